package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.google.common.collect.ImmutableSet;

import fragmentbuilder.ComponentBuilderImpl;

import modules.ApplicationModule;
import modules.DataModule;
import modules.ServicesModule;

import java.util.Set;

/**
 * Application-wide component; every provider here yields at most one instance for the app's
 * lifetime.
 */
public final class SingletonComponentImpl extends AppSingletonComponent {
  public final ApplicationContextModule contextModule;

  public final ApplicationModule applicationModule;

  public final DataModule dataModule;

  public final ServicesModule servicesModule;

  public final SingletonComponentImpl singletonCImpl = this;

  public final Provider provideApplicationProvider;

  public final Provider assistedFactoryProvider;

  public final Provider userPreferenceProvider;

  public final Provider externalApiProvider;

  public final Provider provideNetworkApisProvider;

  public final Provider fileApiProvider;

  public final Provider providerRetrofitProvider;

  public final Provider provideNetworkHandLerProvider;

  public final Provider provideNetworkApis2Provider;

  public final Provider provideLocalDataProvider;

  public final Provider provideLocalDataV2Provider;

  public final Provider provideNetworkApis5Provider;

  public final Provider provideNetworkApis4Provider;

  public final Provider provideNetworkApis3Provider;

  public final Provider provideLocalData2Provider;

  public final Provider provideLocalData3Provider;

  public final Provider provideLocalData4Provider;

  public final Provider switchingProvider17;

  public final Provider switchingProvider18;

  public final Provider switchingProvider19;

  public final Provider switchingProvider20;

  public final Provider switchingProvider21;

  /**
   * Modules are stored before any provider is created, since the switching providers read them
   * through this instance.
   */
  public SingletonComponentImpl(ApplicationModule applicationModuleParam,
      ApplicationContextModule contextModuleParam, ServicesModule servicesModuleParam,
      DataModule dataModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.contextModule = contextModuleParam;
    this.dataModule = dataModuleParam;
    this.servicesModule = servicesModuleParam;
    // Each provider is wrapped in DoubleCheck, so the id is resolved once and the result cached;
    // the number passed selects which binding the switching provider builds.
    this.provideApplicationProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
    this.assistedFactoryProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    this.userPreferenceProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
    this.externalApiProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
    this.provideNetworkApisProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
    this.fileApiProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
    this.providerRetrofitProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
    this.provideNetworkHandLerProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
    this.provideNetworkApis2Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 8));
    this.provideLocalDataProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 12));
    this.provideLocalDataV2Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 13));
    this.provideNetworkApis5Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 11));
    this.provideNetworkApis4Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 10));
    this.provideNetworkApis3Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 9));
    this.provideLocalData2Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 14));
    this.provideLocalData3Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 15));
    this.provideLocalData4Provider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 16));
    this.switchingProvider17 = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 17));
    this.switchingProvider18 = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 18));
    this.switchingProvider19 = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 19));
    this.switchingProvider20 = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 20));
    this.switchingProvider21 = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 21));
  }

  /**
   * Always returns the shared empty set, so no fragment context behaviour is disabled.
   */
  @Override
  public Set getDisableFragmentGetContextFix() {
    // reads a static of the set base class before handing out the shared empty set
    int flags = ImmutableSet.FLAGS;
    return ImmutableSet.EMPTY;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ComponentBuilderImpl(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The null second argument selects the service builder form of the shared builder class.
    return new ComponentBuilderImpl(singletonCImpl, null);
  }
}
