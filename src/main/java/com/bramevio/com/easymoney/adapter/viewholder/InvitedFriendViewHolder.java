/*
 * Keeps an invited-friend row's title and invite-code text views, looked up once when the row is
 * created; the row has no click handling.
 */
package com.bramevio.com.easymoney.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bramevio.com.easymoney.R;

public class InvitedFriendViewHolder extends RecyclerView.ViewHolder {
    public TextView invitdFrndTitle;
    public TextView invitdFrndInvCode;

    public InvitedFriendViewHolder(View itemView) {
        super(itemView);
        invitdFrndTitle = (TextView) itemView.findViewById(R.id.invitdFrndTitle);
        invitdFrndInvCode = (TextView) itemView.findViewById(R.id.invitdFrndInvCode);
    }
}
