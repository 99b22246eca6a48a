/*
 * Shows the logged-in member's avatar, ID and nickname on a settings screen, or sends the user to
 * LoginActivity and closes when no valid session exists. onViewClicked routes the toolbar back
 * button and the two payment rows to closing the screen or to other screens.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.picture.photo.view.CircleImageview;
import com.dranotro.zczx.utils.StringUtils;

public class SettingPaymenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.head)
    CircleImageview head;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.rl_setting_payment)
    RelativeLayout rlSettingPayment;
    @BindView(R.id.rl_forget_payment)
    RelativeLayout rlForgetPayment;
    @BindView(R.id.rl_hand_payment)
    LinearLayout rlHandPayment;
    @BindView(R.id.tv_hand_pwd)
    TextView tvHandPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, because bind looks up the
        // annotated views in that content. In the reverse order the lookups fail.
        this.setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbarTitle.setText("设置");
        // All three checks must pass: the inherited member object is non-null, isLogin is true,
        // and token passes StringUtils.isNotNull. If any one fails, the else branch redirects and
        // finishes, so the member fields below are never read from a null member.
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            // If the image fails to load, Glide shows default_head instead. The circle transform
            // crops whatever image is shown to a circle.
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(this))
                    .into(head);
            tvIdNumber.setText("ID : "+zMember.getmNumber());
            tvIdNumber.setVisibility(View.VISIBLE);
            // A null or empty nickname, as judged by StringUtils.isNotNull, shows the fixed
            // placeholder text instead.
            if (StringUtils.isNotNull(zMember.getmNickname())){
                tvNickname.setText(zMember.getmNickname());
            } else{
                tvNickname.setText("未设置昵称");
            }
        } else {
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        }
    }


    @OnClick({R.id.toolbar_back, R.id.rl_setting_payment, R.id.rl_forget_payment, R.id.rl_hand_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_setting_payment:
                startActivity(new Intent(this, ModifyPaymentActivity.class));
                break;
            case R.id.rl_forget_payment:
                // Opens ForgetLoginPwdActivity with the extra "type" set to 2. This screen then
                // finishes, whereas the modify-payment row leaves it on the back stack.
                Intent intent = new Intent(this, ForgetLoginPwdActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                finish();
                break;
        }
    }
}
