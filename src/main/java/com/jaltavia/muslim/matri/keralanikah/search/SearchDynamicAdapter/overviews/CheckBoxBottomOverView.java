/*
 * Keeps the title and nested options list of one checkbox-grid row, looked up once when the holder
 * is created so that binding does not search the view tree again.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "checkboxbottom" row (item_checkbox_recycler): title and a grid of option checkboxes. */
public class CheckBoxBottomOverView extends RecyclerView.ViewHolder {

    private final TextView TVtitle;
    private final RecyclerView RVcheckbox;

    public CheckBoxBottomOverView(View itemView) {
        super(itemView);
        // These are the same ids, TVheading and RVoptions, that a section row in
        // item_search_section uses.
        TVtitle = itemView.findViewById(R.id.TVheading);
        RVcheckbox = itemView.findViewById(R.id.RVoptions);
    }

    public TextView getTVtitle() {
        return TVtitle;
    }

    public RecyclerView getRVcheckbox() {
        return RVcheckbox;
    }
}
