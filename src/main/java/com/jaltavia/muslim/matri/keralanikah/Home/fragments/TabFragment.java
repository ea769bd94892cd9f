/*
 * Builds a three-tab pager. It inflates the layout, fills a TabAdapter with three child fragments
 * and their titles, sets that adapter on the ViewPager, and links the TabLayout to the pager. The
 * child fragment manager is used, so the pages are owned by this fragment.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.TabAdapter;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.Objects;

public class TabFragment extends Fragment {
    public static final String TAG = "TabFragment";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabAdapter adapter;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.home_tabfragment,container,false);
    TabLayout tabLayout = view.findViewById(R.id.tabs);
    ViewPager viewPager = view.findViewById(R.id.viewpager);
    // A limit of 3 keeps every page alive: with three pages, the other two are at most 2 steps
    // away from any page.
    viewPager.setOffscreenPageLimit(3);
        FragmentManager manager = Objects.requireNonNull(getChildFragmentManager());
        adapter = new TabAdapter(manager);
        adapter.addFragment(new HomeFragment(),"PROFILES");
        adapter.addFragment(new Onlinefragment(),"ONLINE MEMBERS");
        adapter.addFragment(new DifferentlyFragment(),"DIFFERENTLY");
        viewPager.setAdapter(adapter);
        // This comes after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }


}
