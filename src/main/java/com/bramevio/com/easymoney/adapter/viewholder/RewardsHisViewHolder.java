/*
 * Holds a rewards-history row's title, image, message, total and date views, each looked up once
 * per row so binding needs no further lookups; the row takes no taps.
 */
package com.bramevio.com.easymoney.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;

public class RewardsHisViewHolder extends RecyclerView.ViewHolder {
    public TextView rewardsTitle;
    public ImageView imageView;
    public TextView rewardsMsg;
    public TextView rewardsTotal;
    public TextView rewardsDate;

    public RewardsHisViewHolder(View itemView) {
        super(itemView);
        rewardsTitle = (TextView) itemView.findViewById(R.id.rewardsTitle);
        // This field is named imageView but points at the rewardsImage view.
        imageView = (ImageView) itemView.findViewById(R.id.rewardsImage);
        rewardsMsg = (TextView) itemView.findViewById(R.id.rewardsMsg);
        rewardsTotal = (TextView) itemView.findViewById(R.id.rewardsTotal);
        rewardsDate = (TextView) itemView.findViewById(R.id.rewardsDate);
    }
}
