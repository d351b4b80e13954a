/*
 * Copies each row of a SalesDetailResponse into a plain item with an id, a name, four stock
 * figures and a created value, all kept as strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.SalesDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailItem {
    public String id;
    public String name;
    public String stockFirst;
    public String stockComes;
    public String stockSales;
    public String stockLast;
    public String created;

    /**
     * Stock figures are copied as strings, with no arithmetic check that stockLast equals
     * stockFirst plus stockComes minus stockSales. One item is made for each entry of data, in
     * order, and data must be non-null.
     */
    public static List<SalesDetailItem> parse(SalesDetailResponse salesDetailResponse) {
        List<SalesDetailItem> items = new ArrayList<>();
        SalesDetailItem item;
        for (SalesDetailResponse.Data salesDetail : salesDetailResponse.data) {
            item = new SalesDetailItem();
            item.id = salesDetail.id;
            item.name = salesDetail.name;
            item.stockFirst = salesDetail.stockFirst;
            item.stockComes = salesDetail.stockComes;
            item.stockSales = salesDetail.stockSales;
            item.stockLast = salesDetail.stockLast;
            item.created = salesDetail.created;
            items.add(item);
        }
        return items;
    }
}
