/*
 * At creation it binds the views, locks the drawer and starts the common-data request. It then
 * checks the stored login flag and hands a signed-in member straight to HomeActivity. The buttons
 * lead to the login screen, Facebook sign-in, registration or a forgot-password dialog. Each
 * request goes through ResponseHandler: replies are parsed with Gson, and failures appear as a
 * Toast or, for service messages, a Snackbar.
 */
package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.login.LogoutloginActivity;
import com.jaltavia.muslim.matri.keralanikah.login.pojos.LoginMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.RegistrationActivity;
import com.jaltavia.signin.FacebookSignIn;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * The start screen. It caches the service's common lists (id 1 in DataBaseHelper) and sends a member
 * who is still signed in on to HomeActivity; otherwise it offers sign-in, Facebook sign-in,
 * registration and forgot password. The right-hand drawer is not needed here and stays locked.
 */
public class LandingActivity extends AppCompatActivity {
    @BindView(R.id.textView38)
    TextView textView38;
    @BindView(R.id.textView35)
    TextView BTNfacebook;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    @BindView(R.id.textView3)
    TextView search_viewTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The cache request starts before the login check, so it is sent even when this screen
        // finishes at once.
        ApiCommonData(this);
        // LOGGEDIN counts as false until it has been stored.
        if (new SharedPreferenceHelper(this).getBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.textView38)
    void onclickidpass() {
        // The fade animations travel in the ActivityOptions bundle.
        startActivity(new Intent(this, LogoutloginActivity.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick(R.id.textView35)
    void OnclickFAcbook() {
        // The Facebook id and email from sign-in go straight to the service; nothing is saved
        // until the service accepts them.
        FacebookSignIn.signIn(this, new FacebookSignIn.Callback() {
            @Override
            public void onSignedIn(String facebookId, String email) {
                ApiFacebookLogin(facebookId, email);
            }
        });
    }

    @OnClick(R.id.textView30)
    void onclickred(View view) {
        startActivity(new Intent(this, RegistrationActivity.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick(R.id.button4)
    void onclickForgotpassword() {
        final EditText editText = new EditText(this);
        editText.setHint(R.string.memberid_or_email);
        new AlertDialog.Builder(this).setTitle(R.string.forgotpassword_title).setView(editText)
                .setPositiveButton(R.string.send_password, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input is trimmed, and an empty field still sends a request.
                        ApiForgotPassword(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Caches the common lists (getApi); HomeActivity asks again when they are still missing. */
    public static void ApiCommonData(final Context context) {
        // Static and context-based, so it can run from any screen that holds a Context.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getApi("getApi");
        call.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    CommonMainPojo pojo = new GsonBuilder().create().fromJson(response, CommonMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        // The whole raw reply is stored under id 1, and only errorcode 0 writes
                        // it, so a failed reply leaves the stored copy untouched.
                        new DataBaseHelper(context).insertCommonData(1, response.toString());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // The "" + error concatenation turns a null error into the text "null" instead of
                // passing null.
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void ApiForgotPassword(String email) {
        String tableid = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // The typed text is sent as the email argument with the literal type "email", whatever the
        // user entered; the second argument is empty.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().GetForgotPassword("GetForgotPassword", "", email, "email", tableid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("forgotpassword==", "" + response);
                    // The service's message is shown whether the request succeeded or not.
                    Snakbar(new GsonBuilder().create().fromJson(response, CommonMainPojo.class).getMessage());
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(LandingActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void ApiFacebookLogin(final String facebookId, final String email) {
        final SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        String dToken = prefs.getString(AppLiterals.PreferenceKeys.deviceToken, "");
        // The stored device token is passed in two positions, along with "1" and the device table
        // id; any value never stored is sent as an empty string.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().facebookLogin("facebookLogin", facebookId, email, dToken, "1", dToken, prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject response) {
                try {
                    Log.d("facebookLogin==", "" + response);
                    LoginMainPojo pojo = new GsonBuilder().create().fromJson(response, LoginMainPojo.class);
                    // The Facebook id, email and flag are stored before Loginsuccess receives the
                    // login data.
                    if (pojo.getErrorcode() == 0) {
                        prefs.putString(AppLiterals.PreferenceKeys.FACEBOOKID, facebookId);
                        prefs.putString(AppLiterals.PreferenceKeys.FACEBOOKEMAIL, email);
                        prefs.putBoolean(AppLiterals.PreferenceKeys.ISLOGGEDINFACEBOOK, true);
                        LogoutloginActivity.Loginsuccess(LandingActivity.this, pojo.getData());
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(LandingActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void Snakbar(String message) {
        // android.R.id.content is the window's content root, so the Snackbar shows over whatever
        // layout is set.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
