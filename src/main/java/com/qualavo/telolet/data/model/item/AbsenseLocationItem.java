/*
 * Holds the result of a distance check: the user's current position, the office's position, name,
 * address and minimum range, and the measured distance with its unit. parse copies these values
 * out of a nested CheckDistanceResponse. The Parcelable methods let the item travel between
 * Android components by writing and reading the nine fields in one fixed order.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.CheckDistanceResponse;

public class AbsenseLocationItem implements Parcelable {
    public double distance;
    public String unit;
    public double currentLatitude;
    public double currentLongitude;
    public String officeName;
    public String officeAddress;
    public double officeLatitude;
    public double officeLongitude;
    public int minRange;


    public AbsenseLocationItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores values by
     * position, not by name, so reordering either side silently assigns values to the wrong
     * fields; for example, swapping two readDouble calls would swap the latitudes.
     */
    protected AbsenseLocationItem(Parcel in) {
        distance = in.readDouble();
        unit = in.readString();
        currentLatitude = in.readDouble();
        currentLongitude = in.readDouble();
        officeName = in.readString();
        officeAddress = in.readString();
        officeLatitude = in.readDouble();
        officeLongitude = in.readDouble();
        minRange = in.readInt();
    }

    public static final Creator<AbsenseLocationItem> CREATOR = new Creator<AbsenseLocationItem>() {
        @Override
        public AbsenseLocationItem createFromParcel(Parcel in) {
            return new AbsenseLocationItem(in);
        }

        @Override
        public AbsenseLocationItem[] newArray(int size) {
            return new AbsenseLocationItem[size];
        }
    };

    /**
     * Walks response.data into its distance, location and office parts. Nothing is checked, so a
     * null at any level throws NullPointerException.
     */
    public static AbsenseLocationItem parse(CheckDistanceResponse response) {
        AbsenseLocationItem item = new AbsenseLocationItem();
        item.distance = response.data.distance.value;
        item.unit = response.data.distance.unit;
        item.currentLatitude = response.data.location.latitude;
        item.currentLongitude = response.data.location.longitude;
        item.officeName = response.data.office.name;
        item.officeAddress = response.data.office.address;
        item.officeLatitude = response.data.office.latitude;
        item.officeLongitude = response.data.office.longitude;
        item.minRange = response.data.office.minRange;
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(distance);
        dest.writeString(unit);
        dest.writeDouble(currentLatitude);
        dest.writeDouble(currentLongitude);
        dest.writeString(officeName);
        dest.writeString(officeAddress);
        dest.writeDouble(officeLatitude);
        dest.writeDouble(officeLongitude);
        // minRange is written last as an int, matching the final readInt in the Parcel
        // constructor.
        dest.writeInt(minRange);
    }
}
