/*
 * Maps each promo in a PromoResponse into a Parcelable list item holding its id, image URL, name,
 * category and view_image string. Unlike the profile parsers, parse filters nothing out. The
 * Parcel constructor and writeToParcel keep the five fields in one matching order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.PromoResponse;

import java.util.ArrayList;
import java.util.List;

public class PromoListItem implements Parcelable {

    public String id;
    public String img_url;
    public String name;
    public String category;
    public String view_image;

    public PromoListItem() {

    }

    /**
     * Reads in the order writeToParcel writes: id, img_url, name, category, view_image. Both sides
     * must change together.
     */
    protected PromoListItem(Parcel in) {
        id = in.readString();
        img_url = in.readString();
        name = in.readString();
        category = in.readString();
        view_image = in.readString();
    }

    /**
     * Builds one item for each entry of data, in order, so three promos in the response give three
     * items, and an empty data array gives an empty list. data itself must be non-null for the
     * loop to run.
     */
    public static List<PromoListItem> parse(PromoResponse promoResponse) {
        List<PromoListItem> items = new ArrayList<>();
        PromoListItem item;
        for (PromoResponse.Data responseData : promoResponse.data) {
            item = new PromoListItem();
            item.id = responseData.id;
            item.img_url = responseData.img_url;
            item.name = responseData.name;
            item.category = responseData.category;
            item.view_image = responseData.view_image;
            items.add(item);
        }
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(img_url);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(view_image);
    }

    /**
     * Lets Android recreate PromoListItem objects, or a typed array of them, from a Parcel.
     */
    public static final Creator<PromoListItem> CREATOR = new Creator<PromoListItem>() {
        @Override
        public PromoListItem createFromParcel(Parcel in) {
            return new PromoListItem(in);
        }

        @Override
        public PromoListItem[] newArray(int size) {
            return new PromoListItem[size];
        }
    };

}
