/*
 * Wires ShopsettingActivity to a presenter produced from ShopsettingActivityMoudle. The Builder
 * must receive the module, and build() checks for it before constructing the component, which
 * copies it in initialize. inject(activity) later calls the factory with that module and stores
 * the presenter on the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.ShopsettingActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopsettingActivityComponent implements ShopsettingActivityComponent {
  /**
   * Copied once from the Builder. It is shared by all injections and guaranteed non-null by
   * build().
   */
  private ShopsettingActivityMoudle shopsettingActivityMoudle;

  private DaggerShopsettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.shopsettingActivityMoudle = builder.shopsettingActivityMoudle;
  }

  @Override
  public void inject(ShopsettingActivity shopsettingActivity) {
    injectShopsettingActivity(shopsettingActivity);
  }

  /**
   * The factory is asked again on every call. Nothing here remembers an earlier presenter.
   */
  private ShopsettingActivity injectShopsettingActivity(ShopsettingActivity instance) {
    ShopsettingActivity_MembersInjector.injectPresenter(instance, ShopsettingActivityMoudle_ShopsettingActivityPresenterFactory.proxyShopsettingActivityPresenter(shopsettingActivityMoudle));
    return instance;
  }

  /**
   * Holds the module until build(). Because the Builder is not cleared, build() can be called
   * again to get another component with the same module.
   */
  public static final class Builder {
    private ShopsettingActivityMoudle shopsettingActivityMoudle;

    private Builder() {
    }

    public ShopsettingActivityComponent build() {
      // Only reached when the setter was skipped, since the setter throws on null.
      if (shopsettingActivityMoudle == null) {
        throw new IllegalStateException(ShopsettingActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopsettingActivityComponent(this);
    }

    public Builder shopsettingActivityMoudle(ShopsettingActivityMoudle shopsettingActivityMoudle) {
      this.shopsettingActivityMoudle = Preconditions.checkNotNull(shopsettingActivityMoudle);
      return this;
    }
  }
}
