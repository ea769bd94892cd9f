/*
 * Verifies a one-time code typed by the member and can ask for a new one. onCreate reads the three
 * extras with defaults, shows where the code went, and wires the verify and resend actions. Verify
 * accepts only digits and calls ApiPostOtp; resend calls ApiResendOtp. Both requests send the
 * contact details and ids that shared preferences hold. On a right code the next screen starts on
 * a cleared task and this one finishes.
 */
package com.jaltavia.muslim.matri.keralanikah.otp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.RegisterMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.RegistrationDinamicActivity;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * Checks the OTP the service sent. Extras: "Type" is the check sent as otptype ("1" the mobile
 * number at registration, "2" the e-mail, "3" the mobile number); "Dialogue" "1" names the e-mail
 * as where the code went, any other the mobile number; "Forbackpress" "0" lets back return to the
 * previous screen, any other (a screen opened on a cleared task) leaves the app. A right OTP leads
 * to the profile-creation steps after registration, otherwise to Home.
 */
public class OtpVerification extends AppCompatActivity {

    EditText EDotp;
    String type;
    String dialogue;
    String forbackpress;
    SharedPreferenceHelper preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        preferences = new SharedPreferenceHelper(this);
        // Missing extras fall back to type "1", the mobile-number message, and a back that returns
        // to the previous screen.
        type = extra("Type", "1");
        dialogue = extra("Dialogue", "3");
        forbackpress = extra("Forbackpress", "0");
        EDotp = findViewById(R.id.editTextotp);
        // For example, with Dialogue not "1", country code "1" and number "5550100", the text gets
        // "+1 5550100".
        String sentTo = dialogue.equals("1") ? preferences.getString(AppLiterals.PreferenceKeys.EMAIL_ID, "")
                : "+" + preferences.getString(AppLiterals.PreferenceKeys.COUNTRT_ID, "") + " " + preferences.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
        ((TextView) findViewById(R.id.textViewotpsent)).setText(getString(R.string.otp_sent, sentTo));
        findViewById(R.id.buttonverify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = EDotp.getText().toString().trim();
                // Only one to nine digits pass: nine 9s is 999,999,999, below Integer.MAX_VALUE of
                // 2,147,483,647, so parseInt cannot overflow. An empty field or letters show the
                // hint instead.
                if (otp.matches("[0-9]{1,9}")) {
                    ApiPostOtp(Integer.parseInt(otp));
                } else {
                    Snakbar(getString(R.string.otp_hint));
                }
            }
        });
        findViewById(R.id.textViewresend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiResendOtp();
            }
        });
    }

    private String extra(String name, String defValue) {
        // getStringExtra returns null for an absent key, which is why the default is swapped in.
        String value = getIntent().getStringExtra(name);
        return value == null ? defValue : value;
    }

    private void ApiPostOtp(int otp) {
        String dToken = preferences.getString(AppLiterals.PreferenceKeys.deviceToken, "");
        // The mobile number, country code, user id and device-table id are all read from
        // preferences, each empty if absent.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().PostOtp("PostOtp", otp, dToken, 1,
                preferences.getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""), preferences.getString(AppLiterals.PreferenceKeys.COUNTRT_ID, ""),
                type, preferences.getString(AppLiterals.PreferenceKeys.USER_ID, ""), preferences.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    Log.d("PostOtp==", "" + jsonObject);
                    RegisterMainPojo pojo = new GsonBuilder().create().fromJson(jsonObject, RegisterMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        // Type "1" goes on to RegistrationDinamicActivity and any other type to
                        // HomeActivity; the cleared task drops this screen and everything before
                        // it.
                        Intent intent = new Intent(OtpVerification.this, type.equals("1") ? RegistrationDinamicActivity.class : HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("sayhichatFRM", "0");
                        startActivity(intent);
                        finish();
                    } else {
                        // A wrong code keeps the screen open with the service's message, so the
                        // member can retry or resend.
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Transport errors only show a Toast; the typed code stays for another try.
                Toast.makeText(OtpVerification.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void ApiResendOtp() {
        // Type "2" resends to the stored e-mail and every other type to the stored mobile number,
        // with the country code sent either way.
        String contact = preferences.getString(type.equals("2") ? AppLiterals.PreferenceKeys.EMAIL_ID : AppLiterals.PreferenceKeys.MOBILE_NUMBER, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ResendOTP("ResendOTP", contact,
                preferences.getString(AppLiterals.PreferenceKeys.COUNTRT_ID, ""), type, preferences.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    // The message is shown whatever the errorcode, so a sent code and a refusal
                    // are reported the same way.
                    Snakbar(new GsonBuilder().create().fromJson(jsonObject, RegisterMainPojo.class).getMessage());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(OtpVerification.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    @Override
    public void onBackPressed() {
        if (forbackpress.equals("0")) {
            // With "0" the previous screen comes back; finishAffinity instead closes this activity
            // and those below it in the task that share its affinity.
            super.onBackPressed();
        } else {
            finishAffinity();
        }
    }

    private void Snakbar(String message) {
        // Shown on the content root; every message on this screen goes through here.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
