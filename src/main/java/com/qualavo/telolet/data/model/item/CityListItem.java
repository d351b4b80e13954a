/*
 * Represents a city with its id, name, phone region code and coordinates, all as strings. parse
 * maps each entry of a CityListResponse to one item, renaming fields along the way. The Parcelable
 * methods write and read the five fields in one fixed order, so items can be put in a Bundle and
 * rebuilt.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.CityListResponse;

import java.util.ArrayList;
import java.util.List;

public class CityListItem implements Parcelable {
    public String capital_city_id;
    public String capital_city;
    public String phone_region;
    public String langitude;
    public String latitude;

    public CityListItem() {
    }

    /**
     * The field order here must mirror writeToParcel exactly, because a Parcel stores values by
     * position.
     */
    protected CityListItem(Parcel in) {
        capital_city_id = in.readString();
        capital_city = in.readString();
        phone_region = in.readString();
        langitude = in.readString();
        latitude = in.readString();
    }

    public static final Creator<CityListItem> CREATOR = new Creator<CityListItem>() {
        @Override
        public CityListItem createFromParcel(Parcel in) {
            return new CityListItem(in);
        }

        @Override
        public CityListItem[] newArray(int size) {
            return new CityListItem[size];
        }
    };

    public static List<CityListItem> parse(CityListResponse response) {
        List<CityListItem> items = new ArrayList<>();

        // Produces one item per response entry, in the same order; cityId becomes capital_city_id
        // and phoneCode becomes phone_region. A null data list throws NullPointerException.
        for (CityListResponse.Data responseData : response.data) {
            CityListItem city = new CityListItem();
            city.capital_city_id = responseData.cityId;
            city.capital_city = responseData.cityName;
            city.phone_region = responseData.phoneCode;
            city.langitude = responseData.langitude;
            city.latitude = responseData.latitude;
            items.add(city);
        }

        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back.
        dest.writeString(capital_city_id);
        dest.writeString(capital_city);
        dest.writeString(phone_region);
        dest.writeString(langitude);
        dest.writeString(latitude);
    }
}
