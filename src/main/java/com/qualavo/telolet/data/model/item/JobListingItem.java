/*
 * Represents one job posting in a list, with its position, title, area, minimum experience, days
 * left, creation date and status as strings. parseItems turns each entry of a JobListingResponse
 * into an item. The Parcelable methods write and read the eight fields in one fixed order, so a
 * listing can be passed between components and rebuilt.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.JobListingResponse;

import java.util.ArrayList;
import java.util.List;

public class JobListingItem implements Parcelable {

    public String id;
    public String positionName;
    public String title;
    public String areaName;
    public String minExperience;
    public String dayLeft;
    public String dateCreated;
    public String status;

    public JobListingItem() {

    }

    /**
     * The reads must stay in the same order as the writes in writeToParcel; a Parcel has no field
     * names, so any mismatch shifts values into the wrong fields.
     */
    protected JobListingItem(Parcel in) {
        id = in.readString();
        positionName = in.readString();
        title = in.readString();
        areaName = in.readString();
        minExperience = in.readString();
        dayLeft = in.readString();
        dateCreated = in.readString();
        status = in.readString();
    }

    public static final Creator<JobListingItem> CREATOR = new Creator<JobListingItem>() {
        @Override
        public JobListingItem createFromParcel(Parcel in) {
            return new JobListingItem(in);
        }

        @Override
        public JobListingItem[] newArray(int size) {
            return new JobListingItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(positionName);
        dest.writeString(title);
        dest.writeString(areaName);
        dest.writeString(minExperience);
        dest.writeString(dayLeft);
        dest.writeString(dateCreated);
        dest.writeString(status);
    }

    public static List<JobListingItem> parseItems(JobListingResponse response) {
        List<JobListingItem> items = new ArrayList<>();
        // Walks the list by index, keeping response order. An empty data list returns an empty
        // list, and a null one throws NullPointerException at size().
        for (int i = 0; i < response.data.size(); i++) {
            JobListingItem jobListingItem = new JobListingItem();
            JobListingResponse.Data data = response.data.get(i);
            jobListingItem.id = data.id;
            jobListingItem.positionName = data.positionName;
            jobListingItem.title = data.title;
            jobListingItem.areaName = data.areaName;
            jobListingItem.minExperience = data.minExperience;
            jobListingItem.dayLeft = data.dayLeft;
            // The response's created value is stored in dateCreated, the field the parcel code
            // uses.
            jobListingItem.dateCreated = data.created;
            jobListingItem.status = data.status;
            items.add(jobListingItem);
        }
        return items;
    }
}
