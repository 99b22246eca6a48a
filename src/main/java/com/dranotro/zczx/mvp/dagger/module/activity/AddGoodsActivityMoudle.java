/*
 * Dagger module that supplies AddGoodsActivityPresenter. Each call to
 * addGoodsManageActivityPresenter makes a new presenter around the stored activity.
 */
package com.dranotro.zczx.mvp.dagger.module.activity;

import com.dranotro.zczx.mvp.presenter.activity.AddGoodsActivityPresenter;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;

import dagger.Provides;

@dagger.Module
public class AddGoodsActivityMoudle
{
  /**
   * Handed unchanged to every presenter the module creates.
   */
  AddGoodsActivity mActivity;
  
  public AddGoodsActivityMoudle(AddGoodsActivity activity)
  {
    this.mActivity = activity;
  }
  
  @Provides
  public AddGoodsActivityPresenter addGoodsManageActivityPresenter()
  {
    return new AddGoodsActivityPresenter(this.mActivity);
  }
}
