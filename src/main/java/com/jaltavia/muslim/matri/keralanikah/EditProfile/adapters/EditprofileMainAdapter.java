/*
 * Maps each entry's field string to one of six row kinds, builds the matching holder and fills it
 * on bind. Edits land in the entries of data, which is the caller's own list: text rows write
 * through a watcher, date and time pickers replace the value and rebind the row, select taps go to
 * onclickSidemenu with the entry's options and values, and radio rows pass their options, first
 * value and position to RegChildRadioAdapter with radioInterface.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.adapters;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickEditMain;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnclickSidemenu;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.CalanderOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.EditTextOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.RadioButtonOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.TextAreaOverview;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView.TimeOverView;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditTextPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.registration.RegChildRadioAdapter;
import com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews.SideMenuDynamicSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The edit form: one row per entry of data, by its field, except the last entry, which describes
 * the save button. Rows keep data in step: what is typed or picked becomes the row's value, and a
 * radio row's option statuses follow its value.
 */
public class EditprofileMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TEXT = 0, SELECT = 1, TAB = 2, CALENDER = 3, TEXTAREA = 4, TIME = 5;

    /**
     * Held by reference; each entry's value list is replaced as the user edits.
     */
    List<EditProfileDetailDataPojo> data;
    Context context;
    OnclickSidemenu onclickSidemenu;
    RadioInterface radioInterface;

    public EditprofileMainAdapter(List<EditProfileDetailDataPojo> data, Context context, OnClickEditMain onClickEditMain, OnclickSidemenu onclickSidemenu, RadioInterface radioInterface) {
        this.data = data;
        this.context = context;
        this.onclickSidemenu = onclickSidemenu;
        this.radioInterface = radioInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // String.valueOf turns a null field into "null", which matches no case, so the row shows
        // as text instead of the switch throwing; matching is case-sensitive, so only "Calender"
        // gives a date row.
        switch (String.valueOf(data.get(position).getField())) {
            case "select":
                return SELECT;
            case "tab":
                return TAB;
            case "Calender":
                return CALENDER;
            case "textarea":
                return TEXTAREA;
            case "time":
                return TIME;
            default:
                return TEXT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SELECT:
                return new SideMenuDynamicSearch(inflater.inflate(R.layout.dynamic_search_sidemenu, parent, false));
            case TAB:
                return new RadioButtonOverView(inflater.inflate(R.layout.reg_child_search_recyclerview, parent, false));
            case CALENDER:
                return new CalanderOverView(inflater.inflate(R.layout.child_reg_calander, parent, false));
            case TEXTAREA:
                return new TextAreaOverview(inflater.inflate(R.layout.reg_text_area_layout, parent, false));
            case TIME:
                // Time rows reuse the date layout; only the holder class tells them apart at bind.
                return new TimeOverView(inflater.inflate(R.layout.child_reg_calander, parent, false));
            default:
                return new EditTextOverView(inflater.inflate(R.layout.reg_child_edittext, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditProfileDetailDataPojo row = data.get(position);
        // Text, date, time and radio rows use only this first element: for ["1990-05-02", "x"] it
        // is "1990-05-02", and a null or empty value gives the empty text.
        String first = row.getValue() == null || row.getValue().isEmpty() ? "" : row.getValue().get(0);
        if (holder instanceof SideMenuDynamicSearch) {
            SideMenuDynamicSearch select = (SideMenuDynamicSearch) holder;
            select.getTVheading().setText(row.getLabel());
            // A null imgurl hides the icon; otherwise Glide shows the placeholder drawable until
            // the image loads.
            if (row.getImgurl() == null) {
                select.getIVplaceholder().setVisibility(View.GONE);
            } else {
                select.getIVplaceholder().setVisibility(View.VISIBLE);
                Glide.with(context).load(row.getImgurl()).placeholder(R.drawable.placeholderplane).into(select.getIVplaceholder());
            }
            List<String> texts = new ArrayList<>();
            // Labels follow option order, not value order: options A (val 1) and B (val 2) with
            // value ["2", "1"] read "A, B"; unmatched vals are dropped, and no match shows the
            // placeholder.
            if (row.getOptions() != null && row.getValue() != null) {
                for (EditTextPojo option : row.getOptions()) {
                    if (row.getValue().contains(option.getVal())) {
                        texts.add(option.getText());
                    }
                }
            }
            select.getTVtext().setText(texts.isEmpty() ? row.getPlaceholder() : TextUtils.join(", ", texts));
            select.getCLconstrainClick().setOnClickListener(v -> {
                // Read at tap time by the holder's current position, so a moved row reports the
                // entry now under it.
                EditProfileDetailDataPojo clicked = data.get(holder.getAdapterPosition());
                onclickSidemenu.Onclick(holder.getAdapterPosition(), clicked.getOptions(), clicked.getValue(), clicked.getMultiple());
            });
        } else if (holder instanceof RadioButtonOverView) {
            RadioButtonOverView radio = (RadioButtonOverView) holder;
            radio.getTVheading().setText(row.getLabel());
            if (row.getOptions() != null) {
                for (EditTextPojo option : row.getOptions()) {
                    // Statuses are rewritten on every bind: only an option whose val equals first
                    // gets 1, which also clears marks left from an earlier value.
                    option.setStatus(option.getVal().equals(first) ? 1 : 0);
                }
                radio.getRecycler_view().setLayoutManager(new GridLayoutManager(context, 2));
                // A new adapter on each bind: its option views are new, so no earlier listener
                // fires while the checked states are set.
                radio.getRecycler_view().setAdapter(new RegChildRadioAdapter(context, row.getOptions(), first, radioInterface, position));
            }
        } else if (holder instanceof CalanderOverView) {
            CalanderOverView calander = (CalanderOverView) holder;
            calander.getTVheading().setText(row.getLabel());
            calander.getTVdate().setText(first);
            calander.getTVdate().setOnClickListener(v -> {
                // first is fixed at bind, but pick rebinds the row, so the next tap parses the
                // newly chosen date.
                int[] ymd = parts(first, "-", 3);
                // A year of 0 from empty or unparsable text opens at 2000-01-01. The month is
                // zero-based: "1995-07-15" opens at (1995, 6, 15), and picking it writes
                // "1995-07-15" back.
                new DatePickerDialog(context, (view, year, month, day) -> pick(holder, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        ymd[0] == 0 ? 2000 : ymd[0], ymd[0] == 0 ? 0 : ymd[1] - 1, ymd[0] == 0 ? 1 : ymd[2]).show();
            });
        } else if (holder instanceof TimeOverView) {
            TimeOverView time = (TimeOverView) holder;
            time.getTVheading().setText(row.getLabel());
            time.getTVtime().setText(first);
            time.getTVtime().setOnClickListener(v -> {
                // Empty text parses to {0, 0}, so the 24-hour picker opens at midnight; picking 9
                // and 5 stores "09:05".
                int[] hm = parts(first, ":", 2);
                new TimePickerDialog(context, (view, hour, minute) -> pick(holder, String.format(Locale.US, "%02d:%02d", hour, minute)), hm[0], hm[1], true).show();
            });
        } else if (holder instanceof TextAreaOverview) {
            ((TextAreaOverview) holder).getTVheading().setText(row.getLabel());
            // Text areas and one-line boxes share one binding, so both store typed text the same
            // way.
            bindText(((TextAreaOverview) holder).getEDtext(), row, first);
        } else {
            ((EditTextOverView) holder).getTVheading().setText(row.getLabel());
            bindText(((EditTextOverView) holder).getEDtext(), row, first);
        }
    }

    /** The watcher writes into this row; the one of the holder's previous row is removed first. */
    private void bindText(EditText editText, EditProfileDetailDataPojo row, String first) {
        // A recycled holder still carries the previous row's watcher; left attached, the setText
        // below and later typing would also overwrite that row's value.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Set before the new watcher is attached, so showing the value does not write it back as a
        // fresh list.
        editText.setText(first);
        editText.setHint(row.getPlaceholder());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared text stores an empty list; any other text replaces the whole list with
                // one element, dropping extra values.
                row.setValue(s.length() == 0 ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(s.toString())));
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void pick(RecyclerView.ViewHolder holder, String value) {
        // notifyItemChanged rebinds the row, refreshing its text and the first value the next
        // picker starts from.
        int position = holder.getAdapterPosition();
        data.get(position).setValue(new ArrayList<>(Collections.singletonList(value)));
        notifyItemChanged(position);
    }

    /** "2000-01-31" split on "-" gives {2000, 1, 31}; zeros where the text has no number. */
    private static int[] parts(String text, String separator, int count) {
        int[] numbers = new int[count];
        // split takes a regular expression; "-" and ":" match themselves, and trailing empty parts
        // are dropped, so "12:" splits to {"12"}.
        String[] split = text.split(separator);
        // Missing parts keep the array's default 0, so "12:" with count 2 gives {12, 0}.
        for (int i = 0; i < count && i < split.length; i++) {
            try {
                numbers[i] = Integer.parseInt(split[i].trim());
            } catch (NumberFormatException e) {
                // One unparsable part becomes 0 without failing the rest.
                numbers[i] = 0;
            }
        }
        return numbers;
    }

    @Override
    public int getItemCount() {
        // Math.max keeps an empty list at 0 rows instead of a negative count.
        return Math.max(0, data.size() - 1);
    }
}
