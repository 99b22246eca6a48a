/*
 * Shows a merchant's discounts in two tabs that swap fragments inside one container, and starts
 * the add-discount flow from a dialog. onCreate binds views, injects the presenter and reads the
 * merCode extra. Without a merCode it finishes at once; otherwise it shows the in-use tab.
 * initFragment1 and initFragment2 each open a new transaction, add their fragment the first time,
 * hide every fragment that exists, show their own and flip the two tab labels' enabled state.
 * addDiscount turns an index into a category extra, opens AddNewDiscountActivity and closes the
 * dialog.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerDiscountManageActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.DiscountManageActivityModule;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.activity.DiscountManageActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.DiscountAdapter;
import com.dranotro.zczx.mvp.view.dialog.GoodsDialog;
import com.dranotro.zczx.mvp.view.dialog.SelectTypeDialog;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class DiscountManageActivity extends BaseActivity  {

    @Inject
    DiscountManageActivityPresenter presenter;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.tv_in_use)
    TextView tvInUse;
    @BindView(R.id.tv_temp_save)
    TextView tvTempSave;
    @BindView(R.id.discount_manage_container)
    FrameLayout discountManageContainer;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.btn_add_discount)
    Button btnAddDiscount;

    private List<ZDiscount> discounts = null;
    private DiscountAdapter adapter = null;
    private Intent intent;
    private UseDiscountFragment useFragment;
    private TempSaveDiscountFragment tempFragment;
    /**
     * Replaced with a fresh transaction on every tab switch, because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction transaction;
    private FragmentManager fm;
    /**
     * Kept in a field so addDiscount can dismiss the dialog that showOperateDialog opened.
     */
    private GoodsDialog dialog;

    private SelectTypeDialog selectTypeDialog;
    private String merCode;
    /**
     * Holds only 0 or 1 once addDiscount has run; it is sent as the "category" extra.
     */
    private int category = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("折扣管理");
        // Injection runs after ButterKnife.bind, so both the bound views and the presenter are set
        // before merCode is read.
        DaggerDiscountManageActivityComponent.builder()
                .discountManageActivityModule(new DiscountManageActivityModule(this))
                .build()
                .inject(this);

        merCode = getIntent().getStringExtra("merCode");
        // The return is needed: after finish() the method would otherwise still run initFragment1
        // with a missing merCode.
        if (StringUtils.isNull(merCode)) {
            ToastUtils.showShort("商铺信息缺失");
            finish();
            return;
        }
        LogUtil.d("merCode = "+merCode);
        initFragment1();
    }

    private void initFragment1() {
        transaction = getSupportFragmentManager().beginTransaction();
        if (useFragment == null) {
            useFragment = UseDiscountFragment.newInstance();
        }
        // Every switch hands the fragment a fresh Bundle carrying merCode, so both tabs always see
        // the same shop code.
        Bundle bundle = new Bundle();
        LogUtil.d(merCode);
        bundle.putString("merCode", merCode);
        useFragment.setArguments(bundle);
        // The isAdded guard stops the same fragment from being added to the container a second
        // time when the user returns to this tab.
        if (!useFragment.isAdded())
            transaction.add(R.id.discount_manage_container, useFragment);
        // Hiding everything and then showing one fragment leaves exactly one tab visible,
        // whichever was shown before.
        hideFragment(transaction);
        transaction.show(useFragment);
        transaction.commit();
        // The label of the tab on display is disabled and the other is enabled, so only the other
        // tab reacts to taps.
        tvInUse.setEnabled(false);
        tvTempSave.setEnabled(true);
    }

    private void initFragment2() {
        transaction = getSupportFragmentManager().beginTransaction();
        if (tempFragment == null) {
            tempFragment = TempSaveDiscountFragment.newInstance();
        }
        Bundle bundle = new Bundle();
        bundle.putString("merCode", merCode);
        tempFragment.setArguments(bundle);
        if (!tempFragment.isAdded())
            transaction.add(R.id.discount_manage_container, tempFragment);
        hideFragment(transaction);
        transaction.show(tempFragment);
        transaction.commit();
        tvInUse.setEnabled(true);
        tvTempSave.setEnabled(false);
    }

    /**
     * Either fragment can still be null, for example tempFragment until its tab is first opened,
     * so each is hidden only if it exists.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (useFragment != null) {
            transaction.hide(useFragment);
        }
        if (tempFragment != null) {
            transaction.hide(tempFragment);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_in_use, R.id.tv_temp_save, R.id.btn_add_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_in_use:
                initFragment1();
                break;
            case R.id.tv_temp_save:
                initFragment2();
                break;
            case R.id.btn_add_discount:
                showOperateDialog();
                break;
        }
    }

    /**
     * A new GoodsDialog is built on every tap. Its window attributes are read and written back
     * with only the gravity changed to centre, and a tap outside cancels it.
     */
    private void showOperateDialog() {
        dialog = new GoodsDialog(this,0, R.layout.goods_dialog, null);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Any index other than 0 maps to category 1, e.g. 0 gives 0 and 2 gives 1. i is unboxed in the
     * comparison, so it must not be null. The dialog check covers a call made before
     * showOperateDialog ever ran.
     */
    public void addDiscount(Integer i) {
        intent = new Intent(this, AddNewDiscountActivity.class);
        intent.putExtra("merCode", merCode);
        if (i == 0) {
            category = 0;
        }else {
            category = 1;
        }
        intent.putExtra("category",category);
        startActivity(intent);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * onCreate passes this to setContentView, so the layout must contain every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_manage_bill;
    }

}
