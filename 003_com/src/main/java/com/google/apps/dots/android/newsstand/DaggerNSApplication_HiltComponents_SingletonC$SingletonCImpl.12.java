package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.impl.PromoEvalLoggerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.BatteryLevelPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.DasherFilteringPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.DisplayWithoutNewSyncPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.InstalledAppsPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.LanguagePredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.MinorFilteringPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.NetworkPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.SqliteClearcutEventsStore_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.SqliteVisualElementEventsStore_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvideEvalStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions.PermissionRequestStateModule_Companion_ProvidePermissionStateDataStoreFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions.PermissionRequestsStateDataServiceImpl_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorkerModule_ProvideGnpJobServiceInjectorFactory;
import com.google.android.libraries.notifications.platform.entrypoints.push.PushReceiverModule_ProvidePushReceiverInjectorFactory;
import com.google.android.libraries.notifications.platform.entrypoints.restart.RestartIntentHandler_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.timezonechanged.TimezoneChangedIntentHandler_Factory;
import com.google.android.libraries.notifications.platform.entrypoints.update.UpdateIntentHandler_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Generated Dagger singleton component for the application.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
    extends NSApplication_HiltComponents$SingletonC {
  /**
   * Each field is assigned once during component setup. A factory built from a field captures its
   * current value, so any field read before it is assigned would be captured as null.
   */
  Provider batteryLevelPredicateProvider;

  Provider chimeNotificationsRefresherProvider;

  Provider clockProvider;

  Provider dasherFilteringPredicateProvider;

  Provider displayWithoutNewSyncPredicateProvider;

  Provider gnpChimeRegistrationFacadeImplProvider;

  Provider gnpWorkerSubcomponentBuilderProvider;

  Provider growthDbHelperProvider;

  Provider installedAppsPredicateProvider;

  Provider languagePredicateProvider;

  Provider minorFilteringPredicateProvider;

  Provider networkPredicateProvider;

  Provider optionalOfNotificationsRefresherProvider;

  Provider optionalOfPermissionRequestsStateDataServiceProvider;

  Provider permissionRequestsStateDataServiceImplProvider;

  Provider promoEvalLoggerImplProvider;

  Provider protoDataStoreFactoryProvider;

  Provider provideClearcutEventsStoreProvider;

  Provider provideContextProvider;

  Provider provideEvalStoreProvider;

  Provider provideGnpJobServiceInjectorProvider;

  Provider provideGrowthKitSharedPrefsProvider;

  Provider providePermissionStateDataStoreProvider;

  Provider providePromoEvalLoggerProvider;

  Provider providePushReceiverInjectorProvider;

  Provider provideVisualElementEventsStoreProvider;

  Provider pushReceiverSubcomponentBuilderProvider;

  Provider restartIntentHandlerProvider;

  Provider sqliteClearcutEventsStoreProvider;

  Provider sqliteVisualElementEventsStoreProvider;

  Provider timezoneChangedIntentHandlerProvider;

  Provider updateIntentHandlerProvider;

  /**
   * Wires the notification entry-point handlers, the GrowthKit event and permission stores, the
   * promo evaluation logger and the promo predicates.
   */
  private final void initialize17$ar$ds() {
    // Must come before the restart and update handlers, which take this provider as an argument.
    // It is given the refresher provider itself, not an instance.
    this.optionalOfNotificationsRefresherProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(chimeNotificationsRefresherProvider);
    // DoubleCheck memoizes the first get(), so each handler is built once per component.
    // gnpChimeRegistrationFacadeImplProvider must already be assigned by an earlier setup step.
    this.restartIntentHandlerProvider = DoubleCheck.provider(new RestartIntentHandler_Factory(gnpChimeRegistrationFacadeImplProvider, optionalOfNotificationsRefresherProvider));
    this.timezoneChangedIntentHandlerProvider = DoubleCheck.provider(new TimezoneChangedIntentHandler_Factory(gnpChimeRegistrationFacadeImplProvider));
    this.updateIntentHandlerProvider = DoubleCheck.provider(new UpdateIntentHandler_Factory(gnpChimeRegistrationFacadeImplProvider, optionalOfNotificationsRefresherProvider));
    this.gnpWorkerSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$1(this);
    // Needs the builder provider from the previous line. This injector factory is not wrapped in
    // DoubleCheck, so it is not memoized here.
    this.provideGnpJobServiceInjectorProvider = new GnpWorkerModule_ProvideGnpJobServiceInjectorFactory(gnpWorkerSubcomponentBuilderProvider);
    this.pushReceiverSubcomponentBuilderProvider = new DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$2(this);
    this.providePushReceiverInjectorProvider = new PushReceiverModule_ProvidePushReceiverInjectorFactory(pushReceiverSubcomponentBuilderProvider);
    // growthDbHelperProvider and clockProvider are read here, so they must be set before this
    // method runs.
    this.sqliteClearcutEventsStoreProvider = new SqliteClearcutEventsStore_Factory(growthDbHelperProvider, clockProvider);
    // Consumers of the events-store binding share one memoized store. The raw SQLite factory above
    // still yields a new object on every get().
    this.provideClearcutEventsStoreProvider = DoubleCheck.provider(sqliteClearcutEventsStoreProvider);
    this.sqliteVisualElementEventsStoreProvider = new SqliteVisualElementEventsStore_Factory(growthDbHelperProvider);
    this.provideVisualElementEventsStoreProvider = DoubleCheck.provider(sqliteVisualElementEventsStoreProvider);
    // Built once and reused. The permission service below depends on this store.
    this.providePermissionStateDataStoreProvider = DoubleCheck.provider(new PermissionRequestStateModule_Companion_ProvidePermissionStateDataStoreFactory(provideContextProvider, protoDataStoreFactoryProvider));
    this.permissionRequestsStateDataServiceImplProvider = DoubleCheck.provider(new PermissionRequestsStateDataServiceImpl_Factory(providePermissionStateDataStoreProvider));
    // Takes the memoized service provider, so every optional built from it refers to the same
    // service instance.
    this.optionalOfPermissionRequestsStateDataServiceProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(permissionRequestsStateDataServiceImplProvider);
    // Must precede the logger factory, which captures this field.
    this.provideEvalStoreProvider = DoubleCheck.provider(new StorageCommonModule_ProvideEvalStoreProviderFactory(growthDbHelperProvider));
    this.promoEvalLoggerImplProvider = new PromoEvalLoggerImpl_Factory(provideEvalStoreProvider, clockProvider);
    // All predicates below take this memoized logger, so they log through one shared instance.
    // promoEvalLoggerImplProvider alone is unscoped.
    this.providePromoEvalLoggerProvider = DoubleCheck.provider(promoEvalLoggerImplProvider);
    // The predicate factories are not wrapped in DoubleCheck, so each get() creates a new
    // predicate.
    this.displayWithoutNewSyncPredicateProvider = new DisplayWithoutNewSyncPredicate_Factory(providePromoEvalLoggerProvider);
    this.batteryLevelPredicateProvider = new BatteryLevelPredicate_Factory(provideContextProvider, providePromoEvalLoggerProvider);
    this.installedAppsPredicateProvider = new InstalledAppsPredicate_Factory(provideContextProvider, providePromoEvalLoggerProvider);
    this.networkPredicateProvider = new NetworkPredicate_Factory(provideContextProvider, providePromoEvalLoggerProvider);
    // Also needs the GrowthKit shared-preferences provider, which must already be assigned by this
    // point.
    this.languagePredicateProvider = new LanguagePredicate_Factory(provideContextProvider, provideGrowthKitSharedPrefsProvider, providePromoEvalLoggerProvider);
    this.dasherFilteringPredicateProvider = new DasherFilteringPredicate_Factory(providePromoEvalLoggerProvider);
    this.minorFilteringPredicateProvider = new MinorFilteringPredicate_Factory(providePromoEvalLoggerProvider);
  }
}
