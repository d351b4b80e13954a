/*
 * Flattens an attendance-check response into check-in and check-out dates plus worked hours and
 * minutes, all kept as strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.AbsenseCheckResponse;

public class AbsenseStatusItem {

    public String dateCheckIn;
    public String dateCheckOut;
    public String workHour;
    public String workMinute;

    /**
     * Reads data.result and data.work, so either one being null throws NullPointerException.
     */
    public static AbsenseStatusItem parse(AbsenseCheckResponse response) {
        AbsenseStatusItem item = new AbsenseStatusItem();
        item.dateCheckIn = response.data.result.dateCheckin;
        item.dateCheckOut = response.data.result.dateCheckout;
        item.workHour = response.data.work.hour;
        item.workMinute = response.data.work.minutes;
        return item;
    }
}
