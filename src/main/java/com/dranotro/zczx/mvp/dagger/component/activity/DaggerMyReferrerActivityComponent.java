/*
 * Gives MyReferrerActivity its presenter. Callers go builder(), then
 * myReferrerActivityModule(...), then build(), and after that call inject(activity) for each
 * activity instance. inject reads the stored module, hands it to the presenter factory, and sets
 * the result on the activity through the members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.MyReferrerActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity;
import com.dranotro.zczx.mvp.view.activity.MyReferrerActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyReferrerActivityComponent implements MyReferrerActivityComponent {
  /**
   * Copied from the Builder once, in initialize. It is the only state this component keeps, and it
   * is non-null because build() refuses to run without a module.
   */
  private MyReferrerActivityModule myReferrerActivityModule;

  private DaggerMyReferrerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.myReferrerActivityModule = builder.myReferrerActivityModule;
  }

  @Override
  public void inject(MyReferrerActivity myReferrerActivity) {
    injectMyReferrerActivity(myReferrerActivity);
  }

  /**
   * The factory is called on every injection and nothing is cached here, so each activity gets
   * whatever the module yields for that call. The returned instance goes unused by inject.
   */
  private MyReferrerActivity injectMyReferrerActivity(MyReferrerActivity instance) {
    MyReferrerActivity_MembersInjector.injectPresenter(instance, MyReferrerActivityModule_ProvideMyReferrerActivityPresenterFactory.proxyProvideMyReferrerActivityPresenter(myReferrerActivityModule));
    return instance;
  }

  public static final class Builder {
    private MyReferrerActivityModule myReferrerActivityModule;

    private Builder() {
    }

    public MyReferrerActivityComponent build() {
      // The setter already rejects null, so this check only trips when the setter was never called
      // before build().
      if (myReferrerActivityModule == null) {
        throw new IllegalStateException(MyReferrerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReferrerActivityComponent(this);
    }

    public Builder myReferrerActivityModule(MyReferrerActivityModule myReferrerActivityModule) {
      this.myReferrerActivityModule = Preconditions.checkNotNull(myReferrerActivityModule);
      return this;
    }
  }
}
