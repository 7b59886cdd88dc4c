package com.bramevio.com.easymoney.adapter.viewholder;

import android.view.View;

import com.bramevio.com.easymoney.interfaces.OnMyClickListener;

// The earn row is the invite row (adapter_earn_credit) with a click that reaches the listener.
public class EarnViewHolder extends InviteViewHolder {

    public EarnViewHolder(View itemView, final OnMyClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. The listener must be non-null, since nothing
                // checks it.
                listener.onMyClick(v, getAdapterPosition());
            }
        });
    }
}
