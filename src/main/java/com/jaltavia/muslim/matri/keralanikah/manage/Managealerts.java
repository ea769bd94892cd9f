/*
 * Lists the member's alert settings as switches and saves each change at once. onCreate reads the
 * DefaultFrom extra and calls ApiGetAlerts, and setAlerts turns the answer into one SwitchCompat
 * per entry. Toggling a switch calls ApiManageAlert with that entry's type and 1 or 0. A failed
 * request reloads in the same way, rebuilding every switch from the service's current state.
 */
package com.jaltavia.muslim.matri.keralanikah.manage;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.manage.pojos.ManageAlertPojo;
import com.jaltavia.muslim.matri.keralanikah.manage.pojos.ManageAlertsMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import retrofit2.Call;

/**
 * The member's alert settings (GetManageAlerts), one switch each; a switch saves itself through
 * ManageAlert(type, status). When a save is refused the settings are loaded again.
 */
public class Managealerts extends AppCompatActivity {
    @BindView(R.id.layoutalerts)
    LinearLayout alertsLL;
    /**
     * Holds the "DefaultFrom" extra, or null when the caller gave none; only "1" changes what back
     * does.
     */
    String defaultFrm;

    @OnClick(R.id.textViewback)
    void onclickback() {
        // Routed through onBackPressed so the on-screen back and the system back take the same
        // path.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managealerts);
        ButterKnife.bind(this);
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
        ApiGetAlerts();
    }

    private void ApiGetAlerts() {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Both ids come from what sign-in stored; each is sent as an empty string if absent.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().GetManageAlerts("GetManageAlerts", prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""), prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("GetManageAlerts==", "" + response);
                    ManageAlertsMainPojo pojo = new GsonBuilder().create().fromJson(response, ManageAlertsMainPojo.class);
                    // Only errorcode 0 rebuilds the switches; otherwise the switches on screen
                    // stay and the message shows.
                    if (pojo.getErrorcode() == 0) {
                        setAlerts(pojo.getData());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(Managealerts.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void setAlerts(List<ManageAlertPojo> alerts) {
        // Clearing first keeps a reload from adding a second set of switches under the first.
        alertsLL.removeAllViews();
        for (final ManageAlertPojo alert : alerts) {
            SwitchCompat switchCompat = new SwitchCompat(this);
            switchCompat.setText(alert.getName());
            switchCompat.setTextSize(16);
            // The padding is in pixels, while setTextSize(16) is in sp.
            switchCompat.setPadding(0, 24, 0, 24);
            // The state is set before the listener is attached, so building the list, or
            // rebuilding it after a reload, fires no save.
            switchCompat.setChecked(alert.getStatus() == 1);
            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new state is sent as 1 for on and 0 for off, matching the status value
                    // where 1 shows as on.
                    ApiManageAlert(alert.getType(), isChecked ? 1 : 0);
                }
            });
            alertsLL.addView(switchCompat);
        }
    }

    private void ApiManageAlert(String type, int status) {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ManageAlert("ManageAlert", prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""), type, status, prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("ManageAlert==", "" + response);
                    CommonMainPojo pojo = new GsonBuilder().create().fromJson(response, CommonMainPojo.class);
                    // The message is shown for success and refusal alike.
                    Snakbar(pojo.getMessage());
                    if (pojo.getErrorcode() != 0) {
                        // Reloading rebuilds the switches from the server, so a switch whose
                        // change was refused flips back.
                        ApiGetAlerts();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(Managealerts.this, "" + error, Toast.LENGTH_SHORT).show();
                // A transport failure also reloads, so the screen does not keep a state that may
                // not have been saved.
                ApiGetAlerts();
            }
        }, call));
    }

    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /** DefaultFrom "1" (opened from Home's menu): back restarts HomeActivity, as Settings does. */
    @Override
    public void onBackPressed() {
        // Any other value, including a missing extra, gives the normal back.
        if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // With the task cleared, back from Home then leaves the app instead of returning here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            return;
        }
        super.onBackPressed();
    }
}
