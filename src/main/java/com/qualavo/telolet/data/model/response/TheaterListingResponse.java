/*
 * Maps the theater list reply for Gson: a status code, a message and a list of Data entries bound
 * to their JSON keys by @SerializedName. Each entry holds text fields, ids and a coordinate pair,
 * all kept as strings.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of theaters. The JSON key "lotitude" is the server's spelling.
 */
public class TheaterListingResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<Data> data;

    public class Data {

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * capitalCityId and businessGroupId are ids kept as strings, so compare them with equals,
         * not ==.
         */
        @Expose
        @SerializedName("capital_city_id")
        public String capitalCityId;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("building")
        public String building;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("thumb")
        public String thumb;

        /**
         * Kept as a string, so a leading zero or plus sign survives, which a numeric type would
         * drop.
         */
        @Expose
        @SerializedName("phone_number")
        public String phoneNumber;

        /**
         * longitude and lotitude are strings, so parse both to double before building a map
         * position; no range check happens here.
         */
        @Expose
        @SerializedName("longitude")
        public String longitude;

        @Expose
        @SerializedName("lotitude")
        public String lotitude;

        @Expose
        @SerializedName("business_group_id")
        public String businessGroupId;
    }
}
