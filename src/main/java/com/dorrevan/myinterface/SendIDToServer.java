package com.dorrevan.myinterface;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.POST;

public interface SendIDToServer {

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @POST("/wp-content/uploads/api/")
    void sendID(
            @Field("object_id") int id,
            Callback<Response> callback);

}
