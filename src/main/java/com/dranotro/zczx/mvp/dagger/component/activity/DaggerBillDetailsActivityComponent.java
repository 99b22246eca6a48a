/*
 * A Dagger component that fills BillDetailsActivity's presenter field. A Builder must be given a
 * BillDetailsActivityMoudle before build(). After that, inject asks the module's factory for a
 * presenter and hands it to the activity's members injector.
 */
package com.dranotro.zczx.mvp.dagger.component.activity;

import com.dranotro.zczx.mvp.dagger.module.activity.BillDetailsActivityMoudle;
import com.dranotro.zczx.mvp.dagger.module.activity.BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBillDetailsActivityComponent implements BillDetailsActivityComponent {
  /**
   * Taken from the builder; it is the only source of presenters for this component.
   */
  private BillDetailsActivityMoudle billDetailsActivityMoudle;

  private DaggerBillDetailsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.billDetailsActivityMoudle = builder.billDetailsActivityMoudle;
  }

  @Override
  public void inject(BillDetailsActivity activity) {
    injectBillDetailsActivity(activity);
  }

  private BillDetailsActivity injectBillDetailsActivity(BillDetailsActivity instance) {
    // Calls the module's provider through its factory on every inject; this component keeps no
    // presenter between calls.
    BillDetailsActivity_MembersInjector.injectPresenter(instance, BillDetailsActivityMoudle_BillDetailsActivityPresenterFactory.proxyBillDetailsActivityPresenter(billDetailsActivityMoudle));
    return instance;
  }

  public static final class Builder {
    private BillDetailsActivityMoudle billDetailsActivityMoudle;

    private Builder() {
    }

    public BillDetailsActivityComponent build() {
      // A missing module fails here with IllegalStateException rather than leaving the activity
      // without a presenter later.
      if (billDetailsActivityMoudle == null) {
        throw new IllegalStateException(BillDetailsActivityMoudle.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillDetailsActivityComponent(this);
    }

    public Builder billDetailsActivityMoudle(BillDetailsActivityMoudle billDetailsActivityMoudle) {
      // Preconditions.checkNotNull rejects null straight away with a NullPointerException.
      this.billDetailsActivityMoudle = Preconditions.checkNotNull(billDetailsActivityMoudle);
      return this;
    }
  }
}
