/*
 * Connects a TransferSearchMemberActivity to its views. The constructor binds the search icon and
 * the back button first and routes both to onViewClicked(View). It then looks up the title, the
 * record list, its heading, the search container, the toolbar parts and the phone input. unbind
 * clears every field and both listeners, and it may run only once per binding.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class TransferSearchMemberActivity_ViewBinding implements Unbinder {
  private TransferSearchMemberActivity target;

  /**
   * This field and the back-button holder keep the two clickable views so that unbind can detach
   * their listeners.
   */
  private View ivSearchViewHolder;

  private View toolbarBackViewHolder;

  @UiThread
  public TransferSearchMemberActivity_ViewBinding(TransferSearchMemberActivity target) {
    // Searches the decor view, so the activity's layout must already be inflated or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSearchMemberActivity_ViewBinding(final TransferSearchMemberActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException with this description when iv_search is absent, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this handler, so the activity checks the passed view to
        // decide between searching and going back.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest are plain typed lookups, each throwing if its id is missing or has another widget
    // type, such as rv_search_record not being a RecyclerView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSearchRecord = Utils.findRequiredViewAsType(source, R.id.rv_search_record, "field 'rvSearchRecord'", RecyclerView.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    target.toolbarOther = Utils.findRequiredViewAsType(source, R.id.toolbar_other, "field 'toolbarOther'", TextView.class);
    target.llToolbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container, "field 'llToolbarContainer'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSearchMemberActivity target = this.target;
    // A repeated unbind finds target already null and throws. Copying it into a local keeps the
    // activity available for clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping the released views through them.
    target.ivSearch = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rvSearchRecord = null;
    target.tvRecordTitle = null;
    target.llSearchContainer = null;
    target.toolbarOther = null;
    target.llToolbarContainer = null;
    target.etPhone = null;

    // Each listener captures the activity, so it is removed from its stored view before the stored
    // reference itself is cleared.
    ivSearchViewHolder.setOnClickListener(null);
    ivSearchViewHolder = null;
    toolbarBackViewHolder.setOnClickListener(null);
    toolbarBackViewHolder = null;
  }
}
