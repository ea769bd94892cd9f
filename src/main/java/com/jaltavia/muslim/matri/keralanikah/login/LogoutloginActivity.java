/*
 * Signs a member in. onclicklogin checks the two fields, and ApiLogin posts them with the stored
 * device token and device-table id. A zero errorcode hands the returned member to Loginsuccess,
 * which writes that member into shared preferences, sets LOGGEDIN and starts Home on a new,
 * cleared task. A non-zero errorcode shows the service's message in a Snackbar, and a transport
 * error shows a Toast.
 */
package com.jaltavia.muslim.matri.keralanikah.login;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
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
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.login.pojos.LoginDataPojo;
import com.jaltavia.muslim.matri.keralanikah.login.pojos.LoginMainPojo;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * Sign-in with member ID or e-mail and password (PostLogin). Reached from LandingActivity and, in a
 * cleared task, after signing out in Settings.
 */
public class LogoutloginActivity extends AppCompatActivity {
    @BindView(R.id.editTextloginid)
    EditText useridET;
    @BindView(R.id.editTextloginpassword)
    EditText passwordET;

    @OnClick(R.id.buttonlogin)
    void onclicklogin() {
        // The ID is trimmed but the password is not, so spaces typed around a password are sent as
        // part of it.
        String userid = useridET.getText().toString().trim();
        String password = passwordET.getText().toString();
        // The ID is checked first, so with both fields empty only the ID prompt shows; no request
        // is made until both are filled.
        if (userid.equals("")) {
            Snakbar(getResources().getString(R.string.enter_memberid_or_email));
        } else if (password.equals("")) {
            Snakbar(getResources().getString(R.string.enter_password));
        } else {
            ApiLogin(userid, password);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoutlogin);
        ButterKnife.bind(this);
    }

    private void ApiLogin(String userid, String password) {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // An empty string is sent when no device token has been stored.
        String dToken = prefs.getString(PreferenceKeys.deviceToken, "");
        // The DEVICETABLE_ID sent here is the one stored before this sign-in, or empty if there is
        // none; Loginsuccess then replaces it with the table_id in the answer.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().PostLogin("PostLogin", userid, password, dToken, "1", dToken, prefs.getString(PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("PostLogin==", "" + response);
                    // A body that Gson rejects with JsonSyntaxException is only printed to the
                    // log, and the screen stays as it was.
                    LoginMainPojo pojo = new GsonBuilder().create().fromJson(response, LoginMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Loginsuccess(LogoutloginActivity.this, pojo.getData());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(LogoutloginActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Stores the signed-in member as the other screens read it (PostLogin and facebookLogin answer
     * alike) and opens HomeActivity in a cleared task.
     */
    public static void Loginsuccess(Activity activity, LoginDataPojo data) {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(activity);
        // Each value is stored as the String the service returned, age and height included; other
        // screens read them back from these keys.
        prefs.putString(PreferenceKeys.USER_ID, data.getUserid());
        prefs.putString(PreferenceKeys.DEVICETABLE_ID, data.getTableId());
        prefs.putString(PreferenceKeys.USER_NAME, data.getName());
        prefs.putString(PreferenceKeys.MOBILE_NUMBER, data.getMobile());
        prefs.putString(PreferenceKeys.COUNTRT_ID, data.getCountrycode());
        prefs.putString(PreferenceKeys.EMAIL_ID, data.getEmail());
        prefs.putString(PreferenceKeys.GENDER, data.getGender());
        prefs.putString(PreferenceKeys.PROFILE_POHOTO, data.getPhoto());
        prefs.putString(PreferenceKeys.USER_AGE, data.getAge());
        prefs.putString(PreferenceKeys.USER_HEIGHT, data.getHeight());
        prefs.putString(PreferenceKeys.RELIGION_ID, data.getReligionid());
        prefs.putString(PreferenceKeys.HIDEORUNHIDE, data.getHideprofile());
        // LOGGEDIN is set only after all member fields are written.
        prefs.putBoolean(PreferenceKeys.LOGGEDIN, true);
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so back from Home cannot return to this
        // sign-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("sayhichatFRM", "0");
        activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    private void Snakbar(String message) {
        // The Snackbar is anchored to the content root, so it works whatever the layout's top view
        // is.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
