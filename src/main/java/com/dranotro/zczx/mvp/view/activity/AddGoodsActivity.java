/*
 * Drives a screen that creates a merchant's goods item or edits an existing one, choosing the mode
 * from the intent's "type" extra. Setup fills the form and discount fields from the intent, then
 * asks the presenter for the category list, which returns through onSuccess(List) to fill the
 * spinner. A picture is picked, cropped and uploaded, and the returned name lands in imageName.
 * Submitting needs that name and requires the name, description and price fields to be non-empty.
 * It then builds one request map that goes to uploadGoodsInfo or changeGoodsInfo. The discount
 * fields and className are shared state: the intent, the discount picker, the presenter's discount
 * lookup and the spinner each overwrite them, and the last writer wins.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.dagger.component.activity.DaggerAddGoodsActivityComponent;
import com.dranotro.zczx.mvp.dagger.module.activity.AddGoodsActivityMoudle;
import com.dranotro.zczx.mvp.model.net.Goods;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.activity.AddGoodsActivityPresenter;
import com.dranotro.zczx.mvp.view.dialog.ChoosePictrueDialog;
import com.dranotro.zczx.mvp.view.dialog.SogoDialog;
import com.dranotro.zczx.mvp.view.widget.GlideCircleTransform;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AddGoodsActivity extends BasePhotoSelectorAndCropAvtivity {

    /**
     * Views are bound by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_other)
    TextView toolbarOther;
    @BindView(R.id.ll_toolbar_container)
    RelativeLayout llToolbarContainer;

    @BindView(R.id.iv_goods_icon)
    ImageView ivGoodsIcon;
    @BindView(R.id.et_goods_name)
    EditText etGoodstName;
    @BindView(R.id.et_goods_describe)
    EditText etGoodsDescribe;
    @BindView(R.id.et_goods_price)
    EditText etGoodsPrice;

    @BindView(R.id.tv_goods_discount)
    TextView tvGoodsDiscount;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_name)
    TextView tvDiscountName;
    @BindView(R.id.ll_goods_discount)
    LinearLayout llGoodsDiscount;
    @BindView(R.id.btn_add_goods_category)
    Button btnAddGoodsCategory;
    @BindView(R.id.btn_add_goods)
    Button btnAddGoods;
    @BindView(R.id.rl_head_setting)
    LinearLayout rlHeadSetting;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.add_bank)
    ImageView addBank;
    @BindView(R.id.rl_nickname_setting)
    LinearLayout rlNicknameSetting;
    @BindView(R.id.spinner_category)
    Spinner spinnerCategory;
    @BindView(R.id.tv_consume_discount)
    TextView tvConsumeDiscount;
    @BindView(R.id.tv_platform_discount)
    TextView tvPlatformDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.et_goods_discount)
    TextView etGoodsDiscount;
    @BindView(R.id.tv_goods_category)
    TextView tvGoodsCategory;


    /**
     * Injected by the Dagger component in onCreate; every network call on this screen goes through
     * it.
     */
    @Inject
    AddGoodsActivityPresenter presenter;

    private Intent intent;

    /**
     * Server-side image name; submitting is refused while it is empty. It is set by
     * onSuccess(String), or in edit mode by stripping a base URL from the old picture URL, and it
     * is cleared by imgDealFail.
     */
    private String imageName = "";
    private String imagePath = "";
    /**
     * Local path of the cropped file, which is passed to upLoadImg.
     */
    private String imgPath;
    /**
     * Merchant code from the intent or from the edited goods; without it the screen closes, and
     * the discount picker and category dialog do nothing.
     */
    private String merCode = "";
    /**
     * Category names backing the spinner, in the same order as the list given to setSpinnerData.
     */
    private String[] mItems;

    /**
     * Request body reused across submits; each press overwrites the same keys, and "id" is only
     * added in edit mode.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String goodsName = "";
    private String infromation = "";
    private String price = "";
    private String pic = "";
    /**
     * Discount code with the consumer and platform rates below; they stay empty and zero unless a
     * discount comes from the intent, the picker or the lookup.
     */
    private String discontCode = "";

    private SogoDialog sogoDialog;
    private ChoosePictrueDialog choosePictrueDialog;
    private Bitmap bitmap;
    private Dialog dia;
    private ImageView imageView;
    private String s;
    private ArrayAdapter<String> adapter;
    /**
     * Mode from the intent: 1 edits existing goods, 2 creates with a preselected discount, and any
     * other value (default 0) creates without one.
     */
    private int type = 0;
    private ZDiscount zDiscount;
    private BigDecimal realityDiscont = new BigDecimal(0);
    private BigDecimal reaDiscon = new BigDecimal(0);
    /**
     * Category sent as "cla"; set from the edited goods, then from the spinner's initial selection
     * and from each later pick.
     */
    private String className = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(getLayoutId());
            ButterKnife.bind(this);
            // Injection must follow ButterKnife.bind and come before any presenter call below.
            DaggerAddGoodsActivityComponent.builder().addGoodsActivityMoudle(new AddGoodsActivityMoudle(this)).build().inject(this);
            toolbarTitle.setText("新增商品");

            type = getIntent().getIntExtra("type", 0);
            LogUtil.d("type = "+type);
            if (type == 1){
                toolbarTitle.setText("修改商品");
                btnAddGoods.setText("完成");
                // Edit mode reads the Goods passed as a serializable extra; its id is kept for
                // changeGoodsInfo.
                goods = (Goods) getIntent().getSerializableExtra("goods");
                if (goods != null){
                    id = goods.getId();
                    LogUtil.d("goods = "+goods.toString());
                    Glide.with(this).load(goods.getPic()).error(R.mipmap.img_choose).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivGoodsIcon);
                    // Reduces the full picture URL to the bare name by removing whichever base URL
                    // it contains; for example IMG_BASE_URL + "a.jpg" gives "a.jpg". If neither
                    // base matches, imageName stays empty and a new picture must be uploaded
                    // before saving.
                    if (goods.getPic().contains(HttpConfig.IMG_BASE_URL)) {
                        imageName = goods.getPic().replace(HttpConfig.IMG_BASE_URL, "");
                    } else if (goods.getPic().contains(HttpConfig.IMG_BASE_URL2)) {
                        imageName = goods.getPic().replace(HttpConfig.IMG_BASE_URL2, "");
                    }
                    etGoodstName.setText(goods.getGoodName());
                    etGoodsDescribe.setText(goods.getInfromation());
                    etGoodsPrice.setText(goods.getPrice() + "");

                    // The rates are parsed only when all three values are present, through Double
                    // and then BigDecimal, so "0.85" becomes 0.85. A malformed number throws and
                    // is caught below, closing the screen.
                    if (StringUtils.isNotNull(goods.getDiscontCode()) && StringUtils.isNotNull(goods.getRealityDiscont()) && StringUtils.isNotNull(goods.getReaDiscon())){
                        discontCode = goods.getDiscontCode();
                        realityDiscont = BigDecimal.valueOf(Double.valueOf(goods.getRealityDiscont()));
                        reaDiscon = BigDecimal.valueOf(Double.valueOf(goods.getReaDiscon()));
                        llDiscount.setVisibility(View.VISIBLE);
                        etGoodsDiscount.setVisibility(View.GONE);
                        tvConsumeDiscount.setText(goods.getRealityDiscont());
                        tvPlatformDiscount.setText(goods.getReaDiscon());
                    }else{
                        llDiscount.setVisibility(View.GONE);
                        etGoodsDiscount.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils.isNotNull(goods.getCla())){
                        className = goods.getCla();
                    }

                    merCode = goods.getMerCode();

                    if (StringUtils.isNotNull(goods.getDiscontCode())){
                        // Looks the discount up by code; a reply in getDiscountDetailSuccess
                        // overwrites the values set above.
                        presenter.getDiscountData(goods.getDiscontCode());
                    }
                }else{
                    finish();
                    ToastUtils.showShort("缺失需要修改的商品信息,请重试!");
                }

            }else if (type ==2){
                toolbarTitle.setText("新增商品");
                btnAddGoods.setText("上传商品");
                merCode = getIntent().getStringExtra("merCode");
                // Create mode with a discount chosen earlier copies its code and both rates into
                // the shared fields.
                zDiscount = (ZDiscount) getIntent().getSerializableExtra("ZDiscount");
                if (zDiscount != null){
                    LogUtil.d("ZDiscount = "+zDiscount);
                    discontCode = zDiscount.getDiscontCode();
                    realityDiscont = zDiscount.getApplyCont();
                    reaDiscon = zDiscount.getAppyDiscont();
                    etGoodsDiscount.setVisibility(View.GONE);
                    llDiscount.setVisibility(View.VISIBLE);
                    tvDiscountName.setText(zDiscount.getZkName());
                    tvConsumeDiscount.setText("消费折扣: "+zDiscount.getApplyCont());
                    tvPlatformDiscount.setText("平台折扣: "+zDiscount.getAppyDiscont());
                }else{
                    ToastUtils.showShort("选择折扣失败,请重试!");
                }
            }else{
                btnAddGoods.setText("上传商品");
                merCode = getIntent().getStringExtra("merCode");
            }
            // Runs for every mode, including after an edit with no goods, since nothing can be
            // listed or saved without a merchant code.
            if (StringUtils.isNull(merCode)) {
                LogUtil.d("新增商品界面 merCode = " + merCode);
                ToastUtils.showShort("商铺信息缺失,请重试!");
                finish();
                return;
            }
            // The reply fills the spinner through onSuccess(List).
            presenter.getGoodsClassList(merCode);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("商品信息有误,请重试!");
            finish();
        }
    }

    /**
     * Set only in edit mode; setSpinnerData also reads goods to preselect its category.
     */
    private Integer id;
    private Goods goods;

    @OnClick({R.id.toolbar_back, R.id.ll_goods_discount, R.id.btn_add_goods_category, R.id.btn_add_goods, R.id.iv_goods_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_goods_discount:
                if (StringUtils.isNotNull(merCode)) {
                    // Opens the discount picker with request code 0; the result is read in
                    // onActivityResult.
                    intent = new Intent(this, NewAddBillActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("merCode",merCode);
                    startActivityForResult(intent,0);
                }
                break;
            case R.id.btn_add_goods_category:
                //新增商品分类
                showOperateDialog(null, 1);
                break;
            case R.id.iv_goods_icon:
                //修改商品图片
                testPermisson(mMode, this, 1, waterMrakStr, selectPhotoNum);
                break;
            case R.id.btn_add_goods:
                //新增商品
                try {
                    // The checks run in order and stop at the first empty value, so at most one
                    // toast shows.
                    if (StringUtils.isNull(imageName)) {
                        ToastUtils.showShort("请上传商品图片");
                        return;
                    }
                    if (StringUtils.isNull(String.valueOf(etGoodstName.getText()))) {
                        ToastUtils.showShort("商品名称不能为空");
                        return;
                    }
                    if (StringUtils.isNull(String.valueOf(etGoodsDescribe.getText()))) {
                        ToastUtils.showShort("商品描述不能为空");
                        return;
                    }
                    if (StringUtils.isNull(String.valueOf(etGoodsPrice.getText()))) {
                        ToastUtils.showShort("商品价格不能为空");
                        return;
                    }
                    // Values are read and sent only when the inherited member, login flag and
                    // token are present; otherwise reLogin runs and nothing is sent.
                    if (zMember != null && isLogin && StringUtils.isNotNull(token)) {//验证登录信息
                        goodsName = String.valueOf(etGoodstName.getText()).trim();
                        infromation = String.valueOf(etGoodsDescribe.getText()).trim();
                        price = String.valueOf(etGoodsPrice.getText()).trim();
                        pic = imageName;
                        map.put("goodName", goodsName);
                        map.put("merCode", merCode);
                        map.put("pic", imageName);
                        map.put("price", price);
                        map.put("infromation", infromation);
                        map.put("mNumber", zMember.getmNumber());
                        map.put("token", token);
                        map.put("discontCode", discontCode);
                        // The rates go in as BigDecimal values, which are zero when no discount
                        // was set.
                        map.put("reaDiscon", reaDiscon);
                        map.put("realityDiscont", realityDiscont);
                        map.put("cla",className);

                        if (type != 1){
                            // The token is masked before the map is logged.
                            LogUtil.d(map.toString().replace(token, "***"));
                            presenter.uploadGoodsInfo(map);
                        }else{
                            // Edit mode adds the stored id so the change targets the existing
                            // record.
                            map.put("id",id);
                            LogUtil.d(map.toString().replace(token, "***"));
                            presenter.changeGoodsInfo(map);
                        }
                    } else {
                        reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows the category dialog centred and closable by touching outside; it does nothing without
     * merCode. Op 1 builds it for a new class, and op 2 passes the given GoodsClass.
     */
    private void showOperateDialog(GoodsClass gc, int op) {
        if (StringUtils.isNotNull(merCode)) {
            if (op == 1) {
                sogoDialog = new SogoDialog(this, 3, R.layout.create_bill_dialog, merCode);
            } else if (op == 2) {
                sogoDialog = new SogoDialog(this, op, R.layout.create_bill_dialog, merCode, gc);
            }
            Window w = sogoDialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            w.setGravity(Gravity.CENTER);
            w.setAttributes(lp);
            sogoDialog.setCanceledOnTouchOutside(true);
            sogoDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Request 0 is the discount picker; its result is applied whatever the resultCode, as long
       // as the data carries a ZDiscount extra.
       if (requestCode == 0 ){
           if (requestCode == 0 && data != null && data.getSerializableExtra("ZDiscount") != null){
               LogUtil.d("ZDiscount = "+data.getSerializableExtra("ZDiscount"));
               zDiscount = (ZDiscount) data.getSerializableExtra("ZDiscount");
               etGoodsDiscount.setVisibility(View.GONE);
               llDiscount.setVisibility(View.VISIBLE);
               tvDiscountName.setText(zDiscount.getZkName());
               tvConsumeDiscount.setText("消费折扣: "+zDiscount.getApplyCont());
               tvPlatformDiscount.setText("平台折扣: "+zDiscount.getAppyDiscont());
               discontCode = zDiscount.getDiscontCode();
               realityDiscont = zDiscount.getApplyCont();
               reaDiscon = zDiscount.getAppyDiscont();
           }
       }
        // The picture results are handled only when the user confirmed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 从相册返回的数据
                    listPhotoPath = data.getStringArrayListExtra("select_result");
                    // Only the first selected path is cropped, and only in single-photo mode.
                    if (listPhotoPath != null && listPhotoPath.size() > 0 && selectPhotoNum == 1) {
                        Uri sourceUri = Uri.fromFile(new File(listPhotoPath.get(0)));
                        startUCrop(this, sourceUri, true, 4, 3);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    //图片剪裁完成
                    try {
                        // The cropped image is shown at once and uploaded; the upload outcome then
                        // sets or clears imageName.
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            LogUtil.d("resultUri = " + resultUri.toString());
                            LogUtil.d("imagePath = " + resultUri.getPath());
                            imgPath = resultUri.getPath();
                            ivGoodsIcon.setImageURI(resultUri);
                            presenter.upLoadImg(imgPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * A non-empty string becomes the image name sent on submit; an empty one is treated as a
     * failed upload and resets the picture.
     */
    public void onSuccess(String s) {
        if (StringUtils.isNotNull(s)) {
            LogUtil.d(s);
            imageName = s;
        } else {
            imgDealFail();
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "图片上传失败,请重新上传");
        }
    }

    /**
     * 图像处理失败
     */
    private void imgDealFail() {
        // Clearing imageName blocks submission until a new picture uploads; the placeholder is
        // drawn with a circle transform.
        imagePath = "";
        imageName = "";
        Glide.with(this).load(R.mipmap.img_choose).error(R.mipmap.img_choose).transform(new GlideCircleTransform(this)).into(ivGoodsIcon);
    }

    @Override
    public void onNoPass(String s) {
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, s);
    }

    @Override
    public void onFailure(String s) {
        imgDealFail();
        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, s);
    }

    /**
     * The reply carries a refreshed token, which is saved before the screen closes; an empty token
     * leaves the screen open with no message.
     */
    public void uploadGoodsInfoSuccess(String token) {
        if (StringUtils.isNotNull(token)) {
            saveToken(token);
            if (type != 1) {
                ToastUtils.showShort("上架商品成功");
            } else {
                ToastUtils.showShort("修改商品成功");
            }
            finish();
        }
    }

    public void getDiscountDetailSuccess(ZDiscount zDiscount) {
        // The record applies only when its name is non-blank; it then overwrites the code and both
        // rates and shows the discount block.
        if (zDiscount!= null && StringUtils.isNotNull(zDiscount.getZkName().toString().trim())){
            discontCode = zDiscount.getDiscontCode();
            realityDiscont = zDiscount.getApplyCont();
            reaDiscon = zDiscount.getAppyDiscont();

            etGoodsDiscount.setVisibility(View.GONE);
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscountName.setVisibility(View.VISIBLE);
            tvDiscountName.setText(zDiscount.getZkName());
            tvConsumeDiscount.setText("消费折扣: "+zDiscount.getApplyCont());
            tvPlatformDiscount.setText("平台折扣: "+zDiscount.getAppyDiscont());

        }
    }

    /**
     * Category list reply, which is also requested again after a class is added.
     */
    public void onSuccess(List<GoodsClass> data) {
        setSpinnerData(data);
    }

    /**
     * Names are filled in list order, and the entry equal to the edited goods' category is
     * preselected, else index 0. For example, [A, B, C] with category B selects index 1 and sets
     * className to B. With no data only mItems is replaced, and the spinner's adapter is left
     * unchanged.
     */
    private void setSpinnerData(List<GoodsClass> data) {
        int selected = 0;
        if (data != null && data.size()>0){
            if (mItems != null) {
                mItems = new String[]{};
            }
            mItems = new String[data.size()];
            for (int i =0;i<data.size();i++){
                mItems[i] = data.get(i).getClassName();
                if (StringUtils.isNotNull(data.get(i).getClassName())) {
                    if (goods != null && StringUtils.isNotNull(goods.getCla())) {
                        if (data.get(i).getClassName().equals(goods.getCla())) {
                            className = data.get(i).getClassName();
                            selected = i;
                            LogUtil.d("i = " + i+className);
                        }
                    }
                }
            }
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerCategory.setAdapter(adapter);
            // Set even in create mode, so the first category is sent unless the user picks
            // another.
            className = data.get(selected).getClassName();
            spinnerCategory.setSelection(selected, true);
            // Attached after the initial selection; each later pick overwrites className, and
            // empty names are skipped.
            spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
                    if (StringUtils.isNotNull(mItems[position])) {
                        className = mItems[position];
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        }else{
            if (mItems != null){
                mItems = new String[]{};
            }
            mItems = new String[]{"暂无分类"};
        }
    }


    public void addGoodsClassName(String addGoodsClass) {
        try {
            // Empty input or a missing merchant code is ignored; otherwise the name and merCode go
            // to the presenter.
            if (StringUtils.isNotNull(addGoodsClass) && StringUtils.isNotNull(merCode)) {
                presenter.addGoodsClassName(addGoodsClass,merCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addGoodsClassNameSuccess(String s) {
        try {
            // Closes the dialog and reloads the categories so the spinner shows the new class; the
            // reload only runs when a dialog exists.
            if (sogoDialog != null){
                sogoDialog.dismiss();
                if (StringUtils.isNotNull(merCode)){
                    presenter.getGoodsClassList(merCode);
                }
            }
            ToastUtils.showShort(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addGoodsClassNameFail(String msg) {
        // Closes the dialog, then shows the message through onNoPass.
        if (sogoDialog != null){
            sogoDialog.dismiss();
        }
        onNoPass(msg);
    }
}
