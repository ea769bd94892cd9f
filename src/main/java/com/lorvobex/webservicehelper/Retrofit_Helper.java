package com.lorvobex.webservicehelper;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit_Helper {

    /**
     * Where the service answers. It points at this machine; tests set it to the in-process
     * service. No path and no trailing slash, so "/messages/..." can be appended to it.
     */
    public static String base_url = "http://127.0.0.1:8080";

    public Web_Interface getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers are handed to the callbacks on the main thread, where they touch views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(Web_Interface.class);
    }
}
