/*
 * Gson model for a reply listing job postings in summary form. Every Data field, including counts
 * such as day_left and min_experience, is a string mapped from its snake-case JSON key.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobListingResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * A reply without a data key leaves this list null, so callers check it before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<Data> data;

    public class Data {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("area_name")
        public String areaName;

        @Expose
        @SerializedName("position_name")
        public String positionName;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("min_experience")
        public String minExperience;

        @Expose
        @SerializedName("day_left")
        public String dayLeft;

        @Expose
        @SerializedName("status")
        public String status;
    }
}
