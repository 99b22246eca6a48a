/*
 * Connects RealNameIdentificationActivity's view fields and click handling to a layout. The
 * constructor finds each required view under source by id, checks its type and stores it on the
 * target. Five of these views also get a debounced listener that forwards to target.onViewClicked:
 * the back arrow, the front-card frame, the add-back-card image, the add-image-card image and the
 * submit button. Those five are kept in the view7f… fields. unbind may run only once; it nulls
 * every target field and removes the five listeners.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class RealNameIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the target's fields. The first unbind sets it to null, which is
   * how a second call is detected.
   */
  private RealNameIdentificationActivity target;

  /**
   * Each view that got a click listener is kept in its own field, so unbind can detach the
   * listener after the target's fields are already nulled.
   */
  private View view7f09032b;

  private View view7f090111;

  private View view7f09015e;

  private View view7f090160;

  private View view7f09007c;

  @UiThread
  public RealNameIdentificationActivity_ViewBinding(RealNameIdentificationActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameIdentificationActivity_ViewBinding(final RealNameIdentificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null. The description names both the field and
    // the method, so the error for a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView. A layout with another widget at this id fails
    // here, and the error names toolbarBack.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.tvFronCard = Utils.findRequiredViewAsType(source, R.id.tv_fron_card, "field 'tvFronCard'", TextView.class);
    target.ivAddFronCard = Utils.findRequiredViewAsType(source, R.id.iv_add_fron_card, "field 'ivAddFronCard'", ImageView.class);
    target.ivFronCard = Utils.findRequiredViewAsType(source, R.id.iv_fron_card, "field 'ivFronCard'", ImageView.class);
    // The front card's click target is its FrameLayout container. ivAddFronCard and ivFronCard
    // inside it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.fl_add_fron_card, "field 'flAddFronCard' and method 'onViewClicked'");
    target.flAddFronCard = Utils.castView(view, R.id.fl_add_fron_card, "field 'flAddFronCard'", FrameLayout.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBackCard = Utils.findRequiredViewAsType(source, R.id.tv_back_card, "field 'tvBackCard'", TextView.class);
    // For the back card and the image card, the click goes on the add ImageView itself, not on the
    // FrameLayouts flBackCard and flImageCard.
    view = Utils.findRequiredView(source, R.id.iv_add_back_card, "field 'ivAddBackCard' and method 'onViewClicked'");
    target.ivAddBackCard = Utils.castView(view, R.id.iv_add_back_card, "field 'ivAddBackCard'", ImageView.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBackCard = Utils.findRequiredViewAsType(source, R.id.iv_back_card, "field 'ivBackCard'", ImageView.class);
    target.flBackCard = Utils.findRequiredViewAsType(source, R.id.fl_back_card, "field 'flBackCard'", FrameLayout.class);
    target.tvImageCard = Utils.findRequiredViewAsType(source, R.id.tv_image_card, "field 'tvImageCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image_card, "field 'ivAddImageCard' and method 'onViewClicked'");
    target.ivAddImageCard = Utils.castView(view, R.id.iv_add_image_card, "field 'ivAddImageCard'", ImageView.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivImageCard = Utils.findRequiredViewAsType(source, R.id.iv_image_card, "field 'ivImageCard'", ImageView.class);
    target.flImageCard = Utils.findRequiredViewAsType(source, R.id.fl_image_card, "field 'flImageCard'", FrameLayout.class);
    // The submit button is the last view bound. If any earlier lookup throws, the target keeps
    // only the fields assigned before that point.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameIdentificationActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    // After this block, any activity code that reads these fields gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvRealName = null;
    target.etRealName = null;
    target.tvIdNumber = null;
    target.etIdNumber = null;
    target.tvFronCard = null;
    target.ivAddFronCard = null;
    target.ivFronCard = null;
    target.flAddFronCard = null;
    target.tvBackCard = null;
    target.ivAddBackCard = null;
    target.ivBackCard = null;
    target.flBackCard = null;
    target.tvImageCard = null;
    target.ivAddImageCard = null;
    target.ivImageCard = null;
    target.flImageCard = null;
    target.btnSubmit = null;

    // Listeners are removed through the stored views because target.toolbarBack and the others
    // were just nulled. Each stored field is then cleared, so the binding keeps no view.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
