/*
 * Renders bound bank cards, cycling the row background through three images by adapter position
 * and showing the bank text, the holder name and the card number split into groups of four. The
 * number is cleaned of spaces before grouping.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.bean.Bindbankcard;
import com.dranotro.zczx.utils.LogUtil;

import java.util.List;

public class BindbankRvAdapter extends BaseQuickAdapter<Bindbankcard,BaseViewHolder> {

    public BindbankRvAdapter(@LayoutRes int layoutResId, @Nullable List<Bindbankcard> data) {
        super(layoutResId, data);
    }

    public BindbankRvAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bindbankcard item) {
        // Java's remainder keeps the sign, so position 0 gives -1 and falls to the default; the
        // cycle runs b, re, gr for positions 0, 1, 2 and then repeats.
        if ((helper.getAdapterPosition()+1)%3==0) {
            helper.setBackgroundRes(R.id.rl, R.mipmap.bindbank_gr);}
             else if((helper.getAdapterPosition()-1)%3==0){
            helper.setBackgroundRes(R.id.rl, R.mipmap.bindbank_re);
        } else
            helper.setBackgroundRes(R.id.rl, R.mipmap.bindbank_b);
        helper.setText(R.id.bankname,item.getBaAddress());
        helper.setText(R.id.People_name,"持卡人："+item.getRerelName());
        format((TextView) helper.getView(R.id.bankcardnum),item.getBaCard());

    }

    // 卡号每四位之间插入空格显示
    private void format(TextView textView,String num) {
        LogUtil.d(num);
        // All spaces are removed first so a number stored with its own spacing is not grouped
        // twice.
        num = num.trim().replaceAll(" ", "");
        LogUtil.d(num);
        int strlenth = num.length();
        StringBuilder ss = new StringBuilder();
        for (int i = 0; i < strlenth; i++) {
            ss.append(num.charAt(i));
            // Two spaces follow indexes 3, 7, 11 and 15 unless that is the last digit, so
            // "1234567890123456" becomes "1234  5678  9012  3456", and a 19-digit number ends in a
            // fifth group of three.
            if ( (i == 3 || i == 7 || i == 11 || i == 15)&&i!=strlenth-1) {
                ss.append("  ");
            }
        }

        LogUtil.d(ss.toString());
        textView.setText(ss.toString());
    }
}
