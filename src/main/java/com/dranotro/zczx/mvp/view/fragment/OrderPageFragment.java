/*
 * Shows one tab of a paged order list for either a consumer (type 1) or a merchant (type 2),
 * requesting pages through OrderPageFragmentPresenter and receiving the results through public
 * callbacks such as getmNumberOrderListSuccess and getmNumberOrderListFail. Loads are started by
 * visibility changes, sendMessage, pull-to-refresh and the adapter's load-more trigger, and all of
 * them go through initData or refresh, which pass the current tab position as the order state to
 * request. orderList is kept alongside the adapter's data so that click handlers can look up the
 * tapped Order by its position. Buttons inside an item branch on that order's state to pay, close,
 * ship, request a refund, confirm receipt through a six-digit password dialog, or open the
 * logistics and refund screens.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.model.bean.SerializableMap;
import com.dranotro.zczx.mvp.model.net.CartOrderData;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.fragment.OrderPageFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.ApplyRefundActivity;
import com.dranotro.zczx.mvp.view.activity.CheckExpressActivity;
import com.dranotro.zczx.mvp.view.activity.DealRefundApplyActivity;
import com.dranotro.zczx.mvp.view.activity.OrderDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.SelectRefundAddressActivity;
import com.dranotro.zczx.mvp.view.activity.SendOrderActivity;
import com.dranotro.zczx.mvp.view.activity.WaitPaymentActivity;
import com.dranotro.zczx.mvp.view.adapter.OrderFragmentAdapter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *   文件描述：订单界面
 */
public class OrderPageFragment extends BaseFragment implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_no_data_hint)
    TextView tvNoDataHint;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    private OrderFragmentAdapter adapter; //适配器

    /**
     * Key under which newInstance stores the tab position in the arguments bundle; onCreate and
     * setUserVisibleHint read it back.
     */
    public static String TABLAYOUT_FRAGMENT = "order_page_fragment";
    /**
     * Static, so every instance shares the value last written by newInstance or sendMessage. It
     * decides which presenter query runs and which buttons act.
     */
    private static int type;//订单的用户类型 1：消费者 2：商户
    /**
     * 1-based page index. Load-more increments it, refresh and hiding the tab reset it to 1, and a
     * failed fetch decrements it again when it is above 1.
     */
    private int currentPage = 1; //当前页
    private int pageSize = 10; //每页大小
    /**
     * Grows page by page in step with the adapter's data, so a click position indexes the same
     * order in both.
     */
    private List<Order> orderList = new ArrayList<>();
    private OrderPageFragmentPresenter presenter; //订单Fragment控制器
    private Intent intent;
    private int tabPosition = 0;//当前的fragment的位置
    /**
     * Static like type. The merchant query only runs when this is non-empty.
     */
    private static String merCode = "";  //当前商户 商户id
    /**
     * True means the next visible setUserVisibleHint or sendMessage may start a load. It is
     * cleared as a load starts and set again when the tab is hidden.
     */
    private boolean mHasLoadedOnce = true;//是否已经加载过数据
    private boolean IS_LOADED = false;  //是否已经加载过数据
    /**
     * Makes sure tab 0's one-time load before it becomes visible happens only once.
     */
    private boolean isLoadAll = false;  //第一次进来是否加载全部订单
    private int state = 0;//获取当前订单的状态

    //收到消息时标记为已加载
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (!IS_LOADED) {
                IS_LOADED = true;
            }
        }
    };

    /**
     * Writes the static type and merCode before the fragment is built, so they apply to all
     * instances. Only the position travels in the arguments bundle.
     */
    public static OrderPageFragment newInstance(int position, int userType, String merCode) {
        type = userType;
        OrderPageFragment.merCode = merCode;
        OrderPageFragment fragment = new OrderPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TABLAYOUT_FRAGMENT, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 可见性变化时决定是否加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The position is read here as well as in onCreate, so it is available whenever this
        // callback runs.
        tabPosition = getArguments().getInt(TABLAYOUT_FRAGMENT);
        LogUtil.d("setUserVisibleHint" + " ------- tabPosition = " + tabPosition + "---isVisible() = " + isVisible() + "---mHasLoadedOnce = " + mHasLoadedOnce);
        // isVisible() is true only once the view is attached and shown. The else branch covers
        // calls made before that.
        if (isVisible()) {
            if (isVisibleToUser && mHasLoadedOnce) // 如果设置到用户正在看该界面,并且数据未加载过
            {
                LogUtil.d(tabPosition + "界面已经显示,还没加载数据");
                // Cleared before initData so that repeated visible hints do not start a second
                // load.
                mHasLoadedOnce = false;
                initData(tabPosition);
            } else {
                LogUtil.d(tabPosition + "不可见");
                // Leaving the tab resets paging to page 1 and re-arms mHasLoadedOnce, so the next
                // visit loads again.
                currentPage = 1;
                mHasLoadedOnce = true;
            }
        } else {
            // Before any tab is shown, only tab 0 is loaded, and isLoadAll keeps that to a single
            // call. For example, tab 2 reaching this branch does nothing.
            if (tabPosition == 0 && isLoadAll == false) {
                LogUtil.d("首次进来查询全部订单");
                isLoadAll = true;
                initData(0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabPosition = getArguments().getInt(TABLAYOUT_FRAGMENT);
        LogUtil.d("onCreate" + " ------- tabPosition = " + tabPosition);
    }

    /**
     * 重新显示时刷新订单
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated directly here rather than through getLayoutId.
        View view = inflater.inflate(R.layout.fragment_order_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Created once and kept across view recreations. initData also creates it lazily.
        if (presenter == null) {
            presenter = new OrderPageFragmentPresenter(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound recyclerView and refreshLayout, which initAdapter
        // uses.
        initAdapter();
        LogUtil.d("onActivityCreated");
    }

    /**
     * 初始化Apadater
     */
    private void initAdapter() {
        try {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (adapter == null) {
                // The adapter is created once and gets the shared type, so it can render consumer
                // or merchant items.
                adapter = new OrderFragmentAdapter(R.layout.item_fragment_order, type, getActivity());
            }
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            adapter.isFirstOnly(true);
            // Load-more is triggered when the remaining rows reach this count, before the user
            // hits the bottom.
            adapter.setPreLoadNumber(6);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Waits 1500 ms, then advances the page and fetches it for the current tab. If
                    // the fetch fails, getmNumberOrderListFail steps the page back, so the next
                    // attempt asks for the same page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentPage++;
                            initData(tabPosition);
                        }
                    }, 1500);
                }
            }, recyclerView);
            //刷新订单
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // After a 300 ms delay, refresh reloads page 1 and clears the list before
                    // refilling it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 300);
                }
            });

            /**
             * item条目点击
             */
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    try {
                        // A state 5 order first needs its refund record. presenter.getRefundOrder
                        // delivers it to getRefundOrderSuccess, which opens the details screen.
                        // Every other state opens the details screen directly with the order id
                        // and type.
                        if (orderList.get(i).getState() == 5) {//如果是退货订单需要去获取退货订单对象数据
                            presenter.getRefundOrder(orderList.get(i));
                            showLoadingDialog();
                        } else {
                            intent = new Intent(getActivity(), OrderDetailsActivity.class);
                            intent.putExtra("orderId", orderList.get(i).getOrderId());
                            intent.putExtra("type", type);
                            getActivity().startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /**
             * 每个订单item里面的button点击
             */
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Item buttons act only for a logged-in user. Otherwise reLogin is called.
                    if (isLogin()) { //检测登录状态
                        dealDiffStateOrderClickEvent(baseQuickAdapter, view, position);
                    } else {
                        reLogin();
                    }


                }
            });

            //滚动时暂停加载图片，停止后恢复
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    // Glide image requests are paused while the list moves and resumed once it is
                    // idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(mContext).resumeRequests();
                    } else {
                        Glide.with(mContext).pauseRequests();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, the spinner is stopped and load-more is marked ended and failed, so
            // neither indicator stays active.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }
    }


    /**
     * 传递信息 到子fragment 中
     *  @param tabPosition 当前fragment 的位置
     * @param userType 当前用户
     * @param merCode 当前商户id*/

    public void sendMessage(int tabPosition, int userType, String merCode) {
        // Replaces the shared type and merCode and the tab position, then empties both orderList
        // and the adapter so that results from the old tab are not mixed with the new one.
        LogUtil.d("sendMessage" + tabPosition);
        this.tabPosition = tabPosition;
        type = userType;
        this.merCode = merCode;

        //切换位置时，清空数据源
        if (this.orderList != null && orderList.size() != 0) {
            orderList.clear();
        }
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.setNewData(null);
        }
        // Loads only if mHasLoadedOnce is armed, and disarms it first, matching
        // setUserVisibleHint.
        if (mHasLoadedOnce) {
            LogUtil.d("sendMessage" + tabPosition + "mHasLoadedOnce = " + mHasLoadedOnce);
            mHasLoadedOnce = false;
            initData(tabPosition);
        }

    }


    /**
     * 初始化数据
     *
     * @param tabPosition 当前fragment的位置
     */
    private void initData(int tabPosition) {
        LogUtil.d("initData---" + "tabPosition = " + tabPosition);
        try {
            // Records the requested tab as the current order state.
            state = tabPosition; //请求订单状态
            if (presenter == null) {
                presenter = new OrderPageFragmentPresenter(this);
            }

            // zMember, isLogin and token are inherited session values, and all three must be
            // present. Otherwise the user is sent to log in.
            if (zMember != null && isLogin && StringUtils.isNotNull(token)) {//登录判定
                if (NetUtil.isNetworkConnected()) {
                    LogUtil.d("准备加载" + tabPosition + "的数据");
                    // A consumer is queried by member number and a merchant by merCode. If type is
                    // neither 1 nor 2, or merCode is empty for a merchant, no request is made.
                    if (type == 1) {
                        presenter.getmNumberOrder(currentPage, pageSize, zMember.getmNumber(), tabPosition);
                    }
                    if (type == 2 && StringUtils.isNotEmpty(merCode)) {
                        presenter.getSogoOrder(currentPage, pageSize, merCode, tabPosition);
                    }


                } else {
                    // With no network the page is left as it is and a dialog is shown.
                    showNoNetWorkDlg(getActivity());
                }
            } else {
                reLogin();
            }


        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the same reset as in initAdapter runs, so the refresh spinner and
            // load-more footer do not hang.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }


    }

    /**
     * Always restarts at page 1 for the current tab. It empties orderList and the adapter before
     * requesting, so the reply fills an empty list. The loading dialog is shown only when a
     * request was actually sent.
     */
    private void refresh() {
        try {

            if (zMember != null && isLogin && StringUtils.isNotNull(token)) {//登录判定
                if (NetUtil.isNetworkConnected()) {
                    currentPage = 1;
                    if (orderList != null) {
                        orderList.clear();
                    }
                    if (adapter != null) {
                        adapter.setNewData(null);
                    }
                    if (type == 1) {
                        presenter.getmNumberOrder(currentPage, pageSize, zMember.getmNumber(), tabPosition);
                        showLoadingDialog();
                    }
                    if (type == 2 && StringUtils.isNotEmpty(merCode)) {
                        presenter.getSogoOrder(currentPage, pageSize, merCode, tabPosition);
                        showLoadingDialog();
                    }


                } else {
                    showNoNetWorkDlg(getActivity());
                }
            } else {
                reLogin();
            }


        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (adapter != null) {
                adapter.loadMoreEnd();
                adapter.loadMoreFail();
            }
        }


    }

    /**
     * 查询订单数据成功返回信息
     *
     * @param mZorderFoodList
     */

    public void getmNumberOrderListSuccess(CartOrderData mZorderFoodList) {
        // Handles every page reply. The dialog and spinner are cleared first, whatever the
        // outcome.
        hiddenLoadingDialog();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null reply or a null list is treated like an empty first page in the else branch
        // below.
        if (mZorderFoodList != null && mZorderFoodList.getList() != null) {
            if (mZorderFoodList.getList().size() > 0) {
                // Appended for every page, in the same order as adapter.addData below, so
                // positions line up for click handlers.
                orderList.addAll(mZorderFoodList.getList());
            }

            // Worked case: page 1 with 10 orders and hasNextPage true shows the list and leaves
            // load-more open. Page 1 with 0 orders shows the no-data view and ends load-more.
            if (mZorderFoodList.isFirstPage()) {//第一页
                if (mZorderFoodList.getList().size() <= 0) {
                    //当前没有订单数据
                    recyclerView.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    }
                } else {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.addData(mZorderFoodList.getList());
                    if (!mZorderFoodList.isHasNextPage()) {
                        adapter.loadMoreComplete();
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

            } else if (!mZorderFoodList.isFirstPage() && !mZorderFoodList.isLastPage()) {//处于中间列表
                adapter.addData(mZorderFoodList.getList());
                adapter.loadMoreComplete();
            } else if (!mZorderFoodList.isFirstPage() && mZorderFoodList.isLastPage()) {
                adapter.addData(mZorderFoodList.getList());
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        } else {
            // With no usable data the list is hidden, the no-data view is shown, and load-more is
            // closed.
            recyclerView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 根据不同状态的订单来处理点击事件
     *
     * @param baseQuickAdapter
     * @param view
     * @param position
     */
    private void dealDiffStateOrderClickEvent(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The branch depends on the tapped order's own state, not on the tab: 1 awaiting payment,
        // 2 awaiting shipment, 3 awaiting receipt, 4 awaiting review, 5 refund.
        int state = orderList.get(position).getState();

        String orderId = orderList.get(position).getOrderId();

        if (state == 1) {//待支付的按钮点击事件
            try {
                switch (view.getId()) {
                    // The primary button pays for a consumer and closes the order for a merchant.
                    // A close ends in closeOrderSuccess, which reloads the list.
                    case R.id.btn_action://支付
                        if (type == 1) {
                            goPayment(orderList.get(position));
                        }
                        if (type == 2) {//商户端点击  关闭订单
                            presenter.closeOrder(orderId);
                            showProcessingDialog();
                        }
                        break;
                    // Only a consumer can cancel here, using the same close request as the
                    // merchant.
                    case R.id.tv_action2://取消订单
                        if (type == 1) {
                            presenter.closeOrder(orderId);
                            showProcessingDialog();
                        }
                        break;
                    case R.id.tv_action3://查看物流
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (state == 2) {//待发货的按钮点击事件
            switch (view.getId()) {
                // For a consumer this only shows a toast and sends no request. For a merchant it
                // opens the shipping screen with the order.
                case R.id.btn_action://提醒发货
                    if (type == 1) {
                        ToastUtils.showShort("已提醒商家尽快发货");
                    }

                    if (type == 2) {//发货
                        if (orderList.get(position) != null) {
                            intent = new Intent(getActivity(), SendOrderActivity.class);
                            intent.putExtra("order", orderList.get(position));
                            intent.putExtra("type", type);
                            getActivity().startActivity(intent);
                        }
                    }

                    break;
                // Refund requests are open to consumers only and pass the order and type to
                // ApplyRefundActivity.
                case R.id.tv_action2://申请退货
                    if (type == 1) {
                        intent = new Intent(getActivity(), ApplyRefundActivity.class);
                        intent.putExtra("order", orderList.get(position));
                        intent.putExtra("type", type);
                        getActivity().startActivity(intent);
                    }
                    break;
                case R.id.tv_action3: //查看物流
                    intent = new Intent(getActivity(), CheckExpressActivity.class);
                    intent.putExtra("order", orderList.get(position));
                    getActivity().startActivity(intent);
                    break;
                default:

                    break;
            }
        }

        if (state == 3) { //待收货的按钮点击事件
            switch (view.getId()) {
                // Confirming receipt first asks for the payment password. confirmReceiving runs
                // only after six digits have been entered and confirmed.
                case R.id.btn_action://确认收货
                    if (type == 1) {
                        showPasswordDialog(orderList.get(position));

                    }
                    break;
                case R.id.tv_action2://申请退货
                    if (type == 1) {
                        intent = new Intent(getActivity(), ApplyRefundActivity.class);
                        intent.putExtra("order", orderList.get(position));
                        intent.putExtra("type", type);
                        getActivity().startActivity(intent);
                    }
                    break;
                case R.id.tv_action3://查看物流
                    intent = new Intent(getActivity(), CheckExpressActivity.class);
                    intent.putExtra("order", orderList.get(position));
                    getActivity().startActivity(intent);
                    break;
                default:
                    break;
            }
        }

        if (state == 4) {//待回评


            switch (view.getId()) {
                // Awaiting-review orders respond only to the logistics button.
                case R.id.tv_action3: //查看物流
                    intent = new Intent(getActivity(), CheckExpressActivity.class);
                    intent.putExtra("order", orderList.get(position));
                    getActivity().startActivity(intent);
                    break;
                default:
                    break;
            }
        }


        if (state == 5) { //退款订单点击
            try {
                switch (view.getId()) {
                    case R.id.tv_action2://处理退货
                        // Fetches the refund record. selectRefundOrderSuccess then picks the next
                        // screen from its agree and receiving flags.
                        presenter.selectRefundOrder(orderList.get(position));
                        showLoadingDialog();
                        break;
                    case R.id.tv_action3://查看物流
                        intent = new Intent(getActivity(), CheckExpressActivity.class);
                        intent.putExtra("order", orderList.get(position));
                        getActivity().startActivity(intent);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 待支付的订单去付款
     */
    private void goPayment(Order order) {
        // Builds the payment parameters from the order and the session and hands them to
        // WaitPaymentActivity instead of paying here.
        try {

            ZConsumerSale zConsumerSale = new ZConsumerSale();
            HashMap<String, Object> map = new HashMap<>();
            map.put("sogoName", order.getSogoName());
            // Worked example: totalPrice 100 and returnPrice 15 give a discountAmount of 85.
            map.put("discountAmount", order.getTotalPrice().subtract(order.getReturnPrice()));//折扣金额
            map.put("oriAmount", order.getTotalPrice());
            map.put("realityDiscont", order.getConsumerRatio()); //返利比例
            map.put("reaDiscon", order.getPlatformRatio());   //折扣比例
            map.put("assingAmount", order.getReturnPrice());//返利消费金
            map.put("closingAmount", order.getShopsRealPrice());
            map.put("saleCode", "");
            map.put("xNumber", order.getqNumber());
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", order.getMerCode());
            map.put("scheme", order.getScheme());
            map.put("discountCode", order.getDiscountCode());
            map.put("category", 0);
            map.put("token", token);
            // Carries the current payPwd field, which holds whatever the password dialog last
            // recorded, or null.
            map.put("payPwd", payPwd);
            map.put("orderId", order.getOrderId());
            LogUtil.d("orderId = " + order.getOrderId());
            Intent intent = new Intent(getActivity(), WaitPaymentActivity.class);
            // The map is wrapped in SerializableMap so that it can travel in the Bundle under the
            // key "map".
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(map); //传递到待支付页
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", serializableMap);
            intent.putExtras(bundle);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 待收货页面的确认收货的时候弹出密码框
     *
     * @param order
     */

    private CommonDialog.Builder builder = null; //密码输入对话框
    private CustomerKeyboard mCustomerKeyboard; //自定义数字键盘
    private PasswordEditText mPasswordEditText; //密码输入框
    private String payPwd; //支付密码

    /**
     * Builds a new bottom, full-width dialog on every call and replaces the previous builder. The
     * order is captured by the OK listener.
     */
    private void showPasswordDialog(Order order) {
        LogUtil.d("显示密码输入框");
        builder = new CommonDialog.Builder(getActivity())
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        // The dialog cannot be dismissed by back or outside touches, so only delete_dialog or a
        // valid OK closes it.
        builder.setCancelable(false);
        //设置dialog关闭点击事件
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });


        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts only a non-null, six-character payPwd. For example, five entered digits
                // leave the dialog open and turn the title red with a hint.
                if (!StringUtils.isNotNull(payPwd) || payPwd.length() != 6) { //判定密码是否为6位
                    TextView title = builder.getView(R.id.cus_pwd_title);
                    title.setTextColor(Color.parseColor("#ff0000"));
                    title.setText("请输入6位支付密码");

                } else {   //执行确认收货
                    builder.dismiss();
                    confirmReceiving(order, payPwd);
                }
            }


        });
        // The keyboard and password views are looked up after the dialog is shown, and this
        // fragment is registered to receive their click, delete and passwordFull callbacks.
        builder.create().show();
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);


    }

    /**
     * 确认收货
     */

    private void confirmReceiving(Order order, String payPwd) {
        // Sends the same parameter set as goPayment, but with the password from the dialog, to
        // presenter.confirmReceiving, and shows a processing dialog.
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("sogoName", order.getSogoName());  //商品名称
            // discountAmount is totalPrice minus returnPrice, as in goPayment.
            map.put("discountAmount", order.getTotalPrice().subtract(order.getReturnPrice()));  //折扣金额
            map.put("oriAmount", order.getTotalPrice());//原金额
            map.put("realityDiscont", order.getConsumerRatio());//返利比例（消费者）
            map.put("reaDiscon", order.getPlatformRatio());//折扣比例（小平台）
            map.put("assingAmount", order.getReturnPrice());//返利消费金额
            map.put("closingAmount", order.getShopsRealPrice());//请求金额(商家真实金额)
            map.put("saleCode", "");//saleCode
            map.put("xNumber", order.getqNumber());
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", order.getMerCode());//商家编号
            map.put("scheme", order.getScheme());//scheme(第三方快码)
            map.put("discountCode", order.getDiscountCode());//优惠用户码
            map.put("category", 0);
            map.put("token", token);
            map.put("payPwd", payPwd);//支付密码
            map.put("orderId", order.getOrderId());//订单id

            LogUtil.d("orderId = " + order.getOrderId());
            presenter.confirmReceiving(map);
            showLoadingDialog("正在处理请稍后...");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 点击
     *
     * @param number
     */
    @Override
    public void click(String number) {
        // Each keyboard digit is forwarded to the password field, which reports back through
        // passwordFull once it is full.
        mPasswordEditText.addPassword(number);
    }

    /**
     * 删除
     */
    @Override
    public void delete() {
        mPasswordEditText.deleteLastPassword();
        // Any deletion clears payPwd. After a correction the password must again reach full length
        // before passwordFull stores it, so OK cannot submit a stale value.
        payPwd = null;
    }

    /**
     * 密码输入完毕后，回调
     *
     * @param password 用户在PasswordEditText输入的密码
     */
    @Override
    public void passwordFull(String password) {
        // Stores the complete password and makes the OK button visible and active in appearance.
        payPwd = password;
        if (builder != null) { //修改确定按钮文本属性
            TextView ok = builder.getView(R.id.tv_ok);
            ok.setVisibility(View.VISIBLE);
            ok.setText("确定");
            ok.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 数据处理失败
     *
     * @param message
     */
    public void dealOrderFail(String message) {
        // Shared failure callback for order actions: it hides the dialog and shows the message.
        hiddenLoadingDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 获取订单数据失败
     *
     * @param msg
     */
    public void getmNumberOrderListFail(String msg) {
        // Rolls back the page advanced by load-more, so the next attempt requests the same page.
        // For example, a failed page 3 leaves currentPage at 2. Page 1 is never decremented.
        hiddenLoadingDialog();
        ToastUtils.showShort(msg);
        if (currentPage > 1) {
            currentPage--;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            // Ends and fails load-more, and the spinner is stopped as well.
            adapter.loadMoreEnd();
            adapter.loadMoreFail();
        }
    }

    /**
     * 关闭订单成功
     */
    public void closeOrderSuccess(Object object) {
        hiddenLoadingDialog();
        ToastUtils.showShort("订单已关闭");
        // Reloads page 1 so that the closed order shows its new state.
        refresh();
    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onFailure(String tag) {
    }

    @Override
    public void onNoPass(String tag) {
    }






    public void paymentOrderSuccess(String token) {
        hiddenLoadingDialog();
        // The new token is saved, and the success toast shown, only when the reply carries a
        // non-empty token.
        if (StringUtils.isNotEmpty(token)) {
            SaveToken(token);
            ToastUtils.showShort("订单确认收货成功");
        }
    }

    /**
     * 撤销退款申请成功
     *
     * @param token
     */

    public void backoutApplySuccess(String token) {
        hiddenLoadingDialog();
        // The toast is shown unconditionally, while the token is saved only when it is non-empty.
        ToastUtils.showShort("撤销退款申请成功");
        if (StringUtils.isNotEmpty(token)) {
            SaveToken(token);
        }
    }

    /**
     * 查询退货订单成功
     */
    public void selectRefundOrderSuccess(RefundOrder refundOrder, Order order) {
        hiddenLoadingDialog();
        if (refundOrder != null) {

            // isAgree -1, isAgree 0, and isAgree 1 with isReceiving 0 all open
            // DealRefundApplyActivity. isAgree 1 with isReceiving 1 opens
            // SelectRefundAddressActivity. Any other combination, or a null refundOrder, opens
            // nothing.
            if (refundOrder.getIsAgree() == -1) {
                intent = new Intent(getActivity(), DealRefundApplyActivity.class);
                intent.putExtra("refundOrder", refundOrder);
                // The order extra is added only when it is non-null. refundOrder and type are
                // always passed.
                if (order != null) {
                    intent.putExtra("order", order);
                }
                intent.putExtra("type", type);
                getActivity().startActivity(intent);

            } else if (refundOrder.getIsAgree() == 0) {
                intent = new Intent(getActivity(), DealRefundApplyActivity.class);
                intent.putExtra("refundOrder", refundOrder);
                intent.putExtra("type", type);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                getActivity().startActivity(intent);


            } else if (refundOrder.getIsAgree() == 1 && refundOrder.getIsReceiving() == 0) {
                intent = new Intent(getActivity(), DealRefundApplyActivity.class);
                intent.putExtra("refundOrder", refundOrder);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                intent.putExtra("type", type);
                getActivity().startActivity(intent);


            } else if (refundOrder.getIsAgree() == 1 && refundOrder.getIsReceiving() == 1) {
                //查询退款地址
                intent = new Intent(getActivity(), SelectRefundAddressActivity.class);
                intent.putExtra("refundOrder", refundOrder);
                intent.putExtra("type", type);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                getActivity().startActivity(intent);



            }


        }
    }

    public void selectRefundOrderFail(String error) {
        hiddenLoadingDialog();
        ToastUtils.showShort(error);
    }

    /**
     * 退货订单页面跳转
     *
     * @param refundOrder
     * @param order
     */
    public void getRefundOrderSuccess(RefundOrder refundOrder, Order order) {
        hiddenLoadingDialog();
        // Reached from a tap on a state 5 item. The details screen opens only when both objects
        // arrived, carrying the order id, the refund record and the type.
        if (refundOrder != null && order != null) {
            intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            intent.putExtra("refundOrder", refundOrder);
            intent.putExtra("type", type);
            getActivity().startActivity(intent);
        }

    }

}
