package com.google.apps.dots.android.newsstand;

import com.google.android.gms.auth.inject.GoogleAuthUtilWrapperDaggerModule_ProvideGoogleAuthUtilWrapperFactory;
import com.google.android.libraries.concurrent.AndroidExecutorDecorationModule_BackgroundListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorDecorationModule_BlockingListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorDelegationModule_InternalBackgroundListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorsModule_ProvideBackgroundListeningScheduledExecutorServiceFactory;
import com.google.android.libraries.concurrent.AndroidExecutorsModule_ProvideBackgroundThreadCountFactory;
import com.google.android.libraries.concurrent.AndroidExecutorsModule_ProvideBackgroundThreadPoolListenerFactory;
import com.google.android.libraries.concurrent.ManagedPrioritiesModule_ProvideBackgroundFactory;
import com.google.android.libraries.concurrent.threadpool.ThreadPoolStatsTrackerManager_Factory;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.impl.AccountsModule;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl.PromotionsModule;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.SyncGnpJobsModule;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.DialogsModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.registration.GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder;
import com.google.android.libraries.internal.growth.growthkit.registration.GrowthKitGnpRegistrationDataProviderImpl_Factory;
import com.google.android.libraries.logging.logger.LoggerDaggerModule_EventAuthProviderFactory;
import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitterImpl_Factory;
import com.google.android.libraries.logging.logger.transmitters.clearcut.RequireCheckboxDaggerModule_ProvideRequireCheckboxFactory;
import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule_ProvideEventAuthProviderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_BindGraftTransformerFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_InteractionMetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_MetadataProcessorFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideDedupeMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_ProvideVisualElementLiteProtoMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory;
import com.google.android.libraries.notifications.injection.ChimeCommonCoreModule_Companion_ProvideChimeAndroidPhenotypeServerTokenFactory$InstanceHolder;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl_Factory;
import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl_Factory;
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeInternalRegistrationDataProviderImpl_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.BatchUpdateThreadStateRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.ChimeRpcHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.CountThreadsRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchLatestThreadsRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchThreadsByIdRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchUpdatedThreadsRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.FetchUserPreferencesRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.InterruptionFilterStateImpl_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.RemoveTargetRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.RenderContextHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.SetUserPreferenceRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.StoreTargetRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.rpc.impl.UpdateAllThreadStatesRequestBuilder_Factory;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeTaskDataStorageImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.NotificationChannelHelperImpl_Factory;
import com.google.android.libraries.notifications.internal.systemtray.impl.SystemTrayModule_ProvideReplyActionFeatureFactory$InstanceHolder;
import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementModule_Companion_ProvideTrayManagementSupportedFeatureFactory$InstanceHolder;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl_Factory;
import com.google.android.libraries.notifications.platform.common.impl.GnpRandomModule_ProvideRandomFactory;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorkerModule_ProvideGnpWorkerClassFactory$InstanceHolder;
import com.google.android.libraries.notifications.platform.entrypoints.push.GnpPushIntentHandlerModule_Companion_ProvideReducedPayloadSupportedFeatureFactory$InstanceHolder;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiImpl_Factory;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory$InstanceHolder;
import com.google.android.libraries.notifications.platform.http.impl.common.CommonGnpHttpClient_Factory;
import com.google.android.libraries.notifications.platform.http.impl.common.PhenotypeServerTokenHelper_Factory;
import com.google.android.libraries.notifications.platform.http.impl.common.SherlogHelper_Factory;
import com.google.android.libraries.notifications.platform.http.impl.cronet.GnpHttpClientImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.concurrent.GnpCommonConcurrentModule_Companion_BindInternalBackgroundScheduledExecutorFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.GnpCommonConcurrentModule_Companion_BindInternalLightweightScheduledExecutorFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_Companion_ProvideGnpEnvironmentFactory;
import com.google.android.libraries.notifications.platform.internal.config.GnpConfigModule_Companion_ProvideGnpServerUrlFactory;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder;
import com.google.android.libraries.notifications.platform.internal.experiments.impl.DaggerExperimentsModule_ProvideInappPushEnabledFlagFactory;
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthModule;
import com.google.android.libraries.notifications.platform.internal.job.impl.GnpJobSchedulingApiImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.DeliveryAddressHelperImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFcmRegistrationDataPreferencesFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationModule_Companion_ProvideFetchOnlyRegistrationDataPreferencesFactory;
import com.google.android.libraries.notifications.platform.internal.registration.impl.MultiLoginUpdateRegistrationRequestBuilder_Factory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider_Factory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpChimeApiClientImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.GnpRpcModule_ProvideSigningCertificateFingerprintFactory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.SelectionTokensHelperImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.TargetCreatorHelperImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.streamz.GnpStreamzModule_ProvideClientStreamzFactory;
import com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl.GnpAccountUtilImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.util.request.impl.RequestUtilImpl_Factory;
import com.google.android.libraries.notifications.platform.internal.zwieback.impl.PseudonymousModule_ProvidePseudonymousIdHelperFactory;
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationApiImpl_Factory;
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationApiModule_Companion_ProvideGnpRegistrationApiFutureAdapterFactory;
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationSchedulerImpl_Factory;
import com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage.impl.EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory$InstanceHolder;
import com.google.android.libraries.notifications.rpc.impl.ChimeRpcApiImpl_Factory;
import com.google.android.libraries.notifications.rpc.impl.HttpRpcExecutor_Factory;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerUtil_Factory;
import com.google.android.libraries.notifications.scheduled.impl.jobscheduler.ChimeTaskSchedulerApiImpl_Factory;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory$InstanceHolder;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule_ProvideIsolatedPrimitiveConfigFactory;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory$InstanceHolder;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer_Factory;
import com.google.apps.dots.android.modules.analytics.ve.DotsClearcutEventDataProvider_Factory;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil_Factory;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler_Factory;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetModule_ProvidesWidgetManagerFactory;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetWorkerScheduler_Factory;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper_Factory;
import com.google.apps.dots.android.modules.config.impl.MarketInfoImpl_Factory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils_Factory;
import com.google.apps.dots.android.modules.feedback.BadContentReporter_Factory;
import com.google.apps.dots.android.modules.gcm.GcmUtil_Factory;
import com.google.apps.dots.android.modules.libs.growthkit.GrowthKitConfigModule_ProvideExecutorServiceFactory$InstanceHolder;
import com.google.apps.dots.android.newsstand.pushmessage.NSGcmClient_Factory;
import com.google.apps.dots.android.modules.notifications.NSGcmInteractor_Factory;
import com.google.apps.dots.android.modules.notifications.NSNotificationsClient_Factory;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor_Factory;
import com.google.apps.dots.android.modules.notifications.NotificationChannels_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeDevicePayloadProvider_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeModule_ProvideWorkManagerFactory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeNotificationCustomizer_Factory;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator_Factory;
import com.google.apps.dots.android.modules.notifications.chime.DotsGnpRegistrationDataProvider_Factory;
import com.google.apps.dots.android.modules.notifications.chime.GnpRegistrationDataProvider_Factory;
import com.google.apps.dots.android.modules.notifications.chime.GnpRegistrationEventsListener_Factory;
import com.google.apps.dots.android.modules.provider.DatabaseConstants_Factory;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.cardcreation.RevampCardCreator_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoaderFactory_Impl;
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoader_Factory;
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.BookmarkCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.denylist.DenylistCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl;
import com.google.apps.dots.android.modules.revamp.compose.following.FollowingCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageModule_ProvideExecutorFactory$InstanceHolder;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl_Factory;
import com.google.apps.dots.android.modules.settings.flags.FlagPreferencesBuilder_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver_Factory;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory_Factory;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl_Factory;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper_LayoutUtilWrapper_Factory;
import com.google.apps.dots.android.modules.store.http.NSClientImpl_Factory;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager_Factory;
import com.google.apps.dots.android.modules.store.http.impl.HttpModule_Factory;
import com.google.apps.dots.android.modules.store.http.mock.impl.MockNetworkClientFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl_Factory;
import com.google.apps.dots.android.modules.store.impl.NSStoreImpl_Factory;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator_Factory;
import com.google.apps.dots.android.modules.streamz.ClientStreamzModule_ClientStreamzFactory;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore_Factory;
import com.google.apps.dots.android.modules.system.NSConnectivityManager_Factory;
import com.google.apps.dots.android.modules.system.impl.LocationHelperImpl_Factory;
import com.google.apps.dots.android.modules.util.AndroidUtil_Factory;
import com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl_Factory;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottlerManager_Factory;
import com.google.apps.dots.android.modules.widgets.weather.WeatherUtil_Factory;
import com.google.apps.dots.android.newsstand.auth.AuthHelperImpl_Factory;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager_Factory;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageActionDirector_Factory;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageRouter_Factory;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageRouter_PushMessageHandlerProviderImpl_Factory;
import com.google.apps.dots.android.newsstand.store.CanonicalBlobResolver_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.AbstractMapFactory$Builder;
import dagger.internal.DaggerCollections;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapFactory$Builder;
import dagger.internal.MapProviderFactory$Builder;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SetFactory$Builder;
import dagger.internal.SingleCheck;

import java.util.List;

/**
 * Singleton-scope component that holds one Provider per binding. Bindings wrapped in DoubleCheck
 * hand out a single shared instance for the component's lifetime. Bindings built from a bare
 * factory create a new object on every get(). Each factory keeps the Provider references it was
 * given when it was built. So a field must be assigned before the first line that passes it to a
 * factory; a field that is still null at that point stays null inside that factory.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl extends NSApplication_HiltComponents$SingletonC {
    Provider cacheTrimmerImplProvider;
    Provider clientTimeUtilProvider;
    Provider clockProvider;
    public Provider configUtilImplProvider;
    Provider contentEditionAccountStateImplProvider;
    Provider continuationRequestHelperProvider;
    public Provider customTabsUriLauncherProvider;
    public Provider defaultCompileTimeExperimentsProvider;
    Provider denylistActionUtilImplProvider;
    public Provider editionUtilProvider;
    Provider executorDecoratorProvider;
    Provider experimentsUtilProvider;
    Provider firebaseManagerImplProvider;
    public Provider followingUtilImplProvider;
    public Provider garamondTypefaceStoreImplProvider;
    public Provider getAccountManagerDelegateProvider;
    Provider getAccountNameManagerProvider;
    public Provider getApplicationContextProvider;
    Provider getBytePoolProvider;
    public Provider getServerUrisProvider;
    Provider gnpLightweightExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;
    Provider homeIntentBuilderFactoryProvider;
    Provider internalBlockingListeningScheduledExecutorServiceProvider;
    public Provider latencyMonitorImplProvider;
    Provider memoryUtilProvider;
    Provider optionalOfExecutorCallbacksForMigrationProvider;
    Provider optionalOfGnpInAppRegistrationDataProvider;
    public Provider preferencesImplProvider;
    Provider provideAccountManagerProvider;
    Provider provideBlockingContextProvider;
    Provider provideBookmarksUtilBridgeProvider;
    public Provider provideClientLinkUtilBridgeProvider;
    Provider provideContextProvider;
    Provider provideGnpConfigProvider;
    Provider provideGnpFcmAccountStorageProvider;
    Provider provideGnpFetchOnlyAccountStorageProvider;
    Provider provideGnpGoogleAuthUtilProvider;
    Provider provideGnpInternalBlockingExecutorProvider;
    Provider provideNodeTreeProcessorProvider;
    Provider provideSchedulerProvider;
    Provider provideThreadMonitoringConfigurationProvider;
    Provider provideUserEducationThrottlerProvider;
    public Provider provideVisitPromptThrottlerProvider;
    Provider providesGlobalDenylistStateProvider;
    Provider providesGlobalFollowingStateProvider;
    public Provider resourceConfigUtilImplProvider;
    public Provider systemClockWrapperProvider;
    Provider threadMonitoringProvider;
    public final ApplicationContextModule applicationContextModule;
    final Provider provideExecutorServiceProvider;
    final Provider gnpBackgroundExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider;
    final Provider bindInternalBackgroundScheduledExecutorProvider;
    final Provider bindInternalLightweightScheduledExecutorProvider;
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
    final Provider deliveryAddressHelperImplProvider;
    final Provider optionalOfGnpEncryptionManagerProvider;
    final Provider provideClientStreamzProvider;
    final Provider multiLoginUpdateRegistrationRequestBuilderProvider;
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

    /**
     * Wires providers only. No line in this body calls get(), so no binding instance is created
     * here, and cyclic placeholders can be filled in later in the body. The statement order is
     * load-bearing: reordering can hand a factory a field that is still null, or reach a
     * DelegateFactory before its delegate is set.
     */
    public DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule, AccountsModule accountsModule, PromotionsModule promotionsModule, SyncGnpJobsModule syncGnpJobsModule, GnpAuthModule gnpAuthModule) {
        // Assigned before any initialize call, so anything those calls read from this field is
        // already set.
        this.applicationContextModule = applicationContextModule;
        // Must run before the body below. The body reads fields such as preferencesImplProvider,
        // provideContextProvider and configUtilImplProvider but never assigns them, and each
        // factory keeps whatever reference those fields hold at that moment.
        initialize$ar$ds$6bf0ec05_0(applicationContextModule);
        initialize2$ar$ds$1afdb8b1_0();
        this.provideExecutorServiceProvider = DoubleCheck.provider(GrowthKitConfigModule_ProvideExecutorServiceFactory$InstanceHolder.INSTANCE);
        // Wraps the executor provider itself, not an instance, in a present Guava Optional. The
        // consumer decides when, or whether, to call get().
        this.gnpBackgroundExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider(this.provideExecutorServiceProvider);
        // Must be built before the lightweight executor on the next line, because that executor
        // takes this provider as its second input.
        this.bindInternalBackgroundScheduledExecutorProvider = DoubleCheck.provider(new GnpCommonConcurrentModule_Companion_BindInternalBackgroundScheduledExecutorFactory(this.gnpBackgroundExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider));
        // gnpLightweightExecutorOptional... is not assigned in this body, so it must already hold
        // its provider when this line runs.
        this.bindInternalLightweightScheduledExecutorProvider = DoubleCheck.provider(new GnpCommonConcurrentModule_Companion_BindInternalLightweightScheduledExecutorFactory(this.gnpLightweightExecutorOptionalOfProviderOfListeningScheduledExecutorServiceProvider, this.bindInternalBackgroundScheduledExecutorProvider));
        this.provideLightweightContextProvider = new GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory(this.bindInternalLightweightScheduledExecutorProvider);
        this.growthKitGnpRegistrationDataProviderImplProvider = DoubleCheck.provider(new GrowthKitGnpRegistrationDataProviderImpl_Factory(this.provideAccountManagerProvider, this.optionalOfGnpInAppRegistrationDataProvider, this.provideLightweightContextProvider));
        // The present Optional wraps the DoubleCheck above, so every consumer of the fetch-only
        // target sees the same registration data provider instance.
        this.gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.growthKitGnpRegistrationDataProviderImplProvider);
        // Unscoped, so every get() builds a new payload provider. The same factory also feeds the
        // two registration data providers below and the device-payload optional.
        this.chimeDevicePayloadProvider = new ChimeDevicePayloadProvider_Factory(this.preferencesImplProvider, this.configUtilImplProvider);
        this.gnpRegistrationDataProvider = new GnpRegistrationDataProvider_Factory(this.preferencesImplProvider, this.chimeDevicePayloadProvider);
        this.optionalOfGnpChimeRegistrationDataProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.gnpRegistrationDataProvider);
        this.gnpChimeInternalRegistrationDataProviderImplProvider = new GnpChimeInternalRegistrationDataProviderImpl_Factory(this.optionalOfGnpChimeRegistrationDataProvider, this.provideLightweightContextProvider);
        // The FCM target optional wraps an unscoped factory, so each lookup builds a new internal
        // registration data provider.
        this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.gnpChimeInternalRegistrationDataProviderImplProvider);
        this.dotsGnpRegistrationDataProvider = new DotsGnpRegistrationDataProvider_Factory(this.preferencesImplProvider, this.chimeDevicePayloadProvider);
        this.optionalOfGnpRegistrationDataProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.dotsGnpRegistrationDataProvider);
        this.gnpAccountStorageProviderImplProvider = new GnpAccountStorageProviderImpl_Factory(this.provideGnpFetchOnlyAccountStorageProvider, this.provideGnpFcmAccountStorageProvider);
        this.provideBackgroundContextProvider = new GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory(this.bindInternalBackgroundScheduledExecutorProvider);
        this.gnpAccountUtilImplProvider = DoubleCheck.provider(new GnpAccountUtilImpl_Factory(this.gnpAccountStorageProviderImplProvider, this.provideBackgroundContextProvider));
        // The capacity of 7 matches the seven addProvider calls below. The collection list stays
        // empty because each feature is contributed one element at a time.
        List supportedFeatureProviders = DaggerCollections.presizedList(7);
        List supportedFeatureCollectionProviders = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(GnpInappSupportedFeaturesModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(AuthAwareCustomTabsHandlerModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(DialogsModule_Companion_ProvideSupportedFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(SystemTrayModule_ProvideReplyActionFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(TrayManagementModule_Companion_ProvideTrayManagementSupportedFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(GnpPushIntentHandlerModule_Companion_ProvideReducedPayloadSupportedFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory$InstanceHolder.INSTANCE, supportedFeatureProviders);
        // The resulting set is built from the seven individual providers when get() is called, not
        // now.
        this.setOfSupportedFeaturesProvider = new SetFactory(supportedFeatureProviders, supportedFeatureCollectionProviders);
        // The two EMPTY_FACTORY arguments supply empty sets. The supported-features set is the
        // only non-empty input here.
        this.capabilitiesProvider = new CapabilitiesProvider_Factory(SetFactory.EMPTY_FACTORY, this.setOfSupportedFeaturesProvider, SetFactory.EMPTY_FACTORY);
        this.provideInappPushEnabledFlagProvider = new DaggerExperimentsModule_ProvideInappPushEnabledFlagFactory(this.provideContextProvider, this.provideGnpConfigProvider);
        this.requestUtilImplProvider = DoubleCheck.provider(new RequestUtilImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.optionalOfGnpRegistrationDataProvider, this.gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider, this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider, this.capabilitiesProvider, this.bindInternalLightweightScheduledExecutorProvider, this.provideInappPushEnabledFlagProvider));
        this.provideFetchOnlyRegistrationDataPreferencesProvider = DoubleCheck.provider(new GnpRegistrationModule_Companion_ProvideFetchOnlyRegistrationDataPreferencesFactory(this.provideContextProvider));
        this.deliveryAddressHelperImplProvider = DoubleCheck.provider(new DeliveryAddressHelperImpl_Factory(this.provideContextProvider, this.provideFetchOnlyRegistrationDataPreferencesProvider, this.firebaseManagerImplProvider));
        // The Guava absent-optional provider. Many later fields are plain reference copies of this
        // one: the Fitbit, YouTube, render-state, encryption-handler, callbacks-resolver,
        // log-auth, event-auth-override, require-checkbox, stateless-logging, ancestry,
        // fetch-only-registration, crash-on-exception, thread-count, pool-listener, stats-flag and
        // restricted-executor optionals. Changing this line changes all of them. Reassigning one
        // copy later does not change the others.
        this.optionalOfGnpEncryptionManagerProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_GUAVA_OPTIONAL_PROVIDER;
        this.provideClientStreamzProvider = DoubleCheck.provider(new GnpStreamzModule_ProvideClientStreamzFactory(this.provideContextProvider, this.bindInternalBackgroundScheduledExecutorProvider));
        this.multiLoginUpdateRegistrationRequestBuilderProvider = new MultiLoginUpdateRegistrationRequestBuilder_Factory(this.provideGnpConfigProvider, this.requestUtilImplProvider, this.gnpFetchOnlyTargetOptionalOfGnpRegistrationDataProvider, this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider, this.optionalOfGnpRegistrationDataProvider, this.deliveryAddressHelperImplProvider, this.provideBackgroundContextProvider, this.provideBlockingContextProvider, this.optionalOfGnpEncryptionManagerProvider, this.provideContextProvider, this.provideClientStreamzProvider, this.provideInappPushEnabledFlagProvider);
        this.provideFcmRegistrationDataPreferencesProvider = DoubleCheck.provider(new GnpRegistrationModule_Companion_ProvideFcmRegistrationDataPreferencesFactory(this.provideContextProvider));
        this.provideFcmGnpRegistrationPreferencesHelperProvider = new GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory(this.provideFcmRegistrationDataPreferencesProvider);
        this.provideFetchOnlyGnpRegistrationPreferencesHelperProvider = new GnpRegistrationModule_Companion_ProvideFetchOnlyGnpRegistrationPreferencesHelperFactory(this.provideFetchOnlyRegistrationDataPreferencesProvider);
        this.sherlogHelperProvider = new SherlogHelper_Factory(this.provideContextProvider);
        // The capacity of 2 matches the two token providers added below.
        List serverTokenProviders = DaggerCollections.presizedList(2);
        List serverTokenCollectionProviders = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(CommonGnpHttpClientModule_Companion_ProvideGnpPhenotypeServerTokenFactory$InstanceHolder.INSTANCE, serverTokenProviders);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(ChimeCommonCoreModule_Companion_ProvideChimeAndroidPhenotypeServerTokenFactory$InstanceHolder.INSTANCE, serverTokenProviders);
        this.phenotypeServerTokensSetOfStringProvider = new SetFactory(serverTokenProviders, serverTokenCollectionProviders);
        this.phenotypeServerTokenHelperProvider = new PhenotypeServerTokenHelper_Factory(this.phenotypeServerTokensSetOfStringProvider);
        // This one is the JDK absent provider, not the Guava one. The HTTP client below therefore
        // receives an empty java.util.Optional instead of a Cronet engine.
        this.optionalOfLazyOfCronetEngineProvider = DaggerNSApplication_HiltComponents_SingletonC.ABSENT_JDK_OPTIONAL_PROVIDER;
        this.gnpHttpClientImplProvider = new GnpHttpClientImpl_Factory(this.provideContextProvider, this.optionalOfLazyOfCronetEngineProvider, this.provideGnpInternalBlockingExecutorProvider);
        // Scoped wrapper around an unscoped factory. Only this field hands out a shared client;
        // taking gnpHttpClientImplProvider directly builds a new client on every get().
        this.provideGnpHttpClientProvider = DoubleCheck.provider(this.gnpHttpClientImplProvider);
        this.provideLightweightScopeProvider = new GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory(this.provideLightweightContextProvider);
        this.commonGnpHttpClientProvider = new CommonGnpHttpClient_Factory(this.sherlogHelperProvider, this.phenotypeServerTokenHelperProvider, this.provideGnpHttpClientProvider, this.provideClientStreamzProvider, this.provideContextProvider, this.provideLightweightScopeProvider);
        this.provideGnpEnvironmentProvider = new GnpConfigModule_Companion_ProvideGnpEnvironmentFactory(this.provideGnpConfigProvider, this.provideContextProvider);
        this.provideGnpServerUrlProvider = new GnpConfigModule_Companion_ProvideGnpServerUrlFactory(this.provideGnpEnvironmentProvider, this.provideGnpConfigProvider);
        this.provideSigningCertificateFingerprintProvider = new GnpRpcModule_ProvideSigningCertificateFingerprintFactory(this.provideContextProvider);
        // Copy of the absent provider assigned above, so the API client gets an empty Guava
        // Optional here.
        this.optionalOfFitbitAuthDataProvider = this.optionalOfGnpEncryptionManagerProvider;
        this.gnpChimeApiClientImplProvider = new GnpChimeApiClientImpl_Factory(this.commonGnpHttpClientProvider, this.provideGnpConfigProvider, this.provideGnpServerUrlProvider, this.provideGnpGoogleAuthUtilProvider, this.provideContextProvider, this.provideSigningCertificateFingerprintProvider, this.provideBlockingContextProvider, this.provideLightweightScopeProvider, this.optionalOfFitbitAuthDataProvider);
        // Same pattern: this scoped field shares one API client, while the impl factory it wraps
        // builds a new one on each call.
        this.provideGnpChimeApiClientProvider = DoubleCheck.provider(this.gnpChimeApiClientImplProvider);
        this.clientStreamzProvider = DoubleCheck.provider(new ClientStreamzModule_ClientStreamzFactory(this.provideContextProvider));
        this.gnpRegistrationEventsListenerProvider = new GnpRegistrationEventsListener_Factory(this.clientStreamzProvider);
        // One shared listener. The optional on the next lines wraps this scoped provider, not the
        // bare factory.
        this.provideGnpRegistrationEventsListenerProvider = DoubleCheck.provider(this.gnpRegistrationEventsListenerProvider);
        this.optionalOfGnpRegistrationEventsListenerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.provideGnpRegistrationEventsListenerProvider);
        this.chimeTaskSchedulerUtilProvider = new ChimeTaskSchedulerUtil_Factory(this.provideGnpConfigProvider);
        this.chimeTaskSchedulerApiImplProvider = DoubleCheck.provider(new ChimeTaskSchedulerApiImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.chimeTaskSchedulerUtilProvider));
        this.provideGnpWorkerClassProvider = DoubleCheck.provider(GnpWorkerModule_ProvideGnpWorkerClassFactory$InstanceHolder.INSTANCE);
        this.gnpJobSchedulingApiImplProvider = DoubleCheck.provider(new GnpJobSchedulingApiImpl_Factory(this.provideContextProvider, this.provideLightweightContextProvider, this.provideGnpWorkerClassProvider, this.provideClientStreamzProvider));
        this.chimeTaskDataStorageImplProvider = DoubleCheck.provider(new ChimeTaskDataStorageImpl_Factory(this.provideContextProvider));
        this.optionalOfDevicePayloadProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.chimeDevicePayloadProvider);
        this.selectionTokensHelperImplProvider = DoubleCheck.provider(new SelectionTokensHelperImpl_Factory(this.optionalOfDevicePayloadProvider, this.provideGnpConfigProvider, this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider));
        this.targetCreatorHelperImplProvider = DoubleCheck.provider(new TargetCreatorHelperImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.firebaseManagerImplProvider, this.selectionTokensHelperImplProvider));
        this.batchUpdateThreadStateRequestBuilderProvider = DoubleCheck.provider(new BatchUpdateThreadStateRequestBuilder_Factory(this.provideGnpConfigProvider, this.targetCreatorHelperImplProvider));
        this.providePseudonymousIdHelperProvider = new PseudonymousModule_ProvidePseudonymousIdHelperFactory(this.provideContextProvider);
        this.optionalOfPseudonymousIdHelperProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.providePseudonymousIdHelperProvider);
        this.optionalOfYouTubeVisitorDataProvider = this.optionalOfFitbitAuthDataProvider;
        // The same absent provider goes in as the eighth and the tenth argument, so both of those
        // optional inputs are empty.
        this.httpRpcExecutorProvider = new HttpRpcExecutor_Factory(this.provideContextProvider, this.provideGnpGoogleAuthUtilProvider, this.provideGnpConfigProvider, this.provideGnpServerUrlProvider, this.commonGnpHttpClientProvider, this.provideClientStreamzProvider, this.optionalOfPseudonymousIdHelperProvider, this.optionalOfYouTubeVisitorDataProvider, this.provideSigningCertificateFingerprintProvider, this.optionalOfYouTubeVisitorDataProvider, this.provideBlockingContextProvider, this.provideBackgroundContextProvider);
        this.chimeRpcApiImplProvider = DoubleCheck.provider(new ChimeRpcApiImpl_Factory(this.httpRpcExecutorProvider));
        this.notificationChannelHelperImplProvider = new NotificationChannelHelperImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider);
        // Shares one channel helper; the impl factory above it is unscoped.
        this.bindNotificationChannelHelperProvider = DoubleCheck.provider(this.notificationChannelHelperImplProvider);
        this.optionalOfRenderDeviceStateHelperProvider = this.optionalOfYouTubeVisitorDataProvider;
        this.interruptionFilterStateImplProvider = DoubleCheck.provider(new InterruptionFilterStateImpl_Factory(this.provideContextProvider));
        this.renderContextHelperImplProvider = DoubleCheck.provider(new RenderContextHelperImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.optionalOfDevicePayloadProvider, this.bindNotificationChannelHelperProvider, this.optionalOfRenderDeviceStateHelperProvider, this.capabilitiesProvider, this.interruptionFilterStateImplProvider, this.gnpFcmTargetOptionalOfGnpRegistrationDataProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider));
        this.fetchLatestThreadsRequestBuilderProvider = DoubleCheck.provider(new FetchLatestThreadsRequestBuilder_Factory(this.provideGnpConfigProvider, this.renderContextHelperImplProvider, this.targetCreatorHelperImplProvider));
        this.fetchThreadsByIdRequestBuilderProvider = DoubleCheck.provider(new FetchThreadsByIdRequestBuilder_Factory(this.provideGnpConfigProvider, this.renderContextHelperImplProvider, this.targetCreatorHelperImplProvider));
        this.fetchUpdatedThreadsRequestBuilderProvider = DoubleCheck.provider(new FetchUpdatedThreadsRequestBuilder_Factory(this.provideGnpConfigProvider, this.renderContextHelperImplProvider, this.targetCreatorHelperImplProvider));
        this.fetchUserPreferencesRequestBuilderProvider = DoubleCheck.provider(new FetchUserPreferencesRequestBuilder_Factory(this.provideGnpConfigProvider, this.targetCreatorHelperImplProvider));
        this.removeTargetRequestBuilderProvider = DoubleCheck.provider(new RemoveTargetRequestBuilder_Factory(this.provideGnpConfigProvider, this.firebaseManagerImplProvider, this.targetCreatorHelperImplProvider));
        this.setUserPreferenceRequestBuilderProvider = DoubleCheck.provider(new SetUserPreferenceRequestBuilder_Factory(this.provideGnpConfigProvider, this.targetCreatorHelperImplProvider));
        this.gnpClearcutLoggerFactoryImplProvider = DoubleCheck.provider(new GnpClearcutLoggerFactoryImpl_Factory(this.provideContextProvider));
        this.gnpExecutorApiImplProvider = DoubleCheck.provider(new GnpExecutorApiImpl_Factory(this.provideContextProvider, this.provideGnpInternalBlockingExecutorProvider, this.bindInternalBackgroundScheduledExecutorProvider));
        // The random source is built from the clock. clockProvider is not assigned in this body,
        // so it must be set before this line.
        this.provideRandomProvider = DoubleCheck.provider(new GnpRandomModule_ProvideRandomFactory(this.clockProvider));
        this.chimeClearcutLoggerImplProvider = DoubleCheck.provider(new ChimeClearcutLoggerImpl_Factory(this.provideContextProvider, this.provideGnpConfigProvider, this.provideGnpEnvironmentProvider, this.clockProvider, this.targetCreatorHelperImplProvider, this.renderContextHelperImplProvider, this.gnpClearcutLoggerFactoryImplProvider, this.bindNotificationChannelHelperProvider, this.gnpExecutorApiImplProvider, this.provideRandomProvider));
        this.storeTargetRequestBuilderProvider = DoubleCheck.provider(new StoreTargetRequestBuilder_Factory(this.provideGnpConfigProvider, this.firebaseManagerImplProvider, this.renderContextHelperImplProvider, this.targetCreatorHelperImplProvider, this.selectionTokensHelperImplProvider, this.chimeClearcutLoggerImplProvider, this.optionalOfRenderDeviceStateHelperProvider, this.provideContextProvider, this.provideClientStreamzProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider));
        this.countThreadsRequestBuilderProvider = new CountThreadsRequestBuilder_Factory(this.provideGnpConfigProvider, this.targetCreatorHelperImplProvider);
        this.updateAllThreadStatesRequestBuilderProvider = new UpdateAllThreadStatesRequestBuilder_Factory(this.provideGnpConfigProvider, this.targetCreatorHelperImplProvider);
        this.optionalOfFetchEncryptionHandlerProvider = this.optionalOfRenderDeviceStateHelperProvider;
        this.chimeRpcHelperImplProvider = new ChimeRpcHelperImpl_Factory(this.batchUpdateThreadStateRequestBuilderProvider, this.chimeRpcApiImplProvider, this.fetchLatestThreadsRequestBuilderProvider, this.fetchThreadsByIdRequestBuilderProvider, this.fetchUpdatedThreadsRequestBuilderProvider, this.fetchUserPreferencesRequestBuilderProvider, this.removeTargetRequestBuilderProvider, this.setUserPreferenceRequestBuilderProvider, this.storeTargetRequestBuilderProvider, this.countThreadsRequestBuilderProvider, this.updateAllThreadStatesRequestBuilderProvider, this.chimeClearcutLoggerImplProvider, this.optionalOfFetchEncryptionHandlerProvider);
        // Shares one RPC helper. chimeRpcHelperImplProvider, with its thirteen inputs, would build
        // a new helper on each get().
        this.bindChimeRpcApiProvider = DoubleCheck.provider(this.chimeRpcHelperImplProvider);
        this.optionalOfNotificationCallbacksKeyResolverProvider = this.optionalOfFetchEncryptionHandlerProvider;
        this.experimentalFeatureUtilsProvider = DoubleCheck.provider(new ExperimentalFeatureUtils_Factory(this.experimentsUtilProvider, this.configUtilImplProvider, this.preferencesImplProvider, this.defaultCompileTimeExperimentsProvider));
        // The resources cache is scoped. The resources factory on the next line is not, so each
        // get() of resources builds a new object around the one shared cache.
        this.getResourcesCacheProvider = DoubleCheck.provider(MainGNewsModule_GetResourcesCacheFactory$InstanceHolder.INSTANCE);
        this.getResourcesProvider = new MainGNewsModule_GetResourcesFactory(this.experimentalFeatureUtilsProvider, this.getResourcesCacheProvider, this.preferencesImplProvider, this.getApplicationContextProvider);
        this.chimeNotificationCustomizerProvider = DoubleCheck.provider(new ChimeNotificationCustomizer_Factory(this.getResourcesProvider));
        this.optionalOfNotificationCustomizerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(this.chimeNotificationCustomizerProvider);
        // MapFactory.EMPTY hands the callback selector an empty map.
        this.callbackSelectorImplProvider = new CallbackSelectorImpl_Factory(this.optionalOfNotificationCallbacksKeyResolverProvider, this.optionalOfNotificationCustomizerProvider, MapFactory.EMPTY);
        this.provideBackgroundListeningExecutorServiceProvider = DoubleCheck.provider(MainGNewsModule_ProvideBackgroundListeningExecutorServiceFactory$InstanceHolder.INSTANCE);
        this.incognitoLogAuthOptionalOfLogAuthSpecProvider = this.optionalOfNotificationCallbacksKeyResolverProvider;
        this.provideEventAuthProvider = new GaiaDaggerModule_ProvideEventAuthProviderFactory(this.incognitoLogAuthOptionalOfLogAuthSpecProvider);
        // One individual event-auth provider and no collection providers, so the set has at most
        // one element.
        List eventAuthProviders = DaggerCollections.presizedList(1);
        List eventAuthCollectionProviders = DaggerCollections.presizedList(0);
        SetFactory$Builder.addProvider$ar$ds$5b96c13f_0(this.provideEventAuthProvider, eventAuthProviders);
        this.setOfEventAuthProvider = new SetFactory(eventAuthProviders, eventAuthCollectionProviders);
        this.optionalOfEventAuthOverrideProvider = this.incognitoLogAuthOptionalOfLogAuthSpecProvider;
        this.eventAuthProvider = new LoggerDaggerModule_EventAuthProviderFactory(this.provideBackgroundListeningExecutorServiceProvider, this.setOfEventAuthProvider, this.optionalOfEventAuthOverrideProvider);
        this.dotsClearcutEventDataProvider = DoubleCheck.provider(new DotsClearcutEventDataProvider_Factory(this.getApplicationContextProvider, this.configUtilImplProvider, this.preferencesImplProvider, this.experimentsUtilProvider, this.getServerUrisProvider, this.resourceConfigUtilImplProvider));
        this.provideIsolatedPrimitiveConfigProvider = new OneGoogleGilDaggerModule_ProvideIsolatedPrimitiveConfigFactory(this.provideContextProvider);
        // A one-entry map keyed by the string "onegoogle-android". MapFactory resolves the value
        // provider when the map itself is requested.
        AbstractMapFactory$Builder abstractMapFactory$Builder = new AbstractMapFactory$Builder(1);
        abstractMapFactory$Builder.put$ar$ds$86d34756_0("onegoogle-android", this.provideIsolatedPrimitiveConfigProvider);
        this.primitivesMapOfStringAndClearcutEventDataProvider = MapFactory$Builder.build$ar$objectUnboxing$5672daee_0(abstractMapFactory$Builder);
        // SingleCheck caches the first result without locking. Unlike DoubleCheck, it does not
        // lock, so concurrent first calls can each build a router; only the first one stored is
        // kept.
        this.provideMobileSpecClearcutRouterProvider = SingleCheck.provider(new NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory(this.dotsClearcutEventDataProvider, this.primitivesMapOfStringAndClearcutEventDataProvider));
        this.requireCheckboxOptionalOfBooleanProvider = this.optionalOfEventAuthOverrideProvider;
        this.requireCheckboxOptionalOfBooleanProvider2 = this.requireCheckboxOptionalOfBooleanProvider;
        // Both arguments are the same absent-optional provider.
        this.provideRequireCheckboxProvider = new RequireCheckboxDaggerModule_ProvideRequireCheckboxFactory(this.requireCheckboxOptionalOfBooleanProvider2, this.requireCheckboxOptionalOfBooleanProvider2);
        this.clearcutTransmitterImplProvider = DoubleCheck.provider(new ClearcutTransmitterImpl_Factory(this.provideContextProvider, this.provideRequireCheckboxProvider, this.provideBackgroundListeningExecutorServiceProvider));
        // The capacity of 8 matches the eight entries put below. The integer keys select the
        // handler; keep them distinct from one another.
        AbstractMapFactory$Builder abstractMapFactory$Builder2 = new AbstractMapFactory$Builder(8);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000050, OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000042, MainGNewsModule_ProvideDocDataMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000047, MainGNewsModule_ProvideGNewsVisualElementMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000013, NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000017, NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000028, NvlFormatBuilderDaggerModule_ProvideDedupeMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000043, NvlFormatBuilderDaggerModule_ProvideVisualElementLiteProtoMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder2.put$ar$ds$86d34756_0(200000076, NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory$InstanceHolder.INSTANCE);
        // MapProviderFactory yields a map of keys to Providers. Each metadata handler is therefore
        // created only when its entry is fetched, not when the map is.
        this.mapOfIntegerAndProviderOfClearcutMetadataHandlerOfVisualElementLiteProtoBuilderAndProvider = MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(abstractMapFactory$Builder2);
        this.metadataProcessorProvider = SingleCheck.provider(new NvlFormatBuilderDaggerModule_MetadataProcessorFactory(this.mapOfIntegerAndProviderOfClearcutMetadataHandlerOfVisualElementLiteProtoBuilderAndProvider));
        this.provideNvlGraftFormatBuilderProvider = new NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory(this.metadataProcessorProvider);
        this.enableStatelessLoggingOptionalOfBooleanProvider = this.requireCheckboxOptionalOfBooleanProvider2;
        this.bindGraftTransformerProvider = new NvlEventHandlersDaggerModule_BindGraftTransformerFactory(this.provideMobileSpecClearcutRouterProvider, this.clearcutTransmitterImplProvider, this.provideNvlGraftFormatBuilderProvider, this.enableStatelessLoggingOptionalOfBooleanProvider);
        this.enableAncestryOptionalOfBooleanProvider = this.enableStatelessLoggingOptionalOfBooleanProvider;
        // Capacity 2 for the two interaction handlers put below, again stored as Providers so they
        // are created lazily.
        AbstractMapFactory$Builder abstractMapFactory$Builder3 = new AbstractMapFactory$Builder(2);
        abstractMapFactory$Builder3.put$ar$ds$86d34756_0(100000012, OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory$InstanceHolder.INSTANCE);
        abstractMapFactory$Builder3.put$ar$ds$86d34756_0(100000015, MainGNewsModule_ProvideGNewsInteractionMetadataHandlerFactory$InstanceHolder.INSTANCE);
        this.mapOfIntegerAndProviderOfClearcutMetadataHandlerOfClientInteractionMetadataBuilderAndProvider = MapProviderFactory$Builder.build$ar$objectUnboxing$fcfcebe4_0(abstractMapFactory$Builder3);
        this.interactionMetadataProcessorProvider = SingleCheck.provider(new NvlFormatBuilderDaggerModule_InteractionMetadataProcessorFactory(this.mapOfIntegerAndProviderOfClearcutMetadataHandlerOfClientInteractionMetadataBuilderAndProvider));
        // The request metadata processor gets an empty map, so no request-level handlers are
        // registered.
        this.requestMetadataProcessorProvider = SingleCheck.provider(new NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory(MapFactory.EMPTY));
        this.provideNvlInteractionFormatBuilderProvider = new NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory(this.metadataProcessorProvider, this.interactionMetadataProcessorProvider, this.requestMetadataProcessorProvider);
        // The ancestry optional is passed in two argument positions, and both receive the same
        // absent provider.
        this.bindInteractionEventTransformerProvider = new NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory(this.provideMobileSpecClearcutRouterProvider, this.clearcutTransmitterImplProvider, this.enableAncestryOptionalOfBooleanProvider, this.provideNvlInteractionFormatBuilderProvider, this.enableAncestryOptionalOfBooleanProvider);
        this.getUriEventNotifierProvider = DoubleCheck.provider(MainGNewsModule_GetUriEventNotifierFactory$InstanceHolder.INSTANCE);
        this.getNSContentUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory(this.resourceConfigUtilImplProvider));
        this.databaseConstantsProvider = DoubleCheck.provider(new DatabaseConstants_Factory(this.getNSContentUrisProvider));
        this.getNSStoreUrisProvider = new MainGNewsModule_GetNSStoreUrisFactory(this.databaseConstantsProvider);
        this.getNSDefaultCookieManagerProvider = DoubleCheck.provider(MainGNewsModule_GetNSDefaultCookieManagerFactory$InstanceHolder.INSTANCE);
        // Placeholder for a dependency cycle. NSClientImpl needs authHelperImpl, which reaches
        // back to nSClientImplProvider through the push-message and GCM bindings. Consumers built
        // below get this placeholder; its delegate is set further down. DelegateFactory.get()
        // throws IllegalStateException until a delegate is set, and setting a delegate twice also
        // throws.
        this.nSClientImplProvider = new DelegateFactory();
        this.notificationChannelsProvider = DoubleCheck.provider(new NotificationChannels_Factory(this.provideContextProvider, this.configUtilImplProvider));
        this.nSGcmClientProvider = DoubleCheck.provider(new NSGcmClient_Factory(this.provideContextProvider, this.nSClientImplProvider, this.preferencesImplProvider, this.experimentsUtilProvider, this.getServerUrisProvider, this.notificationChannelsProvider, this.resourceConfigUtilImplProvider));
        // Placeholder for the push-message cycle. PushMessageActionDirector needs nSGcmInteractor
        // and pushMessageRouter, and both of those take this provider. The interactor, router and
        // auth helper built below hold the placeholder until the delegate is set.
        this.pushMessageActionDirectorProvider = new DelegateFactory();
        // SingleCheck here as well: a concurrent first get() may build more than one GcmUtil.
        this.gcmUtilProvider = SingleCheck.provider(new GcmUtil_Factory(this.preferencesImplProvider, this.getServerUrisProvider));
        this.nSGcmInteractorProvider = DoubleCheck.provider(new NSGcmInteractor_Factory(this.provideContextProvider, this.nSGcmClientProvider, this.preferencesImplProvider, this.pushMessageActionDirectorProvider, this.gcmUtilProvider));
        // Placeholder whose delegate is not set in this constructor. It is passed to the
        // notifications client and the card loaders below, so get() must not be reached on any of
        // them before the delegate is set.
        this.getMutationStoreProvider = new DelegateFactory();
        this.nSNotificationsClientProvider = DoubleCheck.provider(new NSNotificationsClient_Factory(this.nSClientImplProvider, this.getMutationStoreProvider, this.experimentsUtilProvider, this.getServerUrisProvider));
        this.nSNotificationsInteractorProvider = DoubleCheck.provider(new NSNotificationsInteractor_Factory(this.nSNotificationsClientProvider, this.notificationChannelsProvider));
        // Takes both the client and the director placeholders. get() on this provider fails until
        // both delegates are set, and both are set later in this constructor.
        this.pushMessageHandlerProviderImplProvider = new PushMessageRouter_PushMessageHandlerProviderImpl_Factory(this.nSClientImplProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.pushMessageActionDirectorProvider);
        // Copied into a local only to pass it on; the field keeps the same reference.
        Provider provider = this.pushMessageHandlerProviderImplProvider;
        this.pushMessageRouterProvider = SingleCheck.provider(new PushMessageRouter_Factory(this.getApplicationContextProvider, this.nSClientImplProvider, this.clientTimeUtilProvider, this.preferencesImplProvider, provider));
        // Cyclic bindings: the placeholder created above now gets its real provider.
        Provider provider2 = this.pushMessageActionDirectorProvider;
        // Setting this delegate closes the director cycle. The wrapped provider is a DoubleCheck,
        // so the interactor, router and auth helper that hold the placeholder all share one
        // director instance.
        DelegateFactory.setDelegateInternal((DelegateFactory) provider2, DoubleCheck.provider(new PushMessageActionDirector_Factory(this.clientStreamzProvider, this.nSGcmInteractorProvider, this.nSNotificationsInteractorProvider, this.pushMessageRouterProvider, this.preferencesImplProvider, this.getApplicationContextProvider, this.gcmUtilProvider)));
        this.dotsSessionizerProvider = DoubleCheck.provider(new DotsSessionizer_Factory(this.clientStreamzProvider, this.preferencesImplProvider));
        // Placeholder that the registration scheduler below takes before the handler exists. The
        // same rule applies: no get() before its delegate is set.
        this.gnpRegistrationHandlerImplProvider = new DelegateFactory();
        this.disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider = this.enableAncestryOptionalOfBooleanProvider;
        this.gnpRegistrationSchedulerImplProvider = new GnpRegistrationSchedulerImpl_Factory(this.gnpRegistrationHandlerImplProvider, this.provideBackgroundContextProvider, this.provideFcmGnpRegistrationPreferencesHelperProvider, this.provideContextProvider, this.disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider, this.provideInappPushEnabledFlagProvider);
        this.gnpRegistrationApiImplProvider = new GnpRegistrationApiImpl_Factory(this.gnpAccountStorageProviderImplProvider, this.firebaseManagerImplProvider, this.gnpRegistrationSchedulerImplProvider, this.provideBackgroundContextProvider);
        this.provideGnpRegistrationApiFutureAdapterProvider = new GnpRegistrationApiModule_Companion_ProvideGnpRegistrationApiFutureAdapterFactory(this.gnpRegistrationApiImplProvider, this.provideLightweightScopeProvider);
        // WorkManager is obtained through SingleCheck, so racing first calls may each run the
        // factory.
        this.provideWorkManagerProvider = SingleCheck.provider(new ChimeModule_ProvideWorkManagerFactory(this.getApplicationContextProvider));
        this.chimeRegistrationInitiatorProvider = DoubleCheck.provider(new ChimeRegistrationInitiator_Factory(this.preferencesImplProvider, this.configUtilImplProvider, this.provideGnpRegistrationApiFutureAdapterProvider, this.provideWorkManagerProvider, this.nSNotificationsInteractorProvider));
        this.glanceNewsWidgetWorkerSchedulerProvider = DoubleCheck.provider(new GlanceNewsWidgetWorkerScheduler_Factory(this.getApplicationContextProvider));
        this.providesWidgetManagerProvider = new GlanceNewsWidgetModule_ProvidesWidgetManagerFactory(this.glanceNewsWidgetWorkerSchedulerProvider);
        // A java.util.Optional wrapper, unlike the Guava Optional wrappers used for the
        // notification bindings. The scheduler's parameter type decides which kind is required.
        this.optionalOfWidgetReceiverManagerProvider = new DaggerNSApplication_HiltComponents_SingletonC$PresentJdkOptionalInstanceProvider(this.providesWidgetManagerProvider);
        this.newsWidgetUpdateSchedulerProvider = DoubleCheck.provider(new NewsWidgetUpdateScheduler_Factory(this.getApplicationContextProvider, this.optionalOfWidgetReceiverManagerProvider));
        // The auth helper takes the director placeholder and the registration initiator.
        // NSClientImpl then needs this helper, which is why the client's delegate is set after
        // this line.
        this.authHelperImplProvider = DoubleCheck.provider(new AuthHelperImpl_Factory(this.latencyMonitorImplProvider, this.getApplicationContextProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.pushMessageActionDirectorProvider, this.dotsSessionizerProvider, this.nSNotificationsInteractorProvider, this.chimeRegistrationInitiatorProvider, this.newsWidgetUpdateSchedulerProvider));
        // Breaks the cycle between HttpModule and NetworkConnectionManager. HttpModule takes this
        // placeholder, and the manager it delegates to is built from HttpModule.
        this.networkConnectionManagerProvider = new DelegateFactory();
        this.mockNetworkClientFactoryImplProvider = DoubleCheck.provider(MockNetworkClientFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.httpModuleProvider = DoubleCheck.provider(new HttpModule_Factory(this.getApplicationContextProvider, this.getServerUrisProvider, this.getNSDefaultCookieManagerProvider, this.authHelperImplProvider, this.networkConnectionManagerProvider, this.resourceConfigUtilImplProvider, this.mockNetworkClientFactoryImplProvider));
        // Can only be set after httpModuleProvider exists, because the manager is built from it.
        // Both constructor arguments receive the same HttpModule provider.
        Provider provider3 = this.networkConnectionManagerProvider;
        DelegateFactory.setDelegateInternal((DelegateFactory) provider3, DoubleCheck.provider(new NetworkConnectionManager_Factory(this.httpModuleProvider, this.httpModuleProvider)));
        this.androidUtilProvider = DoubleCheck.provider(new AndroidUtil_Factory(this.getApplicationContextProvider));
        this.provideLocationProviderClientProvider = SingleCheck.provider(new MainGNewsModule_ProvideLocationProviderClientFactory(this.provideContextProvider));
        this.locationHelperImplProvider = DoubleCheck.provider(new LocationHelperImpl_Factory(this.provideContextProvider, this.provideLocationProviderClientProvider));
        this.provideLocationHelperProvider = DoubleCheck.provider(new MainGNewsModule_ProvideLocationHelperFactory(this.locationHelperImplProvider));
        this.nSConnectivityManagerProvider = DoubleCheck.provider(new NSConnectivityManager_Factory(this.provideContextProvider, this.preferencesImplProvider, this.systemClockWrapperProvider));
        this.zwiebackIdHelperProvider = DoubleCheck.provider(new ZwiebackIdHelper_Factory(this.getApplicationContextProvider));
        this.layoutUtilWrapperProvider = new DotsHeaderHelper_LayoutUtilWrapper_Factory(this.getApplicationContextProvider);
        this.getDotsHeaderHelperProvider = DoubleCheck.provider(new MainGNewsModule_GetDotsHeaderHelperFactory(this.getApplicationContextProvider, this.androidUtilProvider, this.provideLocationHelperProvider, this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.nSConnectivityManagerProvider, this.zwiebackIdHelperProvider, this.layoutUtilWrapperProvider, this.configUtilImplProvider));
        this.registerLocationVisibilityListenerProvider = new MainGNewsModule_RegisterLocationVisibilityListenerFactory(this.provideLocationHelperProvider);
        // Zero individual providers and one collection provider. The location-visibility binding
        // contributes a whole collection, whose elements are merged into the set when get() is
        // called.
        List visibilityListenerProviders = DaggerCollections.presizedList(0);
        List visibilityListenerCollectionProviders = DaggerCollections.presizedList(1);
        SetFactory$Builder.addCollectionProvider$ar$ds$af7edcc6_0(this.registerLocationVisibilityListenerProvider, visibilityListenerCollectionProviders);
        this.setOfVisibilityListenerProvider = new SetFactory(visibilityListenerProviders, visibilityListenerCollectionProviders);
        this.appVisibilityUtilProvider = DoubleCheck.provider(new AppVisibilityUtil_Factory(this.provideContextProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.dotsSessionizerProvider, this.resourceConfigUtilImplProvider, this.setOfVisibilityListenerProvider));
        this.errorToastsImplProvider = DoubleCheck.provider(new ErrorToastsImpl_Factory(this.appVisibilityUtilProvider, this.getApplicationContextProvider, this.preferencesImplProvider, this.nSConnectivityManagerProvider));
        this.marketInfoImplProvider = DoubleCheck.provider(new MarketInfoImpl_Factory(this.preferencesImplProvider));
        this.getUrisToTrackLastNetworkErrorOnAllowlistProvider = DoubleCheck.provider(new MainGNewsModule_GetUrisToTrackLastNetworkErrorOnAllowlistFactory(this.preferencesImplProvider));
        // Sets the delegate last because NSClientImpl needs providers created only just above,
        // such as the auth helper, error toasts and market info. Every earlier consumer, such as
        // the GCM client, notifications client and router, reaches the client only through the
        // placeholder.
        DelegateFactory.setDelegateInternal((DelegateFactory) this.nSClientImplProvider, DoubleCheck.provider(new NSClientImpl_Factory(this.getApplicationContextProvider, this.getServerUrisProvider, this.preferencesImplProvider, this.configUtilImplProvider, this.memoryUtilProvider, this.clientTimeUtilProvider, this.networkConnectionManagerProvider, this.getDotsHeaderHelperProvider, this.nSConnectivityManagerProvider, this.authHelperImplProvider, this.getBytePoolProvider, this.errorToastsImplProvider, this.marketInfoImplProvider, this.provideLocationHelperProvider, this.getUrisToTrackLastNetworkErrorOnAllowlistProvider, this.clientStreamzProvider)));
        this.cachePolicyImplProvider = DoubleCheck.provider(new CachePolicyImpl_Factory(this.preferencesImplProvider, this.clientTimeUtilProvider));
        this.getProtoStoreProvider = DoubleCheck.provider(new MainGNewsModule_GetProtoStoreFactory(this.getApplicationContextProvider, this.nSClientImplProvider, this.nSConnectivityManagerProvider, this.cachePolicyImplProvider, this.getServerUrisProvider, this.getBytePoolProvider, this.configUtilImplProvider, this.experimentsUtilProvider));
        this.diskCacheManagerProvider = DoubleCheck.provider(new DiskCacheManager_Factory(this.getApplicationContextProvider, this.preferencesImplProvider, this.getUriEventNotifierProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, this.getProtoStoreProvider, this.configUtilImplProvider));
        // Unscoped view over the scoped disk cache manager. Each get() asks the one manager again.
        this.getDiskCacheProvider = new MainGNewsModule_GetDiskCacheFactory(this.diskCacheManagerProvider);
        this.storeRequestKeyCreatorProvider = DoubleCheck.provider(new StoreRequestKeyCreator_Factory(this.getAccountNameManagerProvider, this.configUtilImplProvider, this.experimentsUtilProvider, this.getServerUrisProvider));
        this.storeCacheImplProvider = DoubleCheck.provider(new StoreCacheImpl_Factory(this.cacheTrimmerImplProvider, this.memoryUtilProvider, this.storeRequestKeyCreatorProvider));
        this.resourceLinkFactoryProvider = DoubleCheck.provider(new ResourceLinkFactory_Factory(this.resourceConfigUtilImplProvider, this.preferencesImplProvider));
        this.manifestBlobResolverProvider = DoubleCheck.provider(new ManifestBlobResolver_Factory(this.resourceLinkFactoryProvider));
        this.canonicalBlobResolverProvider = DoubleCheck.provider(new CanonicalBlobResolver_Factory(this.getServerUrisProvider, this.preferencesImplProvider, this.experimentsUtilProvider, this.resourceLinkFactoryProvider, this.resourceConfigUtilImplProvider));
        this.dataUsageStatsStoreProvider = DoubleCheck.provider(new DataUsageStatsStore_Factory(this.getApplicationContextProvider));
        this.getSystemHealthUtilProvider = DoubleCheck.provider(new MainGNewsModule_GetSystemHealthUtilFactory(this.provideContextProvider, this.resourceConfigUtilImplProvider, this.preferencesImplProvider, this.notificationChannelsProvider));
        // Built last in this section because it needs every store piece above: disk cache, store
        // cache, cache policy, both blob resolvers, the client placeholder and the data-usage
        // store.
        this.nSStoreImplProvider = DoubleCheck.provider(new NSStoreImpl_Factory(this.getDiskCacheProvider, this.storeCacheImplProvider, this.cachePolicyImplProvider, this.manifestBlobResolverProvider, this.canonicalBlobResolverProvider, this.nSClientImplProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, this.preferencesImplProvider, this.getUriEventNotifierProvider, this.systemClockWrapperProvider, this.clientTimeUtilProvider, this.getBytePoolProvider, this.configUtilImplProvider, this.nSConnectivityManagerProvider, this.dataUsageStatsStoreProvider, this.getSystemHealthUtilProvider, this.storeRequestKeyCreatorProvider));
        // The initialize10 through initialize29 calls run after every field above is assigned, so
        // they can pass any of them. Nothing above can take a field they assign, because those
        // factories were already built.
        initialize10$ar$ds();
        initialize11$ar$ds();
        initialize12$ar$ds();
        initialize13$ar$ds();
        initialize14$ar$ds();
        initialize15$ar$ds();
        initialize16$ar$ds();
        initialize17$ar$ds();
        initialize18$ar$ds();
        initialize19$ar$ds$b79a297e_0();
        initialize20$ar$ds$b5256ec2_0();
        initialize21$ar$ds();
        initialize22$ar$ds();
        initialize23$ar$ds();
        initialize24$ar$ds();
        initialize25$ar$ds();
        initialize26$ar$ds();
        initialize27$ar$ds();
        initialize28$ar$ds();
        initialize29$ar$ds();
        // Still the shared absent Guava provider, reached through the chain of copies. The
        // blocking executor therefore sees an empty crash-on-exception option.
        this.crashOnExecutorExceptionOptionalOfBooleanProvider = this.disableFetchOnlyTokenRegistrationOptionalOfBooleanProvider;
        // Needs internalBlockingListeningScheduledExecutorServiceProvider and
        // executorDecoratorProvider, which are not assigned in this body and must already be set.
        this.blockingListeningScheduledExecutorServiceProvider = DoubleCheck.provider(new AndroidExecutorDecorationModule_BlockingListeningScheduledExecutorServiceFactory(this.internalBlockingListeningScheduledExecutorServiceProvider, this.crashOnExecutorExceptionOptionalOfBooleanProvider, this.executorDecoratorProvider));
        this.provideGoogleAuthUtilWrapperProvider = DoubleCheck.provider(new GoogleAuthUtilWrapperDaggerModule_ProvideGoogleAuthUtilWrapperFactory(this.provideContextProvider));
        // Built with new rather than a shared InstanceHolder, but the DoubleCheck still gives one
        // instance per component.
        this.provideBackgroundProvider = DoubleCheck.provider(new ManagedPrioritiesModule_ProvideBackgroundFactory());
        // Also the shared absent provider, so the thread-count factory gets an empty override.
        this.backgroundExecutorThreadCountOverrideOptionalOfIntegerProvider = this.crashOnExecutorExceptionOptionalOfBooleanProvider;
        this.provideBackgroundThreadCountProvider = new AndroidExecutorsModule_ProvideBackgroundThreadCountFactory(this.backgroundExecutorThreadCountOverrideOptionalOfIntegerProvider);
        // The pool-listener override is empty for the same reason.
        this.backgroundThreadPoolListenerOverrideOptionalOfThreadPoolListenerProvider = this.backgroundExecutorThreadCountOverrideOptionalOfIntegerProvider;
        this.provideBackgroundThreadPoolListenerProvider = new AndroidExecutorsModule_ProvideBackgroundThreadPoolListenerFactory(this.backgroundThreadPoolListenerOverrideOptionalOfThreadPoolListenerProvider);
        // The stats-flag optional is empty for the same reason.
        this.threadPoolStatsFlagOptionalOfBooleanProvider = this.backgroundThreadPoolListenerOverrideOptionalOfThreadPoolListenerProvider;
        this.threadPoolStatsTrackerManagerProvider = DoubleCheck.provider(new ThreadPoolStatsTrackerManager_Factory(this.provideSchedulerProvider));
        // Takes providerSchedulerProvider, threadMonitoringProvider and the thread-monitoring
        // configuration, none of which is assigned in this body. The empty thread-count override
        // and pool-listener override reach this pool through the two factories above.
        this.provideBackgroundListeningScheduledExecutorServiceProvider = DoubleCheck.provider(new AndroidExecutorsModule_ProvideBackgroundListeningScheduledExecutorServiceFactory(this.provideBackgroundProvider, this.provideSchedulerProvider, this.provideBackgroundThreadCountProvider, this.provideBackgroundThreadPoolListenerProvider, this.threadMonitoringProvider, this.optionalOfExecutorCallbacksForMigrationProvider, this.threadPoolStatsFlagOptionalOfBooleanProvider, this.threadPoolStatsTrackerManagerProvider, this.provideThreadMonitoringConfigurationProvider));
        // The restricted-executor replacement is empty here and is passed to both the internal and
        // the decorated background executor.
        this.restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider2 = this.threadPoolStatsFlagOptionalOfBooleanProvider;
        // Layering order: raw pool, then the delegation step with the empty replacement, then the
        // decoration on the next line. Each layer takes the one before it, so they must be built
        // in this order.
        this.internalBackgroundListeningScheduledExecutorServiceProvider = new AndroidExecutorDelegationModule_InternalBackgroundListeningScheduledExecutorServiceFactory(this.provideBackgroundListeningScheduledExecutorServiceProvider, this.restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider2);
        this.backgroundListeningScheduledExecutorServiceProvider = DoubleCheck.provider(new AndroidExecutorDecorationModule_BackgroundListeningScheduledExecutorServiceFactory(this.internalBackgroundListeningScheduledExecutorServiceProvider, this.restrictedExecutorReplacementOptionalOfListeningScheduledExecutorServiceProvider2, this.executorDecoratorProvider));
        this.searchIntentBuilderFactoryImplProvider = DoubleCheck.provider(SearchIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.weatherUtilProvider = DoubleCheck.provider(new WeatherUtil_Factory(this.preferencesImplProvider, this.customTabsUriLauncherProvider));
        this.pauseTimeRecorderProvider = DoubleCheck.provider(PauseTimeRecorder_Factory$InstanceHolder.INSTANCE);
        this.flagPreferencesBuilderProvider = DoubleCheck.provider(FlagPreferencesBuilder_Factory$InstanceHolder.INSTANCE);
        this.uiThrottlerManagerProvider = DoubleCheck.provider(new UiThrottlerManager_Factory(this.provideVisitPromptThrottlerProvider, this.provideUserEducationThrottlerProvider));
        this.revampCardCreatorProvider = new RevampCardCreator_Factory(this.provideNodeTreeProcessorProvider);
        this.defaultArticleListLoaderProvider = new DefaultArticleListLoader_Factory(this.getMutationStoreProvider, this.revampCardCreatorProvider, this.getServerUrisProvider, this.preferencesImplProvider, this.provideNodeTreeProcessorProvider, this.continuationRequestHelperProvider, this.garamondTypefaceStoreImplProvider, this.provideContextProvider);
        // Must be assigned before the sectioned loader below, which takes this factory provider as
        // its last input.
        this.defaultArticleListLoaderFactoryProvider = DefaultArticleListLoaderFactory_Impl.createFactoryProvider(this.defaultArticleListLoaderProvider);
        this.accountCallbacksImplProvider = DoubleCheck.provider(new AccountCallbacksImpl_Factory(this.preferencesImplProvider, this.contentEditionAccountStateImplProvider));
        this.badContentReporterProvider = DoubleCheck.provider(new BadContentReporter_Factory(this.getServerUrisProvider, this.nSClientImplProvider, this.preferencesImplProvider));
        this.defaultSuggestItemListLoaderProvider = new DefaultSuggestItemListLoader_Factory(this.getMutationStoreProvider, this.getServerUrisProvider, this.preferencesImplProvider, this.provideNodeTreeProcessorProvider);
        // The factory object is created here, once, and shared for the component's lifetime. Its
        // loader provider is unscoped, so each loader it obtains is new. InstanceFactory rejects a
        // null instance.
        this.defaultSuggestItemListLoaderFactoryProvider = InstanceFactory.create(new DefaultSuggestItemListLoaderFactory_Impl(this.defaultSuggestItemListLoaderProvider));
        this.defaultFacetSelectorLoaderProvider = new DefaultFacetSelectorLoader_Factory(this.getMutationStoreProvider, this.getServerUrisProvider, this.preferencesImplProvider, this.provideNodeTreeProcessorProvider);
        this.defaultFacetSelectorLoaderFactoryProvider = InstanceFactory.create(new DefaultFacetSelectorLoaderFactory_Impl(this.defaultFacetSelectorLoaderProvider));
        this.snackbarCallbacksImplProvider = DoubleCheck.provider(SnackbarCallbacksImpl_Factory$InstanceHolder.INSTANCE);
        this.denylistCallbacksImplProvider = DoubleCheck.provider(new DenylistCallbacksImpl_Factory(this.denylistActionUtilImplProvider, this.providesGlobalDenylistStateProvider, this.getResourcesProvider, this.snackbarCallbacksImplProvider));
        this.deviceInfoCallbacksImplProvider = new DeviceInfoCallbacksImpl_Factory(this.nSConnectivityManagerProvider);
        this.typefaceCallbacksImplProvider = DoubleCheck.provider(new TypefaceCallbacksImpl_Factory(this.garamondTypefaceStoreImplProvider, this.provideContextProvider));
        // The full-coverage executor comes straight from its InstanceHolder without a DoubleCheck,
        // so this binding adds no caching of its own.
        this.followingCallbacksImplProvider = new FollowingCallbacksImpl_Factory(this.followingUtilImplProvider, this.preferencesImplProvider, this.editionUtilProvider, this.provideClientLinkUtilBridgeProvider, FullCoverageModule_ProvideExecutorFactory$InstanceHolder.INSTANCE, this.providesGlobalFollowingStateProvider, this.provideContextProvider, this.snackbarCallbacksImplProvider, this.experimentalFeatureUtilsProvider, this.homeIntentBuilderFactoryProvider, this.configUtilImplProvider);
        this.defaultFollowingCallbacksFactoryProvider = InstanceFactory.create(new DefaultFollowingCallbacksFactory_Impl(this.followingCallbacksImplProvider));
        // Unscoped; every get() builds a new bookmark-callbacks object, while the factory wrapping
        // it below is a single shared instance.
        this.bookmarkCallbacksImplProvider = new BookmarkCallbacksImpl_Factory(this.provideBookmarksUtilBridgeProvider, this.preferencesImplProvider);
        this.defaultBookmarkCallbacksFactoryProvider = InstanceFactory.create(new DefaultBookmarkCallbacksFactory_Impl(this.bookmarkCallbacksImplProvider));
        // Reads defaultArticleListLoaderFactoryProvider, which was assigned above; moving this
        // line earlier would hand it null.
        this.defaultSectionedArticleListLoaderProvider = new DefaultSectionedArticleListLoader_Factory(this.getMutationStoreProvider, this.getServerUrisProvider, this.preferencesImplProvider, this.provideNodeTreeProcessorProvider, this.defaultArticleListLoaderFactoryProvider);
        this.defaultSectionedArticleListLoaderFactoryProvider = DefaultSectionedArticleListLoaderFactory_Impl.createFactoryProvider(this.defaultSectionedArticleListLoaderProvider);
    }
}
