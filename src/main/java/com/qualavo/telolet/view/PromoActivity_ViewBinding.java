/*
 * Links PromoActivity's mRecyclerViewPromo field to the view with id recyclePromo, and clears that
 * link again on unbind.
 */
package com.qualavo.telolet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavo.telolet.R;

public class PromoActivity_ViewBinding implements Unbinder {
  private PromoActivity target;

  @UiThread
  public PromoActivity_ViewBinding(PromoActivity target) {
    // Searches under the window's decor view, so the layout must already be set or the required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoActivity_ViewBinding(PromoActivity target, View source) {
    this.target = target;

    target.mRecyclerViewPromo = Utils.findRequiredViewAsType(source, R.id.recyclePromo, "field 'mRecyclerViewPromo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewPromo = null;
  }
}
