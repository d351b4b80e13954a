/*
 * Marker interface with no methods, used to type the views that presenters attach.
 */
package com.qualavo.telolet.base;

public interface MvpView {
}
