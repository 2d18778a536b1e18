/*
 * Declares a Retrofit endpoint that form-posts one integer as field object_id and returns the raw
 * response body.
 */
package com.dorrevan.myinterface;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendIDToServer {

    @FormUrlEncoded
    @POST("/wp-content/uploads/api/")
    Call<ResponseBody> sendID(
            @Field("object_id") int id);

}
