/*
 * Finds the date row's heading and value views once, when the holder is built, so
 * EditprofileMainAdapter can reset their text and attach a date picker on every bind without
 * repeated lookups.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "Calender" row (child_reg_calander): heading and the tappable date text. */
public class CalanderOverView extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final TextView TVdate;

    public CalanderOverView(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        TVdate = itemView.findViewById(R.id.TVvalue);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public TextView getTVdate() {
        return TVdate;
    }
}
