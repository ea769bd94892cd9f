/*
 * Builds a search form from sections and fields sent by the server, lets the user set each field,
 * and opens the results screen with the chosen values as JSON. ApiCallGetSearchdata loads the
 * sections into datamain and passes them to setRecyclerViews, whose callbacks write each choice
 * straight into the field objects. Single and multiple choice fields are edited in a right-hand
 * drawer over optionsvalue, a copy of the field's options that the search box filters. Fields
 * whose attribute is onlick or onchange send the new value to the server, and ApiCallOnCliCkLict
 * removes and inserts fields in that section from the reply. post joins every field's values with
 * commas, adds the checkbox settings and starts SearchResultActivity.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickEditMain;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnclickSideMenuMultiple;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuAdapter;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters.SideMenuMultiple;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailMainPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.registration.OnclickPosition;
import com.jaltavia.muslim.matri.keralanikah.registration.onclickSidemenureg;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.SearchDynamicAdapter;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.SearchDynamicMainAdapter;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.DynamicPojo.SearchDynamiDataPojo;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.DynamicPojo.SearchDynamicMainPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Fragment state is shared across the callbacks: datamain holds the form, optionsvalue and
 * isMultiple describe the drawer that is open, and the m-prefixed fields hold the checkbox row's
 * settings until post reads them.
 */
public class SearchFragmentDynamic extends BaseFragment {

    /**
     * Root of the inflated layout, kept so the single choice callback can pass it to
     * hideKeyboardFrom.
     */
    View view;
    @BindView(R.id.button15)
    Button BTNdoneSidemenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.rec_drawer)
    RecyclerView recyclerView_Drawer;
    @BindView(R.id.button31)
    Button BTNcontinue;
    @BindView(R.id.textView3)
    EditText search_viewTV;
    String  userid;
    SearchDynamicAdapter searchDynamicAdapter;
    SideMenuAdapter sideMenuAdapter;
    SideMenuMultiple sideMenuMultiple;
    SearchDynamicMainAdapter searchDynamicMainAdapter;
    OnClickEditMain onClickEditMain;
    onclickSidemenureg onclickSidemenu;
    RadioInterface radioInterface;
    SeekbarInterface seekbarInterface;
    CheckBoxDynamicSearch checkBoxDynamicSearch;
    RadioButtonDynamicClick radioButtonDynamicClick;
    OnclickPosition onclickPosition;

    /**
     * Sections of the form, each with its fields. It stays null until the first load parses, and
     * it is read and changed in place by SideMenuMultiple, the Done button, ApiCallOnCliCkLict and
     * post.
     */
    List<SearchDynamiDataPojo> datamain;
    /**
     * Working copy of the options of the field whose drawer is open. It is rebuilt each time a
     * field's drawer opens, and filter searches it.
     */
    List<EditTextPojo> optionsvalue;
    /**
     * The search name and the switches below are written only by the checkbox callback in
     * setRecyclerViews and read only by post.
     */
    String mSearchname;
    int mEnableSavedsearch;
    int mWithphoto;
    // Starts at 1: the checkbox row shows recent login checked without reporting it.
    int mRecentloginORregistration = 1;
    int mviewedprofiles;
    int minterestsentprofiles;
    /**
     * Tells filter which drawer adapter is showing: true for SideMenuMultiple, false for
     * SideMenuAdapter. It is set each time a field's drawer opens.
     */
    boolean isMultiple;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before the API call and the listeners, because both use
        // the bound views.
        view = inflater.inflate(R.layout.search_main, container,false);
        ButterKnife.bind(this, view);
        // The drawer cannot be swiped open
        // and only opens through openDrawer calls in this class.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //inside on start get search option fields and show in view
        ApiCallGetSearchdata();
        // The watcher fires on user typing and also on every setText("") in this class, so
        // clearing the box always runs filter with an empty string, which shows every option
        // again.
        search_viewTV.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {
                Log.d("searchText : ",""+s.toString()+"<<");
                // Filtering happens after the edit is applied, so s holds the full new text.
                filter(s.toString()); }
        });


        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Closing the drawer in any way clears the search box, so the next drawer never
                // opens with an old filter.
                search_viewTV.setText("");
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }

        });
        return view;
    }


    //get search data from API
    private void ApiCallGetSearchdata() {
        // The user id is kept in a field because ApiCallOnCliCkLict reads it later; both ids fall
        // back to an empty string when no preference is stored.
        userid = new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        String tableid =  new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // The first argument names the server action; the device table id is sent with every
        // request in this class.
        Call<JsonObject> GetSearchdata = new Retrofit_Helper().getRetrofitBuilder().GetSearchdata("GetSearchdata",userid,tableid);
        GetSearchdata.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int res_code, JsonObject response) {
                try {
                    Log.d("GetSearchdata===", response+"");
                    // The reply is parsed straight into SearchDynamicMainPojo, and datamain takes
                    // the list that getData returns; the new ArrayList on the next line is
                    // replaced at once.
                    SearchDynamicMainPojo searchDynamicMainPojo = new GsonBuilder().create().fromJson(response, SearchDynamicMainPojo.class);
                    datamain =  new ArrayList<>();
                    datamain = searchDynamicMainPojo.getData();
                    setRecyclerViews(searchDynamicMainPojo.getData());

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                // A network or server error is shown as a short toast with the message from
                // ResponseHandler.
                Toast.makeText(getActivity(), error + "", Toast.LENGTH_SHORT).show();
            }
        }, GetSearchdata));
    }


    //Set Adapter in Recyclerview
    private void setRecyclerViews(List<SearchDynamiDataPojo> data) {
        // Creates the main adapter and all its callbacks. Each callback reads and writes fields by
        // the section index and field index the adapter reports, so those indexes must match the
        // data list given here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Each listener is stored in its field as it is created and passed to the adapter in the
        // same call.
        searchDynamicMainAdapter = new SearchDynamicMainAdapter(searchDynamicAdapter,data, "1", getActivity(), onClickEditMain = new OnClickEditMain() {
            @Override
            public void Onclcik(int mainposition, String attbutename) {
                // The search box is cleared before the drawer opens, so the watcher clears any
                // filter left in the drawer list.
                search_viewTV.setText("");
                drawer_layout.openDrawer(Gravity.RIGHT);
            }
        } , onclickSidemenu = new onclickSidemenureg() {
            @Override
            public void Onclick(int MAinpos, int positon, List<EditTextPojo> optionsvalue, List<String> selectedvalue, boolean ismultiple) {
                Log.e("ispremium", data.get(MAinpos).getData().get(positon).isPremium()+"");
                // The drawer opens only when the field's isPremium flag is true; otherwise
                // dialoguepremiumMember offers the upgrade screen instead.
                if (data.get(MAinpos).getData().get(positon).isPremium()){
                    // New EditTextPojo objects are built from each option's text, value and
                    // status, so taps in the drawer change only these copies until a selection is
                    // written back.
                    SearchFragmentDynamic.this.optionsvalue =  new ArrayList<>();
                    SearchFragmentDynamic.this.optionsvalue.clear();
                    // Any exception while copying is caught and printed, which leaves optionsvalue
                    // holding only the options copied before it.
                    try {
                        for (int i = 0; i < data.get(MAinpos).getData().get(positon).getOptions().size(); i++){
                            EditTextPojo pojo = new EditTextPojo(data.get(MAinpos).getData().get(positon).getOptions().get(i).getText(),data.get(MAinpos).getData().get(positon).getOptions().get(i).getVal(),data.get(MAinpos).getData().get(positon).getOptions().get(i).getStatus());
                            SearchFragmentDynamic.this.optionsvalue.add(pojo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set before either drawer is shown, so filter calls updateList on the adapter
                    // that matches the drawer being shown.
                    isMultiple =  ismultiple;
                    if (ismultiple){
                        SideMenuMultiple(optionsvalue,selectedvalue,positon,MAinpos);
                    }
                    else {
                        // A single choice applies at once on tap, so the Done button is hidden for
                        // this drawer.
                        BTNdoneSidemenu.setVisibility(View.GONE);
                        drawer_layout.openDrawer(Gravity.RIGHT);
                        recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView_Drawer.setAdapter(sideMenuAdapter = new SideMenuAdapter(getActivity(), SearchFragmentDynamic.this.optionsvalue, onclickPosition = new OnclickPosition() {
                            @Override
                            public void Onclick(int position, int mainposition, String value) {
                                Log.d("select item", value + " : " + mainposition);

                                Log.d("XXXPosition", data.get(MAinpos).getData().get(positon).getOptions().get(position).getVal() + " : " + value);
                                // Clearing the box here fires the watcher, so the drawer list
                                // returns to all options before it closes.
                                search_viewTV.setText("");
                                // A single choice replaces the field's whole value list with a
                                // one-item list holding the tapped value.
                                List<String> list = new ArrayList<>();
                                list.add(value);
                                data.get(MAinpos).getData().get(positon).setValue(list);
                                hideKeyboardFrom(Objects.requireNonNull(getActivity()),view);
                                //Update value in server
                                boolean onlick = data.get(MAinpos).getData().get(positon).getAttributename() != null && (data.get(MAinpos).getData().get(positon).getAttribute().equals("onlick")  || data.get(MAinpos).getData().get(positon).getAttribute().equals("onchange"));
                                // The server is told only for fields whose attribute is onlick or
                                // onchange and whose attributename is set; attributename is the
                                // API name used for the request.
                                if (onlick) ApiCallOnCliCkLict(MAinpos,0,positon,data.get(MAinpos).getData().get(positon).getFieldname(),value,data.get(MAinpos).getData().get(positon).getAttributename());
                                Log.d("mainpositionXXX", positon+"");
                                Log.d("ValueXXX", data.get(MAinpos).getData().get(positon).getValue()+"");
                                // Only the changed section's row is redrawn; a server reply may
                                // later redraw the whole list.
                                searchDynamicMainAdapter.notifyItemChanged(MAinpos);
                                drawer_layout.closeDrawers();
                            }
                        }));
                    }
                }
                else {
                    dialoguepremiumMember();
                }

            }
        },
                radioInterface = new RadioInterface() {
                    @Override
                    public void Onclick(String radioValue, int optionPosition, int fieldPosition, int MainAdapterPostion) {
                        Log.d("radiolog", optionPosition+" , "+fieldPosition);
                        List<String> list = new ArrayList<>();
                        list.clear();
                        // The field's value becomes a new one-item list holding the value of the
                        // chosen option, not the radioValue text passed in.
                        list.add(data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().get(optionPosition).getVal());
                        data.get(MainAdapterPostion).getData().get(fieldPosition).setValue(list);
                        // Exactly one option keeps check set, the chosen one, so the radio group
                        // redraws with a single selection.
                        for (int i = 0; i < data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().size(); i++) {
                            if (i == optionPosition){
                                data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().get(i).setCheck(true);
                            }
                            else {
                                data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().get(i).setCheck(false);
                            }
                        }
                        for (int i = 0; i < data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().size(); i++) {
                            Log.e("value",data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().get(i).isCheck()+"");
                        }
                        // The row is redrawn before the server call, so the choice shows even if
                        // the request fails.
                        searchDynamicMainAdapter.notifyItemChanged(MainAdapterPostion);
                        //Update value in server
                        boolean onlick = data.get(MainAdapterPostion).getData().get(fieldPosition).getAttributename() != null && (data.get(MainAdapterPostion).getData().get(fieldPosition).getAttribute().equals("onlick") || data.get(MainAdapterPostion).getData().get(fieldPosition).getAttribute().equals("onchange"));
                        // Uses the same onlick or onchange rule as the drawer, sending the chosen
                        // option's value.
                        if (onlick) ApiCallOnCliCkLict(MainAdapterPostion,optionPosition,fieldPosition,data.get(MainAdapterPostion).getData().get(fieldPosition).getFieldname(),data.get(MainAdapterPostion).getData().get(fieldPosition).getOptions().get(optionPosition).getVal(),data.get(MainAdapterPostion).getData().get(fieldPosition).getAttributename());
                    }
                },
                seekbarInterface = new SeekbarInterface() {
                    @Override
                    public void Change(int first, int last, int fieldPosition, int mainadapterPostion) {
                        Log.d("seekbarget", data.get(mainadapterPostion).getData().get(fieldPosition).getValue() + "");

                    }
                },
                checkBoxDynamicSearch = new CheckBoxDynamicSearch() {
                    @Override
                    public void setValues(String Search_name, int enableSavedsearch, int withphoto, int recentloginORregistration,int viewedProfilesStatus, int InterestedReceivedProfilesStatus) {
                        Log.d("CheckBoxResult>>","   searchname:"+Search_name+"  enableSavedsearch:"+enableSavedsearch+"  withphoto:"+withphoto+"  recentloginORregistration:"+recentloginORregistration);
                        // The six settings are stored only; nothing is sent until post.
                        mSearchname =  Search_name;
                        mEnableSavedsearch = enableSavedsearch;
                        mWithphoto = withphoto;
                        mRecentloginORregistration =  recentloginORregistration;
                        mviewedprofiles = viewedProfilesStatus;
                        minterestsentprofiles = InterestedReceivedProfilesStatus;
                        // With saved search switched on (1), the list scrolls toward its end,
                        // where the adapter has that row.
                        if (enableSavedsearch == 1){
                            recyclerView.smoothScrollToPosition(searchDynamicMainAdapter.getItemCount());
                        }


                    }
                },radioButtonDynamicClick = new RadioButtonDynamicClick() {
                    @Override
                    public void onclick(int mainAdapterPostion, int fieldPosition, int optionPosition, String val,boolean isChecked) {
                        Log.d("OptionPosition", "main : "+mainAdapterPostion+" AdPos : "+fieldPosition+" Pos : "+optionPosition+", istelected : "+isChecked);
                        Log.d("OptionID", data.get(mainAdapterPostion).getData().get(fieldPosition).getOptions().get(optionPosition).getVal() + ">>" + val + ", istelected : " + isChecked);

                        // Ticking adds val to the field's value list and unticking removes each
                        // entry equal to val, so the list holds the ticked values in the order
                        // they were ticked.
                        if (isChecked) {
                            data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().add(val);
                        } else {
                            // Entries are matched by equals on the option value string.
                            for (int i = 0; i < data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().size(); i++) {
                                if (data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().get(i).equals(val)) {
                                    Log.d("removeid", data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().get(i));
                                    data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().remove(i);
                                }
                            }
                        }
                        for (int i = 0; i < data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().size(); i++) {
                            Log.d("value", data.get(mainAdapterPostion).getData().get(fieldPosition).getValue().get(i) + "");
                        }
                    }
                });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(searchDynamicMainAdapter);
    }
    //On change Values to Api and Get Upadated Values
    private void ApiCallOnCliCkLict(int MainAdapterPostion,int optionposition,int adaptorPostion, String fieldname, String Val, String apiname) {
        // Sends one changed field to the server and applies the reply to one section of datamain.
        // The request body is a one-property object, for example {"religion":"3"} when fieldname
        // is religion and Val is 3, and apiname picks the server action.
        Log.d("ApiNamenew", apiname+"");
        JsonObject jsonObject =  new JsonObject();
        jsonObject.addProperty(fieldname,Val);
        Log.d("jsonitemID", jsonObject+"");
        String tableid =  new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.DEVICETABLE_ID, "");
        // The stored userid from ApiCallGetSearchdata is reused, so that load must have run first.
        Call<JsonObject> oninCliCk = new Retrofit_Helper().getRetrofitBuilder().OnChnageEdit(apiname,userid, jsonObject,tableid);
        oninCliCk.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int res_code, JsonObject response) {
                try {
                    Log.d("XXXXChangeResponse====", response+"");
                    // A top-level err_msg means the reply is not the edit format; its text is
                    // shown as a toast and the form is left as it was.
                    if (!response.has("err_msg")){
                        EditProfileDetailMainPojo editProfileDetailMainPojo = new EditProfileDetailMainPojo();
                        editProfileDetailMainPojo = new GsonBuilder().create().fromJson(response, EditProfileDetailMainPojo.class);
                        // Only an errorcode of 0 changes the form; any other code shows the
                        // reply's message in a snackbar.
                        if (editProfileDetailMainPojo.getErrorcode() == 0) {
                            //if change value get replace name first remove then add
                            if (editProfileDetailMainPojo.getReplacename() != null) {
                                // For each name in replacename, the first field in the section
                                // with that field name is removed; names with no match are
                                // ignored.
                                for (int i = 0; i < editProfileDetailMainPojo.getReplacename().size(); i++) {
                                    for (int j = 0; j < datamain.get(MainAdapterPostion).getData().size(); j++) {
                                        if (datamain.get(MainAdapterPostion).getData().get(j).getFieldname().equals(editProfileDetailMainPojo.getReplacename().get(i))) {
                                            datamain.get(MainAdapterPostion).getData().remove(j);
                                            Log.d("Removeed====", editProfileDetailMainPojo.getReplacename().get(i));
                                            break;
                                        }
                                    }
                                }
                            }
                            for (int j = 0; j < datamain.get(MainAdapterPostion).getData().size() -1; j++) {
                                Log.d("jsonbefore", datamain.get(MainAdapterPostion).getData().get(j).getFieldname()+"  =  "+datamain.get(MainAdapterPostion).getData().get(j).getValue());
                            }

                            //if change value get addfield value then insert them right after the changed field
                            if (editProfileDetailMainPojo.getData() != null && editProfileDetailMainPojo.getData().size()>0) {
                                List<EditProfileDetailDataPojo> datareverse = new ArrayList<>();
                                datareverse = editProfileDetailMainPojo.getData();
                                // The added fields are reversed and each is inserted at
                                // adaptorPostion + 1, which puts them after the changed field in
                                // their original order. With fields [X] at index 2 and added [A,
                                // B, C], inserting C, then B, then A at index 3 gives X, A, B, C.
                                Collections.reverse(datareverse);
                                for (int i = 0; i <datareverse.size() ; i++) {
                                    datamain.get(MainAdapterPostion).getData().add(adaptorPostion+1,datareverse.get(i));
                                    Log.d("Added======", datareverse.get(i).getFieldname());
                                }
                            }
                            for (int j = 0; j < datamain.get(MainAdapterPostion).getData().size() -1; j++) {
                                Log.d("jsonafter", datamain.get(MainAdapterPostion).getData().get(j).getFieldname()+"  =  "+datamain.get(MainAdapterPostion).getData().get(j).getValue()+" : "+j);
                            }
                            // The whole list is redrawn because rows may have been removed and
                            // inserted.
                            searchDynamicMainAdapter.notifyDataSetChanged();

                        } else {
                            // The snackbar sits on the activity's content view, so it shows over
                            // the whole screen, not only this fragment.
                            Snakbar(editProfileDetailMainPojo.getMessage());
                        }
                    }
                    else {
                        // The value is a JsonElement, so a string message is shown with its JSON
                        // quotes.
                        Toast.makeText(getActivity(), response.get("err_msg")+"", Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "Json Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {
                Toast.makeText(getActivity(), error+"", Toast.LENGTH_SHORT).show();
            }
        },oninCliCk));
    }


    //search text filter and update list text in sidemenu list
    private void filter(String text) {
        // Keeps the options whose text contains the search text, ignoring case and spaces at
        // either end. For example, "ker" becomes "KER", which is inside "KERALA", so an option
        // named Kerala stays; an empty text matches every option.
        List<EditTextPojo> filterdNames = new ArrayList<>();
        // With no drawer opened yet there is no option list, and nothing is filtered.
        if (SearchFragmentDynamic.this.optionsvalue != null) {
            for (EditTextPojo d : SearchFragmentDynamic.this.optionsvalue) {
                        if (d.getText().toUpperCase().trim().contains(text.toString().toUpperCase().trim())) {

                            filterdNames.add(d);
                        }

            }
         // The filtered list is passed to the adapter for the drawer type that was opened last;
         // optionsvalue itself is not changed, so clearing the box restores every option.
         if (isMultiple){
             sideMenuMultiple.updateList(filterdNames);
         }
         else {
             sideMenuAdapter.updateList(filterdNames);
         }
        }

    }


    //hide the mobile keyboard
    public static void hideKeyboardFrom(Context context, View view) {
        // Hides the soft keyboard for the window that holds the given view; the view only supplies
        // the window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void Snakbar(String msg) {
        // The message is shown for Snackbar.LENGTH_LONG on the activity's root content view.
        Snackbar.make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

    private void SideMenuMultiple(List<EditTextPojo> optionsvalue, List<String> selectedvalue, int positon,int MAinpos) {
        // The drawer opens with the Done button visible, because multiple selections are only
        // written back when Done is tapped.
        drawer_layout.openDrawer(Gravity.RIGHT);
        BTNdoneSidemenu.setVisibility(View.VISIBLE);

        // Each option whose value is already in the field's value list is marked with status 1 in
        // the copy at the same index; this relies on optionsvalue having been built from the same
        // options in the same order. Other statuses are left as copied.
        for (int j = 0; j < datamain.get(MAinpos).getData().get(positon).getOptions().size(); j++) {
            for (int i = 0; i < datamain.get(MAinpos).getData().get(positon).getValue().size(); i++) {
                if (datamain.get(MAinpos).getData().get(positon).getOptions().get(j).getVal().equals(datamain.get(MAinpos).getData().get(positon).getValue().get(i))) {
                    SearchFragmentDynamic.this.optionsvalue.get(j).setStatus(1);
                }

            }

        }
        recyclerView_Drawer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps change only the statuses in optionsvalue and redraw the drawer; the field is not
        // touched until Done.
        recyclerView_Drawer.setAdapter(sideMenuMultiple = new SideMenuMultiple(getContext(), SearchFragmentDynamic.this.optionsvalue, new OnclickSideMenuMultiple() {
            @Override
            public void Onclick(int positon, String Value, String text) {
                // Set to true only when at least one option should stay selected after this tap;
                // the fallback below uses it.
                boolean hasSelection = false;
                Log.d("textany>>>", Value+" --"+text);
                // A tap on Any is handled apart from the others: hasSelection is set up front and
                // the loop gives every row a new status, not only the tapped one.
                if (text.equals("Any")) {
                    hasSelection =  true;
                    for (int i = 0; i < SearchFragmentDynamic.this.optionsvalue.size(); i++) {
                        if (text == SearchFragmentDynamic.this.optionsvalue.get(i).getText()) {
                            SearchFragmentDynamic.this.optionsvalue.get(i).setStatus(1);
                        } else {
                            SearchFragmentDynamic.this.optionsvalue.get(i).setStatus(0);

                        }
                    }
                }
                else {

                    // A tap on any other row clears the status of the Any row, then toggles the
                    // tapped row and counts whether any row ends at status 1.
                    for (int i = 0; i < SearchFragmentDynamic.this.optionsvalue.size(); i++) {
                        if(SearchFragmentDynamic.this.optionsvalue.get(i).getText().equals("Any")) {
                            SearchFragmentDynamic.this.optionsvalue.get(i).setStatus(0);

                        }
                        // Rows are matched by value, so the tap toggles its row. For example, with
                        // Any at 1 and Kerala at 0, tapping Kerala sets Any to 0 and Kerala to 1;
                        // tapping Kerala again sets it back to 0, no row is left at 1, and the
                        // fallback runs.
                        if (Value.equals(SearchFragmentDynamic.this.optionsvalue.get(i).getVal())) {
                            if (SearchFragmentDynamic.this.optionsvalue.get(i).getStatus() == 0) {
                                SearchFragmentDynamic.this.optionsvalue.get(i).setStatus(1);
                            } else {
                                SearchFragmentDynamic.this.optionsvalue.get(i).setStatus(0);
                            }

                        }
                        if (SearchFragmentDynamic.this.optionsvalue.get(i).getStatus() == 1) {
                            hasSelection =  true;

                        }
                    }
                }
                //nothing selected: fall back to the first option
                if (!hasSelection){
                    SearchFragmentDynamic.this.optionsvalue.get(0).setStatus(1);
                }

                sideMenuMultiple.notifyDataSetChanged();
            }
        }));
        // The listener is set again on every multiple-choice open so that it captures the current
        // section and field positions; a single choice hides the button, so no older listener
        // can write into the wrong field.
        BTNdoneSidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires the watcher before the drawer closes, so the next drawer
                // opens unfiltered.
                search_viewTV.setText("");
                List<String> selectedvalue =  new ArrayList<>();
                drawer_layout.closeDrawer(Gravity.RIGHT);
                // Statuses are copied back to the real options by index, and every value with
                // status 1 is collected, so the field's value list follows the option order, not
                // the tap order.
                for (int A = 0; A < SearchFragmentDynamic.this.optionsvalue.size();A++){
                    if (SearchFragmentDynamic.this.optionsvalue.get(A).getStatus() == 1){
                        datamain.get(MAinpos).getData().get(positon).getOptions().get(A).setStatus(1);
                        selectedvalue.add(datamain.get(MAinpos).getData().get(positon).getOptions().get(A).getVal());
                        Log.e("value", selectedvalue+"");
                    }
                    else {
                        datamain.get(MAinpos).getData().get(positon).getOptions().get(A).setStatus(0);
                    }
                }
                // The new list replaces the field's value list, so options left with status 0 are
                // dropped from the field.
                datamain.get(MAinpos).getData().get(positon).setValue(selectedvalue);
                Log.d("XXXmainPos", MAinpos+"");
                Log.d("XXXposition", positon+"");
                // The values are joined with commas for the server. For example, values 3 and 7
                // give "3,7", and one value gives that value alone.
                StringBuilder result = new StringBuilder();

                for (int i = 0; i <datamain.get(MAinpos).getData().get(positon).getValue().size(); i++) {
                    if (i == 0) {
                        result.append(datamain.get(MAinpos).getData().get(positon).getValue().get(i));
                    }
                    else {
                        result.append(",").append(datamain.get(MAinpos).getData().get(positon).getValue().get(i));
                    }
                }
                String Value = String.valueOf(result);
                Log.d("XXXValueMultiple", Value+"");
                searchDynamicMainAdapter.notify(positon,MAinpos);
                // Uses the same onlick or onchange rule as the single choice callback, sending the
                // comma-joined string as the value.
                boolean onlick = datamain.get(MAinpos).getData().get(positon).getAttributename() != null && (datamain.get(MAinpos).getData().get(positon).getAttribute().equals("onlick") || datamain.get(MAinpos).getData().get(positon).getAttribute().equals("onchange"));
                if (onlick) ApiCallOnCliCkLict(MAinpos,0,positon,datamain.get(MAinpos).getData().get(positon).getFieldname(),Value,datamain.get(MAinpos).getData().get(positon).getAttributename());
                hideKeyboardFrom(Objects.requireNonNull(getActivity()),v);
            }
        });
    }

    /**
     * Bound to the continue button; it only collects the form and starts the search.
     */
    @OnClick({R.id.button31})
    void Onclickcontinue() {
        post();
    }

    private void post() {
        new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.USER_ID, "");
        new SharedPreferenceHelper(getActivity()).getString(AppLiterals.PreferenceKeys.GENDER_ID, "");

        // Each field becomes one property named by its field name, with its values joined by
        // commas.
        JsonObject jsonObj= new JsonObject();
        // Before the form has arrived (or when it failed) there are no fields to send.
        for (int i = 0; datamain != null && i < datamain.size(); i++) {
            for (int j = 0; j < datamain.get(i).getData().size(); j++) {
                StringBuilder result = new StringBuilder();

                // The property is written once per value with the join so far, so the last write
                // holds the full string; values 2 and 5 first write "2" and then "2,5". A field
                // with an empty value list adds no property.
                for (int z = 0; z < datamain.get(i).getData().get(j).getValue().size(); z++) {
                    if (z == 0) {
                        result.append(datamain.get(i).getData().get(j).getValue().get(z));
                    }
                    else {
                        result.append(",").append(datamain.get(i).getData().get(j).getValue().get(z));
                    }
                    String Value = String.valueOf(result);
                    jsonObj.addProperty(datamain.get(i).getData().get(j).getFieldname(), Value);
                }

            }
        }
        // saveSearch is sent as a string, while sortBy and the three filter switches are sent as
        // numbers.
        jsonObj.addProperty("saveSearch", mEnableSavedsearch+"");
        jsonObj.addProperty("saveSearchname", mSearchname);
        jsonObj.addProperty("sortBy", mRecentloginORregistration);
        jsonObj.addProperty("showWithPhoto", mWithphoto);
        jsonObj.addProperty("viewedProfiles", mviewedprofiles);
        jsonObj.addProperty("interestSent", minterestsentprofiles);
        // A saved search needs a name: with saving on and the name empty, the adapter's
        // notifyShowDialogue is called and no search starts.
        if (mEnableSavedsearch == 1){
            if (mSearchname.equals("")){
                searchDynamicMainAdapter.notifyShowDialogue();
            }
            else {
                intentToSearch(jsonObj);
            }
        }
        else {
            intentToSearch(jsonObj);
        }
    }

    private void intentToSearch(JsonObject jsonObj) {
        Log.d("PostJson", jsonObj+"");
        Log.d("json", jsonObj+"");
        // The form travels to SearchResultActivity as a JSON string in the json extra, with
        // Savedfrom set to "1".
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("json", jsonObj.toString());
        intent.putExtra("Savedfrom","1");
        startActivity(intent);
    }

    private void dialoguepremiumMember() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The Cancel label is on the positive button and the upgrade label on the negative
                // one, so BUTTON_POSITIVE only dismisses and BUTTON_NEGATIVE opens
                // ChooseYourPlanActivity with a fade.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                      dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        Intent intent = new Intent(getActivity(), ChooseYourPlanActivity.class);
                        startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), R.anim.fade_in, R.anim.fade_out).toBundle());
                        break;
                }
            }
        };
        // The message comes from the thisfieldforpremiumpmemberswithupgrade string resource, and
        // both buttons share one listener that switches on which.
        new AlertDialog.Builder(getActivity())
                .setMessage(getResources().getString(R.string.thisfieldforpremiumpmemberswithupgrade))
                .setPositiveButton("Cancel", dialogClickListener)
                .setNegativeButton(R.string.upgrade_btn, dialogClickListener)
                .show();
    }
}
