/*
 * Dagger module that provides AddNewDiscountActivityPresenter. Each call to
 * addAddNewDiscountActivityPresenter returns a newly constructed presenter tied to the activity
 * given to the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddNewDiscountActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity;

import dagger.Provides;

@dagger.Module
public class AddNewDiscountActivityMoudle
{
  /**
   * The one activity shared by every presenter this module builds.
   */
  AddNewDiscountActivity mActivity;
  
  public AddNewDiscountActivityMoudle(AddNewDiscountActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public AddNewDiscountActivityPresenter addAddNewDiscountActivityPresenter()
  {
    return new AddNewDiscountActivityPresenter(this.mActivity);
  }
}
