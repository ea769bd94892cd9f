/*
 * Takes the member through a number of forms set by the service. ApiForm fetches step n and
 * replaces data, setRecyclerViews rebinds the list, and each save or skip reply goes to done,
 * which loads the next step or ends at Home. data is the shared state: the main adapter draws it,
 * choose and ApiDependent change it in place, and Onclicksave reads from it. Its last element
 * always describes the button, not a field. step changes only when a form loads successfully, so a
 * failed fetch leaves the current form and step as they were.
 */
package com.jaltavia.muslim.matri.keralanikah.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickEditMain;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnclickSidemenu;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.EditprofileMainAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailMainPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The profile-creation steps after registration, each a form the service describes (profilecreation
 * with the step number; rows as in the edit form, the last row the button). Save posts the step
 * (CreateProfileDinamic), skip passes an optional one; after the last step the member is signed in.
 */
public class RegistrationDinamicActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.button15)
    Button BTNdoneSidemenu;
    @BindView(R.id.button31)
    Button BTNsave;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    @BindView(R.id.recyclerView)
    RecyclerView RVmain;
    @BindView(R.id.textView3)
    EditText EDsearch_view;
    @BindView(R.id.circleView)
    CircleProgressView CPcircleProgressView;
    @BindView(R.id.textView293)
    WebView TVtermasAndConditaions;

    /**
     * Skip link, shown only when the form reply's skip flag is true.
     */
    View TVskip;
    List<EditProfileDetailDataPojo> data = new ArrayList<>();
    /**
     * Copy of the options now in the drawer. It is the full list that the search box filters.
     */
    List<EditTextPojo> optionsvalue = new ArrayList<>();
    EditprofileMainAdapter editprofileMainAdapter;
    SideMenuAdapter sideMenuAdapter;
    SharedPreferenceHelper preferences;
    String userid;
    String tableid;
    /**
     * Changed only by a successful ApiForm reply. totalsteps comes from the same reply.
     */
    int step = 1;
    int totalsteps = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_dinamic);
        ButterKnife.bind(this);
        // Locked closed, so only the field callbacks open the drawer.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        preferences = new SharedPreferenceHelper(this);
        // Read from preferences, where RegistrationActivity stores them after registering. Every
        // call on this screen sends both.
        userid = preferences.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        tableid = preferences.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        TVtermasAndConditaions.loadUrl(Retrofit_Helper.base_url + "/terms");
        TVskip = findViewById(R.id.textViewskip);
        TVskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiSkip();
            }
        });
        EDsearch_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters only once a drawer adapter exists. Matching ignores case, and an empty
                // query keeps every option.
                if (sideMenuAdapter != null) {
                    List<EditTextPojo> filtered = new ArrayList<>();
                    for (EditTextPojo option : optionsvalue) {
                        if (option.getText().toUpperCase().contains(editable.toString().toUpperCase().trim())) {
                            filtered.add(option);
                        }
                    }
                    sideMenuAdapter.updateList(filtered);
                }
            }
        });
        // The flow always starts at step 1.
        ApiForm(1);
    }

    /**
     * type is the step number requested. On a failed reply the current form and step stay.
     */
    private void ApiForm(final int type) {
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().profilecreation("profilecreation", userid, type, tableid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    Log.d("profilecreation==", "" + jsonObject);
                    EditProfileDetailMainPojo pojo = new GsonBuilder().create().fromJson(jsonObject, EditProfileDetailMainPojo.class);
                    if (pojo.getErrorcode() == 0) {
                        step = type;
                        // totalsteps and skip are read from the raw JSON, not from the pojo. get
                        // returns null for a missing key, so a successful reply has to carry both.
                        totalsteps = jsonObject.get("totalsteps").getAsInt();
                        TVskip.setVisibility(jsonObject.get("skip").getAsBoolean() ? View.VISIBLE : View.GONE);
                        // Shows completed steps as a percentage. With 4 steps, step 1 shows 0 and
                        // step 3 shows (3 - 1) * 100 / 4 = 50. done sets 100 after the last step.
                        CPcircleProgressView.setValue((step - 1) * 100f / totalsteps);
                        data = pojo.getData();
                        setRecyclerViews();
                        // The last row describes the save button, its label and optional colour,
                        // so a form needs at least one row.
                        EditProfileDetailDataPojo button = data.get(data.size() - 1);
                        BTNsave.setText(button.getLabel());
                        if (button.getColor() != null) {
                            try {
                                // mutate gives this button its own background drawable before
                                // tinting, so views sharing that background keep their colour. SRC
                                // replaces its pixels with the colour. An unparsable colour string
                                // is caught, and the button keeps its current background.
                                BTNsave.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor(button.getColor()), PorterDuff.Mode.SRC));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(RegistrationDinamicActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Builds the three callbacks the main adapter needs and a new adapter over the current data.
     * It runs after every form load.
     */
    private void setRecyclerViews() {
        OnClickEditMain onClickEditMain = new OnClickEditMain() {
            @Override
            public void Onclcik(int position, String fieldname) {
                // Opens the drawer without changing its contents, so it shows whatever list was
                // put there last.
                drawer_layout.openDrawer(GravityCompat.END);
            }
        };
        OnclickSidemenu onclickSidemenu = new OnclickSidemenu() {
            @Override
            public void Onclick(final int position, List<EditTextPojo> options, List<String> value, boolean isMultiple) {
                // A field with no options shows a toast and leaves the drawer closed.
                if (options == null) {
                    Toast.makeText(RegistrationDinamicActivity.this, "Option is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each option is copied into a new EditTextPojo, so filtering works on the copies.
                // choose marks the row's own options.
                optionsvalue = new ArrayList<>();
                for (EditTextPojo option : options) {
                    optionsvalue.add(new EditTextPojo(option.getText(), option.getVal(), option.getStatus()));
                }
                recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(RegistrationDinamicActivity.this));
                recyclerView_Drawer.setAdapter(sideMenuAdapter = new SideMenuAdapter(RegistrationDinamicActivity.this, optionsvalue, new OnclickPosition() {
                    @Override
                    public void Onclick(int adapterPosition, int itemPosition, String val) {
                        EDsearch_view.setText("");
                        RegistrationActivity.hideKeyboard(RegistrationDinamicActivity.this);
                        drawer_layout.closeDrawers();
                        choose(position, val);
                    }
                }));
                drawer_layout.openDrawer(GravityCompat.END);
            }
        };
        RadioInterface radioInterface = new RadioInterface() {
            @Override
            public void Onclick(String val, int optionPosition, int mainPosition, int sectionPosition) {
                // Here mainPosition is the row index and optionPosition indexes that row's
                // options. The val is read back from data rather than taken from the val argument.
                choose(mainPosition, data.get(mainPosition).getOptions().get(optionPosition).getVal());
            }
        };
        editprofileMainAdapter = new EditprofileMainAdapter(data, this, onClickEditMain, onclickSidemenu, radioInterface);
        RVmain.setLayoutManager(new LinearLayoutManager(this));
        RVmain.setAdapter(editprofileMainAdapter);
    }

    /** Keeps val as the row's one value, marks its option, and asks for the fields that depend on it. */
    private void choose(int position, String val) {
        EditProfileDetailDataPojo row = data.get(position);
        List<String> value = new ArrayList<>();
        value.add(val);
        // Replaces any earlier value list, so a pick always leaves exactly one value.
        row.setValue(value);
        for (EditTextPojo option : row.getOptions()) {
            option.setStatus(option.getVal().equals(val) ? 1 : 0);
        }
        // Only this row is redrawn here; a dependent reply redraws the whole list.
        editprofileMainAdapter.notifyItemChanged(position);
        // Dependent fields are fetched only for rows that name an action and whose attribute is
        // "onlick" or "onchange". equals is called on the literals, so a null attribute simply
        // fails the test.
        if (row.getAttributename() != null && !row.getAttributename().equals("")
                && ("onlick".equals(row.getAttribute()) || "onchange".equals(row.getAttribute()))) {
            ApiDependent(position, row.getAttributename(), row.getFieldname(), val);
        }
    }

    /**
     * Posts {fieldname: val} to the row's own action. The reply may name fields to drop and give
     * rows to insert right below the changed row.
     */
    private void ApiDependent(final int position, String action, String fieldname, String val) {
        JsonObject json = new JsonObject();
        json.addProperty(fieldname, val);
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().OnChnageEdit(action, userid, json, tableid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                try {
                    EditProfileDetailMainPojo pojo = new GsonBuilder().create().fromJson(jsonObject, EditProfileDetailMainPojo.class);
                    if (pojo.getErrorcode() != null && pojo.getErrorcode() == 0) {
                        if (pojo.getReplacename() != null) {
                            for (String name : pojo.getReplacename()) {
                                // Searches only between the changed row and the button row,
                                // removing the first match for each name. With rows [A, B, C,
                                // button] and a change at A (index 0), only indices 1 and 2 are
                                // scanned.
                                for (int j = position + 1; j < data.size() - 1; j++) {
                                    if (data.get(j).getFieldname().equals(name)) {
                                        data.remove(j);
                                        break;
                                    }
                                }
                            }
                        }
                        if (pojo.getData() != null) {
                            List<EditProfileDetailDataPojo> rows = pojo.getData();
                            // Reversed, then each row added at position + 1, so the new rows end
                            // up in the reply's order. Reply [X, Y] becomes [Y, X]; adding Y, then
                            // X, gives A, X, Y, B.
                            Collections.reverse(rows);
                            for (EditProfileDetailDataPojo row : rows) {
                                data.add(position + 1, row);
                            }
                        }
                        // The whole list is refreshed because rows were removed and inserted at
                        // several places.
                        editprofileMainAdapter.notifyDataSetChanged();
                    } else {
                        Snakbar(pojo.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(RegistrationDinamicActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /**
     * Puts every row except the last into one JSON object keyed by fieldname. A multi-value row is
     * joined with commas, so ["a","b"] becomes "a,b". The request goes to the apiname carried by
     * the button row.
     */
    @OnClick(R.id.button31)
    void Onclicksave() {
        RegistrationActivity.hideKeyboard(this);
        // No form has loaded yet, for example because the first request failed, so there is
        // nothing to save.
        if (data.isEmpty()) {
            return;
        }
        JsonObject json = new JsonObject();
        for (int i = 0; i < data.size() - 1; i++) {
            EditProfileDetailDataPojo row = data.get(i);
            String value = row.getValue() == null ? "" : TextUtils.join(",", row.getValue()).trim();
            // A required row counts as empty when only commas are left: ["", ""] joins to "," and
            // stops the save with "Please fill in" and the row's label.
            if (row.getRequired() && value.replace(",", "").isEmpty()) {
                Snakbar("Please fill in " + row.getLabel());
                return;
            }
            json.addProperty(row.getFieldname(), value);
        }
        String dToken = preferences.getString(AppLiterals.PreferenceKeys.deviceToken, "");
        // The device token fills two slots, as in RegistrationActivity.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().CreateProfileDinamic(data.get(data.size() - 1).getApiname(), userid, json, tableid, dToken, "1", dToken);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                done(jsonObject);
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(RegistrationDinamicActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    private void ApiSkip() {
        // Sends no field values, only the ids, and goes on through done like a save.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().skip("skip", userid, tableid);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObject) {
                done(jsonObject);
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(RegistrationDinamicActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }, call));
    }

    /** After a step is saved or skipped: the next step, or after the last one Home, signed in. */
    private void done(JsonObject jsonObject) {
        Log.d("profilestep==", "" + jsonObject);
        // A nonzero errorcode keeps the current step and shows the reply's message. Both keys are
        // read from the raw JSON.
        if (jsonObject.get("errorcode").getAsInt() != 0) {
            Snakbar(jsonObject.get("message").getAsString());
        } else if (step < totalsteps) {
            // step itself moves forward only when the ApiForm reply succeeds.
            ApiForm(step + 1);
        } else {
            CPcircleProgressView.setValue(100);
            // LOGGEDIN is set here, after the last step has been saved or skipped.
            preferences.putBoolean(AppLiterals.PreferenceKeys.LOGGEDIN, true);
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so going back from Home cannot return to
            // the registration screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sayhichatFRM", "0");
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.imageView143)
    void onClickback() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then goes one step back, and leaves the screen only at
        // step 1. Going back reloads the previous form from the service and replaces data, so
        // unsaved input on the current form is dropped.
        if (drawer_layout.isDrawerOpen(GravityCompat.END)) {
            drawer_layout.closeDrawer(GravityCompat.END);
        } else if (step > 1) {
            ApiForm(step - 1);
        } else {
            super.onBackPressed();
        }
    }

    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
