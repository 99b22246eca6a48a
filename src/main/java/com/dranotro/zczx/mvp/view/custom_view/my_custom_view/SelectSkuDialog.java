/*
 * A bottom-sheet dialog on the points-goods detail screen where the user picks one value per
 * attribute key, sets a quantity and moves on to order creation. The constructor copies the keys
 * and SKU groups and reads the stored login state. onCreate wires the views, then initView sorts
 * the keys and seeds the selection lists, then initAdapter binds one row per key. Each value
 * button updates the shared lists needSelectkeys and selectedValues. Once every key has a value,
 * setSkuGroupGoodsInfo finds the matching SKU group and sets the price, stock and group id that
 * the buy button reads.
 */
package com.dranotro.zczx.mvp.view.custom_view.my_custom_view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.bean.SelectableValue;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.IntegralAttributeKey;
import com.dranotro.zczx.mvp.model.net.IntegralAttributeValue;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.model.net.IntegralSkuGroup;
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.mvp.model.net.SkuBean;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.utils.KeyboardUtils;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectSkuDialog extends Dialog implements View.OnClickListener {
    /**
     * Typed as the detail activity, not a plain Context, because reLogin calls finish() on it.
     */
    private IntegralGoodsDetailsActivity context;
    private Intent intent;
    //data
    private List<IntegralAttributeKey> integralAttributeKeys = new ArrayList<>();
    /**
     * Each group's getGoodsSpecsGroup() is compared as a whole against selectedValues, so a
     * group's value order must match the key order after sorting by keySort.
     */
    private List<IntegralSkuGroup> integralSkuGroups = new ArrayList<>();
    private SkuKeysAdapter keysAdapter;
    private SkuValuesAdapter valuesAdapter;
    /**
     * Names of keys that still have no chosen value, kept in keySort order. The "选择:" label is
     * built from it, and an empty list means every key has a value.
     */
    private List<String> needSelectkeys = new ArrayList<>();
    /**
     * Every value adapter ever made by SkuKeysAdapter.convert is appended here, including ones
     * made again when a row is rebound.
     */
    private List<SkuValuesAdapter> adapterList;
    /**
     * Points for one unit. It comes from the goods at first and is replaced by the matched group's
     * pointsPrice. The buy button requires it to be above 0 when SKU groups exist.
     */
    private int unitPrice = 0;
    private String payPoint = "";
    /**
     * integralSkuGroupId stays 0 until setSkuGroupGoodsInfo finds a matching group, and the buy
     * path only proceeds with SKU data when it is above 0. buyNum starts at 1 but is reset from
     * etCount in initView whenever goods is non-null.
     */
    private Integer buyNum = 1, repertory = 0, integralSkuGroupId = 0/*skuId对应sku_group主键*/;
    /**
     * One slot per key, indexed by keySort. Each slot holds the key's own name as a placeholder
     * until a value is chosen. For keys 颜色 and 尺码, it starts as [颜色, 尺码] and could become [红, XL].
     */
    private List<String> selectedValues = new ArrayList<>();
    /**
     * Index into integralSkuGroups of the last matched group, or -1 before any match. It is used
     * to pick the group image for the order.
     */
    private int selectedPosition = -1;
    private IntegralGoods goods;
    private boolean isLogin;
    private String token = "", integralAccountId = "";
    private ZMember zMember;
    /**
     * onCreate assigns the views it uses through findViewById on the inflated layout.
     */
    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_selected_specs)
    TextView tvSelectedSpecs;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.tv_qpl)
    TextView tvQpl;
    @BindView(R.id.ib_reduce)
    ImageButton ibReduce;
    @BindView(R.id.ib_add)
    ImageButton ibAdd;
    @BindView(R.id.et_count)
    TextView etCount;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    //构造方法
    public SelectSkuDialog(IntegralGoodsDetailsActivity context, SkuBean skuBean,
                           IntegralGoods goods
    ) {
        // R.style.dialog sets the dialog's theme. The stored login fields are read once here, so a
        // login made while the dialog is open is not seen.
        super(context, R.style.dialog);
        this.context = context;
        if (skuBean != null) {
            // When skuBean is null both lists stay empty, and the go-buy handler then takes the
            // no-spec path.
            integralAttributeKeys.addAll(skuBean.getIntegralAttributeKeys());
            integralSkuGroups.addAll(skuBean.getIntegralSkuGroups());
            LogUtil.d("integralSkuGroups = " + this.integralSkuGroups.toString());
            LogUtil.d("integralAttributeKeys = " + this.integralAttributeKeys.toString());
        }
        this.goods = goods;
        // The order path needs all four of these values, isLogin, zMember, token and
        // integralAccountId, to be present. Otherwise it calls reLogin.
        isLogin = (boolean) SharedPreferencesUtils.getParam(context, "isLogin", false);
        token = (String) SharedPreferencesUtils.getParam(context, "token", token);
        zMember = (ZMember) SharedPreferencesUtils.readObject(context, "zMember");
        integralAccountId = (String) SharedPreferencesUtils.getParam(context, "integralAccountId", integralAccountId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_choice_parameter, null);
        // Returning false hides the keyboard without consuming the touch, so the touch still
        // reaches child views and their click handlers.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view1, MotionEvent motionEvent) {
                //输入法隐藏
                KeyboardUtils.hiddenKeyboard(context, view);
                return false;
            }
        });
        rlCount = view.findViewById(R.id.rl_count);
        tvGoBuy = view.findViewById(R.id.tv_go_buy);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭当前
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view1, MotionEvent motionEvent) {
                //输入法隐藏
                KeyboardUtils.hiddenKeyboard(context, view);
                return false;
            }
        });
        tvSelectedSpecs = view.findViewById(R.id.tv_selected_specs);
        ivPic = view.findViewById(R.id.iv_pic);
        tvPrice = view.findViewById(R.id.tv_price);
        tvRepertory = view.findViewById(R.id.tv_repertory);
        tvQpl = view.findViewById(R.id.tv_qpl);
        ibReduce = view.findViewById(R.id.ib_reduce);
        ibAdd = view.findViewById(R.id.ib_add);
        etCount = view.findViewById(R.id.et_count);
        // integralSkuGroups is assigned at declaration and never set to null in this class, so
        // this test takes the visible branch.
        if (integralSkuGroups != null) {
            recyclerView.setVisibility(View.VISIBLE);
            tvSelectedSpecs.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvSelectedSpecs.setVisibility(View.INVISIBLE);
        }
        ibAdd.setOnClickListener(this);
        ibReduce.setOnClickListener(this);
        tvGoBuy.setOnClickListener(this);
        // Sets a fixed height of 500 pixels on the root view before it becomes the dialog content.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        setContentView(view);
        // Anchors the dialog to the bottom of the screen and stretches it to the screen width to
        // form a bottom sheet.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams parameters = window.getAttributes();
        parameters.width = Utils.getScreenWidth(context);
        window.setAttributes(parameters);
        LogUtil.d("onCreate");
        // initView must run before initAdapter. The key rows read needSelectkeys and
        // selectedValues by keySort when they bind, so both lists must already be filled and the
        // keys sorted.
        initView();
        initAdapter();
    }

    //初始化
    private void initAdapter() {
        // Created before the adapter is set, because SkuKeysAdapter.convert appends to this list
        // as soon as rows bind.
        adapterList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same list that initView sorted, so the rows appear in keySort
        // order.
        keysAdapter = new SkuKeysAdapter(integralAttributeKeys);
        recyclerView.setAdapter(keysAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // With goods null, the price, stock and image stay at their layout defaults and no key
        // placeholders are created.
        if (goods != null) {
            // Quantity starts at 0, so the user must press + at least once before buying.
            etCount.setText("0");
            if (StringUtils.isNotNull(goods.getPay_points())) {
                // %S upper-cases its argument, so a value such as "150" shows as "150 积分" and any
                // Latin letters appear in capitals.
                tvPrice.setText(String.format("%S 积分", goods.getPay_points()));
                unitPrice = Integer.valueOf(goods.getPay_points());
            }
            // A missing or non-positive stock count gives repertory 0. The + button then never
            // increments and shows "商品数量不足".
            if (StringUtils.isNotNull(goods.getCount())
                    && Integer.valueOf(goods.getCount()) > 0) {
                tvRepertory.setText(String.format("库存%S件", goods.getCount()));
                repertory = Integer.valueOf(goods.getCount());
            } else {
                tvRepertory.setText(String.format("库存%S件", 0));
                repertory = 0;
                etCount.setText("0");
            }
            //获取输入相关信息
            buyNum = Integer.valueOf(etCount.getText().toString().trim());
            // Falls back to default_shop_logo when the goods image fails to load.
            Glide.with(context).load(goods.getFile_path()).error(R.mipmap.default_shop_logo).into(ivPic);
            if (integralAttributeKeys != null && integralAttributeKeys.size() > 0) {
                //按keySort升序排列
                Collections.sort(integralAttributeKeys, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        if (o1 instanceof IntegralAttributeKey && o2 instanceof IntegralAttributeKey) {
                            IntegralAttributeKey x1 = (IntegralAttributeKey) o1;
                            IntegralAttributeKey x2 = (IntegralAttributeKey) o2;
                            // Plain subtraction orders keys by ascending keySort. For example,
                            // keys with sorts 1 and 0 are swapped so that the key with sort 0
                            // comes first.
                            return x1.getKeySort() - x2.getKeySort();
                        } else {
                            throw new ClassCastException("不能转换为Emp类型");
                        }
                    }
                });
                LogUtil.d("integralAttributeKeys = " + integralAttributeKeys.toString());
                // Fills both lists with each key's name in sorted order. The value handlers later
                // set selectedValues at index keySort, which works only while each keySort equals
                // the key's position after sorting (0, 1, 2 and so on).
                for (int i = 0; i < integralAttributeKeys.size(); i++) {
                    needSelectkeys.add(i, integralAttributeKeys.get(i).getAttributeKey());
                    //初始化 selectedValues
                    selectedValues.add(i, integralAttributeKeys.get(i).getAttributeKey());
                }
                if (needSelectkeys != null && needSelectkeys.size() > 0) {
                    // substring drops the brackets from List.toString. For example, [颜色, 尺码] is
                    // shown as "选择: 颜色, 尺码".
                    tvSelectedSpecs.setText(String.format("选择: %S", needSelectkeys.toString().
                            substring(1, needSelectkeys.toString().length() - 1)));
                }
            }
        }
        // A view keeps only one touch listener, so this replaces the one set in onCreate. This one
        // passes the touched RecyclerView rather than the dialog root to hide the keyboard.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //输入法隐藏
                KeyboardUtils.hiddenKeyboard(context, view);
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_add:
                //增加数量
                LogUtil.d("点击+号");
                // Increments only while below stock. For example, with repertory 3 and buyNum 2
                // the count becomes 3, then the check below disables + and enables −.
                if (buyNum < repertory) {
                    buyNum += 1;
                } else {
                    ToastUtils.showShort("商品数量不足");
                }
                if (buyNum < repertory) {
                    ibAdd.setEnabled(true);
                    if (buyNum >= 1) {
                        ibReduce.setEnabled(true);
                    } else {
                        ibReduce.setEnabled(false);
                    }
                } else {
                    ibAdd.setEnabled(false);
                    ibReduce.setEnabled(true);
                }
                etCount.setText(String.valueOf(buyNum));
                break;
            case R.id.ib_reduce:
                //减少数量
                LogUtil.d("点击+号");
                // Never lets the count go below 0. At 0 the − button is disabled and + stays
                // enabled.
                if (buyNum >= 1) {
                    buyNum -= 1;
                    if (buyNum == 0) {
                        ibReduce.setEnabled(false);
                    }
                } else {
                    ibReduce.setEnabled(false);
                }
                if (buyNum <= 0) {
                    ibReduce.setEnabled(false);
                    ibAdd.setEnabled(true);
                } else {
                    ibReduce.setEnabled(true);
                    ibAdd.setEnabled(true);
                }
                etCount.setText(String.valueOf(buyNum));
                break;
            // This handler checks the login values read in the constructor first. It then tries
            // the SKU path, using the matched group id, quantity, price and stock, and then the
            // no-spec path when integralSkuGroups is empty.
            case R.id.tv_go_buy:
                //检查是否登录，跳转创建订单界面
                if (isLogin && zMember != null && StringUtils.isNotNull(token)
                        && StringUtils.isNotNull(integralAccountId)) {
                    // integralSkuGroupId above 0 means setSkuGroupGoodsInfo matched a group. Until
                    // then, pressing buy on a product with specs does nothing.
                    if (goods != null && integralSkuGroupId > 0) {
                        if (selectedValues != null && selectedValues.size() > 0) {
                            //有规格，并且规格有对应价格和库存
                            if (buyNum > 0 && buyNum <= repertory && unitPrice > 0) {
                                // Total points are quantity times unit price. For example, 2 × 150
                                // gives "300", passed as pay_points with unit_price "150".
                                payPoint = String.valueOf(buyNum * unitPrice);
                                if (StringUtils.isNotNull(payPoint)) {
                                    Integralitem sonIntegralitem = new Integralitem();
                                    sonIntegralitem.setBuy_count(buyNum);
                                    sonIntegralitem.setGoods_name(goods.getGoods_name());
                                    // Uses the matched group's specsImg when it has one, and the
                                    // goods' main image otherwise.
                                    if (selectedPosition >= 0 && StringUtils.
                                            isNotNull(integralSkuGroups.get(selectedPosition).getSpecsImg())) {
                                        sonIntegralitem.setGoods_path(integralSkuGroups.get(selectedPosition).getSpecsImg());
                                    } else {
                                        sonIntegralitem.setGoods_path(goods.getFile_path());
                                    }
                                    sonIntegralitem.setIntegral_goods_id(goods.getId());
                                    sonIntegralitem.setIntegral_sku_group_id(integralSkuGroupId);
                                    // A missing postage is sent as "0" rather than left empty.
                                    if (StringUtils.isNull(goods.getPostage())) {
                                        sonIntegralitem.setPostage("0");
                                    } else {
                                        sonIntegralitem.setPostage(goods.getPostage());
                                    }
                                    sonIntegralitem.setIntegral_supplier_id(goods.getIntegral_supplier_id());
                                    sonIntegralitem.setPay_points(payPoint);
                                    sonIntegralitem.setUnit_price(String.valueOf(unitPrice));
                                    // Sends the chosen values as a bracket-free string, for
                                    // example "红, XL", in keySort order.
                                    sonIntegralitem.setSku_group(selectedValues.toString().
                                            substring(1, selectedValues.toString().length() - 1));
                                    // The order screen receives the item under the extra key
                                    // "Integralitem". The dialog closes after the activity starts.
                                    intent = new Intent(context, CreateOrderActivty.class);
                                    intent.putExtra("Integralitem", sonIntegralitem);
                                    context.startActivity(intent);
                                    dismiss();
                                }
                            } else {
                                // Only a zero quantity gets a message. The toast tells "sold out"
                                // apart from "choose a quantity" by the current stock.
                                if (buyNum <= 0) {
                                    if (repertory > 0) {
                                        ToastUtils.showShort("请选择购买的数量");
                                    } else {
                                        ToastUtils.showShort("该商品已售罄");
                                    }
                                }
                            }
                        }
                    }
                    // This is the no-spec path: the whole goods object is sent under the extra key
                    // "IngegralGoods" instead of an Integralitem. Unlike the SKU path, this branch
                    // does not dismiss the dialog.
                    if (goods != null && integralSkuGroups.size() == 0) {
                        //没有规格,创建订单
                        if (buyNum > 0) {
                            // setCount here receives the purchase quantity, replacing the stock
                            // figure on the goods object passed to the order screen.
                            goods.setCount(String.valueOf(buyNum));
                            intent = new Intent(context, CreateOrderActivty.class);
                            intent.putExtra("IngegralGoods", goods);
                            context.startActivity(intent);
                        } else {
                            if (StringUtils.isNotNull(goods.getCount())
                                    && Integer.valueOf(goods.getCount()) > 0) {
                                ToastUtils.showShort("请选择购买的数量");
                            } else {
                                ToastUtils.showShort("该商品已售罄");
                            }
                        }
                    }
                } else {
                    reLogin();
                }
                break;
        }
    }

    //定义适配器
    private class SkuKeysAdapter extends BaseQuickAdapter<IntegralAttributeKey, BaseViewHolder> {

        private List<IntegralAttributeKey> skuKeysList;
        private List<IntegralAttributeValue> integralAttributeValues;

        /**
         * The base class keeps its own reference to the list passed in. skuKeysList points at the
         * same sorted list.
         */
        public SkuKeysAdapter(@Nullable List<IntegralAttributeKey> skuKeysList) {
            super(R.layout.item_param_choice, skuKeysList);
            this.skuKeysList = skuKeysList;
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralAttributeKey item) {
            TextView tvSkuKey = helper.getView(R.id.tv_sku_key);
            FlowLayout flValueContainer = helper.getView(R.id.fl_value_container);
            // Sets the spacing between the value buttons in the flow layout to 30 horizontally and
            // 20 vertically.
            flValueContainer.setHorizontalSpacing(30);
            flValueContainer.setVerticalSpacing(20);
            tvSkuKey.setText(item.getAttributeKey());
            // Held in a field and reassigned on every row bind, so it only holds values for the
            // row being bound.
            integralAttributeValues = item.getIntegralAttributeValues();
            if (integralAttributeValues != null && integralAttributeValues.size() > 0) {
                List<SelectableValue> selectablesList = new ArrayList<>();
                for (int i = 0; i < integralAttributeValues.size(); i++) {
                    SelectableValue selectable = new SelectableValue();
                    selectable.setKeyId(item.getId());
                    selectable.setKeyName(item.getAttributeKey());
                    if (integralAttributeValues.get(i) != null) {
                        selectable.setValueBean(integralAttributeValues.get(i));
                        //计算是否可用
                        if (item != null && integralSkuGroups != null) {
                            // The enabled flag is computed per key, not per value, so every value
                            // of a key gets the same result from computeValueIsEnable.
                            selectable.setEnable(computeValueIsEnable(item, integralSkuGroups));
                        } else {
                            selectable.setEnable(false);
                        }
                        // Restores the selection when a row is rebound. A value shows as selected
                        // only when its key has left needSelectkeys and the key's slot in
                        // selectedValues equals that value. For example, with slot 0 set to "红",
                        // the 红 button is selected and 蓝 is not.
                        selectable.setSelected(!needSelectkeys.contains(item.getAttributeKey())
                                && selectedValues.get(item.getKeySort())
                                .equals(integralAttributeValues.get(i).getAttributeValue()));
                    }
                    selectablesList.add(selectable);
                }
                if (selectablesList.size() > 0) {
                    // keySort is passed as both keySort and keyPosition. The click handler uses
                    // keySort as the index into selectedValues and needSelectkeys.
                    valuesAdapter = new SkuValuesAdapter(selectablesList, item.getId(), item.getKeySort(), item.getKeySort());
                    adapterList.add(valuesAdapter);
                    flValueContainer.setAdapter(valuesAdapter);
                }
            }
        }
    }

    //定义适配器
    private class SkuValuesAdapter extends BaseAdapter {

        /**
         * The selectable values of one key, one entry per button in that key's flow layout.
         */
        private List<SelectableValue> valueList;
        private int keyId;
        private int keySort;
        private int keyPosition;
        private String keyName, valueName;

        public SkuValuesAdapter(List<SelectableValue> valueList, int keyId, int keySort, int keyPosition) {
            this.keyId = keyId;
            this.valueList = valueList;
            this.keySort = keySort;
            this.keyPosition = keyPosition;
        }


        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.isEmpty() ? null : valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses the view-holder pattern: a recycled convertView reuses its Holder from the tag, and
         * each call re-applies text, enabled and selected from valueList.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_button, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.tvItemValue.setText(valueList.get(position).valueBean.getAttributeValue());
            holder.tvItemValue.setEnabled(valueList.get(position).isEnable());
            holder.tvItemValue.setSelected(valueList.get(position).isSelected());

            holder.tvItemValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.d("点击value按钮");
                    //优先判断是否可用
                    if (view.isEnabled()) {
                        LogUtil.d("是否被选中 = " + view.isSelected());
                        LogUtil.d(valueList.toString());
                        // Makes each key single-choice. The tapped value toggles, and every other
                        // value of this key is cleared. For example, tapping 蓝 while 红 is selected
                        // leaves only 蓝 selected; tapping 蓝 again leaves none selected.
                        for (int i = 0; i < valueList.size(); i++) {
                            if (position == i) {
                                //点击一个item后，切换该item的选中状态
                                if (view.isSelected()) {
                                    valueList.get(i).selected = false;
                                } else {
                                    valueList.get(i).selected = true;
                                }
                            } else {
                                //点击一个item后，列表中其他item全部还原状态
                                valueList.get(i).selected = false;
                            }
                        }
                        LogUtil.d(valueList.toString());
                        LogUtil.d("keysort = " + keySort);
                        // Redraws this key's buttons from the updated flags before the shared
                        // lists are changed below.
                        notifyDataSetChanged();
                        valueName = valueList.get(position).getValueBean().getAttributeValue();
                        keyName = valueList.get(position).getKeyName();
                        if (needSelectkeys != null && StringUtils.isNotNull(keyName)) {
                            LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                            LogUtil.d("keyName = " + keyName);
                            // The branch is chosen by whether the tap selected or deselected a
                            // value. A selection records the value and may complete the set. A
                            // deselection puts the key back into needSelectkeys and disables
                            // buying.
                            if (valueList.get(position).selected) {
                                LogUtil.d(keyName + "选择" + valueName + valueList.get(position).selected);
                                if (needSelectkeys.size() > 0) {
                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    //所有可选选项"去除"选中项，
                                    // 如果不包含当前选项，表示当前key已有选中项
                                    boolean isHave = false;
                                    // The key still being in needSelectkeys means this is its
                                    // first value. If it is absent, the key already had a value
                                    // that is now being replaced.
                                    for (int i = 0; i < needSelectkeys.size(); i++) {
                                        if (needSelectkeys.get(i).equals(keyName)) {
                                            isHave = true;
                                            break;
                                        }
                                    }
                                    if (isHave) {
                                        LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                        LogUtil.d("keyName = " + keyName);
                                        // Removing the key and storing the value at keySort keeps
                                        // the two lists in step. For example, [颜色, 尺码] becomes
                                        // [尺码] and selectedValues becomes [红, 尺码].
                                        needSelectkeys.remove(keyName);
                                        tvSelectedSpecs.setText(String.format("选择: %S",
                                                needSelectkeys.toString().substring(1, needSelectkeys.toString().length() - 1)));
                                        LogUtil.d("selectedValues = " + selectedValues.toString());
                                        LogUtil.d("position = " + position);
                                        LogUtil.d("keySort = " + keySort);
                                        LogUtil.d("value = " + valueList.get(position).getValueBean().getAttributeValue());
                                        selectedValues.set(keySort, valueList.get(position).getValueBean().getAttributeValue());
                                        // When no keys are left, the label switches to "已选:" with
                                        // the chosen values, and the group lookup sets the price,
                                        // stock, image and group id.
                                        if (needSelectkeys.size() == 0) {
                                            //规格全部选中
                                            tvSelectedSpecs.setText(String.format("已选: %S",
                                                    selectedValues.toString().substring(1, selectedValues.toString().length() - 1)));
                                            //获取商品详情（sku_group主键、图片、价格、库存、）
                                            if (selectedValues != null && selectedValues.size() > 0) {
                                                setSkuGroupGoodsInfo(selectedValues);
                                            }
                                            tvGoBuy.setEnabled(true);
                                        } else {
                                            //规格未全部选中
                                            tvGoBuy.setEnabled(false);
                                        }
                                    } else {
                                        //该key已有选中项，替换为当前选项
                                        selectedValues.set(keySort, valueList.get(position).getValueBean().getAttributeValue());
                                        // Only the key's slot is overwritten here. The label is
                                        // not changed and setSkuGroupGoodsInfo is not called in
                                        // this branch.
                                        tvGoBuy.setEnabled(true);
                                    }
                                } else {
                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    LogUtil.d("selectedValues = " + selectedValues.toString());
                                    // All keys already had values, so the new value replaces the
                                    // slot and the group is looked up again with the full set.
                                    selectedValues.set(keySort, valueList.get(position).getValueBean().getAttributeValue());
                                    tvSelectedSpecs.setText(String.format("已选: %S",
                                            selectedValues.toString().substring(1, selectedValues.toString().length() - 1)));
                                    //获取商品详情（sku_group主键、图片、价格、库存、）
                                    if (selectedValues != null && selectedValues.size() > 0) {
                                        setSkuGroupGoodsInfo(selectedValues);
                                    }
                                    tvGoBuy.setEnabled(true);
                                }
                            } else {
                                LogUtil.d(keyName + "选择" + valueName + valueList.get(position).selected);
                                if (needSelectkeys.size() > 0) {
                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    // Rebuilds needSelectkeys with the deselected key inserted at
                                    // index keySort. For example, with [尺码] and keySort 0, this
                                    // gives [颜色, 尺码]. The slot in selectedValues keeps its old
                                    // value.
                                    List<String> keyNames = new ArrayList<>();
                                    for (int i = 0; i < needSelectkeys.size(); i++) {
                                        if (keySort == i) {
                                            keyNames.add(keyName);
                                            //点击了已被选择的value的key
                                            keyNames.add(needSelectkeys.get(i));
                                        } else {
                                            keyNames.add(needSelectkeys.get(i));
                                        }
                                        LogUtil.d("keyNames = " + keyNames.toString());
                                    }
                                    // If keySort is past the end of the list, the loop never
                                    // inserts the key, so it is appended at the end. For example,
                                    // with [颜色] and 尺码 at keySort 1, this gives [颜色, 尺码].
                                    boolean isHave = false;
                                    if (keyNames.size() > 0) {
                                        for (int j = 0; j < keyNames.size(); j++) {
                                            if (keyNames.get(j).equals(keyName)) {
                                                isHave = true;
                                            }
                                        }
                                    } else {
                                        keyNames.add(keyName);
                                    }
                                    if (!isHave) {
                                        keyNames.add(keyName);
                                    }
                                    LogUtil.d("keyNames = " + keyNames.toString());
                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    // The list is cleared and refilled in place, rather than
                                    // replaced, because the field is shared by every value adapter
                                    // and by the key rows.
                                    needSelectkeys.clear();
                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    needSelectkeys.addAll(keyNames);

                                    LogUtil.d("needSelectkeys = " + needSelectkeys.toString());
                                    tvSelectedSpecs.setText(String.format("选择: %S",
                                            needSelectkeys.toString().substring(1, needSelectkeys.toString().length() - 1)));
                                    tvGoBuy.setEnabled(false);
                                } else {
                                    // Every key had a value, so the deselected key becomes the
                                    // only pending one, and buying stays disabled until it is
                                    // chosen again.
                                    needSelectkeys.add(keyName);
                                    tvSelectedSpecs.setText(String.format("选择: %S",
                                            needSelectkeys.toString().substring(1, needSelectkeys.toString().length() - 1)));
                                    tvGoBuy.setEnabled(false);
                                }
                            }
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * Matches the chosen values to a SKU group by comparing List.toString results, for example
         * "[红, XL]". This works only when both lists hold the same values in the same order. The
         * loop does not stop at a match, so the last matching group wins.
         */
        private void setSkuGroupGoodsInfo(List<String> selectedValues) {
            if (integralSkuGroups != null && integralSkuGroups.size() > 0) {
                for (int i = 0; i < integralSkuGroups.size(); i++) {
                    if (selectedValues.toString().equals(integralSkuGroups.get(i).getGoodsSpecsGroup().toString())) {
                        // These two fields are what the go-buy handler uses to build the order
                        // item and choose its image.
                        integralSkuGroupId = integralSkuGroups.get(i).getId();
                        selectedPosition = i;
                        // The pointsPrice is parsed with Integer.valueOf as the new unit price.
                        // Stock is updated only when the group's repertory is present.
                        if (StringUtils.isNotNull(String.valueOf(integralSkuGroups.get(i).getPointsPrice()))) {
                            tvPrice.setText(String.format("%S 积分", integralSkuGroups.get(i).getPointsPrice()));
                            unitPrice = Integer.valueOf(integralSkuGroups.get(i).getPointsPrice());
                        }
                        if (StringUtils.isNotNull(integralSkuGroups.get(i).getRepertory())) {
                            tvRepertory.setText(String.format("库存%S件", integralSkuGroups.get(i).getRepertory()));
                            repertory = Integer.valueOf(integralSkuGroups.get(i).getRepertory());
                        }
                        // Shows the matched group's specsImg, falling back to default_shop_logo on
                        // error.
                        Glide.with(context).load(integralSkuGroups.get(i).getSpecsImg()).error(R.mipmap.default_shop_logo).into(ivPic);
                        tvGoBuy.setEnabled(true);
                    }
                }
            } else {
                // With no SKU groups, the unit price is reset to 0 and the stock is taken from the
                // goods count.
                unitPrice = 0;
                if (goods!=null&&Integer.valueOf(goods.getCount()) > 0){
                    repertory = Integer.valueOf(goods.getCount());
                }else {
                    repertory = 0;
                }
                tvGoBuy.setEnabled(true);
            }
        }
    }

    //自定义Holder显示
    class Holder {
        /**
         * The single value button in item_choice_button. Its enabled and selected states drive how
         * it looks.
         */
        TextView tvItemValue;

        public Holder(View convertView) {
            tvItemValue = convertView.findViewById(R.id.tv_item_value);
        }
    }

    //计算value是否可以点击
    private boolean computeValueIsEnable(IntegralAttributeKey item, List<IntegralSkuGroup> integralSkuGroups) {
        // Returns true as soon as any value in any group's specs list equals any of the key's
        // attribute values. If there are no groups or no values, it returns false. For example,
        // groups [[红, XL]] with key values 红 and 蓝 give true for the whole key.
        if (integralSkuGroups.size() > 0) {
            for (int i = 0; i < integralSkuGroups.size(); i++) {
                List<String> specsGroup = integralSkuGroups.get(i).getGoodsSpecsGroup();
                if (specsGroup != null && specsGroup.size() > 0) {
                    for (int j = 0; j < specsGroup.size(); j++) {
                        String value = specsGroup.get(j);
                        if (item.getIntegralAttributeValues() != null && item.getIntegralAttributeValues().size() > 0) {
                            List<IntegralAttributeValue> integralAttributeValues = item.getIntegralAttributeValues();
                            if (integralAttributeValues != null && integralAttributeValues.size() > 0) {
                                for (int v = 0; v < integralAttributeValues.size(); v++) {
                                    if (value.equals(integralAttributeValues.get(v).getAttributeValue())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears the stored login entries so that the next start reads a logged-out state. It then
     * shows a message and sends the user to the login screen.
     */
    public void reLogin() {
        token = "";
        SharedPreferencesUtils.removeParam(context, "zMember");
        SharedPreferencesUtils.removeParam(context, "isLogin");
        SharedPreferencesUtils.removeParam(context, "token");
        SharedPreferencesUtils.removeParam(context, "shopsBean");
        SharedPreferencesUtils.removeParam(context, "ShopsBean");
        SharedPreferencesUtils.removeParam(context, "IntegralMemberCcs");
        SharedPreferencesUtils.removeParam(context, "integralAccountId");
        ToastUtils.showShort("您还未登录或登录状态失效,请登录后重试!");
        // The dialog is dismissed before its host activity is started away from and finished, so
        // the dialog window is not left attached to a finishing activity.
        dismiss();
        context.startActivity(new Intent(context, LoginActivity.class));
        context.finish();
    }
}
