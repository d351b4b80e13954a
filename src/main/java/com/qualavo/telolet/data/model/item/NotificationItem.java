/*
 * Converts a notification response into a list of items holding the id, message, model, creation
 * time and user id.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.NotificationResponse;

import java.util.ArrayList;

public class NotificationItem {
    public String id;
    public String message;
    public String model;
    public String created;
    public String userId;

    public static ArrayList<NotificationItem> parse(NotificationResponse response) {
        ArrayList<NotificationItem> item = new ArrayList<>();

        // Copies each entry in response order. An empty data list gives an empty list, and a null
        // one throws NullPointerException.
        for (NotificationResponse.Data notifItem : response.data) {
            NotificationItem toko = new NotificationItem();
            toko.id = notifItem.id;
            toko.message = notifItem.message;
            toko.model = notifItem.model;
            toko.created = notifItem.created;
            toko.userId = notifItem.userId;
            item.add(toko);
        }
        return item;
    }
}
