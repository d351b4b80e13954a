/*
 * Holds one report summary copied from a ReportResponse: the day count, the scale string, and the
 * present and absense scores as floats; it does not implement Parcelable.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.ReportResponse;

public class ReportItem {
    public int days;
    public String scale;
    public float present;
    public float absense;

    /**
     * Requires data and data.score to be non-null.
     */
    public static ReportItem parse(ReportResponse reportResponse) {
        ReportItem item = new ReportItem();
        item.days = reportResponse.data.days;
        item.scale = reportResponse.data.scale;
        item.present = reportResponse.data.score.present;
        item.absense = reportResponse.data.score.absense;
        return item;
    }
}
