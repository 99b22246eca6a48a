/*
 * Success page after a payment. NoPayBillActivity sends "billProfit" (the bill's profit) and
 * DoTransferActivity sends "type" 2 with "money" (the amount transferred); the page says which.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;

/**
 * 交易成功
 */
public class OrederSuccessActivity extends BaseActivity {

    /**
     * Layout resource passed to setContentView in onCreate below.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_oreder_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set explicitly here, and the views looked up next come from it.
        setContentView(getLayoutId());
        TextView tvSuccess = findViewById(R.id.tv_success);
        TextView tvMoney = findViewById(R.id.tv_money);
        // A missing "type" extra reads as 0 and takes the else branch, so any caller that does not
        // pass 2 gets the bill-profit texts.
        if (getIntent().getIntExtra("type", 0) == 2) {
            ((TextView) findViewById(R.id.toolbar_title)).setText("转账成功");
            tvSuccess.setText("转账成功");
            // getStringExtra gives null when "money" is absent, and string concatenation then
            // shows the text null after the currency sign.
            tvMoney.setText("转账金额: ￥" + getIntent().getStringExtra("money"));
        } else {
            ((TextView) findViewById(R.id.toolbar_title)).setText("交易成功");
            tvSuccess.setText("交易成功");
            tvMoney.setText("本单收益: ￥" + getIntent().getStringExtra("billProfit"));
        }
        // One listener closes the page from both the toolbar back icon and the finish button.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.toolbar_back).setOnClickListener(close);
        findViewById(R.id.btn_finish).setOnClickListener(close);
    }
}
