/*
 * Connects the activity's view fields to views in its layout and disconnects them again. Each
 * field is looked up by id under the given root view and cast to its field type. ButterKnife's
 * required lookups throw when a view is missing.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  @UiThread
  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsMallActivity_ViewBinding(PointsMallActivity target, View source) {
    this.target = target;

    target.mallFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mall_fragment_container, "field 'mallFragmentContainer'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgMall = Utils.findRequiredViewAsType(source, R.id.rg_mall, "field 'rgMall'", RadioGroup.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mallFragmentContainer = null;
    target.rbHome = null;
    target.rbAll = null;
    target.rbMy = null;
    target.rgMall = null;
    target.view = null;
  }
}
