/*
 * Shows one image as a whole page: setImage stores a drawable resource id in the fragment's
 * arguments, and onCreateView reads it back.
 */
package com.bramevio.com.easymoney.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class SplashFragment extends Fragment {
    public void setImage(int image) {
        Bundle arguments = new Bundle();
        arguments.putInt("image", image);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        // setImage must run first, or getArguments() is null and this throws; because arguments
        // are saved with the fragment, a recreated page keeps its image.
        imageView.setImageResource(getArguments().getInt("image"));
        return imageView;
    }
}
