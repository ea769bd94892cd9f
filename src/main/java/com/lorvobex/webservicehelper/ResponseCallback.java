/*
 * Receives either a call's HTTP code with its JSON body, or the call with an error text.
 */
package com.lorvobex.webservicehelper;

import com.google.gson.JsonObject;

import retrofit2.Call;

public interface ResponseCallback {

    void getResponse(int code, JsonObject response);

    void getError(Call<JsonObject> call, String error);
}
