/*
 * Binds each receipt-address record to a list row, filling name, phone and address text and
 * registering clicks on the row container and on the edit icon. The host's child-click listener
 * can then tell by view id whether a row was picked or its edit icon was tapped. When a field's
 * check fails, its view is given an empty string so a recycled row does not keep an earlier item's
 * text.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

/**
 * 积分兑奖地址选择列表
 */

public class AddressAdapter extends BaseQuickAdapter<IntegralReceiptinfo, BaseViewHolder> {
    private SelectAddressActivity activity;
    private IntegralReceiptinfo integralReceiptinfo;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private ImageView ivEdit;

    public AddressAdapter(int layoutResId, @Nullable List<IntegralReceiptinfo> data) {
        super(layoutResId, data);
    }

    public AddressAdapter(@Nullable List<IntegralReceiptinfo> data) {
        super(data);
    }

    /**
     * Starts with no initial data; items are supplied to the adapter later.
     */
    public AddressAdapter(int layoutResId) {
        super(layoutResId, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntegralReceiptinfo item) {
        // A null item sets nothing, so the row keeps whatever a previous bind left in it.
        if (item != null) {
            if (StringUtils.isNotNull(item.getAddressee())) {
                tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getAddressee());
            } else {
                helper.setText(R.id.tv_name, "");
            }
            if (StringUtils.isNotNull(item.getPhone())) {
                tvPhone = helper.getView(R.id.tv_phone);
                // Phone and address are trimmed before display; the addressee name is shown as
                // returned.
                tvPhone.setText(item.getPhone().toString().trim());
            } else {
                helper.setText(R.id.tv_phone, "");
            }
            if (StringUtils.isNotNull(item.getAddress())) {
                tvAddress = helper.getView(R.id.tv_address);
                tvAddress.setText(item.getAddress().toString().trim());
            } else {
                helper.setText(R.id.tv_address, "");
            }
            ivEdit = helper.getView(R.id.iv_edit);
            // Both ids become child-click views, so one listener on the adapter handles row taps
            // and edit taps and tells them apart by the clicked view's id.
            helper.addOnClickListener(R.id.rl_address);
            helper.addOnClickListener(R.id.iv_edit);
        }
    }
}
