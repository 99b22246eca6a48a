/*
 * Shows a logged-in member's gatherer (type 1) or promoter (type 2) page: identity badge, avatar,
 * accumulated income, and either an activation prompt with role benefits or today's figures plus a
 * list of shared members. onCreate reads the "type" extra. Each onStart reloads login flag, token
 * and member from SharedPreferences into static fields, then rebuilds the presenter and adapter,
 * lays out the view and attaches the refresh listener. initView asks the presenter for data only
 * for activated members. The public onSuccess, onNoPass and onFailure methods stop the refresh
 * spinner and fill the header and list. The isRefreshing flag links the pull-to-refresh listener,
 * the list's touch blocking and these result methods.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.PromoterInfoBean;
import com.dranotro.zczx.mvp.presenter.activity.GathererOrPromoterActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *  采集员或推广员页面
 */

public class GathererOrPromoterActivity extends AppCompatActivity {
    /**
     * Login state is kept in static fields, so it is visible to other code without an instance;
     * onStart overwrites all three from SharedPreferences each time the screen becomes visible.
     */
    public static boolean isLogin = false;
    public static String token = "";
    public static ZMember zMember;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_go_activate)
    TextView tvGoActivate;
    @BindView(R.id.tv_push_member)
    TextView tvPushMember;
    @BindView(R.id.tv_my_recommend)
    TextView tvMyRecommend;
    @BindView(R.id.tv_secondary_members)
    TextView tvSecondaryMembers;
    @BindView(R.id.my_income)
    TextView myIncome;
    @BindView(R.id.ll_show_data)
    LinearLayout llShowData;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.head)
    CircleImageview head;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_gatherer)
    ImageView ivGatherer;
    @BindView(R.id.iv_promote)
    ImageView ivPromote;
    @BindView(R.id.rv_promoter)
    RecyclerView rvPromoter;
    @BindView(R.id.ll_gathering_equity)
    LinearLayout llGatheringEquity;
    @BindView(R.id.tv_my_income)
    TextView tvMyIncome;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;
    @BindView(R.id.tv_gatherer_equities)
    TextView tvGathererEquities;
    @BindView(R.id.tv_equities_content)
    TextView tvEquitiesContent;
    @BindView(R.id.ll_show_income)
    LinearLayout llShowIncome;
    @BindView(R.id.ll_go_activate)
    LinearLayout llGoActivate;

    private GathererOrPromoterActivityPresenter presenter;
    private GathererAdapter adapter;
    /**
     * Defaults to 0 when the intent has no "type" extra; with 0 or any other value no role branch
     * runs, so the identity text and role-specific labels keep their layout defaults.
     */
    private int type = 0; //1 代表采集者  2代表推广者

    private int sumY = 0;
    private float duration = 300;
    private ArgbEvaluator evaluator = new ArgbEvaluator();

    /**
     * Holds the member list from the last successful response; it stays null until onSuccess
     * assigns it.
     */
    private List<PromoterInfoBean.PushMember> list = null;
    /**
     * True from a pull-to-refresh until a result method runs; while true the list's touch listener
     * consumes every touch so the list cannot be scrolled mid-refresh.
     */
    private boolean isRefreshing = false;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        ButterKnife.bind(this);


        // setFlags replaces every paint flag with fake-bold, so the underline must be OR-ed in on
        // the next line afterwards; swapping the two lines would drop the underline.
        tvGoActivate.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG); //粗体
        tvGoActivate.getPaint().setFlags(tvGoActivate.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvGoActivate.getPaint().setAntiAlias(true);

        LogUtil.d("onCreate()");
        // Read once here; onStart and initView then branch on it.
        type = getIntent().getIntExtra("type", 0);
        LogUtil.d("type= " + type);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("onStart()" + "type = " + type);
        // Re-read on every onStart so that coming back from another screen shows current login
        // state. The token falls back to the field's current value, which is "" on first use.
        isLogin = (boolean) SharedPreferencesUtils.getParam(this, "isLogin", false);
        token = (String) SharedPreferencesUtils.getParam(this, "token", token);
        zMember = (ZMember) SharedPreferencesUtils.readObject(this, "zMember");
        LogUtil.d(String.valueOf(zMember));

        // The presenter and adapter are recreated on every onStart, so state held by a previous
        // instance is discarded.
        presenter = new GathererOrPromoterActivityPresenter(this);
        initAdapter();
        initView();
        initListener();


    }

    @Override
    protected void onResume() {
        LogUtil.d("onResume()");
        super.onResume();
    }

    private void initListener() {
        // A pull-to-refresh empties the stored list and the adapter, marks isRefreshing, and
        // requests the data again through initData.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.setNewData(null);
                refreshLayout.setRefreshing(true);
                isRefreshing = true;
                initData();
            }
        });
    }

    /**
     * Sets the role badge first with every data area hidden, then, only for a logged-in member
     * with a token, chooses between the activated and not-activated layouts.
     */
    private void initView() { //初始化界面
        if (type == 1) {  //采集者
            tvIdentity.setText("采集员");
            ivGatherer.setVisibility(View.VISIBLE);
            ivPromote.setVisibility(View.GONE);
            llGatheringEquity.setVisibility(View.GONE);

            tvPushMember.setVisibility(View.GONE);
            llShowData.setVisibility(View.GONE);

            llNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.INVISIBLE);

        } else if (type == 2) { //推广者
            tvIdentity.setText("推广员");
            ivGatherer.setVisibility(View.GONE);
            ivPromote.setVisibility(View.VISIBLE);
            llGatheringEquity.setVisibility(View.GONE);

            tvPushMember.setVisibility(View.GONE);
            llShowData.setVisibility(View.GONE);


            llNoData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.INVISIBLE);

        }

        tvMyIncome.setVisibility(View.GONE);

        // All three must hold; otherwise the header keeps its layout defaults, with no nickname or
        // avatar, and no request is made.
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {

            // Any other flag combination, for example one flag equal to 1, falls to the
            // not-activated branch.
            if (zMember.getIsSpreadMan() == 0 && zMember.getIsCollectman() == 0) { //已激活推广员或采集员账号
                LogUtil.d("已激活用户");
                tvMyIncome.setVisibility(View.VISIBLE);

                // Null or negative earnings show 0.00. Otherwise the value is truncated to two
                // decimals, so 12.349 becomes "12.34" and 0 becomes "0.00".
                if (zMember.getEarnMoney() != null && zMember.getEarnMoney().compareTo(BigDecimal.valueOf(0)) >= 0) {
                    tvMyIncome.setText("我的累计收入 : " + zMember.getEarnMoney().setScale(2, BigDecimal.ROUND_DOWN) + " 元");
                } else {
                    tvMyIncome.setText("我的累计收入 : 0.00 元");
                }


                llGoActivate.setVisibility(View.GONE);
                llShowIncome.setVisibility(View.VISIBLE);
                llGatheringEquity.setVisibility(View.GONE);

                llShowData.setVisibility(View.VISIBLE);
                tvPushMember.setVisibility(View.VISIBLE);
                if (type == 1) {
                    tvPushMember.setText("分享商户展示");
                } else if (type == 2) {
                    tvPushMember.setText("分享用户展示");
                }

                llNoData.setVisibility(View.GONE);
                // The list area stays invisible here; only onSuccess makes it visible, and only
                // when the response has entries.
                refreshLayout.setVisibility(View.INVISIBLE);

                // Only activated members trigger a data request; not-activated members see only
                // the equities panel.
                initData();

            } else {   //未激活用户
                LogUtil.d("未激活用户");
                tvMyIncome.setVisibility(View.VISIBLE);
                if (zMember.getEarnMoney() != null && zMember.getEarnMoney().compareTo(BigDecimal.valueOf(0)) >= 0) {
                    tvMyIncome.setText("我的累计收入 : " + zMember.getEarnMoney().setScale(2, BigDecimal.ROUND_DOWN) + " 元");
                } else {
                    tvMyIncome.setText("我的累计收入 : 0.00 元");
                }

                tvMyIncome.setVisibility(View.VISIBLE);
                llShowIncome.setVisibility(View.GONE);
                llGoActivate.setVisibility(View.VISIBLE);

                llShowData.setVisibility(View.GONE);
                tvPushMember.setVisibility(View.GONE);

                llNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.INVISIBLE);

                // Shows the role benefits text next to the link to the activation screen.
                llGatheringEquity.setVisibility(View.VISIBLE);

                if (type == 1) {
                    tvHintContent.setText("您当前还不是采集员身份, ");
                    tvGathererEquities.setText("采集员权益 : ");
                    tvEquitiesContent.setText("1.采集生产商/服务商的信息,使其入住平台;\n" +
                            "2.生产商/服务商在平台完成交易后,结算即可秒速分润给采集员;\n" +
                            "3.享受两度人脉分润。");
                } else if (type == 2) {
                    tvHintContent.setText("您当前还不是推广员身份, ");
                    tvGathererEquities.setText("推广员员权益 : ");
                    tvEquitiesContent.setText("1.推荐身边的人在平台注册成为消费者；\n" +
                            "2.你推荐的消费者在平台享受打折消费。帮了他们，你也会获得分润；\n" +
                            "3.享受两度人脉分润。");
                }
            }
            
            // Falls back to the default head image if loading fails and crops the avatar to a
            // circle.
            Glide.with(this).load(zMember.getmImage()).error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this)).into(head);
            tvNickname.setText(zMember.getmNickname() + " (ID: " + zMember.getmNumber() + ")");

        }
    }

    /**
     * Repeats the login check from initView because the refresh listener also calls this. When the
     * check fails, the user is sent to LoginActivity and this screen finishes. Exceptions are
     * printed and swallowed, so the spinner may keep spinning.
     */
    private void initData() {
        try {
            if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                if (type == 1) { //采集员
                    presenter.getGathererInfo(zMember.getmNumber());
                } else if (type == 2) {  //推广员
                    presenter.getPromoterInfo(zMember.getmNumber());
                }
            } else {
                ToastUtils.showShortToast(this, "登录状态失效,请重新登录");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter and attaches it to the RecyclerView. onSuccess calls this again, so
     * each result replaces the previous adapter and its items instead of appending to them.
     */
    private void initAdapter() {
        adapter = new GathererAdapter(R.layout.item_gatherer_promoter);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);  //动画
        adapter.isFirstOnly(false);
        adapter.setEnableLoadMore(true);
        rvPromoter.setAdapter(adapter);
        rvPromoter.setLayoutManager(new LinearLayoutManager(this));
        // The condition is true whenever the list is idle or not computing a layout, so the notify
        // only runs when the RecyclerView allows it.
        if (rvPromoter.getScrollState() == 0 || !rvPromoter.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }


        // Returning true consumes the event, which blocks scrolling and item touches while a
        // refresh is running.
        rvPromoter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isRefreshing) {
                    return true;
                }

                return false;
            }
        });

        adapter.setEnableLoadMore(true);
        // There is no paging: every load-more request stops the spinner and marks the end on the
        // next main-loop pass, so no further pages are requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().post(new Runnable() {
                    public void run() {
                        refreshLayout.setRefreshing(false);
                        adapter.loadMoreEnd();
                    }
                });

            }
        });

    }

    /**
     * Switches to the activated layout regardless of what initView chose, fills today's income and
     * the two counters from the bean, and shows either the list or the no-data panel.
     */
    public void onSuccess(PromoterInfoBean bean) {

        refreshLayout.setRefreshing(false);
        isRefreshing = false;
        llGatheringEquity.setVisibility(View.GONE);
        llGoActivate.setVisibility(View.GONE);
        llShowIncome.setVisibility(View.VISIBLE);
        llShowData.setVisibility(View.VISIBLE);

        tvPushMember.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvPushMember.setText("分享商户展示");
        } else if (type == 2) {
            tvPushMember.setText("分享用户展示");
        }

        if (bean != null) {
            // Uses > 0, unlike the >= 0 checks elsewhere, so zero or null takes the else branch,
            // which omits the "(元)" unit label. A value of 5.678 shows as "5.67".
            if (bean.getTotalAmount() != null && bean.getTotalAmount().compareTo(BigDecimal.valueOf(0)) > 0) {
                myIncome.setText("今日收入(元)\n" + bean.getTotalAmount().setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                myIncome.setText("今日收入\n0.00");
            }

            // Type 1 reads the merchant count and secondary count; type 2 reads the promote
            // counts. Any other type leaves both labels unchanged.
            if (type == 1) {
                tvMyRecommend.setText("分享商户(个)\n" + bean.getMembersNumber());
                tvSecondaryMembers.setText("奖励分享用户(个)\n" + bean.getSecondayNumber());
            } else if (type == 2) {
                tvMyRecommend.setText("分享用户(个)\n" + bean.getPromoteNumber());
                tvSecondaryMembers.setText("奖励分享用户(个)\n" + bean.getSecondaryPromote());
            }


            if (bean.getList() != null && bean.getList().size() > 0) {  //存在推广列表数据
                llNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

                // The adapter is rebuilt before adding items so that the rows show only this
                // response; loadMoreEnd then disables further loading.
                list = bean.getList();
                LogUtil.d("列表数据" + list.toString());
                initAdapter();
                adapter.addData(list);
                adapter.loadMoreEnd();
            } else {
                LogUtil.d("没有列表数据");
                llNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.INVISIBLE);
            }
        } else {   //数据为空
            LogUtil.d("数据为null");
            llNoData.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a fixed bean with total 100 and eleven members, for i from 0 through 10, whose ids,
     * counts and incomes all equal i.
     */
    private PromoterInfoBean getTestData() {
        PromoterInfoBean bean = new PromoterInfoBean();
        bean.setPromoteNumber(2);
        bean.setSecondaryPromote(10);
        bean.setTotalAmount(BigDecimal.valueOf(100.0));

        List<PromoterInfoBean.PushMember> list = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            PromoterInfoBean.PushMember member = new PromoterInfoBean.PushMember();
            member.setIdNumber("M0000000000" + i);
            member.setMImage(HttpConfig.IMG_BASE_URL + "group1/M00/00/06/3cztqlphnPSAI8S4AACPt0ISWVE106.jpg");
            member.setMNickname("测试" + 1);
            member.setPromoteNumber(i);
            member.setFirstOrderincome(BigDecimal.valueOf(i));
            member.setFirstOrderNumber(i);
            member.setSecondaryMincome(BigDecimal.valueOf(i));
            member.setSecondaryXincome(BigDecimal.valueOf(i));

            list.add(member);
        }

        bean.setList(list);
        LogUtil.d("测试数据:" + bean.toString());
        return bean;
    }

    /**
     * Handled exactly like onFailure: marks load-more as failed, ends the refresh, clears
     * isRefreshing so touches work again, and shows the message.
     */
    public void onNoPass(String message) {
        adapter.loadMoreFail();
        refreshLayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShortToast(this, message);
    }

    public void onFailure(String message) {
        adapter.loadMoreFail();
        refreshLayout.setRefreshing(false);
        isRefreshing = false;
        ToastUtils.showShortToast(this, message);

    }

    /**
     * Subscribes the upstream on the IO scheduler and delivers results on the Android main thread,
     * so callbacks can touch views.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());//在主线程中显示
            }
        };
    }

    public int getLayoutId() {
        return R.layout.activity_gatherer;
    }

    /**
     * The activation link opens MemberActivateActivity without finishing this screen; on return,
     * onStart reloads the member and rebuilds the view.
     */
    @OnClick({R.id.tv_go_activate, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_activate: //去激活
                startActivity(new Intent(this, MemberActivateActivity.class));
                break;
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    /**
     * Binds each PushMember into a row showing avatar, nickname with ID, commission, transaction
     * count, shared users and two secondary income figures.
     */
    public class GathererAdapter extends BaseQuickAdapter<PromoterInfoBean.PushMember, BaseViewHolder> {
        /**
         * Holds the layout position of the row bound most recently; it is used only for logging.
         */
        private int position = 0;

        public GathererAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        public GathererAdapter(@LayoutRes int layoutResId, @Nullable List<PromoterInfoBean.PushMember> data) {
            super(layoutResId, data);
        }

        public GathererAdapter(@Nullable List<PromoterInfoBean.PushMember> data) {
            super(data);
        }

        protected void convert(BaseViewHolder helper, PromoterInfoBean.PushMember item) {
            position = helper.getLayoutPosition();
            LogUtil.d("position = " + position + item.toString());
            ImageView view = helper.getView(R.id.iv_head);
            // Caches both source and transformed images on disk and fades them in over 200 ms.
            Glide.with(mContext).load(item.getMImage()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(view);
            // An empty nickname is replaced by a "not set" label, but the member ID is always
            // shown.
            if (StringUtils.isNotNull(item.getMNickname())) {
                helper.setText(R.id.tv_nickname_id, item.getMNickname() + " (ID:" + item.getMNumber() + ")");
            } else {
                helper.setText(R.id.tv_nickname_id, "未设置昵称 (ID:" + item.getMNumber() + ")");
            }

            // Same money rule as the header: null or negative shows 0.00, and other values are
            // truncated to two decimals, so 3.999 becomes "3.99".
            if (item.getFirstOrderincome() != null && item.getFirstOrderincome().compareTo(BigDecimal.valueOf(0)) >= 0) {
                helper.setText(R.id.tv_commission_money, "返佣额(元)\n" + item.getFirstOrderincome().setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                helper.setText(R.id.tv_commission_money, "返佣额(元)\n0.00");
            }

            helper.setText(R.id.tv_transaction_number, "交易数(个)\n" + item.getFirstOrderNumber());
            // Printed as-is with no null check, unlike the money fields above.
            helper.setText(R.id.tv_activate_number, "分享用户(个)\n" + item.getSecondaryPromote());

            if (item.getSecondaryXincome() != null && item.getSecondaryXincome().compareTo(BigDecimal.valueOf(0)) >= 0) {
                helper.setText(R.id.tv_sogo_money, item.getSecondaryXincome().setScale(2, BigDecimal.ROUND_DOWN) + " 元");
            } else {
                helper.setText(R.id.tv_sogo_money, "0.00 元");
            }

            if (item.getSecondaryMincome() != null && item.getSecondaryMincome().compareTo(BigDecimal.valueOf(0)) >= 0) {
                helper.setText(R.id.tv_member_money, item.getSecondaryMincome().setScale(2, BigDecimal.ROUND_DOWN) + " 元");
            } else {
                helper.setText(R.id.tv_member_money, "0.00 元");
            }

        }
    }

}
