/*
 * Converts an out-of-stock list response into rows holding the id, store, product, last, oos and
 * creation strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.OosListResponse;

import java.util.ArrayList;

public class OosListItem {
    public String id;
    public String store;
    public String product;
    public String last;
    public String oos;
    public String created;

    public static ArrayList<OosListItem> parse(OosListResponse response) {
        ArrayList<OosListItem> items = new ArrayList<>();

        // Copies each entry in response order. An empty data list gives an empty list, and a null
        // one throws NullPointerException.
        for (OosListResponse.Data listItem : response.data) {
            OosListItem oosListItem = new OosListItem();
            oosListItem.id = listItem.id;
            oosListItem.store = listItem.store;
            oosListItem.product = listItem.product;
            oosListItem.last = listItem.last;
            oosListItem.oos = listItem.oos;
            oosListItem.created = listItem.created;
            items.add(oosListItem);
        }
        return items;
    }
}
