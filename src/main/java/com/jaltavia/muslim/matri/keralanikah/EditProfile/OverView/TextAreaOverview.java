/*
 * Finds the multi-line row's heading and input views once per holder; EditprofileMainAdapter fills
 * them through the same text binding as one-line rows, so typed text becomes the row's value.
 */
package com.jaltavia.muslim.matri.keralanikah.EditProfile.OverView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "textarea" row (reg_text_area_layout): heading and a several-line text box. */
public class TextAreaOverview extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final EditText EDtext;

    public TextAreaOverview(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        EDtext = itemView.findViewById(R.id.EDvalue);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public EditText getEDtext() {
        return EDtext;
    }
}
