/*
 * Base screen for the app's activities. On creation it calls the subclass's attachView and then
 * shows a toast if no network is active, and it repeats that check on every resume. Every
 * setContentView overload binds ButterKnife views right after the layout is set, so subclasses get
 * bound fields without binding them themselves. onDestroy calls detachView after the framework
 * teardown, which pairs it with attachView.
 */
package com.qualavo.telolet.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {
    abstract protected void attachView();
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachView();
        checkNetwork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetwork();
    }

    void checkNetwork(){
        if (!isNetworkConnected()){
            Toast.makeText(this,"No Internet connection",Toast.LENGTH_SHORT).show();
        }
    }
    protected boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports any active network, whatever that network's
        // state.
        return cm.getActiveNetworkInfo() != null;
    }
    @Override public void setContentView(@LayoutRes int layoutResID) {
        // Binding must follow super.setContentView, because the views to bind exist only once the
        // layout is inflated.
        super.setContentView(layoutResID);
        injectViews();
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        injectViews();
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectViews();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        detachView();
    }

    private void injectViews() {
        ButterKnife.bind(this);
    }

    abstract protected void detachView();
}
