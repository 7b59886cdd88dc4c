/*
 * Holds a connect-list row's description, credit text and image, each looked up once when the row
 * is created so binding code can set them directly. A tap anywhere on the row goes to the given
 * OnMyClickListener.
 */
package com.bramevio.com.easymoney.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.interfaces.OnMyClickListener;

public class ConnectViewHolder extends RecyclerView.ViewHolder {
    public TextView connectDesc;
    public TextView earnCreditConnectTv;
    public ImageView conectImage;

    public ConnectViewHolder(View itemView, final OnMyClickListener listener) {
        super(itemView);
        connectDesc = (TextView) itemView.findViewById(R.id.connectDesc);
        earnCreditConnectTv = (TextView) itemView.findViewById(R.id.earnCreditConnectTv);
        conectImage = (ImageView) itemView.findViewById(R.id.conectImage);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the holder is built, so it
                // matches the item the row shows at that moment.
                listener.onMyClick(v, getAdapterPosition());
            }
        });
    }
}
