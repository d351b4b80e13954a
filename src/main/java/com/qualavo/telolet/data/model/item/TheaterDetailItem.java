/*
 * Lists the movies of one theater from a TheaterDetailResponse as Parcelable items that can be
 * passed between Android components. parse reads data.movies and renames the response's movie
 * field to title. The Parcel constructor and writeToParcel carry five strings in one shared order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.TheaterDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class TheaterDetailItem implements Parcelable {
    public String movieId;
    public String title;
    public String hours;
    public String thumb;
    public String isBuy;
    
    public TheaterDetailItem() {
        
    }

    /**
     * Order of reads must equal the order of writes in writeToParcel, because a Parcel returns
     * strings by position.
     */
    protected TheaterDetailItem(Parcel in) {
        movieId = in.readString();
        title = in.readString();
        hours = in.readString();
        thumb = in.readString();
        isBuy = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(movieId);
        dest.writeString(title);
        dest.writeString(hours);
        dest.writeString(thumb);
        dest.writeString(isBuy);
    }

    /**
     * Android looks up this CREATOR to unpack TheaterDetailItem objects from a Parcel.
     */
    public static final Creator<TheaterDetailItem> CREATOR = new Creator<TheaterDetailItem>() {
        @Override
        public TheaterDetailItem createFromParcel(Parcel in) {
            return new TheaterDetailItem(in);
        }

        @Override
        public TheaterDetailItem[] newArray(int size) {
            return new TheaterDetailItem[size];
        }
    };

    /**
     * data and data.movies must be non-null. Each movie becomes one item in response order, with
     * its movie name stored in title and isBuy kept as the raw string.
     */
    public static List<TheaterDetailItem> parse(TheaterDetailResponse theaterDetailResponse) {
        List<TheaterDetailItem> items = new ArrayList<>();
        TheaterDetailItem item;
        for (TheaterDetailResponse.Movies responseData : theaterDetailResponse.data.movies) {
            item = new TheaterDetailItem();
            item.movieId = responseData.movieId;
            item.title = responseData.movie;
            item.hours = responseData.hours;
            item.thumb = responseData.thumb;
            item.isBuy = responseData.isBuy;
            items.add(item);
        }
        return items;
    }
}
