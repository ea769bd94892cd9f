package com.jaltavia.muslim.matri.keralanikah.utility;

import android.content.Context;

import com.bumptech.glide.Glide;

public class Util {

    /** Drops Glide's cached images, so images reloaded after a change are fetched again. */
    public static void clearCachedata(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(glide::clearDiskCache).start();
    }
}
