/*
 * Pages through a list of image paths full screen in a ViewPager, with one zoomable image per
 * page. instantiateItem inflates a page, loads its image with Glide, adds it to the pager and
 * returns the page view itself as the key, which isViewFromObject and destroyItem then receive
 * back.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.muslim.matri.keralanikah.Home.TouchImageView;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

public class FullScreenImageAdapter extends androidx.viewpager.widget.PagerAdapter {

    private Context context;
    private List<String> _imagePaths;
    private LayoutInflater inflater;

    // constructor
    public FullScreenImageAdapter(Context context,
                                  List<String> imagePaths) {
        this.context = context;
        this._imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page's root view, so an identity comparison is enough; the cast expects
        // the layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        TouchImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        // The same drawable is shown while loading and on failure, and the disk cache keeps both
        // the fetched source and the resized result.
        Glide.with(context)
                .load(_imagePaths.get(position)).
                fitCenter()
                .placeholder(R.drawable.placeholderplane)
                .error(R.drawable.placeholderplane)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgDisplay);
        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);

    }
}
