/*
 * Adapts a Retrofit callback into ResponseCallback. onResponse passes a non-null body with its
 * status code, and turns a null body into a getError text that carries the code. onFailure reports
 * only calls that were not cancelled. Both paths dismiss the optional progress dialog first.
 */
package com.lorvobex.webservicehelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's JSON body to the callback, or its failure to getError. With showProgress a
 * progress dialog is shown until the call ends.
 */
public class ResponseHandler implements Callback<JsonObject> {

    private final Context context;
    private final ResponseCallback callback;
    private ProgressDialog progressDialog;

    public ResponseHandler(boolean showProgress, Context context, ResponseCallback callback, Call<JsonObject> call) {
        this.context = context;
        this.callback = callback;
        // The dialog is built only for an Activity that is not finishing, because showing a dialog
        // on an application context or a dying window can throw. Otherwise progressDialog stays
        // null and dismiss does nothing.
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        dismiss();
        // Retrofit converts only successful responses, so a 404 or 500 arrives with a null body
        // and becomes, for example, "Server error 500".
        if (response.body() != null) {
            callback.getResponse(response.code(), response.body());
        } else {
            callback.getError(call, "Server error " + response.code());
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        dismiss();
        // A cancelled call ends quietly: only the dialog is dismissed.
        if (!call.isCanceled()) {
            callback.getError(call, "Could not reach the server");
        }
    }

    private void dismiss() {
        // Once the Activity is destroyed its window is gone and dismissing would throw, so in that
        // case the dialog is left alone.
        if (progressDialog != null && progressDialog.isShowing()
                && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            progressDialog.dismiss();
        }
    }
}
