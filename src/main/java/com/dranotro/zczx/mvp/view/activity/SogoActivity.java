/*
 * Runs a shop's management screen: a header with the shop icon, name and merchant code, and a grid
 * of actions that open other screens or call the presenter. onCreate checks the login state
 * inherited from the base class and decides whether the shop-switch button shows and whether the
 * current shop counts as the main shop. onResume takes a ShopsBean from the Intent or asks the
 * presenter for one. The presenter replies through the public callbacks (onSuccess,
 * getBranchShopsSuccess, getMainShopSuccess, getMemberSuccess, closeShopSuccess, loginOutSuccess),
 * which update shared fields such as shopsBean, member, isMainShop, shopList and shopNames. Click
 * handlers read those fields at click time, and the grid gets its adapter and listener only from
 * initGrideViewAdapter.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerSogoActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.SogoActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.SogoActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.SogoGrideViewAdapter;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.MyGridView;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SogoActivity extends BaseActivity {

    /**
     * Filled by the Dagger component in onCreate, so it is usable from onResume onward but not
     * before injection.
     */
    @Inject
    SogoActivityPresenter presenter;
    @BindView(R.id.member_bg)
    ImageView memberBg;
    @BindView(R.id.iv_sogo_head)
    CircleImageview ivSogoHead;
    @BindView(R.id.tv_sogo_name)
    TextView tvSogoName;
    @BindView(R.id.tv_sogo_id)
    TextView tvSogoId;
    @BindView(R.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.switch_shop)
    ImageView switchShop;
    @BindView(R.id.ll_back_home)
    LinearLayout llBackHome;
    private SogoGrideViewAdapter adapter;
    /**
     * Shop currently shown; null until it arrives by Intent extra or through onSuccess, and
     * replaced when the user switches shop in createListDialog.
     */
    private ShopsBean shopsBean = null;
    private Intent intent;
    /**
     * Member whose shop is shown; starts as the logged-in zMember and is replaced by
     * getMemberSuccess after a switch, so comparing it with zMember tells whether a branch is
     * being viewed.
     */
    private ZMember member;
    /**
     * Kept index-aligned with shopNames: the list dialog reports a position, and that position is
     * read back from shopList.
     */
    private List<ShopsBean> shopList;
    /**
     * Starts true and is set from the account flag in onCreate, then from the member comparison in
     * getMemberSuccess.
     */
    private boolean isMainShop = true;  //用来判断是否是主店
    private List<String> shopNames;
    private ShopsBean mainShopBean;
    /**
     * Open/closed value saved from onSuccess while on the main shop, and written back onto the
     * cached main-shop bean in getMainShopSuccess.
     */
    private Integer mainShopZSave = 1;
    /**
     * Member number tied to the chosen shop; after a switch it is passed to getMemberInfo.
     */
    private String mNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // content view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        //初始化dagger2
        DaggerSogoActivityComponent.builder().sogoActivityModule(new SogoActivityModule(this)).build().inject(this);
        // zMember, isLogin and token are inherited fields; all three must hold, otherwise reLogin
        // is called and no member is stored here.
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            member = zMember;
            mNumber = member.getmNumber();
            // An account flag of 1 shows the switch button and marks this as the main shop; any
            // other value hides the button and marks it as a branch.
            if (zMember.getIsChildAccount()==1) {
                switchShop.setVisibility(View.VISIBLE);
                isMainShop = true;
            }else{
                switchShop.setVisibility(View.GONE);
                isMainShop = false;
            }
        } else {
            reLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen; an Intent-supplied shop is taken only while no shop
        // is held, so a switched shop stays. Without one the member's shop is fetched again. Any
        // exception is only printed, so the header keeps its previous content.
        try {
            if (shopsBean == null) {
                shopsBean = (ShopsBean) getIntent().getSerializableExtra("shopsBean");
            }
            if (shopsBean != null && getIntent().hasExtra("shopsBean")) {
                LogUtil.d(shopsBean.toString());
                Glide.with(this).load(shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(ivSogoHead);
                tvSogoName.setText(shopsBean.getSogoName());
                tvSogoId.setText(shopsBean.getMerCode());
                initGrideViewAdapter();
            } else {
                if (member != null && StringUtils.isNotNull(member.getmNumber())) {
                    // Only fetches when there is a member number; the result arrives in onSuccess,
                    // which also builds the grid.
                    presenter.getSogoData(member.getmNumber());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the adapter on every call from the member's account flag and the shop's zSave, so
     * the grid follows the current account and open state; member and shopsBean must both be
     * non-null here.
     */
    private void initGrideViewAdapter() {
        if (adapter == null) {
            adapter = new SogoGrideViewAdapter(this, member.getIsChildAccount(), Integer.valueOf(shopsBean.getzSave()));
        } else {
            adapter = null;
            adapter = new SogoGrideViewAdapter(this, member.getIsChildAccount(), Integer.valueOf(shopsBean.getzSave()));
        }
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions are fixed indices 0 to 9, and each case assumes the adapter lists
                // its actions in that order.
                switch (position) {
                    case 0:         //点击账单
                        if (shopsBean != null) {
                            intent = new Intent(SogoActivity.this, NewAddBillActivity.class);
                            intent.putExtra("merCode", shopsBean.getMerCode());
                            startActivity(intent);
                        } else {
                            LogUtil.w("商铺中心数据为空");
                            // Without a shop there is no merchant code to pass, so the screen
                            // closes instead of opening the bill screen.
                            finish();
                        }
                        break;
                    case 1:       //优惠管理
                        if (shopsBean != null) {
                            intent = new Intent(SogoActivity.this, DiscountManageActivity.class);
                            intent.putExtra("merCode", shopsBean.getMerCode());
                            startActivity(intent);
                        } else {
                            LogUtil.w("商铺中心数据为空");
                            finish();
                        }
                        break;
                    case 2:       //账单
                        startActivity(new Intent(SogoActivity.this, BillDetailsActivity.class));
                        break;
                    case 3:       //商品分类管理
                        if (shopsBean != null && StringUtils.isNotNull(shopsBean.getMerCode())) {
                            intent = new Intent(SogoActivity.this, GoodsCategoryManageActivity.class);
                            intent.putExtra("merCode", shopsBean.getMerCode());
                            startActivity(intent);
                        }
                        break;
                    case 4:       //商品管理
                        if (shopsBean != null && StringUtils.isNotNull(shopsBean.getMerCode())) {
                            intent = new Intent(SogoActivity.this, GoodsManageActivity.class);
                            intent.putExtra("merCode", shopsBean.getMerCode());
                            startActivity(intent);
                        }
                        break;
                    case 5:       //修改并重新提交店铺申请
                        // Editing is allowed only when the shown member is the logged-in account,
                        // which is false after switching to a branch with a different member.
                        if (member != null && zMember != null && member.getmNumber().equals(zMember.getmNumber()) && shopsBean != null) {
                            LogUtil.d("shopsBean = " + shopsBean);
                            Intent intent = new Intent(SogoActivity.this, ApplybyShopActivity.class);
                            intent.putExtra("ShopsBean", shopsBean);
                            // The edit screen receives the whole shop, status 2 and action
                            // "setting".
                            intent.putExtra("status",2);
                            intent.putExtra("action","setting");
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("请登录该分店绑定的子账号在操作");
                        }
                        break;
                    case 6:       //店铺订单
                        // Orders open only while zSave is 1; in any other state the tap does
                        // nothing.
                        if (shopsBean.getzSave() == 1) {
                            if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                                Intent intent = new Intent(SogoActivity.this, MyOrderActivity.class);
                                intent.putExtra("type",2);
                                intent.putExtra("merCode",shopsBean.getMerCode());
                                startActivity(intent);
                            }else{
                                reLogin();
                            }
                        }
                        break;
                    case 7:       //开业和打烊
                        // Only chooses the prompt text; the server call and the state flip happen
                        // in the dialog and in closeShopSuccess.
                        if (shopsBean.getzSave() == 1) {
                            createAlertDialog("您确定要关闭您的店铺吗?");
                        } else {
                            createAlertDialog("您确定要开启您的店铺吗?");
                        }
                        break;
                    case 8:          //切换帐号和退出账号
                        // The result arrives in loginOutSuccess, which clears stored login data.
                        presenter.loginOut(zMember.getmNumber());
                        break;
                    case 9:         //分店管理
                        // A branch account gets logout here instead of branch management.
                        if (isMainShop) {       //如果是主账号的话就进入分店管理
                            startActivity(new Intent(SogoActivity.this, BranchShopManageActivity.class));
                        } else {       //是子账号的话就退出登录
                            presenter.loginOut(zMember.getmNumber());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Confirmation dialog for opening or closing the shop; the local zSave is not changed here,
     * only after the server confirms.
     */
    private void createAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("互惠通提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Same ownership rule as editing: only the member the shop belongs to may open
                    // or close it.
                    if (member != null && zMember != null && member.getmNumber().equals(zMember.getmNumber())) {
                        if (shopsBean.getzSave() == 1) {
                            // Sends the target state, the opposite of the current one: zSave 1
                            // sends 0 (close), and anything else sends 1 (open).
                            presenter.closeShop(zMember.getmNumber(), token, shopsBean.getMerCode(), 0);
                        } else {
                            presenter.closeShop(zMember.getmNumber(), token, shopsBean.getMerCode(), 1);
                        }
                    } else {
                        ToastUtils.showShort("请登录该分店绑定的子账号在操作");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sogo;
    }

    /**
     * Handles the shop-data reply: it stores the shop, saves it under "merCode" and "shopsBean",
     * redraws the header and builds the grid; a null reply is ignored.
     */
    public void onSuccess(final ShopsBean shopsBean) {
        if (shopsBean != null) {
            this.shopsBean = shopsBean;
            // Only the main shop's open state is remembered, so later switches back to the main
            // shop reuse it.
            if (isMainShop) {
                mainShopZSave = this.shopsBean.getzSave();      //保存主店的营业状态,防止切换店铺的时候变为营业状态
            }
            SharedPreferencesUtils.setParam(this, "merCode", this.shopsBean.getMerCode());
            SharedPreferencesUtils.saveObject(this, "shopsBean", this.shopsBean);
            LogUtil.d("保存shopsBean = " + this.shopsBean.toString());
            Glide.with(this).load(this.shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(this)).into(ivSogoHead);
            tvSogoName.setText(this.shopsBean.getSogoName());
            tvSogoId.setText(this.shopsBean.getMerCode());
            initGrideViewAdapter();
        }
    }

    /**
     * Clears the token in memory and through saveToken, then removes every stored login and shop
     * key, including both the "shopsBean" and "ShopsBean" spellings.
     */
    public void loginOutSuccess(Object object) {
        token = "";
        saveToken(token);
        SharedPreferencesUtils.removeParam(this, "zMember");
        SharedPreferencesUtils.removeParam(this, "isLogin");
        SharedPreferencesUtils.removeParam(this, "token");
        SharedPreferencesUtils.removeParam(this, "shopsBean");
        SharedPreferencesUtils.removeParam(this, "merCode");
        SharedPreferencesUtils.removeParam(this, "ShopsBean");

        startActivity(new Intent(this, LoginActivity.class));
        // Finishing stops Back from returning to this screen after logout.
        finish();
    }

    @OnClick({R.id.switch_shop, R.id.ll_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_shop:
                try {
                    // A main shop on a child-flagged account fetches its branches, and the list
                    // comes back through getBranchShopsSuccess.
                    if (member != null && member.getIsChildAccount() == 1 && isMainShop) {        //如果是主账号就到获取分店列表
                        presenter.getBranchShops(member.getmNumber());
                    } else {                                 //否则就跳转到主账号
                        if (shopList == null) {
                            shopList = new ArrayList<>();
                        }
                        shopList.clear();
                        if (shopNames == null) {
                            shopNames = new ArrayList<>();
                        }
                        // The name list is left with just the return-to-main-shop entry;
                        // getMainShopSuccess then puts the single main-shop bean in shopList, so
                        // position 0 picks it.
                        shopNames.clear();
                        shopNames.add("回到主店");
                        presenter.getSogoDetail(zMember.getmNumber());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_back_home:
                finish();
                break;
        }
    }

    /**
     * The chosen position indexes shopList, so shopNames and shopList must have the same length
     * and order; an empty shopList makes a tap do nothing.
     */
    private void createListDialog(List<String> shopNames) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("切换店铺");
        builder.setItems(shopNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (shopList != null && shopList.size() > 0) {

                        shopsBean = shopList.get(which);
                        mNumber = shopsBean.getmNumber();
                        // Only relative icon paths get the server prefix, and the check uses the
                        // icon alone, so choosing an already-prefixed shop again leaves all four
                        // paths unchanged.
                        if (!shopsBean.getContactIcon().contains("http://")) {
                            shopsBean.setContactIcon(HttpConfig.IMG_BASE_URL + shopsBean.getContactIcon());
                            shopsBean.setContactFlat(HttpConfig.IMG_BASE_URL + shopsBean.getContactFlat());
                            shopsBean.setBusinLicImg(HttpConfig.IMG_BASE_URL + shopsBean.getBusinLicImg());
                            shopsBean.setAccessory(HttpConfig.IMG_BASE_URL + shopsBean.getAccessory());
                        }
                        // The choice is saved like onSuccess does, so other screens reading
                        // "merCode" or "shopsBean" see the switched shop.
                        SharedPreferencesUtils.setParam(SogoActivity.this, "merCode", shopsBean.getMerCode());
                        SharedPreferencesUtils.saveObject(SogoActivity.this, "shopsBean", shopsBean);
                        LogUtil.d("保存shopsBean = " + shopsBean.toString());
                        Glide.with(SogoActivity.this).load(shopsBean.getContactIcon()).error(R.mipmap.default_head).transform(new GlideCircleTransform(SogoActivity.this)).into(ivSogoHead);
                        tvSogoName.setText(shopsBean.getSogoName());
                        tvSogoId.setText(shopsBean.getMerCode());
                        // Fetches the member of the chosen shop; getMemberSuccess then rebuilds
                        // the grid and decides isMainShop.
                        presenter.getMemberInfo(mNumber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.show();
    }

    /**
     * Handles the branch-list reply: only shops with status 0 can be chosen, and they are added to
     * both lists in step. For statuses 0, 1, 0 the dialog shows two names, and position 1 maps to
     * the third shop.
     */
    public void getBranchShopsSuccess(List<ShopsBean> shops) {
        if (shops != null && shops.size() > 0) {
            if (shopList == null) {
                shopList = new ArrayList<>();
            }
            shopList.clear();
            if (shopNames == null) {
                shopNames = new ArrayList<>();
            }
            shopNames.clear();
            for (ShopsBean s : shops) {
                if (s.getAtatus() == 0) {       //如果是已经禁用了的分店就不能切换过去
                    shopList.add(s);
                    shopNames.add(s.getSogoName());
                }
            }
            createListDialog(shopNames);
        } else {
            // A null or empty list shows a toast and opens no dialog.
            ToastUtils.showShort("您暂时还没分店");
        }
    }

    /**
     * Handles a successful open/close: a null or empty token means nothing changes, otherwise the
     * new token is saved and zSave flips.
     */
    public void closeShopSuccess(String newToken) {     //开启店铺和关闭店铺成功
        if (StringUtils.isNotNull(newToken)) {
            saveToken(newToken);
            if (shopsBean.getzSave() == 1) {
                shopsBean.setzSave(0);
                ToastUtils.showShort("店铺关闭成功");
            } else {
                shopsBean.setzSave(1);
                ToastUtils.showShort("店铺开启成功,可以正常营业");
            }
            // Saving and rebuilding the grid pass the new zSave to storage and to the adapter. For
            // example, 1 becomes 0, the grid is rebuilt with 0, and the next action 7 prompts to
            // open.
            SharedPreferencesUtils.saveObject(SogoActivity.this, "shopsBean", shopsBean);
            initGrideViewAdapter();
        }
    }

    /**
     * The grid is rebuilt before isMainShop changes; this is safe because the click listener reads
     * isMainShop only when an item is clicked.
     */
    public void getMemberSuccess(ZMember member) {  //切换店铺成功之后根据memberid获取账号信息
        if (member != null) {
            this.member = member;
            adapter = null;
            initGrideViewAdapter();
            //如果不相等说明是切换了店铺了
            if (this.member != null && !this.member.getmNumber().equals(zMember.getmNumber())) {
                isMainShop = false;
            } else if (this.member != null && this.member.getmNumber().equals(zMember.getmNumber())) {
                isMainShop = true;
            }
        }
    }
    /**
     * Keeps the first main-shop bean it gets and reuses it later, but always writes the saved open
     * state back onto it.
     */
    public void getMainShopSuccess(ShopsBean mainShop){        //返回主店该实体类
        if (mainShop != null){
            if (mainShopBean ==  null){
                mainShopBean = mainShop;
            }
            mainShopBean.setzSave(mainShopZSave);
            // The return dialog opens only from a branch; on the main shop the reply only updates
            // the cache.
            if (!isMainShop) {     //如果是分店
                if (shopList != null){
                    shopList.clear();
                }else{
                    shopList = new ArrayList<>();
                }
                shopList.add(mainShopBean);
                createListDialog(shopNames);

            }
        }
    }
}
