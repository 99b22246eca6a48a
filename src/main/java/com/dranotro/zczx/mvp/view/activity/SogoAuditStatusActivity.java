/*
 * Shows the result of a shop-opening application as either a pending view or a rejected view. The
 * choice comes from the Intent's "type" extra and, when type is 2, from the status of the
 * serialized ShopsBean. For a rejected bean, the "#"-separated check info is split into rows for
 * the RecyclerView. The fix button passes that bean on to ApplybyShopActivity.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.adapter.SogoFailureAuditAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 商铺开通申请审核结果
 */
public class SogoAuditStatusActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_in_audit)
    ImageView ivInAudit;
    @BindView(R.id.iv_no_pass)
    ImageView ivNoPass;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_go_fix)
    Button btnGoFix;
    @BindView(R.id.ll_refuse_reason)
    LinearLayout llRefuseReason;
    /**
     * Screen mode from the Intent. It is 0 when the extra is absent, -1 forces the pending view,
     * and only 2 makes onCreate read a ShopsBean.
     */
    private int type = 0;
    /**
     * Stays null unless type is 2 and the extra is present. The status branches and the fix button
     * both check for null.
     */
    private ShopsBean shopsBean = null;
    private SogoFailureAuditAdapter adapter;
    /**
     * Filled from the bean's check info just before initAdapter runs, which reads it.
     */
    private List<String> failReasons = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sogo_audit_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // A missing extra gives 0, which matches neither status branch below, so visibility stays
        // as the layout defines it.
        type = getIntent().getIntExtra("type", 0);
        LogUtil.d("type = " + type);
        switch (type) {
            case 0:
                break;
            case -1:
                break;
            case 2:
                shopsBean = (ShopsBean) getIntent().getSerializableExtra("ShopsBean");
                if (shopsBean != null) {
                    LogUtil.d(shopsBean.toString());
                } else {
                    LogUtil.d("shopsBean为null");
                }
                break;
        }
        toolbarTitle.setText("商铺开通申请");
        // && binds tighter than ||, so this reads as (bean present and status -1) or type -1. Type
        // -1 shows the pending view even with no bean.
        if (shopsBean != null && shopsBean.getAtatus() == -1 || type == -1) {
            //等待审核
            ivNoPass.setVisibility(View.GONE);
            llRefuseReason.setVisibility(View.GONE);
            ivInAudit.setVisibility(View.VISIBLE);
            tvHintContent.setText("商铺正在审核中...");
        } else if (shopsBean != null && shopsBean.getAtatus() == 2) {
            //审核失败
            ivInAudit.setVisibility(View.GONE);
            // Reached only with a non-null bean whose status is 2. Type -1 never gets here because
            // the first branch takes it.
            ivNoPass.setVisibility(View.VISIBLE);
            tvHintContent.setText("商铺审核失败");
            llRefuseReason.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNull(shopsBean.getCheckInfor())) {
                LogUtil.d(shopsBean.getCheckInfor());
                // Each piece becomes one row, for example "a#b" gives ["a", "b"]. split drops
                // trailing empty pieces, so "a#b#" gives the same two rows.
                failReasons = Arrays.asList(shopsBean.getCheckInfor().split("#"));
                LogUtil.d("failReasons = " + failReasons.toString());
                initAdapter();
            } else {
                LogUtil.d("shopsBean.getCheckInfo()为null");
            }

        }
    }

    /**
     * Called only on the rejected path after StringUtils.isNotNull passes, so failReasons is set.
     * The layout manager and adapter are attached before the data is added.
     */
    private void initAdapter() {
        adapter = new SogoFailureAuditAdapter(R.layout.item_sogo_audit_fail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(1);
        adapter.isFirstOnly(true);
        recyclerView.setAdapter(adapter);
        adapter.addData(failReasons);
        adapter.loadMoreEnd();

    }


    @OnClick({R.id.toolbar_back, R.id.btn_go_fix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_go_fix:
                // Both paths finish this screen, so pressing back from ApplybyShopActivity does
                // not return here.
                if (shopsBean != null) {
                    Intent intent = new Intent(SogoAuditStatusActivity.this, ApplybyShopActivity.class);
                    intent.putExtra("ShopsBean", shopsBean);
                    intent.putExtra("status", 2);
                    startActivity(intent);
                    finish();
                } else {
                    LogUtil.d("商铺信息获取失败");
                    finish();
                }
                break;
        }
    }
}
