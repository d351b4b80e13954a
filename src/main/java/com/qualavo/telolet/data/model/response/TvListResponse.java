/*
 * Maps the TV channel list reply for Gson: a status code, a message and a list of Data entries
 * bound to their JSON keys.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of TV channels.
 */
public class TvListResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<Data> data;

    /**
     * cname, desc and img are all strings; img is not loaded or checked here.
     */
    public class Data {

        @Expose
        @SerializedName("cname")
        public String cname;

        @Expose
        @SerializedName("desc")
        public String desc;

        @Expose
        @SerializedName("img")
        public String img;
    }
}
