/*
 * Converts the experience entries of a ProfileResponse into Parcelable work items, skipping
 * entries whose id is "empty". The start and end of each job are kept as separate month and year
 * strings, and currentlyWork is a string copied as given, so nothing here checks that the end date
 * comes after the start. writeToParcel and the Parcel constructor carry the ten fields in one
 * shared order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.ProfileResponse;

import java.util.ArrayList;

public class ProfileWorkItem implements Parcelable {

    public String id;
    public String title;
    public String company;
    public String location;
    public String fromMonth;
    public String fromYear;
    public String toMonth;
    public String toYear;
    public String currentlyWork;
    public String description;

    public ProfileWorkItem() {

    }

    /**
     * Reads the ten strings in the same order that writeToParcel writes them; Parcel keeps no
     * field names, so any reordering must be made on both sides.
     */
    protected ProfileWorkItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        company = in.readString();
        location = in.readString();
        fromMonth = in.readString();
        fromYear = in.readString();
        toMonth = in.readString();
        toYear = in.readString();
        currentlyWork = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(location);
        dest.writeString(fromMonth);
        dest.writeString(fromYear);
        dest.writeString(toMonth);
        dest.writeString(toYear);
        dest.writeString(currentlyWork);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR by name when it unpacks a ProfileWorkItem from a Parcel, for
     * instance an Intent extra.
     */
    public static final Creator<ProfileWorkItem> CREATOR = new Creator<ProfileWorkItem>() {
        @Override
        public ProfileWorkItem createFromParcel(Parcel in) {
            return new ProfileWorkItem(in);
        }

        @Override
        public ProfileWorkItem[] newArray(int size) {
            return new ProfileWorkItem[size];
        }
    };

    /**
     * Walks data.experience in response order and copies every entry whose id is not "empty" into
     * a new ProfileWorkItem. The list and each id must be non-null, because equals is called on
     * id. For ids "7", "8", "empty" the result holds two items, 7 and 8.
     */
    public static ArrayList<ProfileWorkItem> parse(ProfileResponse profileResponse) {
        ArrayList<ProfileWorkItem> items = new ArrayList<>();
        ProfileWorkItem item;
        for (ProfileResponse.Experience experienceItem : profileResponse.data.experience) {
            if (!experienceItem.id.equals("empty")) {
                item = new ProfileWorkItem();
                item.id = experienceItem.id;
                item.title = experienceItem.title;
                item.company = experienceItem.company;
                item.location = experienceItem.location;
                item.fromMonth = experienceItem.fromMonth;
                item.fromYear = experienceItem.fromYear;
                item.toMonth = experienceItem.toMonth;
                item.toYear = experienceItem.toYear;
                item.currentlyWork = experienceItem.currentlyWork;
                item.description = experienceItem.description;
                items.add(item);
            }
        }
        return items;
    }
}
