/*
 * Builds an action sheet for one discount, opened from a fragment, with rows for details, delete
 * and a third action that depends on type. The constructor stores the fragment, discount, member,
 * token and type, and onCreate inflates the layout before initView wires the handlers. Type 1
 * builds a UseDiscountFragmentPresenter, and its third row opens PayMoneyCodeActivity with the
 * discount's data. Any other type builds a TempSaveDiscountFragmentPresenter, and its third row
 * asks that presenter to put the discount up. Delete goes through whichever presenter was built,
 * and every handler does nothing while zDiscount is null.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BasePresenter;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.model.net.ZDiscount;
import com.dranotro.zczx.mvp.presenter.fragment.TempSaveDiscountFragmentPresenter;
import com.dranotro.zczx.mvp.presenter.fragment.UseDiscountFragmentPresenter;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;
import com.dranotro.zczx.mvp.view.fragment.UseDiscountFragment;
import com.dranotro.zczx.utils.LogUtil;

public class DiscountDialog extends Dialog{
    private ImageView ivQrCode;
    private TextView tvQrCode;
    private TextView tvDeleteDiscount;
    private int layoutId;
    private Fragment mFragment;
    public static SparseArray<View> views;
    private Intent intent;
    private ZDiscount zDiscount = null;
    private String token;
    /**
     * A value of 1 selects the in-use path; any other value selects the temp-save path, both in
     * initView and in the delete handler.
     */
    private int type=1;
    private String discontCode="";
    /**
     * initView replaces the constructor's value with a presenter built for mFragment, and the
     * delete handler casts it according to type.
     */
    private BasePresenter presenter;
    private ZMember zMember;
    LinearLayout llLookDiscount;
    LinearLayout llDeleteDiscount;
    LinearLayout llPutawayDiscount;

    /**
     * The fragment must be attached to an activity, because getActivity() supplies the dialog's
     * context here and the context for every activity these handlers launch.
     */
    public DiscountDialog(Fragment mFragment, int type,@LayoutRes int layoutId,ZDiscount zDiscount
            ,BasePresenter presenter,ZMember zMember,String token) {
        super(mFragment.getActivity(), R.style.MyDialog);
        this.layoutId = layoutId;
        this.mFragment = mFragment;
        this.type=type;
        this.zDiscount=zDiscount;
        this.zMember=zMember;
        this.token=token;
        this.presenter=presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCancelable(true);
        initView();
    }

    private void initView() {
        llLookDiscount = findViewById(R.id.ll_look_discount);
        llDeleteDiscount = findViewById(R.id.ll_delete_discount);
        llPutawayDiscount = findViewById(R.id.ll_putaway_discount);
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvQrCode = findViewById(R.id.tv_qr_code);
        tvDeleteDiscount = findViewById(R.id.tv_delete_discount);

        // The third row is shown on both paths; only its label, icon and action differ.
        if (type==1) {
            llPutawayDiscount.setVisibility(View.VISIBLE);
            ivQrCode.setImageResource(R.mipmap.qr_code);
            tvQrCode.setText("生成二维码");
            tvDeleteDiscount.setText("下架该折扣");
            // This cast requires mFragment to be a UseDiscountFragment whenever type is 1.
            presenter=new UseDiscountFragmentPresenter((UseDiscountFragment) mFragment);
            //生成二维码
            llPutawayDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zDiscount!=null){
                        
                      intent=new Intent(mFragment.getActivity(), PayMoneyCodeActivity.class);
                        LogUtil.d("zDiscount = "+zDiscount);
                        intent.putExtra("discontCode",zDiscount.getDiscontCode());
                        intent.putExtra("category",zDiscount.getCategory());
                        // A fixed type of 3 is passed to PayMoneyCodeActivity alongside the
                        // discount's code, category and image.
                        intent.putExtra("type",3);
                        intent.putExtra("image",zDiscount.getGoodImg());
                        // realityDiscont is sent as a String and only for category 1; for any
                        // other category the extra is absent.
                        if (zDiscount.getCategory() == 1){
                            intent.putExtra("realityDiscont",String.valueOf(zDiscount.getRealityDiscont()));
                        }
                       mFragment.getActivity().startActivity(intent);
                        // The dialog closes only after an activity has been launched, so a null
                        // discount leaves it open.
                        dismiss();
                    }
                }
            });
        } else {
            // This cast requires mFragment to be a TempSaveDiscountFragment for every type other
            // than 1.
            presenter=new TempSaveDiscountFragmentPresenter((TempSaveDiscountFragment) mFragment);
            llPutawayDiscount.setVisibility(View.VISIBLE);
            tvDeleteDiscount.setText("删除该折扣");
            //上架折扣
            llPutawayDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request uses the member number, the token and the discount code, so
                    // zMember must be non-null here; unlike the launch handlers, this one leaves
                    // the dialog open.
                    if (zDiscount!=null){
                        ((TempSaveDiscountFragmentPresenter)presenter).putawayDiscount(zMember.getmNumber(),token,zDiscount.getDiscontCode());
                    }
                }
            });
        }

        //查看详情
        llLookDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens DiscountDetailActivity with the discount code alone, on both type
                // paths.
                if (zDiscount!=null){
                    intent=new Intent(mFragment.getActivity(), DiscountDetailActivity.class);
                    intent.putExtra("discontCode",zDiscount.getDiscontCode());
                    mFragment.getActivity().startActivity(intent);
                    dismiss();
                }
            }
        });
            //删除折扣
        llDeleteDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast is chosen by the same type test that initView used to build the
                    // presenter, so it matches the object created there; the dialog is not
                    // dismissed.
                    if (zDiscount!=null){
                        if (type==1){
                            ((UseDiscountFragmentPresenter)presenter).deleteDiscount(zMember.getmNumber(),token,zDiscount.getDiscontCode());
                        }else {
                            ((TempSaveDiscountFragmentPresenter)presenter).deleteDiscount(zMember.getmNumber(),token,zDiscount.getDiscontCode());
                        }
                    }
                }
            });
        }
    }
