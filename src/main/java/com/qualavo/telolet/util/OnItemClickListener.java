/*
 * Callback for a tap on a list row, giving the tapped view and its adapter position.
 */
package com.qualavo.telolet.util;

import android.view.View;

public interface OnItemClickListener {
    void OnItemClick(View view, int position);
}
