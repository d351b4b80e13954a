/*
 * Maps the picture report reply for Gson: a status code, a message and a list of entries that bind
 * the same keys as ProfileResponse.Document.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Report pictures the user uploaded, with their notes. data is null when the key is missing.
 */
public class ReportPictureResponse {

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

        @Expose
        @SerializedName("title")
        public String title;

        /**
         * pathFile and assetFile are two separate strings kept as received; nothing here joins
         * them into one location.
         */
        @Expose
        @SerializedName("path_file")
        public String pathFile;

        @Expose
        @SerializedName("asset_file")
        public String assetFile;

        @Expose
        @SerializedName("mime_type")
        public String mimeType;

        /**
         * size is a string, so parse it before any arithmetic and expect a failure on non-numeric
         * text.
         */
        @Expose
        @SerializedName("size")
        public String size;

        @Expose
        @SerializedName("notes")
        public String notes;
    }
}
