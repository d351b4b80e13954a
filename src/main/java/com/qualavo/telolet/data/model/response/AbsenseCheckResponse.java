/*
 * Models a JSON reply whose data object holds a status flag, a Result with a check-in location and
 * check-in and check-out date strings, and a Work with hour and minutes. Gson reads each of these
 * through the key in its @SerializedName. The nested types are reached only through Data, so a
 * caller checks data for null before walking to data.result or data.work.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbsenseCheckResponse {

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
         * Primitive, so a missing status key reads as false.
         */
        @Expose
        @SerializedName("status")
        public boolean status;

        @Expose
        @SerializedName("result")
        public Result result;

        @Expose
        @SerializedName("work")
        public Work work;
    }

    public class Result {

        @Expose
        @SerializedName("loc_in")
        public String locIn;

        @Expose
        @SerializedName("date_checkin")
        public String dateCheckin;

        @Expose
        @SerializedName("date_checkout")
        public String dateCheckout;
    }

    public class Work {

        @Expose
        @SerializedName("hour")
        public String hour;

        @Expose
        @SerializedName("minutes")
        public String minutes;

    }
}
