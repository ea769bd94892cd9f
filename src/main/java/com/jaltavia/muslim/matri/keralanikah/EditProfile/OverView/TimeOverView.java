/*
 * Finds the time row's heading and value views once per holder. It inflates the same layout as the
 * date row; the separate class lets EditprofileMainAdapter's instanceof checks open a time picker
 * instead of a date picker.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "time" row (child_reg_calander, as the calendar row): heading and the tappable time text. */
public class TimeOverView extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final TextView TVtime;

    public TimeOverView(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        TVtime = itemView.findViewById(R.id.TVvalue);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public TextView getTVtime() {
        return TVtime;
    }
}
