/*
 * Builds Retrofit endpoints for the Meiss backend, whose base URL is the setting meiss.api.url.
 */
package com.qualavo.telolet.data.remote;

import com.qualavo.telolet.data.api.ServiceGenerator;

public class MeissServiceGenerator {
    public static final String BASE_URL_SETTING = "meiss.api.url";

    public static <S> S createService(Class<S> serviceClass) {
        return ServiceGenerator.createService(serviceClass, BASE_URL_SETTING);
    }
}
