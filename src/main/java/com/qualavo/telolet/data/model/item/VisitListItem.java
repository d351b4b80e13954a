/*
 * Flattens a visit list reply into Parcelable items: parse copies each entry of the response's
 * data list into a new item, and lifts the nested visit's in, out and status into checkin,
 * checkout and visit. The items can then travel in a Parcel. writeToParcel writes the eleven
 * strings and the Parcel constructor reads them back in the same order, so both sides must change
 * together.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.VisitListResponse;

import java.util.ArrayList;
import java.util.List;

public class VisitListItem implements Parcelable {

    public String id;
    public String name;
    public String address;
    public String model;
    public String lat;
    public String lot;
    public String created;
    public String sales;
    public String checkin;
    public String checkout;
    public String visit;

    public VisitListItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel's readString returns
     * null where null was written, so null fields survive the round trip.
     */
    protected VisitListItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        model = in.readString();
        lat = in.readString();
        lot = in.readString();
        created = in.readString();
        sales = in.readString();
        checkin = in.readString();
        checkout = in.readString();
        visit = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single items and arrays of items from a Parcel.
     */
    public static final Creator<VisitListItem> CREATOR = new Creator<VisitListItem>() {
        @Override
        public VisitListItem createFromParcel(Parcel in) {
            return new VisitListItem(in);
        }

        @Override
        public VisitListItem[] newArray(int size) {
            return new VisitListItem[size];
        }
    };

    /**
     * Keeps the response's order and returns an empty list when data is empty. response.data and
     * each entry's visit must be non-null, or the loop throws NullPointerException.
     */
    public static List<VisitListItem> parse(VisitListResponse response) {
        List<VisitListItem> visitListItems = new ArrayList<>();

        for (VisitListResponse.Data responseData : response.data) {

            VisitListItem item = new VisitListItem();
            item.id = responseData.id;
            item.name = responseData.name;
            item.address = responseData.address;
            item.model = responseData.model;
            item.lat = responseData.lat;
            item.lot = responseData.lot;
            item.created = responseData.created;
            item.sales = responseData.sales;
            item.checkin = responseData.visit.in;
            item.checkout = responseData.visit.out;
            item.visit = responseData.visit.status;

            visitListItems.add(item);
        }

        return visitListItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeString(model);
        parcel.writeString(lat);
        parcel.writeString(lot);
        parcel.writeString(created);
        parcel.writeString(sales);
        parcel.writeString(checkin);
        parcel.writeString(checkout);
        parcel.writeString(visit);
    }
}
