/*
 * Shows an order-confirmation screen for the cart items, shop and sale record passed in the
 * launching Intent, lets the user pick a delivery address, and submits the order. onCreate checks
 * the extras, then builds three parallel structures: cartItemList for the adapter, selectedList
 * for lookup by goodsId, and orderItemList for the order lines. add and minus send an adjusted
 * cart map to the presenter, and its callback getCartItemListSuccess rebuilds all three and
 * requests a fresh sale record through update. Submitting needs an address from onActivityResult;
 * insertOrder then posts an Order, and insertOrderSuccess hands off to goPayOrder, which packs the
 * sale figures for the payment screen. Every loading dialog shown before a presenter call is
 * hidden by the matching success, failure or error callback.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.model.bean.SerializableMap;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.OrderItem;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.SubmitOrderActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.SelectAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.add_bank)
    ImageView addBank;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_sogo)
    LinearLayout llSogo;
    @BindView(R.id.tv_sogo_name)
    TextView tvSogoName;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.ll_submit_order)
    LinearLayout llSubmitOrder;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Empty until onCreate copies the sale's discount code; submission is refused while it is
     * empty.
     */
    private String discountCode = "";
    private List<CartItem> cartItemList;
    /**
     * Unrounded sum of count × price over all items; submission needs it to be greater than zero.
     */
    private BigDecimal totalPrices = new BigDecimal(0);
    private SubmitOrderActivityPresenter presenter;
    private HashMap<String, Object> map;
    private SelectAdapter adapter;
    /**
     * Cart items keyed by goodsId. If two items share a goodsId, SparseArray.append replaces the
     * earlier entry, so the later item wins.
     */
    private SparseArray<CartItem> selectedList;
    private ZConsumerSale zConsumerSale = null;
    /**
     * One OrderItem per non-null cart item, kept in the same order as cartItemList and sent as the
     * order's lines.
     */
    private List<OrderItem> orderItemList;
    private ShopsBean shopInfo;
    private Order order;
    private String orderId;
    /**
     * Never changed here; passed as-is to the payment and result screens.
     */
    private String category = "0";
    private ProgressDialog dialog;
    @BindView(R.id.ll_do_select)
    LinearLayout llDoSelect;
    @BindView(R.id.ll_remarks)
    LinearLayout llRemarks;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    /**
     * Stays null until an address comes back from SelectAddressActivity, and submission is blocked
     * until then.
     */
    private IntegralReceiptinfo receiptinfo;
    private String sogoName = "";

    private String contactIcon = "";
    private String sogoIcon = "";
    /**
     * Extra key/value data from the sale record, scanned in goPayOrder for the shop name and icon.
     */
    private Map<String, Object> saleMap = null;
    /**
     * Reused across goPayOrder calls, so each call overwrites the same keys rather than starting
     * from an empty map.
     */
    HashMap<String, Object> map1 = new HashMap<>();

    /**
     * These five amounts are copied from the sale record in goPayOrder and later read by
     * dealOrderSuccess.
     */
    private BigDecimal closingAmount = BigDecimal.valueOf(0);

    private BigDecimal oriAmount = BigDecimal.valueOf(0);

    private BigDecimal realityDiscont = BigDecimal.valueOf(0);

    private BigDecimal reaDiscon = BigDecimal.valueOf(0);

    private BigDecimal assingAmount = BigDecimal.valueOf(0);

    private Intent intent;
    /**
     * Derived as oriAmount − assingAmount − closingAmount in goPayOrder.
     */
    private BigDecimal rebate = new BigDecimal(0);//    返佣
    private String oriPrice = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (toolbarTitle != null) {
            toolbarTitle.setText("提交订单");
        }

        // Missing or wrongly typed extras leave these null, and the screen then closes at the
        // final else without a message.
        cartItemList = (List<CartItem>) getIntent().getSerializableExtra("cartItemList");
        shopInfo = (ShopsBean) getIntent().getSerializableExtra("shopInfo");
        zConsumerSale = (ZConsumerSale) getIntent().getSerializableExtra("zConsumerSale");
        if (cartItemList != null && cartItemList.size() > 0 && shopInfo != null && zConsumerSale != null) {
            tvSogoName.setText(shopInfo.getSogoName());
            BigDecimal totalP = new BigDecimal(0);
            if (selectedList == null) {
                selectedList = new SparseArray<>();
            } else {
                selectedList.clear();
            }
            // A sale record without a discount code shows a toast and closes the screen, because
            // every later request depends on that code.
            if (StringUtils.isNotNull(zConsumerSale.getDiscountCode())) {
                discountCode = zConsumerSale.getDiscountCode();
                if (orderItemList == null) {
                    orderItemList = new ArrayList<>();
                }
                BigDecimal tempPrices = new BigDecimal(0);
                // Each item adds count × price to totalP. For example, 3 × 2.50 and 1 × 4.00 give
                // 11.50. Null items are skipped and never reach the adapter's lookup or the order
                // lines.
                for (CartItem item : cartItemList) {
                    if (item != null) {
                        selectedList.append(item.getGoodsId(), item);
                        int count = item.getCount();
                        tempPrices = BigDecimal.valueOf(item.getCount()).multiply(item.getPrice());
                        totalP = totalP.add(tempPrices);
                        OrderItem orderItem = new OrderItem();
                        orderItem.setCount(item.getCount());
                        orderItem.setGoodsId(item.getGoodsId());
                        orderItem.setGoodsImg(item.getGoodsImgUrl());
                        orderItem.setGoodsName(item.getGoodsName());
                        orderItem.setMerCode(item.getMerCode());
                        orderItem.setOrderId("");
                        orderItem.setPrice(item.getPrice());
                        // Line totals are truncated to two decimals, not rounded. Price 1.333 × 2
                        // = 2.666 becomes 2.66, while totalP keeps the full 2.666.
                        orderItem.setTotalPrice(item.getPrice().multiply(new BigDecimal(item.getCount())).setScale(2, BigDecimal.ROUND_DOWN));
                        orderItemList.add(orderItem);
                    }
                }
                // A total of zero, which happens when every item is null or priced at zero, greys
                // out and disables the submit button.
                if (totalP.compareTo(BigDecimal.valueOf(0)) > 0) {
                    totalPrices = totalP;
                    tvSubmitOrder.setTextColor(getResources().getColor(R.color.black));
                    tvSubmitOrder.setText("提交订单");
                    tvSubmitOrder.setEnabled(true);
                } else {
                    totalPrices = totalP;
                    tvSubmitOrder.setTextColor(getResources().getColor(R.color.text_color_02));
                    tvSubmitOrder.setText("提交订单");
                    tvSubmitOrder.setEnabled(false);
                }
                // The displayed total is truncated the same way, so 10.999 shows as 10.99 while
                // totalPrices keeps 10.999.
                tvTotalPrice.setText("合计: ¥" + totalP.setScale(2, BigDecimal.ROUND_DOWN));
                // The presenter is created only on this path. add, minus and update call it
                // without a null check, so they rely on onCreate having got this far.
                presenter = new SubmitOrderActivityPresenter(this);
                initAdapter();
            } else {
                ToastUtils.showShortToast(this, "折扣不能为空");
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The adapter holds the same cartItemList reference. Clearing and refilling that list in
     * getCartItemListSuccess and update, followed by notifyDataSetChanged, refreshes the rows
     * without building a new adapter.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAdapter(this, cartItemList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * fl_address opens address selection, and the back arrow closes the screen. tv_submit_order
     * checks the address first, then the order data, then the login state, and calls insertOrder
     * only if all three pass.
     */
    @OnClick({R.id.toolbar_back, R.id.iv_address, R.id.fl_address, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_address:
                break;
            case R.id.fl_address:
                // integralAccountId, zMember, isLogin and token are inherited session fields. An
                // empty account id sends the user to log in instead of picking an address.
                if (StringUtils.isNotNull(integralAccountId)) {
                    Intent intent = new Intent(this, SelectAddressActivity.class);
                    // Request code 1 must match the check in onActivityResult, or the chosen
                    // address is ignored.
                    startActivityForResult(intent, 1);
                } else {
                    reLogin();
                }

                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_submit_order:
                if (receiptinfo != null) {
                    LogUtil.d("receiptinfo = " + receiptinfo.toString());
                    // If any of these order checks fails, the values are only logged and the user
                    // sees no message.
                    if (StringUtils.isNotNull(discountCode) && totalPrices.compareTo(new BigDecimal(0)) > 0 && zConsumerSale != null
                            && orderItemList != null && orderItemList.size() > 0) {
                        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                            LogUtil.d("zConsumerSale = " + zConsumerSale);
                            LogUtil.d("discountCode = " + discountCode);
                            LogUtil.d("totalPrices = " + totalPrices);
                            LogUtil.d("orderItemList = " + orderItemList.toString());

                            insertOrder(zConsumerSale, token);
                        } else {
                            LogUtil.d("重新登录");
                            reLogin();
                        }
                    } else {
                        LogUtil.d("discountCode = " + discountCode);
                        LogUtil.d("totalPrices = " + totalPrices);
                        LogUtil.d("zConsumerSale = " + zConsumerSale);
                    }
                } else {
                    com.dranotro.zczx.utils.ToastUtils.showShort("请选择配送地址");
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and resultCode is not checked, so any returned Intent
        // carrying a non-null "result" extra is taken as the address.
        if (requestCode == 1) {
            if (requestCode == 1) {
                if (data != null) {
                    if (data.getSerializableExtra("result") != null) {
                        if (data.getSerializableExtra("result") != null) {
                            this.receiptinfo = (IntegralReceiptinfo) data.getSerializableExtra("result");
                            LogUtil.d("result = " + data.getSerializableExtra("result"));
                            // Hides the "select address" prompt and shows the filled address card
                            // in its place.
                            llDoSelect.setVisibility(View.GONE);
                            llSelectAddress.setVisibility(View.VISIBLE);

                            // Name and phone are trimmed before display. Fields that fail the
                            // StringUtils check keep their previous text.
                            if (StringUtils.isNotNull(receiptinfo.getAddressee())) {
                                tvName.setText(receiptinfo.getAddressee().toString().trim());
                            }
                            if (StringUtils.isNotNull(receiptinfo.getPhone())) {
                                tvPhone.setText(receiptinfo.getPhone().toString().trim());
                            }
                            if (StringUtils.isNotNull(receiptinfo.getAddress().toString().trim())) {
                                tvAddress.setText(receiptinfo.getAddress());
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the tapped item back to the presenter with its count raised by one. date must be a
     * CartItem; any other type throws a ClassCastException, which is caught and printed, and no
     * dialog is shown.
     */
    public void add(Object date, boolean flag) {
        try {
            // The map field is reused for every request and cleared first, so no key survives from
            // the previous add or minus.
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }


            // For example, an item with count 2 is sent with count 3. The local item is not
            // changed here; the new count arrives only through getCartItemListSuccess.
            map.put("count", ((CartItem) date).getCount() + 1);
            // Here mNumber comes from the cart item, whereas minus takes it from the logged-in
            // member.
            map.put("mNumber", ((CartItem) date).getmNumber());
            map.put("merCode", ((CartItem) date).getMerCode());
            map.put("goodsId", ((CartItem) date).getGoodsId());
            map.put("discountCode", ((CartItem) date).getDiscountCode());
            map.put("goodsImgUrl", ((CartItem) date).getGoodsImgUrl());
            map.put("goodsName", ((CartItem) date).getGoodsName());
            map.put("price", ((CartItem) date).getPrice());
            map.put("remarks", "");
            map.put("addTime", "");
            map.put("status", ((CartItem) date).getStatus());
            presenter.addShoppingCart(map, flag);
            // The dialog appears after the request is issued and stays until
            // getCartItemListSuccess, generateOrderSuccess or a failure callback hides it.
            showLoadingDialog("正在处理...");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors add but lowers the count by one, for example 3 becomes 2. A count below 2 only shows
     * a toast, so nothing is sent and no dialog appears.
     */
    public void minus(Object o, boolean flag) {
        try {
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            // The first three keys are written even when the count check then rejects the change.
            // The map is cleared on the next call, so they have no effect.
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", ((CartItem) o).getMerCode());
            map.put("goodsId", ((CartItem) o).getGoodsId());
            // the count cannot go below 1
            if (((CartItem) o).getCount() < 2) {
                ToastUtils.showShortToast(this, "亲,不能在减少了");
            } else {
                map.put("count", ((CartItem) o).getCount() - 1);
                map.put("discountCode", ((CartItem) o).getDiscountCode());
                map.put("goodsImgUrl", ((CartItem) o).getGoodsImgUrl());
                map.put("goodsName", ((CartItem) o).getGoodsName());
                map.put("price", ((CartItem) o).getPrice());
                map.put("remarks", "");
                map.put("addTime", "");
                map.put("status", ((CartItem) o).getStatus());
                presenter.addShoppingCart(map, flag);
                showLoadingDialog("正在处理...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the server's cart after add or minus. All three local lists are emptied in place,
     * which also empties the adapter's backing list, and then refilled by update.
     */
    public void getCartItemListSuccess(List<CartItem> cartItemList, boolean flag) {
        if (this.selectedList != null) {
            this.selectedList.clear();
        } else {
            this.selectedList = new SparseArray<>();
        }
        if (this.cartItemList != null) {
            this.cartItemList.clear();
        } else {
            this.cartItemList = new ArrayList<>();
        }
        if (this.orderItemList != null) {
            this.orderItemList.clear();
        } else {
            this.orderItemList = new ArrayList<>();
        }
        // For a null or empty server list, the lists stay empty while totalPrices and the button
        // keep their old state. Submission is still refused, because it requires a non-empty
        // orderItemList.
        if (cartItemList != null && cartItemList.size() > 0) {
            update(cartItemList);
        } else {
            hiddenLoadingDialog();
        }
    }

    /**
     * Rebuilds the item list, the goodsId lookup and the order lines together, so they stay
     * parallel, using the same per-item arithmetic as onCreate.
     */
    private void update(List<CartItem> cartItemList) {

        if (this.cartItemList != null) {
            // The this.cartItemList guard always passes here, because getCartItemListSuccess has
            // just cleared or created the list.
            int count = this.cartItemList.size();
            BigDecimal currentTotalPrice = new BigDecimal(0);
            for (CartItem item : cartItemList) {
                if (item != null) {
                    this.cartItemList.add(item);
                    selectedList.append(item.getGoodsId(), item);
                    OrderItem orderItem = new OrderItem();
                    orderItem.setCount(item.getCount());
                    orderItem.setGoodsId(item.getGoodsId());
                    orderItem.setGoodsImg(item.getGoodsImgUrl());
                    orderItem.setGoodsName(item.getGoodsName());
                    orderItem.setMerCode(item.getMerCode());
                    orderItem.setOrderId("");
                    orderItem.setPrice(item.getPrice());
                    orderItem.setTotalPrice(item.getPrice().multiply(new BigDecimal(item.getCount())).setScale(2, BigDecimal.ROUND_DOWN));
                    orderItemList.add(orderItem);

                    int countC = item.getCount();
                    BigDecimal totalPC = BigDecimal.valueOf(item.getCount()).multiply(item.getPrice());
                    currentTotalPrice = currentTotalPrice.add(totalPC);
                }
            }
            // The button enable rule is the same as in onCreate: the total must be strictly
            // positive.
            if (currentTotalPrice.compareTo(BigDecimal.valueOf(0)) > 0) {
                totalPrices = currentTotalPrice;
                tvSubmitOrder.setTextColor(getResources().getColor(R.color.black));
                tvSubmitOrder.setText("提交订单");
                tvSubmitOrder.setEnabled(true);
            } else {
                totalPrices = currentTotalPrice;
                tvSubmitOrder.setTextColor(getResources().getColor(R.color.text_color_02));
                tvSubmitOrder.setText("提交订单");
                tvSubmitOrder.setEnabled(false);
            }
            tvTotalPrice.setText("合计: ¥" + currentTotalPrice.setScale(2, BigDecimal.ROUND_DOWN));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (zConsumerSale != null && StringUtils.isNotNull(zConsumerSale.getDiscountCode())) {
                // Requests a new sale record for the unrounded total, for example "11.50". The
                // loading dialog stays open until generateOrderSuccess or generateOrderFail.
                presenter.generateOrder(zConsumerSale.getDiscountCode(), String.valueOf(currentTotalPrice));
            } else {
                hiddenLoadingDialog();
            }

        } else {

            hiddenLoadingDialog();
        }

    }

    /**
     * Replaces the sale record, so its amounts, and not the locally summed total, are what
     * insertOrder and goPayOrder send.
     */
    public void generateOrderSuccess(ZConsumerSale sale) {
        this.zConsumerSale = sale;
        hiddenLoadingDialog();
    }

    /**
     * Looks up counts from selectedList, so it reflects the most recent rebuild. It returns 0 when
     * the list is empty or the goodsId is absent.
     */
    public int getSelectedItemCountById(int goodsId) {
        if (selectedList != null && selectedList.size() > 0) {
            CartItem cartItem = selectedList.get(goodsId);
            if (cartItem == null) {
                return 0;
            } else {
                return cartItem.getCount();
            }
        } else {
            return 0;
        }
    }


    /**
     * Assembles one Order from the sale record, the shop, the member, the chosen address and the
     * order lines. If any required piece is missing, it shows a toast and sends nothing.
     */
    private void insertOrder(ZConsumerSale zConsumerSale, String token) {
        try {
            if (zConsumerSale != null && shopInfo != null && orderItemList != null && orderItemList.size() > 0 && receiptinfo != null) {
                LogUtil.d("orderItemList = " + orderItemList.toString());
                // The Order object is created once and reused, so a repeated submit overwrites the
                // same fields.
                if (order == null) {
                    order = new Order();
                }
                int count = 0;
                // totalCount is the sum of item counts, not the number of lines. Counts 2 and 3
                // give 5.
                for (OrderItem item : orderItemList) {
                    count += item.getCount();
                }
                order.setTotalCount(count);
                order.setOrderItemList(orderItemList);
                order.setmNumber(zMember.getmNumber());
                order.setqNumber(shopInfo.getmNumber());
                order.setMerCode(shopInfo.getMerCode());
                order.setDiscountCode(zConsumerSale.getDiscountCode());
                order.setScheme(zConsumerSale.getScheme());
                order.setNikeName(zMember.getmNickname());
                order.setPlatformRatio(zConsumerSale.getReaDiscon());
                order.setConsumerRatio(zConsumerSale.getRealityDiscont());
                // The price fields come from the sale record rather than from totalPrices. A null
                // amount throws at the subtraction below; the exception is caught and printed, and
                // no dialog is shown.
                order.setTotalPrice(zConsumerSale.getOriAmount());//    总价
                order.setShopsRealPrice(zConsumerSale.getClosingAmount());
                order.setAssignPrice(zConsumerSale.getAssingAmount());
                // returnPrice = oriAmount − discountAmount. For example, 100 − 15 = 85.
                order.setReturnPrice(zConsumerSale.getOriAmount().subtract(zConsumerSale.getDiscountAmount()));
                order.setSogoLogo(shopInfo.getContactIcon());
                order.setSogoName(shopInfo.getSogoName());
                // The remark is optional, and an empty field is sent as an empty string.
                if (tvRemark.getText() != null) {
                    order.setRemarks(String.valueOf(tvRemark.getText()));
                } else {
                    order.setRemarks("");
                }
                order.setState(1);

                order.setAddressee(receiptinfo.getAddressee());
                order.setAddresseePhone(receiptinfo.getPhone());
                order.setAddresseeAddress(receiptinfo.getAddress());
                order.setOrderItemList(orderItemList);
                if (presenter == null) {
                    presenter = new SubmitOrderActivityPresenter(this);
                }
                LogUtil.d("order = " + order.toString());
                presenter.insertOrder(order);
                showLoadingDialog("正在提交订单...");
            } else {
                ToastUtils.showShortToast(this, "缺少参数,无法生成订单");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast(this, "缺少参数,无法生成订单");
        }
    }

    /**
     * Collects the sale figures and shop name into map1 and opens WaitPaymentActivity, then closes
     * this screen so Back does not return to the submitted order.
     */
    public void goPayOrder(ZConsumerSale zConsumerSale, String orderId) {
        try {
            if (zConsumerSale != null) {

                saleMap = zConsumerSale.getMap();
                if (saleMap != null && saleMap.size() > 0) {

                    // Only the sogoIcon and sogoName keys are kept. A null key or value throws on
                    // toString, is caught, and leaves the screen open.
                    for (Map.Entry<String, Object> entry : saleMap.entrySet()) {           //通过entrySet()遍历key和value
                        String key = entry.getKey().toString();              //获取键
                        String value = entry.getValue().toString();          //获取值
                        LogUtil.d("key=" + key + " value=" + value);
                        if (key.equals("sogoIcon")) {
                            sogoIcon = value;
                        } else if (key.equals("sogoName")) {
                            sogoName = value;
                        }
                    }
                }
                closingAmount = zConsumerSale.getClosingAmount();
                oriAmount = zConsumerSale.getOriAmount();
                realityDiscont = zConsumerSale.getRealityDiscont();
                reaDiscon = zConsumerSale.getReaDiscon();
                assingAmount = zConsumerSale.getAssingAmount();

                // Worked example: oriAmount 100, assingAmount 10 and closingAmount 80 give a
                // rebate of 10. Null amounts are not defaulted before this subtraction.
                rebate = oriAmount.subtract(assingAmount).subtract(closingAmount);
                LogUtil.d("返佣 = " + rebate);

                // sogoName comes only from the sale map. It stays empty, or keeps its earlier
                // value, if the map has no sogoName key.
                map1.put("sogoName", sogoName);

                map1.put("discountAmount", zConsumerSale.getDiscountAmount());

                map1.put("oriAmount", zConsumerSale.getOriAmount());

                // Only these two ratios default to zero when null; the other amounts are passed
                // exactly as received.
                if (realityDiscont == null) {
                    realityDiscont = new BigDecimal(0);
                }
                map1.put("realityDiscont", realityDiscont);

                if (reaDiscon == null) {
                    reaDiscon = new BigDecimal(0);
                }

                map1.put("reaDiscon", reaDiscon);

                map1.put("assingAmount", assingAmount);

                map1.put("closingAmount", closingAmount);

                map1.put("saleCode", zConsumerSale.getSaleCode());
                map1.put("xNumber", zConsumerSale.getqNumber());
                map1.put("mNumber", zMember.getmNumber());
                map1.put("merCode", zConsumerSale.getMerCode());
                map1.put("scheme", zConsumerSale.getScheme());
                map1.put("discountCode", zConsumerSale.getDiscountCode());
                map1.put("category", category);
                map1.put("token", token);
                map1.put("orderId", orderId);

                Intent intent = new Intent(this, WaitPaymentActivity.class);
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(map1);
                Bundle bundle = new Bundle();
                // The figures travel wrapped in a SerializableMap under "map", and the order id is
                // also added as its own extra.
                bundle.putSerializable("map", serializableMap);

                intent.putExtras(bundle);
                intent.putExtra("orderId", orderId);

                startActivity(intent);

                finish();
            } else {
                LogUtil.d("提交订单失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast(this, "提交订单失败");
        }
    }

    /**
     * An empty order id hides the dialog and does nothing else, so the user stays on this screen.
     */
    public void insertOrderSuccess(String orderId) {
        hiddenLoadingDialog();
        if (StringUtils.isNotNull(orderId)) {
            this.orderId = orderId;
            goPayOrder(zConsumerSale, orderId);
        }
    }

    /**
     * os is saved as the new token before the result screen opens. The name and amounts come from
     * the values stored by goPayOrder, or from their empty and zero defaults if it never ran.
     */
    public void dealOrderSuccess(String os) {
        hiddenLoadingDialog();
        if (StringUtils.isNotNull(os)) {

            /* 更新token */
            saveToken(os);
            com.dranotro.zczx.utils.ToastUtils.showShort("交易成功");
            intent = new Intent(SubmitOrderActivity.this, InitiativeOrderActivity.class);
            intent.putExtra("sogoName", sogoName);
            LogUtil.d("sogoIcon = " + sogoIcon);
            intent.putExtra("sogoIcon", sogoIcon);
            // The amounts are passed as strings produced by BigDecimal.toString.
            intent.putExtra("rebate", String.valueOf(rebate));
            intent.putExtra("oriAmount", String.valueOf(oriAmount));
            intent.putExtra("state", 1);
            intent.putExtra("category", category);
            startActivity(intent);
            finish();
        }
    }


    /**
     * This callback and onError only hide the dialog and show the message, leaving all order
     * state untouched so the user can try again. generateOrderFail also disables the submit
     * button until a later quantity change.
     */
    public void dealOrderFail(String message) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(SubmitOrderActivity.this, message);
    }

    public void generateOrderFail(String err) {
        hiddenLoadingDialog();
        tvSubmitOrder.setTextColor(getResources().getColor(R.color.text_color_02));
        tvSubmitOrder.setEnabled(false);
        ToastUtils.showShortToast(SubmitOrderActivity.this, err);
    }

    public void onError(String err) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(SubmitOrderActivity.this, err);
    }


    /**
     * Read by onCreate when it sets the content view, before ButterKnife binds the fields.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }
}
