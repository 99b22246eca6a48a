/*
 * Binds the send-order screen's views to the fields of SendOrderActivity, looking each one up by
 * id in a given root view. Five of those views (toolbar back, toolbar other, send address row,
 * submit button, upload evidence) also get a click listener that forwards to the activity's single
 * onViewClicked handler. The binding keeps the activity and those five views so that unbind can
 * later null every bound field and detach each listener. The constructor must run before the
 * activity reads any bound field, and unbind may run only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class SendOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets this to null, which is how a second unbind call is
     * detected and rejected.
     */
    private SendOrderActivity target;

    /**
     * Only the views that receive a click listener are kept here, so that unbind can remove their
     * listeners. Views bound without a listener are not retained.
     */
    private View view7f09032b;
    private View view7f09032c;
    private View view7f0901f0;
    private View view7f09007c;
    private View view7f09044f;

    @UiThread
    public SendOrderActivity_ViewBinding(SendOrderActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // both the field and the handler method so that error message points at what needed the
        // view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the field
        // description if it is not.
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view7f09032b = view;
        // The debouncing listener calls doClick only for clicks it accepts, filtering taps that
        // arrive in quick succession. All five clickable views route into the same onViewClicked,
        // which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step, for views that
        // need no listener.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_other, "field 'toolbarOther' and method 'onViewClicked'");
        target.toolbarOther = Utils.castView(view, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
        view7f09032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
        target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'", ImageView.class);
        target.tvAddresser = Utils.findRequiredViewAsType(source, R.id.tv_addresser, "field 'tvAddresser'", TextView.class);
        target.tvAddresserPhone = Utils.findRequiredViewAsType(source, R.id.tv_addresser_phone, "field 'tvAddresserPhone'", TextView.class);
        target.tvAddresserAddress = Utils.findRequiredViewAsType(source, R.id.tv_addresser_address, "field 'tvAddresserAddress'", TextView.class);
        target.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
        target.ivSelectAddresser = Utils.findRequiredViewAsType(source, R.id.iv_select_addresser, "field 'ivSelectAddresser'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onViewClicked'");
        target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
        target.tvAddresseePhone = Utils.findRequiredViewAsType(source, R.id.tv_addressee_phone, "field 'tvAddresseePhone'", TextView.class);
        target.tvAddresseeAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressee_address, "field 'tvAddresseeAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.ivSelectAddressee = Utils.findRequiredViewAsType(source, R.id.iv_select_addressee, "field 'ivSelectAddressee'", ImageView.class);
        target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
        // Both express fields are cast to EditText despite their tv prefix, so the matching
        // activity fields must accept an EditText.
        target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", EditText.class);
        target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
        target.tvHintSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_hint_select_address, "field 'tvHintSelectAddress'", TextView.class);
        target.flSend = Utils.findRequiredViewAsType(source, R.id.fl_send, "field 'flSend'", FrameLayout.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_evidence, "field 'uploadEvidence' and method 'onViewClicked'");
        target.uploadEvidence = Utils.castView(view, R.id.upload_evidence, "field 'uploadEvidence'", ImageView.class);
        view7f09044f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llExpressImg = Utils.findRequiredViewAsType(source, R.id.ll_express_img, "field 'llExpressImg'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a
        // repeated call hits the null check and throws instead of clearing twice.
        SendOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the activity drop its references to the layout's views.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarOther = null;
        target.addBank = null;
        target.llToolbarContainer = null;
        target.ivSend = null;
        target.tvAddresser = null;
        target.tvAddresserPhone = null;
        target.tvAddresserAddress = null;
        target.rlSend = null;
        target.ivSelectAddresser = null;
        target.llSendAddress = null;
        target.ivAddress = null;
        target.tvAddressee = null;
        target.tvAddresseePhone = null;
        target.tvAddresseeAddress = null;
        target.rlAddress = null;
        target.ivSelectAddressee = null;
        target.llSelectAddress = null;
        target.tvExpressCode = null;
        target.tvExpressCompany = null;
        target.spinner = null;
        target.btnSubmit = null;
        target.llExpressInfo = null;
        target.tvHintSelectAddress = null;
        target.flSend = null;
        target.tvDescribe = null;
        target.uploadEvidence = null;
        target.llExpressImg = null;

        // Each anonymous listener captures the activity, so a view that outlives the binding would
        // keep the activity reachable unless its listener is removed here. The retained view
        // fields are then cleared as well.
        view7f09032b.setOnClickListener(null);
        view7f09032b = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f09044f.setOnClickListener(null);
        view7f09044f = null;
    }
}
