/*
 * Finds the views of a GathererOrPromoterActivity screen by id, stores them into the activity's
 * fields, and routes clicks on the back icon and the activate text to the activity's
 * onViewClicked. The two-argument constructor does all the work. The one-argument form searches
 * from the activity window's decor view, so the content view must already be set. Every lookup is
 * required, so a missing id or a view of the wrong class fails during construction, with a message
 * naming the field. unbind undoes the wiring and may be called only once; afterwards the
 * activity's view fields are null.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class GathererOrPromoterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private GathererOrPromoterActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the click listener after the
   * activity's field has been set to null.
   */
  private View ivBackView;

  private View tvGoActivateView;

  @UiThread
  public GathererOrPromoterActivity_ViewBinding(GathererOrPromoterActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GathererOrPromoterActivity_ViewBinding(GathererOrPromoterActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView. The quoted text is only used to
    // name the field in that error.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rvPromoter = Utils.findRequiredViewAsType(source, R.id.rv_promoter, "field 'rvPromoter'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    // A plain lookup followed by castView, because this view fills a field and also receives a
    // click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners forward the clicked view itself, so onViewClicked must tell the back icon
        // and the activate text apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageview.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'tvMyIncome'", TextView.class);
    target.ivGatherer = Utils.findRequiredViewAsType(source, R.id.iv_gatherer, "field 'ivGatherer'", ImageView.class);
    target.ivPromote = Utils.findRequiredViewAsType(source, R.id.iv_promote, "field 'ivPromote'", ImageView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_activate, "field 'tvGoActivate' and method 'onViewClicked'");
    target.tvGoActivate = Utils.castView(view, R.id.tv_go_activate, "field 'tvGoActivate'", TextView.class);
    // Kept so unbind can remove this listener without going through the activity.
    tvGoActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGoActivate = Utils.findRequiredViewAsType(source, R.id.ll_go_activate, "field 'llGoActivate'", LinearLayout.class);
    target.myIncome = Utils.findRequiredViewAsType(source, R.id.my_income, "field 'myIncome'", TextView.class);
    target.tvMyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend, "field 'tvMyRecommend'", TextView.class);
    target.tvSecondaryMembers = Utils.findRequiredViewAsType(source, R.id.tv_secondary_members, "field 'tvSecondaryMembers'", TextView.class);
    target.llShowIncome = Utils.findRequiredViewAsType(source, R.id.ll_show_income, "field 'llShowIncome'", LinearLayout.class);
    target.tvGathererEquities = Utils.findRequiredViewAsType(source, R.id.tv_gatherer_equities, "field 'tvGathererEquities'", TextView.class);
    target.tvEquitiesContent = Utils.findRequiredViewAsType(source, R.id.tv_equities_content, "field 'tvEquitiesContent'", TextView.class);
    target.llGatheringEquity = Utils.findRequiredViewAsType(source, R.id.ll_gathering_equity, "field 'llGatheringEquity'", LinearLayout.class);
    target.tvPushMember = Utils.findRequiredViewAsType(source, R.id.tv_push_member, "field 'tvPushMember'", TextView.class);
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.ll_show_data, "field 'llShowData'", LinearLayout.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local, checked, then cleared, so a second unbind throws IllegalStateException
    // instead of failing on null fields.
    GathererOrPromoterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tvNoDataHint = null;
    target.llNoData = null;
    target.rvPromoter = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.llToolbar = null;
    target.head = null;
    target.tvNickname = null;
    target.tvMyIncome = null;
    target.ivGatherer = null;
    target.ivPromote = null;
    target.tvHintContent = null;
    target.tvGoActivate = null;
    target.llGoActivate = null;
    target.myIncome = null;
    target.tvMyRecommend = null;
    target.tvSecondaryMembers = null;
    target.llShowIncome = null;
    target.tvGathererEquities = null;
    target.tvEquitiesContent = null;
    target.llGatheringEquity = null;
    target.tvPushMember = null;
    target.llShowData = null;
    target.tvIdentity = null;

    // Removing the listeners matters because each anonymous listener captures the activity. A view
    // that outlives the screen would otherwise keep the activity alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoActivateView.setOnClickListener(null);
    tvGoActivateView = null;
  }
}
