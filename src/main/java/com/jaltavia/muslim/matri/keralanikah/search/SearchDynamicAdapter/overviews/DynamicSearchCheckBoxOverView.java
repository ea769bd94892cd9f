/*
 * Looks up the seven controls of the form's sort-and-filter row once, when the holder is created,
 * and exposes them through getters. The binding code can then set their state and listeners
 * without searching the view tree on every bind.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** The "checkbox" row (item_search_dynamic_checkbox): sort, extra filters and the saved-search name. */
public class DynamicSearchCheckBoxOverView extends RecyclerView.ViewHolder {

    /**
     * These two are RadioButtons. Whether choosing one clears the other depends on the layout
     * containing them, not on this holder.
     */
    private final RadioButton RBrecentlogin;
    private final RadioButton RBrecentregistration;
    private final CheckBox CBwithphotos;
    private final CheckBox CBviewedprofiles;
    private final CheckBox CBinterestsentprofile;
    /**
     * The save toggle; the name of the saved search appears in TVsavedSearch.
     */
    private final CheckBox CBenablesaveserch;
    private final TextView TVsavedSearch;

    public DynamicSearchCheckBoxOverView(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks an id, and the final field then
        // stays null for the holder's whole life.
        RBrecentlogin = itemView.findViewById(R.id.RBrecentlogin);
        RBrecentregistration = itemView.findViewById(R.id.RBrecentregistration);
        CBwithphotos = itemView.findViewById(R.id.CBwithphotos);
        CBviewedprofiles = itemView.findViewById(R.id.CBviewedprofiles);
        CBinterestsentprofile = itemView.findViewById(R.id.CBinterestsentprofile);
        CBenablesaveserch = itemView.findViewById(R.id.CBenablesaveserch);
        TVsavedSearch = itemView.findViewById(R.id.TVsavedSearch);
    }

    public RadioButton getRBrecentlogin() {
        return RBrecentlogin;
    }

    public RadioButton getRBrecentregistration() {
        return RBrecentregistration;
    }

    public CheckBox getCBwithphotos() {
        return CBwithphotos;
    }

    public CheckBox getCBviewedprofiles() {
        return CBviewedprofiles;
    }

    public CheckBox getCBinterestsentprofile() {
        return CBinterestsentprofile;
    }

    public CheckBox getCBenablesaveserch() {
        return CBenablesaveserch;
    }

    public TextView getTVsavedSearch() {
        return TVsavedSearch;
    }
}
