/*
 * Fills the @BindView fields of ShoppingCartActivity from a view hierarchy and clears them again
 * on unbind. None of these views has a click handler, so the binding keeps no views of its own.
 * Its only state is the target activity, which also marks whether it is still bound. Each id is
 * looked up under source and cast to the field's type, so a missing id or a view of the wrong type
 * makes the constructor throw.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.view.custom_view.check_box.CheckBox;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already cleared.
     */
    private ShoppingCartActivity target;

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        // Uses the window's decor view as the root, so the ids are searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; the description string names the field in
        // any error it raises.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
        target.addBank = Utils.findRequiredViewAsType(source, R.id.add_bank, "field 'addBank'", ImageView.class);
        target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
        target.ivCartEmpty = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'ivCartEmpty'", ImageView.class);
        target.tvCartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_cart_empty, "field 'tvCartEmpty'", TextView.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rl_cart_empty, "field 'rlCartEmpty'", RelativeLayout.class);
        target.expandList = Utils.findRequiredViewAsType(source, R.id.expandList, "field 'expandList'", ExpandableListView.class);
        // The cast targets the project's own CheckBox class from the imports, so the layout must
        // use that view type for check_all.
        target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
        target.btnSettle = Utils.findRequiredViewAsType(source, R.id.btnSettle, "field 'btnSettle'", TextView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // Calling unbind twice throws, so callers must unbind only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding its views after unbinding.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarOther = null;
        target.addBank = null;
        target.llToolbarContainer = null;
        target.ivCartEmpty = null;
        target.tvCartEmpty = null;
        target.rlCartEmpty = null;
        target.expandList = null;
        target.checkAll = null;
        target.btnSettle = null;
        target.rlDelete = null;
    }
}
