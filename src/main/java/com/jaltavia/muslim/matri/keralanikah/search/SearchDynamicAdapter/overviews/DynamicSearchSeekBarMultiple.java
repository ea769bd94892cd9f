/*
 * Keeps the heading, the text of the chosen range and the two-thumb SimpleRangeView of one range
 * field row. They are looked up once per holder, so binding only has to set values and listeners.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

import me.bendik.simplerangeview.SimpleRangeView;

/** A "seekbar" row (dynamic_search_seekbar_multiple): heading, range text and the two-thumb range view. */
public class DynamicSearchSeekBarMultiple extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final TextView TVrange;
    /**
     * The range control is only located here; its limits, thumb positions and listeners are all
     * set by the code binding this holder.
     */
    private final SimpleRangeView simpleRangeView;

    public DynamicSearchSeekBarMultiple(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        TVrange = itemView.findViewById(R.id.TVrange);
        simpleRangeView = itemView.findViewById(R.id.simpleRangeView);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public TextView getTVrange() {
        return TVrange;
    }

    public SimpleRangeView getSimpleRangeView() {
        return simpleRangeView;
    }
}
