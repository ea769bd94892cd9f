/*
 * Adds nothing to ViewPager. Both constructors pass straight through, and the attribute
 * constructor lets layout XML inflate it.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the popup offer dialog.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
