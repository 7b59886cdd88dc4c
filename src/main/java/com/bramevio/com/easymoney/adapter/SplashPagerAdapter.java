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
        SplashFragment internetFragment = null;
        switch (position) {
            case 0:
                internetFragment = new SplashFragment();
                internetFragment.setImage(R.mipmap.splash_1_eng);
                break;

            case 1:
                internetFragment = new SplashFragment();
                internetFragment.setImage(R.mipmap.splahs_2_eng);
                break;

            case 2:
                internetFragment = new SplashFragment();
                internetFragment.setImage(R.mipmap.splash_3_eng);
                break;


        }


        return internetFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
