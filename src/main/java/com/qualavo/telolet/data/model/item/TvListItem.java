/*
 * Turns the entries of a TvListResponse into Parcelable items, each holding a cname, a desc and an
 * img string. parse maps entries one to one in response order, and writeToParcel and the Parcel
 * constructor share the field order cname, desc, img.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.TvListResponse;

import java.util.ArrayList;
import java.util.List;

public class TvListItem implements Parcelable {

    public String cname;
    public String desc;
    public String img;
    
    public TvListItem() {
        
    }

    /**
     * Reads cname, desc, img in the order writeToParcel writes them, since Parcel values are
     * matched by position.
     */
    protected TvListItem(Parcel in) {
        cname = in.readString();
        desc = in.readString();
        img = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cname);
        dest.writeString(desc);
        dest.writeString(img);
    }

    public static final Creator<TvListItem> CREATOR = new Creator<TvListItem>() {
        @Override
        public TvListItem createFromParcel(Parcel in) {
            return new TvListItem(in);
        }

        @Override
        public TvListItem[] newArray(int size) {
            return new TvListItem[size];
        }
    };

    /**
     * Makes one item for each entry of data, without filtering, so an empty data array gives an
     * empty list. data must be non-null.
     */
    public static List<TvListItem> parse(TvListResponse tvListResponse) {
        List<TvListItem> items = new ArrayList<>();
        TvListItem item;
        for (TvListResponse.Data responseData : tvListResponse.data) {
            item = new TvListItem();
            item.cname = responseData.cname;
            item.desc = responseData.desc;
            item.img = responseData.img;
            items.add(item);
        }
        return items;
    }
}
