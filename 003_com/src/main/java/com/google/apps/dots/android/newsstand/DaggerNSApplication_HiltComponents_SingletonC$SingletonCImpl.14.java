package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.events.impl.GrowthKitEventManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.events.impl.EventsHelperImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsDisplayManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsDisplayManagerModule_Companion_ProvidePromotionsDisplayManagerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsManagerImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsModule_ProvidePromotionsManagerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.TriggeringEventProcessor_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.OneoffSyncJob_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncGnpJobsModule_ProvideGnpOneOffSyncJobFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncModule_Companion_ProvideSyncPeriodFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromoUiRendererImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.TargetElementFinder_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.compose.GnpInAppUiViewModelImpl_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui.CustomUiRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.DialogRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightFragmentRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightViewFinderFactory_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragmentRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipViewFinder_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview.InAppReviewModule_Companion_ProvideReviewManagerFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview.InAppReviewRenderer_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionPromptRenderer_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;

import java.util.List;

/**
 * Component holding the provider graph for the promotions library. Each factory stores the
 * Provider references it receives when it is built, so a field must be assigned before any factory
 * that takes it is constructed. A field that was still null at that moment stays null inside that
 * factory even if the field is assigned later.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  Provider appStateProcessorProvider;
  Provider clockProvider;
  Provider compositeTriggeringConditionsPredicateProvider;
  Provider customUiRendererProvider;
  Provider dialogRendererProvider;
  Provider eventsHelperImplProvider;
  Provider featureHighlightFragmentRendererProvider;
  Provider featureHighlightViewFinderFactoryProvider;
  Provider gnpInAppUiViewModelImplProvider;
  Provider growthKitEventManagerImplProvider;
  Provider inAppReviewRendererProvider;
  Provider mapOfUiTypeAndProviderOfImageManagerProvider;
  Provider notificationCappingFilterFutureAdapterProvider;
  Provider oneoffSyncJobProvider;
  Provider optionalOfCollaboratorCustomRendererProvider;
  Provider optionalOfPermissionRequestsStateDataServiceProvider;
  Provider permissionPromptRendererProvider;
  Provider promoUiRendererImplProvider;
  Provider promotionDisplayEventsListenerImplProvider;
  Provider promotionSyncImplProvider;
  Provider promotionsDisplayManagerImplProvider;
  Provider promotionsManagerImplProvider;
  Provider provideAccountManagerProvider;
  Provider provideApplicationPackageNameProvider;
  Provider provideBackgroundScopeProvider;
  Provider provideBlockingContextProvider;
  Provider provideClearcutEventsStoreProvider;
  Provider provideContextProvider;
  Provider provideEventManagerProvider;
  Provider provideGnpConfigProvider;
  Provider provideGnpFcmTargetAccountStorageFutureAdapterProvider;
  Provider provideGnpFetchOnlyAccountStorageFutureAdapterProvider;
  Provider provideGnpOneOffSyncJobProvider;
  Provider provideGrowthKitClearcutLoggerProvider;
  Provider provideGrowthKitEnabledFlagProvider;
  Provider provideGrowthKitPromosCallbackProvider;
  Provider provideGrowthKitSharedPrefsProvider;
  Provider provideNotificationCappingWriterFutureAdapterProvider;
  Provider providePresentedPromosStoreProvider;
  Provider providePromoEvalLoggerProvider;
  Provider providePromotionDisplayEventsListenerFutureAdapterProvider;
  Provider providePromotionStoreProvider;
  Provider providePromotionSyncFutureAdapterProvider;
  Provider providePromotionsDisplayManagerFutureAdapterProvider;
  Provider providePromotionsManagerProvider;
  Provider provideReviewManagerProvider;
  Provider provideSyncPeriodProvider;
  Provider provideUserActionUtilProvider;
  Provider provideVersionedIdentifierStoreProvider;
  Provider provideVisualElementEventsStoreProvider;
  Provider setOfRendererProvider;
  Provider setOfTriggeringRulePredicateProvider;
  Provider setOfUiTypeProvider;
  Provider targetElementFinderProvider;
  Provider targetingRulePredicateImplProvider;
  Provider tooltipFragmentRendererProvider;
  Provider tooltipViewFinderProvider;
  Provider triggeringEventProcessorProvider;
  /**
   * These final fields are assigned once and never reassigned. They are read below but never
   * written here.
   */
  final Provider bindInternalBackgroundScheduledExecutorProvider;
  final Provider bindInternalLightweightScheduledExecutorProvider;
  final Provider provideLightweightContextProvider;
  final Provider provideInappPushEnabledFlagProvider;
  final Provider provideClientStreamzProvider;
  final Provider provideFcmGnpRegistrationPreferencesHelperProvider;
  final Provider provideLightweightScopeProvider;
  final Provider providePseudonymousIdHelperProvider;

  // Wires the promotion renderers, the promotion display and triggering chain, the event
  // manager and the one-off sync job.
  private final void initialize19$ar$ds$b79a297e_0() {
    // promotionDisplayEventsListenerImplProvider, the logger, scope, context, store and flag
    // providers are read here but set elsewhere, so they must already be assigned before this
    // method runs.
    this.customUiRendererProvider = new CustomUiRenderer_Factory(this.optionalOfCollaboratorCustomRendererProvider, this.promotionDisplayEventsListenerImplProvider, this.provideGrowthKitClearcutLoggerProvider, this.provideBackgroundScopeProvider);
    // Must stay ahead of the dialog, feature highlight, tooltip, in-app review and promo UI
    // factories, which all capture this adapter provider.
    this.providePromotionDisplayEventsListenerFutureAdapterProvider = new BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory(this.promotionDisplayEventsListenerImplProvider, this.provideLightweightScopeProvider);
    this.dialogRendererProvider = new DialogRenderer_Factory(this.providePromotionDisplayEventsListenerFutureAdapterProvider, this.provideGrowthKitClearcutLoggerProvider);
    // The finder is given an empty set, so it receives no contributed elements.
    this.targetElementFinderProvider = new TargetElementFinder_Factory(SetFactory.EMPTY_FACTORY);
    // Unscoped, so the feature highlight and tooltip finders each get a new target finder instance
    // per get().
    this.featureHighlightViewFinderFactoryProvider = new FeatureHighlightViewFinderFactory_Factory(this.targetElementFinderProvider);
    this.featureHighlightFragmentRendererProvider = new FeatureHighlightFragmentRenderer_Factory(this.featureHighlightViewFinderFactoryProvider, this.providePromotionDisplayEventsListenerFutureAdapterProvider, this.provideGrowthKitClearcutLoggerProvider, this.provideGnpConfigProvider);
    this.tooltipViewFinderProvider = new TooltipViewFinder_Factory(this.targetElementFinderProvider);
    this.tooltipFragmentRendererProvider = new TooltipFragmentRenderer_Factory(this.tooltipViewFinderProvider, this.providePromotionDisplayEventsListenerFutureAdapterProvider, this.provideGrowthKitClearcutLoggerProvider, this.provideGnpConfigProvider);
    // Must precede the in-app review renderer, which captures it.
    this.provideReviewManagerProvider = new InAppReviewModule_Companion_ProvideReviewManagerFactory(this.provideContextProvider);
    this.inAppReviewRendererProvider = new InAppReviewRenderer_Factory(this.provideReviewManagerProvider, this.bindInternalBackgroundScheduledExecutorProvider, this.providePromotionDisplayEventsListenerFutureAdapterProvider, this.provideGrowthKitClearcutLoggerProvider, this.bindInternalLightweightScheduledExecutorProvider);
    this.permissionPromptRendererProvider = new PermissionPromptRenderer_Factory(this.provideContextProvider, this.promotionDisplayEventsListenerImplProvider, this.provideBackgroundScopeProvider, this.provideGrowthKitClearcutLoggerProvider);
    // Set of six individual renderer providers and no collection providers.
    List individualProviders = DaggerCollections.presizedList(6);
    // Empty because no binding contributes a whole collection of renderers. Only the single
    // renderers below feed the set.
    List collectionProviders = DaggerCollections.presizedList(0);
    // The count of addProvider calls should match the presized capacity of 6. A seventh renderer
    // needs both the call and the size changed.
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.customUiRendererProvider, individualProviders);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.dialogRendererProvider, individualProviders);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.featureHighlightFragmentRendererProvider, individualProviders);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.tooltipFragmentRendererProvider, individualProviders);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.inAppReviewRendererProvider, individualProviders);
    SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.permissionPromptRendererProvider, individualProviders);
    // The renderer factories are unscoped, so each get() on this set builds new renderer
    // instances.
    this.setOfRendererProvider = new SetFactory(individualProviders, collectionProviders);
    // DoubleCheck memoizes the factory, so the whole component shares one PromoUiRendererImpl.
    this.promoUiRendererImplProvider = DoubleCheck.provider(new PromoUiRendererImpl_Factory(this.setOfRendererProvider, this.providePromotionDisplayEventsListenerFutureAdapterProvider));
    // Memoized, so a single view model instance is shared.
    this.gnpInAppUiViewModelImplProvider = DoubleCheck.provider(new GnpInAppUiViewModelImpl_Factory(this.promotionDisplayEventsListenerImplProvider, this.provideBackgroundScopeProvider, this.provideUserActionUtilProvider, this.provideGrowthKitClearcutLoggerProvider));
    // Unscoped: each get() builds a new display manager. It captures the memoized renderer and
    // view model, so those two must be assigned above it.
    this.promotionsDisplayManagerImplProvider = new PromotionsDisplayManagerImpl_Factory(this.provideContextProvider, this.provideGrowthKitPromosCallbackProvider, this.providePromoEvalLoggerProvider, this.provideGrowthKitClearcutLoggerProvider, this.promoUiRendererImplProvider, this.promotionDisplayEventsListenerImplProvider, this.gnpInAppUiViewModelImplProvider);
    this.providePromotionsDisplayManagerFutureAdapterProvider = new PromotionsDisplayManagerModule_Companion_ProvidePromotionsDisplayManagerFutureAdapterFactory(this.promotionsDisplayManagerImplProvider, this.provideLightweightScopeProvider);
    // The arguments are positional and must follow the factory constructor's parameter order
    // exactly. The display manager adapter comes last, so it must be assigned before this line.
    this.triggeringEventProcessorProvider = new TriggeringEventProcessor_Factory(this.provideContextProvider, this.clockProvider, this.providePromotionStoreProvider, this.provideClearcutEventsStoreProvider, this.provideVisualElementEventsStoreProvider, this.optionalOfPermissionRequestsStateDataServiceProvider, this.providePresentedPromosStoreProvider, this.provideVersionedIdentifierStoreProvider, this.compositeTriggeringConditionsPredicateProvider, this.setOfTriggeringRulePredicateProvider, this.targetingRulePredicateImplProvider, this.provideAccountManagerProvider, this.setOfUiTypeProvider, this.providePromotionSyncFutureAdapterProvider, this.appStateProcessorProvider, this.provideGrowthKitClearcutLoggerProvider, this.provideClientStreamzProvider, this.provideApplicationPackageNameProvider, this.provideUserActionUtilProvider, this.provideGnpConfigProvider, this.providePromoEvalLoggerProvider, this.mapOfUiTypeAndProviderOfImageManagerProvider, this.providePseudonymousIdHelperProvider, this.provideGnpFetchOnlyAccountStorageFutureAdapterProvider, this.provideGnpFcmTargetAccountStorageFutureAdapterProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider, this.notificationCappingFilterFutureAdapterProvider, this.provideNotificationCappingWriterFutureAdapterProvider, this.providePromotionsDisplayManagerFutureAdapterProvider);
    // The processor provider must exist before this memoized manager is created.
    this.promotionsManagerImplProvider = DoubleCheck.provider(new PromotionsManagerImpl_Factory(this.triggeringEventProcessorProvider, this.clockProvider, this.provideClientStreamzProvider, this.provideApplicationPackageNameProvider));
    // Wraps an already memoized provider, so both bindings resolve to the same manager instance.
    this.providePromotionsManagerProvider = DoubleCheck.provider(new PromotionsModule_ProvidePromotionsManagerFactory(this.promotionsManagerImplProvider));
    // One shared helper is built from the memoized promotions manager.
    this.eventsHelperImplProvider = DoubleCheck.provider(new EventsHelperImpl_Factory(this.providePromotionsManagerProvider, this.provideApplicationPackageNameProvider, this.provideGrowthKitEnabledFlagProvider, this.provideClearcutEventsStoreProvider, this.provideVisualElementEventsStoreProvider, this.provideGnpConfigProvider, this.bindInternalBackgroundScheduledExecutorProvider, this.provideClientStreamzProvider, this.clockProvider));
    this.growthKitEventManagerImplProvider = new GrowthKitEventManagerImpl_Factory(this.provideApplicationPackageNameProvider, this.bindInternalBackgroundScheduledExecutorProvider, this.eventsHelperImplProvider);
    // The event manager binding is memoized here. Taking growthKitEventManagerImplProvider
    // directly instead yields a new instance on every get().
    this.provideEventManagerProvider = DoubleCheck.provider(this.growthKitEventManagerImplProvider);
    // promotionSyncImplProvider and the shared-prefs provider are read here but set elsewhere, so
    // they must be assigned first.
    this.oneoffSyncJobProvider = new OneoffSyncJob_Factory(this.provideGrowthKitEnabledFlagProvider, this.provideContextProvider, this.promotionSyncImplProvider, this.provideGrowthKitSharedPrefsProvider, this.clockProvider, this.provideLightweightContextProvider, this.provideBlockingContextProvider);
    this.provideGnpOneOffSyncJobProvider = new SyncGnpJobsModule_ProvideGnpOneOffSyncJobFactory(this.oneoffSyncJobProvider);
    // The sync period is derived from the in-app push flag provider alone.
    this.provideSyncPeriodProvider = new SyncModule_Companion_ProvideSyncPeriodFactory(this.provideInappPushEnabledFlagProvider);
  }
}
