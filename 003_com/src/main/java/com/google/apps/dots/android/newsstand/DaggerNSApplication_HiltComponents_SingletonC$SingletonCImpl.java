package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory;
import com.google.apps.dots.android.modules.reading.customtabs.ArticleCustomTab_Factory;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporter_Factory;
import dagger.internal.Provider;

// Wires the application's singleton dependencies through provider fields.
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
    extends NSApplication_HiltComponents.SingletonC {
  /**
   * Every Provider field here uses the raw dagger.internal.Provider type, so get() returns Object
   * and each reader has to cast to the bound type. A wrong cast fails only at run time, with a
   * ClassCastException. None of the fields is final, so each holds null until it is assigned, and
   * calling get() on a field read before that throws a NullPointerException.
   */
  Provider a2ContentIdsProvider;

  /**
   * Public, so code outside this package can read this field directly, while the fields without a
   * modifier are package-private. Renaming a public field, narrowing its access or changing its
   * type breaks those outside readers at compile time. Changes to a package-private field only
   * affect code in this package.
   */
  public Provider a2ContextFactoryImplProvider;

  public Provider a2TaggingUtilProvider;

  Provider accountChangedIntentHandlerProvider;

  Provider accountCleanupImplProvider;

  Provider accountCleanupUtilProvider;

  Provider accountDependenciesFactoryProvider;

  Provider accountManagerImplProvider;

  Provider accountMenuBridgeImplProvider;

  public Provider actionMessageFillerUtilProvider;

  Provider activityLifecycleWrapperOptionalOfFunctionOfActivityLifecycleCallbacksAndActivityLifecycleCallbacksProvider;

  Provider allProcessesMapOfStringAndProviderOfApplicationStartupListenerProvider;

  Provider allowHiddenInteractionsOptionalOfBooleanProvider;

  Provider allowOffMainThreadInstrumentationOptionalOfBooleanProvider;

  Provider ampUrlProviderImplProvider;

  Provider androidPayloadsHelperImplProvider;

  Provider appFamilySummaryStoreProvider;

  Provider appShortcutManagerProvider;

  Provider appStarterProvider;

  Provider appStateProcessorProvider;

  Provider appStateTargetingTermPredicateProvider;

  Provider appStoreProvider;

  Provider appSummaryStoreProvider;

  /**
   * Kept as a raw Provider, unlike articleCustomTabProvider below, which has the concrete
   * ArticleCustomTab_Factory type. The two are separate fields and can be assigned independently
   * of each other.
   */
  Provider articleCustomTabFactoryProvider;

  /**
   * Declared with the concrete factory type rather than Provider, so the factory's own members are
   * reachable without a cast. Only an ArticleCustomTab_Factory or null can be stored here, and
   * assigning any other Provider implementation does not compile.
   */
  ArticleCustomTab_Factory articleCustomTabProvider;

  Provider articleNotificationHandlerProvider;

  public Provider articleRenderingEvaluatorProvider;

  Provider articleStoreProvider;

  Provider asyncSQLiteDatabaseFactoryProvider;

  Provider attachmentStoreImplProvider;

  Provider attachmentViewCacheImplProvider;

  /**
   * The same rule as articleCustomTabProvider applies here. The field is typed as
   * AuthAwareCustomTabsHandlerImpl_Factory, so it accepts only that class or null, with no cast on
   * read.
   */
  AuthAwareCustomTabsHandlerImpl_Factory authAwareCustomTabsHandlerImplProvider;

  Provider authFlowHelperImplProvider;

  Provider availableEditionsStoreProvider;

  Provider backgroundExecutorForAccountMenuOptionalOfExecutorServiceProvider;

  Provider baseActionBuilderImplProvider;

  Provider batchDurationOptionalOfIntegerProvider;

  Provider batchUpdateThreadStateCallbackProvider;

  Provider batchUpdateThreadStateHandlerProvider;

  Provider batteryLevelPredicateProvider;

  Provider bindCustomTabsBrowserSelectorProvider;

  Provider bindEnlargedImageCustomizerProvider;

  Provider bindFirebaseApiWrapperProvider;

  Provider bindGnpGoogleAuthUtilAdapterProvider;

  Provider bindInteractionLoggerProvider;

  Provider bindSemanticLoggerProvider;

  Provider bitmapDecoderImplProvider;

  Provider blockStateChangedIntentHandlerProvider;

  Provider blockingNotificationReceiverProvider;

  Provider browserVisualElementsProvider;

  Provider buildAccountDependenciesCacheProvider;

  Provider cacheTrimmerImplProvider;

  /**
   * The numeric suffixes keep field names unique where several fields share one base name. Each
   * numbered field is a separate slot, so renumbering one means updating every reader of the old
   * name, or that reader gets a different provider.
   */
  Provider callbackSelectorImplProvider2;

  Provider callbackSelectorImplProvider3;

  Provider callbackSelectorImplProvider4;

  Provider callbackSelectorImplProvider5;

  Provider callbackSelectorImplProvider6;

  Provider cardFollowingUtilImplProvider;

  Provider chimeAccountUtilImplProvider;

  Provider chimeImageProcessorImplProvider;

  public Provider chimeLocalNotificationSenderProvider;

  Provider chimeLocalNotificationsApiImplProvider;

  Provider chimeNotificationClickIntentProvider;

  Provider chimeNotificationEventHandlerProvider;

  Provider chimeNotificationHandlerSelectorProvider;

  Provider chimeNotificationRefreshHandlerImplProvider;

  Provider chimeNotificationsRefresherProvider;

  Provider chimePeriodicTaskManagerImplProvider;

  Provider chimePeriodicTaskProvider;

  Provider chimePresenterImplProvider;

  Provider chimeReceiverImplProvider;

  Provider chimeRegistrationEventHandlerProvider;

  public Provider chimeRegistrationSyncerImplProvider;

  Provider chimeScheduledRpcHelperImplProvider;

  Provider chimeSyncHelperImplProvider;

  Provider chimeSynchronizationApiImplProvider;

  Provider chimeThreadInterceptorProvider;

  Provider chimeThreadStateStorageImplFactoryProvider;

  Provider chimeThreadStorageDirectAccessImplProvider;

  Provider chimeThreadStorageHelperProvider;

  Provider chimeTrayManagerApiImplProvider;

  Provider clearcutLoggerImplProvider;

  Provider clientTimeUtilProvider;

  Provider clockProvider;

  /**
   * A separate field from clockProvider above. The two can hold different providers, so replacing
   * a read of one with the other changes which instance the reader gets.
   */
  Provider clockProvider2;

  Provider collaboratorMediaManagerOptionalOfGnpMediaManagerProvider;

  public Provider colorHelperProvider;

  Provider composeCoreExecutorOptionalOfExecutorProvider;

  Provider compositeTriggeringConditionsPredicateProvider;

  Provider configSyncHelperImplProvider;

  public Provider configUtilImplProvider;

  Provider contentEditionAccountStateImplProvider;

  public Provider contentEditionHelperProvider;

  Provider contentEditionPickerUtilShimImplProvider;

  Provider continuationRequestHelperProvider;

  Provider contractProvider;

  public Provider customTabsArticleLauncherProvider;

  public Provider customTabsUriLauncherProvider;

  Provider customUiRendererProvider;

  Provider dasherFilteringPredicateProvider;

  Provider dataListWidgetContentFetcherProvider;

  Provider dataSourcesCacheImplFactoryProvider;

  public Provider daynightUtilProvider;

  Provider debugListenerDelegateImplProvider;

  public Provider defaultCompileTimeExperimentsProvider;

  Provider defaultCustomTabsClientFactoryProvider;

  Provider defaultCustomTabsWrapperProvider;

  /**
   * Public and raw-typed, while defaultDogfoodFeedbackReporterProvider below is package-private
   * and carries the concrete factory type. Readers of this field must cast the result of get(),
   * but readers of the other need no cast.
   */
  public Provider defaultDogfoodFeedbackReporterFactoryProvider;

  /**
   * Typed as DefaultDogfoodFeedbackReporter_Factory, so the concrete-factory rule holds here too:
   * only that class or null fits.
   */
  DefaultDogfoodFeedbackReporter_Factory defaultDogfoodFeedbackReporterProvider;

  public Provider defaultImpairmentMitigationHelperProvider;

  Provider denylistActionUtilImplProvider;

  Provider deviceAccountsUtilImplProvider;

  Provider dialogRendererProvider;

  Provider disableNotificationResurfacingOptionalOfBooleanProvider;

  Provider disableUiCheckOptionalOfClassOfVoidProvider;

  Provider displayTemplateUtilProvider;

  Provider displayWithoutNewSyncPredicateProvider;

  Provider dogfoodRecruitmentUtilProvider;

  Provider dotsSemanticEventLoggerProvider;

  Provider editionFactoryImplProvider;

  public Provider editionIntentBuilderFactoryImplProvider;

  public Provider editionUtilProvider;

  Provider enableRemovesAsHidesOptionalOfBooleanProvider;

  Provider enableRemovesAsHidesOptionalOfSetOfIntegerProvider;

  Provider enlargedImageCustomizerProvider;

  Provider eventCallbackHelperProvider;

  Provider eventCountTargetingTermPredicateProvider;

  Provider eventsHelperImplProvider;

  Provider executorDecoratorProvider;

  Provider experimentsUtilProvider;

  public Provider facetSelectorStoreProvider;

  Provider factoryProvider;

  Provider featureHighlightFragmentRendererProvider;

  Provider featureHighlightFragmentSubcomponentBuilderProvider;

  Provider featureHighlightViewFinderFactoryProvider;

  Provider fetchLatestThreadsCallbackProvider;

  Provider fetchLatestThreadsHandlerProvider;

  Provider fetchUpdatedThreadsCallbackProvider;

  Provider fetchUpdatedThreadsHandlerProvider;

  Provider fifeQualityBucketsProvider;

  Provider firebaseApiWrapperImplProvider;

  Provider firebaseManagerImplProvider;

  Provider firmReferenceManagerStartupListenerProvider;

  public Provider followingUtilImplProvider;

  Provider forGoogleOwnersProviderOptionalOfExecutorServiceProvider;

  Provider forGoogleOwnersProviderOptionalOfHandlerProvider;

  Provider forGoogleOwnersProviderOptionalOfScheduledExecutorServiceProvider;

  Provider forceEnableActivityLifecycleCallbacksInProcessOptionalOfBooleanProvider;

  Provider forceFlushBatchOnInteractionOptionalOfBooleanProvider;

  Provider forceFlushBatchOnViewportPauseOptionalOfBooleanProvider;

  Provider forceFlushRootInsertionOptionalOfBooleanProvider;

  Provider formStoreProvider;

  Provider formTemplateStoreProvider;

  Provider gATrackerUtilProvider;

  Provider gMDialogBuilderProvider;

  Provider gMDialogImageManagerProvider;

  public Provider garamondTypefaceStoreImplProvider;

  public Provider getA2ElementsProvider;

  public Provider getAccountManagerDelegateProvider;

  Provider getAccountNameManagerProvider;

  Provider getActionMessageFillerBridgeProvider;

  Provider getAdUriAllowlistProvider;

  public Provider getAppMetadataProvider;

  public Provider getApplicationContextProvider;

  Provider getBytePoolProvider;

  public Provider getCachingBitmapPoolProvider;

  Provider getCardArticleItemBridgeProvider;

  Provider getClientLinkOnClickListenerProvider;

  Provider getCompactCardFilterBridgeProvider;

  Provider getContextualQuestionBridgeProvider;

  Provider getPrefStoreProvider;

  public Provider getServerUrisProvider;

  Provider getSessionInfoProvider;

  Provider getWebAdUriAllowlistProvider;

  Provider glanceWidgetContentFetcherProvider;

  Provider glideFuturesWrapperProvider;

  Provider glideMediaFetcherImplProvider;

  Provider glideMediaManagerProvider;

  Provider globalPreferencesImplProvider;

  public Provider gnewsVisualElementLoggingProvider;

  Provider gnpAuthManagerImplProvider;

  Provider gnpBlockingExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;

  Provider gnpChimeRegistrationFacadeImplProvider;

  Provider gnpChimeRegistratorImplProvider;

  Provider gnpChimeThreadStorageImplFactoryProvider;

  Provider gnpClearcutLoggerImplProvider;

  Provider gnpInAppSyncJobProvider;

  Provider gnpInAppUiViewModelImplProvider;

  Provider gnpInternalRegistrationEventsListenerImplProvider;

  Provider gnpJobChimeWrapperFactoryProvider;

  Provider gnpLightweightExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;

  Provider gnpLogEventFactoryImplProvider;

  Provider gnpMediaProxyImplProvider;

  Provider gnpPeriodicRegistrationJobProvider;

  Provider gnpRegistrationJobProvider;

  Provider gnpRegistrationLoggerImplProvider;

  Provider gnpRegistrationStatusUpdaterImplProvider;

  Provider gnpWorkerHandlerImplProvider;

  Provider gnpWorkerSubcomponentBuilderProvider;

  Provider growthDbHelperProvider;

  public Provider growthKitCallbacksManagerImplProvider;

  Provider growthKitEventManagerImplProvider;

  Provider growthKitGnpApiWrapperProvider;

  Provider growthKitJobHandlerImplProvider;

  Provider growthKitStartupImplProvider;

  public Provider helpFeedbackMenuHelperProvider;

  public Provider helpFeedbackUtilImplProvider;

  Provider homeIntentBuilderFactoryProvider;

  Provider homeTabBridgeImplProvider;

  Provider imagePagerIntentFactoryImplProvider;

  Provider imageUtilProvider;

  Provider inAppPushHandlerImplProvider;

  Provider inAppReviewRendererProvider;

  Provider installedAppsPredicateProvider;

  Provider intentAccountResolverProvider;

  Provider intentBuilderBridgeImplProvider;

  Provider internalBlockingListeningScheduledExecutorServiceProvider;

  public Provider internalCrashReportMechanismProvider;

  Provider internalTimerProvider;

  Provider languagePredicateProvider;

  public Provider latencyMonitorImplProvider;

  Provider layoutStoreProvider;

  Provider libraryRefreshHandlerProvider;

  Provider limitedCustomTabsBrowserSelectorProvider;

  public Provider loadLatencyTrackerProvider;

  Provider localDenylistSimulatorFactoryProvider;

  Provider localeChangedIntentHandlerProvider;

  Provider locationPermissionPromptProvider;

  Provider logBatchDurationOptionalOfIntegerProvider;

  Provider lottieAnimationStoreProvider;

  Provider mainProcessProvider;

  Provider makeQueuesProvider;

  Provider mapOfIntegerAndSystemTrayCustomizerProvider;

  Provider mapOfIntegerAndSystemTrayEventHandlerProvider;

  Provider mapOfOrderAndProcessInitializerProvider;

  Provider mapOfStringAndGnpJobProvider;

  Provider mapOfStringAndProviderOfGnpJobProvider;

  Provider mapOfStringAndScheduledRpcCallbackProvider;

  Provider mapOfUiTypeAndProviderOfImageManagerProvider;

  Provider memoryUtilProvider;

  Provider minorFilteringPredicateProvider;

  Provider mutationStoreEventHandlerProvider;

  Provider nSContentInputStreamProviderFactoryImplProvider;

  Provider nSCookiePolicyProvider;

  Provider nSPrimesProvider;

  Provider nSViewHeapFactoryProvider;

  Provider networkPredicateProvider;

  Provider newsWidgetShimImplProvider;

  public Provider newsWidgetUpdateHelperImplProvider;

  Provider noOpNotificationHandlerProvider;

  Provider nodeReplacementHelperProvider;

  Provider notificationBuilderHelperProvider;

  Provider notificationCappingFilterFutureAdapterProvider;

  Provider notificationCappingFilterImplProvider;

  Provider notificationCappingWriterImplProvider;

  public Provider notificationEventSenderProvider;

  public Provider notificationMessageActionUtilProvider;

  Provider notificationPermissionPromptProvider;

  Provider notificationPermissionUpdateUtilImplProvider;

  Provider notificationsCountDataStoreFactoryProvider;

  Provider notificationsCountManagerImplProvider;

  public Provider onboardingFlowHelperProvider;

  Provider oneoffSyncJobProvider;

  Provider optionalCollaboratorCustomRendererFutureAdapterProvider;

  Provider optionalOfAccountMenuFeaturesOfDeviceOwnerProvider;

  Provider optionalOfAppIdentifierProvider;

  Provider optionalOfBlockableFuturesFailureModeProvider;

  Provider optionalOfChimePayloadExtractionListenerProvider;

  Provider optionalOfCollaboratorCustomRendererProvider;

  Provider optionalOfComposeAttentionVeReceiverProvider;

  Provider optionalOfConfigurationProvider;

  Provider optionalOfDefaultAppFirebaseInitializerProvider;

  Provider optionalOfDeliveryAddressHelperProvider;

  Provider optionalOfDeviceOwnersTransformationProvider;

  Provider optionalOfExecutorCallbacksForMigrationProvider;

  Provider optionalOfGnpInAppRegistrationDataProvider;

  Provider optionalOfGnpInternalRegistrationEventsListenerProvider;

  Provider optionalOfGnpPayloadExtractionListenerProvider;

  Provider optionalOfGnpRegistrationHandlerProvider;

  Provider optionalOfGoogleOwnerProviderVariantProvider;

  Provider optionalOfInAppPushHandlerProvider;

  Provider optionalOfInternalExecutorDecoratorProvider;

  Provider optionalOfNotificationClickIntentProvider;

  Provider optionalOfNotificationEventHandlerProvider;

  Provider optionalOfNotificationRefreshDataProvider;

  Provider optionalOfNotificationRefreshListenerProvider;

  Provider optionalOfNotificationsCountListenerProvider;

  Provider optionalOfNotificationsRefresherProvider;

  Provider optionalOfPermissionRequestsStateDataServiceProvider;

  Provider optionalOfProfileCacheFactoryProvider;

  Provider optionalOfRegistrationEventListenerProvider;

  Provider optionalOfRestartReceiverManagerProvider;

  Provider optionalOfSystemTrayPushHandlerProvider;

  Provider optionalOfThreadInterceptorProvider;

  Provider optionalOfThreadMonitoringAlertModeProvider;

  Provider optionalOfTracedRunnerProvider;

  Provider optionalOfTruncationStrategyProvider;

  Provider optionalOfYouTubeGnpRegistrationEventsListenerProvider;

  Provider pendingIntentHelperProvider;

  Provider periodicSyncJobProvider;

  Provider permissionManagerProvider;

  Provider permissionPromptRendererProvider;

  Provider permissionRequestFragmentSubcomponentBuilderProvider;

  Provider permissionRequestsStateDataServiceImplProvider;

  Provider permissionStateTargetingTermPredicateProvider;

  Provider permissionsStateLoggingJobProvider;

  Provider poolProvider;

  Provider postLinkStoreProvider;

  Provider postStoreProvider;

  Provider prefStoreWrapperProvider;

  public Provider preferencesImplProvider;

  Provider preferencesRefreshHandlerProvider;

  Provider processInitializerRunnerProvider;

  Provider promoEvalLoggerImplProvider;

  Provider promoUiDialogFragmentSubcomponentBuilderProvider;

  Provider promoUiRendererImplProvider;

  Provider promotionDisplayEventsListenerImplProvider;

  Provider promotionSyncImplProvider;

  Provider promotionsDisplayManagerImplProvider;

  Provider promotionsManagerImplProvider;

  Provider protoDataStoreFactoryProvider;

  Provider provideAccountManagerProvider;

  Provider provideAccountMenuExecutorProvider;

  Provider provideAccountMenuManagerProvider;

  Provider provideAccountsModelProvider;

  Provider provideActivityLifecycleCallbacksProvider;

  Provider provideAllAvailableVisitPromptsProvider;

  Provider provideAppStartupListenerProvider;

  Provider provideAppUpdateManagerProvider;

  Provider provideAppVersionCodeProvider;

  Provider provideAppVersionNameProvider;

  Provider provideApplicationPackageNameProvider;

  Provider provideApplicationProvider;

  Provider provideArticleActionUtilBridgeProvider;

  Provider provideAutoImpressionLoggerProvider;

  Provider provideBackgroundScopeProvider;

  Provider provideBatchUpdateThreadStateGnpJobProvider;

  Provider provideBlockingContextProvider;

  Provider provideBlockingListeningScheduledExecutorServiceProvider;

  Provider provideBlockingProvider;

  Provider provideBlockingScopeProvider;

  Provider provideBookmarksUtilBridgeProvider;

  Provider provideCappedPromotionStoreProvider;

  Provider provideChimePeriodicGnpJobProvider;

  Provider provideChimeThreadStorageDirectAccessProvider;

  Provider provideChimeThreadStorageProvider;

  Provider provideClearcutEventsStoreProvider;

  Provider provideClearcutLoggerProvider;

  public Provider provideClientLinkUtilBridgeProvider;

  Provider provideClusterVisitorDelegatesBridgeProvider;

  Provider provideCompileTimeStudiesProvider;

  Provider provideContextProvider;

  public Provider provideDataSourceAccountProvider;

  Provider provideDelegatingWorkerFactoryProvider;

  Provider provideDeviceOwnerConverterProvider;

  Provider provideDialogBuilderProvider;

  /**
   * The suffix 2 distinguishes this field from provideDialogBuilderProvider. The two are
   * independent slots, and either may be assigned without affecting the other.
   */
  Provider provideDialogBuilderProvider2;

  Provider provideDialogImageSizeResolverProvider;

  Provider provideEvalStoreProvider;

  Provider provideEventDispatcherProvider;

  Provider provideEventManagerProvider;

  Provider provideFeatureHighlightFragmentInjectorProvider;

  Provider provideFetchLatestThreadsGnpJobProvider;

  Provider provideFetchUpdatedThreadsGnpJobProvider;

  Provider provideGnpConfigProvider;

  Provider provideGnpFcmAccountStorageProvider;

  Provider provideGnpFcmRoomDatabaseProvider;

  Provider provideGnpFcmTargetAccountStorageFutureAdapterProvider;

  Provider provideGnpFetchOnlyAccountStorageFutureAdapterProvider;

  Provider provideGnpFetchOnlyAccountStorageProvider;

  Provider provideGnpFetchOnlyRoomDatabaseProvider;

  Provider provideGnpGoogleAuthUtilProvider;

  Provider provideGnpInternalBlockingExecutorProvider;

  Provider provideGnpJobServiceInjectorProvider;

  Provider provideGnpOneOffSyncJobProvider;

  Provider provideGnpPeriodicSyncJobIntoMapProvider;

  Provider provideGnpServerHostnameProvider;

  Provider provideGoogleOwnersProvider;

  Provider provideGrowthApiClientProvider;

  Provider provideGrowthKitClearcutLoggerProvider;

  Provider provideGrowthKitEnabledFlagProvider;

  Provider provideGrowthKitJobHandlerFutureAdapterProvider;

  Provider provideGrowthKitPromosCallbackProvider;

  Provider provideGrowthKitSharedPrefsProvider;

  Provider provideJsonFactoryProvider;

  Provider provideModelUpdaterProvider;

  Provider provideMultiTrackerProvider;

  Provider provideNodeTreeProcessorProvider;

  Provider provideNotificationCappingWriterFutureAdapterProvider;

  Provider provideNotificationsCappingClientProvider;

  Provider providePerAccountChimeRoomDatabaseProvider;

  Provider providePerAccountGnpChimeThreadStorageProvider;

  Provider providePerAccountGnpRoomDatabaseProvider;

  Provider providePerGnpAccountChimeThreadStateStorageProvider;

  Provider providePermissionRequestFragmentInjectorProvider;

  Provider providePermissionStateDataStoreProvider;

  Provider providePhenotypeAllowedArmsProvider;

  Provider providePresentedPromosStoreProvider;
}
