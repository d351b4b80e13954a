/*
 * Gson model for a reply listing records, each holding an id, invoice, name, price, user_id and
 * created value, all as strings.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryListResponse {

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
        @SerializedName("invoice")
        public String invoice;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * price arrives as a string, so any sum or formatting needs parsing first, for example
         * "15000" becomes 15000.
         */
        @Expose
        @SerializedName("price")
        public String price;

        @Expose
        @SerializedName("user_id")
        public String userId;

        @Expose
        @SerializedName("created")
        public String created;
    }
}
