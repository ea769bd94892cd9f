/*
 * Runs the signed-in home screen. onCreate puts either the tab host or a single activity-log list
 * into home_container, and does so only on a fresh start. It then asks the MenuList service for
 * the drawer's entries, and it refetches the common lists when the local database has none. A
 * tapped drawer entry closes the drawer and passes its action code to the first HomeFragment found
 * in the container, which does the navigation. Back closes an open drawer before it leaves the
 * screen.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import static com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys.DEVICETABLE_ID;
import static com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys.USER_ID;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationmenulistdataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.NavigationdynamicAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.HomeFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.TabFragment;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.Collections;

import retrofit2.Call;

/**
 * The signed-in home: TabFragment's tabs (or, with sayhichatFRM "6", the activity log), and a drawer with the service's menu. A menu entry opens
 * the screen its action code names, the same codes the matches list's server actions use.
 */
public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.home_menulist)
    RecyclerView RVmenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // ButterKnife.bind must follow setContentView because it looks the drawer and the menu
        // list up in the inflated layout, and RVmenu is used a few lines below.
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the shown fragment itself, and replacing
        // it again would swap in a new instance without its state.
        if (savedInstanceState == null) {
            // sayhichatFRM "6" is the activity log: one list, of the members this member acted on.
            // Any other value shows the tabs.
            if ("6".equals(getIntent().getStringExtra("sayhichatFRM"))) {
                Bundle args = new Bundle();
                args.putString("type", "activitylog");
                Fragment log = new HomeFragment();
                log.setArguments(args);
                getSupportFragmentManager().beginTransaction().replace(R.id.home_container, log).commit();
            } else {
                // The tab host is added under TabFragment.TAG, so it can be looked up by that tag.
                getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new TabFragment(), TabFragment.TAG).commit();
            }
        }
        // The layout manager is set before the request, so the list is ready to take the adapter
        // whenever the response arrives.
        RVmenu.setLayoutManager(new LinearLayoutManager(this));
        ApiMenuList();
        // The block and report dialogs read the common lists; a failed first fetch is made good here.
        if (new DataBaseHelper(this).getCommonData(1).isEmpty()) {
            LandingActivity.ApiCommonData(this);
        }
    }

    @OnClick(R.id.home_menu)
    void onclickmenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Called from each onCreate, so a recreated activity fetches the menu again; the drawer list
     * has no adapter until a successful response.
     */
    private void ApiMenuList() {
        SharedPreferenceHelper preferences = new SharedPreferenceHelper(this);
        // MenuList gets the action name, the stored user id (empty string if none), the literal 1
        // and the stored device-table id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().MenuList("MenuList", preferences.getString(USER_ID, ""), 1, preferences.getString(DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int tag, JsonObject jsonObject) {
                try {
                    // Only errorcode 0 builds the menu; any other code leaves the drawer list
                    // without an adapter and shows nothing.
                    if (jsonObject.get("errorcode").getAsInt() == 0) {
                        NavigationmenulistdataPojo menu = new GsonBuilder().create().fromJson(jsonObject.get("data"), NavigationmenulistdataPojo.class);
                        // The listener's pos indexes menu.getMenulist(), the same object the
                        // adapter shows, so the tapped row and the action code looked up stay in
                        // step.
                        RVmenu.setAdapter(new NavigationdynamicAdapter(HomeActivity.this, menu, pos -> {
                            // The drawer is shut before navigating, so returning to this screen
                            // finds it closed.
                            drawerLayout.closeDrawers();
                            menuclick(menu.getMenulist().get(pos).getMenuaction());
                        }));
                    }
                } catch (JsonSyntaxException e) {
                    // fromJson throws JsonSyntaxException when "data" doesn't fit
                    // NavigationmenulistdataPojo; it is only logged, and the drawer stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The "" + turns a null error into the text "null" instead of passing null to
                // makeText.
                Toast.makeText(HomeActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Hands the action code to the list's (or a list tab's) intentto, which maps the codes to screens.
     */
    private void menuclick(int action) {
        // content is whatever sits in home_container: a HomeFragment itself for the activity log,
        // or the tab host whose child fragments are the tabs.
        Fragment content = getSupportFragmentManager().findFragmentById(R.id.home_container);
        // A HomeFragment in the container is tried alone; otherwise the container's child
        // fragments are searched and the first HomeFragment gets the action. If none is found the
        // tap does nothing.
        for (Fragment fragment : content instanceof HomeFragment ? Collections.singletonList(content) : content.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).intentto(action);
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first shuts an open drawer; only with the drawer already closed does it finish or
        // pop as usual.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
