/*
 * Turns a TvLiveResponse into Parcelable items, one per entry, each holding the channel, name,
 * playing value and the now and next program names and times. parse copies the response fields
 * without reshaping them. writeToParcel and the Parcel constructor carry the seven strings in one
 * shared order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.TvLiveResponse;

import java.util.ArrayList;
import java.util.List;

public class TvLiveItem implements Parcelable {

    public String channel;
    public String name;
    public String playing;
    public String now_prog;
    public String now_time;
    public String next_prog;
    public String next_time;

    /**
     * Package-private, so only code in this package, such as parse, can create an empty item and
     * fill it.
     */
    TvLiveItem() {

    }

    /**
     * Reads the seven fields in writeToParcel's order, now_prog and now_time before next_prog and
     * next_time; changing one side alone would shift every later value.
     */
    protected TvLiveItem(Parcel in) {
        channel = in.readString();
        name = in.readString();
        playing = in.readString();
        now_prog = in.readString();
        now_time = in.readString();
        next_prog = in.readString();
        next_time = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(name);
        dest.writeString(playing);
        dest.writeString(now_prog);
        dest.writeString(now_time);
        dest.writeString(next_prog);
        dest.writeString(next_time);
    }

    /**
     * Android finds this CREATOR by name when it unpacks TvLiveItem objects from a Parcel.
     */
    public static final Creator<TvLiveItem> CREATOR = new Creator<TvLiveItem>() {
        @Override
        public TvLiveItem createFromParcel(Parcel in) {
            return new TvLiveItem(in);
        }

        @Override
        public TvLiveItem[] newArray(int size) {
            return new TvLiveItem[size];
        }
    };

    /**
     * Makes one item for each entry of data, in response order, and data must be non-null. The now
     * and next times stay strings, so nothing checks that next_time comes after now_time.
     */
    public static List<TvLiveItem> parse(TvLiveResponse tvLiveResponse) {
        List<TvLiveItem> items = new ArrayList<>();
        TvLiveItem item;
        for (TvLiveResponse.Data responseData : tvLiveResponse.data) {
            item = new TvLiveItem();
            item.channel = responseData.channel;
            item.name = responseData.name;
            item.playing = responseData.playing;
            item.now_prog = responseData.now_prog;
            item.now_time = responseData.now_time;
            item.next_prog = responseData.next_prog;
            item.next_time = responseData.next_time;
            items.add(item);
        }
        return items;
    }
}
