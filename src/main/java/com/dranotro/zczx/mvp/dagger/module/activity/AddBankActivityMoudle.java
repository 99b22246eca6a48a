/*
 * Dagger module that creates a new AddBankActivityPresenter on each call, built around the
 * activity captured at construction.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddBankActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity;

import dagger.Provides;

@dagger.Module
public class AddBankActivityMoudle
{
  /**
   * The same activity is passed to every presenter built here.
   */
  AddBankActivity mActivity;
  
  public AddBankActivityMoudle(AddBankActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public AddBankActivityPresenter addBankActivityPresenter()
  {
    return new AddBankActivityPresenter(this.mActivity);
  }
}
