/*
 * Offsets each RecyclerView item by the same amount on all four sides.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing (in pixels) around every item.
 */
public class ItemDecorator extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half the spacing goes on each side, so two neighbours end up a full spacing apart:
        // spacing 10 gives 5 per side and 10 between items. Integer division drops an odd
        // remainder, so 11 also gives 5.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
