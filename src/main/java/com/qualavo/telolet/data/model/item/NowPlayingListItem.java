/*
 * Represents a film that is now showing, with its id, city id, title, genre, producer, production,
 * cast, synopsis, thumbnail, video and duration, all as strings. parse maps each entry of a
 * NowPlayingListingResponse to one item. The Parcelable methods write and read the eleven fields
 * in one fixed order, so an item can be passed between components and rebuilt.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.NowPlayingListingResponse;

import java.util.ArrayList;
import java.util.List;

public class NowPlayingListItem implements Parcelable {
    public String id;
    public String capital_city_id;
    public String movie;
    public String genre;
    public String producer;
    public String production;
    public String cast;
    public String synopsis;
    public String thumb;
    public String video;
    public String duration;

    public NowPlayingListItem() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them; inserting or moving
     * one read shifts every field after it.
     */
    protected NowPlayingListItem(Parcel in) {
        id = in.readString();
        capital_city_id = in.readString();
        movie = in.readString();
        genre = in.readString();
        producer = in.readString();
        production = in.readString();
        cast = in.readString();
        synopsis = in.readString();
        thumb = in.readString();
        video = in.readString();
        duration = in.readString();
    }

    public static final Creator<NowPlayingListItem> CREATOR = new Creator<NowPlayingListItem>() {
        @Override
        public NowPlayingListItem createFromParcel(Parcel in) {
            return new NowPlayingListItem(in);
        }

        @Override
        public NowPlayingListItem[] newArray(int size) {
            return new NowPlayingListItem[size];
        }
    };

    public static List<NowPlayingListItem> parse(NowPlayingListingResponse response) {
        List<NowPlayingListItem> items = new ArrayList<>();

        // Creates one item per response entry, in order. An empty data list gives an empty list,
        // and a null one throws NullPointerException.
        for (NowPlayingListingResponse.Data responseData : response.data) {
            NowPlayingListItem movie = new NowPlayingListItem();
            movie.id = responseData.id;
            movie.capital_city_id = responseData.capitalCityId;
            // The response's title is stored in the movie field.
            movie.movie = responseData.title;
            movie.thumb = responseData.thumb;
            movie.genre = responseData.genre;
            movie.producer = responseData.producer;
            movie.production = responseData.production;
            movie.cast = responseData.cast;
            movie.synopsis = responseData.synopsis;
            movie.video = responseData.video;
            movie.duration = responseData.duration;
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
        // Only this write order and the read order must match. The order in which parse assigns
        // fields, such as thumb being set early, has no effect on the parcel.
        dest.writeString(id);
        dest.writeString(capital_city_id);
        dest.writeString(movie);
        dest.writeString(genre);
        dest.writeString(producer);
        dest.writeString(production);
        dest.writeString(cast);
        dest.writeString(synopsis);
        dest.writeString(thumb);
        dest.writeString(video);
        dest.writeString(duration);
    }
}
