/*
 * Settings screen that shows the stored user name, user id and mobile number, loads the profile
 * photo and opens other screens from its rows through ButterKnife click bindings. Logout first
 * asks for confirmation. It then calls the Logout service with the stored user id and device table
 * id. On error code 0 it clears the logged-in flag and starts the login screen in a fresh task.
 * The "DefaultFrom" extra read in onCreate decides what the back button does.
 */
package com.jaltavia.muslim.matri.keralanikah.Settings;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.logoutpojo.LogoutmainPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.login.LogoutloginActivity;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;

public class SettingsActivity extends AppCompatActivity {
    @BindView(R.id.imageView43)
    ImageView activityIMGV;
    @BindView(R.id.CIVProfile_Image)
    CircleImageView circleImageView;
    SharedPreferences clearpreferences;
    /**
     * Holds the "DefaultFrom" intent extra, which stays null when absent; only onBackPressed reads
     * it.
     */
    String defaultFrm;
    @BindView(R.id.textView84)
    TextView mailidTV;
    @BindView(R.id.textView169)
    TextView mobnoTV;
    @BindView(R.id.textView167)
    TextView usernameTV;

    @OnClick({R.id.logoutconstraint})
    void onclicklogout() {
        alertlogoutDialogue();
    }

    @OnClick({R.id.constraintLayout12})
    void onclickmanage() {
        startActivity(new Intent(this, Managealerts.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.button9})
    void editbtnlcick() {
        Intent intent = new Intent(this, EditAndImageUploadActivity.class);
        // The "to" extra is "edit" from this button and "image" from the profile photo tap.
        intent.putExtra("to", "edit");
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.constraintLayout13})
    void onClicklayout() {
        startActivity(new Intent(this, Deleteprofileactivity.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.constraintLayout14})
    void onclickhide() {
        startActivity(new Intent(this, Hideprofileactivity.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.constraintLayout15})
    void onclickchangepwd() {
        startActivity(new Intent(this, Changepassword.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.constraintLayout18})
    void onclickinvitecode() {
        startActivity(new Intent(this, Addinvitecode.class), ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
    }

    @OnClick({R.id.constraintLayout17})
    void onclickativitylogs() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK discards the current back stack, so HomeActivity starts alone,
        // and finish() also ends this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This screen sends "6" here and "0" from back navigation; HomeActivity reads the value.
        intent.putExtra("sayhichatFRM", "6");
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
        finish();
    }

    @OnClick({R.id.imageView37})
    void onbackpr() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.test_settings_layout);
        // This must follow setContentView, because binding looks views up in the content; until
        // then every annotated field is null.
        ButterKnife.bind(this);
        // SRC_ATOP tints the icon's opaque pixels white.
        this.activityIMGV.setColorFilter(this.activityIMGV.getContext().getResources().getColor(R.color.White), PorterDuff.Mode.SRC_ATOP);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            this.defaultFrm = mIntent.getStringExtra("DefaultFrom");
        }
        this.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, EditAndImageUploadActivity.class);
                intent.putExtra("to", "image");
                ActivityOptions options = ActivityOptions.makeCustomAnimation(SettingsActivity.this, R.anim.fade_in, R.anim.fade_out);
                SettingsActivity.this.startActivity(intent, options.toBundle());
            }
        });
        // Each text comes from shared preferences and is empty when its key is missing.
        this.usernameTV.setText(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_NAME, ""));
        this.mailidTV.setText(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.USER_ID, ""));
        this.mobnoTV.setText(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded in onResume rather than onCreate, so a photo changed on the edit screen shows on
        // return; the placeholder shows while it loads.
        Glide.with(this).load(new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.PROFILE_POHOTO, "")).centerCrop().placeholder(R.drawable.placeholderplane).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.circleImageView);
    }

    private void alertlogoutDialogue() {
        DialogInterface.OnClickListener dialogueListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        return;
                    case DialogInterface.BUTTON_POSITIVE:
                        // The user id goes in as the email argument and the device table id as
                        // tokenID, with device type 1.
                        SettingsActivity.this.LogoutAPi(new SharedPreferenceHelper(SettingsActivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, ""), 1, new SharedPreferenceHelper(SettingsActivity.this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
                        return;
                    default:
                        return;
                }
            }
        };
        // One listener serves both buttons and tells them apart by the which value.
        new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.logoutmessage)).setTitle(getResources().getString(R.string.log_out)).setPositiveButton("Yes", dialogueListener).setNegativeButton(getResources().getString(R.string.no), dialogueListener).show();
    }

    private void LogoutAPi(String email, int device_type, String tokenID) {
        // The first argument names the service action, and the response arrives as a raw
        // JsonObject.
        Call<JsonObject> logoutcall = new Retrofit_Helper().getRetrofitBuilder().Logout("Logout", email, device_type, tokenID);
        logoutcall.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                try {
                    Log.d("Logout==", "" + jsonObject);
                    LogoutmainPojo logoutmainPojo = new GsonBuilder().create().fromJson(jsonObject, LogoutmainPojo.class);
                    // Error code 0 means success; any other code shows the server's message in a
                    // snackbar and leaves the user logged in.
                    if (logoutmainPojo.getErrorcode().intValue() == 0) {
                        Intent intent = new Intent(SettingsActivity.this, LogoutloginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Only the logged-in flag is changed; other stored values stay in
                        // preferences.
                        new SharedPreferenceHelper(SettingsActivity.this).putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(SettingsActivity.this, R.anim.fade_in, R.anim.fade_out);
                        SettingsActivity.this.startActivity(intent, options.toBundle());
                    } else {
                        SettingsActivity.this.Snakbar(logoutmainPojo.getMessage());
                    }
                } catch (JsonSyntaxException jsonEx) {
                    jsonEx.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Concatenating with an empty string turns a null message into the text "null".
                Toast.makeText(SettingsActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, logoutcall));
    }

    private void Snakbar(String message) {
        // The snackbar is anchored to the activity's content root.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // With no extra, back works normally. With "1", HomeActivity restarts in a fresh task with
        // "sayhichatFRM" set to "0". Any other value ignores the press.
        if (this.defaultFrm != null) {
            if (this.defaultFrm.equals("1")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("sayhichatFRM", "0");
                startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle());
                return;
            }
            // For example, DefaultFrom "2" reaches this return, so pressing back, or the back
            // arrow through onbackpr, leaves the screen open.
            return;
        }
        super.onBackPressed();
    }
}
