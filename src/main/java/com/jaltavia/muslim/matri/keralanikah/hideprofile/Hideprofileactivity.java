/*
 * Shows whether the member's profile is hidden and flips that state with one button. The state is
 * read from preferences each time it is needed, never cached in a field. A tap sends the opposite
 * of the stored value. Only a reply with errorcode 0 writes the new value back and redraws the
 * text, while the service's message goes to a snackbar for success and refusal alike.
 */
package com.jaltavia.muslim.matri.keralanikah.hideprofile;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * Hides the profile from other members or shows it again (HideProfile, type "1" hide, "0" show). The
 * state is kept under HIDEORUNHIDE ("1" hidden), which sign-in fills from the service.
 */
public class Hideprofileactivity extends AppCompatActivity {
    @BindView(R.id.textViewhidestatus)
    TextView statusTV;
    @BindView(R.id.buttonhide)
    Button hideBTN;
    /**
     * The DefaultFrom extra from the starting intent; it is null when absent, which onBackPressed
     * treats as a plain back.
     */
    String defaultFrm;

    @OnClick(R.id.textViewback)
    void onclickback() {
        onBackPressed();
    }

    @OnClick(R.id.buttonhide)
    void onclickhide() {
        // Hidden sends "0" and visible sends "1", so the request always asks for the other state.
        ApiHideProfile(isHidden() ? "0" : "1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hideprofileactivity);
        ButterKnife.bind(this);
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
        showstatus();
    }

    private boolean isHidden() {
        // A missing key reads as the empty string, so a member who was never synced counts as
        // visible.
        return new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.HIDEORUNHIDE, "").equals("1");
    }

    private void showstatus() {
        statusTV.setText(isHidden() ? R.string.profile_hidden_status : R.string.profile_visible_status);
        hideBTN.setText(isHidden() ? R.string.show_my_profile : R.string.hide_my_profile);
    }

    private void ApiHideProfile(final String type) {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Both ids come from preferences, with an empty-string default.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().HideProfile("HideProfile", type, prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""), prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("HideProfile==", "" + response);
                    CommonMainPojo pojo = new GsonBuilder().create().fromJson(response, CommonMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        // The write must come before showstatus, which re-reads preferences;
                        // apply() makes the new value readable at once.
                        new SharedPreferenceHelper(Hideprofileactivity.this).putString(AppLiterals.PreferenceKeys.HIDEORUNHIDE, type);
                        showstatus();
                    }
                    // Runs on success and refusal alike.
                    Snakbar(pojo.getMessage());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // Transport or server errors arrive here as text and are toasted; nothing is
                // stored.
                Toast.makeText(Hideprofileactivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /** DefaultFrom "1" (opened from Home's menu): back restarts HomeActivity, as Settings does. */
    @Override
    public void onBackPressed() {
        if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task so HomeActivity starts alone, and the
            // return skips the default back handling.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            return;
        }
        super.onBackPressed();
    }
}
