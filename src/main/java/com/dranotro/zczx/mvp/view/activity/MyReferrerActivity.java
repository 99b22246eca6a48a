/*
 * Shows the member who referred the logged-in user. On every resume it asks the presenter for that
 * member using the user's number and token, or calls reLogin when not logged in. The presenter
 * answers through showMyReferrer (a member was found), noReferrer (none exists) or noCodeError (a
 * message shown as a toast). Injection in onCreate must happen before onResume, which uses the
 * presenter.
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

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerMyReferrerActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.MyReferrerActivityModule;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.presenter.activity.MyReferrerActivityPresenter;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

public class MyReferrerActivity extends BaseActivity {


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
    @BindView(R.id.tv_mNumber)
    TextView tvMNumber;
    @BindView(R.id.ll_my_referrer)
    LinearLayout llMyReferrer;
    @Inject
    MyReferrerActivityPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_referrer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("我的推荐人");
        //初始化注入
        DaggerMyReferrerActivityComponent.builder().myReferrerActivityModule(new MyReferrerActivityModule(this)).build().inject(this);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // zMember is dereferenced before the login flag is tested, so it must be non-null here.
        if (StringUtils.isNotNull(zMember.getmNumber()) && StringUtils.isNotNull(token) && isLogin) {//是否登录
            LogUtil.d("获取推荐人信息:"+zMember.getmNumber());
            try {
                // Runs on each resume, so returning to this screen reloads the referrer.
                presenter.getMyReferrerInfo(zMember.getmNumber(), token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//未登录,跳转登录
            reLogin();
        }
    }

    public void showMyReferrer(ZMember referrer) {
        // A null referrer is ignored. The visibility calls undo what noReferrer may have hidden on
        // an earlier load.
        if (referrer!=null){
            llMyReferrer.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            tvNickname.setVisibility(View.VISIBLE);
            //显示我的推荐人
            //加载头像
            Glide.with(this)
                    .load(referrer.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(ivHead);
            tvNickname.setText(referrer.getmNickname());
            tvMNumber.setText(referrer.getmNumber());
            // Stores the token carried on the returned object through saveToken, so later requests
            // use it.
            saveToken(referrer.getToken());
        }

    }

    /**
     * Hides the avatar and nickname and puts a grey message in the number field. setTextSize(16)
     * is in scaled pixels.
     */
    public void noReferrer() {//无推荐人
        ivHead.setVisibility(View.GONE);
        tvNickname.setVisibility(View.INVISIBLE);
        tvMNumber.setText("您没有推荐人");
        tvMNumber.setTextColor(getResources().getColor(R.color.tv_disable_color));
        tvMNumber.setTextSize(16);
    }

    public void noCodeError(String response) {
        // The presenter's text is shown as-is.
        ToastUtils.showShortToast(this,response);
    }
}
