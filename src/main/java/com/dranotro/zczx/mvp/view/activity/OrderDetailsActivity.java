/*
 * Shows one order's details and drives its next step, from either the buyer side (type 1) or the
 * receiving side (type 2), as read from the launching intent. onCreate reads orderId, refundOrder
 * and type and asks the presenter to fetch the order; the presenter answers through onSuccess,
 * which stores the order and its state and then sets labels, time rows and up to three action
 * buttons for states 1 to 6. Button clicks branch on the stored state and type to pay, close the
 * order, query the refund, open refund or express screens, or open a bottom password dialog whose
 * six-digit entry feeds confirmReceiving. The other presenter callbacks hide the loading dialog
 * and then finish, refresh or navigate. The order and state fields are set only by onSuccess, so
 * the click handlers depend on a completed fetch.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.bean.SerializableMap;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.RefundOrder;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.OrderDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.OrderItemListAdapter;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.custom_view.PasswordEditText;
import com.dranotro.zczx.mvp.view.custom_view.dialog.CommonDialog;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;

//  订单详情界面
public class OrderDetailsActivity extends BaseActivity
        implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {

    //  标题
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    //  收货人联系信息
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.iv_change_express_info)
    ImageView ivChangeExpressInfo;
    @BindView(R.id.iv_go_express_info)
    ImageView ivGoExpressInfo;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    //  订单信息
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_return_points)
    TextView tvReturnPoints;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_sogo_name)
    TextView tvSogoName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_sogo)
    LinearLayout llSogo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    //  订单编号
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;

    //  订单时间
    @BindView(R.id.ll_close_time)
    LinearLayout llCloseTime;
    @BindView(R.id.ll_receiving_time)
    LinearLayout llReceivingTime;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout llOrderPayTime;
    @BindView(R.id.ll_create_time)
    LinearLayout llCreateTime;
    @BindView(R.id.ll_update_time)
    LinearLayout llUpdateTime;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;

    //  操作按钮
    @BindView(R.id.btn_action1)
    Button btnAction1;
    @BindView(R.id.btn_action2)
    Button btnAction2;
    @BindView(R.id.btn_action3)
    Button btnAction3;
    @BindView(R.id.tv_order_update_time)
    TextView tvOrderUpdateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_close_time)
    TextView tvOrderCloseTime;
    @BindView(R.id.tv_order_receiving_time)
    TextView tvOrderReceivingTime;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;


    /**
     * Created lazily by whichever of onCreate, refresh or onViewClicked runs first, then reused by
     * all of them.
     */
    private OrderDetailsActivityPresenter presenter;
    /**
     * Assigned only in onSuccess, and only when the response and its item list are non-null; the
     * click handlers and the payment and receipt maps read it.
     */
    private Order order;
    private Intent intent;
    /**
     * Copy of order.getState() taken in onSuccess. It stays 0 until the first successful load, so
     * no state branch in onViewClicked matches before then.
     */
    private int state;
    /**
     * Read from the "orderId" extra; refresh fetches the same id again.
     */
    private String orderId;

    //  用户进入订单详情的类型(1：我的订单，2：收到的订单)
    private int type = 0;

    // 退款订单
    private RefundOrder refundOrder = null;

    /**
     * Replaced with a new adapter on every onSuccess, including each refresh.
     */
    private OrderItemListAdapter adapter;

    private CustomerKeyboard mCustomerKeyboard;
    private PasswordEditText mPasswordEditText;
    /**
     * Set by passwordFull when six digits are entered and cleared by delete(). Otherwise it keeps
     * the last full entry. goPayment also sends whatever it holds at that moment, which is null if
     * no password has been entered.
     */
    private String payPwd;
    /**
     * Builder of the most recently opened password dialog; the dialog's listeners and passwordFull
     * reach its views through it.
     */
    private CommonDialog.Builder builder = null;

    @Override
    public int getLayoutId() {
        // onCreate passes this to setContentView before ButterKnife binds the fields below.
        return R.layout.activity_order_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception in setup is only printed, so the activity stays open with whatever was
        // bound.
        try {
            super.onCreate(savedInstanceState);
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            orderId = getIntent().getStringExtra("orderId");
            // May be null. In that case the state 5 branch of onSuccess touches none of the three
            // buttons, because both of its zSave checks require a refund order.
            refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
            // Defaults to 0 when the extra is absent, and then no type-specific branch anywhere in
            // this class matches.
            type = getIntent().getIntExtra("type", 0);
            if (isLogin) {
                // A fetch needs both a connection and a non-null id; if either is missing, the
                // no-network dialog is shown.
                if (isNetWorkConmected() && StringUtils.isNotNull(orderId)) {
                    if (presenter == null) {
                        presenter = new OrderDetailsActivityPresenter(this);
                    }
                    // The request is sent before the loading dialog is shown; onSuccess or one of
                    // the other callbacks hides it.
                    presenter.getOderDetailsByOrderId(orderId);
                    showLoadingDialog();
                } else {
                    showNoNetWorkDlg(OrderDetailsActivity.this);
                }
            } else {
                reLogin();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads the same order after a change, such as a successful receipt confirmation. Unlike
     * onCreate, it does not check login or network first.
     */
    public void refresh() {
        try {
            if (presenter == null) {
                presenter = new OrderDetailsActivityPresenter(this);
            }
            presenter.getOderDetailsByOrderId(orderId);
            showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes clicks on each listed view id to this method.
     */
    @OnClick({2131297067, R.id.toolbar_back, R.id.iv_go_express_info, R.id.btn_action1, R.id.btn_action2, R.id.btn_action3})
    public void onViewClicked(View view) {
        // Every click first requires a logged-in user; otherwise it goes to reLogin and stops.
        if (!isLogin()) {
            reLogin();
            return;
        }
        // Without a loaded order, a click shows the missing-order toast and finishes the activity.
        if (order == null) {
            ToastUtils.showShort("订单信息缺失");
            finish();
        }
        if (presenter == null) {
            presenter = new OrderDetailsActivityPresenter(this);
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_go_express_info:
                // The tracking screen opens only from state 3 upward. For example, state 2
                // (awaiting shipment) does nothing here, while states 3, 4, 5 and 6 open
                // CheckExpressActivity with the order.
                if (order != null && order.getState() >= 3) {
                    intent = new Intent(this, CheckExpressActivity.class);
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
                break;
            case R.id.btn_action1:

                //  我的订单界面
                if (type == 1) {
                    if (state == 1) {
                        goPayment(order);
                    }
                    if (state == 2) {
                        //  已提醒卖家尽快发货
                        ToastUtils.showShort("已提醒卖家尽快发货");
                    }
                    if (state == 3 || state == 5) {
                        showPasswordDialog(order);
                    }
                }

                //  收到的订单界面
                if (type == 2) {
                    // On the receiving side btnAction1 is visible only in state 2 (labelled "发货"),
                    // and it opens SendOrderActivity with the order and type.
                    if (state == 2) {
                        intent = new Intent(OrderDetailsActivity.this, SendOrderActivity.class);
                        intent.putExtra("order", order);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btn_action2:  //  取消订单   退款进度    申请退款
                try {

                    // State 1 shows "取消订单" for both types, so closing needs no type check.
                    // closeOrderSuccess then hides the dialog, shows a toast and finishes.
                    if (state == 1) {
                        presenter.closeOrder(order.getOrderId());
                        showProcessingDialog();
                    }
                    // State 5 shows "退款进度". The lookup result comes back through
                    // selectRefundOrderSuccess, which chooses the refund screen.
                    if (state == 5) {
                        presenter.selectRefundOrder(order);
                        showLoadingDialog();
                    }

                    // Refund application is open only to the buyer, in states 2 and 3. For type 2,
                    // onSuccess hides btnAction2 in those states.
                    if (type == 1) {
                        if (state == 2 || state == 3) {
                            //  申请退款
                            intent = new Intent(OrderDetailsActivity.this, ApplyRefundActivity.class);
                            intent.putExtra("order", order);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_action3:
                // Same tracking screen as the arrow icon, shown as "查看快递" in states 3, 4 and 5.
                if (state == 3 || state == 4 || state == 5) {
                    //  物流信息
                    intent = new Intent(this, CheckExpressActivity.class);
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
                break;
        }
    }

    //  请求成功后更新显示数据
    public void onSuccess(Order data) {
        // Only a response that has an item list updates the screen; for anything else the loading
        // dialog is just hidden. If the return or total price is null, the exception is caught
        // here and the fields and buttons after that point keep their previous values.
        try {
            hiddenLoadingDialog();
            if (data != null && data.getOrderItemList() != null) {
                order = data;
                initAdapter(data);
                tvName.setText(data.getAddressee());
                tvPhone.setText(data.getAddresseePhone());
                tvAddress.setText(data.getAddresseeAddress());
                // Remarks and store name are written only when non-empty, so otherwise the
                // layout's text stays.
                if (StringUtils.isNotEmpty(data.getRemarks())) {
                    tvRemark.setText(data.getRemarks());
                }
                if (StringUtils.isNotEmpty(data.getSogoName())) {
                    tvSogoName.setText(data.getSogoName());
                }
                // Postage is shown as a number only when it is present and positive; null or zero
                // shows the free-shipping text.
                if (data.getPostage() != null && data.getPostage().compareTo(new BigDecimal(0)) > 0) {
                    tvPostage.setText(String.valueOf(data.getPostage()));
                } else {
                    tvPostage.setText("包邮");
                }
                // setScale(2, ROUND_DOWN) truncates rather than rounds: a return price of 12.349
                // shows as "¥ 12.34 ".
                tvReturnPoints.setText(String.format("¥ %S ", String.valueOf(data.getReturnPrice().setScale(2, BigDecimal.ROUND_DOWN))));
                tvOrderTotalPrice.setText(String.format("¥ %S", String.valueOf(data.getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN))));
                tvOrderCode.setText(data.getOrderId());
                // The branches below are separate ifs on this value, one each for 1 to 6. Any
                // other value leaves buttons and time rows as they were.
                state = data.getState();

                //  待付款
                if (state == 1) {
                    // State 1, unpaid: no tracking arrow. The buyer gets "付款" on btnAction1, while
                    // the receiving side has btnAction1 hidden. Both get "取消订单", and only the
                    // creation time row is shown.
                    ivGoExpressInfo.setVisibility(View.GONE);
                    if (type == 1) {
                        tvOrderState.setText("待付款");
                        tvOrderStatus.setText("订单状态: 待付款");
                        btnAction1.setText("付款");
                        btnAction1.setVisibility(View.VISIBLE);
                    }
                    if (type == 2) {
                        tvOrderState.setText("订单状态: 等待买家付款");
                        tvOrderStatus.setText("订单状态: 等待买家付款");
                        btnAction1.setVisibility(View.GONE);
                    }
                    btnAction2.setVisibility(View.VISIBLE);
                    btnAction2.setText("取消订单");
                    btnAction3.setVisibility(View.GONE);
                    llCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText(data.getCreateTime());
                    llOrderPayTime.setVisibility(View.GONE);
                    llSendTime.setVisibility(View.GONE);
                    llReceivingTime.setVisibility(View.GONE);
                    llCloseTime.setVisibility(View.GONE);
                    llUpdateTime.setVisibility(View.GONE);
                }

                //  待发货
                if (state == 2) {
                    // State 2, paid and awaiting shipment: the buyer gets a reminder button and a
                    // refund button, and the receiving side gets only the ship button. The
                    // creation and payment time rows are shown.
                    ivGoExpressInfo.setVisibility(View.GONE);
                    if (type == 1) {
                        tvOrderState.setText("订单状态: 等待卖家发货");
                        tvOrderStatus.setText("订单状态: 等待卖家发货");
                        btnAction1.setText("提醒卖家发货");
                        btnAction1.setVisibility(View.VISIBLE);
                        btnAction2.setVisibility(View.VISIBLE);
                        btnAction2.setText("申请退款");
                        btnAction3.setVisibility(View.GONE);
                    }
                    if (type == 2) {
                        tvOrderState.setText("订单状态: 待发货");
                        tvOrderStatus.setText("订单状态: 待发货");
                        btnAction1.setText("发货");
                        btnAction1.setVisibility(View.VISIBLE);
                        btnAction2.setVisibility(View.GONE);
                        btnAction3.setVisibility(View.GONE);
                    }
                    llCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText(data.getCreateTime());
                    llOrderPayTime.setVisibility(View.VISIBLE);
                    tvOrderPayTime.setText(data.getPaymentTime());
                    llSendTime.setVisibility(View.GONE);
                    llReceivingTime.setVisibility(View.GONE);
                    llCloseTime.setVisibility(View.GONE);
                    llUpdateTime.setVisibility(View.GONE);
                }

                //  已发货
                if (state == 3) {
                    // State 3, shipped: the tracking arrow and "查看快递" are shown for both types.
                    // Only the buyer gets confirm-receipt and refund buttons. The send time row is
                    // added.
                    tvOrderState.setText("已发货");
                    tvOrderStatus.setText("订单状态: 已发货");
                    ivGoExpressInfo.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        btnAction1.setText("确认收货");
                        btnAction1.setVisibility(View.VISIBLE);
                        btnAction2.setText("申请退款");
                        btnAction2.setVisibility(View.VISIBLE);
                    }
                    if (type == 2) {
                        btnAction1.setVisibility(View.GONE);
                        btnAction2.setVisibility(View.GONE);
                    }

                    btnAction3.setText("查看快递");
                    btnAction3.setVisibility(View.VISIBLE);
                    llCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText(data.getCreateTime());
                    llOrderPayTime.setVisibility(View.VISIBLE);
                    tvOrderPayTime.setText(data.getPaymentTime());
                    llSendTime.setVisibility(View.VISIBLE);
                    tvOrderSendTime.setText(data.getSendTime());
                    llReceivingTime.setVisibility(View.GONE);
                    llCloseTime.setVisibility(View.GONE);
                    llUpdateTime.setVisibility(View.GONE);
                }

                //  交易成功
                if (state == 4) {
                    {
                        // State 4, completed: only "查看快递" remains, and every time row except close
                        // and update is shown. The receiving time row is filled from getEndTime.
                        tvOrderState.setText("交易成功");
                        tvOrderStatus.setText("订单状态: 交易成功");
                        ivGoExpressInfo.setVisibility(View.VISIBLE);
                        btnAction1.setVisibility(View.GONE);
                        btnAction2.setVisibility(View.GONE);
                        btnAction3.setText("查看快递");
                        btnAction3.setVisibility(View.VISIBLE);
                        llReceivingTime.setVisibility(View.VISIBLE);
                        tvOrderReceivingTime.setText(data.getEndTime());
                        llCreateTime.setVisibility(View.VISIBLE);
                        tvOrderCreateTime.setText(data.getCreateTime());
                        llOrderPayTime.setVisibility(View.VISIBLE);
                        tvOrderPayTime.setText(data.getPaymentTime());
                        llSendTime.setVisibility(View.VISIBLE);
                        tvOrderSendTime.setText(data.getSendTime());
                        llReceivingTime.setVisibility(View.VISIBLE);
                        tvOrderReceivingTime.setText(data.getEndTime());
                        llCloseTime.setVisibility(View.GONE);
                        llUpdateTime.setVisibility(View.GONE);
                    }
                }

                //  退款中
                if (state == 5) {
                    // State 5, refund in progress: the refund order's zSave picks the layout.
                    // Value 2 shows only "退款进度". Value 3 also shows the send time, "查看快递", and for
                    // the buyer "确认收货". Any other value, or no refund order, leaves the three
                    // buttons unchanged.
                    tvOrderState.setText("退款中");
                    tvOrderStatus.setText("订单状态: 退款申请中");
                    llOrderPayTime.setVisibility(View.VISIBLE);
                    tvOrderPayTime.setText(data.getPaymentTime());
                    if (refundOrder != null && refundOrder.getzSave() == 2) {
                        ivGoExpressInfo.setVisibility(View.GONE);
                        btnAction1.setVisibility(View.GONE);
                        btnAction2.setVisibility(View.VISIBLE);
                        btnAction2.setText("退款进度");
                        btnAction3.setVisibility(View.GONE);
                        llSendTime.setVisibility(View.GONE);
                    }
                    if (refundOrder != null && refundOrder.getzSave() == 3) {
                        ivGoExpressInfo.setVisibility(View.VISIBLE);
                        llSendTime.setVisibility(View.VISIBLE);
                        tvOrderSendTime.setText(data.getSendTime());
                        if (type == 1) {
                            btnAction1.setVisibility(View.VISIBLE);
                            btnAction1.setText("确认收货");
                        }
                        if (type == 2) {    //  收到的订单
                            btnAction1.setVisibility(View.GONE);
                        }
                        btnAction2.setVisibility(View.VISIBLE);
                        btnAction2.setText("退款进度");
                        btnAction3.setVisibility(View.VISIBLE);
                        btnAction3.setText("查看快递");
                    }

                    llCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText(data.getCreateTime());
                    llReceivingTime.setVisibility(View.GONE);
                    llCloseTime.setVisibility(View.GONE);
                    // The update time row is turned on only when the refund order has a non-empty
                    // update time; otherwise its visibility is not changed here.
                    if (refundOrder != null && StringUtils.isNotEmpty(refundOrder.getUpdateTime())) {
                        llUpdateTime.setVisibility(View.VISIBLE);
                        tvOrderUpdateTime.setText(refundOrder.getUpdateTime());
                    }
                }

                //  交易关闭
                if (state == 6) {
                    // State 6, closed: all action buttons are hidden and every time row except the
                    // update row is shown. The tracking arrow is not changed here, and tapping it
                    // still opens tracking because the state is at least 3.
                    tvOrderState.setText("交易关闭");
                    tvOrderStatus.setText("订单状态: 交易关闭");
                    btnAction1.setVisibility(View.GONE);
                    btnAction2.setVisibility(View.GONE);
                    btnAction3.setVisibility(View.GONE);
                    llCreateTime.setVisibility(View.VISIBLE);
                    tvOrderCreateTime.setText(data.getCreateTime());
                    llOrderPayTime.setVisibility(View.VISIBLE);
                    tvOrderPayTime.setText(data.getPaymentTime());
                    llSendTime.setVisibility(View.VISIBLE);
                    tvOrderSendTime.setText(data.getSendTime());
                    llReceivingTime.setVisibility(View.VISIBLE);
                    tvOrderReceivingTime.setText(data.getEndTime());
                    llCloseTime.setVisibility(View.VISIBLE);
                    tvOrderCloseTime.setText(data.getCloseTime());
                    llUpdateTime.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  实例化adapter
    private void initAdapter(Order order) {
        try {
            // A fresh layout manager and adapter are installed on each call, so a refresh replaces
            // the item list.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new OrderItemListAdapter(R.layout.item_my_order_child, 1, order);
            recyclerView.setAdapter(adapter);
            // The item and child click listeners are set but do nothing.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            // Each call adds one more scroll listener; all of them do the same pause or resume.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Glide requests are paused while the list moves and resumed once it is idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //  恢复Glide加载图片
                        Glide.with(OrderDetailsActivity.this).resumeRequests();
                    } else {
                        //  禁止Glide加载图片
                        Glide.with(OrderDetailsActivity.this).pauseRequests();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //  付款操作
    private void goPayment(Order order) {
        try {
            new ZConsumerSale();
            HashMap map = new HashMap<>();
            map.put("sogoName", order.getSogoName());
            //  减免面额(用户节省的实际成本)
            map.put("discountAmount", order.getTotalPrice().subtract(order.getReturnPrice()));
            //  消费金额最初价格
            map.put("oriAmount", order.getTotalPrice());
            //  消费者折扣点
            map.put("realityDiscont", order.getConsumerRatio());
            //  业务发展商分成点
            map.put("reaDiscon", order.getPlatformRatio());
            //  商家消费金额   消费返利
            map.put("assingAmount", order.getReturnPrice());
            //  商家收款金额
            map.put("closingAmount", order.getShopsRealPrice());
            //  折扣券劵码
            map.put("saleCode", "");
            //  门店交易流水号
            map.put("xNumber", order.getqNumber());
            //  消费者编号
            map.put("mNumber", zMember.getmNumber());
            //  商家编号
            map.put("merCode", order.getMerCode());
            //  合作方案
            map.put("scheme", order.getScheme());
            //  门店优惠券号
            map.put("discountCode", order.getDiscountCode());
            //  是否使用了折扣券
            map.put("category", 0);
            //  安全码
            map.put("token", token);
            //  六位支付密码
            map.put("payPwd", payPwd);
            //  订单id
            map.put("orderId", order.getOrderId());

            //  只记录键名，避免安全码和支付密码写入日志
            LogUtil.d("map keys = " + map.keySet().toString());
            // WaitPaymentActivity receives the map as a SerializableMap under the key "map".
            Intent intent = new Intent(this, WaitPaymentActivity.class);
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", serializableMap);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  显示自定义键盘弹窗
    private void showPasswordDialog(final Order order) {
        //  自定义键盘弹窗
        builder = new CommonDialog.Builder(this)
                .fullWidth()
                .fromBottom()
                .setView(R.layout.dialog_customer_keyboard);
        builder.setCancelable(false);
        builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer or more than six characters, or none at all, leaves the dialog open and
                // turns its title into a red prompt. With exactly six, the dialog closes and the
                // receipt request is sent.
                if (!StringUtils.isNotNull(payPwd) || payPwd.length() != 6) {
                    TextView tvTitle = builder.getView(R.id.cus_pwd_title);
                    tvTitle.setTextColor(Color.parseColor("#ff0000"));
                    tvTitle.setText("请输入6位支付密码");
                } else {
                    builder.dismiss();
                    //  确认收货
                    confirmReceiving(order, payPwd);
                }
            }
        });
        // The keyboard and password field are looked up only after show() and are wired to this
        // activity. The activity's click, delete and passwordFull methods forward keys and capture
        // the completed entry.
        builder.create().show();

        //  弹键盘
        mCustomerKeyboard = builder.getView(R.id.custom_key_board);
        mCustomerKeyboard.setOnCustomerKeyboardClickListener(this);

        mPasswordEditText = builder.getView(R.id.password_edit_text);
        mPasswordEditText.setOnPasswordFullListener(this);
    }

    @Override
    public void click(String number) {
        // Forwards each digit pressed on the custom keyboard to the password field.
        mPasswordEditText.addPassword(number);
    }

    @Override
    public void delete() {
        // Removing a digit means the entry is no longer full, so payPwd is cleared; passwordFull
        // sets it again once six digits are back.
        mPasswordEditText.deleteLastPassword();
        payPwd = null;
    }


    //  确认收货
    private void confirmReceiving(Order order, String payPwd) {
        try {
            HashMap map = new HashMap<>();
            map.put("sogoName", order.getSogoName());
            //  减免面额(用户节省的实际成本)
            map.put("discountAmount", order.getTotalPrice().subtract(order.getReturnPrice()));
            //  消费金额最初价格
            map.put("oriAmount", order.getTotalPrice());
            //  消费者折扣点
            map.put("realityDiscont", order.getConsumerRatio());
            //  业务发展商分成点
            map.put("reaDiscon", order.getPlatformRatio());
            //  商家消费金额   消费返利
            map.put("assingAmount", order.getReturnPrice());
            //  商家收款金额
            map.put("closingAmount", order.getShopsRealPrice());
            //  折扣券劵码
            map.put("saleCode", "");
            //  门店交易流水号
            map.put("xNumber", order.getqNumber());
            //  消费者编号
            map.put("mNumber", zMember.getmNumber());
            //  商家编号
            map.put("merCode", order.getMerCode());
            //  合作方案
            map.put("scheme", order.getScheme());
            //  门店优惠券号
            map.put("discountCode", order.getDiscountCode());
            //  是否使用了折扣券
            map.put("category", 0);
            //  安全码
            map.put("token", token);
            //  六位支付密码
            map.put("payPwd", payPwd);
            //  订单id
            map.put("orderId", order.getOrderId());

            //  只记录键名，避免安全码和支付密码写入日志
            LogUtil.d("map keys = " + map.keySet().toString());
            presenter.confirmReceiving(map);
            showLoadingDialog("正在处理请稍后...");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void passwordFull(String payPwd) {
        // Called when six digits are entered. It stores them for the OK check and reveals the OK
        // button with dark text.
        this.payPwd = payPwd;
        if (builder != null) {
            TextView tvOK = builder.getView(R.id.tv_ok);
            tvOK.setVisibility(View.VISIBLE);
            tvOK.setText("确定");
            tvOK.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The response object is ignored; success only shows a toast and finishes the activity.
     */
    public void closeOrderSuccess(Object o) {
        hiddenLoadingDialog();
        ToastUtils.showShort("订单已关闭");
        finish();
    }

    /**
     * Hides the dialog and shows the message; the activity stays on the same order.
     */
    public void dealOrderFail(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShort(msg);
    }

    /**
     * A new token is saved and the order reloaded only when the token is non-empty. With an empty
     * token, only the loading dialog is hidden and no message appears.
     */
    public void confirmReceivingSuccess(String token) {
        hiddenLoadingDialog();
        if (StringUtils.isNotEmpty(token)) {
            saveToken(token);
            ToastUtils.showShort("确认收货成功");
            refresh();
        }
    }

    //  查询退款单成功
    public void selectRefundOrderSuccess(RefundOrder refundOrders, Order order) {
        hiddenLoadingDialog();
        if (refundOrders != null) {
            this.refundOrder = refundOrders;
            intent = new Intent(OrderDetailsActivity.this, DealRefundApplyActivity.class);
            if (refundOrders.getIsAgree() == -1) {
                intent.putExtra("refundOrder", refundOrders);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                intent.putExtra("type", type);
                startActivity(intent);
            }
            else if (refundOrders.getIsAgree() == 0) {
                intent.putExtra("refundOrder", refundOrders);
                intent.putExtra("type",type);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                startActivity(intent);
            }
            else if (refundOrders.getIsAgree() == 1 && refundOrders.getIsReceiving() == 0) {
                intent.putExtra("refundOrder", refundOrders);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                intent.putExtra("type", type);
                startActivity(intent);
            } else if (refundOrders.getIsAgree() == 1 && refundOrders.getIsReceiving() == 1) {
                //  跳转到选择退款地址
                intent = new Intent(OrderDetailsActivity.this, SelectRefundAddressActivity.class);
                intent.putExtra("refundOrder", refundOrders);
                intent.putExtra("type", type);
                if (order != null) {
                    intent.putExtra("order", order);
                }
                startActivity(intent);
                finish();
            }
        }
    }

}
