package com.jaltavia.muslim.matri.keralanikah.Payment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and dims the pages beside the current one and moves them by half the page margin.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private final int pixelMargin;

    public ZoomOutPageTransformer(int pixelMargin) {
        this.pixelMargin = pixelMargin;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - offset * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - offset * 0.5f);
        page.setTranslationX(position * pixelMargin / 2f);
    }
}
