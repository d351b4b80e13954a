/*
 * Maps the attendance reply for Gson: a status code, a message and a list of Data rows bound to
 * their JSON keys by @SerializedName.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Attendance rows of one month: date, check-in and check-out times and the time worked.
 */
public class ReportAttendanceResponse {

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

        /**
         * tgl, in, out and duration all stay strings as the server formats them; nothing here
         * parses times or computes duration from in and out.
         */
        @Expose
        @SerializedName("tgl")
        public String tgl;

        @Expose
        @SerializedName("in")
        public String in;

        @Expose
        @SerializedName("out")
        public String out;

        @Expose
        @SerializedName("duration")
        public String duration;
    }
}
