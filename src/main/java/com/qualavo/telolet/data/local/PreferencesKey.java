/*
 * Key names for locally stored preferences. Constants in an interface are implicitly public static
 * final, so callers reference them directly.
 */
package com.qualavo.telolet.data.local;

public interface PreferencesKey {

    /**
     * Each value is the stored key itself, so changing a string leaves any data saved under the
     * old key unreachable.
     */
    String MARKET_VERSION = "PREF_MARKET_VERSION";
    String USER_TOKEN = "PREF_USER_TOKEN";
    String IMAGE_VIEW = "PREF_IMAGE_VIEW";
    String USER_TYPE = "PREF_USER_TYPE";
    String USER_EMPLOYEE_TYPE = "PREF_USER_EMPLOYEE_TYPE";
    String USER_CHECK_IN_TIME = "PREF_USER_CHECK_IN_TIME";
    String USER_FINISH_CHECK_IN = "PREF_USER_FINISH_CHECK_IN";
    String USER_IS_CHECK_IN = "PREF_USER_IS_CHECK_IN";
    String USER_LAT_LANG = "PREF_USER_LAT_LANG";
    String USER_LOC_IN = "PREF_USER_LOC_IN";
    String MOVIE_CITY_ID = "PREF_MOVIE_CITY_ID";
    String MOVIE_CITY_NAME = "PREF_MOVIE_CITY_NAME";
    String THEATER_GPS = "PREF_THEATER_GPS";
    String THEATER_GPS_LONG = "PREF_THEATER_GPS_LONG";
    String THEATER_GPS_LOT = "PREF_THEATER_GPS_LOT";
}
