package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import android.os.Bundle;

/**
 * The ONLINE tab: the matches list of type "online", with the rows and row actions of HomeFragment.
 */
public class Onlinefragment extends HomeFragment {

    public Onlinefragment() {
        Bundle args = new Bundle();
        args.putString("type", "online");
        setArguments(args);
    }
}
