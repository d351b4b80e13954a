/*
 * Converts the education entries of a ProfileResponse into Parcelable items, skipping any entry
 * whose id is "empty". The years stay strings exactly as the response gives them, with no range or
 * ordering check between yearFrom and yearTo. writeToParcel and the Parcel constructor share one
 * field order, which must change in both places together.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.ProfileResponse;

import java.util.ArrayList;

public class ProfileEducationItem implements Parcelable {

    public String id;
    public String instituteName;
    public String degree;
    public String fieldStudy;
    public String grade;
    public String yearFrom;
    public String yearTo;
    public String description;

    public ProfileEducationItem() {

    }

    /**
     * Eight strings are read back by position, so this order has to mirror writeToParcel exactly;
     * if grade and degree were swapped here only, each would hold the other's value.
     */
    protected ProfileEducationItem(Parcel in) {
        id = in.readString();
        instituteName = in.readString();
        degree = in.readString();
        fieldStudy = in.readString();
        grade = in.readString();
        yearFrom = in.readString();
        yearTo = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(instituteName);
        dest.writeString(degree);
        dest.writeString(fieldStudy);
        dest.writeString(grade);
        dest.writeString(yearFrom);
        dest.writeString(yearTo);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to unpack items from a Parcel and to make arrays of them.
     */
    public static final Creator<ProfileEducationItem> CREATOR = new Creator<ProfileEducationItem>() {
        @Override
        public ProfileEducationItem createFromParcel(Parcel in) {
            return new ProfileEducationItem(in);
        }

        @Override
        public ProfileEducationItem[] newArray(int size) {
            return new ProfileEducationItem[size];
        }
    };

    /**
     * Walks data.education in order and keeps each entry unless its id is "empty", so the result
     * can be empty but never holds the marker. The list and each entry's id must be non-null, or
     * the loop or the equals call throws NullPointerException. For ids "3", "empty" the result
     * holds one item.
     */
    public static ArrayList<ProfileEducationItem> parse(ProfileResponse profileResponse) {
        ArrayList<ProfileEducationItem> items = new ArrayList<>();
        ProfileEducationItem item;
        for (ProfileResponse.Education educationItem : profileResponse.data.education) {
            if (!educationItem.id.equals("empty")) {
                item = new ProfileEducationItem();
                item.id = educationItem.id;
                item.instituteName = educationItem.instituteName;
                item.degree = educationItem.degree;
                item.fieldStudy = educationItem.fieldStudy;
                item.grade = educationItem.grade;
                item.yearFrom = educationItem.yearFrom;
                item.yearTo = educationItem.yearTo;
                item.description = educationItem.description;
                items.add(item);
            }
        }
        return items;
    }
}
