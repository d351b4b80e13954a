/*
 * Package-private contract for presenters: a view is attached, and later detached.
 */
package com.qualavo.telolet.base;

interface Presenter<V extends MvpView> {
    void attachView(V mvpView);
    void detachView();
}
