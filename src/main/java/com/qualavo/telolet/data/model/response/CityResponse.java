/*
 * Gson model with the same list shape as CityListResponse. Its Data fields keep the JSON key names
 * exactly as written and add an active value.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityResponse {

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
        @SerializedName("capital_city_id")
        public String capital_city_id;

        @Expose
        @SerializedName("capital_city")
        public String capital_city;

        @Expose
        @SerializedName("latitude")
        public String latitude;

        @Expose
        @SerializedName("langitude")
        public String langitude;

        @Expose
        @SerializedName("phone_region")
        public String phone_region;

        /**
         * active is a string, not a boolean, so callers compare its text rather than testing it as
         * a flag.
         */
        @Expose
        @SerializedName("active")
        public String active;
    }
}
