/*
 * Password-change screen whose views and clicks are bound by ButterKnife. The button checks the
 * three fields locally, then sends the current and new passwords with the stored user and
 * device-table ids. The answer is parsed into CommonMainPojo: errorcode 0 toasts the message and
 * goes back, and any other code shows the message in a Snackbar. Every way back, whether the
 * header arrow, the system button or success, goes through the overridden onBackPressed.
 */
package com.jaltavia.muslim.matri.keralanikah.changepassword;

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
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * Changes the password: current, new and repeated new password -> ChangePassword. On success the
 * service's message is toasted and the screen goes back.
 */
public class Changepassword extends AppCompatActivity {
    @BindView(R.id.editTextcurrentpassword)
    EditText currentET;
    @BindView(R.id.editTextnewpassword)
    EditText newET;
    @BindView(R.id.editTextrepeatpassword)
    EditText repeatET;
    /**
     * Read once in onCreate; it is null when the extra is absent, and the "1".equals check treats
     * null as not "1".
     */
    String defaultFrm;

    @OnClick(R.id.textViewback)
    void onclickback() {
        onBackPressed();
    }

    @OnClick(R.id.buttonchangepassword)
    void onclickchange() {
        String current = currentET.getText().toString();
        String newpassword = newET.getText().toString();
        // The checks run in order: empty fields first, then mismatch. Text is not trimmed, so a
        // field holding only spaces counts as filled. Example: new password "abc" with repeat
        // "abd" passes the first check and stops at the second with passwords_mismatch.
        if (current.equals("") || newpassword.equals("") || repeatET.getText().toString().equals("")) {
            Snakbar(getResources().getString(R.string.fill_all_passwords));
        } else if (!newpassword.equals(repeatET.getText().toString())) {
            Snakbar(getResources().getString(R.string.passwords_mismatch));
        } else {
            // The repeat field is never sent; it only guards against a typo in the new password.
            ApiChangePassword(current, newpassword);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        // This must come after setContentView, because binding looks up views in the layout just
        // set, and the @OnClick handlers are attached here too.
        ButterKnife.bind(this);
        defaultFrm = getIntent().getStringExtra("DefaultFrom");
    }

    private void ApiChangePassword(String current, String newpassword) {
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().ChangePassword("ChangePassword", current, newpassword, prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""), prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("ChangePassword==", "" + response);
                    // An answer that does not match CommonMainPojo throws JsonSyntaxException; the
                    // catch below only prints the stack trace, so the user sees no message in that
                    // case.
                    CommonMainPojo pojo = new GsonBuilder().create().fromJson(response, CommonMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Toast.makeText(Changepassword.this, pojo.getMessage(), Toast.LENGTH_SHORT).show();
                        // This calls the overridden onBackPressed, so with DefaultFrom "1" a
                        // successful change also lands on a fresh HomeActivity.
                        onBackPressed();
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The "" + prefix turns a null error into the text "null" instead of passing null
                // to the toast.
                Toast.makeText(Changepassword.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Snakbar(String message) {
        // Anchored to the activity's root content view, so the Snackbar does not depend on any
        // particular view in the layout.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /** DefaultFrom "1" (opened from Home's menu): back restarts HomeActivity, as Settings does. */
    @Override
    public void onBackPressed() {
        if ("1".equals(defaultFrm)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            // Fades between the screens; the return below keeps super.onBackPressed from also
            // running, since CLEAR_TASK already removes this screen.
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
            return;
        }
        super.onBackPressed();
    }
}
