/*
 * First step of a password-reset flow: it reads a phone number, validates it locally and asks the
 * presenter to check it. On success it stores the number in a static application field and
 * replaces itself with the second step, keeping itself on the back stack. A three-step progress
 * header is rebuilt on every resume. The next button stays disabled while a check is pending, and
 * each of the three failure callbacks enables it again.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerForgetLoginPwdOneFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.ForgetLoginPwdOneFragmentModule;
import com.dranotro.zczx.mvp.presenter.fragment.ForgetLoginPwdOneFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.ForgetLoginPwdActivity;
import com.dranotro.zczx.mvp.view.custom_view.AuditProgressView;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.Validator;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ForgetLoginPwdOneFragment extends BaseFragment {
    @BindView(R.id.ll_audit_content)
    LinearLayout llAuditContent;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    ForgetLoginPwdOneFragmentPresenter presenter;
    /**
     * Set only by the activity constructor and handed on to the second step; the no-arg
     * constructor leaves it null.
     */
    ForgetLoginPwdActivity mActivity;
    Unbinder unbinder;
    /**
     * 用户输入的手机号码
     */
    private String phone;
    private ForgetLoginPwdTwoFragment twoFragment;

    public ForgetLoginPwdOneFragment() {
    }

    public ForgetLoginPwdOneFragment(ForgetLoginPwdActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerForgetLoginPwdOneFragmentComponent.builder()
                .forgetLoginPwdOneFragmentModule(new ForgetLoginPwdOneFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class here; binding needs it to be non-null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first because onResume also runs when returning from step two through the back
        // stack, which would otherwise add a second header.
        llAuditContent.removeAllViews();
        // Three indicators are added; only the first is marked current and first, and the last
        // carries the last-step flag.
        llAuditContent.addView(createView(3, true, false,true, false, "验证手机号"));
        llAuditContent.addView(createView(3, false, false,false, false , "发送验证码"));
        llAuditContent.addView(createView(3, false, false, false,true,"设置新密码"));

    }

    /**
     * The result object is ignored; reaching this method is enough to advance.
     */
    public void onSuccess(Object result) {
        //手机校验成功后保存手机号码供下个页面使用
        MyApplication.phone = phone;
        twoFragment = new ForgetLoginPwdTwoFragment(mActivity);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Back stack entry lets the back key return to this step, which then resumes and rebuilds
        // its header.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.fl_forget_pwd_container, twoFragment);
        fragmentTransaction.commit();

    }
    @Override
    public void onNoPass(String msg) {
        // Re-enables the button disabled in onViewClicked so the user can try again.
        btnNext.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onFailure(String msg) {
        btnNext.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), msg);
    }

    @Override
    public void onError(String msg) {
        btnNext.setEnabled(true);
        ToastUtils.showShortToast(getActivity(), msg);
    }



    /**
     * 获取自定义进度条对象
     *
     * @param stepCount       进度总个数
     * @param isCurrent       是否是当前默认步骤
     * @param isNextCurrent   是否是下一步骤
     * @param isFirst         是否是第一个进度
     * @param isLast          是否是最后一个进度
     * @param progressContent 进度显示的内容
     */
    public AuditProgressView createView(int stepCount, boolean isCurrent, boolean isNextCurrent, boolean isFirst, boolean isLast, String progressContent) {
        // Builds one step indicator per call; onResume calls it once for each of the three steps.
        AuditProgressView auditProgressView = new AuditProgressView(getActivity());
        //进度总数
        auditProgressView.setStepCount(stepCount);
        //设置是否是当前
        auditProgressView.setIsCurrentComplete(isCurrent);
        //设置下一个（位置）是否完成
        auditProgressView.setIsNextComplete(isNextCurrent);
        //是否是第一个进度
        auditProgressView.setIsFirstStep(isFirst);
        //是否是最后
        auditProgressView.setIsLastStep(isLast);
        //进度标题内容
        auditProgressView.setText(progressContent);
        return auditProgressView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_login_pwd_one_frament;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            phone = etPhone.getText().toString().trim();
            // An empty or blank entry (trimmed above) shows a hint and sends nothing.
            if (StringUtils.isNull(phone)) {
                ToastUtils.showShortToast(getActivity(), "注册手机号不能为空");
            } else if (StringUtils.isNotNull(phone)) {
                if (!Validator.isMobile(phone)) {
                    ToastUtils.showShortToast(getActivity(), "请输入正确的手机号");
                } else {
                    // Disabled before the request so repeated taps cannot send more checks;
                    // onNoPass, onFailure or onError re-enable it, and success replaces the
                    // fragment.
                    btnNext.setEnabled(false);
                    presenter.checkPhone(phone,2);
                }
            }
        }
    }
}
