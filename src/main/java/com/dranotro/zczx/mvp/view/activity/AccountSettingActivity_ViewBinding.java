/*
 * Binds AccountSettingActivity's views and clicks with ButterKnife. The constructor finds twenty
 * views by id under a root view, stores them in the activity's fields, and sends clicks from eight
 * of them (back arrow, avatar, avatar row, nickname row, account safety row, member info row,
 * real-name row and logout button) to the activity's single onViewClicked. Each clickable view is
 * also kept in a private holder so unbind can detach its listener. Every lookup is required, so
 * binding must run after the layout is set; unbind may run only once and clears the activity's
 * fields before the listeners.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private AccountSettingActivity target;

  /**
   * The holder fields keep each clickable view so its listener can be removed in unbind after the
   * activity's own fields are already null.
   */
  private View toolbarBackViewHolder;

  private View ivHeadViewHolder;

  private View rlHeadSettingViewHolder;

  private View rlNicknameSettingViewHolder;

  private View rlAccountSafeViewHolder;

  private View rlMemberInfoContainerViewHolder;

  private View rlRealNameContainerViewHolder;

  private View btnLogoutViewHolder;

  /**
   * Searches the whole window's decor view, so any view in the activity's content can be found.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; a fragment or custom root can be passed
   * here instead of the window.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException carrying this description if the id is missing under source, so
    // a layout change that removes the view fails at bind time, not on the first tap.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    // Casts the found view, failing with the field name if the layout declares a different widget
    // type.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    // The debouncing listener drops a second tap that lands before the first one has been handled,
    // so a quick double tap calls onViewClicked once; the clicked view is passed so one handler
    // can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click binding are found and cast in one call and get no holder, since there
    // is nothing to detach later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The avatar image and the whole avatar row both route to onViewClicked, so a tap on either
    // reaches the same handler with a different view.
    view = Utils.findRequiredView(source, R.id.rl_head_setting, "field 'rlHeadSetting' and method 'onViewClicked'");
    target.rlHeadSetting = Utils.castView(view, R.id.rl_head_setting, "field 'rlHeadSetting'", RelativeLayout.class);
    rlHeadSettingViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nickname_setting, "field 'rlNicknameSetting' and method 'onViewClicked'");
    target.rlNicknameSetting = Utils.castView(view, R.id.rl_nickname_setting, "field 'rlNicknameSetting'", RelativeLayout.class);
    rlNicknameSettingViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'onViewClicked'");
    target.rlAccountSafe = Utils.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'", RelativeLayout.class);
    rlAccountSafeViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMemberInfo = Utils.findRequiredViewAsType(source, R.id.tv_member_info, "field 'tvMemberInfo'", TextView.class);
    target.etMemberInfo = Utils.findRequiredViewAsType(source, R.id.et_member_info, "field 'etMemberInfo'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    // The member info row is clickable while its text and arrow are bound as plain views.
    view = Utils.findRequiredView(source, R.id.rl_memberInfo_container, "field 'rlMemberInfoContainer' and method 'onViewClicked'");
    target.rlMemberInfoContainer = Utils.castView(view, R.id.rl_memberInfo_container, "field 'rlMemberInfoContainer'", RelativeLayout.class);
    rlMemberInfoContainerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_real_name_container, "field 'rlRealNameContainer' and method 'onViewClicked'");
    target.rlRealNameContainer = Utils.castView(view, R.id.rl_real_name_container, "field 'rlRealNameContainer'", RelativeLayout.class);
    rlRealNameContainerViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", TextView.class);
    // The logout button goes through the same handler as the rows; it has no handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last but still required, so a layout without tv_account_safe fails the whole binding.
    target.tvAccountSafe = Utils.findRequiredViewAsType(source, R.id.tv_account_safe, "field 'tvAccountSafe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second call throws instead of silently doing nothing, which exposes double-unbind bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fire on any later call, even if the cleanup
    // below throws.
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object is still
    // referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvHead = null;
    target.ivHead = null;
    target.rlHeadSetting = null;
    target.tvNickname = null;
    target.etNickname = null;
    target.rlNicknameSetting = null;
    target.rlAccountSafe = null;
    target.tvMemberInfo = null;
    target.etMemberInfo = null;
    target.ivNext = null;
    target.rlMemberInfoContainer = null;
    target.tvRealName = null;
    target.rlRealNameContainer = null;
    target.etRealName = null;
    target.btnLogout = null;
    target.tvAccountSafe = null;

    // Each listener captured the activity, so it is removed from its view; otherwise a view still
    // referenced elsewhere would keep the activity alive.
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
    ivHeadViewHolder.setOnClickListener(null);
    ivHeadViewHolder = null;
    rlHeadSettingViewHolder.setOnClickListener(null);
    rlHeadSettingViewHolder = null;
    rlNicknameSettingViewHolder.setOnClickListener(null);
    rlNicknameSettingViewHolder = null;
    rlAccountSafeViewHolder.setOnClickListener(null);
    rlAccountSafeViewHolder = null;
    rlMemberInfoContainerViewHolder.setOnClickListener(null);
    rlMemberInfoContainerViewHolder = null;
    rlRealNameContainerViewHolder.setOnClickListener(null);
    rlRealNameContainerViewHolder = null;
    btnLogoutViewHolder.setOnClickListener(null);
    btnLogoutViewHolder = null;
  }
}
