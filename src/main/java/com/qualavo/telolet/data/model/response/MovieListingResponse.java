/*
 * Gson model for a reply whose data is one movie object, not a list. It holds the title under the
 * movie key, plus thumb, synopsis, credits, duration, genre, video, a city id and a list of
 * Theater entries. Each Theater names a business with its id, thumb, address, building, hours and
 * an is_buy value. The Data fields match NowPlayingListingResponse.Data, except that the title
 * stays in a field named movie and theaters is added.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieListingResponse {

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
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("movie")
        public String movie;

        @Expose
        @SerializedName("thumb")
        public String thumb;

        @Expose
        @SerializedName("synopsis")
        public String synopsis;

        @Expose
        @SerializedName("production")
        public String production;

        @Expose
        @SerializedName("cast")
        public String cast;

        @Expose
        @SerializedName("producer")
        public String producer;

        @Expose
        @SerializedName("duration")
        public String duration;

        @Expose
        @SerializedName("capital_city_id")
        public String capitalCityId;

        @Expose
        @SerializedName("genre")
        public String genre;

        @Expose
        @SerializedName("video")
        public String video;

        /**
         * Null when the theaters key is absent; an empty JSON array gives an empty list instead.
         */
        @Expose
        @SerializedName("theaters")
        public List<Theater> theaters;
    }

    public class Theater {

        @Expose
        @SerializedName("business_id")
        public String businessId;

        @Expose
        @SerializedName("business")
        public String business;

        @Expose
        @SerializedName("thumb")
        public String thumb;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("hours")
        public String hours;

        /**
         * is_buy is a string, so code reading it compares text rather than testing a boolean.
         */
        @Expose
        @SerializedName("is_buy")
        public String isBuy;

        @Expose
        @SerializedName("building")
        public String building;
    }
}
