/*
 * Static wrappers that start the config and promo requests asynchronously. Results and failures
 * arrive only through the caller's Retrofit callback.
 */
package com.qualavo.telolet.data.api;

import com.qualavo.telolet.data.model.response.ConfigResponse;
import com.qualavo.telolet.data.model.response.PromoResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class Service {
    /**
     * Built once when the class loads, then shared by every call.
     */
    private static final Endpoint apiEndpoint = ServiceGenerator.createService(Endpoint.class);

    public static void configApp(Callback<ConfigResponse> callback){
        Call<ConfigResponse> call = apiEndpoint.config();
        call.enqueue(callback);
    }

    public static void promoApp(Callback<PromoResponse> callback){
        Call<PromoResponse> call = apiEndpoint.promoApp();
        call.enqueue(callback);
    }




}
