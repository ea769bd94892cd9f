/*
 * Hosts a ViewPager of profile pages that PagerAdapter builds from the member list in the intent,
 * together with the "PartnerFrm" and "partnerid" extras. On a fresh start it jumps to the given
 * position and stores it; after that, every page change overwrites the stored value.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.PagerAdapter;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the profiles of the list it is given (extra "data2"), starting at "position". The page
 * reached is kept as RVcount, so the list scrolls back to it on return.
 */
public class PartnerDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_details);
        // The extra is cast to a List and copied into a new ArrayList; a missing "data2" makes
        // that constructor throw NullPointerException, so callers must always pass it.
        ArrayList<Mymatchesmainpojo> list = new ArrayList<>((List<Mymatchesmainpojo>) getIntent().getSerializableExtra("data2"));
        // Without a "position" extra the pager starts at 0.
        int position = getIntent().getIntExtra("position", 0);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), list.size(), getIntent().getStringExtra("PartnerFrm"), list, getIntent().getStringExtra("partnerid")));
        // After recreation the pager restores its own page, and setting position again would jump
        // back to where the user first entered.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(position);
            new SharedPreferenceHelper(this).putInt(AppLiterals.PreferenceKeys.RVcount, position);
        }
        // The listener is added after setCurrentItem, so the initial jump never reaches it; that
        // is why the starting position is stored by hand above.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                new SharedPreferenceHelper(PartnerDetailsActivity.this).putInt(AppLiterals.PreferenceKeys.RVcount, page);
            }
        });
    }
}
