package com.jaltavia.muslim.matri.keralanikah;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A match list's rows: all of them, and the ones handed to the profile pager.
 */
public class DataHolder {

    public List<Mymatchesmainpojo> mymatchesmainpojos = new ArrayList<>();

    public List<Mymatchesmainpojo> mymatches2mainpojos = new ArrayList<>();
}
