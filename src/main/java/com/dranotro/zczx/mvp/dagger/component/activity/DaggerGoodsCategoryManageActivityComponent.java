/*
 * Assembles the presenter for a GoodsCategoryManageActivity from a
 * GoodsCategoryManageActivityModule. A caller gets a Builder, sets the module, and calls build.
 * build throws IllegalStateException if the module is absent, and the setter rejects null
 * outright. The component keeps the module as its only field. Each inject hands the module to the
 * provider factory and writes the presenter it returns into the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.GoodsCategoryManageActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGoodsCategoryManageActivityComponent implements GoodsCategoryManageActivityComponent {
  private GoodsCategoryManageActivityModule goodsCategoryManageActivityModule;

  private DaggerGoodsCategoryManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The module is taken from the builder exactly once. Changing the builder after build has no
    // effect on this component.
    this.goodsCategoryManageActivityModule = builder.goodsCategoryManageActivityModule;
  }

  @Override
  public void inject(GoodsCategoryManageActivity goodsCategoryManageActivity) {
    injectGoodsCategoryManageActivity(goodsCategoryManageActivity);
  }

  private GoodsCategoryManageActivity injectGoodsCategoryManageActivity(GoodsCategoryManageActivity instance) {
    // The factory's proxy method is called on every inject, so a second inject on the same
    // activity sets a presenter again rather than reusing the first one.
    GoodsCategoryManageActivity_MembersInjector.injectPresenter(instance, GoodsCategoryManageActivityModule_ProvideGoodsCategoryManageActivityPresenterFactory.proxyProvideGoodsCategoryManageActivityPresenter(goodsCategoryManageActivityModule));
    return instance;
  }

  public static final class Builder {
    private GoodsCategoryManageActivityModule goodsCategoryManageActivityModule;

    private Builder() {
    }

    public GoodsCategoryManageActivityComponent build() {
      if (goodsCategoryManageActivityModule == null) {
        // The error text is the module's canonical name plus " must be set". This names the
        // missing piece directly when a caller forgets to call goodsCategoryManageActivityModule.
        throw new IllegalStateException(GoodsCategoryManageActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsCategoryManageActivityComponent(this);
    }

    public Builder goodsCategoryManageActivityModule(GoodsCategoryManageActivityModule goodsCategoryManageActivityModule) {
      this.goodsCategoryManageActivityModule = Preconditions.checkNotNull(goodsCategoryManageActivityModule);
      return this;
    }
  }
}
