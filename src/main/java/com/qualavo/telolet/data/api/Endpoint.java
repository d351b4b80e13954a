/*
 * Retrofit interface declaring two GET calls, config and promo, resolved against the base URL of
 * the Retrofit instance that builds it.
 */
package com.qualavo.telolet.data.api;

import com.qualavo.telolet.data.model.response.ConfigResponse;
import com.qualavo.telolet.data.model.response.PromoResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Endpoint {
    @GET("api/config.html")
    Call<ConfigResponse> config();

    @GET("api/promo.html")
    Call<PromoResponse> promoApp();
}
