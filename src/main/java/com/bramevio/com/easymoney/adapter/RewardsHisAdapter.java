/*
 * Displays a reward history list from UserHistoryBeen rows with the adapter_rewards_history
 * layout. setData appends entries and refreshes the list. onBindViewHolder fills the title, logo,
 * message, total credit and a date for each position, and skips any field that is null.
 */
package com.bramevio.com.easymoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.adapter.viewholder.RewardsHisViewHolder;
import com.bramevio.com.easymoney.model.UserHistoryBeen;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RewardsHisAdapter extends RecyclerView.Adapter<RewardsHisViewHolder> {
    private Context mContext;
    private ArrayList<UserHistoryBeen> arrayList;


    public RewardsHisAdapter(Context mContext) {
        this.mContext = mContext;
        arrayList = new ArrayList<>();
    }

    @Override
    public RewardsHisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardsHisViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_rewards_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RewardsHisViewHolder holder, int position) {

        if (arrayList.get(position).app_title != null){
            holder.rewardsTitle.setText(arrayList.get(position).app_title);
        }

        // The logo is loaded as a full URL, and ic_menu_gallery is shown if Picasso cannot load
        // it.
        if (arrayList.get(position).logo != null && !arrayList.get(position).logo.isEmpty() &&!arrayList.get(position).logo.equalsIgnoreCase("")){
            Picasso.with(mContext).load(arrayList.get(position).logo).error(R.drawable.ic_menu_gallery).into(holder.imageView);
        }
        if (arrayList.get(position).msg != null){
            holder.rewardsMsg.setText(arrayList.get(position).msg);
        }

        if (arrayList.get(position).amount != null){

            // amount is shown as stored after the "Total Credit " label, with no numeric parsing.
            holder.rewardsTotal.setText("Total Credit "+arrayList.get(position).amount);
        }

        if (arrayList.get(position).modify_date != null){
            String dateS = arrayList.get(position).modify_date;

            // Keep only the date part of the timestamp
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat.parse reads only from the start of the string and ignores trailing
            // text, so a value shaped "yyyy-MM-dd HH:mm:ss" formats back to its date alone.
            Date startDate;
            try {
                startDate = df.parse(dateS);
                String newDateString = df.format(startDate);
                holder.rewardsDate.setText(newDateString);
            } catch (ParseException e) {
                // A value that does not start with that pattern is printed as a stack trace, and
                // the date view is left unchanged.
                e.printStackTrace();
            }

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends to the existing entries rather than replacing them.
     */
    public void setData(ArrayList<UserHistoryBeen> user_history) {
        arrayList.addAll(user_history);
        notifyDataSetChanged();
    }
}
