/*
 * Builds one pager page showing a single image. newInstance stores the URL in the arguments, and
 * onCreateView loads it with Glide into an ImageView made in code rather than inflated.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jaltavia.muslim.matri.keralanikah.R;

/**
 * One page of the banner pager on the matches list: the banner image.
 */
public class HomeViewpagerFragment extends Fragment {

    public static HomeViewpagerFragment newInstance(Context context, int type, String imageUrl) {
        HomeViewpagerFragment fragment = new HomeViewpagerFragment();
        Bundle args = new Bundle();
        // The URL lives in the arguments rather than in a field, so it is still there when the
        // system recreates the fragment.
        args.putString("image", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        // CENTER_CROP fills the whole page and crops the overflow instead of letterboxing the
        // image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(this) ties the load to the fragment's lifecycle; the placeholder shows until
        // the image arrives.
        Glide.with(this).load(requireArguments().getString("image")).placeholder(R.drawable.placeholderplane).into(imageView);
        return imageView;
    }
}
