/*
 * Binds each failure reason string into a row of the given layout, prefixed with its 1-based
 * number.
 */
package com.dranotro.zczx.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;

/**
 * 商铺审核失败原因列表，每行一条原因
 */
public class SogoFailureAuditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SogoFailureAuditAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Header rows are subtracted so numbering starts at 1 under any headers: with one header,
        // adapter position 1 shows "1、" followed by the reason.
        helper.setText(R.id.tv_fail_reason, (helper.getAdapterPosition() - getHeaderLayoutCount() + 1) + "、" + item);
    }
}
