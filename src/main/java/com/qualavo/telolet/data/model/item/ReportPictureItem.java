/*
 * Copies the picture entries of a ReportPictureResponse into plain items with the same seven
 * string fields, skipping any entry whose id is "empty". It does not implement Parcelable.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.ReportPictureResponse;

import java.util.ArrayList;

public class ReportPictureItem {

    public String id;
    public String title;
    public String pathFile;
    public String assetFile;
    public String mimeType;
    public String size;
    public String notes;

    /**
     * Keeps response order and returns an empty list when every id is "empty". data and each
     * entry's id must be non-null because equals is called on id.
     */
    public static ArrayList<ReportPictureItem> parse(ReportPictureResponse reportPictureResponse) {
        ArrayList<ReportPictureItem> items = new ArrayList<>();
        ReportPictureItem item;
        for (ReportPictureResponse.Data documentItem : reportPictureResponse.data) {
            if (!documentItem.id.equals("empty")) {
                item = new ReportPictureItem();
                item.id = documentItem.id;
                item.title = documentItem.title;
                item.pathFile = documentItem.pathFile;
                item.assetFile = documentItem.assetFile;
                item.mimeType = documentItem.mimeType;
                item.size = documentItem.size;
                item.notes = documentItem.notes;
                items.add(item);
            }
        }
        return items;
    }
}
