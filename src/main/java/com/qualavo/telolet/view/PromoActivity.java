/*
 * Shows a three-column grid of promoted apps and opens the store page of a tapped one. onCreate
 * sets up the grid and adapter, hooks taps to launchPlaystore, then asks the presenter to load.
 * The presenter answers through updateViewsPromo or showErrorMessage.
 */
package com.qualavo.telolet.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.qualavo.telolet.R;
import com.qualavo.telolet.base.BaseActivity;
import com.qualavo.telolet.data.model.item.PromoListItem;
import com.qualavo.telolet.util.OnItemClickListener;

import java.util.List;

public class PromoActivity extends BaseActivity implements PromoMvpView {
	private PromoPresenter mPresenter;
	@BindView(R.id.recyclePromo) RecyclerView mRecyclerViewPromo;
	private PromoAdapter mPromoAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_promo);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
		mPromoAdapter = new PromoAdapter(this);
		mRecyclerViewPromo.setLayoutManager(gridLayoutManager);
		mRecyclerViewPromo.setHasFixedSize(true);
		mRecyclerViewPromo.setAdapter(mPromoAdapter);
		mRecyclerViewPromo.setNestedScrollingEnabled(false);

		// Set before loading starts, because the adapter adds click handlers only to rows bound
		// while a listener is already set.
		mPromoAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void OnItemClick(View view, int position) {
				PromoListItem item = mPromoAdapter.getItem(position);
				launchPlaystore(item.id);
			}
		});

		// mPresenter is assigned only in attachView, so that must have run before this line or the
		// call throws.
		mPresenter.promoApp();
	}

	private void launchPlaystore(String id) {
		Uri uri = Uri.parse("market://details?id="+id);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		}catch (ActivityNotFoundException e){
		}

	}

	@Override
	public void updateViewsPromo(List<PromoListItem> items) {
		// An empty list is ignored, so items already shown stay on screen.
		if (items.size() > 0) mPromoAdapter.setItems(items);

	}

	@Override
	public void showErrorMessage(String message) {
		Toast.makeText(this, message,Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void attachView() {
		mPresenter = new PromoPresenter(this);
		mPresenter.attachView(this);
	}

	@Override
	protected void detachView() {
		mPresenter.detachView();
	}
	
}
