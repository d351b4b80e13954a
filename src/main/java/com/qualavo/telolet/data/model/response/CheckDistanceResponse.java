/*
 * Gson model for a reply whose data pairs an Office with the Location and a Distance between them.
 * The Office has a name, an address, coordinates and min_range. The Distance holds a value and a
 * unit. Because unit is a separate string sent with value, value has no fixed unit in this class.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDistanceResponse {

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
        @SerializedName("office")
        public Office office;

        @Expose
        @SerializedName("location")
        public Location location;

        @Expose
        @SerializedName("distance")
        public Distance distance;
    }

    public class Distance {

        @Expose
        @SerializedName("value")
        public float value;

        @Expose
        @SerializedName("unit")
        public String unit;
    }

    public class Location {

        @Expose
        @SerializedName("latitude")
        public float latitude;

        @Expose
        @SerializedName("longitude")
        public float longitude;
    }

    public class Office {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("latitude")
        public float latitude;

        @Expose
        @SerializedName("longitude")
        public float longitude;

        @Expose
        @SerializedName("address")
        public String address;

        /**
         * An int, so a missing min_range key reads as 0. This class does not compare it with
         * distance; any such check happens where the reply is read.
         */
        @Expose
        @SerializedName("min_range")
        public int minRange;
    }
}
