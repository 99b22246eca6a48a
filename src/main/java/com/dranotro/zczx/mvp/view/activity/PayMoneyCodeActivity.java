/*
 * Builds and shows a QR code whose content depends on the "type" intent extra: 1 encodes the
 * member number for payment, 2 encodes the member phone for inviting friends, and 3 encodes
 * discount and shop fields for collecting money. onCreate sets the screen texts, builds the share
 * sheet and picks a timestamped output path, then initData generates the code through ZXingUtil
 * into that file and shows the file decoded back. If the avatar URL loads through Glide, the code
 * is generated again with the avatar as its logo. The bottom button saves the image to the
 * gallery, switches to a shareable invite-link code, or opens CashActivity. Every generation
 * writes to the same filePath, and bm with isSharePic decide what the share sheet sends.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerPayMoneyCodeActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.PayMoneyCodeActivityMoudle;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.presenter.activity.PayMoneyCodeActivityPresenter;
import com.dranotro.zczx.mvp.view.BottomSheetPop;
import com.dranotro.zczx.mvp.view.adapter.ShareGridAdapter;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.QRCodeUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.WeChatShareUtil;
import com.dranotro.zczx.utils.ZXingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 二维码生成并保存
 */
public class PayMoneyCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.add_bank)
    ImageView addBank;
    private String fileName;
    /**
     * Set once in onCreate; every QR generation in this class writes this file, and the display,
     * the gallery save and the share bitmap all read it back.
     */
    private String filePath;
    @Inject
    PayMoneyCodeActivityPresenter presenter;
    private Bitmap bitmap;
    /**
     * Set to true only inside the Glide callback and never reset, so after one logo load, later
     * initData calls skip the plain code and rely on the callback alone.
     */
    private boolean logoLoaded = false;
    @BindView(R.id.erweima_iv)
    ImageView erweima_iv;
    @BindView(R.id.money_bt)
    Button moneyBt;
    @BindView(R.id.jishi_time)
    TextView jishiTime;
    /**
     * Result of the most recent createQRImage call; the image view is updated only when it is
     * true.
     */
    private boolean success;
    /**
     * Type 3 payload of comma-joined key=value pairs, e.g.
     * discontCode=A1,category=0,mNumber=M9,sogoName=S,contactIcon=I,type=3.
     */
    private StringBuffer sb;
    private int type = 1;
    private String mNumber = "";
    private String image = "";
    private String discontCode = "";
    /**
     * Stays -1 unless type is 3, where the extra defaults to 0; only 0 and 1 produce a payload.
     */
    private int category = -1;
    private String sogoName = "";
    private String contactIcon = "";
    private String realityDiscont = "";
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private BottomSheetPop mBottomSheetPop;
    private View sheetShareGrid;
    private String description = "很喜欢这家店铺的东西,价格美丽,快来看看吧!";
    private GridView gvSheet;
    private TextView tvCancel;
    private ShareGridAdapter shareGridAdapter;
    private WeChatShareUtil weChatShareUtil;
    private ShopsBean shopsBean;
    /**
     * Bitmap handed to the share call: either the generated invite-link code or the app logo
     * loaded in selectShareWay.
     */
    private Bitmap bm;
    /**
     * True only after the invite-link code has been written to filePath; the toolbar share icon
     * clears it, so that entry point always shares a link card.
     */
    private Boolean isSharePic = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before the type branches below write to them.
        ButterKnife.bind(this);
        //dagger2 注入
        DaggerPayMoneyCodeActivityComponent.builder().payMoneyCodeActivityMoudle
                (new PayMoneyCodeActivityMoudle(this)).build().inject(this);
        // Defaults to 1 (payment) when the extra is absent; any other value gets no title text and
        // no QR content.
        type = getIntent().getIntExtra("type", 1);//1 付款 2 邀请好友 3 折扣收款
        LogUtil.d("type = " + type);
        if (type == 2) {//推广好友
            toolbar_title.setText("邀请好友");
            jishiTime.setText("(此二维码是app内扫一扫二维码邀请好友注册)");
            moneyBt.setText("生成分享微信专属邀请二维码");
            moneyBt.setVisibility(View.VISIBLE);
            // 添加分享图标
            addBank.setImageResource(R.drawable.share_icon);
            addBank.setVisibility(View.VISIBLE);
        } else if (type == 1) {//付款
            toolbar_title.setText("付款二维码");
        } else if (type == 3) {//商铺
            toolbar_title.setText("折扣收款二维码");
            jishiTime.setText("扫描二维码向我付款");
            moneyBt.setText("保存折扣收款二维码");
            moneyBt.setVisibility(View.VISIBLE);
            discontCode = getIntent().getStringExtra("discontCode");
            category = getIntent().getIntExtra("category", 0);
            image = getIntent().getStringExtra("image");
            LogUtil.d("discontCode = " + discontCode + ",category = " + category + ",image = " + image);
            if (category == 1) {
                //实际折扣
                realityDiscont = getIntent().getStringExtra("realityDiscont");
            }
            //店铺信息
            shopsBean = (ShopsBean) SharedPreferencesUtils.readObject(this, "shopsBean");
            if (shopsBean != null) {
                LogUtil.d(shopsBean.toString());
                sogoName = shopsBean.getSogoName();
                contactIcon = shopsBean.getContactIcon();
            }
        }
        // The sheet view is inflated once here and reused by every showSelectShareDiolog call.
        initSharePopuWindow();
        //二维码文件路径
        String rootPath = getFileRoot(this);
        // Produces a path such as <files root>/zf_<millis>.jpg, unique per activity instance.
        filePath = rootPath + File.separator + "zf_" + System.currentTimeMillis() + ".jpg";
        // Generation needs a logged-in member and a token; otherwise BaseActivity's reLogin is
        // used instead.
        if (zMember != null && StringUtils.isNotNull(BaseActivity.token)) {
            initData();
        } else {
            reLogin();
        }
    }

    private void initData() {
        // The guard is repeated because onRestart also calls this method.
        if (zMember != null && StringUtils.isNotNull(BaseActivity.token)) {
            mNumber = zMember.getmNumber();
            // Types 1 and 2 take the member avatar as the logo source; type 3 keeps the image
            // passed in the intent.
            if (type == 1) {//付款
                image = zMember.getmImage();
            } else if (type == 2) {//邀请好友
                image = zMember.getmImage();
            }
            // Only a non-empty URL containing "group" is tried as a logo; anything else goes
            // straight to the plain code below.
            if (StringUtils.isNotNull(image) && image.contains("group")) {
                // The callback regenerates the same content with the loaded bitmap as logo and
                // overwrites filePath, replacing any plain code shown earlier.
                Glide.with(this).load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        logoLoaded = true;
                        if (type == 2) {
                            success = ZXingUtil.createQRImage(PayMoneyCodeActivity.this, "phone=" + zMember.getrPhone(), 600, 600, resource, filePath);
                        } else if (type == 1) {
                            success = ZXingUtil.createQRImage(PayMoneyCodeActivity.this, "customerId=" + mNumber, 600, 600, resource, filePath);
                        } else if (type == 3) {
                            if (StringUtils.isNotNull(discontCode) && StringUtils.isNotNull(sogoName) && StringUtils.isNotNull(contactIcon)) {
                                // Category 1 builds the same string as category 0 but adds
                                // realityDiscont before the closing type=3.
                                if (category == 0) {
                                    sb = new StringBuffer();
                                    sb.append("discontCode=" + discontCode);
                                    sb.append(",category=" + category);
                                    sb.append(",mNumber=" + zMember.getmNumber());
                                    sb.append(",sogoName=" + sogoName);
                                    sb.append(",contactIcon=" + contactIcon);
                                    sb.append(",type=3");
                                } else if (category == 1) {
                                    sb = new StringBuffer();
                                    sb.append("discontCode=" + discontCode);
                                    sb.append(",category=" + category);
                                    sb.append(",mNumber=" + zMember.getmNumber());
                                    sb.append(",sogoName=" + sogoName);
                                    sb.append(",contactIcon=" + contactIcon);
                                    sb.append(",realityDiscont=" + realityDiscont);
                                    sb.append(",type=3");
                                }
                                LogUtil.d(sb.toString());
                            }
                            success = sb != null && ZXingUtil.createQRImage(PayMoneyCodeActivity.this, sb.toString(), 600, 600, resource, filePath);

                        }
                        // 显示生成的二维码图片
                        if (success) {
                            LogUtil.d("二维码存储路径:" + filePath);
                            erweima_iv.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    }
                });
            }
            // Produces the code without a logo (null bitmap) whenever no logo has loaded so far,
            // so the screen shows something before, or without, the Glide result.
            if (!logoLoaded) {
                LogUtil.d("type = " + type);
                if (type == 2) {
                    LogUtil.d("生成邀请好友二维码");
                    // Each code is requested at 600 by 600 pixels and written to filePath.
                    success = ZXingUtil.createQRImage(PayMoneyCodeActivity.this, "phone=" + zMember.getrPhone(), 600, 600, null, filePath);
                } else if (type == 1) {
                    success = ZXingUtil.createQRImage(PayMoneyCodeActivity.this, "customerId=" + mNumber, 600, 600, null, filePath);
                } else if (type == 3) {
                    if (StringUtils.isNotNull(discontCode) && StringUtils.isNotNull(sogoName) && StringUtils.isNotNull(contactIcon)) {
                        if (category == 0) {
                            sb = new StringBuffer();
                            sb.append("discontCode=" + discontCode);
                            sb.append(",category=" + category);
                            sb.append(",mNumber=" + zMember.getmNumber());
                            sb.append(",sogoName=" + sogoName);
                            sb.append(",contactIcon=" + contactIcon);
                            sb.append(",type=3");
                        } else if (category == 1) {
                            sb = new StringBuffer();
                            sb.append("discontCode=" + discontCode);
                            sb.append(",category=" + category);
                            sb.append(",mNumber=" + zMember.getmNumber());
                            sb.append(",sogoName=" + sogoName);
                            sb.append(",contactIcon=" + contactIcon);
                            sb.append(",realityDiscont=" + realityDiscont);
                            sb.append(",type=3");
                        }
                        LogUtil.d(sb.toString());
                    }
                    success = sb != null && ZXingUtil.createQRImage(PayMoneyCodeActivity.this, sb.toString(), 600, 600, null, filePath);
                }
                // 显示生成的二维码图片
                if (success) {
                    LogUtil.d(filePath);
                    erweima_iv.setImageBitmap(BitmapFactory.decodeFile(filePath));
                }
            }
        }
    }

    /**
     * Uses the app-specific external files directory when storage is mounted, and falls back to
     * internal files when that directory is null or storage is unavailable.
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File extFilesDir = context.getExternalFilesDir(null);
            if (extFilesDir != null) {
                return extFilesDir.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 生成二维码
     * @param phone      二维码内容
     * @param qrCodePath 二维码中间logo图片的路径
     */
    private void createQRCode(String phone, String qrCodePath) {
        // 图片较大时，解码可能导致异常，所以将大图片按比例压缩
        LogUtil.d("type = " + type);
        // inSampleSize 2 decodes the logo at half width and half height, e.g. 400x400 becomes
        // 200x200, before it is drawn into the code.
        Bitmap logoBitmap = BitmapFactory.decodeFile(qrCodePath, getBitmapOption(2));
        // The result is shown directly and is not written to filePath.
        Bitmap qrCode = QRCodeUtil.createQRImage(this, phone, logoBitmap);
        erweima_iv.setImageBitmap(qrCode);
    }

    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to the screen with type 2, the sheet is closed, the labels go back to the
        // in-app invite state, and initData rewrites filePath with the in-app invite code over any
        // invite-link code.
        if (zMember != null && StringUtils.isNotNull(BaseActivity.token)) {
            if (type == 2) {
                if (mBottomSheetPop != null) {
                    mBottomSheetPop.dismiss();
                }
                toolbar_title.setText("邀请好友");
                jishiTime.setText("此二维码是app内扫一扫二维码邀请好友注册");
                moneyBt.setText("生成分享微信专属邀请二维码");
                moneyBt.setVisibility(View.VISIBLE);
                // 添加分享图标
                addBank.setImageResource(R.drawable.share_icon);
                addBank.setVisibility(View.VISIBLE);
                initData();
            }
        } else {
            reLogin();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.money_bt, R.id.add_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.add_bank:
                // Sharing from the toolbar icon always takes the link-card branch of
                // selectShareWay.
                isSharePic = false;
                showSelectShareDiolog();
                break;
            case R.id.money_bt:
                if (type == 3) {//商铺
                    // Saves the code currently in filePath, including the logo version if the
                    // callback has already run.
                    saveBmp2Gallery(BitmapFactory.decodeFile(filePath));
                } else if (type == 2) {//推广好友
                    // Loads the image field as the logo; when it is ready, encodes the invite web
                    // address with the member phone into filePath, updates the labels, and caches
                    // the result in bm for picture sharing.
                    Glide.with(this).load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            image = zMember.getmImage();
                            if (StringUtils.isNotNull(image)) {
                                if (ZXingUtil.createQRImage(PayMoneyCodeActivity.this, "http://www.invite.example/wx/index.html?referPhone=" + zMember.getrPhone(), 600, 600, resource, filePath)) {
                                    LogUtil.d(filePath);
                                    erweima_iv.setImageBitmap(BitmapFactory.decodeFile(filePath));
                                    jishiTime.setText("(此二维码是可以分享到微信邀请好友注册)");
                                    moneyBt.setText("分享专属邀请二维码");
                                    if (weChatShareUtil == null) {
                                        weChatShareUtil = WeChatShareUtil.getInstance(PayMoneyCodeActivity.this);
                                    }
                                    bm = BitmapFactory.decodeFile(filePath);
                                    isSharePic = true;
                                }
                            }
                        }
                    });
                    // The sheet opens right away; a choice made before the callback sets
                    // isSharePic falls to the link-card branch.
                    showSelectShareDiolog();
                } else {//付款
                    // Payment mode leaves this screen for CashActivity and finishes this activity.
                    startActivity(new Intent(this, CashActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * 初始化分享Dialog
     */
    private void initSharePopuWindow() {
        sheetShareGrid = LayoutInflater.from(this).inflate(R.layout.sheet_share_grid, null);
        gvSheet = sheetShareGrid.findViewById(R.id.gv_sheet);
        tvCancel = sheetShareGrid.findViewById(R.id.tv_cancel);
        shareGridAdapter = new ShareGridAdapter(PayMoneyCodeActivity.this);
        gvSheet.setAdapter(shareGridAdapter);
        gvSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is passed straight through as the scene value; positions other
                // than 0 and 1 do nothing.
                switch (position) {
                    case 0:
                        selectShareWay(0);
                        break;
                    case 1:
                        selectShareWay(1);
                        break;
                }
            }
        });
    }

    /**
     * 底部分享弹窗
     */
    private void showSelectShareDiolog() {
        // A new popup is created on each call around the shared sheet view, and the field is
        // reassigned so dismiss calls reach the latest one.
        mBottomSheetPop = new BottomSheetPop(PayMoneyCodeActivity.this);
        mBottomSheetPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mBottomSheetPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetPop.setContentView(sheetShareGrid);
        // A fully transparent ARGB 0 background.
        mBottomSheetPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mBottomSheetPop.setOutsideTouchable(true);
        mBottomSheetPop.setFocusable(true);
        // Anchored to the bottom of the window's decor view, spanning its full width.
        mBottomSheetPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Registered again on each show so Cancel closes the popup currently assigned to the
        // field.
        tvCancel.setOnClickListener(new View.OnClickListener() {//取消分享Dialog
            @Override
            public void onClick(View view) {
                mBottomSheetPop.dismiss();
            }
        });
    }

    /**
     * 选择微信途径
     * @param WXSceneType 微信分享场景
     */
    private void selectShareWay(int WXSceneType) {
        if (isWeixinAvilible(this)) {//微信分享
            if (weChatShareUtil == null) {
                weChatShareUtil = WeChatShareUtil.getInstance(PayMoneyCodeActivity.this);
            }
            // The picture is sent only when the invite-link code is ready; otherwise bm is
            // replaced by the app logo, which is used as the link card's thumbnail.
            if (isSharePic && bm != null) {//分享 生成二维码图片
                weChatShareUtil.sharePic(bm, WXSceneType);
            } else {
                bm = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                weChatShareUtil.shareUrl("http://www.invite.example/wx/index.html?referPhone=" + zMember.getrPhone(), "邀请好友注册", bm, "注册后打折多多哦!", WXSceneType);
            }
        } else {
            // Nothing is shared when the package check fails.
            ToastUtils.showShortToast(this, "您还没有安装微信，请先安装微信客户端");
        }
    }

    /**
     * 保存图片到系统图库
     * @param bmp 要保存的图片
     */
    public void saveBmp2Gallery(Bitmap bmp) {
        // Writes a JPEG at quality 60 to a timestamped file in a fixed folder under the external
        // storage root, also inserts the bitmap into MediaStore, then broadcasts a media scan for
        // the written file.
        String fileName = null;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {
            // 图片保存目录
            File appDir = new File(Environment.getExternalStorageDirectory(), "互惠通");
            // 判断目录是否已经存在
            if (!appDir.exists()) {
                // mkdir creates only the last folder level, under the external storage root.
                appDir.mkdir();
            }
            // 获得文件名
            fileName = System.currentTimeMillis() + ".jpg";
            file = new File(appDir, fileName);
            // 获得文件绝对路径
            fileName = file.toString();
            outStream = new FileOutputStream(fileName);
            // 将位图输出到指定文件
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 把文件插入到系统图库
        MediaStore.Images.Media.insertImage(getApplicationContext()
                .getContentResolver(), bmp, fileName, null);
        // 保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        getApplicationContext().sendBroadcast(intent);
        // Only type 3 calls this method from the button, so the toast appears in that flow.
        if (type != 2) {
            com.dranotro.zczx.utils.ToastUtils.showShort("图片保存成功");
        }
        LogUtil.d("uri = " + uri);
    }

    /**
     * 判断微信是否安装
     * @return true 为安装 ， false 是没有安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flags 0 returns every installed package; the loop stops at the first exact package-name
        // match, and a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * onCreate passes this layout to setContentView before binding the views.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_paymoneycode;
    }
}
