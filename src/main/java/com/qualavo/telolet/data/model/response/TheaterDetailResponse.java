/*
 * Maps one theater's reply for Gson: a status code, a message and a Data wrapper that holds the
 * list of Movies.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Movies showing at one theater.
 */
public class TheaterDetailResponse {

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
         * movies is null when its key is missing, and it is reached through data, which can be
         * null too.
         */
        @Expose
        @SerializedName("movies")
        public List<Movies> movies;
    }

    public class Movies {

        @Expose
        @SerializedName("movie_id")
        public String movieId;

        @Expose
        @SerializedName("movie")
        public String movie;

        /**
         * hours is one string exactly as sent; nothing here splits it into separate times.
         */
        @Expose
        @SerializedName("hours")
        public String hours;

        @Expose
        @SerializedName("thumb")
        public String thumb;

        /**
         * isBuy is a string, so a yes or no check compares text rather than reading a boolean.
         */
        @Expose
        @SerializedName("is_buy")
        public String isBuy;
    }
}
