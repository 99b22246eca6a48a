/*
 * Feeds presenters to both an IntegralGoodsDetailsActivity and an IntegralGoodsDetailsFragment
 * from one IntegralGoodsDetailsActivityMoudle. A Builder must receive the module before build,
 * which otherwise throws IllegalStateException. The module is the component's only state and is
 * read by both inject overloads. Each overload calls the same provider method,
 * proxyIntegralGoodsDetailsActivityPresenter, and sets the result through the matching members
 * injector. The activity's presenter and the fragment's presenter therefore have the same type and
 * source.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.IntegralGoodsDetailsActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity_MembersInjector;
import com.dranotro.zczx.mvp.view.fragment.IntegralGoodsDetailsFragment;
import com.dranotro.zczx.mvp.view.fragment.IntegralGoodsDetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIntegralGoodsDetailsActivityComponent implements IntegralGoodsDetailsActivityComponent {
  private IntegralGoodsDetailsActivityMoudle integralGoodsDetailsActivityMoudle;

  private DaggerIntegralGoodsDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.integralGoodsDetailsActivityMoudle = builder.integralGoodsDetailsActivityMoudle;
  }

  @Override
  public void inject(IntegralGoodsDetailsActivity integralGoodsDetailsActivity) {
    injectIntegralGoodsDetailsActivity(integralGoodsDetailsActivity);
  }

  private IntegralGoodsDetailsActivity injectIntegralGoodsDetailsActivity(IntegralGoodsDetailsActivity instance) {
    // The activity's presenter comes from a fresh call to the module's provider, and the component
    // does not keep it for later.
    IntegralGoodsDetailsActivity_MembersInjector.injectPresenter(instance, IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory.proxyIntegralGoodsDetailsActivityPresenter(integralGoodsDetailsActivityMoudle));
    return instance;
  }

  @Override
  public void inject(IntegralGoodsDetailsFragment fragment) {
    injectIntegralGoodsDetailsFragment(fragment);
  }

  private IntegralGoodsDetailsFragment injectIntegralGoodsDetailsFragment(IntegralGoodsDetailsFragment instance) {
    // The fragment uses the same provider as the activity but through a separate call. Whether the
    // fragment and activity end up with one presenter or two depends only on what the module
    // returns, not on this component.
    IntegralGoodsDetailsFragment_MembersInjector.injectPresenter(instance, IntegralGoodsDetailsActivityMoudle_IntegralGoodsDetailsActivityPresenterFactory.proxyIntegralGoodsDetailsActivityPresenter(integralGoodsDetailsActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private IntegralGoodsDetailsActivityMoudle integralGoodsDetailsActivityMoudle;

    private Builder() {
    }

    public IntegralGoodsDetailsActivityComponent build() {
      // A component without its module could inject neither the activity nor the fragment, so
      // build stops here with the module's canonical name and " must be set".
      if (integralGoodsDetailsActivityMoudle == null) {
        throw new IllegalStateException(IntegralGoodsDetailsActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralGoodsDetailsActivityComponent(this);
    }

    public Builder integralGoodsDetailsActivityMoudle(IntegralGoodsDetailsActivityMoudle integralGoodsDetailsActivityMoudle) {
      this.integralGoodsDetailsActivityMoudle = Preconditions.checkNotNull(integralGoodsDetailsActivityMoudle);
      return this;
    }
  }
}
