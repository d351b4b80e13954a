/*
 * Maps the store visit list reply for Gson: a status code, a message and a list of stores. Each
 * store holds text fields and coordinates as strings, plus a nested Visit object with check-in,
 * check-out and status values.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stores to visit, each with its position and the user's visit of it.
 */
public class VisitListResponse {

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

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("model")
        public String model;

        /**
         * lat and lot are strings, so parse both to double before any distance or map work; no
         * range check happens here.
         */
        @Expose
        @SerializedName("lat")
        public String lat;

        @Expose
        @SerializedName("lot")
        public String lot;

        @Expose
        @SerializedName("created")
        public String created;

        /**
         * sales is a string, so parse it before treating it as a number.
         */
        @Expose
        @SerializedName("sales")
        public String sales;

        /**
         * A nested object that is null when its key is absent, so check it before reading in, out
         * or status.
         */
        @Expose
        @SerializedName("visit")
        public Visit visit;
    }

    /**
     * in, out and status are strings as sent; nothing here derives the status from the two times.
     */
    public class Visit {

        @Expose
        @SerializedName("in")
        public String in;

        @Expose
        @SerializedName("out")
        public String out;

        @Expose
        @SerializedName("status")
        public String status;
    }
}
