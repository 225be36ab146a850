/*
 * Assembles a PromotionSyncImpl from nineteen providers held as raw, untyped fields. get()
 * resolves almost all of them on each call and passes the results positionally to the constructor.
 * Several providers are cast to specific generated factory classes before use, which ties this
 * factory to that exact wiring. Two dependencies are not resolved here: the in-app push flag stays
 * a provider, and the client streamz dependency becomes a memoizing Lazy. Every call to get()
 * yields a fresh PromotionSyncImpl, with the resolved dependencies taken at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClient;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui.CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl.PseudonymousIdHelperImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl.PseudonymousModule_ProvidePseudonymousIdHelperFactory;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class PromotionSyncImpl_Factory implements Factory<PromotionSyncImpl>
{
  /**
   * The fields are raw Provider types, so every value fetched from them needs an explicit cast in
   * get(). A mismatch surfaces only at runtime, as a ClassCastException.
   */
  private final Provider contextProvider;
  private final Provider sharedPrefsFutureProvider;
  private final Provider presentedPromoStoreProvider;
  private final Provider promotionStoreProvider;
  private final Provider growthApiClientProvider;
  private final Provider accountManagerProvider;
  private final Provider packageNameProvider;
  private final Provider versionCodeProvider;
  private final Provider versionNameProvider;
  private final Provider pseudonymousIdHelperProvider;
  private final Provider clockProvider;
  private final Provider uiImageManagerProvider;
  private final Provider pluginsProvider;
  private final Provider gnpRegistrationHandlerProvider;
  private final Provider inappPushEnabledFlagProvider;
  private final Provider clientStreamzProvider;
  private final Provider collaboratorCustomRendererProvider;
  private final Provider lightweightScopeProvider;
  private final Provider lightweightContextProvider;
  
  public PromotionSyncImpl_Factory(Provider contextProvider, Provider sharedPrefsFutureProvider, Provider presentedPromoStoreProvider, Provider promotionStoreProvider, Provider growthApiClientProvider, Provider accountManagerProvider, Provider packageNameProvider, Provider versionCodeProvider, Provider versionNameProvider, Provider pseudonymousIdHelperProvider, Provider clockProvider, Provider uiImageManagerProvider, Provider pluginsProvider, Provider gnpRegistrationHandlerProvider, Provider inappPushEnabledFlagProvider, Provider clientStreamzProvider, Provider collaboratorCustomRendererProvider, Provider lightweightScopeProvider, Provider lightweightContextProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsFutureProvider = sharedPrefsFutureProvider;
    this.presentedPromoStoreProvider = presentedPromoStoreProvider;
    this.promotionStoreProvider = promotionStoreProvider;
    this.growthApiClientProvider = growthApiClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.packageNameProvider = packageNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.versionNameProvider = versionNameProvider;
    this.pseudonymousIdHelperProvider = pseudonymousIdHelperProvider;
    this.clockProvider = clockProvider;
    this.uiImageManagerProvider = uiImageManagerProvider;
    this.pluginsProvider = pluginsProvider;
    this.gnpRegistrationHandlerProvider = gnpRegistrationHandlerProvider;
    this.inappPushEnabledFlagProvider = inappPushEnabledFlagProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.collaboratorCustomRendererProvider = collaboratorCustomRendererProvider;
    this.lightweightScopeProvider = lightweightScopeProvider;
    this.lightweightContextProvider = lightweightContextProvider;
  }
  
  /**
   * Dependencies are fetched into locals in field order. uiImageManagerProvider is fetched inline
   * inside the constructor call, after lightweightContextProvider, because it has no local.
   */
  @Override
  public PromotionSyncImpl get() {
    // The cast targets the concrete generated factory, not the Provider interface. Wiring any
    // other Provider implementation into this slot throws ClassCastException here rather than at
    // construction.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    ListenableFuture sharedPrefsFuture = ((GrowthKitInternalCommonModule_ProvideGrowthKitSharedPrefsFactory) sharedPrefsFutureProvider).get();
    PerAccountProvider presentedPromoStore = (PerAccountProvider) presentedPromoStoreProvider.get();
    PerAccountProvider promotionStore = (PerAccountProvider) promotionStoreProvider.get();
    GrowthApiClient growthApiClient = (GrowthApiClient) growthApiClientProvider.get();
    AccountManager accountManager = (AccountManager) accountManagerProvider.get();
    String packageName = (String) packageNameProvider.get();
    // Version code and version name arrive as Guava Optionals, so the constructor can receive an
    // absent value instead of null.
    Optional versionCode = (Optional) versionCodeProvider.get();
    Optional versionName = (Optional) versionNameProvider.get();
    PseudonymousIdHelperImpl pseudonymousIdHelper = ((PseudonymousModule_ProvidePseudonymousIdHelperFactory) pseudonymousIdHelperProvider).get();
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    Set plugins = (Set) pluginsProvider.get();
    // The gnp registration handler is itself an Optional, produced by a provider that supplies a
    // present instance; the cast pins that exact provider class.
    Optional gnpRegistrationHandler = ((DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider) gnpRegistrationHandlerProvider).get();
    // DoubleCheck.lazy wraps the provider so the dependency is not created now. The first
    // Lazy.get() calls the provider and later calls return that same cached instance, so
    // construction of PromotionSyncImpl does not pay for it unless it is used.
    Lazy clientStreamz = DoubleCheck.lazy(clientStreamzProvider);
    Optional collaboratorCustomRenderer = ((CustomUiModule_Companion_OptionalCollaboratorCustomRendererFutureAdapterFactory) collaboratorCustomRendererProvider).get();
    // The lightweight scope and the lightweight context come from separate providers. They are
    // resolved independently, so nothing here guarantees the scope runs on that context.
    CoroutineScope lightweightScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) lightweightScopeProvider).get();
    CoroutineContext lightweightContext = ((GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory) lightweightContextProvider).get();
    // inappPushEnabledFlagProvider is passed as the provider itself, so PromotionSyncImpl can read
    // the flag at use time instead of getting a value frozen when get() ran.
    return new PromotionSyncImpl(context, sharedPrefsFuture, presentedPromoStore, promotionStore, growthApiClient, accountManager, packageName, versionCode, versionName, pseudonymousIdHelper, clock, (Map) uiImageManagerProvider.get(), plugins, gnpRegistrationHandler, inappPushEnabledFlagProvider, clientStreamz, collaboratorCustomRenderer, lightweightScope, lightweightContext);
  }
}
