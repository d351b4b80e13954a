/*
 * Gson model for a reply listing notices, each with an id, user_id, model, reff_id, message text
 * and created time, all as strings.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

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
        @SerializedName("user_id")
        public String userId;

        @Expose
        @SerializedName("model")
        public String model;

        /**
         * The JSON key reff_id maps to reffId. The model and reff_id pair is passed through
         * untouched.
         */
        @Expose
        @SerializedName("reff_id")
        public String reffId;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("created")
        public String created;
    }
}
