/*
 * Gson model for a reply listing products, each with an id, name, item_code, price and conversion,
 * kept as strings exactly as received.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryProductResponse {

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
        @SerializedName("item_code")
        public String itemCode;

        @Expose
        @SerializedName("price")
        public String price;

        /**
         * conversion stays text; this class applies no arithmetic to it or to price.
         */
        @Expose
        @SerializedName("conversion")
        public String conversion;
    }
}
