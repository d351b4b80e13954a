/*
 * Gson model for a reply listing cities. Each Data entry gives a name, an id, coordinates as
 * strings and a phone code. Several JSON keys differ from the field names, so @SerializedName is
 * what ties them together.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<Data> data = null;

    public class Data {

        @Expose
        @SerializedName("capital_city")
        public String cityName;

        @Expose
        @SerializedName("capital_city_id")
        public String cityId;

        @Expose
        @SerializedName("latitude")
        public String latitude;

        /**
         * Both the key and the field keep the spelling langitude, so the JSON must use that exact
         * key.
         */
        @Expose
        @SerializedName("langitude")
        public String langitude;

        @Expose
        @SerializedName("phone_region")
        public String phoneCode;
    }
}
