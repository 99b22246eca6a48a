/*
 * Shows a dialog with three status icons and two text buttons, and uses a type code to decide how
 * many icons show as complete and where the second button leads. The constructor stores the
 * hosting activity, the type and the layout. onCreate inflates the layout, binds the views and
 * then applies the type. Type 1 marks only the first icon complete, and its button opens
 * MemberActivateActivity. Type 2 marks the first two, and its button opens ApplybyShopActivity.
 * Any other type keeps the layout's own images and text, and both buttons then only close the
 * dialog.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;
import com.dranotro.zczx.mvp.view.activity.MemberActivateActivity;

public class ContactDialog extends Dialog {
    private int layoutId;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private TextView tv1;
    private TextView tv2;
    Activity context;
    int type;
    /**
     * The context is kept as an Activity because the button handler starts activities from it;
     * R.style.MyDialog supplies the dialog theme.
     */
    public ContactDialog(Activity context,int type,@LayoutRes int layoutId) {
        super(context,R.style.MyDialog);
        this.layoutId = layoutId;
        this.context=context;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCancelable(true);
        // This must run before the type branch, because it assigns image1 to image3 and tv2, which
        // the branch writes to.
        initview();
        // For example, type 2 sets the icons to complete, complete, uncomplete, and type 1 to
        // complete, uncomplete, uncomplete.
        if (type==1) {
            image1.setImageResource(R.mipmap.audit_complete);
            image2.setImageResource(R.mipmap.audit_uncomplete);
            image3.setImageResource(R.mipmap.audit_uncomplete);
            tv2.setText("前去激活");
        }else if (type==2){
            image1.setImageResource(R.mipmap.audit_complete);
            image2.setImageResource(R.mipmap.audit_complete);
            image3.setImageResource(R.mipmap.audit_uncomplete);
            tv2.setText("前去申请");
        }
    }

    private void initview() {
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactDialog.this.dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is checked again when the button is clicked, and dismiss runs after
                // this in every case.
                if (type==1) {
                    context.startActivity(new Intent(context,MemberActivateActivity.class));
                }else if (type==2){
                    context.startActivity(new Intent(context,ApplybyShopActivity.class));
                }
               ContactDialog.this.dismiss();
            }
        });
    }
}
