/*
 * Screen where the user deletes their profile. onCreate fills the spinner from cached common data,
 * with a prompt entry first, and the selection listener turns each real choice into a reason id.
 * The submit click checks for a reason and non-empty feedback, then opens a confirm dialog whose
 * delete button sends the request with the stored user id and device table id. On error code 0 it
 * marks the user logged out and restarts at the landing screen with a cleared task. A layout
 * listener detects the soft keyboard and scrolls the form to its bottom, and back handling depends
 * on the "DefaultFrom" extra.
 */
package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.OnKeyboardVisibilityListener;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.DeleteReasonPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements the keyboard callback so onCreate can register the activity itself with
 * setKeyboardVisibilityListener.
 */
public class Deleteprofileactivity extends AppCompatActivity implements OnKeyboardVisibilityListener {

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.editText24)
    EditText feedback;
    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    /**
     * Built anew by each alertdeleteDialogue call; the success handler dismisses it, and that path
     * is only reached from the dialog's own delete button.
     */
    Dialog m_dialog;

    /**
     * Taken from the "DefaultFrom" extra; it stays null when the extra is absent, which decides
     * how onBackPressed behaves.
     */
    String defaultFrm;

    /**
     * Reasons in cache order; the reason for spinner position p is at index p - 1 because of the
     * prompt entry.
     */
    List<DeleteReasonPojo> deletepro = new ArrayList<>();

    /**
     * Stays "" until a real reason is picked. onclickdlg blocks spinner position 0 and -1 (no
     * adapter: common lists not cached), so the request is only reached after a reason id has been set.
     */
    String deleteid="";
    int position;


    @OnClick(R.id.imageView62)
    void onclikcbackpressed() {
        // When defaultFrm is set but not "1", onBackPressed does nothing, so the finish call below
        // is what closes the screen in that case.
        onBackPressed();
        finish();
    }

    @OnClick(R.id.button18)
    void onclickdlg(){
        // Position 0 is the prompt entry added ahead of the reasons, so it counts as no selection;
        // -1 means no reasons were cached, so there is none to pick.
        if (spinner.getSelectedItemPosition()<=0){
            Snakbar(getResources().getString(R.string.selectareason));
        }else if (!feedback.getText().toString().equals("")){
            alertdeleteDialogue();
        } else {
            Snakbar(getResources().getString(R.string.please_enteryoureson));
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so that the layout inflates with it.
        setTheme(R.style.Selectedtheme);
        setContentView(R.layout.activity_deleteprofileactivity);
        // Binding has to come after setContentView, and the keyboard listener needs the inflated
        // content child it looks up.
        ButterKnife.bind(this);
        setKeyboardVisibilityListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            defaultFrm = intent.getStringExtra("DefaultFrom");
        }

        spinner = findViewById(R.id.spinner);


        //******* display spinner *******//

        if (!new DataBaseHelper(this).getCommonData(1).equals("")) {
            String response = new DataBaseHelper(this).getCommonData(1);
            CommonMainPojo commonMainPojo = new GsonBuilder().create().fromJson(response, CommonMainPojo.class);
            deletepro = new ArrayList<>();
            deletepro = commonMainPojo.getData().getDeletereasons();
            ArrayList<String> spinnerArray = new ArrayList<String>();
            // The prompt takes index 0 and shifts every reason down by one: with 3 reasons the
            // spinner holds 4 entries, and position 2 maps to deletepro.get(1).
            spinnerArray.add(getResources().getString(R.string.selectaresons));
            for (int k = 0; k < deletepro.size(); k++) {
                spinnerArray.add(deletepro.get(k).getName());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);

            spinner.setAdapter(adapter);

        }

        // Android also reports the initial selection, position 0, once the adapter is laid out, so
        // the listener skips that position.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItemText = parent.getItemAtPosition(position).toString();
                Log.d("position","" +position);
                if (position != 0) {
                    // Keeps the most recent real choice; choosing the prompt again later leaves
                    // the old id in place, but onclickdlg still blocks position 0.
                    deleteid = deletepro.get(position- 1).getId().toString();
                    Log.d("res==",deleteid);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




    }

    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // The first child of the content frame is the root of the inflated layout, and its visible
        // frame is measured on every layout pass.
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private boolean alreadyOpen;

            private final int defaultKeyboardHeightDP = 100;

            // The threshold is 148dp on API 21 and above and 100dp below it.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);

            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                // Converted from dp to pixels on each pass: at a density of 2.0, 148dp becomes
                // 296px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());

                parentView.getWindowVisibleDisplayFrame(rect);

                // The part of the root view hidden behind the visible frame; a keyboard counts as
                // shown once this reaches the threshold.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);

                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only changes of state are reported; alreadyOpen starts false, so a first pass
                // with the keyboard hidden sends nothing.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                alreadyOpen = isShown;

                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    private void alertdeleteDialogue() {
        try {

            m_dialog = new Dialog(this);
            // Cancelable lets back or an outside tap dismiss it, the same as the close icon.
            m_dialog.setCancelable(true);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Main Layout
            View view = LayoutInflater.from(Deleteprofileactivity.this)
                    .inflate(R.layout.dialogue_delete, null);

            ImageView popupBtn = view.findViewById(R.id.imageView67);
            popupBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_dialog.dismiss();
                }
            });

            ImageView delete_bt = view.findViewById(R.id.imageView65);
            delete_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String fb_text=feedback.getText().toString();
                    // Feedback is read when delete is tapped, so edits made after the dialog
                    // opened are sent too.
                    apiDeleteprofile(deleteid,new SharedPreferenceHelper(Deleteprofileactivity.this).getString(AppLiterals.PreferenceKeys.USER_ID, ""),fb_text);
                }
            });

            m_dialog.setContentView(view);
            m_dialog.show();

        } catch (Exception e) {

        }

    }


    //****************************Api Calling Delete Profile****************************

    private void apiDeleteprofile(String reasontype, String userId,String Feedbac) {
        // Sent as an empty string when no device table id is stored.
        String DEVICETABLE_ID = new SharedPreferenceHelper(this).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // The argument order is action name, reason id, user id, feedback and device table id.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().DeleteProfile("DeleteProfile",reasontype,userId,Feedbac,DEVICETABLE_ID);
        call.enqueue(new ResponseHandler(true, this,
                new ResponseCallback() {
                    @Override
                    public void getResponse(int errorCode, JsonObject result) {
                        try {
                            Log.d("deleteprofilestatus==","" +result);
                            CommonMainPojo commonMainPojo=new GsonBuilder().create().fromJson(result, CommonMainPojo.class);
                            // An error code of 0 means the deletion succeeded; any other code
                            // shows the server's message and leaves the user on this screen.
                            if (commonMainPojo.getErrorcode()==0) {
                                // Cleared before navigating, so the restarted app no longer treats
                                // the user as logged in.
                                new SharedPreferenceHelper(Deleteprofileactivity.this).putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, false);
                                m_dialog.dismiss();
                                Intent intent = new Intent(Deleteprofileactivity.this, LandingActivity.class);
                                // NEW_TASK together with CLEAR_TASK drops the whole back stack, so
                                // back cannot return to screens of the deleted account.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();

                                Toast.makeText(Deleteprofileactivity.this,getResources().getString(R.string.deletedsuccessfully),Toast.LENGTH_SHORT).show();
                            } else {
                                Snakbar(commonMainPojo.getMessage());
                            }
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> call, String error) {
                        // Transport or handler errors are shown as a short toast, and the dialog
                        // stays open so the user can retry.
                        Toast.makeText(Deleteprofileactivity.this, "" + error, Toast.LENGTH_SHORT).show();
                    }
                }, call
        ));

    }


    private void Snakbar(String msg) {
        // Anchored to the content frame, so the snackbar appears over the whole screen.
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void onVisibilityChanged(boolean isShowing) {
        if (isShowing) {
            // Posting defers the scroll until the pending layout pass, so fullScroll sees the
            // height after the keyboard has resized the view.
            nestedScrollView.post(new Runnable() {
                public void run() {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {

        // With no extra the default back action runs; "1" restarts at home with a cleared task;
        // any other value does nothing here.
        if (defaultFrm != null) {
            if (defaultFrm.equals("1")) {
                Intent intent = new Intent(Deleteprofileactivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Home is told "sayhichatFRM" is "0" and opens with a fade animation.
                intent.putExtra("sayhichatFRM", "0");
                startActivity(intent, ActivityOptions.makeCustomAnimation(Deleteprofileactivity.this, R.anim.fade_in,R.anim.fade_out).toBundle());
            }
        } else {
            super.onBackPressed();
        }
    }
}
