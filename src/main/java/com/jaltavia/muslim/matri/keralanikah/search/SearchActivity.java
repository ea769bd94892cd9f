/*
 * Shows the dynamic search form full-screen by putting a SearchFragmentDynamic into the window's
 * content view, and decides what the back key does. Back first closes the fragment's right-hand
 * drawer when it is open. Otherwise the DefaultFrom extra, read once at creation, chooses between
 * restarting Home as a fresh task and the default back behaviour.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;

/** Hosts the service-described search form (SearchFragmentDynamic). */
public class SearchActivity extends AppCompatActivity {

    String defaultFrm;
    SearchFragmentDynamic searchFragmentDynamic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and only compared later, so a missing extra (null) just means the default
        // back path.
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
        searchFragmentDynamic = new SearchFragmentDynamic();
        // replace on android.R.id.content puts the fragment in place of any view already there,
        // with no layout file of its own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, searchFragmentDynamic).commit();
    }

    /** An open drawer closes first; with DefaultFrom "1" back restarts HomeActivity with sayhichatFRM "0". */
    @Override
    public void onBackPressed() {
        // drawer_layout is null until the fragment's views are bound and null again after
        // unbinding, so the null test keeps back usable in those states.
        if (searchFragmentDynamic.drawer_layout != null && searchFragmentDynamic.drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            searchFragmentDynamic.drawer_layout.closeDrawer(Gravity.RIGHT);
        } else if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so
            // back from the new Home cannot return to the form.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        } else {
            super.onBackPressed();
        }
    }
}
