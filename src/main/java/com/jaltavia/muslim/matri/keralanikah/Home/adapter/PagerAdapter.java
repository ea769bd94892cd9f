/*
 * Supplies one PartnerDetailsFragment per tab. Each is built from its tab position plus the same
 * partnerFRM string, response list and partner id given to the constructor.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;

import java.util.ArrayList;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    String partnerFRM;
    private String partnerId;
    ArrayList<Mymatchesmainpojo> response,data;
    public PagerAdapter(FragmentManager fm, int NumOfTabs, String partnerFRM, ArrayList<Mymatchesmainpojo> response, String partnerId) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.partnerFRM=partnerFRM;
        this.response=response;
        this.partnerId = partnerId;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment on each call; the state pager may destroy pages and later
        // recreate them through this method.
        return PartnerDetailsFragment.getInstance(position,partnerFRM,response,partnerId);
    }

    @Override
    public int getCount() {
        // The tab count comes from the caller and is not tied to the size of response.
        return mNumOfTabs;
    }


}
