/*
 * Represents one forum discussion with its id, title, description, status and creation time, all
 * as strings. parse converts each entry of a ForumListResponse into an item. The Parcelable
 * methods write and read the same five strings in a fixed order, so a discussion can be handed to
 * another component and rebuilt there.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.ForumListResponse;

import java.util.ArrayList;
import java.util.List;

public class ForumListItem implements Parcelable {
    public String id;
    public String title;
    public String description;
    public String status;
    public String created;

    public ForumListItem() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; moving any one line on either side would
     * shift every later field.
     */
    protected ForumListItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        status = in.readString();
        created = in.readString();
    }

    public static final Creator<ForumListItem> CREATOR = new Creator<ForumListItem>() {
        @Override
        public ForumListItem createFromParcel(Parcel in) {
            return new ForumListItem(in);
        }

        @Override
        public ForumListItem[] newArray(int size) {
            return new ForumListItem[size];
        }
    };

    public static List<ForumListItem> parse(ForumListResponse response) {
        List<ForumListItem> items = new ArrayList<>();

        // Copies the entries in response order with no filtering. An empty data list returns an
        // empty list, and a null one throws NullPointerException.
        for (ForumListResponse.Data responseData : response.data) {
            ForumListItem discussion = new ForumListItem();
            discussion.id = responseData.id;
            discussion.title = responseData.title;
            discussion.description = responseData.description;
            discussion.status = responseData.status;
            discussion.created = responseData.created;
            items.add(discussion);
        }

        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the layout the Parcel constructor expects.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(created);
    }
}
