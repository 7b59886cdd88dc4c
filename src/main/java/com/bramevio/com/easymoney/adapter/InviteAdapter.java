/*
 * Lists invite offers from CategoryDataBeen rows in the adapter_earn_credit layout, with no click
 * listener attached. addData appends rows and refreshes the list, and onBindViewHolder sets the
 * description, title, credit and logo for each position.
 */
package com.bramevio.com.easymoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.adapter.viewholder.InviteViewHolder;
import com.bramevio.com.easymoney.model.CategoryDataBeen;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InviteAdapter extends RecyclerView.Adapter<InviteViewHolder> {
    private Context mContext;
    private ArrayList<CategoryDataBeen> mList;
    private String imageUrl;

    public InviteAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    /**
     * Appends rows to those already held and refreshes the whole list.
     */
    public void addData(ArrayList<CategoryDataBeen> ldt,String imageUrl) {
        mList.addAll(ldt);
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InviteViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_earn_credit, parent, false));
    }

    public void onBindViewHolder(InviteViewHolder holder, int position) {
        if(mList.get(position).discription != null){
            holder.earnDescTv.setText(mList.get(position).discription);
        }
        // Unlike the description, title and credit are written unconditionally; a null credit
        // makes parseDouble throw NullPointerException and a non-numeric one
        // NumberFormatException.
        holder.earnTitleTv.setText(mList.get(position).app_title);
        double ret = Double.parseDouble(mList.get(position).credit);
        int cAmnt = (int) ret;
        // The value is truncated to an int, e.g. "3.0" shows "3 Credit".
        holder.earnCreditTv.setText(cAmnt + " Credit");
        // The logo is loaded as given, with no prefix and no error image.
        if(mList.get(position).logo != null){
            if (!mList.get(position).logo.isEmpty() && !mList.get(position).logo.equalsIgnoreCase("")){
                Picasso.with(mContext).load(mList.get(position).logo).into(holder.earnAdapImage);
            }
        }
    }

    public int getItemCount() {
        return mList.size();
    }

}
