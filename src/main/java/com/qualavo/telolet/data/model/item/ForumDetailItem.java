/*
 * Extracts the messages of one forum thread from a ForumDetailResponse into a flat list, with one
 * item per detail entry.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.ForumDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ForumDetailItem {
    public String id;
    public String forumId;
    public String userId;
    public String userType;
    public String message;
    public String created;
    /**
     * Typed as Object because the response value is copied as-is, with no conversion.
     */
    public Object modified;

    public static List<ForumDetailItem> parse(ForumDetailResponse response) {
        List<ForumDetailItem> items = new ArrayList<>();
        // Iterates response.data.detail. A null data or detail throws NullPointerException, and an
        // empty detail gives an empty list.
        for (ForumDetailResponse.Detail responseDatum : response.data.detail) {
            ForumDetailItem detail = new ForumDetailItem();
            detail.id = responseDatum.id;
            detail.forumId = responseDatum.forumId;
            detail.userId = responseDatum.userId;
            detail.userType = responseDatum.userType;
            detail.message = responseDatum.message;
            detail.created = responseDatum.created;
            detail.modified = responseDatum.modified;
            items.add(detail);
        }

        return items;
    }
}
