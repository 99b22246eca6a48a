/*
 * Renders rows of points-exchange history. Action "1" shows the commission spent and the points
 * gained, action "-1" shows the points spent on goods, and every row shows its creation date,
 * trimmed. The TextView fields are scratch references that are reassigned on each bind, not
 * per-row state.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.IntegralHistory;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

public class PointExchangeRecordAdapter extends BaseQuickAdapter<IntegralHistory, BaseViewHolder> {

    private TextView tvExpendCommission, tvIncomePoint, tvDate, tvAction, tvWaterNumber;

    public PointExchangeRecordAdapter(int layoutResId, @Nullable List<IntegralHistory> data) {
        super(layoutResId, data);
    }

    public PointExchangeRecordAdapter(@Nullable List<IntegralHistory> data) {
        super(data);
    }

    public PointExchangeRecordAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntegralHistory item) {

        if (item != null) {

            tvExpendCommission = helper.getView(R.id.tv_expend_commission);
            tvIncomePoint = helper.getView(R.id.tv_income_point);
            tvAction = helper.getView(R.id.tv_action);
            // Cleared first so that a recycled row whose action matches neither case does not keep
            // the previous row's points text. The commission line and the action label are not
            // cleared this way.
            tvIncomePoint.setText("");

            if (StringUtils.isNotNull(item.getAction()) && item.getAction().equals("1")) {
                // The money is turned into text before the check, so a null money reaches
                // isNotNull as the string "null" rather than as null.
                if (StringUtils.isNotNull(String.valueOf(item.getMoney()))) {
                    tvExpendCommission.setVisibility(View.VISIBLE);
                    tvExpendCommission.setText("支出佣金 : ¥ " + item.getMoney());
                }
                if (StringUtils.isNotNull(item.getPoints())) {
                    tvIncomePoint.setText("兑换到积分 : " + item.getPoints().trim() + " 积分");
                }
                tvAction.setText("佣金兑换积分");
            }

            if (StringUtils.isNotNull(item.getAction()) && item.getAction().equals("-1")) {
                // INVISIBLE, rather than GONE, keeps the space of the commission line in the
                // layout.
                tvExpendCommission.setVisibility(View.INVISIBLE);
                if (StringUtils.isNotNull(item.getPoints())) {
                    tvIncomePoint.setText("支出积分 : " + item.getPoints().trim() + " 积分");
                }
                tvAction.setText("积分兑换商品");
            }
            tvDate = helper.getView(R.id.tv_date);
            // The else branch blanks the date so that a recycled row never shows the previous
            // entry's date.
            if (StringUtils.isNotNull(item.getCreate_date())) {
                tvDate.setText(item.getCreate_date().trim());
            } else {
                tvDate.setText("");
            }
        }
    }

}
