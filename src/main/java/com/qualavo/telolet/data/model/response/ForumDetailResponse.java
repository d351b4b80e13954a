/*
 * Gson model for one forum thread: data holds a Header describing the thread, a list of Detail
 * messages and a Pagination block. Header and each Detail share the id, created and modified keys.
 * Detail links back to its thread through forum_id and carries user_id and user_type. Nothing here
 * pages or sorts the list; it holds whatever page the reply contains.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumDetailResponse {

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
        @SerializedName("header")
        public Header header;

        /**
         * Stays null when the detail key is missing, so check it before looping.
         */
        @Expose
        @SerializedName("detail")
        public List<Detail> detail = null;

        @Expose
        @SerializedName("pagination")
        public Pagination pagination;
    }

    public class Detail {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("forum_id")
        public String forumId;

        @Expose
        @SerializedName("user_id")
        public String userId;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("created")
        public String created;

        /**
         * Declared Object, so Gson stores whatever JSON type arrives: null, a String, a Double for
         * a number, or a map for an object.
         */
        @Expose
        @SerializedName("modified")
        public Object modified;

        @Expose
        @SerializedName("user_type")
        public String userType;
    }

    public class Header {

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

        @Expose
        @SerializedName("project_id")
        public String projectId;
    }

    public class Pagination {

        @Expose
        @SerializedName("total")
        public int total;

        /**
         * total is an int, but limit and page are strings. Page arithmetic therefore needs parsing
         * first, for example limit "10" and page "2" become 10 and 2.
         */
        @Expose
        @SerializedName("limit")
        public String limit;

        @Expose
        @SerializedName("page")
        public String page;
    }
}
