/*
 * Gson model for a reply listing forum threads. Each Data entry has the same seven fields as
 * ForumDetailResponse.Header, mapped from the same JSON keys, and every value is kept as a string.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumListResponse {

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<Data> data = null;

    public class Data {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("modified")
        public String modified;

        @Expose
        @SerializedName("status")
        public String status;

        /**
         * The snake-case key project_id maps to projectId. Renaming the field keeps the mapping,
         * but changing the annotation breaks it.
         */
        @Expose
        @SerializedName("project_id")
        public String projectId;
    }
}
