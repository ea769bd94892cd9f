/*
 * Shows an edit form whose rows come from the server and posts the answers back. onCreate asks for
 * the rows of the intent's "type". On success they become data, whose last row is no field: it
 * gives the Save button its label, color and post endpoint. A row takes its value from a locked
 * right-hand drawer (single choice closes on tap; multiple choice waits for Done) or from inline
 * radio options. When a row's attribute is "onlick" or "onchange" and it has an attributename, the
 * choice is sent to that endpoint, and the reply removes and inserts rows in data. Save checks the
 * required rows, then posts every row but the last.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lorvobex.webservicehelper.Web_Interface;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.EditprofileMainAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuMultiple;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailMainPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EdutProfileSuccessMainPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The callbacks built in setRecyclerViews, the drawer handlers and the three network methods all
 * read and change the same fields: data, optionsvalue and isMultiple.
 */
public class EditProfileDinamicAcitivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView RVcyclerView;
    @BindView(R.id.button31)
    Button BTNsaveChanges;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    @BindView(R.id.textView3)
    TextView search_viewTV;
    @BindView(R.id.button15)
    Button BTNdoneSidemenu;
    /**
     * Set each time a drawer opens. It decides whether filterOptions feeds sideMenuMultiple or
     * sideMenuAdapter.
     */
    boolean isMultiple;
    EditProfileDetailMainPojo editProfileDetailMainPojo;
    EditprofileMainAdapter editprofileMainAdapter;
    /**
     * Empty until the first successful load, which the Save handler checks for. After that the
     * last element is the button row, and each loop over fields stops at size()-1.
     * ApiCallOnCliCkLict removes and inserts rows in place, so row positions can move after a
     * dependent call.
     */
    List<EditProfileDetailDataPojo> data = new ArrayList<>();
    OnClickEditMain onClickEditMain;
    String userid;
    SideMenuAdapter sideMenuAdapter;
    SideMenuMultiple sideMenuMultiple;
    OnclickPosition onclickPosition;
    /**
     * The decor view, set in onCreate. The drawer handlers pass its window token to
     * hideKeyboardFrom.
     */
    View view;
    OnclickSidemenu onclickSidemenu;
    List<EditTextPojo> Options;
    /**
     * Rebuilt from the clicked row's options each time a drawer opens, in the same order. Index i
     * here and index i in that row's options are the same option, which SideMenuMultiple and the
     * Done handler rely on. It is null until the first drawer opens.
     */
    List<EditTextPojo> optionsvalue;
    RadioInterface radioInterface;
    @OnClick(R.id.backarrow)
    void oncackpress(){
        onBackPressed();
    }
    @OnClick(R.id.backarrow)
    void onclickBackpress(){
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile_main);
        // getColor(int, Theme) needs API 23. API 21 and 22 use the older overload, and below 21
        // the status bar color is left alone.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimarydark, getTheme()));
        } else if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimarydark));
        }
        ButterKnife.bind(this);

        // Locked closed, so the user cannot swipe the drawer open. The row callbacks still open it
        // with openDrawer, which the lock allows.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        userid = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.USER_ID, "");
        // Defaults to -1 when the intent has no "type" extra. The value goes to the server
        // unchanged.
        int edittype = getIntent().getIntExtra("type", -1);
        ApiForVieProfile(userid, edittype);

        view = getWindow().getDecorView();
        // Validates and saves. Here view is the clicked button, whose window token hides the
        // keyboard.
        BTNsaveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboardFrom(EditProfileDinamicAcitivity.this,view);
                // Nothing to check or save while the field list has not loaded.
                if (data.isEmpty()) {
                    return;
                }

                int validatePositon=-1;
                // Stops before the last row because that row is the button, not a field.
                for (int i=0 ;i<data.size()-1;i++){
                    if(data.get(i).getRequired()){
                        if (data.get(i).getValue()==null||data.get(i).getValue().size()<=0){
                            validatePositon=i;
                            break;
                        }

                    }
                }
                // The index of the first required row with a null or empty value, or -1 if there
                // is none. Example: rows [Name (required, empty), Age, button] give 0, so the
                // snackbar says "Please select Name" and nothing is posted.
                if (validatePositon==-1){
                    ApipostDatas();
                }else {
                    Snakbar("Please select "+data.get(validatePositon).getFieldname());
                }
            }
        });

        //Search Option
        search_viewTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change. When a drawer handler clears the box with setText(""),
                // this runs with an empty string and the drawer shows all options again.
                filterOptions(editable.toString());
            }
        });
    }

    //Search Option
    private void filterOptions(String text) {
        List<EditTextPojo> filteredOptions = new ArrayList<>();
        // The match is a case-insensitive substring test on trimmed text. "mal" matches
        // "Malayalam", and an empty query matches every option. The filtered list holds the same
        // EditTextPojo objects as optionsvalue.
        for (EditTextPojo s : optionsvalue) {
            //if the existing elements contains the search input
            if (s.getText().toUpperCase().trim().contains(text.toUpperCase().trim())) {
                filteredOptions.add(s);
            }
        }
        if(isMultiple){
            sideMenuMultiple.updateList(filteredOptions);
        }else {
            sideMenuAdapter.updateList(filteredOptions);
        }
    }

    /**
     * Loads the field rows for the given type. The request carries the user id and the stored
     * device table id.
     */
    private void ApiForVieProfile(String userid, int type) {

        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(EditProfileDinamicAcitivity.this);
        String device_id = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Web_Interface get_service = new Retrofit_Helper().getRetrofitBuilder();
        Call<JsonObject> get_vies_profile_call = get_service.EditProfile("EditProfile", userid, type, device_id);
        get_vies_profile_call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObjectResponse) {
                try {
                    Log.e("vow", "vow");
                    Log.d("vow==", "vow");
                    Log.d("XXXXEditProfile====", "" + jsonObjectResponse);
                    Gson gson = new GsonBuilder().create();
                    editProfileDetailMainPojo = gson.fromJson(jsonObjectResponse, EditProfileDetailMainPojo.class);
                    // Errorcode 0 means success. Any other code shows the server message and
                    // leaves the current rows.
                    if (editProfileDetailMainPojo.getErrorcode()==0){
                        data=new ArrayList<>();

                        data=editProfileDetailMainPojo.getData();
                        // Builds a new adapter and its callbacks around this list. This is the
                        // only place data is replaced wholesale.
                        setRecyclerViews(data);
                        //btnname
                        BTNsaveChanges.setText(data.get(data.size()-1).getLabel());
                        if (data.get(data.size()-1).getColor()!=null){
                            try {
                                // Color.parseColor throws IllegalArgumentException on an unknown
                                // string, which the catch swallows, so the button keeps its
                                // default look. mutate() keeps the tint from changing other views
                                // that share the drawable, and SRC paints the whole background the
                                // row's color.
                                int color = Color.parseColor(data.get(data.size()-1).getColor());
                                BTNsaveChanges.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            }catch (Exception e){e.printStackTrace();}

                        }


                    }else {
                        Snakbar(editProfileDetailMainPojo.getMessage());
                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(EditProfileDinamicAcitivity.this, "Json Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(EditProfileDinamicAcitivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }

        }, get_vies_profile_call));


    }

    private void Snakbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .show();
    }


    /**
     * The anonymous callbacks use the parameter, which is the same list object as the field. The
     * in-place removes and inserts from ApiCallOnCliCkLict are therefore visible to them.
     */
    private void setRecyclerViews(List<EditProfileDetailDataPojo> data) {
        // This callback only opens the drawer. The drawer is filled by onclickSidemenu, which the
        // main adapter calls with the same row.
        onClickEditMain = new OnClickEditMain() {
            @Override
            public void Onclcik(int position, String Filedname) {
                drawer_layout.openDrawer(Gravity.RIGHT);
            }
        };
        onclickSidemenu = new OnclickSidemenu() {
            @Override
            public void Onclick(int position, List<EditTextPojo> optionsValue, List<String> initialvalu,boolean isMultiple) {

               optionsvalue =new ArrayList<>();
                optionsvalue.clear();
                // A row with null options shows a toast and opens no drawer. The drawer may
                // already be open from onClickEditMain.
                if (data.get(position).getOptions()!=null){
                    for (int i=0;i<data.get(position).getOptions().size();i++){
                          EditTextPojo editTextPojo=new EditTextPojo(data.get(position).getOptions().get(i).getText(),data.get(position).getOptions().get(i).getVal(),data.get(position).getOptions().get(i).getStatus());
                          optionsvalue.add(editTextPojo);

                    }

                        // Stored on the activity so filterOptions knows which drawer adapter to
                        // update.
                        EditProfileDinamicAcitivity.this.isMultiple = isMultiple;
                        if(isMultiple){
                            SideMenuMultiple(optionsValue,initialvalu,position);
                        }else {
                            //Single

                            BTNdoneSidemenu.setVisibility(View.GONE);
                            drawer_layout.openDrawer(Gravity.RIGHT);
                            recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(EditProfileDinamicAcitivity.this));
                            // A new adapter is made on every open. It is also stored so that
                            // filterOptions can update it.
                            recyclerView_Drawer.setAdapter(sideMenuAdapter = new SideMenuAdapter(EditProfileDinamicAcitivity.this, optionsvalue, onclickPosition = new OnclickPosition() {
                                @Override
                                public void Onclick(int adapterAPosition, int itemPosition, String value) {
                                    Log.d("select item",value+" : "+itemPosition);
                                    // Clearing the search box also resets the list through the
                                    // TextWatcher, so the next open starts unfiltered.
                                    search_viewTV.setText("");
                                    // A single choice is kept as a one-element list holding the
                                    // value passed back by the adapter.
                                    List<String> optvalue =new ArrayList<>();
                                    optvalue.add(value);
                                    // The row's previous value is replaced, not added to.
                                    data.get(position).setValue(optvalue);
                                    hideKeyboardFrom(EditProfileDinamicAcitivity.this,view);
                                    //SideMenuApi
                                    if(data.get(position).getAttributename() != null){
                                        // Only a row whose attributename is non-null and whose
                                        // attribute equals one of these two strings triggers a
                                        // dependent call. A non-empty attributename is checked on
                                        // the next line.
                                        if(data.get(position).getAttribute().equals("onlick") || data.get(position).getAttribute().equals("onchange")){
                                            if(!data.get(position).getAttributename().equals("")){
                                                ApiCallOnCliCkLict(adapterAPosition,position,data.get(position).getFieldname(),value);

                                            }else {
                                                //Empty attribute name
                                                Snakbar("Attributename is empty");
                                            }
                                        }
                                    }
                                    // Redraws just this row. If the dependent call later changes
                                    // rows, its response does a full refresh.
                                    editprofileMainAdapter.notifyItemChanged(position);
                                    drawer_layout.closeDrawers();
                                }
                            }));
                        }

                }else {
                    Toast.makeText(EditProfileDinamicAcitivity.this, "Option is empty", Toast.LENGTH_SHORT).show();
                }

            }
        };
        radioInterface=new RadioInterface() {
            @Override
            public void Onclick(String value, int position, int MainPosition, int sectionPosition) {
               Log.d("radiolog",position+" , "+MainPosition);

               List<String> radValue=new ArrayList<>();
               radValue.clear();
               // The option's val is stored as a one-element list, replacing any earlier choice.
               radValue.add(data.get(MainPosition).getOptions().get(position).getVal());
               data.get(MainPosition).setValue(radValue);
                editprofileMainAdapter.notifyItemChanged(MainPosition);

                //SideMenuApi
                if(data.get(MainPosition).getAttributename() != null){
                    if(data.get(MainPosition).getAttribute().equals("onlick") || data.get(MainPosition).getAttribute().equals("onchange")){
                        //ApiCall
                        ApiCallOnCliCkLict(position,MainPosition,data.get(MainPosition).getFieldname(),data.get(MainPosition).getOptions().get(position).getVal());

                    }
                }

            }
        };

        // The main adapter receives all three callbacks and renders data, including the button row
        // it was given.
        editprofileMainAdapter = new EditprofileMainAdapter(data, this,onClickEditMain,onclickSidemenu,radioInterface);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(EditProfileDinamicAcitivity.this);
        RVcyclerView.setLayoutManager(mLayoutManager);
        RVcyclerView.setAdapter(editprofileMainAdapter);
    }

    /**
     * Opens the drawer in multi-select mode, with Done visible. Choices are confirmed by Done, not
     * by tapping an item.
     */
    private void SideMenuMultiple(List<EditTextPojo> optionsValue, List<String> initialvalu,int positon) {
        drawer_layout.openDrawer(Gravity.RIGHT);
        BTNdoneSidemenu.setVisibility(View.VISIBLE);
        // Marks the options already in the row's value by comparing val strings. Example: options
        // with vals [0, 3, 7] and value ["3","7"] set status 1 at indexes 1 and 2. Statuses
        // already 1, copied from the row, stay 1.
        if(data.get(positon).getOptions()!=null && data.get(positon).getValue()!=null){
           for (int i=0 ;i< data.get(positon).getOptions().size();i++){
               for (int j=0;j< data.get(positon).getValue().size();j++){
                   if(data.get(positon).getOptions().get(i).getVal().equals(data.get(positon).getValue().get(j))){
                       optionsvalue.get(i).setStatus(1);

                   }
               }
           }
        }

        recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(EditProfileDinamicAcitivity.this));
        recyclerView_Drawer.setAdapter(sideMenuMultiple = new SideMenuMultiple(EditProfileDinamicAcitivity.this, optionsvalue,new OnclickSideMenuMultiple(){
            @Override
            public void Onclick(int pos,String val, String textMultiple) {
                // A val of "0" selects index 0 alone and clears all others. Any other val clears
                // index 0 and toggles the option with that val. Example: with 0 selected, tapping
                // 3 leaves only 3 selected. Tapping 3 again clears it.
                if(String.valueOf(val).equals("0")){
                    for(int i=0;i<optionsvalue.size();i++){
                        if(i==0){
                            optionsvalue.get(i).setStatus(1);
                        }else {
                            optionsvalue.get(i).setStatus(0);
                        }
                    }
                }else {
                    optionsvalue.get(0).setStatus(0);

                    for (int i=0;i<optionsvalue.size();i++){

                        if(val.equals(optionsvalue.get(i).getVal())){

                            if(optionsvalue.get(i).getStatus()==0){
                                //its a selected state
                                optionsvalue.get(i).setStatus(1);
                            }else {
                                optionsvalue.get(i).setStatus(0);
                            }
                        }
                    }
                }

                // A full refresh is needed because one tap can change several statuses.
                sideMenuMultiple.notifyDataSetChanged();
            }
        }));

        // The listener is replaced each time the multiple-choice drawer opens, and the single-choice
        // drawer hides Done, so Done always writes to the row that opened it.
        BTNdoneSidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the search box reloads the full option list in the drawer.
                search_viewTV.setText("");
                List<String> selecteditem =new ArrayList<>();
                drawer_layout.closeDrawer(Gravity.RIGHT);
                // Copies each status back to the row's options by index, which depends on
                // optionsvalue keeping the row's option order. The vals with status 1 become the
                // new value, in option order.
                for (int i=0;i<optionsvalue.size();i++){
                    if (optionsvalue.get(i).getStatus()==1){
                        data.get(positon).getOptions().get(i).setStatus(1);
                        selecteditem.add(data.get(positon).getOptions().get(i).getVal());
                    }else {
                        data.get(positon).getOptions().get(i).setStatus(0);
                    }
                }
                // An empty list is stored when nothing is ticked. The Save check treats that as
                // missing for a required row.
                data.get(positon).setValue(selecteditem);
                editprofileMainAdapter.notifyItemChanged(positon);
                hideKeyboardFrom(EditProfileDinamicAcitivity.this,view);

                //SideMenuApi
                if(data.get(positon).getAttributename() != null ){
                    if(data.get(positon).getAttribute().equals("onlick") || data.get(positon).getAttribute().equals("onchange")){
                            // Joins the values with commas, for example ["3","7"] to "3,7", and
                            // sends the result as one value.
                            StringBuilder stringBuilder =new StringBuilder();
                            for (int i=0;i<data.get(positon).getValue().size();i++){
                                if(i==0){
                                    stringBuilder.append(data.get(positon).getValue().get(i));
                                }else {
                                    stringBuilder.append(","+data.get(positon).getValue().get(i));
                                }

                            }
                            String joinedString = String.valueOf(stringBuilder);
                            // Passes 0 for the option index. Only MainPosition and the joined
                            // value decide the request.
                            ApiCallOnCliCkLict(0,positon,data.get(positon).getFieldname(),joinedString);

                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is closed.
        // Opened from Home's drawer (DefaultFrom "1"; Home finished), it restarts HomeActivity.
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            // Closing the drawer here does not apply any unconfirmed multi-select ticks, since
            // only Done writes them to the row.
            drawer_layout.closeDrawer(Gravity.RIGHT);
        } else {
            if ("1".equals(getIntent().getStringExtra("DefaultFrom"))) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("sayhichatFRM", "0");
                startActivity(intent);
            }
            // Runs after HomeActivity is started too, so this screen finishes in both cases.
            super.onBackPressed();
        }

    }

    /**
     * Posts every field row as fieldname mapped to its values joined by commas. A row with an
     * empty or null list is sent as "". The endpoint name comes from the button row.
     */
    private void ApipostDatas() {
        JsonObject jsonObject =new JsonObject();
        String joinedString = "";
        // Each field row is joined, for example ["a","b"] to "a,b". If two rows share a fieldname,
        // the later one overwrites the earlier, since JsonObject keeps one value per name.
        for (int i=0;i<data.size()-1;i++){
            StringBuilder stringBuilder =new StringBuilder();
            // The null check sits in the loop condition, so a row with no value skips the loop and
            // is sent as "".
            for (int j=0 ;data.get(i).getValue()!=null && j<data.get(i).getValue().size();j++){
                if(j==0){
                    stringBuilder.append(data.get(i).getValue().get(j));
                }else {
                    stringBuilder.append(","+data.get(i).getValue().get(j));
                }

            }
              joinedString = String.valueOf(stringBuilder);
              jsonObject.addProperty(data.get(i).getFieldname(),joinedString);

        }
        Log.d("json",jsonObject+joinedString);
        Log.d("Apiname",""+data.get(data.size()-1).getApiname());
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(EditProfileDinamicAcitivity.this);
        String device_id = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Web_Interface get_service = new Retrofit_Helper().getRetrofitBuilder();
        // The endpoint name is the button row's apiname. The other request arguments match the
        // load call.
        Call<JsonObject> get_vies_profile_call = get_service.EditProfilePost(data.get(data.size()-1).getApiname(), userid, jsonObject, device_id);
       get_vies_profile_call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObjectResponse) {
                try {
                    Log.d("XXXXEditProfile====", "" + jsonObjectResponse);
                    // A response holding "err_msg" gets a generic toast without being parsed.
                    // Otherwise errorcode decides the outcome.
                    if(jsonObjectResponse.has("err_msg")){
                        Toast.makeText(EditProfileDinamicAcitivity.this, "server error", Toast.LENGTH_SHORT).show();
                    }else if (!jsonObjectResponse.has("err_msg")) {
                         EdutProfileSuccessMainPojo edutProfileSuccessMainPojo=new GsonBuilder().create().fromJson(jsonObjectResponse, EdutProfileSuccessMainPojo.class);
                         if(edutProfileSuccessMainPojo.getErrorcode()==0) {
                             // On success the screen is left through onBackPressed, with the same
                             // HomeActivity rule as the back key.
                             onBackPressed();
                         }else {
                             Snakbar(edutProfileSuccessMainPojo.getMessage());
                         }

                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(EditProfileDinamicAcitivity.this, "Json Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(EditProfileDinamicAcitivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }

        }, get_vies_profile_call));



    }
    /**
     * Sends one field's new value as {key: value} to the endpoint named by row MainPosition's
     * attributename. It then reshapes data from the reply.
     */
    private void ApiCallOnCliCkLict(int position,int MainPosition,String key,String value) {
        Log.d("ApiName",""+data.get(MainPosition).getAttributename());
        JsonObject jsonObject =new JsonObject();
        jsonObject.addProperty(key,value);
        Log.d("jsonitemID",""+jsonObject);
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(EditProfileDinamicAcitivity.this);
        String device_id = sharedPreferenceHelper.getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        Web_Interface get_service = new Retrofit_Helper().getRetrofitBuilder();
        Call<JsonObject> get_vies_profile_call = get_service.OnChnageEdit(data.get(MainPosition).getAttributename(), userid, jsonObject, device_id);
        get_vies_profile_call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int requestType, JsonObject jsonObjectResponse) {
                try {
                    Log.d("XXXXChangeResponse====", "" + jsonObjectResponse);
                    // Here the toast shows the server's err_msg element itself.
                    if(jsonObjectResponse.has("err_msg")){
                        Toast.makeText(EditProfileDinamicAcitivity.this, ""+jsonObjectResponse.get("err_msg"), Toast.LENGTH_SHORT).show();
                    }
                    else if (!jsonObjectResponse.has("err_msg")) {
                        EditProfileDetailMainPojo editProfileDetailMainPojo = new EditProfileDetailMainPojo();
                        editProfileDetailMainPojo = new GsonBuilder().create().fromJson(jsonObjectResponse, EditProfileDetailMainPojo.class);
                        if(editProfileDetailMainPojo.getErrorcode() == 0){

                            //addviews and update
                            if(editProfileDetailMainPojo.getReplacename()!=null){
                                for(int i=0;i<editProfileDetailMainPojo.getReplacename().size();i++) {
                                    for (int j=0;j<data.size()-1;j++){
                                        if( data.get(j).getFieldname().equals(editProfileDetailMainPojo.getReplacename().get(i))){
                                           data.remove(j);
                                            Log.d("Removeed====",""+j);
                                            break;
                                        }

                                    }


                                }
                            }
                            for(int i=0;i<data.size()-1;i++){
                                Log.d("jsonbefore",data.get(i).getFieldname()+"  =  "+data.get(i).getValue());
                            }



                            // New rows go right after the row that triggered the call. Each insert
                            // at MainPosition+1 pushes earlier inserts down, so the last row
                            // inserted ends up directly below the trigger.
                            if(editProfileDetailMainPojo.getData()!=null && editProfileDetailMainPojo.getData().size()>0){
                                List<EditProfileDetailDataPojo> newRows =new ArrayList<>();

                                newRows=editProfileDetailMainPojo.getData();

                                Collections.reverse(newRows);

                                Log.d("datasize",""+editProfileDetailMainPojo.getData().size());
                                Log.d("datasizepos",""+MainPosition);
                                for(int i=0;i<newRows.size();i++){
                                    data.add(MainPosition+1,editProfileDetailMainPojo.getData().get(i));
                                    Log.d("Added======",""+editProfileDetailMainPojo.getData().get(i).getFieldname());
                                }

                            }
                            //Logchecking
                            for(int i=0;i<data.size()-1;i++){
                                Log.d("jsonafter",data.get(i).getFieldname()+"  =  "+data.get(i).getValue()+" : "+i);
                            }

                            // A full refresh is required because rows were removed and inserted,
                            // which shifts the positions that per-row notifications would rely on.
                            editprofileMainAdapter.notifyDataSetChanged();
                        }else {
                            Snakbar(editProfileDetailMainPojo.getMessage());
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(EditProfileDinamicAcitivity.this, "Json Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
                Toast.makeText(EditProfileDinamicAcitivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }

        }, get_vies_profile_call));
    }
    //hide Keybooard
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
