package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.HomeFragment;
import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * Lists search results with Home's rows and row actions: a HomeFragment given the search JSON (Savedfrom "1",
 * extra "json"). Savedfrom "4"/"5" (the service's buttons) name no list of their own, so they show the matches.
 */
public class SearchResultActivity extends AppCompatActivity {

    String defaultFrm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
        String savedfrom = getIntent().getStringExtra("Savedfrom");
        Bundle args = new Bundle();
        if ("1".equals(savedfrom)) {
            args.putString("json", getIntent().getStringExtra("json"));
        }
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, homeFragment).commit();
    }

    /** With DefaultFrom "1" back restarts HomeActivity with sayhichatFRM "0"; otherwise back to the form. */
    @Override
    public void onBackPressed() {
        if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else {
            super.onBackPressed();
        }
    }
}
