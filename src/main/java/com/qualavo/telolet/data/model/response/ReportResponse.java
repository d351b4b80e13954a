/*
 * Maps the monthly summary reply for Gson: a status code, a message and one Data holding the day
 * count, the scale and a nested Score pair.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Monthly attendance summary: working days, the score scale, and the present and absent scores.
 */
public class ReportResponse {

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
         * days is an int and the scores are floats, so Gson leaves them at 0 when their keys are
         * missing, which looks like a real zero; scale stays a string.
         */
        @Expose
        @SerializedName("days")
        public int days;

        @Expose
        @SerializedName("scale")
        public String scale;

        @Expose
        @SerializedName("score")
        public Score score;
    }

    /**
     * No relation between present, absense and days is enforced here.
     */
    public class Score {

        @Expose
        @SerializedName("present")
        public float present;

        @Expose
        @SerializedName("absense")
        public float absense;
    }
}
