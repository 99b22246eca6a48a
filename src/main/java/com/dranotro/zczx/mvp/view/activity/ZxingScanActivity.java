/*
 * Shows the QR-code scan screen: onCreate inflates the layout through getLayoutId, binds the
 * views, sets the toolbar title and reads the "type" extra, which it logs. The lifecycle overrides
 * only delegate to BaseActivity. One click handler is bound to the back, add and light views.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.utils.LogUtil;

public class ZxingScanActivity extends BaseActivity {

    private Intent intent;
    private String mNumber = "";
    private String sogoName = "";
    private String contactIcon = "";

    /**
     * Defaults to 1, the same fallback onCreate uses when the intent has no "type" extra.
     */
    private int type = 1;

    private String discontCode = "";
    private String category = "";
    private String oriAmount;

    private String rPhone;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContaine;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tv_open_light)
    TextView tvOpenLight;
    @BindView(R.id.tv_close_light)
    TextView tvCloseLight;
    private Vibrator vibrator;

    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, so that the @BindView ids can be
        // found in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        toolbarTitle.setText("扫描二维码");
        // A missing extra leaves type at 1.
        type = getIntent().getIntExtra("type", 1);
        LogUtil.d("type = " + type);

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.toolbar_back, R.id.add_bank, R.id.tv_open_light, R.id.tv_close_light})
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_scan;
    }
}
