/*
 * Binds ImproveMemberInfoActivity's member-info form: number, sex radio buttons, mail, area,
 * address, a degree Spinner and school. Four views send clicks to one onViewClicked(View) on the
 * activity. The constructor looks up each id under the root and assigns the activity field
 * directly, stopping with an IllegalStateException at the first missing or wrongly typed view.
 * unbind() nulls all fields and then detaches the four listeners through the stored *ClickView
 * references.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;

public class ImproveMemberInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind().
   */
  private ImproveMemberInfoActivity target;

  private View toolbarBackClickView;

  private View btnSubmitClickView;

  private View rlChooseAddressClickView;

  private View rlChooseDegreedClickView;

  @UiThread
  public ImproveMemberInfoActivity_ViewBinding(ImproveMemberInfoActivity target) {
    // Uses the window's decor view as the root, which only finds the form's views after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveMemberInfoActivity_ViewBinding(final ImproveMemberInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The same View instance is cast for the field and kept in toolbarBackClickView, because
    // unbind() must still reach it after toolbarBack is nulled.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackClickView = view;
    // Every listener here calls the one onViewClicked, so the activity distinguishes back, submit,
    // address and degree taps by v.getId(). The debouncing wrapper ignores a tap that arrives
    // while another debounced tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_number_value, "field 'tvNumberValue'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // rbMan and rbWomen are bound as separate fields, and radioGroup is bound at the end; the
    // order doesn't matter, since every lookup is independent of the others.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
    // Two similar fields use different ids: tv_area is bound to R.id.tv_area and tvArea to
    // R.id.area. Renaming either id affects only its own field.
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvDegreed = Utils.findRequiredViewAsType(source, R.id.tv_degreed, "field 'tvDegreed'", TextView.class);
    // spinnerDegreed is only assigned here; its adapter and any selection listener are left to the
    // activity.
    target.spinnerDegreed = Utils.findRequiredViewAsType(source, R.id.spinner_degreed, "field 'spinnerDegreed'", Spinner.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    // btnSubmit is one of the four views whose clicks go to onViewClicked; reading the form's
    // EditText values is left to that handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlChooseAddress and rlChooseDegreed are the clickable rows. The area text and spinner inside
    // them have no listeners of their own here.
    view = Utils.findRequiredView(source, R.id.rl_choose_address, "field 'rlChooseAddress' and method 'onViewClicked'");
    target.rlChooseAddress = Utils.castView(view, R.id.rl_choose_address, "field 'rlChooseAddress'", RelativeLayout.class);
    rlChooseAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_degreed, "field 'rlChooseDegreed' and method 'onViewClicked'");
    target.rlChooseDegreed = Utils.castView(view, R.id.rl_choose_degreed, "field 'rlChooseDegreed'", RelativeLayout.class);
    rlChooseDegreedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveMemberInfoActivity target = this.target;
    // Reading and clearing target first makes a second unbind() fail immediately with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.tvNumber = null;
    target.tvNumberValue = null;
    target.tvSex = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.tvMail = null;
    target.etMail = null;
    target.tv_area = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.tvDegreed = null;
    target.spinnerDegreed = null;
    target.tvSchool = null;
    target.etSchool = null;
    target.btnSubmit = null;
    target.rlChooseAddress = null;
    target.rlChooseDegreed = null;
    target.radioGroup = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener captured the
    // final target, so detaching them removes the views' references to the activity.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    rlChooseAddressClickView.setOnClickListener(null);
    rlChooseAddressClickView = null;
    rlChooseDegreedClickView.setOnClickListener(null);
    rlChooseDegreedClickView = null;
  }
}
