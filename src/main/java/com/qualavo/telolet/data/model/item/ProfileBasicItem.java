/*
 * Flattens the basic, profile and contact parts of a ProfileResponse into one object of string
 * fields that can be passed between Android components as a Parcelable. parse copies values from
 * data.basic and data.profile and scans data.contact for the bbm and phone values. writeToParcel
 * and the Parcel constructor then move all fifteen fields in one fixed order, and the two must
 * keep that order in step.
 */
package com.qualavo.telolet.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualavo.telolet.data.model.response.ProfileResponse;

public class ProfileBasicItem implements Parcelable {

    public String id;
    public String firstName;
    public String lastName;
    public String email;
    public String gender;
    public String photoUrl;
    public String birthDate;
    public String birthPlace;
    public String address;
    public String religion;
    public String bbm;
    public String phone;
    public String zip;
    public String height;
    public String weight;

    /**
     * Empty constructor for parse, which then fills the public fields one by one.
     */
    public ProfileBasicItem() {

    }

    /**
     * Reads data.basic, data.profile and data.contact, so all three must be non-null, and each
     * contact's types must be non-null too; every value is copied as given, null included.
     */
    public static ProfileBasicItem parse(ProfileResponse profileResponse) {
        ProfileBasicItem profileBasicItem = new ProfileBasicItem();
        profileBasicItem.id = profileResponse.data.basic.id;
        profileBasicItem.firstName = profileResponse.data.basic.firstname;
        profileBasicItem.lastName = profileResponse.data.basic.lastname;
        profileBasicItem.email = profileResponse.data.basic.email;
        profileBasicItem.gender = profileResponse.data.basic.gender;
        profileBasicItem.photoUrl = profileResponse.data.basic.photoUrl;
        profileBasicItem.birthDate = profileResponse.data.profile.birthDate;
        profileBasicItem.birthPlace = profileResponse.data.profile.birthPlace;
        profileBasicItem.address = profileResponse.data.profile.address;
        profileBasicItem.religion = profileResponse.data.profile.religion;
        profileBasicItem.zip = profileResponse.data.profile.zip;
        profileBasicItem.height = profileResponse.data.profile.height;
        profileBasicItem.weight = profileResponse.data.profile.weight;
        // Contacts are read in order, so the last "bbm" or "phone" entry wins; a contact of another
        // kind turns only a still-unset one into "". When there are no contacts, bbm and phone stay
        // null rather than "".
        for(ProfileResponse.Contact contactItem : profileResponse.data.contact) {
            // equalsIgnoreCase also matches "BBM" or "Bbm", so any casing of the kind selects this
            // branch.
            if(contactItem.types.equalsIgnoreCase("bbm")) {
                profileBasicItem.bbm = contactItem.value;
            } else if (contactItem.types.equalsIgnoreCase("phone")) {
                profileBasicItem.phone = contactItem.value;
            } else {
                profileBasicItem.bbm = profileBasicItem.bbm == null ? "" : profileBasicItem.bbm;
                profileBasicItem.phone = profileBasicItem.phone == null ? "" : profileBasicItem.phone;
            }
        }

        return profileBasicItem;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings are read by
     * position, not by name, so changing one order without the other shifts every later value;
     * swapping bbm and phone on one side only would, for example, put the phone number into bbm.
     */
    protected ProfileBasicItem(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        gender = in.readString();
        photoUrl = in.readString();
        birthDate = in.readString();
        birthPlace = in.readString();
        address = in.readString();
        religion = in.readString();
        bbm = in.readString();
        phone = in.readString();
        zip = in.readString();
        height = in.readString();
        weight = in.readString();
    }

    /**
     * Returns 0 because only strings are written, so no file descriptor needs flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(gender);
        dest.writeString(photoUrl);
        dest.writeString(birthDate);
        dest.writeString(birthPlace);
        dest.writeString(address);
        dest.writeString(religion);
        dest.writeString(bbm);
        dest.writeString(phone);
        dest.writeString(zip);
        dest.writeString(height);
        dest.writeString(weight);
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild items from a Parcel, such as
     * one read back from an Intent extra or a Bundle.
     */
    public static final Creator<ProfileBasicItem> CREATOR = new Creator<ProfileBasicItem>() {
        @Override
        public ProfileBasicItem createFromParcel(Parcel in) {
            return new ProfileBasicItem(in);
        }

        @Override
        public ProfileBasicItem[] newArray(int size) {
            return new ProfileBasicItem[size];
        }
    };
}
