/*
 * Maps the promo reply for Gson: a status code, a message and a list of Data entries bound to
 * their JSON keys by @SerializedName.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of promoted apps. data is null when the key is missing.
 */
public class PromoResponse {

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
     * Every entry field, id included, is a string; img_url and view_image keep the JSON spelling
     * as their Java names and are not checked or loaded here.
     */
    public class Data {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("img_url")
        public String img_url;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("category")
        public String category;

        @Expose
        @SerializedName("view_image")
        public String view_image;
    }
}
