package com.google.apps.dots.android.newsstand;

import com.google.android.gms.notifications.capping.inject.NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingFilterFutureAdapter_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingFilterImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.capping.impl.NotificationCappingWriterImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.AppStateTargetingTermPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.ClearcutTriggeringRulePredicate_Factory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.CompositeTriggeringConditionsPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.EventCountTargetingTermPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.PermissionStateTargetingTermPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TargetingClausePredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TargetingRulePredicateImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.TimeConstraintPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.ValidActivityIntentsPredicate_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl.VisualElementTriggeringRulePredicate_Factory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.AppStateProcessor_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvideCappedPromotionStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromotionDisplayEventsListenerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.UserActionUtilImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui.CustomUiModule_Companion_ProvideCustomUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.DialogsModule_Companion_ProvideDialogUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.TapTargetModule_Companion_ProvideTapTargetUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipModule_Companion_ProvideTooltipUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview.InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionPromptModule_Companion_ProvideInAppReviewUiTypeFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl_Factory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.LifecycleModule_Companion_ProvideGrowthKitPromosCallbackFactory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFutureAdapterFactory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;

import java.util.List;

/**
 * Singleton component implementation. {@code initialize18$ar$ds} wires up the
 * growth promotion providers: predicates, triggering conditions, targeting terms,
 * UI types, capping, and the promotion display listener.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
        extends NSApplication_HiltComponents$SingletonC {
    Provider appStateProcessorProvider;
    Provider appStateTargetingTermPredicateProvider;
    Provider batteryLevelPredicateProvider;
    Provider clockProvider;
    Provider compositeTriggeringConditionsPredicateProvider;
    Provider dasherFilteringPredicateProvider;
    Provider displayWithoutNewSyncPredicateProvider;
    Provider eventCountTargetingTermPredicateProvider;
    Provider growthDbHelperProvider;
    public Provider growthKitCallbacksManagerImplProvider;
    Provider installedAppsPredicateProvider;
    Provider languagePredicateProvider;
    Provider minorFilteringPredicateProvider;
    Provider networkPredicateProvider;
    Provider notificationCappingFilterFutureAdapterProvider;
    Provider notificationCappingFilterImplProvider;
    Provider notificationCappingWriterImplProvider;
    Provider permissionStateTargetingTermPredicateProvider;
    Provider promotionDisplayEventsListenerImplProvider;
    Provider promotionSyncImplProvider;
    Provider provideApplicationPackageNameProvider;
    final Provider provideBackgroundContextProvider;
    Provider provideBackgroundScopeProvider;
    Provider provideBlockingScopeProvider;
    Provider provideCappedPromotionStoreProvider;
    final Provider provideClientStreamzProvider;
    Provider provideContextProvider;
    Provider provideGnpFetchOnlyAccountStorageFutureAdapterProvider;
    Provider provideGnpFetchOnlyAccountStorageProvider;
    Provider provideGrowthKitClearcutLoggerProvider;
    Provider provideGrowthKitPromosCallbackProvider;
    final Provider provideLightweightScopeProvider;
    Provider provideNotificationCappingWriterFutureAdapterProvider;
    Provider provideNotificationsCappingClientProvider;
    Provider providePresentedPromosStoreProvider;
    Provider providePromoEvalLoggerProvider;
    Provider providePromotionSyncFutureAdapterProvider;
    Provider provideUserActionUtilProvider;
    Provider setOfPartialTriggeringConditionsPredicateProvider;
    Provider setOfTriggeringRulePredicateProvider;
    Provider setOfUiTypeProvider;
    Provider targetingClausePredicateProvider;
    Provider targetingRulePredicateImplProvider;
    Provider timeConstraintPredicateProvider;
    Provider userActionUtilImplProvider;
    Provider validActivityIntentsPredicateProvider;
    final Provider bindInternalBackgroundScheduledExecutorProvider;

    /**
     * Every factory built here keeps the providers it is given when it is constructed. Each field
     * read below must therefore already hold its provider when this method runs. A field that is
     * still null at that point is captured as null and only fails later, when a value is
     * requested. For this reason the statements follow dependency order and must not be moved
     * above the assignments they read.
     */
    private void initialize18$ar$ds() {
        Provider clock = this.clockProvider;
        Provider promoEvalLogger = this.providePromoEvalLoggerProvider;
        this.timeConstraintPredicateProvider = new TimeConstraintPredicate_Factory(clock, promoEvalLogger);
        // Wrapped in DoubleCheck so the callbacks manager is created once and lazily. The same
        // instance is handed to the promos callback factory and to anyone using the public field.
        Provider callbacksManager = DoubleCheck.provider(GrowthKitCallbacksManagerImpl_Factory$InstanceHolder.INSTANCE);
        this.growthKitCallbacksManagerImplProvider = callbacksManager;
        this.provideGrowthKitPromosCallbackProvider = new LifecycleModule_Companion_ProvideGrowthKitPromosCallbackFactory(callbacksManager);
        Provider promotionSync = this.promotionSyncImplProvider;
        Provider lightweightScope = this.provideLightweightScopeProvider;
        this.providePromotionSyncFutureAdapterProvider = new SyncModule_Companion_ProvidePromotionSyncFutureAdapterFactory(promotionSync, lightweightScope);
        Provider growthDbHelper = this.growthDbHelperProvider;
        // Scoped so that the capping writer and the capping filter below share one
        // capped-promotion store, built over the growth database helper.
        this.provideCappedPromotionStoreProvider = DoubleCheck.provider(new StorageCommonModule_ProvideCappedPromotionStoreProviderFactory(growthDbHelper));
        Provider context = this.provideContextProvider;
        // Unscoped: each get() on this factory, whether from the writer or the filter below,
        // builds a fresh capping client from the context. The local variable and the field hold
        // the same factory object.
        NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory provideNotificationsCappingClientFactory = new NotificationsCappingClientModule_ProvideNotificationsCappingClientFactory(context);
        this.provideNotificationsCappingClientProvider = provideNotificationsCappingClientFactory;
        Provider applicationPackageName = this.provideApplicationPackageNameProvider;
        Provider cappedPromotionStore = this.provideCappedPromotionStoreProvider;
        Provider clientStreamz = this.provideClientStreamzProvider;
        // Reads the store field assigned just above, so these two statements must keep their
        // order.
        NotificationCappingWriterImpl_Factory notificationCappingWriterImpl_Factory = new NotificationCappingWriterImpl_Factory(applicationPackageName, cappedPromotionStore, provideNotificationsCappingClientFactory, clientStreamz);
        this.notificationCappingWriterImplProvider = notificationCappingWriterImpl_Factory;
        Provider backgroundScope = this.provideBackgroundScopeProvider;
        this.provideNotificationCappingWriterFutureAdapterProvider = new NotificationCappingModule_Companion_ProvideNotificationCappingWriterFutureAdapterFactory(notificationCappingWriterImpl_Factory, backgroundScope);
        Provider presentedPromosStore = this.providePresentedPromosStoreProvider;
        Provider clearcutLogger = this.provideGrowthKitClearcutLoggerProvider;
        Provider promosCallback = this.provideGrowthKitPromosCallbackProvider;
        // An empty multibound set, so UserActionUtil receives no contributions for this parameter.
        Factory emptySetFactory = SetFactory.EMPTY_FACTORY;
        Provider promotionSyncFutureAdapter = this.providePromotionSyncFutureAdapterProvider;
        Provider backgroundScheduledExecutor = this.bindInternalBackgroundScheduledExecutorProvider;
        Provider cappingWriterFutureAdapter = this.provideNotificationCappingWriterFutureAdapterProvider;
        UserActionUtilImpl_Factory userActionUtilImpl_Factory = new UserActionUtilImpl_Factory(context, applicationPackageName, presentedPromosStore, clearcutLogger, promosCallback, emptySetFactory, promotionSyncFutureAdapter, backgroundScheduledExecutor, cappingWriterFutureAdapter);
        this.userActionUtilImplProvider = userActionUtilImpl_Factory;
        // Only this DoubleCheck wrapper shares a single UserActionUtil instance among its users.
        // userActionUtilImplProvider, kept alongside it, is the bare factory and yields a new
        // instance on every get().
        this.provideUserActionUtilProvider = DoubleCheck.provider(userActionUtilImpl_Factory);
        this.validActivityIntentsPredicateProvider = new ValidActivityIntentsPredicate_Factory(this.provideContextProvider, this.provideUserActionUtilProvider, this.providePromoEvalLoggerProvider);
        // The presized capacity of 9 equals the nine addProvider calls that follow, so adding or
        // removing a predicate means changing this count as well. The empty second list means no
        // contributions arrive as whole collections.
        List partialConditionProviders = DaggerCollections.presizedList(9);
        List partialConditionCollections = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.displayWithoutNewSyncPredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.batteryLevelPredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.installedAppsPredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.networkPredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.languagePredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.dasherFilteringPredicateProvider, partialConditionProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.minorFilteringPredicateProvider, partialConditionProviders);
        // timeConstraintPredicateProvider is assigned at the start of this method. Moving that
        // assignment below this line would put null into the set.
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.timeConstraintPredicateProvider, partialConditionProviders);
        // validActivityIntentsPredicateProvider is built from the scoped UserActionUtil provider,
        // so it can only be created after that provider exists.
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.validActivityIntentsPredicateProvider, partialConditionProviders);
        SetFactory setFactory = new SetFactory(partialConditionProviders, partialConditionCollections);
        this.setOfPartialTriggeringConditionsPredicateProvider = setFactory;
        this.compositeTriggeringConditionsPredicateProvider = new CompositeTriggeringConditionsPredicate_Factory(setFactory, this.provideGrowthKitClearcutLoggerProvider, this.providePromoEvalLoggerProvider);
        // Capacity 2 matches the two triggering-rule predicates added below. Both come from
        // instance holders, so the same factory objects are reused wherever they are bound.
        List triggeringRuleProviders = DaggerCollections.presizedList(2);
        List triggeringRuleCollections = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(ClearcutTriggeringRulePredicate_Factory$InstanceHolder.INSTANCE, triggeringRuleProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(VisualElementTriggeringRulePredicate_Factory$InstanceHolder.INSTANCE, triggeringRuleProviders);
        this.setOfTriggeringRulePredicateProvider = new SetFactory(triggeringRuleProviders, triggeringRuleCollections);
        // One evaluation logger provider is shared by all three targeting-term predicates.
        Provider termPromoEvalLogger = this.providePromoEvalLoggerProvider;
        this.eventCountTargetingTermPredicateProvider = new EventCountTargetingTermPredicate_Factory(termPromoEvalLogger);
        this.appStateTargetingTermPredicateProvider = new AppStateTargetingTermPredicate_Factory(termPromoEvalLogger);
        PermissionStateTargetingTermPredicate_Factory permissionStateTargetingTermPredicate_Factory = new PermissionStateTargetingTermPredicate_Factory(termPromoEvalLogger, this.provideContextProvider);
        this.permissionStateTargetingTermPredicateProvider = permissionStateTargetingTermPredicate_Factory;
        // Clauses combine the three term predicates. The rule predicate below receives this clause
        // factory unscoped, so every rule predicate it builds gets a new clause predicate.
        TargetingClausePredicate_Factory targetingClausePredicate_Factory = new TargetingClausePredicate_Factory(this.eventCountTargetingTermPredicateProvider, this.appStateTargetingTermPredicateProvider, permissionStateTargetingTermPredicate_Factory);
        this.targetingClausePredicateProvider = targetingClausePredicate_Factory;
        this.targetingRulePredicateImplProvider = new TargetingRulePredicateImpl_Factory(targetingClausePredicate_Factory, this.provideGrowthKitClearcutLoggerProvider);
        // Capacity 6 matches the six UI type providers that follow. The in-app review and
        // permission prompt modules both expose a factory named ProvideInAppReviewUiType. They are
        // distinct classes, so both are added.
        List uiTypeProviders = DaggerCollections.presizedList(6);
        List uiTypeCollections = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(CustomUiModule_Companion_ProvideCustomUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(DialogsModule_Companion_ProvideDialogUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(TapTargetModule_Companion_ProvideTapTargetUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(TooltipModule_Companion_ProvideTooltipUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(InAppReviewModule_Companion_ProvideInAppReviewUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(PermissionPromptModule_Companion_ProvideInAppReviewUiTypeFactory$InstanceHolder.INSTANCE, uiTypeProviders);
        this.setOfUiTypeProvider = new SetFactory(uiTypeProviders, uiTypeCollections);
        // The app-state processor receives an empty map, so no keyed entries are bound for it.
        Provider emptyMap = MapFactory.EMPTY;
        Provider appStatePromosCallback = this.provideGrowthKitPromosCallbackProvider;
        // Scoped so that the component holds one processor instance, which shares the promos
        // callback and the background scheduled executor.
        this.appStateProcessorProvider = DoubleCheck.provider(new AppStateProcessor_Factory(emptyMap, appStatePromosCallback, this.bindInternalBackgroundScheduledExecutorProvider));
        Provider gnpFetchOnlyAccountStorage = this.provideGnpFetchOnlyAccountStorageProvider;
        Provider blockingScope = this.provideBlockingScopeProvider;
        // Pairs the fetch-only account storage with the blocking scope, not the background or
        // lightweight scope used by the other adapters here.
        this.provideGnpFetchOnlyAccountStorageFutureAdapterProvider = new GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFutureAdapterFactory(gnpFetchOnlyAccountStorage, blockingScope);
        Provider filterPackageName = this.provideApplicationPackageNameProvider;
        Provider filterClock = this.clockProvider;
        Provider filterPromoEvalLogger = this.providePromoEvalLoggerProvider;
        Provider filterClearcutLogger = this.provideGrowthKitClearcutLoggerProvider;
        Provider filterCappedPromotionStore = this.provideCappedPromotionStoreProvider;
        Provider cappingClient = this.provideNotificationsCappingClientProvider;
        NotificationCappingFilterImpl_Factory notificationCappingFilterImpl_Factory = new NotificationCappingFilterImpl_Factory(filterPackageName, filterClock, filterPromoEvalLogger, filterClearcutLogger, this.provideClientStreamzProvider, filterCappedPromotionStore, cappingClient);
        this.notificationCappingFilterImplProvider = notificationCappingFilterImpl_Factory;
        Provider filterBackgroundScope = this.provideBackgroundScopeProvider;
        // The filter implementation is unscoped. Each adapter obtained from this factory therefore
        // wraps a new filter, paired with the background scope.
        NotificationCappingFilterFutureAdapter_Factory notificationCappingFilterFutureAdapter_Factory = new NotificationCappingFilterFutureAdapter_Factory(notificationCappingFilterImpl_Factory, filterBackgroundScope);
        this.notificationCappingFilterFutureAdapterProvider = notificationCappingFilterFutureAdapter_Factory;
        Provider listenerBackgroundContext = this.provideBackgroundContextProvider;
        Provider listenerClientStreamz = this.provideClientStreamzProvider;
        Provider listenerPackageName = this.provideApplicationPackageNameProvider;
        Provider listenerPromoEvalLogger = this.providePromoEvalLoggerProvider;
        Provider listenerClearcutLogger = this.provideGrowthKitClearcutLoggerProvider;
        Provider listenerUserActionUtil = this.provideUserActionUtilProvider;
        Provider listenerPromosCallback = this.provideGrowthKitPromosCallbackProvider;
        PromotionDisplayEventsListenerImpl_Factory promotionDisplayEventsListenerImpl_Factory = new PromotionDisplayEventsListenerImpl_Factory(listenerBackgroundContext, listenerClientStreamz, listenerPackageName, listenerPromoEvalLogger, listenerClearcutLogger, listenerUserActionUtil, listenerPromosCallback);
        // Scoped so all display events reach one listener instance. That listener holds the scoped
        // UserActionUtil provider, not the bare factory.
        this.promotionDisplayEventsListenerImplProvider = DoubleCheck.provider(promotionDisplayEventsListenerImpl_Factory);
    }
}
