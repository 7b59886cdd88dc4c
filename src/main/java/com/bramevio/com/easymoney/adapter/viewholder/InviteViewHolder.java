/*
 * Holds the description, title, credit and image views of an earn or invite row, each looked up
 * once from the row's layout. It sets no click handler, so a tap does nothing unless a subclass
 * such as EarnViewHolder adds one.
 */
package com.bramevio.com.easymoney.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;

public class InviteViewHolder extends RecyclerView.ViewHolder {
    public TextView earnDescTv;
    public TextView earnTitleTv;
    public TextView earnCreditTv;
    public ImageView earnAdapImage;

    public InviteViewHolder(View itemView) {
        super(itemView);
        earnDescTv = (TextView) itemView.findViewById(R.id.earnDescTv);
        earnTitleTv = (TextView) itemView.findViewById(R.id.earnTitleTv);
        earnCreditTv = (TextView) itemView.findViewById(R.id.earnCreditTv);
        earnAdapImage = (ImageView) itemView.findViewById(R.id.earnAdapImage);
    }
}
