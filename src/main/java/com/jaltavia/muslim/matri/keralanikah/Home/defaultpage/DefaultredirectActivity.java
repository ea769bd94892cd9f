/*
 * Reads the page status from the intent and asks defaultapi for that status's content, passing the
 * stored user and device ids. It fills the heading, text and button when the reply arrives. The
 * progress bar hides and the button shows whether the call succeeds, the service returns an error
 * or the request fails.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.defaultpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import retrofit2.Call;

/**
 * The page the service asks for when the matches list answers a pagestatus other than 0, 1, 2
 * and 4 (extra "pageststus"): its heading, text and button from defaultapi. Status 3 leaves the
 * list open below, so the button returns to it; any other status finished the list, so the button
 * starts Home again, which asks the service anew.
 */
public class DefaultredirectActivity extends AppCompatActivity {

    int pagestatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defaultredirect);
        // A missing extra gives status 0, which the button handles like any status other than 3.
        pagestatus = getIntent().getIntExtra("pageststus", 0);
        final TextView heading = findViewById(R.id.textView_defaultheading);
        final TextView content = findViewById(R.id.textView_defaultcontent);
        final Button button = findViewById(R.id.button_defaultcontinue);
        final ProgressBar progressBar = findViewById(R.id.progressBar_default);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At status 3 the activity only finishes. Any other status first restarts Home.
                if (pagestatus != 3) {
                    Intent intent = new Intent(DefaultredirectActivity.this, HomeActivity.class);
                    intent.putExtra("sayhichatFRM", "0");
                    // NEW_TASK with CLEAR_TASK drops every activity of the task, so Home starts as
                    // the only one. finish() still runs after it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                finish();
            }
        });
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(this);
        // Empty strings stand in for ids that were never stored, and the last argument is always
        // empty.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().defaultapi("defaultapi", pagestatus,
                prefs.getString(AppLiterals.PreferenceKeys.USER_ID, ""), prefs.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""), "");
        call.enqueue(new ResponseHandler(false, this, new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject jsonObject) {
                progressBar.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                if (jsonObject.get("errorcode").getAsInt() == 0) {
                    DefaultdataPojo data = new Gson().fromJson(jsonObject.get("data"), DefaultdataPojo.class);
                    heading.setText(data.getHeading());
                    content.setText(data.getContent());
                    button.setText(data.getBtntxt());
                } else {
                    // On any non-zero errorcode only the content view changes, to the service's
                    // message; the heading and the button text keep their layout values.
                    content.setText(jsonObject.get("message").getAsString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                progressBar.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                // The failure text replaces the content, and the button still lets the user leave.
                content.setText(error);
            }
        }, call));
    }
}
