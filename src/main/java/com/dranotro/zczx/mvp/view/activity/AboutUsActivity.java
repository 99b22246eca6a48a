/*
 * Static "about us" page opened from MemberFragment: the logo and the installed version name.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.utils.VersionManageUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before the lookups below, or findViewById returns null.
        setContentView(getLayoutId());
        ((TextView) findViewById(R.id.toolbar_title)).setText("关于我们");
        // The toolbar back arrow finishes this page and returns to the screen that opened it.
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any failure reading the version name is printed and swallowed, so the page still opens,
        // showing whatever text the layout gives the version view.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("当前版本 " + VersionManageUtils.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
