/*
 * Gson model for a reply listing movies. Each Data entry holds the same keys as
 * MovieListingResponse.Data minus theaters, and every value is kept as a string.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NowPlayingListingResponse {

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

        /**
         * The JSON key movie feeds the field title here, while MovieListingResponse keeps it in a
         * field named movie. The annotation, not the field name, decides which key is read.
         */
        @Expose
        @SerializedName("movie")
        public String title;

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
    }
}
