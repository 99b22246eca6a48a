/*
 * Shows one goods item from one shop (picture banner, discount, name, price, description) and lets
 * the user change that item's quantity in the shop's cart, view the whole cart in a bottom sheet
 * and start checkout. Both the Goods and ShopsBean extras and a logged-in member are needed before
 * anything is requested. The +/- buttons and the sheet build a parameter map and hand it to the
 * presenter. getCartItemListSuccess takes a cart list and rebuilds cartItemList and the id-keyed
 * selectedList, and update() then recomputes the badge, the quantity and the total from them.
 * Checkout asks the presenter for an order and, on generateOrderSuccess, opens SubmitOrderActivity
 * with the cart.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerGoodsDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsDetailsActivityModule;
import com.dranotro.zczx.mvp.model.net.CartItem;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.presenter.activity.GoodsDetailsActivityPresenter;
import com.dranotro.zczx.mvp.view.adapter.SelectAdapter;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.utils.GoodsAnimUtil;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    GoodsDetailsActivityPresenter presenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_goods_discount)
    TextView tvGoodsDiscount;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.ll_discount_one)
    RelativeLayout llDiscountOne;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.ib_reduce)
    ImageButton ibReduce;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.ll_add_reduce)
    LinearLayout llAddReduce;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.tv_goods_description)
    TextView tvGoodsDescription;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    @BindView(R.id.btn_add_shopping_cart)
    Button btnAddShoppingCart;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_to_payment)
    TextView tvToPayment;
    /**
     * Holds just the goods picture for the banner; it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<String> goodsImages = null;
    private static Integer position = -1;
    private Goods goods;
    /**
     * Cart items keyed by goods id, used to look up this item's quantity; SelectAdapter is built
     * on this same instance.
     */
    private SparseArray<CartItem> selectedList;
    private SelectAdapter selectAdapter;
    /**
     * The same cart items in the order they were received; used for totals and passed on at
     * checkout.
     */
    private List<CartItem> cartItemList;
    /**
     * Sum of count × price over cartItemList, set by update(); checkout compares it against zero.
     */
    private BigDecimal totalPrice;
    /**
     * One request map shared by onCreate, add and minus; each call clears it before filling it, so
     * only one request's parameters are in it at a time.
     */
    private HashMap<String, Object> map;
    private Intent intent;
    private ShopsBean shopsBean;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    private String merCode = "";
    private ActivityOptionsCompat compat;
    private Integer currentShopCartNum = 0;
    /**
     * Last known quantity of this goods in the cart, refreshed from selectedList before each +/-
     * action and in update().
     */
    private Integer count = currentShopCartNum;
    private View bottomSheet;
    private RecyclerView rvSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception during setup closes the screen instead of leaving it half built.
        try {
            super.onCreate(savedInstanceState);
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            toolbarTitle.setText("商品详情");

            DaggerGoodsDetailsActivityComponent.builder()
                    .goodsDetailsActivityModule(new GoodsDetailsActivityModule(this))
                    .build()
                    .inject(this);

            // Both extras are required; if either is missing the activity closes before the views
            // are filled or the cart is queried.
            goods = (Goods) getIntent().getSerializableExtra("Goods");
            shopsBean = (ShopsBean) getIntent().getSerializableExtra("ShopsBean");
            if (goods == null || shopsBean == null) {
                finish();
                return;
            }

            // The login check comes before the cart query, because the query needs zMember's
            // number.
            if (!isLogin || zMember == null || !StringUtils.isNotNull(token)) {
                reLogin();
                return;
            }

            LogUtil.d(goods.toString() + "\n" + shopsBean.toString());

            merCode = shopsBean.getMerCode();

            LogUtil.d("goods = " + goods.toString());

            /*优惠价 大于0才显示*/
            if (StringUtils.isNotNull(goods.getRealityDiscont()) && Double.valueOf(goods.getRealityDiscont()) > 0) {
                // The stored value is divided by ten for display, e.g. "85" becomes 8.5 and shows
                // as "8.5折"; a value of 0 or less leaves the text unset.
                tvGoodsDiscount.setText(Double.valueOf(goods.getRealityDiscont()) / 10 + "折");
            }
            if (goodsImages == null) {
                goodsImages = new ArrayList<>();
            } else {
                goodsImages.clear();
            }
            // The banner gets exactly one image, the goods picture.
            goodsImages.add(goods.getPic());
            setBanner(goodsImages);
            tvGoodsName.setText(goods.getGoodName());
            tvGoodsPrice.setText("¥ " + goods.getPrice());
            tvGoodsDescription.setText(goods.getInfromation());

            // Initial quantity comes from the goods itself; update() replaces it once the cart
            // list arrives.
            count = goods.getCartNum();
            if (count > 0) {
                tvAddNum.setText(String.valueOf(count));
                tvAddNum.setVisibility(View.VISIBLE);
                ibReduce.setVisibility(View.VISIBLE);
            } else {
                tvAddNum.setText(String.valueOf(0));
                tvAddNum.setVisibility(View.GONE);
                ibReduce.setVisibility(View.GONE);
            }

            if (bottomSheetLayout == null) {
                bottomSheetLayout = findViewById(R.id.bottomSheetLayout);
            }
            // Queries this member's cart for this shop's merchant code; the reply feeds
            // getCartItemListSuccess and update().
            map = new HashMap<>();
            map.put("mNumber", zMember.getmNumber());
            map.put("merCode", shopsBean.getMerCode());
            presenter.getShoppingCartData(map);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @OnClick({R.id.ib_add, R.id.btn_add_shopping_cart, R.id.ib_reduce, R.id.toolbar_back, R.id.rl_cart, R.id.tv_to_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                // The quantity is read from selectedList, not from the field, so the step starts
                // from the last received cart; the counter views are shown before the server
                // confirms.
                count = getSelectedItemCountById(goods.getId());
                count++;
                // Add stays disabled until getCartItemListSuccess or onError re-enables it, so a
                // second tap cannot send a request built from a stale count.
                ibAdd.setEnabled(false);
                if (count > 0) {
                    LogUtil.d("显示");
                    ibReduce.setVisibility(View.VISIBLE);
                    tvAddNum.setVisibility(View.VISIBLE);
                } else {
                    ibReduce.setVisibility(View.GONE);
                    tvAddNum.setVisibility(View.GONE);
                }

                GoodsAnimUtil.setAnim(this, view, ivCart);
                GoodsAnimUtil.setOnEndAnimListener(new onEndAnim());
                add(goods, false);
                break;
            case R.id.btn_add_shopping_cart:
                break;
            case R.id.ib_reduce:
                // Reduce is disabled the same way and is re-enabled only by getCartItemListSuccess
                // or onError.
                ibReduce.setEnabled(false);
                count = getSelectedItemCountById(goods.getId());
                count--;
                if (count < 1) {
                    ibReduce.setVisibility(View.GONE);
                    tvAddNum.setVisibility(View.GONE);
                } else {
                    ibReduce.setVisibility(View.VISIBLE);
                    tvAddNum.setVisibility(View.VISIBLE);
                }
                minus(goods, false);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_cart:
                showBottomSheet();
                break;
            case R.id.tv_to_payment:
                if (!isLogin || zMember == null || !StringUtils.isNotNull(token)) {
                    reLogin();
                    return;
                }
                // Checkout needs a login, a non-empty cart and the shop; otherwise the user gets a
                // toast and nothing is sent.
                if (cartItemList == null || cartItemList.size() <= 0 || shopsBean == null) {
                    ToastUtils.showShortToast(this, "请选择购买的商品");
                    return;
                }
                // An order is requested only when the goods has a discount code and the total is
                // above zero; otherwise the click has no further effect.
                if (StringUtils.isNotNull(goods.getDiscontCode()) && totalPrice.compareTo(new BigDecimal(0)) > 0) {
                    LogUtil.d("discountCode = " + goods.getDiscontCode() + "  totalPrice = " + totalPrice);
                    presenter.generateOrder(goods.getDiscontCode(), String.valueOf(totalPrice));
                }

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener {

        @Override
        public void onEndAnim() {
        }
    }

    /**
     * 获取订单编号成功
     */
    public void generateOrderSuccess(ZConsumerSale zConsumerSale) {
        hiddenLoadingDialog();
        // Passes the shop, the current cart list and the returned sale record on to the order
        // screen.
        intent = new Intent(this, SubmitOrderActivity.class);
        intent.putExtra("shopInfo", shopsBean);
        intent.putExtra("cartItemList", (Serializable) cartItemList);
        intent.putExtra("zConsumerSale", zConsumerSale);
        startActivity(intent);
    }

    /**
     * 获取订单编号失败
     */
    public void generateOrderFail(String msg) {
        hiddenLoadingDialog();
        com.dranotro.zczx.utils.ToastUtils.showShort(msg);
    }

    /**
     * 获取购物车列表
     */
    public void getCartItemListSuccess(List<CartItem> mCartItemList, boolean isNotify) {
        // Receiving a list ends any pending +/- request, so both buttons become usable again.
        ibReduce.setEnabled(true);
        ibAdd.setEnabled(true);
        // Both collections are cleared in place instead of replaced, so the adapter built on
        // selectedList keeps seeing current data.
        if (selectedList != null) {
            selectedList.clear();
        } else {
            selectedList = new SparseArray<>();
        }
        if (cartItemList != null) {
            cartItemList.clear();
        } else {
            cartItemList = new ArrayList<>();
        }
        if (mCartItemList != null && mCartItemList.size() > 0) {
            for (CartItem c : mCartItemList
            ) {
                if (c != null) {
                    cartItemList.add(c);
                    // A later item with the same goods id replaces the earlier one in
                    // selectedList, while both stay in cartItemList.
                    selectedList.append(c.getGoodsId(), c);
                }

            }
        } else {
            // An empty or null list hides this item's counter and reduce button.
            tvAddNum.setVisibility(View.GONE);
            ibReduce.setVisibility(View.GONE);
            tvAddNum.setText(String.valueOf(0));
        }
        update(isNotify);
    }

    /**
     * 刷新数据
     */
    private void update(boolean isNotify) {

        // Nothing is redrawn until a cart list has been received at least once.
        if (cartItemList != null) {
            int total = cartItemList.size();
            totalPrice = new BigDecimal(0);
            int cartCount = 0;//购物车的商品数量
            for (int j = 0; j < total; j++) {
                CartItem cartItem = cartItemList.get(j);
                if (cartItem != null) {
                    cartCount = cartCount + cartItem.getCount();
                    // E.g. items (2 × 3.50) and (1 × 1.25) give a badge of 3 and a total of 8.25.
                    totalPrice = totalPrice.add(BigDecimal.valueOf(cartItem.getCount()).multiply(cartItem.getPrice()));
                }
            }

            if (cartCount < 1) {
                tvCartNum.setVisibility(View.GONE);
                ivCart.setImageResource(R.mipmap.shopping_cart_empty);
            } else {
                tvCartNum.setVisibility(View.VISIBLE);
                ivCart.setImageResource(R.mipmap.shopping_cart_not_empty);
            }
            tvCartNum.setText(String.valueOf(cartCount));

            // Uses goods, so this relies on onCreate having returned early whenever goods was
            // null.
            count = getSelectedItemCountById(goods.getId());
            if (count > 0) {
                tvAddNum.setText(String.valueOf(count));
                tvAddNum.setVisibility(View.VISIBLE);
                ibReduce.setVisibility(View.VISIBLE);
            } else {
                tvAddNum.setVisibility(View.GONE);
                ibReduce.setVisibility(View.GONE);
                tvAddNum.setText(String.valueOf(0));
            }

            //如果 totalPrice大于0 说明购物车有商品 允许下单
            if (totalPrice.compareTo(BigDecimal.valueOf(0L)) > 0) {
                tvToPayment.setTextColor(getResources().getColor(R.color.black));
                tvToPayment.setText("去结算");
                tvToPayment.setEnabled(true);
            } else {
                tvToPayment.setTextColor(getResources().getColor(R.color.text_color_02));
                tvToPayment.setText("去结算");
                tvToPayment.setEnabled(false);
            }
            // Shown truncated to two decimals, e.g. 8.256 becomes "8.25".
            tvTotalPrice.setText("合计: ¥" + totalPrice.setScale(2, BigDecimal.ROUND_DOWN));
            if (selectAdapter != null) {
                selectAdapter.notifyDataSetChanged();
            }
            // Closes an open sheet once the cart becomes empty, e.g. after clearing it.
            if (bottomSheetLayout.isSheetShowing() && selectedList.size() < 1) {
                bottomSheetLayout.dismissSheet();
            }
        }
    }

    /**
     * 显示底部购物车列表
     */
    private void showBottomSheet() {
        // The sheet view is built once; the second branch attaches the adapter when the sheet was
        // built before any cart list existed.
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        } else if (selectAdapter == null && selectedList != null) {
            selectAdapter = new SelectAdapter(this, selectedList);
            rvSelected.setAdapter(selectAdapter);
        }
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            // An empty cart does not open the sheet, but a tap still closes a sheet that is
            // already showing.
            if (selectedList != null && selectedList.size() > 0) {
                bottomSheetLayout.showWithSheetView(bottomSheet);
            }
        }
    }

    /**
     * 底部购物车列表的布局
     */
    private View createBottomSheetView() {
        // The decor view is passed only as the layout parent for the sheet's layout params;
        // attachToRoot is false, so BottomSheetLayout adds the view itself.
        View sheetView =
                LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getWindow().getDecorView(), false);
        if (rvSelected == null) {
            rvSelected = sheetView.findViewById(R.id.bottom_recyclerView);
        }
        rvSelected.setLayoutManager(new LinearLayoutManager(this));
        TextView clearButton = sheetView.findViewById(R.id.clear);
        TextView closeView = sheetView.findViewById(R.id.tv_close);
        if (selectAdapter == null) {
            if (selectedList != null) {
                selectAdapter = new SelectAdapter(this, selectedList);
            }
        }
        // The adapter can still be null here if no cart list has arrived; showBottomSheet sets it
        // later.
        rvSelected.setAdapter(selectAdapter);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Removes every cart item of this member for this shop's merchant code.
                    presenter.deleteSogoCartAll(zMember.getmNumber(),shopsBean.getMerCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetLayout != null && bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                }
            }
        });
        return sheetView;
    }

    /**
     * 购物车商品数量加1
     *
     * @param data 被点击的数据源
     */
    public void add(Object data, boolean isNotQuery) {
        try {
            // The shared map is cleared so fields from the previous request do not leak into this
            // one.
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            if (data instanceof Goods) {
                // With no cart list yet, the item counts as absent, so count is sent as 1.
                if (selectedList == null) {
                    selectedList = new SparseArray<>();
                    //第一无 查询为空 就直接置1
                    map.put("count", 1);
                } else {
                    // Looks up the item by goods id; e.g. a cart count of 3 is sent as 4.
                    CartItem cartItem = selectedList.get(((Goods) data).getId());
                    if (cartItem == null) {
                        //在购物车里无该商品 直接置1
                        map.put("count", 1);
                    } else {
                        //在购物车里已有该商品 count加1
                        map.put("count", cartItem.getCount() + 1);
                    }
                }
                map.put("mNumber", zMember.getmNumber());
                map.put("merCode", ((Goods) data).getMerCode());
                map.put("goodsId", ((Goods) data).getId());
                map.put("discountCode", ((Goods) data).getDiscontCode());
                map.put("goodsImgUrl", ((Goods) data).getPic());
                map.put("goodsName", ((Goods) data).getGoodName());
                map.put("price", ((Goods) data).getPrice());
                map.put("remarks", "");
                map.put("addTime", "");
                map.put("status", ((Goods) data).getStatus());
            } else {
                //已经在购物车里面 count加1
                map.put("count", ((CartItem) data).getCount() + 1);
                // For a cart row, the member number and all other fields come from the row itself,
                // not from zMember.
                map.put("mNumber", ((CartItem) data).getmNumber());
                map.put("merCode", ((CartItem) data).getMerCode());
                map.put("goodsId", ((CartItem) data).getGoodsId());
                map.put("discountCode", ((CartItem) data).getDiscountCode());
                map.put("goodsImgUrl", ((CartItem) data).getGoodsImgUrl());
                map.put("goodsName", ((CartItem) data).getGoodsName());
                map.put("price", ((CartItem) data).getPrice());
                map.put("remarks", "");
                map.put("addTime", "");
                map.put("status", ((CartItem) data).getStatus());
            }
            // isNotQuery is passed through unchanged; this method does not read it.
            presenter.addShoppingCart(map, isNotQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 购物车商品数量减1
     *
     * @param data 被点击的数据源
     */
    public void minus(Object data, boolean isNotQuery) {
        try {
            if (map == null) {
                map = new HashMap<>();
            } else {
                map.clear();
            }
            if (data instanceof Goods) {
                //如果选择集合为空 不进行任何操作
                if (selectedList != null && data != null) {
                    // With no cart row for this goods id, no request is sent.
                    CartItem cartItem = selectedList.get(((Goods) data).getId());
                    if (cartItem != null) {
                        map.put("mNumber", zMember.getmNumber());
                        map.put("merCode", ((Goods) data).getMerCode());
                        map.put("goodsId", ((Goods) data).getId());
                        //数量如果小于2 则进行删除操作
                        if (cartItem.getCount() < 2) {
                            // A count of 1 (or less) deletes the row instead of sending a count of
                            // 0.
                            presenter.deleteCartItem(map, true);
                        } else {
                            map.put("count", cartItem.getCount() - 1);
                            map.put("discountCode", ((Goods) data).getDiscontCode());
                            map.put("goodsImgUrl", ((Goods) data).getPic());
                            map.put("goodsName", ((Goods) data).getGoodName());
                            map.put("price", ((Goods) data).getPrice());
                            map.put("remarks", "");
                            map.put("addTime", "");
                            map.put("status", ((Goods) data).getStatus());
                            presenter.addShoppingCart(map, isNotQuery);
                        }
                    }
                }
            } else {
                // Same rule for a cart row: a count below 2 deletes it, otherwise count minus one
                // is sent with the row's fields.
                map.put("mNumber", zMember.getmNumber());
                map.put("merCode", ((CartItem) data).getMerCode());
                map.put("goodsId", ((CartItem) data).getGoodsId());
                //数量 已经1 点击则直接删除购物车该商品
                if (((CartItem) data).getCount() < 2) {
                    presenter.deleteCartItem(map, true);
                } else {
                    //进行数量减1操作
                    map.put("count", ((CartItem) data).getCount() - 1);
                    map.put("discountCode", ((CartItem) data).getDiscountCode());
                    map.put("goodsImgUrl", ((CartItem) data).getGoodsImgUrl());
                    map.put("goodsName", ((CartItem) data).getGoodsName());
                    map.put("price", ((CartItem) data).getPrice());
                    map.put("remarks", "");
                    map.put("addTime", "");
                    map.put("status", ((CartItem) data).getStatus());
                    presenter.addShoppingCart(map, isNotQuery);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failed request also ends the pending +/- action, so both buttons are re-enabled.
     */
    public void onError(String msg) {
        ibAdd.setEnabled(true);
        ibReduce.setEnabled(true);
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * 查询购物车该商品数量
     */
    public int getSelectedItemCountById(int id) {
        // Returns 0 when no cart list has arrived, the list is empty, or this id has no row.
        int count = 0;
        if (selectedList != null && selectedList.size() > 0) {
            CartItem cartItem = selectedList.get(id);
            if (cartItem == null) {
                return 0;
            } else {
                count = cartItem.getCount();
            }
        }

        return count;
    }

    /**
     * 设置加载图片
     */
    private void setBanner(final ArrayList<String> img) {
        // Sets up the banner with the Glide loader from HomeFragment and a depth-page transition.
        banner.setImageLoader(new HomeFragment.GlideImageLoader());
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播时间
        banner.isAutoPlay(true);
        // The banner advances every 5000 ms.
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片网址或地址的集合
        banner.setImages(img);
        //设置轮播图
        banner.start();
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Any banner tap opens the full-screen viewer with the whole image list, whatever
                // position was tapped.
                intent = new Intent(GoodsDetailsActivity.this, PhotoPageActivity.class);
                intent.putStringArrayListExtra("image", img);
                startActivity(intent);
            }
        });
    }
}
