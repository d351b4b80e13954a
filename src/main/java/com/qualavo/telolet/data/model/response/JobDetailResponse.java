/*
 * Gson model for one job posting: data holds an apply string beside a Job. The Job has a title,
 * detail text, area and position names, open and close dates, minimum experience, days left and
 * status. Job repeats every JobListingResponse.Data field and adds detail, date_open and
 * date_close.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobDetailResponse {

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
         * apply is a string, not a boolean, so whoever reads it compares it as text.
         */
        @Expose
        @SerializedName("apply")
        public String apply;

        @Expose
        @SerializedName("job")
        public Job job;
    }

    public class Job {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("detail")
        public String detail;

        @Expose
        @SerializedName("area_name")
        public String areaName;

        @Expose
        @SerializedName("position_name")
        public String positionName;

        @Expose
        @SerializedName("date_open")
        public String dateOpen;

        @Expose
        @SerializedName("date_close")
        public String dateClose;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("min_experience")
        public String minExperience;

        /**
         * day_left arrives as a string; this class does not compute it from date_close.
         */
        @Expose
        @SerializedName("day_left")
        public String dayLeft;

        @Expose
        @SerializedName("status")
        public String status;
    }
}
