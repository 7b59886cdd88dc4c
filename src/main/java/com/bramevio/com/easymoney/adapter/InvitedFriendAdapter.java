/*
 * Shows invited friends from UserDataBeen rows using the adapter_invited_friend layout. addData
 * appends rows, and onBindViewHolder writes a label and an invite code for each position.
 */
package com.bramevio.com.easymoney.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.adapter.viewholder.InvitedFriendViewHolder;
import com.bramevio.com.easymoney.model.UserDataBeen;

import java.util.ArrayList;

public class InvitedFriendAdapter extends RecyclerView.Adapter<InvitedFriendViewHolder> {
    private Context mContext;

    private ArrayList<UserDataBeen> mList;

    public InvitedFriendAdapter(Context mContext) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
    }

    public void addData(ArrayList<UserDataBeen> ldt) {
        mList.addAll(ldt);
        notifyDataSetChanged();
    }

    public InvitedFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvitedFriendViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_invited_friend, parent, false));
    }

    public void onBindViewHolder(InvitedFriendViewHolder holder, int position) {
        // The serial number is 1-based, e.g. position 0 shows "1"; it stays visible only when name
        // is null, because a non-null name overwrites the same view.
        int serN = position + 1;
        holder.invitdFrndTitle.setText(String.valueOf(serN));
        if(mList.get(position).name != null){
            holder.invitdFrndTitle.setText(mList.get(position).name);
        }
        if(mList.get(position).inv_code != null){
            // The code gets the prefix "Invite ID ", so the code ABC shows "Invite ID ABC".
            holder.invitdFrndInvCode.setText("Invite ID "+mList.get(position).inv_code);
        }
    }

    public int getItemCount() {
        return mList.size();
    }

}
