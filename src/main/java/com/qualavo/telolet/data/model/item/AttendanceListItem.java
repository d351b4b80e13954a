/*
 * Turns an attendance report response into a list of rows, each holding date, in, out and duration
 * strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.ReportAttendanceResponse;

import java.util.ArrayList;

public class AttendanceListItem {
    public String tgl;
    public String in;
    public String out;
    public String duration;

    /**
     * Copies the rows in response order. An empty data list gives an empty ArrayList, and a null
     * one makes the for-each throw NullPointerException.
     */
    public static ArrayList<AttendanceListItem> parse(ReportAttendanceResponse response) {
        ArrayList<AttendanceListItem> items = new ArrayList<>();

        for (ReportAttendanceResponse.Data listItem : response.data) {
            AttendanceListItem attendanceListItem = new AttendanceListItem();
            attendanceListItem.tgl = listItem.tgl;
            attendanceListItem.in = listItem.in;
            attendanceListItem.out = listItem.out;
            attendanceListItem.duration = listItem.duration;
            items.add(attendanceListItem);
        }
        return items;
    }


}
