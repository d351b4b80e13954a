/*
 * Gson model for a reply whose data carries a type, a token and a lifetime, all read as strings
 * alongside the shared code and message.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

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

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("token")
        public String token;

        /**
         * lifetime is text, so any expiry arithmetic needs it parsed first.
         */
        @Expose
        @SerializedName("lifetime")
        public String lifetime;
    }
}
