/*
 * Backs a RecyclerView of CategoryDataBeen rows drawn with the adapter_connect layout. addData
 * appends rows and stores one shared image base path, and onBindViewHolder fills each row's title,
 * whole-number credits and logo from them. Clicks are left to the view holder, which receives the
 * listener.
 */
package com.bramevio.com.easymoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.adapter.viewholder.ConnectViewHolder;
import com.bramevio.com.easymoney.interfaces.OnMyClickListener;
import com.bramevio.com.easymoney.model.CategoryDataBeen;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ConnectAdapter extends RecyclerView.Adapter<ConnectViewHolder> {
    private Context mContext;
    private OnMyClickListener listener;
    private ArrayList<CategoryDataBeen> mList;
    private String imageUrl;

    public ConnectAdapter(Context mContext, OnMyClickListener listener) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, and the latest imageUrl becomes the prefix for every row bound
     * from then on.
     */
    public void addData(ArrayList<CategoryDataBeen> ldt,String imageUrl) {
        mList.addAll(ldt);
        this.imageUrl =imageUrl;
        notifyDataSetChanged();
    }

    public ConnectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConnectViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_connect, parent, false),listener);
    }

    public void onBindViewHolder(ConnectViewHolder holder, int position) {
        if(mList.get(position).app_title != null){
            holder.connectDesc.setText(mList.get(position).app_title);
        }
        if(mList.get(position).credit != null){
            // The credit string is parsed and then truncated toward zero, so "12.9" shows "12
            // Credits"; a non-numeric value throws NumberFormatException.
            double ret = Double.parseDouble(mList.get(position).credit);
            int cAmnt = (int) ret;
            holder.earnCreditConnectTv.setText(cAmnt + " Credits");
        }
        String imageUrlS = mList.get(position).logo;
        if (imageUrlS!=null && !imageUrlS.equalsIgnoreCase("") && !imageUrlS.isEmpty()){
            // The logo is a relative path joined to the stored prefix and trimmed; Picasso shows
            // ic_menu_gallery if loading fails.
            imageUrlS = imageUrl + imageUrlS;
            Picasso.with(mContext).load(imageUrlS.trim()).error(R.drawable.ic_menu_gallery).into(holder.conectImage);
        }
    }

    public int getItemCount() {
        return mList.size();
    }

}
