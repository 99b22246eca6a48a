/*
 * Shows the detail screen for one money transaction or commission record. onCreate reads
 * identifying extras from the launching Intent, has Dagger supply the presenter, and then calls
 * one of four presenter requests chosen by the "type" extra. The public callbacks onSuccess,
 * getCommissionRecordDetailSuccess and onError fill the bound views or show a toast. The header
 * avatar and account name come from zMember rather than from the response.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerTradeDetailActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.TradeDetailActivityModule;
import com.dranotro.zczx.mvp.model.net.ZRecEarnings;
import com.dranotro.zczx.mvp.model.net.ZTransferDetail;
import com.dranotro.zczx.mvp.presenter.activity.TradeDetailActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TradeDetailActivity extends BaseActivity {
    /**
     * Assigned by TradeDetailActivity_MembersInjector, which writes the field directly, so it must
     * stay non-private; it is null until the Dagger inject call in onCreate.
     */
    @Inject
    TradeDetailActivityPresenter presenter;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.iv_head)
    CircleImageview ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_trade_money)
    TextView tvTradeMoney;
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;
    @BindView(R.id.tv_trade_content)
    TextView tvTradeContent;
    @BindView(R.id.tv_opposite_count)
    TextView tvOppositeCount;
    @BindView(R.id.tv_trade_code)
    TextView tvTradeCode;
    @BindView(R.id.tv_trade_date)
    TextView tvTradeDate;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Request key copied from the Intent extra of the same name; it is null if that extra is
     * absent.
     */
    private String mNumber;
    private String saleCode;
    private Integer id = 0;
    /**
     * Chooses the request in onCreate: 1, 2 and 3 each map to their own presenter call, and any
     * other value, including the default 0, goes to getTradeDetailData.
     */
    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
      // Any exception during setup, including one thrown by a presenter call, is printed and
      // swallowed, so the screen stays open, partly initialised, instead of crashing.
      try {
        super.onCreate(savedInstanceState);
          setContentView(getLayoutId());
          // Binding must come before the setText and setVisibility calls below, which would
          // otherwise touch null view fields.
          ButterKnife.bind(this);
          toolbarTitle.setText("交易详情");
          // The phone row starts hidden; the callbacks below set its text but never change its
          // visibility.
          llPhone.setVisibility(View.GONE);
          // Injection has to happen before the dispatch below, because presenter is null until
          // then.
          DaggerTradeDetailActivityComponent.builder()
                  .tradeDetailActivityModule(new TradeDetailActivityModule(this))
                  .build().inject(this);
          mNumber  = getIntent().getStringExtra("mNumber");
          saleCode  = getIntent().getStringExtra("saleCode");
          id = getIntent().getIntExtra("id", 0);
          type = getIntent().getIntExtra("type", 0);
          LogUtil.d(mNumber+"\n"+saleCode+"\n"+id+"\n"+type);
          // Example: type 2 ignores id and requests the commission record by saleCode and mNumber
          // only, while an Intent with no "type" extra reads as 0 and falls to the final else.
          if (type == 2){
              presenter.getCommissionRecordDetail(saleCode,mNumber);
          }else if (type ==3) {
              presenter.getTradeDetail(saleCode,mNumber,id);
          }else if (type ==1) {
              presenter.getTradeDetailDataNew(saleCode,mNumber,id);
          }else {
              presenter.getTradeDetailData(saleCode,mNumber,id);
          }
      }catch (Exception exception){
          exception.printStackTrace();
      }
    }


    @OnClick({R.id.toolbar_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Fills the views from a transfer detail; a null argument leaves every view unchanged.
     */
    public void onSuccess(ZTransferDetail zTransferDetail) {
        if (zTransferDetail != null) {
            // When zMember is null the load model is null; default_head is set as the error image,
            // and the circle transform crops the avatar round.
            Glide.with(this)
                    .load(zMember != null ? zMember.getmImage() : null)
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(ivHead);
            // Without zMember the nickname view keeps whatever text the layout gives it.
            if (zMember != null) {
                if (StringUtils.isNotNull(zMember.getmNickname())) {
                    tvNickname.setText(zMember.getmNickname() + "_现金账户");
                } else {
                    tvNickname.setText("未设置昵称" + "_现金账户");
                }
            }
            BigDecimal bigDecimal = zTransferDetail.getTradeMoney();
            // ROUND_DOWN truncates toward zero to two decimals, so 12.349 shows as 12.34 and
            // -3.999 as -3.99, with no rounding up.
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            tvTradeMoney.setText("交易金额：￥ " + bigDecimal + "元");
            tvTradeType.setText(zTransferDetail.getTradeType());
            tvTradeContent.setText(zTransferDetail.getJyContent());
            if (StringUtils.isNotNull(zTransferDetail.getNickName())) {
                tvOppositeCount.setText(zTransferDetail.getNickName());
            } else {
                tvOppositeCount.setText("对方未设置昵称");
            }
            tvPhone.setText(zTransferDetail.getPayPhone());
            tvTradeDate.setText(zTransferDetail.getTradeDate());
            tvTradeCode.setText(zTransferDetail.getBillCode());

        }
    }


    /**
     * Shows the presenter's message as a short toast; the screen stays open with whatever it
     * already displays.
     */
    public void onError(String error) {
        ToastUtils.showShortToast(this, error);
    }

    /**
     * 现金 --> 佣金记录 成功
     */
    public void getCommissionRecordDetailSuccess(ZRecEarnings recEarnings) {
        if (recEarnings != null) {
            Glide.with(this)
                    .load(zMember != null ? zMember.getmImage() : null)
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(ivHead);
            if (zMember != null) {
                if (StringUtils.isNotNull(zMember.getmNickname())) {
                    tvNickname.setText(zMember.getmNickname() + "_现金账户");
                } else {
                    tvNickname.setText("未设置昵称" + "_现金账户");
                }
            }
            BigDecimal bigDecimal = recEarnings.getAmount();
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            tvTradeMoney.setText("交易金额：￥ " + bigDecimal + "元");
            tvTradeType.setText(recEarnings.getEarType());
            tvTradeContent.setText(recEarnings.getEarContent());
            if (StringUtils.isNotNull(recEarnings.getEarNumber())) {
                tvOppositeCount.setText(recEarnings.getEarNumber());
            } else {
                tvOppositeCount.setText("对方未设置昵称");
            }
            tvTradeDate.setText(recEarnings.getEarDate());
            tvTradeCode.setText(recEarnings.getClearing());
        }else {
            // A null record counts as a failure: a toast asks the user to retry and the activity
            // closes.
            com.dranotro.zczx.utils.ToastUtils.showShort("佣金记录详情获取失败,请重试!");
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_details;
    }
}
