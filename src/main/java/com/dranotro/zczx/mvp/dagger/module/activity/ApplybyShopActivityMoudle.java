/*
 * Dagger module that provides ApplybyShopActivityPresenter. It constructs a new presenter on every
 * call, each bound to the activity passed in when the module was created.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.ApplybyShopActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;

import dagger.Provides;

@dagger.Module
public class ApplybyShopActivityMoudle
{
  /**
   * Every presenter built here receives this same activity.
   */
  ApplybyShopActivity mActivity;
  
  public ApplybyShopActivityMoudle(ApplybyShopActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public ApplybyShopActivityPresenter applybyShopActivityPresenter()
  {
    return new ApplybyShopActivityPresenter(this.mActivity);
  }
}
