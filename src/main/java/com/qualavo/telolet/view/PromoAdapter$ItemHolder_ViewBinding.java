/*
 * Fills the four view fields of a PromoAdapter.ItemHolder from one inflated row, and clears them
 * on unbind.
 */
package com.qualavo.telolet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavo.telolet.R;

public class PromoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PromoAdapter.ItemHolder target;

  @UiThread
  public PromoAdapter$ItemHolder_ViewBinding(PromoAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup is required: the id is searched under the row view and cast to the given class.
    // The quoted field text names the field in the error raised when the view is absent or has
    // another type.
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_promo_parent, "field 'itemParent'", RelativeLayout.class);
    target.itemPoster = Utils.findRequiredViewAsType(source, R.id.poster_promo, "field 'itemPoster'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.title_promo, "field 'itemTitle'", TextView.class);
    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'itemCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemParent = null;
    target.itemPoster = null;
    target.itemTitle = null;
    target.itemCategory = null;
  }
}
