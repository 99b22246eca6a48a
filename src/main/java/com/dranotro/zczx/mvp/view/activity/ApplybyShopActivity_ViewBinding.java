/*
 * Wires the shop application screen's layout views into fields of ApplybyShopActivity and sends
 * clicks on nine views to its onViewClicked(View) through the ButterKnife Unbinder contract. The
 * constructor looks up each id under a source view, casts it to the field's type, and for
 * clickable views keeps a holder reference and attaches a debouncing listener. unbind() reverses
 * this: it clears the target's view fields, then detaches every listener through the holders. The
 * binding must be built after the activity's content view exists, and unbind() may run only once.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ApplybyShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private ApplybyShopActivity target;

  /**
   * Each ...ViewHolder field exists only so unbind() can remove the listener set on that view;
   * toolbar_back and commit_info have no field on the target, so their holders are the only
   * references kept to them.
   */
  private View shopTypeViewHolder;

  private View shopLogoImageViewHolder;

  private View shopImageViewHolder;

  private View shopBusinessImageViewHolder;

  private View shopAgreeImageViewHolder;

  private View auditImageViewHolder;

  private View locationMapViewHolder;

  private View toolbarBackViewHolder;

  private View commitInfoViewHolder;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window are found;
   * setContentView must already have run, or the first required lookup throws.
   */
  @UiThread
  public ApplybyShopActivity_ViewBinding(ApplybyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplybyShopActivity_ViewBinding(final ApplybyShopActivity target, View source) {
    this.target = target;

    View view;
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", EditText.class);
    // Clickable views are looked up once as plain View, cast for the field, saved in a holder and
    // given a listener. All nine listeners call the same onViewClicked(View), so the activity has
    // to tell them apart by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.shop_type, "field 'shop_type' and method 'onViewClicked'");
    target.shop_type = Utils.castView(view, R.id.shop_type, "field 'shop_type'", TextView.class);
    shopTypeViewHolder = view;
    // DebouncingOnClickListener drops a quick repeat click and forwards the rest to doClick. The
    // anonymous class captures target, so the view keeps the activity reachable until unbind()
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shop_type2 = Utils.findRequiredViewAsType(source, R.id.shop_type2, "field 'shop_type2'", EditText.class);
    target.shop_people_name = Utils.findRequiredViewAsType(source, R.id.shop_people_name, "field 'shop_people_name'", EditText.class);
    target.shop_phone = Utils.findRequiredViewAsType(source, R.id.shop_phone, "field 'shop_phone'", EditText.class);
    target.shop_email = Utils.findRequiredViewAsType(source, R.id.shop_email, "field 'shop_email'", EditText.class);
    target.shop_address = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shop_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_logo_image, "field 'shop_logo_image' and method 'onViewClicked'");
    target.shop_logo_image = Utils.castView(view, R.id.shop_logo_image, "field 'shop_logo_image'", ImageView.class);
    shopLogoImageViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_image, "field 'shop_image' and method 'onViewClicked'");
    target.shop_image = Utils.castView(view, R.id.shop_image, "field 'shop_image'", ImageView.class);
    shopImageViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_business_image, "field 'shop_business_image' and method 'onViewClicked'");
    target.shop_business_image = Utils.castView(view, R.id.shop_business_image, "field 'shop_business_image'", ImageView.class);
    shopBusinessImageViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_agree_image, "field 'shop_agree_image' and method 'onViewClicked'");
    target.shop_agree_image = Utils.castView(view, R.id.shop_agree_image, "field 'shop_agree_image'", ImageView.class);
    shopAgreeImageViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audit_image, "field 'audit_image' and method 'onViewClicked'");
    target.audit_image = Utils.castView(view, R.id.audit_image, "field 'audit_image'", ImageView.class);
    auditImageViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_map, "field 'location_map' and method 'onViewClicked'");
    target.location_map = Utils.castView(view, R.id.location_map, "field 'location_map'", ImageView.class);
    locationMapViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The audit row and the two image rows are only assigned to fields; they get no click handling
    // here.
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.rlShopBusinessImage = Utils.findRequiredViewAsType(source, R.id.rl_shop_business_image, "field 'rlShopBusinessImage'", RelativeLayout.class);
    target.rlShopAgreeImage = Utils.findRequiredViewAsType(source, R.id.rl_shop_agree_image, "field 'rlShopAgreeImage'", RelativeLayout.class);
    // toolbar_back is bound only for its click, so nothing is written to a target field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // commit_info, like toolbar_back, is click-only, and its listener goes to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.commit_info, "method 'onViewClicked'");
    commitInfoViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise target is cleared first, then
   * the activity's view fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplybyShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_name = null;
    target.shop_type = null;
    target.shop_type2 = null;
    target.shop_people_name = null;
    target.shop_phone = null;
    target.shop_email = null;
    target.shop_address = null;
    target.shop_logo_image = null;
    target.shop_image = null;
    target.shop_business_image = null;
    target.shop_agree_image = null;
    target.toolbar_title = null;
    target.audit_image = null;
    target.location_map = null;
    target.llAudit = null;
    target.rlShopBusinessImage = null;
    target.rlShopAgreeImage = null;

    // Removing each listener breaks the link from the view back to the activity. Each holder is
    // non-null here because the constructor either set all of them or threw before any binding
    // object existed.
    shopTypeViewHolder.setOnClickListener(null);
    shopTypeViewHolder = null;
    shopLogoImageViewHolder.setOnClickListener(null);
    shopLogoImageViewHolder = null;
    shopImageViewHolder.setOnClickListener(null);
    shopImageViewHolder = null;
    shopBusinessImageViewHolder.setOnClickListener(null);
    shopBusinessImageViewHolder = null;
    shopAgreeImageViewHolder.setOnClickListener(null);
    shopAgreeImageViewHolder = null;
    auditImageViewHolder.setOnClickListener(null);
    auditImageViewHolder = null;
    locationMapViewHolder.setOnClickListener(null);
    locationMapViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    commitInfoViewHolder.setOnClickListener(null);
    commitInfoViewHolder = null;
  }
}
