/*
 * Binds sixteen view fields of MemberFragment from source and sends taps on ten views to the
 * single onViewClicked. Seven rl_ rows and nickname_or_login both fill a field and get a listener.
 * rl_my_order and the view with the literal id 2131296562 get only a listener. Each clicked view
 * is also kept in a holder, so unbind, which may run only once, can null the sixteen fields and
 * then detach all ten listeners.
 */
package com.dranotro.zczx.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  private View rlMyConsumeViewHolder;

  private View rlMyEvaluateViewHolder;

  private View rlMyReferrerViewHolder;

  private View rlInviteFrientViewHolder;

  private View rlAccountSettingViewHolder;

  private View rlAboutUsViewHolder;

  private View rlUpdatesViewHolder;

  private View nicknameOrLoginViewHolder;

  private View rlMyOrderViewHolder;

  /**
   * Named after the raw id value, because this view is looked up by that literal integer rather
   * than by an R.id constant.
   */
  private View view2131296562;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable row follows the same steps: find the view, cast it into the fragment field,
    // keep it in a holder, and attach a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_my_consume, "field 'rlMyConsume' and method 'onViewClicked'");
    target.rlMyConsume = Utils.castView(view, R.id.rl_my_consume, "field 'rlMyConsume'", RelativeLayout.class);
    rlMyConsumeViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_evaluate, "field 'rlMyEvaluate' and method 'onViewClicked'");
    target.rlMyEvaluate = Utils.castView(view, R.id.rl_my_evaluate, "field 'rlMyEvaluate'", RelativeLayout.class);
    rlMyEvaluateViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_referrer, "field 'rlMyReferrer' and method 'onViewClicked'");
    target.rlMyReferrer = Utils.castView(view, R.id.rl_my_referrer, "field 'rlMyReferrer'", RelativeLayout.class);
    rlMyReferrerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id rl_invite_friend binds to the field spelled rlInviteFrient, and the fragment must use
    // that spelling.
    view = Utils.findRequiredView(source, R.id.rl_invite_friend, "field 'rlInviteFrient' and method 'onViewClicked'");
    target.rlInviteFrient = Utils.castView(view, R.id.rl_invite_friend, "field 'rlInviteFrient'", RelativeLayout.class);
    rlInviteFrientViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_setting, "field 'rlAccountSetting' and method 'onViewClicked'");
    target.rlAccountSetting = Utils.castView(view, R.id.rl_account_setting, "field 'rlAccountSetting'", RelativeLayout.class);
    rlAccountSettingViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_updates, "field 'rlUpdates' and method 'onViewClicked'");
    target.rlUpdates = Utils.castView(view, R.id.rl_updates, "field 'rlUpdates'", RelativeLayout.class);
    rlUpdatesViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and type-checked but get no listener, so they need no holder.
    target.flMember = Utils.findRequiredViewAsType(source, R.id.fl_member, "field 'flMember'", FrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    // nickname_or_login is a TextView, yet it is clickable, with the same debouncing as the rows.
    view = Utils.findRequiredView(source, R.id.nickname_or_login, "field 'nicknameOrLogin' and method 'onViewClicked'");
    target.nicknameOrLogin = Utils.castView(view, R.id.nickname_or_login, "field 'nicknameOrLogin'", TextView.class);
    nicknameOrLoginViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", ImageView.class);
    target.tvVersionname = Utils.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tvVersionname'", TextView.class);
    target.memberBg = Utils.findRequiredViewAsType(source, R.id.member_bg, "field 'memberBg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.tvCheckVersion = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'tvCheckVersion'", TextView.class);
    // rl_my_order gets only a listener; the fragment has no field for it, so the holder is the
    // only reference kept here.
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    rlMyOrderViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up by a literal integer instead of an R.id name; findRequiredView throws unless
    // source contains a view with exactly that id.
    view = Utils.findRequiredView(source, 2131296562, "method 'onViewClicked'");
    view2131296562 = view;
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
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call stops at the guard.
    this.target = null;

    target.rlMyConsume = null;
    target.rlMyEvaluate = null;
    target.rlMyReferrer = null;
    target.rlInviteFrient = null;
    target.rlAccountSetting = null;
    target.rlAboutUs = null;
    target.rlUpdates = null;
    target.flMember = null;
    target.tvNumber = null;
    target.llIdNumber = null;
    target.nicknameOrLogin = null;
    target.go = null;
    target.tvVersionname = null;
    target.memberBg = null;
    target.head = null;
    target.tvCheckVersion = null;

    // The holders are needed here because the fields are already null, and two of the ten views
    // never had a fragment field at all.
    rlMyConsumeViewHolder.setOnClickListener(null);
    rlMyConsumeViewHolder = null;
    rlMyEvaluateViewHolder.setOnClickListener(null);
    rlMyEvaluateViewHolder = null;
    rlMyReferrerViewHolder.setOnClickListener(null);
    rlMyReferrerViewHolder = null;
    rlInviteFrientViewHolder.setOnClickListener(null);
    rlInviteFrientViewHolder = null;
    rlAccountSettingViewHolder.setOnClickListener(null);
    rlAccountSettingViewHolder = null;
    rlAboutUsViewHolder.setOnClickListener(null);
    rlAboutUsViewHolder = null;
    rlUpdatesViewHolder.setOnClickListener(null);
    rlUpdatesViewHolder = null;
    nicknameOrLoginViewHolder.setOnClickListener(null);
    nicknameOrLoginViewHolder = null;
    rlMyOrderViewHolder.setOnClickListener(null);
    rlMyOrderViewHolder = null;
    // The view found by the literal id is detached and released last, like the others.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
