/*
 * Retrofit turns this interface into a multipart POST to "va2/mobapps" relative to the base URL.
 * The image goes as a form part, while userid, action, position, type and table_id go as query
 * parameters. The reply is parsed into PhotoUploadMainPojo.
 */
package com.jaltavia.muslim.matri.keralanikah.uploadphoto;

import com.jaltavia.muslim.matri.keralanikah.uploadphoto.Pojos.PhotoUploadMainPojo;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    @Multipart
    @POST("va2/mobapps")
    Call<PhotoUploadMainPojo> uploadImageToServerr(
            @Query("userid") String userid,
            @Part MultipartBody.Part image,
            @Query("action") String action,
            @Query("position") String position,
            @Query("type") int type,
            @Query("table_id") String table_id);
}
