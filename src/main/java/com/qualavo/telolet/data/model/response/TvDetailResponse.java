/*
 * Maps one TV channel's reply for Gson: a status code, a message and a Data wrapper whose listing
 * holds Show entries with a program name and a time.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Program listing of one TV channel.
 */
public class TvDetailResponse {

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
        @SerializedName("listing")
        public List<Show> listing;
    }

    public class Show {

        @Expose
        @SerializedName("program")
        public String program;

        /**
         * time is kept as a string, and the listing is not sorted here, so it keeps the server's
         * order.
         */
        @Expose
        @SerializedName("time")
        public String time;
    }
}
