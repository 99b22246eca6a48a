/*
 * Binds ChangeNicknameActivity's views: each id is looked up under the root view, type-checked and
 * assigned to its field. The back icon and the change button get listeners that forward to
 * onViewClicked. Those two views are kept so that unbind can remove the listeners and null every
 * field, after which the activity's bound views are gone.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ChangeNicknameActivity_ViewBinding implements Unbinder {
  private ChangeNicknameActivity target;

  private View view7f09032b;

  private View view7f090061;

  @UiThread
  public ChangeNicknameActivity_ViewBinding(ChangeNicknameActivity target) {
    // Uses the window's decor view as the search root, which requires the layout to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNicknameActivity_ViewBinding(final ChangeNicknameActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails immediately with a message naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view7f09032b = view;
    // Debouncing drops a tap that comes before the previous click has been handled, so rapid taps
    // on the change button do not each reach the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so lookup and cast happen in a single call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvOldNickname = Utils.findRequiredViewAsType(source, R.id.tv_old_nickname, "field 'tvOldNickname'", TextView.class);
    target.tvCurrentNickname = Utils.findRequiredViewAsType(source, R.id.tv_current_nickname, "field 'tvCurrentNickname'", TextView.class);
    target.rlOldNicknameSetting = Utils.findRequiredViewAsType(source, R.id.rl_old_nickname_setting, "field 'rlOldNicknameSetting'", RelativeLayout.class);
    target.tvNewNickname = Utils.findRequiredViewAsType(source, R.id.tv_new_nickname, "field 'tvNewNickname'", TextView.class);
    target.etNewNickname = Utils.findRequiredViewAsType(source, R.id.et_new_nickname, "field 'etNewNickname'", EditText.class);
    target.rlNewNicknameSetting = Utils.findRequiredViewAsType(source, R.id.rl_new_nickname_setting, "field 'rlNewNicknameSetting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNicknameActivity target = this.target;
    // Calling unbind twice throws; the target reference is dropped before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvOldNickname = null;
    target.tvCurrentNickname = null;
    target.rlOldNicknameSetting = null;
    target.tvNewNickname = null;
    target.etNewNickname = null;
    target.rlNewNicknameSetting = null;
    target.btnChange = null;

    // Detaching the listeners ends the anonymous listeners' references to the activity.
    view7f09032b.setOnClickListener(null);
    view7f09032b = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
