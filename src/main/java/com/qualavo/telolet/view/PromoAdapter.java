/*
 * Adapts a list of promo items to RecyclerView rows. Each row shows a name, a category and a 200
 * by 200 centre-cropped poster loaded with Glide. The owner supplies data with setItems, reads a
 * row back with getItem, and sets one click listener that receives the row's position.
 */
package com.qualavo.telolet.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavo.telolet.R;
import com.qualavo.telolet.data.model.item.PromoListItem;
import com.qualavo.telolet.util.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.ItemHolder> {

    /**
     * Starts empty, so getItemCount is zero before setItems. setItems then stores the caller's own
     * list in its place rather than a copy.
     */
    private List<PromoListItem> mItems = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public PromoAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    void setItems(List<PromoListItem> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Indexes straight into the current list, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    PromoListItem getItem(int position) {
        return mItems.get(position);
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_promo, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        if (getItemCount() > 0) {
            PromoListItem item = mItems.get(position);
            holder.itemTitle.setText(item.name);
            holder.itemCategory.setText(item.category);
            String uriImg = item.img_url;
            // A view_image of "no" shows the bundled icon instead of the remote image, and any
            // other value loads img_url. Both branches cache the source image on disk.
            if (item.view_image.equals("no")) {
                Glide.with(mContext).load(R.drawable.icon).diskCacheStrategy(DiskCacheStrategy.SOURCE).override(200, 200).centerCrop().into(holder.itemPoster);
            }else{
                Glide.with(mContext).load(uriImg).diskCacheStrategy(DiskCacheStrategy.SOURCE).override(200, 200).centerCrop().into(holder.itemPoster);
            }

            // The listener is read at bind time, so rows bound before setOnItemClickListener get
            // no click handler until they are rebound. The handler passes the position captured in
            // this bind.
            if (mOnItemClickListener != null) {
                holder.itemParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.OnItemClick(v, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_promo_parent) RelativeLayout itemParent;
        @BindView(R.id.title_promo) TextView itemTitle;
        @BindView(R.id.text_category) TextView itemCategory;
        @BindView(R.id.poster_promo) ImageView itemPoster;


        ItemHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through ButterKnife.
            ButterKnife.bind(this, itemView);
        }
    }
}
