/*
 * Full-screen pager over the goods images that GoodsDetailsActivity passes as the "image" string
 * list; each page is a PhotoFragment, and a tap on a photo closes the pager.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.view.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

/**
 * 查看大图
 */
public class PhotoPageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_page;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ArrayList<String> images = getIntent().getStringArrayListExtra("image");
        ((ViewPager) findViewById(R.id.vp_photo)).setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(),
                images != null ? images : new ArrayList<String>()));
    }
}
