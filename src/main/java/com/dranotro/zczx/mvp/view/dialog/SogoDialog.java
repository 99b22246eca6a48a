/*
 * A dialog whose layout serves either as a goods-category name input or as an amount input, chosen
 * by the type code given at construction. onCreate inflates the caller's layout, then initView
 * shows one input section and wires the OK button, and the same type decides what a click does.
 * The category types call back into the host activity, which is cast to a specific activity class.
 * The amount path starts NoPayBillActivity with the discount code, category and entered amount.
 * Errors in setup or in the click are caught and printed, so a wrong host activity or layout id
 * does nothing visible.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.GoodsClass;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;
import com.dranotro.zczx.utils.ToastUtils;

public class SogoDialog extends Dialog{

    TextView tvMoney;
    EditText etMoney;
    Button btnOk;
    Activity mActivity;
    private int layoutId;
    private int type = -1;  //1-添加分类，2-修改分类，3-在添加商品页新增分类，其他-输入金额
    private String discontCode = "";
    private String merCode = "";
    /**
     * For type 2 this keeps the original name taken from goodsClass in the constructor, while
     * types 1 and 3 overwrite it with the typed text on each click.
     */
    private String goodsClassName = "";
    private String newGoodsClassName = "";

    private LinearLayout llInputMoney;
    private EditText etGoodsClass;
    private TextView tvDialogTitle;

    private GoodsClass goodsClass = null;

    /**
     * Category constructor; if goodsClass is null, goodsClassName stays empty and a type-2 dialog
     * falls back to the amount layout.
     */
    public SogoDialog(@NonNull Activity context, int type, @LayoutRes int layoutId, String merCode, GoodsClass goodsClass) {
        super(context, R.style.MyDialog);
        this.layoutId = layoutId;
        this.mActivity = context;
        this.type = type;
        this.merCode = merCode;
        this.goodsClass = goodsClass;
        if (goodsClass != null){
            this.goodsClassName = goodsClass.getClassName();
        }

    }

    /**
     * Leaves goodsClass and zDiscount null, so the rename and amount paths have nothing to act on;
     * this constructor suits types 1 and 3.
     */
    public SogoDialog(@NonNull Activity context, int type, @LayoutRes int layoutId, String merCode) {
        super(context,R.style.MyDialog);
        this.layoutId = layoutId;
        this.mActivity = context;
        this.type = type;
        this.merCode = merCode;
    }


    private ZDiscount zDiscount;
    /**
     * Amount constructor; zDiscount is dereferenced at once to read the discount code, so it must
     * not be null.
     */
    public SogoDialog(@NonNull Activity context, int type, @LayoutRes int layoutId ,ZDiscount zDiscount) {
        super(context,R.style.MyDialog);
        this.layoutId = layoutId;
        this.mActivity = context;
        this.type = type;
        this.zDiscount = zDiscount;
        discontCode = zDiscount.getDiscontCode();
    }
    private String money;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up in initView, both category and amount sections,
        // because both are toggled whatever the type.
        setContentView(layoutId);
        setCancelable(true);
        initView();
    }

    private void initView() {
        try{
            tvMoney=(TextView)findViewById(R.id.tv_money);
            etMoney=(EditText)findViewById(R.id.et_money);
            btnOk=(Button)findViewById(R.id.btn_ok);
            llInputMoney = findViewById(R.id.ll_input_money);
            etGoodsClass = findViewById(R.id.et_goods_class);
            tvDialogTitle = findViewById(R.id.tv_dialog_title);
            if (type == 1){
                tvDialogTitle.setText("新增商品分类");
                llInputMoney.setVisibility(View.GONE);
                etGoodsClass.setVisibility(View.VISIBLE);
            }else if(type == 3){
                tvDialogTitle.setText("新增商品分类");
                llInputMoney.setVisibility(View.GONE);
                etGoodsClass.setVisibility(View.VISIBLE);
            }else if (type == 2 && goodsClass != null){
                tvDialogTitle.setText("修改商品分类");
                llInputMoney.setVisibility(View.GONE);
                etGoodsClass.setVisibility(View.VISIBLE);
                etGoodsClass.setText(goodsClass.getClassName());
            }else{
                llInputMoney.setVisibility(View.VISIBLE);
                etGoodsClass.setVisibility(View.GONE);
            }
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if (type == 1){
                            goodsClassName = etGoodsClass.getText().toString().trim();
                            // Blank input is ignored and the dialog stays open, and only the
                            // amount path dismisses here; the host must be a
                            // GoodsCategoryManageActivity, otherwise the cast throws
                            // ClassCastException, which the catch below prints.
                            if (StringUtils.isNotNull(goodsClassName)){
                                ((GoodsCategoryManageActivity)mActivity).addGoodsClassName(goodsClassName);
                            }
                        }else if(type == 2){
                            newGoodsClassName = etGoodsClass.getText().toString().trim();
                            if (StringUtils.isNotNull(newGoodsClassName)
                                    && StringUtils.isNotNull(goodsClassName)
                                    && goodsClass != null){
                                // Compares the trimmed input with the stored original, e.g.
                                // original "Drinks" and input " Drinks " trim to equal and give
                                // the no-change toast instead of a rename call.
                                if (!newGoodsClassName.equals(goodsClassName)){
                                    ((GoodsCategoryManageActivity)mActivity).changeGoodsClassName(newGoodsClassName,goodsClass.getId(),goodsClass.getMerCode());
                                }else{
                                    ToastUtils.showShort("商品分类名称没有变动");
                                }
                            }
                        }else if(type == 3){
                            goodsClassName = etGoodsClass.getText().toString().trim();
                            if (StringUtils.isNotNull(goodsClassName)){
                                ((AddGoodsActivity)mActivity).addGoodsClassName(goodsClassName);
                            }
                        }else{
                            money = etMoney.getText().toString().trim();
                            LogUtil.d(money);
                            // Both an amount and a discount are required; the amount is sent on as
                            // the raw trimmed string, unparsed, e.g. entering "12.5" sends price
                            // "12.5" with the discount code and category, then closes the dialog.
                            if(StringUtils.isNotNull(money) && zDiscount != null){
                                if (StringUtils.isNotNull(discontCode)){
                                    intent=new Intent(mActivity, NoPayBillActivity.class);
                                    intent.putExtra("discontCode",discontCode);
                                    intent.putExtra("category",zDiscount.getCategory());
                                    intent.putExtra("price",money);
                                    mActivity.startActivity(intent);
                                    dismiss();
                                }else{
                                    ToastUtils.showShort("您选择的折扣不存在");
                                }
                            }else{
                                ToastUtils.showShort("请输入金额");
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
