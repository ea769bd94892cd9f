/*
 * Keeps the four views of a choice field that opens the side drawer: heading, image,
 * selected-texts label and the clickable container. They are found once per holder so binding can
 * fill them directly.
 */
package com.jaltavia.muslim.matri.keralanikah.search.SearchDynamicAdapter.overviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.R;

/** A "select" row (dynamic_search_sidemenu): heading, optional image, chosen texts; the whole row opens the drawer. */
public class SideMenuDynamicSearch extends RecyclerView.ViewHolder {

    private final TextView TVheading;
    private final ImageView IVplaceholder;
    private final TextView TVtext;
    /**
     * This container, not the text views, is the one exposed for click handling.
     */
    private final ConstraintLayout CLconstrainClick;

    public SideMenuDynamicSearch(View itemView) {
        super(itemView);
        // Each lookup returns null if dynamic_search_sidemenu lacks the id, and that null then
        // stays in the final field.
        TVheading = itemView.findViewById(R.id.TVheading);
        IVplaceholder = itemView.findViewById(R.id.IVplaceholder);
        TVtext = itemView.findViewById(R.id.TVtext);
        CLconstrainClick = itemView.findViewById(R.id.CLconstrainClick);
    }

    public TextView getTVheading() {
        return TVheading;
    }

    public ImageView getIVplaceholder() {
        return IVplaceholder;
    }

    public TextView getTVtext() {
        return TVtext;
    }

    public ConstraintLayout getCLconstrainClick() {
        return CLconstrainClick;
    }
}
