/*
 * Lists goods categories by name and registers the edit and delete containers as child-click
 * views, chaining the two calls on the returned holder. The host's child-click listener can then
 * act on the tapped category by view id.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.GoodsClass;

import java.util.List;

public class GoodsCategoryManageAdapter extends BaseQuickAdapter<GoodsClass, BaseViewHolder> {
    public GoodsCategoryManageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    public GoodsCategoryManageAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsClass> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsClass item) {
        // A null holder or item leaves the row as it was.
        if (helper == null || item == null) return;

        helper.setText(R.id.tv_goods_class_name, item.getClassName());

        // 编辑、删除按钮点击
        helper.addOnClickListener(R.id.ll_edit).addOnClickListener(R.id.ll_delete);

    }
}
