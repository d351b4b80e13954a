/*
 * Gson model for a reply listing records with id, store, product, oos, last and created strings,
 * each mapped from the key of the same name.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OosListResponse {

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
        @SerializedName("store")
        public String store;

        @Expose
        @SerializedName("product")
        public String product;

        /**
         * oos and last are kept as the text received; this class neither parses nor compares them.
         */
        @Expose
        @SerializedName("oos")
        public String oos;

        @Expose
        @SerializedName("last")
        public String last;

        @Expose
        @SerializedName("created")
        public String created;
    }
}
