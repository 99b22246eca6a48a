/*
 * Dagger module that provides AddChildAccountActivityPresenter. It builds a new presenter on each
 * request, and every one is wired to the activity supplied when the module was made.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddChildAccountActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity;

import dagger.Provides;

@dagger.Module
public class AddChildAccountActivityMoudle
{
  /**
   * This activity is shared by every presenter the module creates.
   */
  AddChildAccountActivity mActivity;
  
  public AddChildAccountActivityMoudle(AddChildAccountActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public AddChildAccountActivityPresenter addChildAccountActivityPresenter()
  {
    return new AddChildAccountActivityPresenter(this.mActivity);
  }
}
