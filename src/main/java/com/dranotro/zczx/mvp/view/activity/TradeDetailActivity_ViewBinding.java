/*
 * Connects a TradeDetailActivity to its laid-out views. The constructor finds each view by id in
 * the source tree, casts it to the field's type, stores it on the activity and gives the back
 * button a click handler. unbind reverses this exactly once: it clears every field and detaches
 * the handler. Between the two calls the binding keeps the activity and the back view, and unbind
 * depends on both references.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here marks the binding as already
   * released.
   */
  private TradeDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View toolbarBackViewHolder;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView on the next line throws the same way if the view has a different type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // The debouncing listener ignores clicks on any debounced view until a task posted to the main
    // thread turns clicks back on, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, because the back view is the only view with a click
        // binding on this screen.
        target.onViewClicked();
      }
    });
    // The remaining views have no handler, so each is found and cast in one step and needs no held
    // reference.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_trade_money, "field 'tvTradeMoney'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvTradeContent = Utils.findRequiredViewAsType(source, R.id.tv_trade_content, "field 'tvTradeContent'", TextView.class);
    target.tvOppositeCount = Utils.findRequiredViewAsType(source, R.id.tv_opposite_count, "field 'tvOppositeCount'", TextView.class);
    target.tvTradeCode = Utils.findRequiredViewAsType(source, R.id.tv_trade_code, "field 'tvTradeCode'", TextView.class);
    target.tvTradeDate = Utils.findRequiredViewAsType(source, R.id.tv_trade_date, "field 'tvTradeDate'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // The field is read into a local before it is cleared, so a second unbind fails fast here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the activity's view fields sees null rather than
    // views from the released layout.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.tvTradeMoney = null;
    target.tvTradeType = null;
    target.tvTradeContent = null;
    target.tvOppositeCount = null;
    target.tvTradeCode = null;
    target.tvTradeDate = null;
    target.textView = null;
    target.tvPhone = null;
    target.llPhone = null;

    // The anonymous listener captures the activity, so removing it from the held view also drops
    // that reference.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
  }
}
