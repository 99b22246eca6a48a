/*
 * Renders transaction records as rows showing serial number, content, amount and date, plus a
 * status label and a type label chosen from the trade type text and a numeric status. Every bind
 * also stores its holder in a static field that all instances share, so getHolder returns
 * whichever row was bound last, from any instance.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ZTranaccDetail;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

public class BaseTradeRecycleAdapter extends BaseQuickAdapter<ZTranaccDetail, BaseViewHolder> {
    private int position;
    public static BaseViewHolder holder;

    public BaseTradeRecycleAdapter(@LayoutRes int layoutResId, List<ZTranaccDetail> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the item_trade_record layout and starts with no data.
     */
    public BaseTradeRecycleAdapter() {
        super(R.layout.item_trade_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZTranaccDetail item) {
        // 流水号
        helper.setText(R.id.tv_water_number, "流水号: " + item.getBillCode());
        // 交易内容
        helper.setText(R.id.tv_trade_content, item.getJyContent());
        // 交易类型
        if (StringUtils.isNotNull(item.getTradeType())) {
            // The pending check runs before the withdrawal check, so a type containing both
            // phrases, e.g. "提现审核中", shows the full type as status and a blank type label.
            if (item.getTradeType().contains("审核中")) {
                helper.setText(R.id.tv_status, item.getTradeType());
                helper.setText(R.id.tv_trade_type, "");
            } else if (item.getTradeType().contains("提现")) {
                // Withdrawal rows: status 0 shows the trade type as status, status 1 shows "提现中";
                // any other status sets neither label, leaving what a recycled row held.
                if (item.getStatus() == (0)) {
                    helper.setText(R.id.tv_status, item.getTradeType());
                    helper.setText(R.id.tv_trade_type, "类型: 提现");
                } else if (item.getStatus() == (1)) {
                    helper.setText(R.id.tv_status, "提现中");
                    helper.setText(R.id.tv_trade_type, "类型: 提现");
                }
            } else {
                helper.setText(R.id.tv_status, "");
                helper.setText(R.id.tv_trade_type, "类型: " + item.getTradeType());
            }
        } else {
            // When the type check fails only the type label is written; the status view is not
            // touched in this branch.
            helper.setText(R.id.tv_trade_type, "类型: " + item.getTradeType());
        }
        // 交易金额
        helper.setText(R.id.tv_trade_money, "¥ " + item.getTradeMoney() + " 元");
        // 交易日期
        helper.setText(R.id.tv_date, item.getTradeDate());

        position = helper.getLayoutPosition();
        // Overwritten on every bind, so it tracks the most recently bound row rather than any
        // chosen position.
        holder = helper;
    }

    /**
     * Returns the last bound holder, which may belong to any row.
     */
    public BaseViewHolder getHolder() {
        return holder;
    }

}
