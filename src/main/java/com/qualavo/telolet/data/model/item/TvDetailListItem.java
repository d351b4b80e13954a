/*
 * Turns the schedule listing of a TvDetailResponse into Parcelable items that each hold one
 * program name and its time string. parse reads data.listing, and writeToParcel and the Parcel
 * constructor carry the two fields in the same order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.TvDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class TvDetailListItem implements Parcelable {
    public String program;
    public String time;
    
    public TvDetailListItem() {
        
    }

    /**
     * Reads program before time, matching writeToParcel; if only one side were swapped, the two
     * values would trade places.
     */
    protected TvDetailListItem(Parcel in) {
        program = in.readString();
        time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(program);
        dest.writeString(time);
    }

    public static final Creator<TvDetailListItem> CREATOR = new Creator<TvDetailListItem>() {
        @Override
        public TvDetailListItem createFromParcel(Parcel in) {
            return new TvDetailListItem(in);
        }

        @Override
        public TvDetailListItem[] newArray(int size) {
            return new TvDetailListItem[size];
        }
    };

    /**
     * data and data.listing must be non-null. Each show becomes one item in order, and time is
     * kept as the raw string with no sorting or parsing.
     */
    public static List<TvDetailListItem> parse(TvDetailResponse tvDetailResponse) {
        List<TvDetailListItem> items = new ArrayList<>();
        TvDetailListItem item;
        for (TvDetailResponse.Show responseData : tvDetailResponse.data.listing) {
            item = new TvDetailListItem();
            item.program = responseData.program;
            item.time = responseData.time;
            items.add(item);
        }
        return items;
    }

}
