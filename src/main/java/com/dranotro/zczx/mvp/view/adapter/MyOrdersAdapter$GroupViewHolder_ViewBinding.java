/*
 * Connects a GroupViewHolder to its inflated row by assigning llSogo at construction and clearing
 * it again in unbind.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class MyOrdersAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private MyOrdersAdapter.GroupViewHolder target;

  @UiThread
  public MyOrdersAdapter$GroupViewHolder_ViewBinding(MyOrdersAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if ll_sogo is absent or is not a LinearLayout.
    target.llSogo = Utils.findRequiredViewAsType(source, R.id.ll_sogo, "field 'llSogo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrdersAdapter.GroupViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSogo = null;
  }
}
