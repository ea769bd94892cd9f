/*
 * Finds the radio row's heading and nested option list once per holder; EditprofileMainAdapter
 * sets a two-column grid and a fresh RegChildRadioAdapter on the nested list at each bind.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "tab" row (reg_child_search_recyclerview): heading and the list of radio options. */
public class RadioButtonOverView extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final RecyclerView recycler_view;

    public RadioButtonOverView(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        recycler_view = itemView.findViewById(R.id.RVoptions);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public RecyclerView getRecycler_view() {
        return recycler_view;
    }
}
