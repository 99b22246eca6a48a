/*
 * Lists branch shops, loading each logo with Glide from the image base URL joined to the stored
 * icon path. Each row also shows the shop name and address and a status label chosen from the
 * approval state and the open flag.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ShopsBean;

import java.util.List;

public class BranchShopManageAdapter extends BaseQuickAdapter<ShopsBean, BaseViewHolder> {

    private ImageView view;

    public BranchShopManageAdapter(int layoutResId, @Nullable List<ShopsBean> data) {
        super(layoutResId, data);
    }

    public BranchShopManageAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsBean item) {
        view = helper.getView(R.id.iv_shop_logo);
        // Clearing cancels any pending load on a recycled view, so an earlier row's logo cannot
        // arrive after this one; on failure the default logo is shown.
        Glide.clear(view);
        Glide.with(mContext)
                .load(HttpConfig.IMG_BASE_URL + item.getContactIcon())
                .error(R.drawable.default_shop_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(200)
                .into(view);
        helper.setText(R.id.tv_shop_name, item.getSogoName());
        helper.setText(R.id.tv_shop_address, item.getContactAdress());

        // Mapping: state 0 with flag 1 gives "已开通", state 0 otherwise "关闭", -1 "审核中", 2 "审核未通过";
        // any other state sets no text and keeps the recycled row's label.
        if (item.getAtatus()==0){
            if (item.getzSave()==1){
                helper.setText(R.id.tv_status,"已开通");
            }else {
                helper.setText(R.id.tv_status, "关闭");
            }
            //商家未审批
        }else if(item.getAtatus()==-1){
            helper.setText(R.id.tv_status,"审核中");
            //商家审批未通过
        }else if (item.getAtatus()==2){
            helper.setText(R.id.tv_status,"审核未通过");
        }
    }
}
