/*
 * Converts an inventory list response into rows holding the id, user, name, price, invoice and
 * creation time strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.InventoryListResponse;

import java.util.ArrayList;

public class InventoryListItem {
    public String id;
    public String userId;
    public String name;
    public String price;
    public String invoice;
    public String created;

    /**
     * Builds one row per response entry, in order, and copies the strings unchanged, so price
     * stays text. An empty data list gives an empty list, and a null one throws
     * NullPointerException.
     */
    public static ArrayList<InventoryListItem> parse(InventoryListResponse response) {
        ArrayList<InventoryListItem> items = new ArrayList<>();

        for (InventoryListResponse.Data listItem : response.data) {
            InventoryListItem inventoryListItem = new InventoryListItem();
            inventoryListItem.id = listItem.id;
            inventoryListItem.userId = listItem.userId;
            inventoryListItem.name = listItem.name;
            inventoryListItem.price = listItem.price;
            inventoryListItem.invoice = listItem.invoice;
            inventoryListItem.created = listItem.created;
            items.add(inventoryListItem);
        }
        return items;
    }


}
