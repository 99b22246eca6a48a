/*
 * Gives SearchActivity a presenter produced from SearchActivityModule. Setup is builder(), then
 * searchActivityModule(...), then build(). Each inject(activity) then forwards to
 * injectSearchActivity, which calls the factory with the stored module and sets the presenter on
 * the activity.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.SearchActivityModule;
import com.dranotro.zczx.mvp.dagger.module.activity.SearchActivityModule_ProvideSearchActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;
import com.dranotro.zczx.mvp.view.activity.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchActivityComponent implements SearchActivityComponent {
  /**
   * The only state here. It is copied from the Builder and guaranteed non-null by build().
   */
  private SearchActivityModule searchActivityModule;

  private DaggerSearchActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.searchActivityModule = builder.searchActivityModule;
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  /**
   * The factory is invoked once per injection and nothing is reused, so separate activities each
   * trigger their own call.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, SearchActivityModule_ProvideSearchActivityPresenterFactory.proxyProvideSearchActivityPresenter(searchActivityModule));
    return instance;
  }

  public static final class Builder {
    private SearchActivityModule searchActivityModule;

    private Builder() {
    }

    public SearchActivityComponent build() {
      // Reached only when the setter was skipped, because the setter already rejects null.
      if (searchActivityModule == null) {
        throw new IllegalStateException(SearchActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchActivityComponent(this);
    }

    public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
      return this;
    }
  }
}
