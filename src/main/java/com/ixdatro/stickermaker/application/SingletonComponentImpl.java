/*
 * Application-wide Hilt component. It keeps the four modules it was built with and one cached
 * provider for each singleton binding, such as preferences, the database and its DAOs, the HTTP
 * stack and the coroutine dispatchers. The constructor only wires the providers; nothing is
 * created until a provider's get is first called, after which the same object is returned for the
 * life of this component. It also creates builders for retained-activity and service components,
 * which receive this component and read bindings through it.
 */
package com.ixdatro.stickermaker.application;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.google.common.collect.ImmutableSet;

import fragmentbuilder.ComponentBuilderImpl;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.CoroutineModule;

import java.util.Set;

public final class SingletonComponentImpl extends AppSingletonComponent {
  public final ApplicationContextModule applicationContextModule;

  public final AppModule appModule;

  public final DatabaseModule databaseModule;

  public final CoroutineModule dispatcherModule;

  public final SingletonComponentImpl singletonCImpl = this;

  /**
   * Each Provider field below holds one cached binding. Because the fields use the raw Provider
   * type, callers cast the result of get, as MainAppBase does for userPreferenceProvider.
   */
  public final Provider provideContextProvider;

  public final Provider provideSharedPreferencesProvider;

  /**
   * MainAppBase reads this field directly during application start-up, so renaming or removing it
   * breaks that code.
   */
  public final Provider userPreferenceProvider;

  public final Provider packAddToWhatsappHolderProvider;

  public final Provider provideAppDatabaseProvider;

  public final Provider provideWhatsappPackDaoProvider;

  public final Provider ioDispatcherProvider;

  public final Provider provideVersionSuspendFunctionProvider;

  public final Provider provideContentResolverProvider;

  public final Provider provideFirstInterceptorProvider;

  public final Provider provideSecondInterceptorProvider;

  public final Provider provideOkHttpClientProvider;

  public final Provider provideRetrofitProvider;

  public final Provider provideApiServiceProvider;

  public final Provider provideFontDaoProvider;

  public final Provider provideVersionDaoProvider;

  public final Provider provideAnimatedDaoProvider;

  public final Provider provideStickerCategorySuspendFunctionProvider;

  public final Provider provideFontSuspendFunctionProvider;

  public final Provider ioDispatcherAltProvider;

  public final Provider exceptionHandlerProvider;

  public final Provider provideSortDaoProvider;

  /**
   * Parameter order differs from the builder's field order. The coroutine module comes third and
   * is stored as dispatcherModule, and the database module comes last. The names do not match
   * across the two classes, though the differing types keep arguments from being swapped silently.
   */
  public SingletonComponentImpl(AppModule applicationModuleParam,
      ApplicationContextModule contextModuleParam, CoroutineModule servicesModuleParam,
      DatabaseModule dataModuleParam) {
    this.appModule = applicationModuleParam;
    this.applicationContextModule = contextModuleParam;
    this.databaseModule = dataModuleParam;
    this.dispatcherModule = servicesModuleParam;
    // Each provider wraps a switching provider that holds this component and an int id. The ids 0
    // through 21 are each used once, so every field gets a distinct id. DoubleCheck creates the
    // value on the first get and caches it.
    this.provideContextProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
    // Nothing is requested from any provider during construction. The order of these assignments
    // therefore does not decide when bindings are built; that happens on each provider's first
    // get.
    this.userPreferenceProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
    this.packAddToWhatsappHolderProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
    this.provideWhatsappPackDaoProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
    this.ioDispatcherProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
    this.provideVersionSuspendFunctionProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
    this.provideContentResolverProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 8));
    this.provideFirstInterceptorProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 12));
    this.provideSecondInterceptorProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 13));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 11));
    this.provideRetrofitProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 10));
    this.provideApiServiceProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 9));
    this.provideFontDaoProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 14));
    this.provideVersionDaoProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 15));
    this.provideAnimatedDaoProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 16));
    this.provideStickerCategorySuspendFunctionProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 17));
    this.provideFontSuspendFunctionProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 18));
    this.ioDispatcherAltProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 19));
    this.exceptionHandlerProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 20));
    this.provideSortDaoProvider = DoubleCheck.provider(new DaggerMainApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 21));
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // the shared empty set: no fragment has the get-context fix turned off
    Set disabled = ImmutableSet.of();
    return disabled;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Every retained component built from it shares this
    // singleton component.
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder per request; the service component has no bindings of its own.
    return new ServiceCBuilder(singletonCImpl);
  }
}
