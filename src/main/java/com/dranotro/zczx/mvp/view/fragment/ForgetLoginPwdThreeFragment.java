/*
 * Final step of the forgot-password flow, where the user enters a new password and repeats it.
 * MyApplication.type picks the mode: onResume reads it and shows the payment-password fields for 2
 * or the login-password fields for any other value, and the click handler reads the matching pair
 * of fields. After validation the presenter gets either forgetPaymentPwd or forgetLoginPwd. Its
 * result comes back through onSuccess, which resets the shared type to 1 and finishes the hosting
 * activity. The failure callbacks only show the message.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.MyApplication;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerForgetLoginPwdThreeFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdThreeFragmentModule;
import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdThreeFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.ForgetLoginPwdActivity;
import com.dranotro.zczx.mvp.view.custom_view.AuditProgressView;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ForgetLoginPwdThreeFragment extends BaseFragment {
    @BindView(R.id.tv_new_pwd)
    TextView tvNewPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_pay_new_pwd)
    RelativeLayout rlPayNewPwd;
    @BindView(R.id.et_login_new_pwd)
    EditText etLoginNewPwd;
    @BindView(R.id.rl_login_new_pwd)
    RelativeLayout rlLoginNewPwd;
    @BindView(R.id.et_repet_pay_pwd)
    EditText etRepetPayPwd;
    @BindView(R.id.rl_pay_repet_pwd)
    RelativeLayout rlPayRepetPwd;
    @BindView(R.id.et_repet_login_pwd)
    EditText etRepetLoginPwd;
    @BindView(R.id.rl_repeat_container)
    RelativeLayout rlRepeatContainer;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_audit_content)
    LinearLayout llAuditContent;
    @Inject
    ForgetLoginPwdThreeFragmentPresenter presenter;
    Unbinder unbinder;
    private String newPwd;
    private String repetNewPwd;
    ForgetLoginPwdActivity mActivity;
    /**
     * Local copy of MyApplication.type, refreshed in each onResume; 2 selects payment-password
     * mode.
     */
    private int type = 1;

    /**
     * No method in this class sets mActivity, so a fragment the system recreates through the
     * no-argument constructor leaves it null.
     */
    public ForgetLoginPwdThreeFragment(ForgetLoginPwdActivity mActivity) {
        this.mActivity = mActivity;
    }

    public ForgetLoginPwdThreeFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the view exists, so presenter is set before btn_next
        // can be clicked.
        DaggerForgetLoginPwdThreeFragmentComponent.builder()
                .forgetLoginPwdThreeFragmentModule(new ForgetLoginPwdThreeFragmentModule(this)).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView, and the bound fields are null after
        // that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        type = MyApplication.type;
        LogUtil.d("type = " + type);
        // Only one field pair is visible at a time, and it is the same pair that onViewClicked
        // reads for that type.
        if (type == 2) {
            rlPayNewPwd.setVisibility(View.VISIBLE);
            rlLoginNewPwd.setVisibility(View.GONE);
            rlPayRepetPwd.setVisibility(View.VISIBLE);
            rlRepeatContainer.setVisibility(View.GONE);
        } else {
            rlPayNewPwd.setVisibility(View.GONE);
            rlLoginNewPwd.setVisibility(View.VISIBLE);
            rlPayRepetPwd.setVisibility(View.GONE);
            rlRepeatContainer.setVisibility(View.VISIBLE);
        }
        // The three step indicators are rebuilt on every resume. All three are marked complete,
        // and this one is marked as the last step.
        llAuditContent.removeAllViews();
        llAuditContent.addView(createView(3, true, true, true, false, "验证手机号"));
        llAuditContent.addView(createView(3, true, true, false, false, "发送验证码"));
        llAuditContent.addView(createView(3, true, false, false, true, "设置新密码"));
    }

    public void onSuccess(Object o) {
        // In payment mode a String result is taken as a new token. It is stored in the inherited
        // token field and passed to SaveToken before the toast.
        if (type == 2 && o instanceof String) {
            token = (String) o;
            SaveToken(token);
            ToastUtils.showShortToast(getActivity(), "支付密码修改成功");

        } else {
            ToastUtils.showShortToast(getActivity(), "密码修改成功");
        }
        // The mode is reset to login both globally and locally, so the next run of the flow starts
        // as a login-password reset unless something sets type again.
        MyApplication.type = 1;
        type = 1;
        LogUtil.d("type = " + MyApplication.type);
        getActivity().finish();
    }

    @Override
    public void onNoPass(String msg) {
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onFailure(String reason) {
        ToastUtils.showShortToast(getActivity(), reason);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShortToast(getActivity(), message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_login_pwd_three_frament;
    }

    /**
     * Builds one indicator of the three-step bar by passing each flag straight to the matching
     * AuditProgressView setter; getActivity() supplies the Context.
     */
    public AuditProgressView createView(int currentStep, boolean isCurrentComplete, boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        AuditProgressView auditProgressView = new AuditProgressView(getActivity());
        auditProgressView.setStepCount(currentStep);
        auditProgressView.setIsCurrentComplete(isCurrentComplete);
        auditProgressView.setIsNextComplete(isNextComplete);
        auditProgressView.setIsFirstStep(isFirstStep);
        auditProgressView.setIsLastStep(isLastStep);
        auditProgressView.setText(text);
        return auditProgressView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice on the same binding, so this relies on onCreateView
        // having run once for each view.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                try {
                    if (type == 2) {
                        newPwd = etPwd.getText().toString().trim();
                        repetNewPwd = etRepetPayPwd.getText().toString().trim();

                    } else {
                        newPwd = etLoginNewPwd.getText().toString().trim();
                        repetNewPwd = etRepetLoginPwd.getText().toString().trim();

                    }
                    // The checks run in order and stop at the first failure: an empty new
                    // password, then an empty confirmation, then the two not matching.
                    if (StringUtils.isNull(newPwd)) {
                        ToastUtils.showShortToast(getActivity(), "新密码不能为空");
                    } else if (StringUtils.isNull(repetNewPwd)) {
                        ToastUtils.showShortToast(getActivity(), "确认密码不能为空");
                    } else if (!newPwd.equals(repetNewPwd)) {
                        ToastUtils.showShortToast(getActivity(), "两次输入的密码不一致");
                    } else {
                        if (type == 2) {
                            // zMember and token are inherited fields. If either is missing, the
                            // user is sent to reLogin instead of submitting.
                            if (zMember != null && StringUtils.isNotNull(token)) {
                                if (newPwd.length() == 6 || repetNewPwd.length() == 6) {
                                    presenter.forgetPaymentPwd(zMember.getmNumber(), newPwd, token);
                                } else {
                                    ToastUtils.showShortToast(getActivity(), "支付密码必须是6为数字");
                                }

                            } else {
                                reLogin();
                            }

                        } else {
                            // Login passwords must be 6 to 12 characters long, inclusive, after
                            // trimming: "abc123" (6) is sent, while "abc12" (5) gets the length
                            // message.
                            if (newPwd.length() >= 6 && newPwd.length() <= 12 && repetNewPwd.length() >= 6 && repetNewPwd.length() <= 12) {
                                // The phone number is read from MyApplication.phone, not from any
                                // field on this screen.
                                presenter.forgetLoginPwd(newPwd, MyApplication.phone);
                            } else {
                                ToastUtils.showShortToast(getActivity(), "密码长度必须为6-12位");
                            }

                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown during validation or submission is only printed, so the
                    // click then does nothing visible.
                    e.printStackTrace();
                }
                break;
        }
    }
}
