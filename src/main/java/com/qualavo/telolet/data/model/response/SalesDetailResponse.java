/*
 * Maps a store's sales reply for Gson: a status code, a message and a list of rows, each with four
 * stock figures and a creation time.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sales entries of one store. Stock figures arrive as strings.
 */
public class SalesDetailResponse {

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

        /**
         * The four stock values are strings, so parse each one before summing and expect a failure
         * on non-numeric text. No consistency among them is checked here, and the form fields that
         * addSales in MeissEndpoint sends use other names (first, incoming, last, sales).
         */
        @Expose
        @SerializedName("stock_first")
        public String stockFirst;

        @Expose
        @SerializedName("stock_comes")
        public String stockComes;

        @Expose
        @SerializedName("stock_sales")
        public String stockSales;

        @Expose
        @SerializedName("stock_last")
        public String stockLast;

        @Expose
        @SerializedName("created")
        public String created;
    }
}
