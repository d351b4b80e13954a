/*
 * Turns the document list of a ProfileResponse into Parcelable items that can travel between
 * Android components, and drops entries whose id is the marker "empty". parse builds the list,
 * while writeToParcel and the Parcel constructor move the seven string fields in one shared order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.ProfileResponse;

import java.util.ArrayList;

public class ProfileDocumentItem implements Parcelable {

    public String id;
    public String title;
    public String pathFile;
    public String assetFile;
    public String mimeType;
    public String size;
    public String notes;

    public ProfileDocumentItem() {

    }



    /**
     * Returns a new list in response order, which may be empty. data.document must be non-null,
     * and each entry's id must be non-null because equals is called on it. For ids "12", "empty",
     * "15" the result holds two items, 12 and 15.
     */
    public static ArrayList<ProfileDocumentItem> parse(ProfileResponse profileResponse) {
        ArrayList<ProfileDocumentItem> items = new ArrayList<>();
        ProfileDocumentItem item;
        for (ProfileResponse.Document documentItem : profileResponse.data.document) {
            if (!documentItem.id.equals("empty")) {
                item = new ProfileDocumentItem();
                item.id = documentItem.id;
                item.title = documentItem.title;
                item.pathFile = documentItem.pathFile;
                item.assetFile = documentItem.assetFile;
                item.mimeType = documentItem.mimeType;
                item.size = documentItem.size;
                item.notes = documentItem.notes;
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Must read in the same order that writeToParcel writes, because values come back by position
     * only.
     */
    protected ProfileDocumentItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        pathFile = in.readString();
        assetFile = in.readString();
        mimeType = in.readString();
        size = in.readString();
        notes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pathFile);
        dest.writeString(assetFile);
        dest.writeString(mimeType);
        dest.writeString(size);
        dest.writeString(notes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a ProfileDocumentItem, or a typed array of them, when it unpacks a
     * Parcel.
     */
    public static final Creator<ProfileDocumentItem> CREATOR = new Creator<ProfileDocumentItem>() {
        @Override
        public ProfileDocumentItem createFromParcel(Parcel in) {
            return new ProfileDocumentItem(in);
        }

        @Override
        public ProfileDocumentItem[] newArray(int size) {
            return new ProfileDocumentItem[size];
        }
    };
}
