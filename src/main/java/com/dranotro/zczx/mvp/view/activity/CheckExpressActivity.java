/*
 * Shows the shipping details of one order passed in through the launching Intent, and lets the
 * user copy its tracking code or open the express tracking screen. onCreate inflates the layout,
 * binds the views with ButterKnife and fills the three text views from the Order extra.
 * onViewClicked then routes the back, copy and check clicks. The clipboard service is looked up on
 * the first copy and kept in a field for later copies.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

/**
 *
 *  查看物流
 */
public class CheckExpressActivity extends BaseActivity {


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
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R.id.btn_check_express)
    Button btnCheckExpress;

    /**
     * Null when the Intent carried no "order" extra; it is only read in onCreate.
     */
    private Order order;                                //订单bean
    private ClipboardManager clipboardManager;          //复制管理

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's view tree and would find nothing in an empty window.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbarTitle.setText("发货信息");

        //获取从上个页面传递过来的订单bean
        order = (Order) getIntent().getSerializableExtra("order");

        //将物流信息数据显示到界面上
        if (order != null) {
            // When the extra is missing, these three views keep whatever text the layout gives
            // them.
            tvSendTime.setText(order.getSendTime());
            tvExpressCompany.setText(order.getExpressCompany());
            tvExpressCode.setText(order.getExpressCode());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_express;
    }

    @OnClick({R.id.toolbar_back, R.id.btn_check_express, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_copy:
                // The check reads the text now shown, not the Order field, so an empty code (for
                // example when no order was passed) skips both the copy and the navigation.
                if (StringUtils.isNotEmpty(tvExpressCode.getText())) {
                    //复制单号到粘贴板
                    copyToClipboard(String.valueOf(tvExpressCode.getText()));
                    //跳转到查看物流动态的页面
                    startActivity(new Intent(this, ExpressDynamicActivity.class));
                }
                break;
            case R.id.btn_check_express:
                // Opens the tracking screen directly without copying; neither path passes any
                // extras to it.
                startActivity(new Intent(this, ExpressDynamicActivity.class));
                break;
        }
    }


    /**
     * 复制单号到粘贴板
     */
    public void copyToClipboard(CharSequence text) {
        // The service is fetched on first use and cached; the null check on the next line covers a
        // device that returns no clipboard service.
        if (clipboardManager == null) clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && StringUtils.isNotEmpty(text)) {
            // The clip is labelled "code", and the toast appears only after a copy has actually
            // been made.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("code", text));
            ToastUtils.showShort("单号复制成功");
        }
    }
}
