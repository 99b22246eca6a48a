/*
 * Drives the member tab. It shows the logged-in member's avatar, nickname and number, or a login
 * prompt, and opens member pages only for a logged-in user. Login state comes from the fields
 * zMember, isLogin and token, which this class reads but does not declare; most click targets
 * re-check them and fall back to reLogin. Update checks take two paths: loadUpgradeInfo compares
 * Bugly's upgrade info with the installed version code, while onCheckSuccess records the version
 * and download address of an Edition passed in. Downloads run on a worker thread that writes the
 * APK to external storage, and installApk opens the system installer only after the APK's package
 * name and signatures match the installed app.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseFragment;
import com.dranotro.zczx.mvp.dagger.component.fragment.DaggerMemberFragmentComponent;
import com.dranotro.zczx.mvp.dagger.module.fragment.MemberFragmentModule;
import com.dranotro.zczx.mvp.model.bean.Edition;
import com.dranotro.zczx.mvp.presenter.fragment.MemberFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.AboutUsActivity;
import com.dranotro.zczx.mvp.view.activity.AccountSettingActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.activity.MyOrderActivity;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.utils.AppUtils;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StatusBarUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.VersionManageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import javax.inject.Inject;

public class MemberFragment extends BaseFragment {
    public static final String TAG = "MemberFragment";
    /**
     * Filled by the Dagger component in onCreate, then replaced in onCreateView by a presenter
     * built directly on this fragment.
     */
    @Inject
    MemberFragmentPresenter presenter;

    @BindView(R.id.rl_my_consume)
    RelativeLayout rlMyConsume;
    @BindView(R.id.rl_my_evaluate)
    RelativeLayout rlMyEvaluate;
    @BindView(R.id.rl_my_referrer)
    RelativeLayout rlMyReferrer;
    @BindView(R.id.rl_invite_friend)
    RelativeLayout rlInviteFrient;
    @BindView(R.id.rl_account_setting)
    RelativeLayout rlAccountSetting;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_updates)
    RelativeLayout rlUpdates;

    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_id_number)
    LinearLayout llIdNumber;
    @BindView(R.id.nickname_or_login)
    TextView nicknameOrLogin;
    @BindView(R.id.go)
    ImageView go;
    @BindView(R.id.tv_versionname)
    TextView tvVersionname;

    @BindView(R.id.member_bg)
    ImageView memberBg;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.tv_check_version)
    TextView tvCheckVersion;
    /**
     * Starts at 0; getCurrentVersionInfo and onCheckSuccess overwrite it with the installed
     * version code, and loadUpgradeInfo compares against it.
     */
    private int currentVersionCode = 0;
    private String currentVersionName;
    /**
     * destVersionCode, newApkUrl and destEdition are written by onCheckSuccess. The first two
     * change only when the Edition is newer than the installed build, and otherwise keep their
     * earlier values.
     */
    private Integer destVersionCode = 0;
    private String newApkUrl;
    private Edition destEdition = null;
    private PackageInfo versionInfo;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static MemberFragment newInstance() {
        Bundle args = new Bundle();

        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view exists, so the presenter field is set before
        // onCreateView runs.
        DaggerMemberFragmentComponent.builder()
                .memberFragmentModule(new MemberFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the base class's inflation, because the @BindView fields are
        // looked up in the view it returns.
        unbinder = ButterKnife.bind(this, view);
        //我的评价 不可用
        rlMyEvaluate.setEnabled(false);
        // Overwrites the injected presenter, so the click handlers use this instance rather than
        // Dagger's.
        presenter = new MemberFragmentPresenter(this);
        return view;
    }


    @Override
    public int getLayoutId() {
        // The base class inflates this layout in super.onCreateView.
        return R.layout.fragment_member;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The label changes only when the code is positive and the name is non-null; otherwise only a
     * log line is written and the label keeps its old text. Example: name "1.2.0" and code 12 give
     * "当前版本  V 1.2.0-12".
     */
    private void getCurrentVersionInfo() {
        currentVersionCode = AppUtils.getAppVersionCode(mContext);
        currentVersionName = AppUtils.getAppVersionName(mContext);
        if (currentVersionCode > 0 && StringUtils.isNotNull(currentVersionName)) {
            LogUtil.d("当前版本  V " + currentVersionName + "-" + currentVersionCode);
            tvVersionname.setText("当前版本  V " + currentVersionName + "-" + currentVersionCode);
        } else {
            LogUtil.d("获取当前应用版本失败");
        }
    }

    /**
     * onError, onFailure and onNoPass all show the message as a short toast.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    @Override
    public void onNoPass(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    /**
     * One handler serves every listed id; a click whose id matches no case below does nothing.
     */
    @OnClick({R.id.nickname_or_login, R.id.rl_my_consume, R.id.rl_my_evaluate, R.id.rl_my_referrer,
            R.id.rl_invite_friend, R.id.rl_account_setting, R.id.rl_about_us,
            R.id.rl_updates, R.id.rl_my_order, 2131296562})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_my_consume:
                // Only this entry also requires integralAccountId; if any of the four checks
                // fails, the user goes to reLogin.
                if (zMember == null || !isLogin || !StringUtils.isNotNull(token) || !StringUtils.isNotNull(integralAccountId)) {
                    reLogin();
                } else {
                    intent = new Intent(getActivity(), SelectAddressActivity.class);
                    startActivity(intent);
                }
                break;
            // The view is disabled in onCreateView. When it is clicked while logged in,
            // presenter.loginOut is called only for one fixed member number; for any other member
            // nothing happens.
            case R.id.rl_my_evaluate:
                //指定会员编号时退出登录
                if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
                    if (zMember.getmNumber().equals("M00000000397")) {
                        presenter.loginOut(zMember.getmNumber());
                    }
                }
                break;
            case R.id.rl_my_referrer:
                //我的介绍人
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    intent = new Intent(getActivity(), MyReferrerActivity.class);
                    startActivity(intent);
                } else {
                    reLogin();
                }
                break;
            // Unlike most entries, a logged-out user is sent straight to LoginActivity instead of
            // through reLogin; a logged-in user reaches PayMoneyCodeActivity with the extra type
            // set to 2.
            case R.id.rl_invite_friend:
                //二维码
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    intent = new Intent(getActivity(), PayMoneyCodeActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.rl_account_setting:
                //账户设置
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    intent = new Intent(getActivity(), AccountSettingActivity.class);
                    startActivity(intent);
                } else {
                    reLogin();
                }
                break;
            case R.id.rl_about_us:
                //关于我们
                intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            // Any exception from the check becomes a failure toast instead of propagating out of
            // the click handler.
            case R.id.rl_updates:
                //检查版本
                try {
                    LogUtil.d("检查版本号");
                    loadUpgradeInfo();
                } catch (Exception e) {
                    ToastUtils.showShortToast(mContext, "检查版本失败");
                }
                break;
            case R.id.rl_my_order:
                //我的订单
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    intent = new Intent(getActivity(), MyOrderActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    reLogin();
                }
                break;
            // When logged in, the label is disabled, so further taps are ignored until onResume
            // re-enables it for a logged-out user.
            case R.id.nickname_or_login:
                //登录
                if (isLogin && zMember != null && StringUtils.isNotNull(token)) {
                    nicknameOrLogin.setEnabled(false);
                } else {
                    reLogin();
                }
                break;
        }
    }

    /**
     * getCurrentVersionInfo must run first so that currentVersionCode holds the installed code,
     * and null upgrade info counts as already up to date. Example: installed 12 and Bugly reports
     * 13, so the label announces the new version and Beta.checkUpgrade is called; a report of 12
     * or lower shows the up-to-date toast.
     */
    private void loadUpgradeInfo() {
        getCurrentVersionInfo();
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            LogUtil.d("无升级信息");
            ToastUtils.showShortToast(getActivity(), "当前已是最新版本");
            return;
        }
        Log.d(TAG, "id: " + upgradeInfo.id + "\n标题: " + upgradeInfo.title + "\n升级说明: " + upgradeInfo.newFeature
                + "\nversionCode: " + upgradeInfo.versionCode + "\nversionName: " + upgradeInfo.versionName
                + "\n发布时间: " + upgradeInfo.publishTime + "\n安装包Md5: " + upgradeInfo.apkMd5
                + "\n安装包下载地址: " + upgradeInfo.apkUrl + "\n安装包大小: " + upgradeInfo.fileSize
                + "\n弹窗间隔（ms）: " + upgradeInfo.popInterval + "\n弹窗次数: " + upgradeInfo.popTimes
                + "\n发布类型（0:测试 1:正式）: " + upgradeInfo.publishType + "\n弹窗类型（1:建议 2:强制 3:手工）: "
                + upgradeInfo.upgradeType + "\n图片地址：" + upgradeInfo.imageUrl);
        // Strictly greater: equal codes count as up to date.
        if (upgradeInfo.versionCode > currentVersionCode) {
            tvVersionname.setText("发现新版本,可更新至 V " + upgradeInfo.versionName);
            Beta.checkUpgrade();
        } else {
            ToastUtils.showShortToast(getActivity(), "当前已是最新版本");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume");
        StatusBarUtil.customStatusBarBgColor(getActivity(), "#FFDE1F");
        if (zMember != null && isLogin && StringUtils.isNotNull(token)) {
            StatusBarUtil.customStatusBarBgColor(getActivity(), "#FFDE1F");
            LogUtil.d(zMember.getmImage());
            Glide.with(this)
                    .load(zMember.getmImage())
                    .error(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(head);
            if (StringUtils.isNotNull(zMember.getmNickname())) {
                nicknameOrLogin.setText(zMember.getmNickname());
            } else {
                nicknameOrLogin.setText("未设置昵称");
            }
            nicknameOrLogin.setEnabled(false);
            llIdNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(zMember.getmNumber());
        } else {
            Glide.with(this)
                    .load(R.mipmap.default_head)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(head);
            nicknameOrLogin.setText("登录/注册>");
            nicknameOrLogin.setEnabled(true);
            llIdNumber.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * A null Edition is ignored. The installed version is read from VersionManageUtils, and the
     * Edition counts as newer only when its versionId is greater. Example: installed 12 and
     * edition 13 store 13 and its address and show "发现新版本"; an edition of 12 or 11 shows the
     * up-to-date label. Exceptions are printed and swallowed, which can leave the label unchanged.
     */
    public void onCheckSuccess(Edition edition) {

        if (edition != null) {
            try {
                this.destEdition = edition;
                LogUtil.d(edition.toString());
                versionInfo = VersionManageUtils.getVersionInfo();
                currentVersionName = versionInfo.versionName;
                currentVersionCode = versionInfo.versionCode;
                if (versionInfo.versionCode != edition.getVersionId() && edition.getVersionId() > versionInfo.versionCode) {
                    destVersionCode = edition.getVersionId();
                    newApkUrl = edition.getVersionAddr();
                    tvVersionname.setText("发现新版本  " + edition.getVersionName());
                } else {
                    LogUtil.d("版本号" + edition.getVersionId() + "版本名称:" + edition.getVersionName() + "是否强制更新:" + (edition.getUpdateCode() == 0 ? "强制" : "不强制"));
                    tvVersionname.setText("当前已是最新版本  " + edition.getVersionName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Showing or hiding a fragment through a transaction does not call onResume, so the status bar
     * colour is switched here: yellow while visible, white while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtil.d("member显示");
            StatusBarUtil.customStatusBarBgColor(getActivity(), "#FFDE1F");
        } else {
            LogUtil.d("member隐藏");
            StatusBarUtil.customStatusBarBgColor(getActivity(), "#ffffff");
        }
    }

    /**
     * Clears the token in memory and through SaveToken, then removes the stored login keys. Both
     * "shopsBean" and "ShopsBean" are removed because preference keys are case-sensitive. Finally
     * it opens LoginActivity; this fragment's header changes at its next onResume.
     */
    public void loginOutSuccess(Object object) {
        token = "";
        SaveToken(token);
        SharedPreferencesUtils.removeParam(mContext, "zMember");
        SharedPreferencesUtils.removeParam(mContext, "isLogin");
        SharedPreferencesUtils.removeParam(mContext, "token");
        SharedPreferencesUtils.removeParam(mContext, "shopsBean");
        SharedPreferencesUtils.removeParam(mContext, "merCode");
        SharedPreferencesUtils.removeParam(mContext, "ShopsBean");
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The dialog cannot be cancelled, so it closes only through its buttons; a Cancel button is
     * added only when updateCode is 0, otherwise confirming is the only choice. In the message,
     * "##" becomes a blank line and "#" a line break: "a##b#c" shows a, an empty line, b, then c.
     */
    private void showDialogUpdate(String url, Edition edition) {
        LogUtil.d(edition.toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setTitle("版本更新提示");
        builder.setMessage(edition.getContext().replaceAll("##", "\n\n").replaceAll("#", "\n"));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loadNewVersionProgress(url);
            }
        });
        if (edition.getUpdateCode() == 0) {
            builder.setNegativeButton("取消", null);
        }
        builder.create().show();
    }

    /**
     * The non-cancellable progress dialog is shown on the calling thread before the worker starts,
     * and the worker dismisses it after handing the file to the installer.
     */
    private void loadNewVersionProgress(final String url) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        new Thread() {//下载APK,并安装。

            @Override
            public void run() {
                // Network I/O is not allowed on Android's main thread, so the download and install
                // run here. Any exception, including a null file or a signature mismatch from
                // installApk, lands in the catch and shows the failure toast.
                try {
                    File file = getFileFromServer(url, progressDialog);
                    //3秒后安装
                    sleep(3000);
                    installApk(file);
                    progressDialog.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    ToastUtils.showShortToast(mContext, "下载新版本失败");
                    e.printStackTrace();
                }
            }

        }.start();
    }

    /**
     * Returns null without opening a connection when external storage is not mounted. Each file
     * name starts with the current time in milliseconds, so repeated downloads do not overwrite
     * each other.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            LogUtil.d((conn.getContentLength()) / 1024 / 1024 + "M");
            // Progress is counted in whole megabytes by integer division: a 15,728,640-byte file
            // gives a maximum of 15, anything under 1 MB gives 0, and an unknown length of -1 also
            // gives 0.
            pd.setMax((conn.getContentLength()) / 1024 / 1024);
            InputStream is = conn.getInputStream();
            Long thisTimeis = System.currentTimeMillis();
            File file = new File(Environment.getExternalStorageDirectory(), thisTimeis + "zczx.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            int len, totalLen = 0;
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks until read returns -1, and updates progress with the running
            // total after each chunk.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                totalLen += len;
                pd.setProgress((int) (totalLen / 1024 / 1024)); //获取当前下载量
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        return null;
    }

    /**
     * The SecurityException is thrown before any intent is built, so an APK that fails the check
     * never reaches the installer; in the download thread it ends in that thread's catch.
     */
    protected void installApk(File file) {
        if (!hasSameSignature(file)) {
            throw new SecurityException("APK signature does not match the installed application");
        }
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Returns true only when the file and activity are non-null, the archive parses, its package
     * name equals this app's, the archive has at least one signature, and both signature arrays
     * are equal element by element in the same order. The non-empty check means an unsigned
     * archive never matches.
     */
    private boolean hasSameSignature(File file) {
        Activity activity = getActivity();
        if (file == null || activity == null) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !activity.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * onPause, onSaveInstanceState, onStop, onDestroy and onDetach only log the step after calling
     * super.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d("onSaveInstanceState");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("onStop");

    }

    /**
     * After unbind the bound view fields are cleared, so they must not be used until onCreateView
     * binds again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("onDestroyView");
        unbinder.unbind();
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

}
