/*
 * Butter Knife binding for MyReferrerActivity. It looks up the toolbar, avatar, nickname, number
 * and referrer-container views by resource id and stores them in the activity's fields, and unbind
 * nulls them all again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any root view it is given.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class MyReferrerActivity_ViewBinding implements Unbinder {
  private MyReferrerActivity target;

  @UiThread
  public MyReferrerActivity_ViewBinding(MyReferrerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReferrerActivity_ViewBinding(MyReferrerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and the quoted field name appears in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMNumber = Utils.findRequiredViewAsType(source, R.id.tv_mNumber, "field 'tvMNumber'", TextView.class);
    target.llMyReferrer = Utils.findRequiredViewAsType(source, R.id.ll_my_referrer, "field 'llMyReferrer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReferrerActivity target = this.target;
    // Because target is cleared just below, a second unbind call ends here with an exception
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvMNumber = null;
    target.llMyReferrer = null;
  }
}
