/*
 * One page of PhotoPageActivity: the image at the "url" argument, fitted to the screen. A tap
 * closes the pager.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;

/**
 * Shows the image at the url argument in a fitted, full-view ImageView; a tap on it closes the
 * host activity.
 */
public class PhotoFragment extends Fragment {

    /**
     * The url goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment through its no-argument constructor.
     */
    public static PhotoFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code with no layout file; the image is fitted inside the view without cropping.
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Glide is bound to this fragment's lifecycle, so the load stops with it; if the load
        // fails, the default shop logo is shown instead.
        Glide.with(this)
                .load(getArguments().getString("url"))
                .error(R.drawable.default_shop_logo)
                .into(imageView);
        return imageView;
    }
}
