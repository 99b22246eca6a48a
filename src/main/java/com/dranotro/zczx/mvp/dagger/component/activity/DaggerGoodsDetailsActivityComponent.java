/*
 * Hands a GoodsDetailsActivity the presenter produced by a GoodsDetailsActivityModule. Callers
 * must set the module on the Builder before build, or build throws. The component stores that
 * module reference and nothing else. On each inject it obtains a presenter through the module's
 * factory and assigns it with the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsDetailsActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGoodsDetailsActivityComponent implements GoodsDetailsActivityComponent {
  private GoodsDetailsActivityModule goodsDetailsActivityModule;

  private DaggerGoodsDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.goodsDetailsActivityModule = builder.goodsDetailsActivityModule;
  }

  @Override
  public void inject(GoodsDetailsActivity activity) {
    injectGoodsDetailsActivity(activity);
  }

  private GoodsDetailsActivity injectGoodsDetailsActivity(GoodsDetailsActivity instance) {
    // Each inject asks the module again. This class holds no presenter instance, so any sharing
    // between activities depends entirely on the module.
    GoodsDetailsActivity_MembersInjector.injectPresenter(instance, GoodsDetailsActivityModule_ProvideGoodsDetailsActivityPresenterFactory.proxyProvideGoodsDetailsActivityPresenter(goodsDetailsActivityModule));
    return instance;
  }

  public static final class Builder {
    private GoodsDetailsActivityModule goodsDetailsActivityModule;

    private Builder() {
    }

    public GoodsDetailsActivityComponent build() {
      // A builder with no module set stops here. A null argument to the setter below fails
      // earlier, inside Preconditions.checkNotNull.
      if (goodsDetailsActivityModule == null) {
        throw new IllegalStateException(GoodsDetailsActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsDetailsActivityComponent(this);
    }

    public Builder goodsDetailsActivityModule(GoodsDetailsActivityModule goodsDetailsActivityModule) {
      this.goodsDetailsActivityModule = Preconditions.checkNotNull(goodsDetailsActivityModule);
      return this;
    }
  }
}
