/*
 * Shows the details of one points order passed in the launching Intent as an Integralitem, and
 * asks the injected presenter for the delivery contact. onCreate inflates the layout, binds the
 * views, injects the presenter and reads the extra, in that order. onStart then requests details
 * by id and fills the status, goods, price and order fields from the extra itself. The contact
 * name, phone and address arrive later through getItemDetailsSuccess, while getItemDetailsFail
 * shows the message and closes the screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerIntegralItemDetailsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralItemDetailsActivityMoudle;
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.mvp.model.net.IntegralitemCcs;
import com.dranotro.zczx.mvp.presenter.activity.IntegralItemDetailsActivityPresenter;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class IntegralItemDetailsActivity extends AppCompatActivity {

    /**
     * Set by the Dagger component in onCreate and null before then, so nothing may use it earlier
     * than that call.
     */
    @Inject
    IntegralItemDetailsActivityPresenter presenter;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.rl_goods)
    LinearLayout rlGoods;
    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_pay_points)
    TextView tvPayPoints;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_item_total)
    TextView tvItemTotal;
    @BindView(R.id.tv_item_code)
    TextView tvItemCode;
    @BindView(R.id.tv_item_create_time)
    TextView tvItemCreateTime;
    @BindView(R.id.tv_item_status_time)
    TextView tvItemStatusTime;
    @BindView(R.id.tv_item_status)
    TextView tvItemStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_item_status)
    LinearLayout llItemStatus;

    /**
     * Order read from the Intent extra "IntegralItem"; null when the extra is absent, and then
     * onStart makes no request and renders nothing.
     */
    private Integralitem integralItem;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id inside
        // it.
        setContentView(this.getLayoutId());
        ButterKnife.bind(this);
        // Injection happens here so the presenter exists by the time onStart calls getItemDetails.
        DaggerIntegralItemDetailsActivityComponent
                .builder()
                .integralItemDetailsActivityMoudle(new IntegralItemDetailsActivityMoudle(this))
                .build().inject(this);
        integralItem = (Integralitem) getIntent().getSerializableExtra("IntegralItem");
    }

    @Override
    protected void onStart() {
        // onStart runs on every return to the foreground, so the detail request and all of the
        // rendering below repeat each time.
        super.onStart();
        // One try wraps all rendering. The first exception skips every field after it.
        try {
            if (integralItem != null) {
                if (StringUtils.isNotNull(String.valueOf(integralItem.getId())))
                    presenter.getItemDetails(integralItem.getId());

                // The status code sets the header text, the button and the status-time row. Codes
                // 1 and 2 hide the button and keep the row's space with INVISIBLE; 3, 4 and 6 show
                // both and put the update date in the row; 5 and 7 set only the header. If getStatus
                // gives a non-numeric string, Integer.valueOf throws into the catch below.
                switch (Integer.valueOf(integralItem.getStatus())){
                    case 1:
                    case 2:
                        tvItemStatus.setText("订单状态: " + "待发货");
                        btnStatus.setVisibility(View.GONE);
                        llItemStatus.setVisibility(View.INVISIBLE);
                        break;
                    case 3:// 待收货
                        tvItemStatus.setText("订单状态: " + "已发货");
                        btnStatus.setText("确认收货");
                        btnStatus.setVisibility(View.VISIBLE);
                        llItemStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("发货时间");
                        if (integralItem.getUpdate_date() != null)
                            tvItemStatusTime.setText(integralItem.getUpdate_date().toString());

                        break;
                    case 4:// 成交
                        tvItemStatus.setText("订单状态: " + "交易成功");
                        btnStatus.setText("关闭订单");
                        btnStatus.setVisibility(View.VISIBLE);
                        llItemStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("成交时间");
                        if (integralItem.getUpdate_date() != null)
                            tvItemStatusTime.setText(integralItem.getUpdate_date().toString());
                        break;
                    case 5:// 关闭
                        tvItemStatus.setText("订单状态: " + "交易关闭");
                        break;

                    case 6:// 待评价
                        tvItemStatus.setText("订单状态: " + "待评价");
                        btnStatus.setText("去评价");
                        btnStatus.setVisibility(View.VISIBLE);
                        llItemStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("关闭时间");
                        if (integralItem.getUpdate_date() != null)
                            tvItemStatusTime.setText(integralItem.getUpdate_date().toString());
                        break;
                    case 7:// 已评价
                        tvItemStatus.setText("订单状态: " + "已评价");

                        break;

                }



                // Glide loads the goods image asynchronously, shows default_shop_logo on failure,
                // caches on disk with DiskCacheStrategy.ALL and fades in over 200 ms.
                Glide.with(this)
                        .load(integralItem.getGoods_path())
                        .error(R.drawable.default_shop_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade(200)
                        .into(ivGoodsImg);

                if (StringUtils.isNotNull(integralItem.getGoods_name()))
                    tvTitle.setText(integralItem.getGoods_name());

                if (StringUtils.isNotNull(integralItem.getUnit_price()))// 单价
                    tvPoint.setText(integralItem.getUnit_price() + "积分");

                // Without an SKU group the specs view turns invisible but keeps its space, so the
                // rows around it do not shift.
                if (StringUtils.isNotNull(integralItem.getSku_group())) {// 商品属性名
                    tvSpecs.setText(integralItem.getSku_group());
                } else {
                    tvSpecs.setVisibility(View.INVISIBLE);
                }

                if (StringUtils.isNotNull(String.valueOf(integralItem.getBuy_count())))
                    tvBuyCount.setText("数量: " + String.valueOf(integralItem.getBuy_count()));

                if (StringUtils.isNotNull(integralItem.getRemark()))
                    tvRemark.setText(integralItem.getRemark());

                /**pay_points + postage :
                    1.积分 + 邮费
                    2.积分
                 */
                String pay_points = "";
                // The total line joins the two parts. Points "100" with postage "5" give "100积分 +
                // ¥ 5", points alone give "100积分", and postage alone gives " + ¥ 5". The result is
                // shown only when StringUtils.isNotNull accepts it.
                if (StringUtils.isNotNull(integralItem.getPay_points())){// 合计积分
                    tvPayPoints.setText(integralItem.getPay_points() + "积分");
                    pay_points = integralItem.getPay_points() + "积分";
                }

                if (StringUtils.isNotNull(integralItem.getPostage())){// 合计邮费
                    tvPostage.setText("¥ " + integralItem.getPostage());
                    pay_points += " + ¥ " + integralItem.getPostage();
                }

                if (StringUtils.isNotNull(pay_points))
                    tvItemTotal.setText(pay_points);


                if (StringUtils.isNotNull(integralItem.getItem_code()))// 订单编号
                    tvItemCode.setText(integralItem.getItem_code());

                // Checked against null before toString(), which would otherwise throw into the
                // catch.
                if (integralItem.getCreate_date() != null)// 订单创建时间
                    tvItemCreateTime.setText(integralItem.getCreate_date().toString());


            }
        } catch (Exception e) {
            // Failures are only printed; the screen stays open with whatever fields were set
            // before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Clicks reach this method through debounced listeners attached by the generated view binding.
     * The toolbar back icon closes the activity.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_status:
                break;
        }
    }

    /**
     * Returns a transformer that subscribes upstream on the io scheduler and delivers items on the
     * Android main thread, so a subscriber of a stream composed with it can touch views.
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Fills the delivery contact from the detail response. A null response leaves those three
     * views as the layout defines them.
     */
    public void getItemDetailsSuccess(IntegralitemCcs integralitem){
        if (integralitem != null) {
            tvName.setText(integralitem.getAddressee());
            tvPhone.setText(integralitem.getPhone());
            tvAddress.setText(integralitem.getAddress());
        }
    }

    /**
     * Shows the message as a long toast and then closes the screen rather than leaving it partly
     * filled.
     */
    public void getItemDetailsFail(String msg){
        ToastUtils.showLong(msg);
        finish();
    }

    public int getLayoutId() {
        return R.layout.activity_integral_item_details;
    }
}
