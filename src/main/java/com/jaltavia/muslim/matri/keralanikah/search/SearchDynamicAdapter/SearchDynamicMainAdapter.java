/*
 * Builds the two-level search form. An outer list has one row per section, each with a heading and
 * a nested list driven by that section's own SearchDynamicAdapter. The constructor creates all
 * inner adapters up front and gives each its section index and every callback, so adapters.get(i)
 * belongs to data.get(i). Callers then refresh single fields through notify with section and row
 * indices. They open the saved-search name dialog through notifyShowDialogue.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickEditMain;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.pojos.EditProfileDetailDataPojo;
import com.jaltavia.muslim.matri.keralanikah.R;
import com.jaltavia.muslim.matri.keralanikah.RadioInterface;
import com.jaltavia.muslim.matri.keralanikah.registration.onclickSidemenureg;
import com.jaltavia.muslim.matri.keralanikah.search.CheckBoxDynamicSearch;
import com.jaltavia.muslim.matri.keralanikah.search.RadioButtonDynamicClick;
import com.jaltavia.muslim.matri.keralanikah.search.SeekbarInterface;
import com.jaltavia.muslim.matri.keralanikah.search.Searchpojos.DynamicPojo.SearchDynamiDataPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per section of the search form, each listing its fields through its own SearchDynamicAdapter. The inner
 * adapters are made once, so the sort and saved-search state they hold survives rebinding.
 */
public class SearchDynamicMainAdapter extends RecyclerView.Adapter<SearchDynamicMainAdapter.ViewHolder> {

    List<SearchDynamiDataPojo> data;
    Context context;
    /**
     * Parallel to data by index. It is filled only in the constructor, so it is not rebuilt if
     * data later changes size.
     */
    List<SearchDynamicAdapter> adapters = new ArrayList<>();

    public SearchDynamicMainAdapter(SearchDynamicAdapter searchDynamicAdapter, List<SearchDynamiDataPojo> data, String fromPage, Context context, OnClickEditMain onClickEditMain, onclickSidemenureg onclickSidemenu, RadioInterface radioInterface, SeekbarInterface seekbarInterface, CheckBoxDynamicSearch checkBoxDynamicSearch, RadioButtonDynamicClick radioButtonDynamicClick) {
        this.data = data;
        this.context = context;
        // The loop index becomes each inner adapter's section number, so the indices the callbacks
        // report match positions in data.
        for (int i = 0; i < data.size(); i++) {
            adapters.add(new SearchDynamicAdapter(i, data.get(i).getData(), fromPage, context, onClickEditMain, onclickSidemenu, radioInterface, seekbarInterface, checkBoxDynamicSearch, radioButtonDynamicClick));
        }
    }

    /** Refreshes one field row of one section. */
    public void notify(int position, int mainPosition) {
        // position is the field row within the section, mainPosition the section. For example,
        // notify(2, 0) redraws the third field of the first section only, without rebinding the
        // outer row.
        adapters.get(mainPosition).notifyItemChanged(position);
    }

    /** Asks for the saved-search name through the section holding the "checkbox" row. */
    public void notifyShowDialogue() {
        // Sections and their fields are scanned in order, and the first field of type "checkbox"
        // decides which inner adapter shows the dialog. If no such field exists, nothing is shown.
        for (int i = 0; i < data.size(); i++) {
            for (EditProfileDetailDataPojo field : data.get(i).getData()) {
                if ("checkbox".equals(field.getField())) {
                    // The cast requires the constructor's context to be an Activity; any other
                    // context throws ClassCastException here.
                    adapters.get(i).showDialog((Activity) context);
                    return;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String heading = data.get(position).getHeading();
        holder.heading.setText(heading);
        // A null or empty heading collapses the heading view, so the section's fields start at the
        // top of the row.
        holder.heading.setVisibility(heading == null || heading.isEmpty() ? View.GONE : View.VISIBLE);
        // If this recycled holder already shows this section's adapter, refreshing its data is
        // enough and the adapter is not attached again. Otherwise the holder last showed another
        // section and is switched to this one.
        if (holder.recyclerView.getAdapter() == adapters.get(position)) {
            adapters.get(position).notifyDataSetChanged();
        } else {
            holder.recyclerView.setAdapter(adapters.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView heading;
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            heading = view.findViewById(R.id.TVheading);
            recyclerView = view.findViewById(R.id.RVoptions);
            // Each nested list gets its own vertical LinearLayoutManager, because a layout manager
            // can be attached to only one RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // With nested scrolling off, the inner list does not scroll by itself and the outer
            // list scrolls the whole form.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
