/*
 * Second step of the forgot-password flow. It sends an SMS code to the phone in
 * MyApplication.phone, runs a 60-second resend countdown and checks the code the user types.
 * Dagger injects the presenter in onAttach and ButterKnife binds the views in onCreateView;
 * onViewCreated and onResume then set up the input watcher, the step indicators and the masked
 * phone number. The presenter reports back through onSuccess and the failure callbacks. onSuccess
 * tells the two requests apart by whether its argument is null, and a passed check replaces this
 * fragment with ForgetLoginPwdThreeFragment.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerForgetLoginPwdTwoFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdTwoFragmentModule;
import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdTwoFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.ForgetLoginPwdActivity;
import com.dranotro.zczx.mvp.view.custom_view.AuditProgressView;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ForgetLoginPwdTwoFragment extends BaseFragment {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_validateCode)
    EditText etValidateCode;
    @BindView(R.id.tv_validateCode)
    TextView tvValidateCode;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.rl_validateCode_container)
    RelativeLayout rlValidateCodeContainer;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_audit_content)
    LinearLayout llAuditContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @Inject
    ForgetLoginPwdTwoFragmentPresenter presenter;
    Unbinder unbinder;
    /**
     * Integer form of the value returned by the send-code request, parsed in onSuccess.
     */
    private Integer phoneCode;
    /**
     * Set in onSuccess when a code is sent. It is cancelled on btn_next clicks and in
     * onDestroyView, which also nulls it.
     */
    public CountDownTimer timer;
    ForgetLoginPwdActivity mActivity;

    /**
     * Used when code creates the fragment directly. A fragment the system recreates goes through
     * the no-argument constructor, and onAttach then fills mActivity from the context.
     */
    public ForgetLoginPwdTwoFragment(ForgetLoginPwdActivity mActivity) {
        this.mActivity = mActivity;
    }

    public ForgetLoginPwdTwoFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d("onAttach");
        // Refreshing mActivity here gives createView a context even when the one-argument
        // constructor was not used.
        if (context instanceof ForgetLoginPwdActivity) {
            mActivity = (ForgetLoginPwdActivity) context;
        }
        // Injection happens on attach, before any view exists, so presenter is ready by the time
        // either button can be clicked.
        DaggerForgetLoginPwdTwoFragmentComponent.builder()
                .forgetLoginPwdTwoFragmentModule(new ForgetLoginPwdTwoFragmentModule(this)).build().inject(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("onViewCreated");
        etValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The watcher only ever enables next; clearing the field does not disable it
                // again.
                if (StringUtils.isNotNull(content)) {
                    btnNext.setEnabled(true);
                }
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d("onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume");
        // Indicators are rebuilt on every resume, and removeAllViews stops them piling up when the
        // fragment comes back from the back stack.
        llAuditContent.removeAllViews();
        llAuditContent.addView(createView(3, true, true, true, false, "验证手机号"));
        llAuditContent.addView(createView(3, true, false, false, false, "发送验证码"));
        llAuditContent.addView(createView(3, false, false, false, true, "设置新密码"));
        // Masks an 11-character number by keeping the first three and last four characters, so
        // "abcdefghijk" becomes "abc****hijk". Any other length leaves tvPhone as the layout set
        // it.
        if (StringUtils.isNotNull(MyApplication.phone) && MyApplication.phone.length() == 11) {

            String phone = MyApplication.phone.substring(0, 3) + "****" + MyApplication.phone.substring(7, MyApplication.phone.length());
            tvPhone.setText(phone);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("onPause");
    }

    public void onSuccess(Object o) {
        LogUtil.d(String.valueOf(o));
        // A null result is taken as a passed code check. Next is re-enabled and
        // ForgetLoginPwdThreeFragment replaces this fragment in the container, on the back stack
        // so that back returns to this step.
        if (o == null) {
            btnNext.setEnabled(true);
            ForgetLoginPwdThreeFragment frament = new ForgetLoginPwdThreeFragment(mActivity);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.fl_forget_pwd_container, frament);
            transaction.commit();

        } else {
            // Any other result is the reply to a send-code request, so the code the user typed
            // earlier is cleared.
            if (StringUtils.isNotNull(etValidateCode.getText().toString())) {
                etValidateCode.setText("");
            }
            // A value with a dot keeps only its first six characters, so "123456.0" gives 123456.
            // In both branches Integer.valueOf throws on a string that is not an integer.
            if (String.valueOf(o).trim().contains(".")) {
                phoneCode = Integer.valueOf(String.valueOf(o).trim().substring(0, 6));
            } else {
                phoneCode = Integer.valueOf(String.valueOf(o).trim());
            }
            // Counts down 60 seconds in 1-second ticks while btnSend stays disabled; onFinish
            // re-enables it for a new request.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Subtracting 1 before rounding makes the first tick, at about 59990 ms left,
                    // show 59 rather than 60.
                    int seconds = (int) Math.round((double) millisUntilFinished / 1000 - 1);
                    String second = String.valueOf(seconds);
                    if (StringUtils.isNotNull(second)) {
                        btnSend.setText(second + "秒后重新发送");
                    }
                }


                @Override
                public void onFinish() {
                    btnSend.setEnabled(true);
                    btnSend.setText("重新获取验证码");
                }
            }.start();
        }
    }

    @Override
    public void onNoPass(String msg) {
        // Each failure path re-enables btnSend, which was disabled when the code was requested, so
        // the user can retry at once.
        btnSend.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onFailure(String reason) {
        btnSend.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), reason);
    }

    @Override
    public void onError(String message) {
        btnSend.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), message);
    }

    /**
     * Behaves like the failure callbacks above: it re-enables btnSend and shows the message in a
     * toast.
     */
    public void onCodeError(String message) {
        btnSend.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), message);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are null after unbind, so the timer is cancelled here too; otherwise a later tick
        // would reach a null btnSend.
        unbinder.unbind();
        LogUtil.d("onDestroyView");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d("onDetach");
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_login_pwd_two_frament;
    }

    public AuditProgressView createView(int currentStep, boolean isCurrentComplete, boolean isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        // Uses mActivity rather than getActivity() as the Context, which relies on onAttach or the
        // constructor having set it.
        AuditProgressView auditProgressView = new AuditProgressView(mActivity);
        auditProgressView.setStepCount(currentStep);
        auditProgressView.setIsCurrentComplete(isCurrentComplete);
        auditProgressView.setIsNextComplete(isNextComplete);
        auditProgressView.setIsFirstStep(isFirstStep);
        auditProgressView.setIsLastStep(isLastStep);
        auditProgressView.setText(text);
        return auditProgressView;
    }


    @OnClick({R.id.btn_send, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // btnSend is disabled before the request so it cannot be sent twice. It is enabled
                // again on failure or when the countdown ends.
                if (StringUtils.isNotNull(MyApplication.phone)) {
                    btnSend.setEnabled(false);
                    presenter.getVerificationCode(MyApplication.phone, 1);
                } else {
                    ToastUtils.showShortToast(getActivity(), "手机号获取失败");
                }
                break;
            case R.id.btn_next:
                // Any running countdown is stopped before the entered code is checked.
                if (timer != null) {
                    timer.cancel();
                }
                String validateCode = etValidateCode.getText().toString().trim();
                if (StringUtils.isNull(validateCode)) {
                    ToastUtils.showShortToast(getActivity(), "短信验证码不能为空");
                } else if (StringUtils.isNotNull(validateCode) && Integer.valueOf(validateCode) != 0) {
                    btnNext.setEnabled(false);
                    presenter.checkvalidateCode(MyApplication.phone, 1, Integer.valueOf(validateCode));
                }
                break;
        }
    }
}
