/*
 * Dagger component built from IntegralGoodsDetailsActivityMoudle with two inject targets,
 * IntegralGoodsDetailsActivity and IntegralGoodsDetailsFragment, so both draw on the same module's
 * bindings.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralGoodsDetailsActivityMoudle;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;

import dagger.Component;

@Component(modules = IntegralGoodsDetailsActivityMoudle.class)
public interface IntegralGoodsDetailsActivityComponent {
   void inject(IntegralGoodsDetailsActivity integralGoodsDetailsActivity);
   void inject(com.dranotro.zczx.mvp.view.fragment.IntegralGoodsDetailsFragment fragment);
}
