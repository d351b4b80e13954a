/*
 * Gson model for a reply carrying only a numeric code and a message string.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;
}
