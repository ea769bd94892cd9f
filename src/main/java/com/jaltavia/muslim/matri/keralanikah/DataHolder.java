package com.jaltavia.muslim.matri.keralanikah;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The match lists shared by the matches screen and the profile pager.
 */
public class DataHolder {

    private static final DataHolder instance = new DataHolder();

    public List<Mymatchesmainpojo> mymatchesmainpojos = new ArrayList<>();

    public List<Mymatchesmainpojo> mymatches2mainpojos = new ArrayList<>();

    public static DataHolder getInstance() {
        return instance;
    }
}
