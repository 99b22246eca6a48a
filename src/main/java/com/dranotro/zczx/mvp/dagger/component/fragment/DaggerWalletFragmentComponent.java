/*
 * Builds the component that gives a WalletFragment its presenter. Callers chain builder(),
 * walletFragmentModule(...) with a non-null module, and build(). The module is then held for the
 * life of the component. inject sends the fragment through WalletFragment_MembersInjector,
 * together with a presenter taken from that module.
 */
package com.dranotro.zczx.mvp.dagger.component.fragment;

import com.dranotro.zczx.mvp.dagger.module.fragment.WalletFragmentModule;
import com.dranotro.zczx.mvp.dagger.module.fragment.WalletFragmentModule_ProvideWalletFragmentPresenterFactory;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment;
import com.dranotro.zczx.mvp.view.fragment.WalletFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWalletFragmentComponent
  implements WalletFragmentComponent
{
  private WalletFragmentModule walletFragmentModule;
  
  private DaggerWalletFragmentComponent(Builder builder)
  {
    initialize(builder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  private void initialize(Builder builder)
  {
    this.walletFragmentModule = builder.walletFragmentModule;
  }
  
  private WalletFragment injectWalletFragment(WalletFragment fragment)
  {
    // No presenter is stored here; each inject asks the module again through the factory's static
    // proxy.
    WalletFragment_MembersInjector.injectPresenter(fragment, WalletFragmentModule_ProvideWalletFragmentPresenterFactory.proxyProvideWalletFragmentPresenter(this.walletFragmentModule));
    return fragment;
  }
  
  @Override
  public void inject(WalletFragment fragment)
  {
    injectWalletFragment(fragment);
  }
  
  public static final class Builder
  {
    private WalletFragmentModule walletFragmentModule;
    
    private Builder() {}
    
    public WalletFragmentComponent build()
    {
      if (this.walletFragmentModule == null) {
        throw new IllegalStateException(WalletFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletFragmentComponent(this);
    }
    
    public Builder walletFragmentModule(WalletFragmentModule module)
    {
      // A null module is rejected here, so build() only finds null when this setter was never
      // called.
      this.walletFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
