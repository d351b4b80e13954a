/*
 * Builds Retrofit endpoints with the Gson converter. The base URL comes from a setting, a system
 * property that the tests and the start command point at the server they use: telolet.api.url
 * for the app's API.
 */
package com.qualavo.telolet.data.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
    public static final String BASE_URL_SETTING = "telolet.api.url";

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, BASE_URL_SETTING);
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrlSetting) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(baseUrlSetting))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
