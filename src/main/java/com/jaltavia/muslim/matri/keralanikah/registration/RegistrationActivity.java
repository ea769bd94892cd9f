/*
 * Each choice on the sign-up form is kept in a string field that stays empty until it is set, and
 * onclickregister treats empty as "not chosen yet". Countries, nationalities and religions come
 * from the common data cached by DataBaseHelper. One end drawer serves all three pickers, and
 * countryDrawer decides which list the search box filters. The second server call runs only inside
 * the success branch of the first, using the ids the first returns. Only the second call's success
 * opens OTP verification and finishes this screen.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.WebViewNotification;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.login.LogoutloginActivity;
import com.jaltavia.muslim.matri.keralanikah.otp.OtpVerification;
import com.jaltavia.muslim.matri.keralanikah.registration.Adapters.DrawableCountrycodeAdapter;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.CommonMainPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.GetCountryPojo;
import com.jaltavia.muslim.matri.keralanikah.registration.Pojo.RegisterMainPojo;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * New account: name, gender, mobile with country code, e-mail, password, date of birth,
 * nationality and religion. getApiRegister takes the name, gender, mobile and (as verifycontact)
 * the e-mail; the password, date of birth, nationality and religion follow through
 * CreateProfileDinamic, then the mobile number is verified in OtpVerification.
 */
public class RegistrationActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.textView19)
    TextView termsandconditions;
    @BindView(R.id.textView3)
    TextView search_viewTV;
    @BindView(R.id.textView11)
    TextView TVreligion;
    @BindView(R.id.imageView77)
    ImageView flag;
    @BindView(R.id.fdg)
    ConstraintLayout dobConstrain;
    @BindView(R.id.editText)
    EditText EDname;
    @BindView(R.id.editText4)
    EditText EDmobilenumber;
    @BindView(R.id.editText5)
    EditText EDemail;
    @BindView(R.id.pass)
    TextInputEditText EDPassword;
    @BindView(R.id.textView10)
    TextView TVdatepicke;
    @BindView(R.id.textView4)
    TextView TVnewAccont;
    @BindView(R.id.imageView7)
    ImageView maleimage;
    @BindView(R.id.imageView8)
    ImageView femaleimage;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout maleConstrain;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout femaleConstrain;
    @BindView(R.id.textView10nationality)
    TextView TVnationality;
    @BindView(R.id.textView13)
    TextView TVcountryCode;
    @BindView(R.id.imageView44)
    ImageView IMVW_back;
    @BindView(R.id.keyboardhide)
    ConstraintLayout keyboardhide;

    /**
     * Set to "Male" or "Female" by the gender tiles; empty means no choice yet.
     */
    String gender = "";
    /**
     * Dial code of the chosen country. ApiRegister parses it with Integer.parseInt, and it is
     * stored in preferences with and without a "+".
     */
    String mobileCode = "";
    String countryFlag = "";
    /**
     * Date of birth as year-month-day with zero padding. It is read back so the picker reopens on
     * the last pick.
     */
    String dob = "";
    /**
     * This field and religionId hold the val of the chosen option and stay empty until a drawer
     * pick.
     */
    String nationalityId = "";
    String religionId = "";
    /** Whether the drawer shows the countries (else the nationality or religion options). */
    boolean countryDrawer;
    /**
     * These lists are replaced in onCreate by the cached lists that are present. A missing cache
     * leaves them empty, so the drawers open empty.
     */
    List<GetCountryPojo> getCountry = new ArrayList<>();
    /**
     * The full list now shown in the side drawer. filter searches it, not the adapter's filtered
     * copy.
     */
    List<EditTextPojo> drawerOptions = new ArrayList<>();
    List<EditTextPojo> nationalities = new ArrayList<>();
    List<EditTextPojo> religions = new ArrayList<>();
    /**
     * Rebuilt each time its drawer opens and null before the first opening; filter checks for
     * that.
     */
    DrawableCountrycodeAdapter drawableCountrycodeAdapter;
    SideMenuAdapter sideMenuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Locked closed so the user cannot swipe it open. The picker taps open it with openDrawer.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Row 1 of the common-data table. An empty string means nothing is cached, so the three
        // lists keep their empty defaults.
        String common = new DataBaseHelper(this).getCommonData(1);
        if (!common.equals("")) {
            CommonMainPojo commonMainPojo = new GsonBuilder().create().fromJson(common, CommonMainPojo.class);
            if (commonMainPojo.getData().getGetCountry() != null) {
                getCountry = commonMainPojo.getData().getGetCountry();
            }
            if (commonMainPojo.getData().getNationalities() != null) {
                nationalities = commonMainPojo.getData().getNationalities();
            }
            if (commonMainPojo.getData().getReligions() != null) {
                religions = commonMainPojo.getData().getReligions();
            }
        }
        // The first country is preselected so the code box is filled before any tap. With no
        // countries, mobileCode stays empty and registration asks for a code.
        if (getCountry.size() > 0) {
            setCountry(getCountry.get(0));
        }

        // A tap on the background area hides the soft keyboard.
        keyboardhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(RegistrationActivity.this);
            }
        });
        search_viewTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is upper-cased and trimmed here and compared with upper-cased names,
                // so search ignores case: " ind" becomes "IND" and matches "India".
                filter(editable.toString().toUpperCase().trim());
            }
        });
    }

    /**
     * Filters the list the drawer shows: countries by name when countryDrawer is set, otherwise
     * drawerOptions by text. Each adapter gets a new list, and getCountry and drawerOptions are
     * never modified. An empty query matches every item, so clearing the box brings back the full
     * list. A null adapter means that drawer was never opened, and nothing happens.
     */
    private void filter(String text) {
        if (countryDrawer && drawableCountrycodeAdapter != null) {
            List<GetCountryPojo> filtered = new ArrayList<>();
            for (GetCountryPojo item : getCountry) {
                if (item.getName().toUpperCase().contains(text)) {
                    filtered.add(item);
                }
            }
            drawableCountrycodeAdapter.updateList(filtered);
        } else if (!countryDrawer && sideMenuAdapter != null) {
            List<EditTextPojo> filtered = new ArrayList<>();
            for (EditTextPojo item : drawerOptions) {
                if (item.getText().toUpperCase().contains(text)) {
                    filtered.add(item);
                }
            }
            sideMenuAdapter.updateList(filtered);
        }
    }

    /**
     * Keeps the code and flag for ApiRegister and the preferences. Glide shows the placeholder
     * until the flag image loads.
     */
    private void setCountry(GetCountryPojo country) {
        mobileCode = country.getCode();
        countryFlag = country.getFlag();
        TVcountryCode.setText("+" + mobileCode);
        Glide.with(this).load(countryFlag).placeholder(R.drawable.placeholderplane).into(flag);
    }

    @OnClick(R.id.textView131)
    void onclickCountrycode() {
        // The adapter is built again from the full getCountry list on every opening, so an earlier
        // search filter does not carry over.
        hideKeyboard(this);
        countryDrawer = true;
        recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_Drawer.setAdapter(drawableCountrycodeAdapter = new DrawableCountrycodeAdapter(this, getCountry, new OnclickPosition() {
            @Override
            public void Onclick(int position, int countryId, String label) {
                for (GetCountryPojo country : getCountry) {
                    if (country.getId() == countryId) {
                        setCountry(country);
                    }
                }
                closeDrawer();
            }
        }));
        drawer_layout.openDrawer(GravityCompat.END);
    }

    @OnClick(R.id.fdgdd)
    void onclickNationality() {
        // true sends the pick to nationalityId; religionOnclick passes false so the pick goes to
        // religionId.
        sideMenu(nationalities, TVnationality, true);
    }

    @OnClick(R.id.constraintLayout5)
    void religionOnclick() {
        sideMenu(religions, TVreligion, false);
    }

    /** Opens the drawer with a list of options; the pick shows in textView and is kept by its val. */
    private void sideMenu(final List<EditTextPojo> options, final TextView textView, final boolean nationality) {
        hideKeyboard(this);
        countryDrawer = false;
        // Kept for filter, which needs the full option list while the adapter may show a filtered
        // one.
        drawerOptions = options;
        recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_Drawer.setAdapter(sideMenuAdapter = new SideMenuAdapter(this, options, new OnclickPosition() {
            @Override
            public void Onclick(int position, int itemPosition, String val) {
                // Walks the whole list, not the filtered view. Each option whose val equals the
                // pick gets status 1 and the rest get 0. options is the nationalities or religions
                // list itself, so the marks are still there when the drawer reopens.
                for (EditTextPojo option : options) {
                    option.setStatus(option.getVal().equals(val) ? 1 : 0);
                    if (option.getVal().equals(val)) {
                        textView.setText(option.getText());
                        if (nationality) {
                            nationalityId = val;
                        } else {
                            religionId = val;
                        }
                    }
                }
                closeDrawer();
            }
        }));
        drawer_layout.openDrawer(GravityCompat.END);
    }

    /**
     * Clearing the search text fires the watcher, which filters again with an empty query. That
     * puts the full list back in the adapter before the drawer closes.
     */
    private void closeDrawer() {
        search_viewTV.setText("");
        hideKeyboard(this);
        drawer_layout.closeDrawers();
    }

    /**
     * The picker opens 25 years back (18 plus 7) the first time, or on the saved dob afterwards.
     * Dates later than 18 years ago cannot be chosen.
     */
    @OnClick(R.id.fdg)
    void Dateofbirthonclik() {
        hideKeyboard(this);
        Calendar calendar = Calendar.getInstance();
        // Latest allowed birth date: today minus 18 years, captured before the calendar is moved
        // any further.
        calendar.add(Calendar.YEAR, -18);
        long latest = calendar.getTimeInMillis();
        if (!dob.equals("")) {
            String[] parts = dob.split("-");
            // dob is split into year, month and day. The month gets minus one because Calendar
            // months count from 0, so "03" becomes 2.
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } else {
            calendar.add(Calendar.YEAR, -7);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is 0-based, hence the +1. Month 0 and day 5 are stored as
                // ...-01-05 for the server and shown as 05-01-... on screen.
                dob = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                TVdatepicke.setText(String.format(Locale.US, "%02d-%02d-%04d", day, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // setMaxDate stops the picker at latest, so every accepted date is at least 18 years back.
        datePickerDialog.getDatePicker().setMaxDate(latest);
        datePickerDialog.show();
    }

    @OnClick(R.id.constraintLayout2)
    void Maleclick() {
        gender = "Male";
        // Only one gender tile is shown as selected at a time, matching the gender string.
        maleConstrain.setSelected(true);
        femaleConstrain.setSelected(false);
    }

    @OnClick(R.id.constraintLayout3)
    void femaleclick() {
        gender = "Female";
        femaleConstrain.setSelected(true);
        maleConstrain.setSelected(false);
    }

    @OnClick(R.id.textView19)
    void OnclicktermsandConditions() {
        Intent intent = new Intent(this, WebViewNotification.class);
        // Opens the service's terms page, the base URL with /terms, in WebViewNotification.
        intent.putExtra("urlaction", Retrofit_Helper.base_url + "/terms");
        startActivity(intent);
    }

    @OnClick(R.id.textView)
    void onclickrLogin() {
        startActivity(new Intent(this, LogoutloginActivity.class));
        // finish removes the form, so going back from login does not return to it.
        finish();
    }

    @OnClick(R.id.imageView44)
    void onclickLogo() {
        onBackPressed();
    }

    /**
     * Checks the fields in form order and stops at the first failure, so each tap shows one
     * message. The mobile number must be 6 to 15 digits only, so "98765 43210" fails because of
     * the space. The password is not trimmed, so spaces count toward its 6 characters.
     */
    @OnClick(R.id.button3)
    void onclickregister() {
        hideKeyboard(this);
        String name = EDname.getText().toString().trim();
        String mobile = EDmobilenumber.getText().toString().trim();
        String email = EDemail.getText().toString().trim();
        String password = String.valueOf(EDPassword.getText());
        if (name.equals("")) {
            Snakbar("Please enter your name");
        } else if (gender.equals("")) {
            Snakbar("Please select your gender");
        } else if (mobileCode.equals("")) {
            Snakbar("Please select your country code");
        } else if (!mobile.matches("[0-9]{6,15}")) {
            Snakbar("Please enter a valid mobile number");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Snakbar("Please enter a valid e-mail");
        } else if (password.length() < 6) {
            Snakbar("Password should have at least 6 characters");
        } else if (dob.equals("")) {
            Snakbar("Please select your date of birth");
        } else if (nationalityId.equals("")) {
            Snakbar("Please select your nationality");
        } else if (religionId.equals("")) {
            Snakbar("Please select your religion");
        } else {
            ApiRegister(name, mobile, email, password);
        }
    }

    /**
     * Sends the name, gender, dial code as an int, number, e-mail and the stored device-table id,
     * which is empty until one has been saved. The device token fills two slots, as it also does
     * in ApiAccountDetails.
     */
    private void ApiRegister(final String name, final String mobile, final String email, final String password) {
        final SharedPreferenceHelper preferences = new SharedPreferenceHelper(this);
        final String dToken = preferences.getString(AppLiterals.PreferenceKeys.deviceToken, "");
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getApiRegister("getApiRegister", name, gender,
                Integer.parseInt(mobileCode), mobile, dToken, "1", "1", dToken, email, "",
                preferences.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, ""));
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    Log.d("getApiRegister==", "" + jsonObject);
                    RegisterMainPojo pojo = new GsonBuilder().create().fromJson(jsonObject, RegisterMainPojo.class);
                    // On success the new ids and contact details go into preferences before the
                    // second call. RegistrationDinamicActivity later reads USER_ID and
                    // DEVICETABLE_ID back. COUNTRT_ID gets the bare dial code and COUNTRY_CODE
                    // gets it with "+".
                    if (pojo.getErrorcode() == 0) {
                        preferences.putString(AppLiterals.PreferenceKeys.USER_ID, pojo.getUserid());
                        preferences.putString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, pojo.getTableid());
                        preferences.putString(AppLiterals.PreferenceKeys.USER_NAME, name);
                        preferences.putString(AppLiterals.PreferenceKeys.GENDER, gender);
                        preferences.putString(AppLiterals.PreferenceKeys.MOBILE_NUMBER, mobile);
                        preferences.putString(AppLiterals.PreferenceKeys.COUNTRT_ID, mobileCode);
                        preferences.putString(AppLiterals.PreferenceKeys.COUNTRY_CODE, "+" + mobileCode);
                        preferences.putString(AppLiterals.PreferenceKeys.COUNTRY_FLAG, countryFlag);
                        preferences.putString(AppLiterals.PreferenceKeys.EMAIL_ID, email);
                        // The new ids are passed on directly, not read back from preferences.
                        ApiAccountDetails(pojo.getUserid(), pojo.getTableid(), dToken, password);
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                // Any error passed to getError is shown as a short toast.
                Toast.makeText(RegistrationActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /** Sends what getApiRegister has no place for, then asks for the OTP sent to the mobile number. */
    private void ApiAccountDetails(String userid, String tableid, String dToken, String password) {
        // The four remaining fields go as one JSON object under the keys password, dob,
        // nationality and religion. dob is sent year first.
        JsonObject data = new JsonObject();
        data.addProperty("password", password);
        data.addProperty("dob", dob);
        data.addProperty("nationality", nationalityId);
        data.addProperty("religion", religionId);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().CreateProfileDinamic("CreateProfileDinamic", userid, data, tableid, dToken, "1", dToken);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    RegisterMainPojo pojo = new GsonBuilder().create().fromJson(jsonObject, RegisterMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        Intent intent = new Intent(RegistrationActivity.this, OtpVerification.class);
                        intent.putExtra("Type", "1");
                        intent.putExtra("Dialogue", "3");
                        intent.putExtra("Forbackpress", "0");
                        // finish removes the form from the back stack, so going back from OTP
                        // verification does not show it again.
                        startActivity(intent);
                        finish();
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(RegistrationActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * The back arrow also comes here. Back first closes an open drawer and leaves the screen only
     * when no drawer is open.
     */
    @Override
    public void onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.END)) {
            drawer_layout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private void Snakbar(String message) {
        // Long snackbar on the activity's root content view.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Static so the profile-step screen can reuse it. With nothing focused, a new unattached View
     * stands in, so getWindowToken is never called on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
}
