/*
 * Supplies three splash pages to a ViewPager, each one a new SplashFragment given a single mipmap
 * image chosen by position.
 */
package com.bramevio.com.easymoney.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bramevio.com.easymoney.R;
import com.bramevio.com.easymoney.fragments.SplashFragment;

public class SplashPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    public SplashPagerAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        SplashFragment splashFragment = null;
        // Positions 0 to 2 map to splash_1_eng, splahs_2_eng and splash_3_eng; any other position
        // returns null.
        switch (position) {
            case 0:
                splashFragment = new SplashFragment();
                splashFragment.setImage(R.mipmap.splash_1_eng);
                break;

            case 1:
                splashFragment = new SplashFragment();
                splashFragment.setImage(R.mipmap.splahs_2_eng);
                break;

            case 2:
                splashFragment = new SplashFragment();
                splashFragment.setImage(R.mipmap.splash_3_eng);
                break;


        }


        return splashFragment;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three cases in getItem.
        return 3;
    }
}
