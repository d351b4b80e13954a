/*
 * Maps the profile reply onto plain Gson holders: the top level carries a status code, a message
 * and one Data object, which groups one Basic and one Profile record with lists of Contact,
 * Education, Experience and Document entries. Each field is bound to its JSON key through
 * @SerializedName, so a Java field can be renamed freely but changing the annotation string breaks
 * the mapping. The nested classes hold values only and have no logic. Every value except code is a
 * string or a nested holder, dates and numbers included.
 */
package com.qualavo.telolet.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's whole profile: basic account data, personal data, contacts, education, work experience
 * and documents. An entry whose id is "empty" stands for none.
 */
public class ProfileResponse {

    /**
     * Gson leaves this at 0 when the reply has no code key, so a missing code reads the same as a
     * real 0.
     */
    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Null when the JSON lacks a data key or holds null there, so check it before reading any
     * section.
     */
    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        @Expose
        @SerializedName("basic")
        public Basic basic;

        @Expose
        @SerializedName("profile")
        public Profile profile;

        /**
         * Each list stays null, not empty, when its key is absent; only an empty JSON array gives
         * an empty list.
         */
        @Expose
        @SerializedName("contact")
        public List<Contact> contact;

        @Expose
        @SerializedName("education")
        public List<Education> education;

        @Expose
        @SerializedName("experience")
        public List<Experience> experience;

        @Expose
        @SerializedName("document")
        public List<Document> document;
    }

    public class Basic {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("firstname")
        public String firstname;

        @Expose
        @SerializedName("lastname")
        public String lastname;

        @Expose
        @SerializedName("email")
        public String email;

        @Expose
        @SerializedName("gender")
        public String gender;

        @Expose
        @SerializedName("photo_url")
        public String photoUrl;
    }

    /**
     * Height and weight are strings, so callers parse them before any arithmetic and must handle a
     * value that is not numeric.
     */
    public class Profile {

        @Expose
        @SerializedName("birth_date")
        public String birthDate;

        @Expose
        @SerializedName("birth_place")
        public String birthPlace;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("religion")
        public String religion;

        @Expose
        @SerializedName("zip")
        public String zip;

        @Expose
        @SerializedName("height")
        public String height;

        @Expose
        @SerializedName("weight")
        public String weight;
    }

    /**
     * types names the kind of contact, such as "bbm" or "phone".
     */
    public class Contact {

        @Expose
        @SerializedName("types")
        public String types;

        @Expose
        @SerializedName("value")
        public String value;
    }

    /**
     * The years are strings, so parse them before comparing or computing a span.
     */
    public class Education {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("institute_name")
        public String instituteName;

        @Expose
        @SerializedName("degree")
        public String degree;

        @Expose
        @SerializedName("field_study")
        public String fieldStudy;

        @Expose
        @SerializedName("grade")
        public String grade;

        @Expose
        @SerializedName("year_from")
        public String yearFrom;

        @Expose
        @SerializedName("year_to")
        public String yearTo;

        @Expose
        @SerializedName("description")
        public String description;
    }

    /**
     * Start and end come as separate month and year strings, and currentlyWork is a string too, so
     * testing it is a text comparison, not a boolean check.
     */
    public class Experience {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("company")
        public String company;

        @Expose
        @SerializedName("location")
        public String location;

        @Expose
        @SerializedName("from_month")
        public String fromMonth;

        @Expose
        @SerializedName("from_year")
        public String fromYear;

        @Expose
        @SerializedName("to_month")
        public String toMonth;

        @Expose
        @SerializedName("to_year")
        public String toYear;

        @Expose
        @SerializedName("currently_work")
        public String currentlyWork;

        @Expose
        @SerializedName("description")
        public String description;
    }

    /**
     * size is a string, so a byte count must be parsed before use; ReportPictureResponse.Data
     * binds the same set of keys.
     */
    public class Document {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("title")
        public String title;

        @Expose
        @SerializedName("path_file")
        public String pathFile;

        @Expose
        @SerializedName("asset_file")
        public String assetFile;

        @Expose
        @SerializedName("mime_type")
        public String mimeType;

        @Expose
        @SerializedName("size")
        public String size;

        @Expose
        @SerializedName("notes")
        public String notes;
    }
}
