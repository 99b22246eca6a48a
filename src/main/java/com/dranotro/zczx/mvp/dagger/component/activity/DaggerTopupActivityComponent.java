/*
 * Supplies TopupActivity with a presenter drawn from TopupActivityMoudle. The Builder collects the
 * required module, and build() verifies it before creating the component. Each inject(activity)
 * then calls the factory with that module and assigns the presenter to the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.TopupActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.TopupActivityMoudle_ProvideTopupActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.TopupActivity;
import com.dranotro.zczx.mvp.view.activity.TopupActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopupActivityComponent implements TopupActivityComponent {
  /**
   * The only state held here. It is copied from the Builder and non-null once build() has
   * succeeded.
   */
  private TopupActivityMoudle topupActivityMoudle;

  private DaggerTopupActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.topupActivityMoudle = builder.topupActivityMoudle;
  }

  @Override
  public void inject(TopupActivity topupActivity) {
    injectTopupActivity(topupActivity);
  }

  /**
   * No caching is done, so every injection makes its own factory call against the stored module.
   */
  private TopupActivity injectTopupActivity(TopupActivity instance) {
    TopupActivity_MembersInjector.injectPresenter(instance, TopupActivityMoudle_ProvideTopupActivityPresenterFactory.proxyProvideTopupActivityPresenter(topupActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private TopupActivityMoudle topupActivityMoudle;

    private Builder() {
    }

    public TopupActivityComponent build() {
      // Fires only when topupActivityMoudle(...) was never called, because that setter throws on
      // null.
      if (topupActivityMoudle == null) {
        throw new IllegalStateException(TopupActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopupActivityComponent(this);
    }

    public Builder topupActivityMoudle(TopupActivityMoudle topupActivityMoudle) {
      // A second call replaces the first module before build().
      this.topupActivityMoudle = Preconditions.checkNotNull(topupActivityMoudle);
      return this;
    }
  }
}
