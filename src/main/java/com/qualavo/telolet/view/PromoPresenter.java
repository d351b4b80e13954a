/*
 * Loads the promo list through Service.promoApp and hands the result to the attached view. A reply
 * counts as success only when the HTTP call succeeded, the body is present and its code equals
 * HTTP_CODE_200. Every other reply, and any exception while handling it, becomes an error message.
 */
package com.qualavo.telolet.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.qualavo.telolet.base.BasePresenter;
import com.qualavo.telolet.data.api.Service;
import com.qualavo.telolet.data.local.PreferencesHelper;
import com.qualavo.telolet.data.local.PreferencesKey;
import com.qualavo.telolet.data.model.item.PromoListItem;
import com.qualavo.telolet.data.model.response.PromoResponse;
import com.qualavo.telolet.util.MeissConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PromoPresenter extends BasePresenter<PromoMvpView> {
    private PreferencesHelper mSharedPref;
    private String mToken;

    PromoPresenter(Context context) {
        mSharedPref = PreferencesHelper.getInstance(context);
        // Read once at construction, with an empty string as the default when no token is stored.
        mToken = mSharedPref.getString(PreferencesKey.USER_TOKEN, "");
    }

    @Override
    public void attachView(PromoMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    void promoApp() {
        Service.promoApp(new Callback<PromoResponse>() {
            @Override
            public void onResponse(@NonNull Call<PromoResponse> call, @NonNull Response<PromoResponse> response) {
                try {
                    PromoResponse promoResponse = response.body();
                    if (response.isSuccessful() && promoResponse != null && promoResponse.code == MeissConstant.HTTP_CODE_200) {
                        getMvpView().updateViewsPromo(PromoListItem.parse(promoResponse));
                    } else {
                        // The message comes from the body when there is one; otherwise null is
                        // passed to the view.
                        getMvpView().showErrorMessage(promoResponse != null ? promoResponse.message : null);
                    }
                }catch (Exception e){
                    // If getMvpView() returned null inside the try, the resulting
                    // NullPointerException lands here, and this check then shows nothing.
                    if (getMvpView() != null) getMvpView().showErrorMessage(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PromoResponse> call, @NonNull Throwable t) {
                // Network failure shows the throwable's message, which may be null, on a view
                // still attached.
                if (getMvpView() != null) getMvpView().showErrorMessage(t.getMessage());
            }
        });
    }
}
