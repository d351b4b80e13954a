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
        ArrayList<NotificationItem> items = new ArrayList<>();

        // Copies each entry in response order. An empty data list gives an empty list, and a null
        // one throws NullPointerException.
        for (NotificationResponse.Data notifItem : response.data) {
            NotificationItem notification = new NotificationItem();
            notification.id = notifItem.id;
            notification.message = notifItem.message;
            notification.model = notifItem.model;
            notification.created = notifItem.created;
            notification.userId = notifItem.userId;
            items.add(notification);
        }
        return items;
    }
}
