/*
 * Gson model whose data object carries a single image flag.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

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
         * A boxed Boolean, so a missing or null image key leaves null rather than false. Unboxing
         * that null throws.
         */
        @Expose
        @SerializedName("image")
        public Boolean image;
    }
}
