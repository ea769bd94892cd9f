/*
 * Turns a list of field descriptions into a dynamic search form, with one RecyclerView row per
 * EditProfileDetailDataPojo in data. getItemViewType picks each row's layout from its field
 * string, onCreateViewHolder inflates it, and onBindViewHolder fills the select, range, radio-tab,
 * checkbox-grid and sort/filter rows. Changes go back through the callback interfaces given to a
 * constructor, tagged with the row position and mainPos so the owner can find the field. Range
 * edits also overwrite the pojo's value list in place. The sort/filter row keeps six adapter
 * fields (saved-search name, save flag, with-photo, sort order, viewed and interest-sent flags),
 * and each change to them is reported as a full set through CheckBoxDynamicSearch.setValues;
 * showDialog collects the saved-search name.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickEditMain;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.CalanderOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.EditTextOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.RadioButtonOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.TextAreaOverview;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.TimeOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.registration.Adapters.SearchRadioChildAdapter;
import com.jaltavia.muslim.matri.keralanikah.registration.OverViews.PasswordOverView;
import com.jaltavia.muslim.matri.keralanikah.registration.OverViews.WebViewOverView;
import com.jaltavia.muslim.matri.keralanikah.registration.onclickSidemenureg;
import com.jaltavia.muslim.matri.keralanikah.search.CheckBoxDynamicSearch;
import com.jaltavia.muslim.matri.keralanikah.search.RadioButtonDynamicClick;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews.CheckBoxBottomOverView;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews.DynamicSearchCheckBoxOverView;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews.DynamicSearchSeekBarMultiple;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews.SideMenuDynamicSearch;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.editsearchdynamicpojo.StaticdataPojo;
import com.jaltavia.muslim.matri.keralanikah.search.SeekbarInterface;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import me.bendik.simplerangeview.SimpleRangeView;

/**
 * Uses the generic holder type because rows use many holder classes; each bind branch casts holder
 * to the class that onCreateViewHolder made for that view type.
 */
public class SearchDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows of the form, held by reference and not copied. getItemCount is its size, and range rows
     * write their value entries back into these same objects, so the owner sees edits directly.
     */
    List<EditProfileDetailDataPojo> data;
    Context context;
    /**
     * Index of this form section in the owner's list; every callback passes it along with the row
     * position.
     */
    int mainPos;
    /**
     * Layout most recently inflated by onCreateViewHolder; the range row's touch listener takes
     * its toast context from it.
     */
    View view;
    /**
     * View type codes returned by getItemViewType. dummy and checkboxbottom are both 10, so a row
     * whose field string is empty is built and bound as a checkbox grid.
     */
    public static final int EdiTextOverView = 0;
    public static final int Password = 7;
    public static final int SelectOverView = 1;
    public static final int RadioOverView = 2;
    public static final int calanderOverView = 3;
    public static final int textAreaOverview = 4;
    public static final int timerOverView = 5;
    public static final int SeekbarSingleOverview = 6;
    public static final int Footer = 8;
    public static final int checkbox = 9;
    public static final int checkboxbottom = 10;
    public static final int dummy = 10;
    /**
     * Saved-search name reported through setValues, where empty means no name. Only a successful
     * dialog save sets it, and switching saving off clears it.
     */
    String savedSearchValue = "";
    SeekbarInterface seekbarInterface;
    CheckBoxDynamicSearch checkBoxDynamicSearch;
    /**
     * Sort/filter state, where 1 means on and 0 means off. recentLoginOrRegistration is 1 for
     * recent login and 2 for recent registration, and stays 0 until a fromPage "1" bind or a sort
     * change sets it. These fields outlive rebinding, so a redraw restores them.
     */
    int enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile;
    onclickSidemenureg onclickSidemenu;
    RadioInterface radioInterface;
    /**
     * Name box of the save dialog most recently opened; each showDialog call reassigns it.
     */
    EditText name;
    /**
     * Chooses how the sort/filter row starts: "1" takes the sort from the fields here, and "2"
     * takes it from staticdataPojo and hides the save option.
     */
    String fromPage;
    Dialog dialog;
    /**
     * Field strings that getItemViewType matches exactly and case-sensitively, so the calendar
     * type matches only "Calender".
     */
    String SELECT = "select";
    String TAB = "tab";
    String CALANDER = "Calender";
    String TEXT = "text";
    String TEXTAREA = "textarea";
    String TIMER = "time";
    String PASSWORD = "password";
    String FOOTER = "footer";
    String SEEKBAR = "seekbar";
    String CHECKBOX = "checkbox";
    String CHECKBOXBOTTOM = "checkboxbottom";
    List<String> editextvalue;
    CalanderOverView calanderOverVieww;
    TimeOverView timeOverView;
    EditTextOverView editTextOverView;
    /**
     * Holder of the sort/filter row most recently bound; a save in the dialog writes the chosen
     * name into its label.
     */
    DynamicSearchCheckBoxOverView dynamicSearchCheckBoxOverView;
    List<CheckBoxBottomAdapter> CheckBoxBottomAdapterlist = new ArrayList<>();
    RadioButtonDynamicClick radioButtonDynamicClick;
    /**
     * Text last saved in the dialog, used to prefill the name box when the dialog opens again; an
     * empty save resets it to empty.
     */
    String savenameValue = "";
    /**
     * Adapter of the checkbox grid row most recently bound; each bind of such a row replaces it.
     */
    private CheckBoxBottomAdapter CheckBoxBottomAdapter;

    /**
     * Stored sort choice read only when fromPage is "2"; only the first constructor sets it.
     */
    StaticdataPojo staticdataPojo;

    /**
     * Stores the data list and callbacks by reference. Nothing is bound until RecyclerView asks
     * for rows.
     */
    public SearchDynamicAdapter(int mainPosition, List<EditProfileDetailDataPojo> data, StaticdataPojo staticdataPojo, String fromPage, Context context, OnClickEditMain onClickEditMain, onclickSidemenureg onclickSidemenu, RadioInterface radioInterface, SeekbarInterface seekbarInterface, CheckBoxDynamicSearch checkBoxDynamicSearch, RadioButtonDynamicClick radioButtonDynamicClick) {
        this.data = data;
        this.context = context;
        this.onClickEditMain = onClickEditMain;
        this.onclickSidemenu = onclickSidemenu;
        this.radioInterface = radioInterface;
        this.mainPos = mainPosition;
        this.seekbarInterface = seekbarInterface;
        this.checkBoxDynamicSearch = checkBoxDynamicSearch;
        this.staticdataPojo = staticdataPojo;
        this.fromPage = fromPage;
        this.radioButtonDynamicClick = radioButtonDynamicClick;
    }

    /**
     * Same as the first constructor but without staticdataPojo, which stays null. A sort/filter
     * row bound with fromPage "2" reads it, so that page needs the first constructor.
     */
    public SearchDynamicAdapter(int mainPosition, List<EditProfileDetailDataPojo> data, String fromPage, Context context, OnClickEditMain onClickEditMain, onclickSidemenureg onclickSidemenu, RadioInterface radioInterface, SeekbarInterface seekbarInterface, CheckBoxDynamicSearch checkBoxDynamicSearch, RadioButtonDynamicClick radioButtonDynamicClick) {
        this.data = data;
        this.context = context;
        this.onClickEditMain = onClickEditMain;
        this.onclickSidemenu = onclickSidemenu;
        this.radioInterface = radioInterface;
        this.mainPos = mainPosition;
        this.seekbarInterface = seekbarInterface;
        this.checkBoxDynamicSearch = checkBoxDynamicSearch;
        this.fromPage = fromPage;
        this.radioButtonDynamicClick = radioButtonDynamicClick;


    }


    /**
     * Inflates the layout for viewType and wraps it in the matching holder. The text type is
     * tested by a separate if; no later branch matches 0, so that holder is kept. The calendar and
     * time rows share one layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Cleared so that view ends up as this call's layout, which the range touch listener later
        // uses.
        view = null;


        if (viewType == EdiTextOverView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_child_edittext, parent, false);
            viewHolder = new EditTextOverView(view);
        }
        if (viewType == Password) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_password, parent, false);
            viewHolder = new PasswordOverView(view);
        } else if (viewType == SelectOverView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_search_sidemenu, parent, false);
            viewHolder = new SideMenuDynamicSearch(view);
        } else if (viewType == RadioOverView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_child_search_recyclerview, parent, false);
            viewHolder = new RadioButtonOverView(view);
        } else if (viewType == calanderOverView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_reg_calander, parent, false);
            viewHolder = new CalanderOverView(view);
        } else if (viewType == textAreaOverview) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_text_area_layout, parent, false);
            viewHolder = new TextAreaOverview(view);
        } else if (viewType == timerOverView) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_reg_calander, parent, false);
            viewHolder = new TimeOverView(view);
        } else if (viewType == SeekbarSingleOverview) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_search_seekbar_multiple, parent, false);
            viewHolder = new DynamicSearchSeekBarMultiple(view);
        } else if (viewType == Footer) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_webview, parent, false);
            viewHolder = new WebViewOverView(view);
        } else if (viewType == checkbox) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_dynamic_checkbox, parent, false);
            viewHolder = new DynamicSearchCheckBoxOverView(view);


        } else if (viewType == checkboxbottom) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox_recycler, parent, false);
            viewHolder = new CheckBoxBottomOverView(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only select, range, sort/filter, radio-tab and checkbox-grid rows are filled here.
        if (holder.getItemViewType() == SelectOverView) {
            SideMenuDynamicSearch sideMenuOverView = (SideMenuDynamicSearch) holder;
            // Replaced by the label further down.
            sideMenuOverView.getTVheading().setText(data.get(position).getField());


            // Rows without an image URL hide the image. Any error while loading is printed and the
            // row still binds.
            try {
                if (data.get(position).getImgurl() == null) {
                    sideMenuOverView.getIVplaceholder().setVisibility(View.GONE);

                } else {
                    Glide.with(context)
                            .load(data.get(position).getImgurl())
                            .centerCrop()
                            .placeholder(R.drawable.placeholderplane)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(sideMenuOverView.getIVplaceholder());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Collects the text of each option whose val equals an entry of value, in option
            // order. Example: options A (val 1) and B (val 2) with value [2, 1] give "A, B, ". A
            // value repeated in the list appends its text twice.
            StringBuilder selectedValueText = new StringBuilder();
            Log.d("setdataEdit8888888", "" + data.get(position).getValue() + " :: " + position);
            if (data.get(position).getOptions() != null) {
                if (data.get(position).getValue() != null) {



                    for (int i = 0; i < data.get(position).getOptions().size(); i++) {
                        for (int j = 0; j < data.get(position).getValue().size(); j++) {
                            if (data.get(position).getOptions().get(i).getVal().equals(data.get(position).getValue().get(j))) {
                                selectedValueText.append(data.get(position).getOptions().get(i).getText());
                                selectedValueText.append(", ");
                            }
                        }
                    }
                }

            } else {
                // With no options, a toast appears here and again below, and the row keeps its
                // layout text.
                Toast.makeText(context, "" + data.get(position).getFieldname() + " option is null", Toast.LENGTH_SHORT).show();
            }


            if (data.get(position).getOptions() != null) {
                if (data.get(position).getOptions().size() > 0) {

                    // Cutting at the last comma drops the trailing ", ", so "A, B, " shows as "A,
                    // B". With nothing selected, the placeholder shows.
                    if (selectedValueText.length() > 0) {
                        sideMenuOverView.getTVtext().setText(selectedValueText.substring(0, selectedValueText.lastIndexOf(",")));
                    } else {
                        sideMenuOverView.getTVtext().setText(data.get(position).getPlaceholder());
                    }

                } else {
                    sideMenuOverView.getTVtext().setText(data.get(position).getPlaceholder());
                }
            } else {
                Toast.makeText(context, "" + data.get(position).getFieldname() + " option is null", Toast.LENGTH_SHORT).show();
            }
            sideMenuOverView.getTVheading().setText(data.get(position).getLabel());
            // A tap hands this field's options and current values to onclickSidemenu, with
            // mainPos, position and whether the field allows several choices. The two branches
            // differ only in that flag.
            sideMenuOverView.getCLconstrainClick().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("mainPos", "" + mainPos);
                    if (data.get(position).getMultiple()) {
                        onclickSidemenu.Onclick(mainPos, position, data.get(position).getOptions(), data.get(position).getValue(), true);
                        Log.d("sidemenuselectionitem", "" + data.get(position).getFieldname());
                    } else {
                        onclickSidemenu.Onclick(mainPos, position, data.get(position).getOptions(), data.get(position).getValue(), false);
                        Log.d("sidemenuselectionitem", "" + data.get(position).getFieldname());
                    }
                }
            });

        } else if (holder.getItemViewType() == SeekbarSingleOverview) {
            DynamicSearchSeekBarMultiple seekBarOverView = (DynamicSearchSeekBarMultiple) holder;
            seekBarOverView.getTVheading().setText(data.get(position).getLabel());
            seekBarOverView.getTVrange().setText("");
            // One-slot arrays, so the anonymous listeners below can update them.
            final int[] minnum = new int[1];
            final int[] maxnum = new int[1];

            int min = data.get(position).getMin();
            int max = data.get(position).getMax();
            minnum[0] = data.get(position).getMin();
            maxnum[0] = data.get(position).getMax();
            // value must hold two entries, the chosen minimum and maximum as text. Apostrophes
            // become spaces and are trimmed before parsing, so "'25'" gives 25. Text that is not a
            // number makes parseInt throw.
            String minimumText = data.get(position).getValue().get(0).replace("'", " ");
            String maximumText = data.get(position).getValue().get(1).replace("'", " ");
            int minimumValue = Integer.parseInt(minimumText.trim());
            int maximumValue = Integer.parseInt(maximumText.trim());

            // Range view positions are offsets from the field's minimum
            int defaultmin = minimumValue - min;
            // Example: with min 18 and a chosen range of 21 to 30, the thumbs sit at steps 3 and
            // 12.
            int defaultmax = maximumValue - min;
            seekBarOverView.getTVrange().setText("" + minimumValue + " " + data.get(position).getKeytext() + " to " + maximumValue + " " + data.get(position).getKeytext());


            // One step per whole value, so min 18 and max 60 give 43 steps, numbered 0 to 42. The
            // thumbs must stay at least one step apart.
            seekBarOverView.getSimpleRangeView().setCount(max - min + 1);
            seekBarOverView.getSimpleRangeView().setStart(defaultmin);
            seekBarOverView.getSimpleRangeView().setEnd(defaultmax);
            seekBarOverView.getSimpleRangeView().setMinDistance(1);

            // When the finger lifts, a non-premium field shows the upgrade prompt, and a premium
            // required field shows its validation text. Returning false leaves the touch to the
            // range view, so the thumbs still move and the range listener below snaps them back.
            seekBarOverView.getSimpleRangeView().setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_UP:


                            if (!data.get(position).isPremium()) {
                                dialoguepremiumMember();
                            } else {
                                if (data.get(position).getRequired()) {
                                    Log.e("sss", "sss");
                                    // The toast context comes from the view the adapter inflated
                                    // most recently.
                                    Toast.makeText(SearchDynamicAdapter.this.view.getContext(), data.get(position).getValidationtxt(), Toast.LENGTH_SHORT).show();
                                }
                            }


                            break;
                    }
                    return false;
                }
            });


            // A thumb move sticks only when the field is premium and not required, and for the
            // start thumb also when the start is not fixed. Otherwise the thumb returns to the
            // step it had at bind time, not to any value accepted later.
            seekBarOverView.getSimpleRangeView().setOnTrackRangeListener(new SimpleRangeView.OnTrackRangeListener() {
                @Override
                public void onStartRangeChanged(@NotNull SimpleRangeView simpleRangeView, int i) {
                    if (data.get(position).isPremium()) {
                        if (!data.get(position).getRequired()) {
                            if (!data.get(position).isIsstartfixed()) {
                                Log.d("min>>", "" + i);
                                // The step index plus the field minimum gives the real value, e.g.
                                // step 3 with min 18 is 21. It is written back as plain digits; the
                                // other slot may still hold the service's text, so it is stripped as at bind.
                                minnum[0] = i + min;


                                int currentMaximum = Integer.parseInt(data.get(position).getValue().get(1).replace("'", " ").trim());
                                data.get(position).getValue().set(0, String.valueOf(minnum[0]));
                                seekBarOverView.getTVrange().setText("" + minnum[0] + " " + data.get(position).getKeytext() + " to " + currentMaximum + " " + data.get(position).getKeytext());
                                // The owner gets the new pair with position and mainPos. value[0]
                                // was just written as digits, so it parses directly.
                                seekbarInterface.Change(Integer.parseInt(data.get(position).getValue().get(0)), currentMaximum, position, mainPos);
                            } else {
                                seekBarOverView.getSimpleRangeView().setStart(defaultmin);
                            }
                        } else {
                            seekBarOverView.getSimpleRangeView().setStart(defaultmin);
                        }
                    } else {
                        seekBarOverView.getSimpleRangeView().setStart(defaultmin);
                    }

                }

                @Override
                public void onEndRangeChanged(@NotNull SimpleRangeView simpleRangeView, int i) {
                    Log.d("max>>", "" + i);

                    // The end thumb has no fixed-start check; it resets only for required or
                    // non-premium fields.
                    if (data.get(position).isPremium()) {
                        if (!data.get(position).getRequired()) {
                            // Same mapping as the start thumb. Only index 1 of value is replaced,
                            // and index 0 is reread (stripped as at bind) so the reported pair is current.
                            maxnum[0] = i + min;
                            int currentMinimum = Integer.parseInt(data.get(position).getValue().get(0).replace("'", " ").trim());
                            data.get(position).getValue().set(1, String.valueOf(maxnum[0]));
                            seekBarOverView.getTVrange().setText("" + currentMinimum + " " + data.get(position).getKeytext() + " to " + maxnum[0] + " " + data.get(position).getKeytext());
                            // value[1] was just written as digits, so it parses directly.
                            seekbarInterface.Change(currentMinimum, Integer.parseInt(data.get(position).getValue().get(1)), position, mainPos);
                        } else {
                            seekBarOverView.getSimpleRangeView().setEnd(defaultmax);
                        }
                    } else {
                        seekBarOverView.getSimpleRangeView().setEnd(defaultmax);
                    }

                }
            });


        } else if (holder.getItemViewType() == checkbox) {
            // Kept in the field so showDialog can update this row's saved-search label.
            dynamicSearchCheckBoxOverView = (DynamicSearchCheckBoxOverView) holder;
            // fromPage must not be null. On the first drawing these setChecked calls run before the
            // listeners are attached, so they do not call setValues; a redraw (a dependent field
            // arrived) keeps the sort the member chose.
            if (fromPage.equals("1")) {
                // Sort code 2 checks recent registration. Any other value, including the starting
                // 0, checks recent login and records 1.
                if (recentLoginOrRegistration == 2) {
                    dynamicSearchCheckBoxOverView.getRBrecentregistration().setChecked(true);
                } else {
                    dynamicSearchCheckBoxOverView.getRBrecentlogin().setChecked(true);
                    recentLoginOrRegistration = 1;
                }

            } else if (fromPage.equals("2")) {

                // Any sortby other than "1" or "2" leaves both sort buttons unchecked.
                dynamicSearchCheckBoxOverView.getCBenablesaveserch().setVisibility(View.GONE);


                if (staticdataPojo.getSortby().equals("1")) {
                    dynamicSearchCheckBoxOverView.getRBrecentlogin().setChecked(true);
                } else if (staticdataPojo.getSortby().equals("2")) {
                    dynamicSearchCheckBoxOverView.getRBrecentregistration().setChecked(true);

                }


            }
            // A redraw also shows the other options the member kept, with the saved search's name.
            dynamicSearchCheckBoxOverView.getCBwithphotos().setChecked(withPhoto == 1);
            dynamicSearchCheckBoxOverView.getCBviewedprofiles().setChecked(viewedprofiles == 1);
            dynamicSearchCheckBoxOverView.getCBinterestsentprofile().setChecked(interstsentprofile == 1);
            dynamicSearchCheckBoxOverView.getCBenablesaveserch().setChecked(enableSavedSearch == 1);
            dynamicSearchCheckBoxOverView.getTVsavedSearch().setVisibility(enableSavedSearch == 1 ? View.VISIBLE : View.GONE);
            // Only a non-empty name replaces the label text from the layout.
            if (!savedSearchValue.equals("")) {
                dynamicSearchCheckBoxOverView.getTVsavedSearch().setText(savedSearchValue);
            }
            // The two sort buttons are paired in code: checking one unchecks the other. Here
            // setValues runs before the uncheck, and the other button's unchecked callback then
            // reports the same state again.
            dynamicSearchCheckBoxOverView.getRBrecentlogin().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        recentLoginOrRegistration = 1;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                        dynamicSearchCheckBoxOverView.getRBrecentregistration().setChecked(false);
                    } else {
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    }

                    Log.d("RecentLogin>>", "" + isChecked);
                }
            });

            // The order is reversed here. Unchecking login first fires its listener, which reports
            // the old code 1; the code then becomes 2 and is reported again, so the last report is
            // current.
            dynamicSearchCheckBoxOverView.getRBrecentregistration().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        dynamicSearchCheckBoxOverView.getRBrecentlogin().setChecked(false);
                        recentLoginOrRegistration = 2;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    } else {
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    }
                    Log.d("RecentRegistartion>>", "" + isChecked);
                }
            });

            // Each filter box copies its state into a 0/1 field and reports all six values, so the
            // owner always receives a complete set.
            dynamicSearchCheckBoxOverView.getCBwithphotos().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        withPhoto = 1;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);

                    } else {
                        withPhoto = 0;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);

                    }
                    Log.d("WhithPhoto>>", "" + isChecked);
                }
            });


            dynamicSearchCheckBoxOverView.getCBviewedprofiles().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewedprofiles = 1;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    } else {
                        viewedprofiles = 0;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    }
                    Log.d("viewedprofiles>>", "" + isChecked);

                }
            });
            dynamicSearchCheckBoxOverView.getCBinterestsentprofile().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        interstsentprofile = 1;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    } else {
                        interstsentprofile = 0;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    }
                    Log.d("interestsentprofile>>", "" + isChecked);
                }
            });


            // Switching saving on shows the name label. Switching it off forgets both name fields,
            // resets the label text, reports an empty name and then hides the label.
            dynamicSearchCheckBoxOverView.getCBenablesaveserch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.d("EnableSavedsearch>>>", "" + isChecked);
                    if (isChecked) {
                        enableSavedSearch = 1;
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                        dynamicSearchCheckBoxOverView.getTVsavedSearch().setVisibility(View.VISIBLE);
                    } else {
                        enableSavedSearch = 0;
                        savedSearchValue = "";
                        savenameValue = "";
                        dynamicSearchCheckBoxOverView.getTVsavedSearch().setText("Enter Search Name");
                        checkBoxDynamicSearch.setValues(savedSearchValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                        dynamicSearchCheckBoxOverView.getTVsavedSearch().setVisibility(View.GONE);
                    }
                }
            });


            // context must be an Activity, because showDialog takes one.
            dynamicSearchCheckBoxOverView.getTVsavedSearch().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog((Activity) context);
                }
            });

        } else if (holder.getItemViewType() == RadioOverView) {
            RadioButtonOverView radioButtonOverView = (RadioButtonOverView) holder;


            radioButtonOverView.getTVheading().setText(data.get(position).getLabel());
            // Options are laid out two per row.
            radioButtonOverView.getRecycler_view().setLayoutManager(new GridLayoutManager(context, 2));
            // value must be non-empty with a String at index 0, the currently selected option. The
            // row and section positions are passed so the radio callback can identify the field.
            SearchRadioChildAdapter radioChildAdapter = new SearchRadioChildAdapter(context, data.get(position).getOptions(), data.get(position).getValue().get(0), radioInterface, position, mainPos);
            radioButtonOverView.getRecycler_view().setAdapter(radioChildAdapter);

        } else if (holder.getItemViewType() == checkboxbottom) {
            CheckBoxBottomOverView checkBoxBottomOverView = (CheckBoxBottomOverView) holder;
            checkBoxBottomOverView.getTVtitle().setText(data.get(position).getLabel());
            // A new child adapter is made on every bind and gets the whole pojo; its clicks go to
            // radioButtonDynamicClick with position and mainPos.
            CheckBoxBottomAdapter = new CheckBoxBottomAdapter(context, data.get(position), radioButtonDynamicClick, position, mainPos);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            checkBoxBottomOverView.getRVcheckbox().setLayoutManager(gridLayoutManager);
            checkBoxBottomOverView.getRVcheckbox().setAdapter(CheckBoxBottomAdapter);
        }

    }


    OnClickEditMain onClickEditMain;

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View itemView) {
            super(itemView);


        }

    }


    /**
     * Maps the row's field string to a view type; field must not be null. An empty string returns
     * dummy, and any string not listed falls through to checkboxbottom; both are 10.
     */
    @Override
    public int getItemViewType(int position) {
        Log.d("filelds", "" + data.get(position).getField());
        if (data.get(position).getField().equals(TEXT)) {
            return EdiTextOverView;
        } else if (data.get(position).getField().equals(PASSWORD)) {
            return Password;
        } else if (data.get(position).getField().equals(SELECT)) {
            return SelectOverView;
        } else if (data.get(position).getField().equals(TAB)) {
            return RadioOverView;
        } else if (data.get(position).getField().equals(CALANDER)) {
            return calanderOverView;
        } else if (data.get(position).getField().equals(TEXTAREA)) {
            return textAreaOverview;
        } else if (data.get(position).getField().equals(TIMER)) {
            return timerOverView;
        } else if (data.get(position).getField().equals(FOOTER)) {
            return Footer;
        } else if (data.get(position).getField().equals(SEEKBAR)) {
            return SeekbarSingleOverview;
        } else if (data.get(position).getField().equals(CHECKBOX)) {
            return checkbox;
        } else if (data.get(position).getField().equals(CHECKBOXBOTTOM)) {
            return checkboxbottom;
        } else if (data.get(position).getField().equals("")) {
            return dummy;
        }
        return checkboxbottom;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Opens the saved-search name dialog over the given activity, prefilled with the last saved
     * name. Cancel only closes it. Save is handled below, and the keyboard is hidden after either
     * outcome of a save.
     */
    public void showDialog(Activity context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialogue_saved);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView save, cancel;
        cancel = dialog.findViewById(R.id.textView57);
        save = dialog.findViewById(R.id.textView58);
        name = dialog.findViewById(R.id.editText13);
        Log.d("savenameValue", ">>" + savenameValue);
        // An empty stored name clears the box.
        if (!savenameValue.equals("")) {
            name.setText(savenameValue);
        } else {
            name.setText("");
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text replaces the stored one whether or not it is empty.
                savenameValue = name.getText().toString();

                // With text, the name goes into both name fields, is reported with the current
                // flags, replaces the label of the last bound sort/filter row, and the dialog
                // closes.
                if (!savenameValue.equals("")) {
                    savedSearchValue = savenameValue;
                    checkBoxDynamicSearch.setValues(savenameValue, enableSavedSearch, withPhoto, recentLoginOrRegistration, viewedprofiles, interstsentprofile);
                    dynamicSearchCheckBoxOverView.getTVsavedSearch().setText(name.getText().toString());
                    dialog.dismiss();
                } else {
                    // With empty text, the label is reset and the dialog stays open;
                    // savedSearchValue keeps any earlier name.
                    dynamicSearchCheckBoxOverView.getTVsavedSearch().setText("Enter Search Name");
                    Toast.makeText(context, "Please enter search name", Toast.LENGTH_SHORT).show();
                    savenameValue = "";
                }
                hideKeyboard(context);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Static helper that works with any activity. Flag 0 hides the keyboard even if the user
     * opened it explicitly; a temporary view supplies a window token when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);


    }

    /**
     * Shows a prompt for premium-only fields that a back press or outside tap cannot close. The
     * positive button, labelled "Cancel", only dismisses. The negative button, labelled with the
     * upgrade string, opens ChooseYourPlanActivity.
     */
    private void dialoguepremiumMember() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // Started from the adapter's context with a fade-in and fade-out
                        // transition; the alert dialog closes itself after the button press.
                        Intent pay = new Intent(context, ChooseYourPlanActivity.class);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(context,
                                R.anim.fade_in,
                                R.anim.fade_out);
                        context.startActivity(pay, options.toBundle());
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.thisfieldforpremiumpmemberswithupgrade)).setPositiveButton("Cancel", dialogClickListener)
                .setNegativeButton(R.string.upgrade_btn, dialogClickListener).setCancelable(false).show();
    }
}
