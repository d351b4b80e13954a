/*
 * Maps the live TV reply for Gson: a status code, a message and a list of Data entries bound to
 * their JSON keys by @SerializedName.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What each TV channel plays now and next.
 */
public class TvLiveResponse {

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
     * Current and next programmes each come as a separate name string and time string.
     */
    public class Data {

        @Expose
        @SerializedName("channel")
        public String channel;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * playing is a string kept apart from now_prog; nothing here derives one from the other.
         */
        @Expose
        @SerializedName("playing")
        public String playing;

        @Expose
        @SerializedName("now_prog")
        public String now_prog;

        @Expose
        @SerializedName("now_time")
        public String now_time;

        @Expose
        @SerializedName("next_prog")
        public String next_prog;

        @Expose
        @SerializedName("next_time")
        public String next_time;
    }
}
