package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import android.os.Bundle;

/**
 * The DIFFERENTLY tab: the matches list of type "differently", with the rows and row actions of HomeFragment.
 */
public class DifferentlyFragment extends HomeFragment {

    public DifferentlyFragment() {
        Bundle args = new Bundle();
        args.putString("type", "differently");
        setArguments(args);
    }
}
