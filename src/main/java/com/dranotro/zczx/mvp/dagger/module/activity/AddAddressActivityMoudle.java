/*
 * Dagger module that supplies AddAddressActivityPresenter. Each provider call builds a new
 * presenter around the activity given to the constructor.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddAddressActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;

import dagger.Provides;

@dagger.Module
public class AddAddressActivityMoudle
{
  /**
   * Every presenter this module creates receives this same activity reference.
   */
  AddAddressActivity mActivity;
  
  public AddAddressActivityMoudle(AddAddressActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public AddAddressActivityPresenter addAddressActivityPresenter()
  {
    return new AddAddressActivityPresenter(this.mActivity);
  }
}
