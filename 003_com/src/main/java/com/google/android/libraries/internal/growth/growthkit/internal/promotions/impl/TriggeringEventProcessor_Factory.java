/*
 * Dagger factory for TriggeringEventProcessor that holds 29 providers and builds a new processor
 * on each get(). Fourteen dependencies are resolved on the spot and passed as values. Fourteen are
 * wrapped with DoubleCheck.lazy and reach the processor as memoizing holders. The arguments follow
 * the constructor's order exactly, so adding or moving a dependency means changing the fields,
 * this constructor and get() together. The factory keeps no state between calls beyond its
 * providers.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Builds a new TriggeringEventProcessor on each get(). The clock is resolved but not handed on;
 * the providers behind Lazy arguments are read only when the processor first uses them.
 */
public final class TriggeringEventProcessor_Factory implements Factory {
  private final Provider contextProvider;
  private final Provider clockProvider;
  private final Provider promotionsStoreProvider;
  private final Provider clearcutEventsStoreProvider;
  private final Provider visualElementEventsStoreProvider;
  /**
   * Resolved as a Guava Optional, so an absent service arrives as Optional.absent() rather than as
   * null.
   */
  private final Provider permissionRequestsStateDataServiceProvider;
  private final Provider presentedPromosStoreProvider;
  private final Provider versionedIdentifierStoreProvider;
  private final Provider triggeringConditionsPredicateProvider;
  private final Provider triggeringRulePredicatesProvider;
  private final Provider targetingRulePredicateProvider;
  private final Provider accountManagerProvider;
  private final Provider supportedUiTypesProvider;
  private final Provider promotionSyncProvider;
  private final Provider appStateProcessorProvider;
  private final Provider clearcutLoggerProvider;
  /**
   * Wrapped lazily; the shown-count step resolves it only when a promotion was actually shown.
   */
  private final Provider clientStreamzProvider;
  /**
   * Resolved eagerly as a String; the shown counter is keyed by it.
   */
  private final Provider packageNameProvider;
  private final Provider userActionUtilProvider;
  private final Provider gnpConfigProvider;
  private final Provider promoEvalLoggerProvider;
  /**
   * Resolved eagerly and cast to Map in get().
   */
  private final Provider uiImageManagerProvider;
  private final Provider pseudonymousIdHelperProvider;
  private final Provider gnpFetchOnlyAccountStorageProvider;
  private final Provider gnpFcmAccountStorageProvider;
  /**
   * Resolved eagerly as the concrete GnpRegistrationPreferencesHelperImpl, not as an interface.
   */
  private final Provider gnpFcmRegistrationPreferencesHelperProvider;
  private final Provider notificationCappingFilterProvider;
  private final Provider notificationCappingWriterProvider;
  /**
   * Its value must be a PromotionsDisplayManagerFutureAdapterImpl, since the display step casts it
   * to that type.
   */
  private final Provider promotionsDisplayManagerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TriggeringEventProcessor_Factory(Provider contextProvider, Provider clockProvider, Provider promotionsStoreProvider, Provider clearcutEventsStoreProvider, Provider visualElementEventsStoreProvider, Provider permissionRequestsStateDataServiceProvider, Provider presentedPromosStoreProvider, Provider versionedIdentifierStoreProvider, Provider triggeringConditionsPredicateProvider, Provider triggeringRulePredicatesProvider, Provider targetingRulePredicateProvider, Provider accountManagerProvider, Provider supportedUiTypesProvider, Provider promotionSyncProvider, Provider appStateProcessorProvider, Provider clearcutLoggerProvider, Provider clientStreamzProvider, Provider packageNameProvider, Provider userActionUtilProvider, Provider gnpConfigProvider, Provider promoEvalLoggerProvider, Provider uiImageManagerProvider, Provider pseudonymousIdHelperProvider, Provider gnpFetchOnlyAccountStorageProvider, Provider gnpFcmAccountStorageProvider, Provider gnpFcmRegistrationPreferencesHelperProvider, Provider notificationCappingFilterProvider, Provider notificationCappingWriterProvider, Provider promotionsDisplayManagerProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.promotionsStoreProvider = promotionsStoreProvider;
    this.clearcutEventsStoreProvider = clearcutEventsStoreProvider;
    this.visualElementEventsStoreProvider = visualElementEventsStoreProvider;
    this.permissionRequestsStateDataServiceProvider = permissionRequestsStateDataServiceProvider;
    this.presentedPromosStoreProvider = presentedPromosStoreProvider;
    this.versionedIdentifierStoreProvider = versionedIdentifierStoreProvider;
    this.triggeringConditionsPredicateProvider = triggeringConditionsPredicateProvider;
    this.triggeringRulePredicatesProvider = triggeringRulePredicatesProvider;
    this.targetingRulePredicateProvider = targetingRulePredicateProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.supportedUiTypesProvider = supportedUiTypesProvider;
    this.promotionSyncProvider = promotionSyncProvider;
    this.appStateProcessorProvider = appStateProcessorProvider;
    this.clearcutLoggerProvider = clearcutLoggerProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
    this.userActionUtilProvider = userActionUtilProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.promoEvalLoggerProvider = promoEvalLoggerProvider;
    this.uiImageManagerProvider = uiImageManagerProvider;
    this.pseudonymousIdHelperProvider = pseudonymousIdHelperProvider;
    this.gnpFetchOnlyAccountStorageProvider = gnpFetchOnlyAccountStorageProvider;
    this.gnpFcmAccountStorageProvider = gnpFcmAccountStorageProvider;
    this.gnpFcmRegistrationPreferencesHelperProvider = gnpFcmRegistrationPreferencesHelperProvider;
    this.notificationCappingFilterProvider = notificationCappingFilterProvider;
    this.notificationCappingWriterProvider = notificationCappingWriterProvider;
    this.promotionsDisplayManagerProvider = promotionsDisplayManagerProvider;
  }

  @Override
  public Object get() {
    clockProvider.get();
    // Arguments are evaluated left to right after the clock call, so a provider that throws stops
    // the remaining ones from being resolved. Each DoubleCheck.lazy wrapper calls its provider at
    // most once and then returns the same value. New wrappers are made on every get(), so two
    // processors share a lazily made value only if the provider behind it is itself scoped.
    return new TriggeringEventProcessor(
        (Context) contextProvider.get(),
        (PerAccountProvider) promotionsStoreProvider.get(),
        DoubleCheck.lazy(clearcutEventsStoreProvider),
        DoubleCheck.lazy(visualElementEventsStoreProvider),
        (Optional) permissionRequestsStateDataServiceProvider.get(),
        (PerAccountProvider) presentedPromosStoreProvider.get(),
        (PerAccountProvider) versionedIdentifierStoreProvider.get(),
        (TriggeringConditionsPredicate) triggeringConditionsPredicateProvider.get(),
        (Set) triggeringRulePredicatesProvider.get(),
        DoubleCheck.lazy(targetingRulePredicateProvider),
        (AccountManager) accountManagerProvider.get(),
        (Set) supportedUiTypesProvider.get(),
        DoubleCheck.lazy(promotionSyncProvider),
        DoubleCheck.lazy(appStateProcessorProvider),
        DoubleCheck.lazy(clearcutLoggerProvider),
        DoubleCheck.lazy(clientStreamzProvider),
        (String) packageNameProvider.get(),
        DoubleCheck.lazy(userActionUtilProvider),
        (GnpConfig) gnpConfigProvider.get(),
        (PromoEvalLogger) promoEvalLoggerProvider.get(),
        (Map) uiImageManagerProvider.get(),
        DoubleCheck.lazy(pseudonymousIdHelperProvider),
        DoubleCheck.lazy(gnpFetchOnlyAccountStorageProvider),
        DoubleCheck.lazy(gnpFcmAccountStorageProvider),
        (GnpRegistrationPreferencesHelperImpl) gnpFcmRegistrationPreferencesHelperProvider.get(),
        DoubleCheck.lazy(notificationCappingFilterProvider),
        DoubleCheck.lazy(notificationCappingWriterProvider),
        DoubleCheck.lazy(promotionsDisplayManagerProvider));
  }
}
