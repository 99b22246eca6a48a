/*
 * Express tracking page. CheckExpressActivity and SelectRefundAddressActivity copy the waybill
 * number to the clipboard and open this screen without extras, so the web view loads an express
 * query page where the number can be pasted.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;

/**
 * 物流动态
 */
public class ExpressDynamicActivity extends BaseActivity {

    private static final String EXPRESS_QUERY_URL = "https://m.kuaidi100.com/";

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_dynamic;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // iv_back is the back button of this page; toolbar_back has no listener.
        toolbarBack.setVisibility(View.GONE);
        toolbarTitle.setText("物流动态");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(EXPRESS_QUERY_URL);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
