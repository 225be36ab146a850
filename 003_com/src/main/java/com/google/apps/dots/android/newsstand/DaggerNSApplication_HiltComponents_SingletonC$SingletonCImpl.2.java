package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.appwidget.WidgetCreatorNodeVisitor_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.BookmarkCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.following.FollowingCallbacksImpl_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

/**
 * Generated Hilt singleton component; holds the providers for the application-scoped bindings,
 * including promotions, push and notification jobs, widgets, and several callback and loader
 * factories.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
  /**
   * Always the same object as this. It is final and initialized at its declaration, so it is set
   * before any statement in the constructor body runs and can never point elsewhere.
   */
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Every field here uses the raw dagger.internal.Provider type, so get() returns Object and each
   * caller must cast to the bound type. A wrong cast fails only at runtime, with a
   * ClassCastException. Final fields like this one are assigned exactly once during construction
   * and cannot change afterwards.
   */
  final Provider provideExecutorServiceProvider;

  /**
   * Hilt's module that supplies the application Context. It is public so code outside this class
   * can reach it directly.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Not final, so Java leaves it null until it is assigned. Any read before that assignment sees
   * null rather than a Provider. The same holds for every non-final field in this class.
   */
  Provider pushIntentHandlerProvider;

  Provider userEducationThrottlerStateProvider;

  Provider visitPromptThrottlerStateProvider;

  /**
   * Final, unlike most of the notification and push handler providers around it. Once construction
   * ends it cannot be replaced.
   */
  final Provider providesWidgetManagerProvider;

  Provider provideUserEducationThrottlerProvider;

  Provider threadUpdateActivityLifecycleCallbackProvider;

  Provider systemDialogVisualElementsProvider;

  Provider provideVisualElementEventsStoreProvider;

  /**
   * Public and not final, so code outside this class can both read and overwrite it. Any
   * replacement is seen by every later read of the field.
   */
  public Provider viewVisualElementsProvider;

  Provider targetElementFinderProvider;

  Provider tooltipViewFinderProvider;

  Provider tooltipFragmentRendererProvider;

  Provider registrationHandlerProvider;

  Provider unregistrationHandlerProvider;

  Provider updateIntentHandlerProvider;

  Provider setUserPreferenceHandlerProvider;

  Provider replyActionEventHandlerProvider;

  Provider restartIntentHandlerProvider;

  Provider timezoneChangedIntentHandlerProvider;

  Provider scheduledNotificationTaskProvider;

  Provider reconnectedNotificationHandlerProvider;

  Provider systemTrayIntentHandlerProvider;

  Provider refreshNotificationPosterProvider;

  Provider refreshNotificationsChimeTaskProvider;

  Provider threadUpdateActivityIntentHandlerImplProvider;

  Provider threadUpdateHandlerProvider;

  Provider scheduledTaskWorkerHandlerImplProvider;

  public Provider updateUtilProvider;

  public Provider refreshUtilProvider;

  Provider tikTokSingletonAccountComponentManagerProvider;

  public Provider resourceConfigUtilImplProvider;

  Provider provideRestartReceiverManagerSharedPrefsProvider;

  Provider restartReceiverManagerImplProvider;

  Provider startupTimingProvider;

  public Provider settingsKeysProvider;

  public Provider visualElementsProvider;

  Provider scheduledNotificationReceiverProvider;

  Provider synchronousFileStorageProvider;

  Provider provideVersionedIdentifierStoreProvider;

  Provider storeTargetHandlerProvider;

  Provider storeTargetCallbackProvider;

  Provider removeTargetHandlerProvider;

  Provider removeTargetCallbackProvider;

  Provider syncUtilProvider;

  Provider setOfUsernameChangeUpdaterProvider;

  Provider usernameChangeUpdaterImplProvider;

  Provider pushReceiverSubcomponentBuilderProvider;

  Provider testingToolsBroadcastReceiverSubcomponentBuilderProvider;

  public Provider readStateRecorderImplProvider;

  public Provider systemClockWrapperProvider;

  Provider readNowListFactoryProvider;

  Provider setOfWorkerFactoryProvider;

  Provider provideWorkerFactoryProvider;

  Provider providePromoEvalLoggerProvider;

  Provider providePromoUiDialogFragmentInjectorProvider;

  Provider providePromotionStoreProvider;

  Provider validActivityIntentsPredicateProvider;

  Provider storageUtilitiesImplProvider;

  Provider storageHelperProvider;

  Provider storageCleanupJobProvider;

  Provider syntheticHostFactoryProvider;

  public Provider provideVisitPromptThrottlerProvider;

  Provider structuredOnboardingVisitPromptProvider;

  Provider systemTrayPushHandlerImplProvider;

  Provider systemTrayManagerImplProvider;

  Provider provideThreadProcessingMutexLockProvider;

  Provider provideSetUserPreferenceGnpJobProvider;

  Provider provideStoreTargetGnpJobProvider;

  Provider provideRemoveTargetGnpJobProvider;

  Provider provideRefreshNotificationsGnpJobProvider;

  Provider provideScheduledNotificationTaskGnpJobProvider;

  Provider webViewIntentBuilderFactoryImplProvider;

  Provider supportedDefaultCustomTabsBrowserSelectorProvider;

  Provider settingsIntentBuilderFactoryImplProvider;

  Provider veContextProvider;

  Provider vePrimitivesProvider;

  Provider syntheticHostForUiProvider;

  Provider provideTooltipFragmentInjectorProvider;

  Provider transformUtilProvider;

  Provider provideSyncPeriodProvider;

  Provider setOfEventHandlerOfProvider;

  Provider setOfLoggingResultHandlerProvider;

  Provider usePackagedAssetsProvider;

  Provider pseudonymousCookieHelperProvider;

  Provider provideUserActionUtilProvider;

  Provider userActionUtilImplProvider;

  Provider webPageSummaryStoreProvider;

  Provider weatherStoreProvider;

  Provider timeConstraintPredicateProvider;

  Provider targetingClausePredicateProvider;

  Provider setOfTriggeringRulePredicateProvider;

  Provider setOfPartialTriggeringConditionsPredicateProvider;

  Provider targetingRulePredicateImplProvider;

  Provider triggeringEventProcessorProvider;

  Provider providePromotionSyncFutureAdapterProvider;

  Provider providePromotionDisplayEventsListenerFutureAdapterProvider;

  Provider providePromotionsManagerProvider;

  Provider trayNotificationFinderImplProvider;

  Provider trayManagementHelperImplProvider;

  Provider providePromotionsDisplayManagerFutureAdapterProvider;

  Provider providerCTestingToolsBroadcastReceiverInjectorProvider;

  Provider tooltipFragmentSubcomponentBuilderProvider;

  public Provider provideRlzAccessorsProvider;

  Provider providePushReceiverInjectorProvider;

  Provider provideScheduledTaskServiceHandlerProvider;

  Provider scheduledTaskServiceHandlerImplProvider;

  Provider syncerServiceDelegateProvider;

  Provider syncerIntentBuilderFactoryProvider;

  Provider provideStartupListenerInitializerProvider;

  Provider setOfRendererProvider;

  /**
   * These executor-related providers are final and set once during construction. Code that reads
   * them later always gets the same Provider instances.
   */
  final Provider gnpBackgroundExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;

  final Provider bindInternalBackgroundScheduledExecutorProvider;

  final Provider bindInternalLightweightScheduledExecutorProvider;

  Provider sqliteClearcutEventsStoreProvider;

  Provider sqliteVisualElementEventsStoreProvider;

  Provider sectionStoreProvider;

  Provider registryProvider;

  final Provider provideLightweightContextProvider;

  final Provider growthKitGnpRegistrationDataProviderImplProvider;

  final Provider gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider;

  final Provider chimeDevicePayloadProvider;

  final Provider gnpRegistrationDataProvider;

  final Provider optionalOfGnpChimeRegistrationDataProvider;

  final Provider gnpChimeInternalRegistrationDataProviderImplProvider;

  final Provider gnpFcmTargetOptionalOfGnpRegistrationDataProvider;

  final Provider dotsGnpRegistrationDataProvider;

  final Provider optionalOfGnpRegistrationDataProvider;

  final Provider gnpAccountStorageProviderImplProvider;

  final Provider provideBackgroundContextProvider;

  final Provider gnpAccountUtilImplProvider;

  final Provider setOfSupportedFeaturesProvider;

  final Provider capabilitiesProvider;

  final Provider provideInappPushEnabledFlagProvider;

  final Provider requestUtilImplProvider;

  final Provider provideFetchOnlyRegistrationDataPreferencesProvider;

  final Provider provideClientStreamzProvider;

  final Provider multiLoginUpdateRegistrationRequestBuilderProvider;

  final Provider deliveryAddressHelperImplProvider;

  final Provider optionalOfGnpEncryptionManagerProvider;

  final Provider provideFcmRegistrationDataPreferencesProvider;

  final Provider provideFcmGnpRegistrationPreferencesHelperProvider;

  final Provider provideFetchOnlyGnpRegistrationPreferencesHelperProvider;

  final Provider sherlogHelperProvider;

  final Provider phenotypeServerTokensSetOfStringProvider;

  final Provider phenotypeServerTokenHelperProvider;

  final Provider optionalOfLazyOfCronetEngineProvider;

  final Provider gnpHttpClientImplProvider;

  final Provider provideGnpHttpClientProvider;

  final Provider provideLightweightScopeProvider;

  final Provider commonGnpHttpClientProvider;

  final Provider provideGnpEnvironmentProvider;

  final Provider provideGnpServerUrlProvider;

  final Provider provideSigningCertificateFingerprintProvider;

  final Provider optionalOfFitbitAuthDataProvider;

  final Provider gnpChimeApiClientImplProvider;

  final Provider provideGnpChimeApiClientProvider;

  public final Provider clientStreamzProvider;

  final Provider gnpRegistrationEventsListenerProvider;

  final Provider provideGnpRegistrationEventsListenerProvider;

  final Provider optionalOfGnpRegistrationEventsListenerProvider;

  final Provider chimeTaskSchedulerUtilProvider;

  final Provider chimeTaskSchedulerApiImplProvider;

  final Provider provideGnpWorkerClassProvider;

  final Provider gnpJobSchedulingApiImplProvider;

  final Provider chimeTaskDataStorageImplProvider;

  final Provider optionalOfDevicePayloadProvider;

  final Provider selectionTokensHelperImplProvider;

  final Provider targetCreatorHelperImplProvider;

  final Provider batchUpdateThreadStateRequestBuilderProvider;

  final Provider providePseudonymousIdHelperProvider;

  final Provider optionalOfPseudonymousIdHelperProvider;

  final Provider optionalOfYouTubeVisitorDataProvider;

  final Provider httpRpcExecutorProvider;

  final Provider chimeRpcApiImplProvider;

  final Provider notificationChannelHelperImplProvider;

  final Provider bindNotificationChannelHelperProvider;

  final Provider optionalOfRenderDeviceStateHelperProvider;

  final Provider interruptionFilterStateImplProvider;

  final Provider renderContextHelperImplProvider;

  final Provider fetchLatestThreadsRequestBuilderProvider;

  final Provider fetchThreadsByIdRequestBuilderProvider;

  final Provider fetchUpdatedThreadsRequestBuilderProvider;

  final Provider fetchUserPreferencesRequestBuilderProvider;

  final Provider removeTargetRequestBuilderProvider;

  final Provider setUserPreferenceRequestBuilderProvider;

  final Provider gnpClearcutLoggerFactoryImplProvider;

  final Provider gnpExecutorApiImplProvider;

  final Provider provideRandomProvider;

  final Provider chimeClearcutLoggerImplProvider;

  final Provider storeTargetRequestBuilderProvider;

  final Provider countThreadsRequestBuilderProvider;

  final Provider updateAllThreadStatesRequestBuilderProvider;

  final Provider optionalOfFetchEncryptionHandlerProvider;

  final Provider chimeRpcHelperImplProvider;

  final Provider bindChimeRpcApiProvider;

  final Provider optionalOfNotificationCallbacksKeyResolverProvider;

  public final Provider experimentalFeatureUtilsProvider;

  final Provider getResourcesCacheProvider;

  final Provider getResourcesProvider;

  final Provider chimeNotificationCustomizerProvider;

  final Provider optionalOfNotificationCustomizerProvider;

  final Provider callbackSelectorImplProvider;

  final Provider provideBackgroundListeningExecutorServiceProvider;

  final Provider incognitoLogAuthOptionalOfLogAuthSpecProvider;

  final Provider provideEventAuthProvider;

  final Provider setOfEventAuthProvider;

  final Provider optionalOfEventAuthOverrideProvider;

  final Provider eventAuthProvider;

  final Provider dotsClearcutEventDataProvider;

  final Provider provideIsolatedPrimitiveConfigProvider;

  final Provider primitivesMapOfStringAndClearcutEventDataProvider;

  final Provider provideMobileSpecClearcutRouterProvider;

  final Provider requireCheckboxOptionalOfBooleanProvider;

  /**
   * This is a separate field from requireCheckboxOptionalOfBooleanProvider above. The trailing 2
   * is the only difference in the names, so an edit meant for one must not land on the other.
   */
  final Provider requireCheckboxOptionalOfBooleanProvider2;

  final Provider provideRequireCheckboxProvider;

  final Provider clearcutTransmitterImplProvider;

  final Provider mapOfIntegerAndProviderOfClearcutMetadataHandlerOfVisualElementLiteProtoBuilderAndProvider;

  final Provider metadataProcessorProvider;

  final Provider provideNvlGraftFormatBuilderProvider;

  final Provider enableStatelessLoggingOptionalOfBooleanProvider;

  final Provider bindGraftTransformerProvider;

  final Provider enableAncestryOptionalOfBooleanProvider;

  final Provider mapOfIntegerAndProviderOfClearcutMetadataHandlerOfClientInteractionMetadataBuilderAndProvider;

  final Provider interactionMetadataProcessorProvider;

  final Provider requestMetadataProcessorProvider;

  final Provider provideNvlInteractionFormatBuilderProvider;

  final Provider bindInteractionEventTransformerProvider;

  final Provider getUriEventNotifierProvider;

  public final Provider getNSContentUrisProvider;

  final Provider databaseConstantsProvider;

  final Provider getNSStoreUrisProvider;

  final Provider getNSDefaultCookieManagerProvider;

  final Provider nSClientImplProvider;

  public final Provider notificationChannelsProvider;

  final Provider nSGcmClientProvider;

  public final Provider pushMessageActionDirectorProvider;

  final Provider gcmUtilProvider;

  final Provider nSGcmInteractorProvider;

  final Provider getMutationStoreProvider;

  final Provider nSNotificationsClientProvider;

  final Provider nSNotificationsInteractorProvider;

  final Provider pushMessageHandlerProviderImplProvider;

  final Provider pushMessageRouterProvider;

  final Provider dotsSessionizerProvider;

  final Provider gnpRegistrationHandlerImplProvider;

  final Provider disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider;

  final Provider gnpRegistrationSchedulerImplProvider;

  final Provider gnpRegistrationApiImplProvider;

  public final Provider provideGnpRegistrationApiFutureAdapterProvider;

  final Provider provideWorkManagerProvider;

  public final Provider chimeRegistrationInitiatorProvider;

  public final Provider glanceNewsWidgetWorkerSchedulerProvider;

  final Provider optionalOfWidgetReceiverManagerProvider;

  public final Provider newsWidgetUpdateSchedulerProvider;

  final Provider authHelperImplProvider;

  final Provider networkConnectionManagerProvider;

  final Provider mockNetworkClientFactoryImplProvider;

  final Provider httpModuleProvider;

  final Provider androidUtilProvider;

  final Provider provideLocationProviderClientProvider;

  final Provider locationHelperImplProvider;

  final Provider provideLocationHelperProvider;

  public final Provider nSConnectivityManagerProvider;

  final Provider zwiebackIdHelperProvider;

  final Provider layoutUtilWrapperProvider;

  public final Provider getDotsHeaderHelperProvider;

  final Provider registerLocationVisibilityListenerProvider;

  final Provider setOfVisibilityListenerProvider;

  public final Provider appVisibilityUtilProvider;

  public final Provider errorToastsImplProvider;

  final Provider marketInfoImplProvider;

  final Provider getUrisToTrackLastNetworkErrorOnAllowlistProvider;

  final Provider cachePolicyImplProvider;

  final Provider getProtoStoreProvider;

  final Provider diskCacheManagerProvider;

  final Provider getDiskCacheProvider;

  final Provider storeRequestKeyCreatorProvider;

  final Provider storeCacheImplProvider;

  final Provider resourceLinkFactoryProvider;

  final Provider manifestBlobResolverProvider;

  final Provider canonicalBlobResolverProvider;

  final Provider dataUsageStatsStoreProvider;

  public final Provider getSystemHealthUtilProvider;

  public final Provider nSStoreImplProvider;

  final Provider crashOnExecutorExceptionOptionalOfBooleanProvider;

  final Provider blockingListeningScheduledExecutorServiceProvider;

  final Provider provideGoogleAuthUtilWrapperProvider;

  final Provider provideBackgroundProvider;

  final Provider backgroundExecutorThreadCountOverrideOptionalOfIntegerProvider;

  final Provider provideBackgroundThreadCountProvider;

  final Provider backgroundThreadPoolListenerOverrideOptionalOfThreadPoolListenerProvider;

  final Provider provideBackgroundThreadPoolListenerProvider;

  final Provider threadPoolStatsFlagOptionalOfBooleanProvider;

  final Provider threadPoolStatsTrackerManagerProvider;

  final Provider provideBackgroundListeningScheduledExecutorServiceProvider;

  /**
   * Unlike restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider2
   * below, this field is not final. It can be assigned after construction and is null until then.
   */
  Provider restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider;

  final Provider restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider2;

  final Provider internalBackgroundListeningScheduledExecutorServiceProvider;

  final Provider backgroundListeningScheduledExecutorServiceProvider;

  public final Provider searchIntentBuilderFactoryImplProvider;

  public final Provider weatherUtilProvider;

  public final Provider pauseTimeRecorderProvider;

  public final Provider flagPreferencesBuilderProvider;

  public final Provider uiThrottlerManagerProvider;

  Provider uncaughtExceptionHandlerProcessInitializerProvider;

  public Provider shareUrisUtilProvider;

  Provider provideSchedulerProvider;

  Provider provideThreadMonitoringConfigurationProvider;

  Provider threadMonitoringShouldLogRunnableToStringOptionalOfBooleanProvider;

  Provider threadMonitoringProvider;

  Provider provideReviewManagerProvider;

  public Provider snackbarUtilProvider;

  public Provider splashScreenUtilProvider;

  Provider widgetCreatorNodeVisitorFactoryProvider;

  Provider widgetContentItemCreatorProvider;

  /**
   * Typed as the concrete WidgetCreatorNodeVisitor_Factory rather than Provider, so code using it
   * can call members that only the factory class declares. Narrowing it to Provider would break
   * such calls. It is not final, so it stays null until assigned.
   */
  WidgetCreatorNodeVisitor_Factory widgetCreatorNodeVisitorProvider;

  Provider videoAnalyticsUtilProvider;

  final Provider revampCardCreatorProvider;

  /**
   * Like the other loader and callbacks factory fields below, this is typed as the concrete
   * generated factory class rather than Provider. Unlike the widget factory field, it is final and
   * is assigned once during construction.
   */
  final DefaultArticleListLoader_Factory defaultArticleListLoaderProvider;

  final Provider defaultArticleListLoaderFactoryProvider;

  final Provider accountCallbacksImplProvider;

  final Provider badContentReporterProvider;

  final DefaultSuggestItemListLoader_Factory defaultSuggestItemListLoaderProvider;

  final Provider defaultSuggestItemListLoaderFactoryProvider;

  final DefaultFacetSelectorLoader_Factory defaultFacetSelectorLoaderProvider;

  final Provider defaultFacetSelectorLoaderFactoryProvider;

  final Provider snackbarCallbacksImplProvider;

  final Provider denylistCallbacksImplProvider;

  final Provider deviceInfoCallbacksImplProvider;

  final Provider typefaceCallbacksImplProvider;

  final FollowingCallbacksImpl_Factory followingCallbacksImplProvider;

  final Provider defaultFollowingCallbacksFactoryProvider;

  final BookmarkCallbacksImpl_Factory bookmarkCallbacksImplProvider;

  final Provider defaultBookmarkCallbacksFactoryProvider;

  final DefaultSectionedArticleListLoader_Factory defaultSectionedArticleListLoaderProvider;

  final Provider defaultSectionedArticleListLoaderFactoryProvider;

  Provider syncedFileProvideletProvider;

  Provider videoPlayerProvider;

  Provider typefaceProvider;

  Provider providesGlobalFollowingStateProvider;

  Provider providesGlobalDenylistStateProvider;

  Provider setOfAccountCleanerProvider;

  Provider setOfUiTypeProvider;

  Provider visualElementProvider;

  Provider setOfChimeTaskProvider;

  Provider uriDispatcherImplProvider;

  Provider semanticLoggingMutationBridgeProvider;
}
