/*
 * Builds each page as a new ImageView, loads that position's image with Glide behind a
 * placeholder, and adds it to the container. The view itself is the page's key, so
 * isViewFromObject compares by identity and destroyItem removes the object as a View.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.detailAdapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.OnClickPosition;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.PopupImg;
import com.jaltavia.muslim.matri.keralanikah.R;

import java.util.List;

/**
 * The images of the popup offer, one page each; a tap reports the page's position.
 */
public class FullScreenImageAdapterOffer extends PagerAdapter {
    private final Context context;
    private final List<PopupImg> imgs;
    private final OnClickPosition onClickPosition;

    public FullScreenImageAdapterOffer(Context context, List<PopupImg> imgs, OnClickPosition onClickPosition) {
        this.context = context;
        this.imgs = imgs;
        this.onClickPosition = onClickPosition;
    }

    @Override
    public int getCount() {
        // The count follows the list's size on every call, so changes to the list reach the pager
        // only through notifyDataSetChanged.
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(imgs.get(position).getImage()).placeholder(R.drawable.placeholderplane).into(imageView);
        // The lambda captures the position the page was built for. Pages are never rebound to
        // another position, so the reported index stays correct.
        imageView.setOnClickListener(v -> onClickPosition.onclickposition(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
