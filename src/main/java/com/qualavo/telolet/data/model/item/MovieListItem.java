/*
 * Represents one cinema or venue with its business id, name, address, building, hours, thumbnail
 * and purchase flag, all as strings. parse builds one item per theater in a MovieListingResponse.
 * The Parcelable methods write and read the eight fields in one fixed order, so an item can move
 * between components and be rebuilt.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.MovieListingResponse;

import java.util.ArrayList;
import java.util.List;

public class MovieListItem implements Parcelable {
    public String business_id;
    public String id;
    public String business;
    public String address;
    public String building;
    public String hours;
    public String thumb;
    public String is_buy;

    public MovieListItem() {
    }

    /**
     * Read order mirrors writeToParcel one to one, because a Parcel stores values positionally.
     */
    protected MovieListItem(Parcel in) {
        business_id = in.readString();
        id = in.readString();
        business = in.readString();
        address = in.readString();
        building = in.readString();
        hours = in.readString();
        thumb = in.readString();
        is_buy = in.readString();
    }

    public static final Creator<MovieListItem> CREATOR = new Creator<MovieListItem>() {
        @Override
        public MovieListItem createFromParcel(Parcel in) {
            return new MovieListItem(in);
        }

        @Override
        public MovieListItem[] newArray(int size) {
            return new MovieListItem[size];
        }
    };

    public static List<MovieListItem> parse(MovieListingResponse response) {
        List<MovieListItem> items = new ArrayList<>();

        // Reads response.data.theaters and creates one item per theater, in order. A null data or
        // theaters throws NullPointerException.
        for (MovieListingResponse.Theater responseData : response.data.theaters) {
            MovieListItem movie = new MovieListItem();
            movie.business_id = responseData.businessId;
            // id receives the same businessId value as business_id; no separate id is read from
            // the response.
            movie.id = responseData.businessId;
            movie.business = responseData.business;
            movie.address = responseData.address;
            movie.building = responseData.building;
            movie.hours = responseData.hours;
            movie.thumb = responseData.thumb;
            movie.is_buy = responseData.isBuy;
            items.add(movie);
        }

        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the layout the Parcel constructor reads back.
        dest.writeString(business_id);
        dest.writeString(id);
        dest.writeString(business);
        dest.writeString(address);
        dest.writeString(building);
        dest.writeString(hours);
        dest.writeString(thumb);
        dest.writeString(is_buy);
    }
}
