/*
 * Builds a dialog with the CustomDialog style, or a theme the caller gives. If a layout resource
 * id was passed at construction, onCreate inflates it as the content. The setters and the two
 * listener methods only store button text, title, content and callbacks in fields; onCreate
 * applies nothing but the layout.
 */
package com.dranotro.zczx.mvp.view.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

public class CustomDialog extends Dialog {

    private int layoutId = 0;
    /**
     * The one-argument constructor fills conntext, while the other constructors fill context, so
     * only one of the two is set on any instance.
     */
    private Context conntext;
    LinearLayout dialogTitle;
    TextView tvTitle, content;
    Button submit, cancel;
    ImageView dialogLogo;
    private Boolean isCancleDialog = false;
    private String titleStr, contentMsg, leftBtnMsg, rightBtnMsg;
    private Context context;
    /**
     * Zero, as left by the one-argument constructor, means onCreate sets no content view.
     */
    private int resId;

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setContentMsg(String contentMsg) {
        this.contentMsg = contentMsg;
    }

    public void setLeftBtnMsg(String leftBtnMsg) {
        this.leftBtnMsg = leftBtnMsg;
    }

    public void setRightBtnMsg(String rightBtnMsg) {
        this.rightBtnMsg = rightBtnMsg;
    }

    private LeftBtnOnclickListener leftOnclickListener;
    private RightBtnOnclickListener rightOnclickListener;

    public void setLeftOnclickListener(String msg, LeftBtnOnclickListener leftOnclickListener) {
        // Keeps the earlier button text when StringUtils.isNull reports msg as null; the listener
        // is replaced in every case, even by null.
        if (!StringUtils.isNull(msg)) {
            this.leftBtnMsg = msg;
        }
        this.leftOnclickListener = leftOnclickListener;
    }

    public void setRightOnclickListener(String msg, RightBtnOnclickListener rightOnclickListener) {
        // Same rule as the left button: the text changes only for a non-null msg, while the
        // listener is always replaced.
        if (!StringUtils.isNull(msg)) {
            this.rightBtnMsg = msg;
        }

        this.rightOnclickListener = rightOnclickListener;
    }

    public interface LeftBtnOnclickListener {
        void onClickLeft();
    }

    public interface RightBtnOnclickListener {
        void onClickRight();
    }

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.conntext = context;
        LogUtil.d("初始化dialog");
    }

    public CustomDialog(Context context, int theme, int resId) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
    }
    public CustomDialog(Context context,int resId) {
        // Supplies the default CustomDialog style, so callers give only the layout id.
        this(context, R.style.CustomDialog,resId);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set in onCreate, after super.onCreate, and only for a non-zero id.
        if (resId != 0) {
            setContentView(resId);//布局
        }
    }


}
