/*
 * Converts an inventory product response into selectable items holding the id, code, name, price
 * and conversion strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.InventoryProductResponse;

import java.util.ArrayList;

public class InventoryProductItem {
    public String id;
    public String itemCode;
    public String name;
    public String price;
    public String conversion;

    public static ArrayList<InventoryProductItem> parse(InventoryProductResponse response) {
        ArrayList<InventoryProductItem> items = new ArrayList<>();

        // Preserves response order; a null data list throws NullPointerException.
        for (InventoryProductResponse.Data listItem : response.data) {
            InventoryProductItem inventoryProduct = new InventoryProductItem();
            inventoryProduct.id = listItem.id;
            inventoryProduct.itemCode = listItem.itemCode;
            inventoryProduct.name = listItem.name;
            inventoryProduct.price = listItem.price;
            inventoryProduct.conversion = listItem.conversion;
            items.add(inventoryProduct);
        }
        return items;
    }

    @Override
    public String toString() {
        return name;
    }
}
