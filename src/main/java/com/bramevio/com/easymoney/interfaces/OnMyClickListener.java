/*
 * Row tap callback receiving the tapped view and its adapter position.
 */
package com.bramevio.com.easymoney.interfaces;

import android.view.View;

public interface OnMyClickListener {
    void onMyClick(View view, int position);
}
