/*
 * Fills each sale row with order code, discounted amount, cash earnings and date, each behind a
 * fixed label. Views are looked up on every bind and kept in fields, so those fields only ever
 * point at the last bound row's views.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ConsumerSales;

import java.util.List;

public class BillDetailAdapter extends BaseQuickAdapter<ConsumerSales, BaseViewHolder> {

    private TextView tvBillCode;
    private TextView tvAfterDiscountMoney;
    private TextView tvCashEarnings;
    private TextView tvDate;

    public BillDetailAdapter(@LayoutRes int layoutResId, @Nullable List<ConsumerSales> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with no initial data.
     */
    public BillDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumerSales item) {
        tvBillCode = helper.getView(R.id.tv_bill_code);
        tvAfterDiscountMoney = helper.getView(R.id.tv_after_discount_money);
        tvCashEarnings = helper.getView(R.id.tv_cash_earnings);
        tvDate = helper.getView(R.id.tv_date);

        // Values are appended as the getters return them, with no number formatting or rounding.
        tvBillCode.setText("订单号 : " + item.getSaleCode());
        tvAfterDiscountMoney.setText("折算金额 : " + item.getDiscountAmount());
        tvCashEarnings.setText("现金收益 : " + item.getClosingAmount());
        tvDate.setText(item.getjDate());
    }
}
