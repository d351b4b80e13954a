/*
 * Turns the theater listing of a TheaterListingResponse into Parcelable items that can be handed
 * between Android components. parse copies the camelCase fields of each response entry into the
 * snake_case fields here, for example capitalCityId into capital_city_id. writeToParcel and the
 * Parcel constructor move all twelve fields in one shared order, which must be changed in both
 * places together.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.TheaterListingResponse;

import java.util.ArrayList;
import java.util.List;

public class TheaterListItem implements Parcelable {
    public String id;
    public String capital_city_id;
    public String title;
    public String building;
    public String address;
    public String thumb;
    public String phone_number;
    public String alt_phone_number;
    public String fax_number;
    public String longitude;
    public String lotitude;
    public String business_group_id;
    
    public TheaterListItem() {
        
    }

    /**
     * Reads twelve strings by position in the order writeToParcel uses; coordinates stay strings
     * here, so no number parsing can fail during unpacking.
     */
    protected TheaterListItem(Parcel in) {
        id = in.readString();
        capital_city_id = in.readString();
        title = in.readString();
        building = in.readString();
        address = in.readString();
        thumb = in.readString();
        phone_number = in.readString();
        alt_phone_number = in.readString();
        fax_number = in.readString();
        longitude = in.readString();
        lotitude = in.readString();
        business_group_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(capital_city_id);
        dest.writeString(title);
        dest.writeString(building);
        dest.writeString(address);
        dest.writeString(thumb);
        dest.writeString(phone_number);
        dest.writeString(alt_phone_number);
        dest.writeString(fax_number);
        dest.writeString(longitude);
        dest.writeString(lotitude);
        dest.writeString(business_group_id);
    }

    /**
     * Android uses this CREATOR to rebuild TheaterListItem objects, or typed arrays of them, from
     * a Parcel.
     */
    public static final Creator<TheaterListItem> CREATOR = new Creator<TheaterListItem>() {
        @Override
        public TheaterListItem createFromParcel(Parcel in) {
            return new TheaterListItem(in);
        }

        @Override
        public TheaterListItem[] newArray(int size) {
            return new TheaterListItem[size];
        }
    };

    /**
     * One item is made for each entry of data, in response order, and data must be non-null. Each
     * response field is copied under its snake_case name here, with longitude and lotitude kept as
     * the strings the response gives.
     */
    public static List<TheaterListItem> parse(TheaterListingResponse theaterListingResponse) {
        List<TheaterListItem> items = new ArrayList<>();
        TheaterListItem item;
        for (TheaterListingResponse.Data responseData : theaterListingResponse.data) {
            item = new TheaterListItem();
            item.id = responseData.id;
            item.capital_city_id = responseData.capitalCityId;
            item.title = responseData.title;
            item.building = responseData.building;
            item.address = responseData.address;
            item.thumb = responseData.thumb;
            item.phone_number = responseData.phoneNumber;
            item.longitude = responseData.longitude;
            item.lotitude = responseData.lotitude;
            item.business_group_id = responseData.businessGroupId;
            items.add(item);
        }
        return items;
    }
}
