/*
 * Finds the heading text and the password box of one password row once, when the holder is built,
 * so binding code reaches them through the getters without searching the view again. The box has
 * the id EDvalue.
 */
package com.jaltavia.muslim.matri.keralanikah.registration.OverViews;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "password" row (reg_password): heading and a password box. */
public class PasswordOverView extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final EditText EDpassword;

    public PasswordOverView(View itemView) {
        super(itemView);
        TVheading = itemView.findViewById(R.id.TVheading);
        EDpassword = itemView.findViewById(R.id.EDvalue);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public EditText getEDpassword() {
        return EDpassword;
    }
}
