/*
 * View side of the promo screen: the presenter pushes either the loaded item list or an error text
 * through these two calls.
 */
package com.qualavo.telolet.view;

import com.qualavo.telolet.base.MvpView;
import com.qualavo.telolet.data.model.item.PromoListItem;

import java.util.List;

interface PromoMvpView extends MvpView {
    void updateViewsPromo(List<PromoListItem> items);
    void showErrorMessage(String message);

}
