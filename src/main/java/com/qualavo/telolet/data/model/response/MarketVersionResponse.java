/*
 * Gson model whose data holds a single version string.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketVersionResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        /**
         * Kept as a string, so comparing versions means comparing or parsing text, not numbers.
         */
        @Expose
        @SerializedName("version")
        public String version;
    }
}
