/*
 * Builds and holds the app-wide object graph. The constructor wires one provider per dependency,
 * starting from the ApplicationContextModule, and most getters return what their provider yields.
 * Most providers are wrapped in DoubleCheck, so each object is created on its first get() and then
 * shared by every later caller, including activity components made through
 * activityComponentBuilder. Four dependency cycles are broken with DelegateFactory placeholders,
 * which the constructor binds before it returns, so the order of the constructor's assignments
 * matters. A few getters build fresh objects on every call instead of reading a provider.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.analytics.impl.TikTokModule_ProvideAnalyticsLoggerFactory;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitEventHandler;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLoggerImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.TikTokModule_ProvideEventHandlersFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.PopulousDataLayerFactory;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$Builder;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.BinderDependencyLocator;
import com.google.android.libraries.social.populous.dependencies.DependencyLocator;
import com.google.apps.dots.android.modules.amp.store.AmpHtmlStore;
import com.google.apps.dots.android.modules.amp.store.AmpHtmlStore_Factory;
import com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore;
import com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore_Factory;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactoryImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactoryImpl_Factory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil_Factory;
import com.google.apps.dots.android.modules.app.NSApplicationInstance;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateHelperBridge;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper_Factory;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.card.article.media.MediaCardArticleItemBridge;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionBridge;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory;
import com.google.apps.dots.android.modules.debug.DebugListenerDelegateImpl;
import com.google.apps.dots.android.modules.debug.DebugListenerDelegateImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils_Factory;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil_Factory;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl_Factory;
import com.google.apps.dots.android.modules.icon.AppShortcutManager;
import com.google.apps.dots.android.modules.icon.AppShortcutManager_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.media.audio.model.AudioContentIntentFactory;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore_Factory;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil_Factory;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl_Factory;
import com.google.apps.dots.android.modules.media.bitmap.impl.BitmapDecoderImpl;
import com.google.apps.dots.android.modules.media.bitmap.impl.BitmapDecoderImpl_Factory;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore_Factory;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil_Factory;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper_Factory;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsLauncher;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsLauncher_Factory;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.NotificationChannels_Factory;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper_Factory;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl_Factory;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.Contract_Factory;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.provider.DatabaseConstants_Factory;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.modules.provider.WebDataProvidelet;
import com.google.apps.dots.android.modules.provider.impl.NSContentInputStreamProviderFactoryImpl;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator_Factory;
import com.google.apps.dots.android.newsstand.server.FifeQualityBuckets;
import com.google.apps.dots.android.modules.server.FifeQualityBuckets_Factory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper_Factory;
import com.google.apps.dots.android.modules.share.ShareBridge;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver_Factory;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore_Factory;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormStore_Factory;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore_Factory;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.PostStore_Factory;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore_Factory;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.cache.WeatherStore_Factory;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.store.http.NSClientImpl;
import com.google.apps.dots.android.modules.store.http.NSClientImpl_Factory;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient_Pool_Factory;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager_Factory;
import com.google.apps.dots.android.modules.store.http.impl.HttpModule;
import com.google.apps.dots.android.modules.store.http.impl.NSCookiePolicy;
import com.google.apps.dots.android.modules.store.http.impl.NSCookiePolicy_Factory;
import com.google.apps.dots.android.modules.store.http.mock.impl.MockNetworkClientFactoryImpl;
import com.google.apps.dots.android.modules.store.http.mock.impl.MockNetworkClientFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl_Factory;
import com.google.apps.dots.android.modules.store.impl.StoreRequestFactoryImpl;
import com.google.apps.dots.android.modules.store.impl.StoreRequestFactoryImpl_Factory;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.ClientTimeUtil_Factory;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore_Factory;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper_Factory;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.system.impl.LocationHelperImpl;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmerImpl;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmerImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming_Factory;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.modules.util.storage.StorageHelper_Factory;
import com.google.apps.dots.android.modules.util.uri.UriWhitelist;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.video.common.CardArticleItemVideoHelperBridge;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer_Factory;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil_Factory;
import com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl;
import com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl_Factory;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.widgets.xuikit.XUiKitBridge;
import com.google.apps.dots.android.newsstand.audio.AudioContentIntentFactoryImpl;
import com.google.apps.dots.android.newsstand.audio.AudioContentIntentFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.auth.AuthHelperImpl;
import com.google.apps.dots.android.newsstand.auth.AuthHelperImpl_Factory;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller$ActionMessageProviderImpl;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller_ActionMessageProviderImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.card.actions.BaseActionBuilderImpl;
import com.google.apps.dots.android.newsstand.card.actions.BaseActionBuilderImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager_Factory;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.gcm.ConfigSyncHelperImpl;
import com.google.apps.dots.android.newsstand.gcm.ConfigSyncHelperImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl_Factory;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdLoaderImpl;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdLoaderImpl_Factory;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderFactoryImpl;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderFactoryImpl;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.UriDispatcherImpl;
import com.google.apps.dots.android.newsstand.navigation.UriDispatcherImpl_Factory;
import com.google.apps.dots.android.newsstand.provider.WebDataProvideletImpl;
import com.google.apps.dots.android.newsstand.provider.WebDataProvideletImpl_Factory;
import com.google.apps.dots.android.newsstand.readnow.HomeTabBridgeImpl;
import com.google.apps.dots.android.newsstand.readnow.HomeTabBridgeImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl_Factory;
import com.google.apps.dots.android.newsstand.service.BriefingServiceHelperImpl;
import com.google.apps.dots.android.newsstand.service.BriefingServiceHelperImpl_Factory;
import com.google.apps.dots.android.newsstand.store.CanonicalBlobResolver;
import com.google.apps.dots.android.newsstand.store.CanonicalBlobResolver_Factory;
import com.google.apps.dots.android.newsstand.store.NSStoreImpl;
import com.google.apps.dots.android.newsstand.store.NSStoreImpl_Factory;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.MagazineUtilImpl;
import com.google.apps.dots.android.newsstand.util.MagazineUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl;
import com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl_Factory$InstanceHolder;
import com.google.apps.tiktok.inject.account.TikTokSingletonAccountComponentManager;
import com.google.apps.tiktok.inject.account.TikTokSingletonAccountComponentManager_Factory;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements the getters declared by Sting_ApplicationComponent. Every provider field is final and
 * assigned once in the constructor, so the wiring is fixed for the component's lifetime. The
 * objects behind the scoped providers appear only when first asked for.
 */
public final class DaggerSting_ApplicationComponent extends Sting_ApplicationComponent {
    /**
     * Shared provider that yields the same Absent instance, Guava's empty Optional, on every
     * get(). InstanceFactory just returns the object it was created with, so get() does no work
     * and takes no lock. Being static, it is one object for the whole process rather than one per
     * component.
     */
    public static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER = InstanceFactory.create(Absent.INSTANCE);
    /**
     * Kept in addition to provideContextProvider because getPeopleKitFullPickerBuilder passes this
     * module straight to ApplicationContextModule_ProvideContextFactory.provideContext instead of
     * using a provider.
     */
    private final ApplicationContextModule applicationContextModule;
    private final Provider<Context> provideContextProvider;
    /**
     * Not wrapped in DoubleCheck, so every get() runs the event-handler factory again rather than
     * returning a stored set. Of the providers wired here, only the analytics logger takes it.
     */
    private final Provider<Set<EventHandler>> provideEventHandlersProvider;
    private final Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;
    private final Provider<Application> provideApplicationProvider;
    private final Provider<NSApplicationInstance> getAppInstanceProvider;
    /**
     * Application context derived from the Application provider. It is separate from
     * provideContextProvider, which comes from the module, and most factories in the constructor
     * take this one.
     */
    private final Provider<Context> getApplicationContextProvider;
    private final Provider<VideoPlayer> videoPlayerProvider;
    private final Provider<AndroidUtil> getAndroidUtilProvider;
    private final Provider<PrefStore> getPrefStoreProvider;
    private final Provider<AccountManagerDelegate> getAccountManagerDelegateProvider;
    /**
     * Declared with the implementation type, but it holds a DelegateFactory placeholder until the
     * constructor calls setDelegate on it. After that, get() returns the single PreferencesImpl. A
     * get() before the binding would fail, which is one reason the constructor itself never calls
     * get().
     */
    private final Provider<PreferencesImpl> preferencesImplProvider;
    private final Provider<AccountNameManager> getAccountNameManagerProvider;
    private final Provider<AuthHelperImpl> authHelperImplProvider;
    private final Provider<MagazineUtilImpl> magazineUtilImplProvider;
    private final Provider<StartupTiming> startupTimingProvider;
    private final Provider<NSConnectivityManager> getNSConnectivityManagerProvider;
    private final Provider<MemoryUtil> getMemoryUtilProvider;
    private final Provider<ServerUris> getServerUrisProvider;
    /**
     * Also a DelegateFactory placeholder. It is bound in the middle of the constructor, once
     * ExperimentsUtil, LatencyMonitorImpl and the other ConfigUtilImpl inputs have providers.
     */
    private final Provider<ConfigUtilImpl> configUtilImplProvider;
    private final Provider<ExperimentsUtil> experimentsUtilProvider;
    private final Provider<LatencyMonitorImpl> latencyMonitorImplProvider;
    private final Provider<CacheTrimmerImpl> cacheTrimmerImplProvider;
    private final Provider<BytePool> getBytePoolProvider;
    private final Provider<AppShortcutManager> appShortcutManagerProvider;
    private final Provider<ClientTimeUtil> clientTimeUtilProvider;
    private final Provider<ConfigSyncHelperImpl> configSyncHelperImplProvider;
    private final Provider<ImpairmentMitigationHelper> impairmentMitigationHelperProvider;
    private final Provider<A2ContentIds> getA2ContentIdsProvider;
    private final Provider<A2Elements> getA2ElementsProvider;
    private final Provider<A2Sessionizer> a2SessionizerProvider;
    /**
     * DelegateFactory placeholder, needed because A2TaggingUtil and A2ContextFactoryImpl each take
     * the other's provider.
     */
    private final Provider<A2ContextFactoryImpl> a2ContextFactoryImplProvider;
    private final Provider<A2TaggingUtil> a2TaggingUtilProvider;
    /**
     * Unscoped, so the session-info factory runs on every get() instead of a result being kept
     * here.
     */
    private final Provider<PlayNewsstand$SessionInfo> getSessionInfoProvider;
    private final Provider<ResourceConfigUtilImpl> resourceConfigUtilImplProvider;
    private final Provider<StoreRequestFactoryImpl> storeRequestFactoryImplProvider;
    private final Provider<SnackbarUtil> snackbarUtilProvider;
    private final Provider<ClientLinkOnClickListenerProvider> getClientLinkOnClickListenerProvider;
    private final Provider<StoreCacheImpl> getStoreCacheProvider;
    private final Provider<StorageHelper> storageHelperProvider;
    private final Provider<UriEventNotifier> getUriEventNotifierProvider;
    /**
     * A second UriEventNotifier with its own DoubleCheck provider, separate from
     * getUriEventNotifierProvider although the type is the same. NSClientImpl is wired to this
     * one. The disk cache manager, NSStoreImpl and the mutation store are wired to the other.
     */
    private final Provider<UriEventNotifier> getClientUriEventNotifierProvider;
    private final Provider<CachePolicyImpl> cachePolicyImplProvider;
    private final Provider<ResourceLinkFactory> getResourceLinkFactoryProvider;
    private final Provider<CanonicalBlobResolver> canonicalBlobResolverProvider;
    private final Provider<ManifestBlobResolver> manifestBlobResolverProvider;
    private final Provider<NSContentUris> getNSContentUrisProvider;
    private final Provider<DatabaseConstants> databaseConstantsProvider;
    private final Provider<DatabaseConstants$NSStoreUris> getNSStoreUrisProvider;
    private final Provider<NSDefaultCookieManager> getNSDefaultCookieManagerProvider;
    /**
     * DelegateFactory placeholder for the NetworkConnectionManager and HttpModule pair, which
     * depend on each other.
     */
    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
    private final Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryImplProvider;
    private final Provider<HttpModule> getHttpModuleProvider;
    private final Provider<LocationHelperImpl> getLocationHelperProvider;
    private final Provider<ZwiebackIdHelper> zwiebackIdHelperProvider;
    private final Provider<DotsHeaderHelper> getDotsHeaderHelperProvider;
    private final Provider<ErrorToastsImpl> errorToastsImplProvider;
    private final Provider<MarketInfo> getMarketInfoProvider;
    private final Provider<Set<String>> getUrisToTrackLastNetworkErrorOnWhitelistProvider;
    private final Provider<NSClientImpl> nSClientImplProvider;
    private final Provider<ProtoStore> getProtoStoreProvider;
    private final Provider<DiskCacheManager> diskCacheManagerProvider;
    private final Provider<ExperimentalFeatureUtils> experimentalFeatureUtilsProvider;
    private final Provider<DiskCache> getDiskCacheProvider;
    private final Provider<NSStoreImpl> nSStoreImplProvider;
    private final Provider<MutationStoreShim> getMutationStoreProvider;
    private final Provider<EditionIntentBuilderFactoryImpl> editionIntentBuilderFactoryImplProvider;
    private final Provider<RefreshUtil> refreshUtilProvider;
    private final Provider<PostStore> postStoreProvider;
    private final Provider<HelpFeedbackUtilImpl> helpFeedbackUtilImplProvider;
    private final Provider<DaynightUtil> daynightUtilProvider;
    private final Provider<CachingBitmapPool> getCachingBitmapPoolProvider;
    private final Provider<AttachmentViewCacheImpl> attachmentViewCacheImplProvider;
    private final Provider<NewsWidgetUpdateHelperBridge> getNewsWidgetUpdateHelperBridgeProvider;
    private final Provider<AvailableEditionsStore> availableEditionsStoreProvider;
    private final Provider<ContentEditionHelper> contentEditionHelperProvider;
    private final Provider<OnboardingFlowHelper> onboardingFlowHelperProvider;
    private final Provider<ArticleRenderingEvaluator> articleRenderingEvaluatorProvider;
    private final Provider<CustomTabsLauncher> customTabsLauncherProvider;
    private final Provider<UriWhitelist> getAdUriWhitelistProvider;
    private final Provider<UriWhitelist> getWebAdUriWhitelistProvider;
    private final Provider<UriDispatcherImpl> uriDispatcherImplProvider;
    private final Provider<Pinner> getPinnerProvider;
    private final Provider<SubscriptionUtilImpl> subscriptionUtilImplProvider;
    private final Provider<SettingsIntentBuilderFactoryImpl> settingsIntentBuilderFactoryImplProvider;
    private final Provider<WeatherStore> weatherStoreProvider;
    private final Provider<NSCookiePolicy> nSCookiePolicyProvider;
    private final Provider<BlacklistActionUtilImpl> blacklistActionUtilImplProvider;
    private final Provider<TuningManager> tuningManagerProvider;
    private final Provider<NSWebviewHttpClient$Pool> poolProvider;
    private final Provider<Contract> contractProvider;
    private final Provider<BitmapDecoderImpl> bitmapDecoderImplProvider;
    private final Provider<FifeQualityBuckets> fifeQualityBucketsProvider;
    private final Provider<SectionStore> sectionStoreProvider;
    private final Provider<FormStore> formStoreProvider;
    private final Provider<DisplayTemplateUtil> displayTemplateUtilProvider;
    private final Provider<TransformUtil> transformUtilProvider;
    private final Provider<AttachmentStore> attachmentStoreProvider;
    private final Provider<NSContentInputStreamProviderFactoryImpl> getNSContentInputStreamProviderFactoryProvider;
    private final Provider<AmpHtmlStore> ampHtmlStoreProvider;
    private final Provider<MediaCardArticleItemBridge> getMediaCardArticleItemBridgeProvider;
    private final Provider<EditionUtil> editionUtilProvider;
    private final Provider<ContinuationRequestHelper> continuationRequestHelperProvider;
    private final Provider<ContextualQuestionBridge> getContextualQuestionBridgeProvider;
    private final Provider<CardArticleItemVideoHelperBridge> getCardArticleItemVideoHelperBridgeProvider;
    private final Provider<BriefingServiceHelperImpl> briefingServiceHelperImplProvider;
    private final Provider<BaseActionBuilderImpl> baseActionBuilderImplProvider;
    private final Provider<AudioContentIntentFactoryImpl> audioContentIntentFactoryImplProvider;
    private final Provider<WebDataProvideletImpl> webDataProvideletImplProvider;
    private final Provider<ShareBridge> getShareBridgeProvider;
    private final Provider<PostLinkStore> postLinkStoreProvider;
    private final Provider<NotificationChannels> notificationChannelsProvider;
    private final Provider<LottieAnimationStore> lottieAnimationStoreProvider;
    private final Provider<HomeTabBridgeImpl> homeTabBridgeImplProvider;
    private final Provider<DogfoodRecruitmentUtil> getDogfoodRecruitmentUtilProvider;
    private final Provider<DfpAdLoaderImpl> dfpAdLoaderImplProvider;
    private final Provider<DebugListenerDelegateImpl> debugListenerDelegateImplProvider;
    private final Provider<DataUsageStatsStore> dataUsageStatsStoreProvider;
    private final Provider<ActionMessageFiller$ActionMessageProviderImpl> actionMessageProviderImplProvider;
    private final Provider<NotificationPrefetchAmpUrlStore> notificationPrefetchAmpUrlStoreProvider;
    /**
     * Public, so code outside this class can read the provider directly rather than through a
     * getter. Its factory takes no inputs, so its place in the constructor's order does not
     * matter.
     */
    public final Provider<TikTokSingletonAccountComponentManager> tikTokSingletonAccountComponentManagerProvider;

    /**
     * Assigns every provider field in dependency order. A provider must be stored before any later
     * line passes it to a factory: reading a final field that is not yet assigned gives null here,
     * and that null would be captured by the factory. The constructor never calls get(). For each
     * cycle it creates a DelegateFactory, hands it to the consumers, and binds the real provider
     * later, all before returning.
     */
    public DaggerSting_ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Unscoped, unlike nearly every other provider here: the module is asked for the context
        // on each get().
        this.provideContextProvider = new ApplicationContextModule_ProvideContextFactory(this.applicationContextModule);
        this.provideEventHandlersProvider = new TikTokModule_ProvideEventHandlersFactory(this.provideContextProvider);
        // DoubleCheck keeps the first object its factory returns and hands out that same object on
        // every later get(). It locks, so two threads racing on the first call still end up with
        // one logger. Nearly all fields below use the same wrapping, which is what makes them
        // per-component singletons.
        this.provideAnalyticsLoggerProvider = DoubleCheck.provider(new TikTokModule_ProvideAnalyticsLoggerFactory(this.provideEventHandlersProvider));
        this.provideApplicationProvider = new ApplicationContextModule_ProvideApplicationFactory(this.applicationContextModule);
        // The app instance and the application context both derive from
        // provideApplicationProvider, not from the module's context provider. Both are singletons,
        // and VideoPlayer two lines down takes both.
        this.getAppInstanceProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetAppInstanceFactory(this.provideApplicationProvider));
        this.getApplicationContextProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetApplicationContextFactory(this.provideApplicationProvider));
        this.videoPlayerProvider = DoubleCheck.provider(new VideoPlayer_Factory(this.getAppInstanceProvider, this.getApplicationContextProvider));
        this.getAndroidUtilProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory(this.getApplicationContextProvider));
        // PrefStore also derives from the Application provider. PreferencesImpl consumes it when
        // the preferences placeholder is bound below.
        this.getPrefStoreProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetPrefStoreFactory(this.provideApplicationProvider));
        this.getAccountManagerDelegateProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory(this.provideApplicationProvider));
        // Cyclic dependencies get a placeholder first and are bound later via DelegateFactory.setDelegate.
        DelegateFactory preferencesImplProvider = new DelegateFactory();
        this.preferencesImplProvider = preferencesImplProvider;
        // Receives the preferences placeholder while it is still unbound. The constructor never
        // calls get(), and the placeholder is bound a few lines down, so by the time any getter
        // runs it resolves to the one PreferencesImpl.
        this.getAccountNameManagerProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory(this.getAccountManagerDelegateProvider, preferencesImplProvider));
        // The raw (Provider) cast lets the placeholder, declared as Provider<PreferencesImpl>,
        // fill a parameter whatever type argument the factory declares. It switches off generic
        // checking, so a wrong type here would only surface as a ClassCastException when the value
        // is used.
        this.authHelperImplProvider = DoubleCheck.provider(new AuthHelperImpl_Factory(this.getApplicationContextProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, (Provider) this.preferencesImplProvider));
        // The factory object is shared through the holder's static INSTANCE. The DoubleCheck
        // wrapper, though, is created per component, so caching happens per component.
        this.magazineUtilImplProvider = DoubleCheck.provider(MagazineUtilImpl_Factory$InstanceHolder.INSTANCE);
        this.startupTimingProvider = DoubleCheck.provider(new StartupTiming_Factory(this.getApplicationContextProvider));
        // Closes the first cycle: PreferencesImpl needs AccountNameManager and AuthHelperImpl, and
        // both of those were given the placeholder above. setDelegate stores the
        // DoubleCheck-wrapped factory inside the placeholder, so every earlier holder of
        // preferencesImplProvider reaches the same PreferencesImpl. A placeholder can be bound
        // only once; a second setDelegate on it throws.
        DelegateFactory.setDelegate(preferencesImplProvider, DoubleCheck.provider(new PreferencesImpl_Factory(this.getApplicationContextProvider, this.getPrefStoreProvider, this.getAccountNameManagerProvider, (Provider) this.authHelperImplProvider, (Provider) this.magazineUtilImplProvider, this.startupTimingProvider)));
        // From here on the preferences placeholder is bound, and later factories take it like any
        // other scoped provider. The raw cast appears wherever one of them needs preferences.
        this.getNSConnectivityManagerProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        this.getMemoryUtilProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        this.getServerUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.getAppInstanceProvider));
        // Second cycle: ExperimentsUtil and LatencyMonitorImpl need ConfigUtilImpl, which in turn
        // needs both of them. They get this placeholder, and it is bound once ConfigUtilImpl's
        // remaining inputs exist.
        DelegateFactory configUtilImplProvider = new DelegateFactory();
        this.configUtilImplProvider = configUtilImplProvider;
        this.experimentsUtilProvider = DoubleCheck.provider(new ExperimentsUtil_Factory(configUtilImplProvider, (Provider) this.preferencesImplProvider));
        // ExperimentsUtil got the local variable and LatencyMonitorImpl gets the field through a
        // raw cast. Both name the same placeholder object.
        this.latencyMonitorImplProvider = DoubleCheck.provider(new LatencyMonitorImpl_Factory((Provider) this.configUtilImplProvider, (Provider) this.preferencesImplProvider));
        this.cacheTrimmerImplProvider = DoubleCheck.provider(CacheTrimmerImpl_Factory$InstanceHolder.INSTANCE);
        // BytePool depends on the cache trimmer and MemoryUtil, so both must be assigned first.
        // ConfigUtilImpl, NSClientImpl, ProtoStore, PostStore, the other caches and
        // BitmapDecoderImpl are all wired to this one pool.
        this.getBytePoolProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetBytePoolFactory((Provider) this.cacheTrimmerImplProvider, this.getMemoryUtilProvider));
        this.appShortcutManagerProvider = DoubleCheck.provider(AppShortcutManager_Factory$InstanceHolder.INSTANCE);
        this.clientTimeUtilProvider = DoubleCheck.provider(new ClientTimeUtil_Factory((Provider) this.preferencesImplProvider));
        this.configSyncHelperImplProvider = DoubleCheck.provider(ConfigSyncHelperImpl_Factory$InstanceHolder.INSTANCE);
        // Binds ConfigUtilImpl with eight inputs, each assigned above this line. Moving any of
        // those assignments below it would pass a null provider. After this,
        // ImpairmentMitigationHelper and the stores below take configUtilImplProvider like any
        // other scoped provider.
        DelegateFactory.setDelegate(this.configUtilImplProvider, DoubleCheck.provider(new ConfigUtilImpl_Factory((Provider) this.preferencesImplProvider, this.getServerUrisProvider, this.experimentsUtilProvider, (Provider) this.latencyMonitorImplProvider, this.getBytePoolProvider, this.appShortcutManagerProvider, this.clientTimeUtilProvider, (Provider) this.configSyncHelperImplProvider)));
        // Combines the context, connectivity, memory, preferences and config providers. All five
        // are assigned above, and config now resolves through its bound placeholder.
        this.impairmentMitigationHelperProvider = DoubleCheck.provider(new ImpairmentMitigationHelper_Factory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider, this.getMemoryUtilProvider, (Provider) this.configUtilImplProvider));
        this.getA2ContentIdsProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetA2ContentIdsFactory(this.getApplicationContextProvider));
        this.getA2ElementsProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetA2ElementsFactory(this.getA2ContentIdsProvider));
        this.a2SessionizerProvider = DoubleCheck.provider(A2Sessionizer_Factory$InstanceHolder.INSTANCE);
        // Third cycle: A2TaggingUtil needs the context factory, and A2ContextFactoryImpl needs
        // A2TaggingUtil.
        DelegateFactory a2ContextFactoryImplProvider = new DelegateFactory();
        this.a2ContextFactoryImplProvider = a2ContextFactoryImplProvider;
        this.a2TaggingUtilProvider = DoubleCheck.provider(new A2TaggingUtil_Factory(a2ContextFactoryImplProvider, this.getA2ElementsProvider));
        // Unscoped, so its factory runs on every get() and is handed the single A2Sessionizer
        // provider, instead of a session-info object being stored.
        this.getSessionInfoProvider = new DependenciesImpl_InstanceModule_GetSessionInfoFactory(this.a2SessionizerProvider);
        // Binds the A2 placeholder. A2ContextFactoryImpl also takes the already-bound preferences
        // provider and the unscoped session-info provider from the line above.
        DelegateFactory.setDelegate(a2ContextFactoryImplProvider, DoubleCheck.provider(new A2ContextFactoryImpl_Factory(this.getA2ElementsProvider, this.a2TaggingUtilProvider, (Provider) this.preferencesImplProvider, this.getSessionInfoProvider)));
        this.resourceConfigUtilImplProvider = DoubleCheck.provider(ResourceConfigUtilImpl_Factory$InstanceHolder.INSTANCE);
        // StoreRequestFactoryImpl is shared by many consumers below, among them DatabaseConstants,
        // the mutation store, PostStore, and the edition, weather, section, form, amp, post-link
        // and lottie stores.
        this.storeRequestFactoryImplProvider = DoubleCheck.provider(new StoreRequestFactoryImpl_Factory(this.getAccountNameManagerProvider, (Provider) this.configUtilImplProvider, this.experimentsUtilProvider, this.getServerUrisProvider));
        this.snackbarUtilProvider = DoubleCheck.provider(new SnackbarUtil_Factory(this.getAndroidUtilProvider));
        this.getClientLinkOnClickListenerProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetClientLinkOnClickListenerProviderFactory$InstanceHolder.INSTANCE);
        // StoreCacheImpl, like BytePool, takes MemoryUtil and the cache trimmer, so both must
        // already be assigned.
        this.getStoreCacheProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetStoreCacheFactory(this.getMemoryUtilProvider, (Provider) this.cacheTrimmerImplProvider));
        this.storageHelperProvider = DoubleCheck.provider(new StorageHelper_Factory(this.getApplicationContextProvider));
        this.getUriEventNotifierProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetUriEventNotifierFactory$InstanceHolder.INSTANCE);
        this.getClientUriEventNotifierProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetClientUriEventNotifierFactory$InstanceHolder.INSTANCE);
        this.cachePolicyImplProvider = DoubleCheck.provider(new CachePolicyImpl_Factory((Provider) this.preferencesImplProvider, this.clientTimeUtilProvider));
        this.getResourceLinkFactoryProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetResourceLinkFactoryFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        this.canonicalBlobResolverProvider = DoubleCheck.provider(new CanonicalBlobResolver_Factory(this.getServerUrisProvider, (Provider) this.preferencesImplProvider, this.experimentsUtilProvider, this.getResourceLinkFactoryProvider));
        this.manifestBlobResolverProvider = DoubleCheck.provider(new ManifestBlobResolver_Factory(this.getResourceLinkFactoryProvider));
        this.getNSContentUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory(this.getAppInstanceProvider));
        // DatabaseConstants needs the content URIs and the request factory. The NSStoreUris
        // provider on the next line derives from it and is unscoped, so each of its get() calls
        // runs that factory again.
        this.databaseConstantsProvider = DoubleCheck.provider(new DatabaseConstants_Factory(this.getNSContentUrisProvider, (Provider) this.storeRequestFactoryImplProvider));
        this.getNSStoreUrisProvider = new DependenciesImpl_InstanceModule_GetNSStoreUrisFactory(this.databaseConstantsProvider);
        this.getNSDefaultCookieManagerProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetNSDefaultCookieManagerFactory$InstanceHolder.INSTANCE);
        // Fourth cycle: HttpModule needs NetworkConnectionManager, and NetworkConnectionManager
        // needs HttpModule.
        DelegateFactory networkConnectionManagerProvider = new DelegateFactory();
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.mockNetworkClientFactoryImplProvider = DoubleCheck.provider(MockNetworkClientFactoryImpl_Factory$InstanceHolder.INSTANCE);
        // HttpModule takes the network placeholder before it is bound on the next line. Its other
        // inputs, including the cookie manager, auth helper and mock client factory, are already
        // assigned.
        this.getHttpModuleProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetHttpModuleFactory(this.getApplicationContextProvider, this.getServerUrisProvider, this.getNSDefaultCookieManagerProvider, (Provider) this.authHelperImplProvider, networkConnectionManagerProvider, this.mockNetworkClientFactoryImplProvider));
        // Binds the network placeholder. Both arguments of NetworkConnectionManager_Factory are
        // fed by the same HttpModule provider, so whatever types those parameters declare, they
        // receive one object.
        DelegateFactory.setDelegate(this.networkConnectionManagerProvider, DoubleCheck.provider(new NetworkConnectionManager_Factory((Provider) this.getHttpModuleProvider, (Provider) this.getHttpModuleProvider)));
        this.getLocationHelperProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetLocationHelperFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        this.zwiebackIdHelperProvider = DoubleCheck.provider(new ZwiebackIdHelper_Factory(this.getApplicationContextProvider));
        this.getDotsHeaderHelperProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetDotsHeaderHelperFactory(this.getApplicationContextProvider, this.getAndroidUtilProvider, (Provider) this.getLocationHelperProvider, (Provider) this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.getNSConnectivityManagerProvider, this.zwiebackIdHelperProvider));
        this.errorToastsImplProvider = DoubleCheck.provider(new ErrorToastsImpl_Factory(this.getAppInstanceProvider, this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider));
        this.getMarketInfoProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetMarketInfoFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        // The local and the field name the same DoubleCheck provider; NSClientImpl receives it
        // through the local.
        Provider<Set<String>> urisToTrackProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetUrisToTrackLastNetworkErrorOnWhitelistFactory((Provider) this.preferencesImplProvider));
        this.getUrisToTrackLastNetworkErrorOnWhitelistProvider = urisToTrackProvider;
        // NSClientImpl takes sixteen providers, including the now-bound network placeholder, the
        // client URI notifier and the tracking whitelist just above. ProtoStore and NSStoreImpl
        // are then wired with this same NSClientImpl provider.
        this.nSClientImplProvider = DoubleCheck.provider(new NSClientImpl_Factory(this.getApplicationContextProvider, this.getAppInstanceProvider, this.getServerUrisProvider, (Provider) this.preferencesImplProvider, (Provider) this.configUtilImplProvider, this.getMemoryUtilProvider, this.clientTimeUtilProvider, this.networkConnectionManagerProvider, this.getDotsHeaderHelperProvider, this.getNSConnectivityManagerProvider, (Provider) this.authHelperImplProvider, this.getBytePoolProvider, (Provider) this.errorToastsImplProvider, this.getClientUriEventNotifierProvider, this.getMarketInfoProvider, urisToTrackProvider));
        // ProtoStore is assigned before DiskCacheManager, the mutation store and
        // NotificationPrefetchAmpUrlStore, because each of them takes this provider.
        this.getProtoStoreProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetProtoStoreFactory(this.getApplicationContextProvider, (Provider) this.nSClientImplProvider, this.getNSConnectivityManagerProvider, this.cachePolicyImplProvider, this.getServerUrisProvider, this.getBytePoolProvider, (Provider) this.configUtilImplProvider, this.experimentsUtilProvider));
        // DiskCacheManager takes eleven providers, including the unscoped NSStoreUris provider and
        // ProtoStore. It must precede the unscoped disk-cache and pinner providers that derive
        // from it.
        this.diskCacheManagerProvider = DoubleCheck.provider(new DiskCacheManager_Factory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.storageHelperProvider, this.getUriEventNotifierProvider, this.getNSConnectivityManagerProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, this.getProtoStoreProvider, (Provider) this.configUtilImplProvider));
        this.experimentalFeatureUtilsProvider = DoubleCheck.provider(new ExperimentalFeatureUtils_Factory(this.experimentsUtilProvider, (Provider) this.configUtilImplProvider, (Provider) this.preferencesImplProvider, this.getMemoryUtilProvider));
        // Unscoped: every get() runs the factory against the DiskCacheManager singleton instead of
        // a result being kept here. NSStoreImpl on the next line takes this provider.
        this.getDiskCacheProvider = new DependenciesImpl_InstanceModule_GetDiskCacheFactory(this.diskCacheManagerProvider);
        // NSStoreImpl takes eleven providers, from the disk and memory caches to the blob
        // resolvers and NSClientImpl. Many stores below are wired with this one provider, so they
        // share a single NSStoreImpl.
        this.nSStoreImplProvider = DoubleCheck.provider(new NSStoreImpl_Factory(this.getDiskCacheProvider, this.getStoreCacheProvider, this.cachePolicyImplProvider, (Provider) this.manifestBlobResolverProvider, (Provider) this.canonicalBlobResolverProvider, (Provider) this.nSClientImplProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, (Provider) this.preferencesImplProvider, this.getUriEventNotifierProvider, this.clientTimeUtilProvider));
        // The mutation store takes the Application provider directly rather than a context, along
        // with NSStoreImpl, ProtoStore and nine others. SubscriptionUtilImpl and
        // ContinuationRequestHelper are wired to it later.
        this.getMutationStoreProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetMutationStoreFactory(this.provideApplicationProvider, (Provider) this.nSStoreImplProvider, this.getProtoStoreProvider, this.getStoreCacheProvider, this.getUriEventNotifierProvider, this.getAccountNameManagerProvider, this.getAccountManagerDelegateProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSStoreUrisProvider, (Provider) this.cacheTrimmerImplProvider, this.getServerUrisProvider));
        this.editionIntentBuilderFactoryImplProvider = DoubleCheck.provider(EditionIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.refreshUtilProvider = DoubleCheck.provider(RefreshUtil_Factory$InstanceHolder.INSTANCE);
        this.postStoreProvider = DoubleCheck.provider(new PostStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider, this.getMemoryUtilProvider, (Provider) this.cacheTrimmerImplProvider));
        this.helpFeedbackUtilImplProvider = DoubleCheck.provider(HelpFeedbackUtilImpl_Factory$InstanceHolder.INSTANCE);
        this.daynightUtilProvider = DoubleCheck.provider(DaynightUtil_Factory$InstanceHolder.INSTANCE);
        this.getCachingBitmapPoolProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory(this.getMemoryUtilProvider, (Provider) this.cacheTrimmerImplProvider));
        this.attachmentViewCacheImplProvider = DoubleCheck.provider(new AttachmentViewCacheImpl_Factory(this.getCachingBitmapPoolProvider));
        this.getNewsWidgetUpdateHelperBridgeProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetNewsWidgetUpdateHelperBridgeFactory$InstanceHolder.INSTANCE);
        this.availableEditionsStoreProvider = DoubleCheck.provider(new AvailableEditionsStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        // ContentEditionHelper takes AvailableEditionsStore, so that store is assigned on the line
        // before it.
        this.contentEditionHelperProvider = DoubleCheck.provider(new ContentEditionHelper_Factory((Provider) this.storeRequestFactoryImplProvider, this.getServerUrisProvider, this.availableEditionsStoreProvider, (Provider) this.preferencesImplProvider));
        this.onboardingFlowHelperProvider = DoubleCheck.provider(new OnboardingFlowHelper_Factory((Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider));
        this.articleRenderingEvaluatorProvider = DoubleCheck.provider(new ArticleRenderingEvaluator_Factory(this.getAndroidUtilProvider, this.experimentsUtilProvider, (Provider) this.preferencesImplProvider, (Provider) this.configUtilImplProvider));
        this.customTabsLauncherProvider = DoubleCheck.provider(new CustomTabsLauncher_Factory((Provider) this.preferencesImplProvider));
        this.getAdUriWhitelistProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetAdUriWhitelistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider));
        this.getWebAdUriWhitelistProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetWebAdUriWhitelistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider));
        this.uriDispatcherImplProvider = DoubleCheck.provider(new UriDispatcherImpl_Factory(this.customTabsLauncherProvider));
        // Unscoped like the disk-cache provider: each get() runs the factory against the
        // DiskCacheManager singleton. In the constructor, only SubscriptionUtilImpl takes this
        // provider.
        this.getPinnerProvider = new DependenciesImpl_InstanceModule_GetPinnerFactory(this.diskCacheManagerProvider);
        this.subscriptionUtilImplProvider = DoubleCheck.provider(new SubscriptionUtilImpl_Factory(this.getServerUrisProvider, this.getMutationStoreProvider, this.getPinnerProvider, (Provider) this.preferencesImplProvider));
        this.settingsIntentBuilderFactoryImplProvider = DoubleCheck.provider(SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.weatherStoreProvider = DoubleCheck.provider(new WeatherStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        // The cookie policy uses the ad URI whitelist, not the web-ad one.
        this.nSCookiePolicyProvider = DoubleCheck.provider(new NSCookiePolicy_Factory(this.getApplicationContextProvider, this.getAdUriWhitelistProvider));
        this.blacklistActionUtilImplProvider = DoubleCheck.provider(BlacklistActionUtilImpl_Factory$InstanceHolder.INSTANCE);
        this.tuningManagerProvider = DoubleCheck.provider(TuningManager_Factory$InstanceHolder.INSTANCE);
        // The WebView HTTP client pool is built on the shared HttpModule and the cookie policy
        // from three lines up.
        this.poolProvider = DoubleCheck.provider(new NSWebviewHttpClient_Pool_Factory((Provider) this.getHttpModuleProvider, (Provider) this.nSCookiePolicyProvider));
        this.contractProvider = DoubleCheck.provider(new Contract_Factory(this.getNSContentUrisProvider));
        this.bitmapDecoderImplProvider = DoubleCheck.provider(new BitmapDecoderImpl_Factory(this.getApplicationContextProvider, this.getBytePoolProvider, (Provider) this.getCachingBitmapPoolProvider, (Provider) this.cacheTrimmerImplProvider, this.getMemoryUtilProvider));
        this.fifeQualityBucketsProvider = DoubleCheck.provider(new FifeQualityBuckets_Factory((Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider));
        this.sectionStoreProvider = DoubleCheck.provider(new SectionStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        this.formStoreProvider = DoubleCheck.provider(new FormStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        this.displayTemplateUtilProvider = DoubleCheck.provider(new DisplayTemplateUtil_Factory(this.getAndroidUtilProvider));
        this.transformUtilProvider = DoubleCheck.provider(new TransformUtil_Factory((Provider) this.nSStoreImplProvider, this.sectionStoreProvider, this.formStoreProvider, this.getAndroidUtilProvider, this.displayTemplateUtilProvider, (Provider) this.storeRequestFactoryImplProvider));
        // AttachmentStore takes seven providers. TransformUtil must precede it, and TransformUtil
        // in turn needs SectionStore, FormStore and DisplayTemplateUtil, which is why those three
        // are assigned just above.
        this.attachmentStoreProvider = DoubleCheck.provider(new AttachmentStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.attachmentViewCacheImplProvider, (Provider) this.getCachingBitmapPoolProvider, this.transformUtilProvider, (Provider) this.storeRequestFactoryImplProvider, this.fifeQualityBucketsProvider, (Provider) this.bitmapDecoderImplProvider));
        // Takes the content contract, AttachmentStore, the request factory, NSStoreImpl and
        // DatabaseConstants, all assigned earlier in the constructor.
        this.getNSContentInputStreamProviderFactoryProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetNSContentInputStreamProviderFactoryFactory(this.getApplicationContextProvider, this.contractProvider, this.attachmentStoreProvider, (Provider) this.storeRequestFactoryImplProvider, (Provider) this.nSStoreImplProvider, this.databaseConstantsProvider));
        this.ampHtmlStoreProvider = DoubleCheck.provider(new AmpHtmlStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider));
        this.getMediaCardArticleItemBridgeProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetMediaCardArticleItemBridgeFactory$InstanceHolder.INSTANCE);
        this.editionUtilProvider = DoubleCheck.provider(EditionUtil_Factory$InstanceHolder.INSTANCE);
        this.continuationRequestHelperProvider = DoubleCheck.provider(new ContinuationRequestHelper_Factory(this.getApplicationContextProvider, this.getServerUrisProvider, (Provider) this.preferencesImplProvider, this.getMutationStoreProvider, (Provider) this.storeRequestFactoryImplProvider));
        this.getContextualQuestionBridgeProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetContextualQuestionBridgeFactory$InstanceHolder.INSTANCE);
        this.getCardArticleItemVideoHelperBridgeProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetCardArticleItemVideoHelperBridgeFactory$InstanceHolder.INSTANCE);
        this.briefingServiceHelperImplProvider = DoubleCheck.provider(new BriefingServiceHelperImpl_Factory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
        this.baseActionBuilderImplProvider = DoubleCheck.provider(BaseActionBuilderImpl_Factory$InstanceHolder.INSTANCE);
        this.audioContentIntentFactoryImplProvider = DoubleCheck.provider(AudioContentIntentFactoryImpl_Factory$InstanceHolder.INSTANCE);
        this.webDataProvideletImplProvider = DoubleCheck.provider(new WebDataProvideletImpl_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.postStoreProvider));
        this.getShareBridgeProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetShareBridgeFactory$InstanceHolder.INSTANCE);
        this.postLinkStoreProvider = DoubleCheck.provider(new PostLinkStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        this.notificationChannelsProvider = DoubleCheck.provider(new NotificationChannels_Factory(this.getApplicationContextProvider));
        this.lottieAnimationStoreProvider = DoubleCheck.provider(new LottieAnimationStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
        this.homeTabBridgeImplProvider = DoubleCheck.provider(HomeTabBridgeImpl_Factory$InstanceHolder.INSTANCE);
        this.getDogfoodRecruitmentUtilProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetDogfoodRecruitmentUtilFactory((Provider) this.preferencesImplProvider, this.experimentsUtilProvider, this.getAccountManagerDelegateProvider));
        this.dfpAdLoaderImplProvider = DoubleCheck.provider(new DfpAdLoaderImpl_Factory((Provider) this.cacheTrimmerImplProvider));
        this.debugListenerDelegateImplProvider = DoubleCheck.provider(DebugListenerDelegateImpl_Factory$InstanceHolder.INSTANCE);
        this.dataUsageStatsStoreProvider = DoubleCheck.provider(new DataUsageStatsStore_Factory(this.getApplicationContextProvider));
        this.actionMessageProviderImplProvider = DoubleCheck.provider(ActionMessageFiller_ActionMessageProviderImpl_Factory$InstanceHolder.INSTANCE);
        // NotificationPrefetchAmpUrlStore combines AmpHtmlStore and ProtoStore, both assigned
        // above.
        this.notificationPrefetchAmpUrlStoreProvider = DoubleCheck.provider(new NotificationPrefetchAmpUrlStore_Factory(this.ampHtmlStoreProvider, this.getProtoStoreProvider));
        // Last assignment. By this point every DelegateFactory has been bound, so any getter can
        // be called once the constructor returns.
        this.tikTokSingletonAccountComponentManagerProvider = DoubleCheck.provider(new TikTokSingletonAccountComponentManager_Factory());
    }

    @Override
    public final DaggerSting_ApplicationComponent$Sting_ActivityComponentBuilder activityComponentBuilder$ar$class_merging() {
        return new DaggerSting_ApplicationComponent$Sting_ActivityComponentBuilder(this);
    }

    /**
     * Returns a fresh builder on each call.
     */
    public static DaggerSting_ApplicationComponent$Builder builder() {
        return new DaggerSting_ApplicationComponent$Builder();
    }

    @Override
    public final A2ContentIds getA2ContentIds() {
        return this.getA2ContentIdsProvider.get();
    }

    @Override
    public final A2ContextFactoryImpl getA2ContextFactory() {
        return this.a2ContextFactoryImplProvider.get();
    }

    @Override
    public final A2Elements getA2Elements() {
        return this.getA2ElementsProvider.get();
    }

    @Override
    public final A2Sessionizer getA2Sessionizer() {
        return this.a2SessionizerProvider.get();
    }

    @Override
    public final A2TaggingUtil getA2TaggingUtil() {
        return this.a2TaggingUtilProvider.get();
    }

    @Override
    public final AccountManagerDelegate getAccountManagerDelegate() {
        return this.getAccountManagerDelegateProvider.get();
    }

    @Override
    public final AccountNameManager getAccountNameManager() {
        return this.getAccountNameManagerProvider.get();
    }

    @Override
    public final ActionMessageFiller$ActionMessageProviderImpl getActionMessageProviderImpl() {
        return this.actionMessageProviderImplProvider.get();
    }

    @Override
    public final UriWhitelist getAdUriWhitelist() {
        return this.getAdUriWhitelistProvider.get();
    }

    @Override
    public final AmpHtmlStore getAmpHtmlStore() {
        return this.ampHtmlStoreProvider.get();
    }

    @Override
    public final AndroidUtil getAndroidUtil() {
        return this.getAndroidUtilProvider.get();
    }

    @Override
    public final AppMetadata getAppMetadata() {
        Context context = this.getApplicationContextProvider.get();
        // The returned MemoryUtil is not kept; the call's only effect here is that the MemoryUtil
        // singleton exists afterwards.
        this.getMemoryUtilProvider.get();
        // Version name and code are read through the context returned by
        // I18nUtil.updateLocaleConfig. That same context, not the plain application context, is
        // stored in the AppMetadata.
        Context localizedContext = I18nUtil.updateLocaleConfig(context);
        // checkNotNull throws NullPointerException with the given message when its argument is
        // null. A new expression is never null, so here the check always passes.
        return Preconditions.checkNotNull(new AppMetadata(localizedContext, VersionUtil.getVersionName(localizedContext), VersionUtil.getVersionCode(localizedContext)), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final AppShortcutManager getAppShortcutManager() {
        return this.appShortcutManagerProvider.get();
    }

    @Override
    public final ArticleRenderingEvaluator getArticleRenderingEvaluator() {
        return this.articleRenderingEvaluatorProvider.get();
    }

    @Override
    public final AttachmentStore getAttachmentStore() {
        return this.attachmentStoreProvider.get();
    }

    @Override
    public final AttachmentViewCacheImpl getAttachmentViewCache() {
        return this.attachmentViewCacheImplProvider.get();
    }

    @Override
    public final AudioContentIntentFactory getAudioContentIntentFactory() {
        // Declared to return the AudioContentIntentFactory interface while the provider holds the
        // implementation, so callers see only the interface. getBaseActionBuilder,
        // getBriefingServiceHelper and getWebDataProvidelet widen their results the same way.
        return this.audioContentIntentFactoryImplProvider.get();
    }

    @Override
    public final AuthHelperImpl getAuthHelper() {
        return this.authHelperImplProvider.get();
    }

    @Override
    public final AvailableEditionsStore getAvailableEditionsStore() {
        return this.availableEditionsStoreProvider.get();
    }

    @Override
    public final BaseActionBuilder getBaseActionBuilder() {
        return this.baseActionBuilderImplProvider.get();
    }

    @Override
    public final BitmapDecoderImpl getBitmapDecoderImpl() {
        return this.bitmapDecoderImplProvider.get();
    }

    @Override
    public final CachingBitmapPool getBitmapPool() {
        return this.getCachingBitmapPoolProvider.get();
    }

    @Override
    public final BlacklistActionUtilImpl getBlacklistActionUtilImpl() {
        return this.blacklistActionUtilImplProvider.get();
    }

    @Override
    public final BriefingServiceHelper getBriefingServiceHelper() {
        return this.briefingServiceHelperImplProvider.get();
    }

    @Override
    public final BytePool getBytePool() {
        return this.getBytePoolProvider.get();
    }

    @Override
    public final CachePolicyImpl getCachePolicy() {
        return this.cachePolicyImplProvider.get();
    }

    @Override
    public final CacheTrimmerImpl getCacheTrimmer() {
        return this.cacheTrimmerImplProvider.get();
    }

    @Override
    public final CanonicalBlobResolver getCanonicalBlobResolver() {
        return this.canonicalBlobResolverProvider.get();
    }

    @Override
    public final CardArticleItemVideoHelperBridge getCardArticleItemVideoHelperBridge() {
        return this.getCardArticleItemVideoHelperBridgeProvider.get();
    }

    @Override
    public final UriEventNotifier getClientEventNotifier() {
        return this.getClientUriEventNotifierProvider.get();
    }

    @Override
    public final ClientLinkOnClickListenerProvider getClientLinkOnClickListenerProvider() {
        return this.getClientLinkOnClickListenerProvider.get();
    }

    @Override
    public final ClientTimeUtil getClientTimeUtil() {
        return this.clientTimeUtilProvider.get();
    }

    @Override
    public final ConfigSyncHelperImpl getConfigSyncHelper() {
        return this.configSyncHelperImplProvider.get();
    }

    @Override
    public final ConfigUtilImpl getConfigUtilImpl() {
        // Reads through the config DelegateFactory. After construction this yields the same
        // ConfigUtilImpl that ExperimentsUtil and LatencyMonitorImpl were given a provider for.
        return this.configUtilImplProvider.get();
    }

    @Override
    public final NSConnectivityManager getConnectivityManager() {
        return this.getNSConnectivityManagerProvider.get();
    }

    @Override
    public final ContentEditionHelper getContentEditionHelper() {
        return this.contentEditionHelperProvider.get();
    }

    @Override
    public final Contract getContentUriContract() {
        return this.contractProvider.get();
    }

    @Override
    public final NSContentUris getContentUris() {
        return this.getNSContentUrisProvider.get();
    }

    @Override
    public final ContextualQuestionBridge getContextualQuestionBridge() {
        return this.getContextualQuestionBridgeProvider.get();
    }

    @Override
    public final ContinuationRequestHelper getContinuationRequestHelper() {
        return this.continuationRequestHelperProvider.get();
    }

    @Override
    public final CustomTabsLauncher getCustomTabsLauncher() {
        return this.customTabsLauncherProvider.get();
    }

    @Override
    public final DataUsageStatsStore getDataUsageStatsStore() {
        return this.dataUsageStatsStoreProvider.get();
    }

    @Override
    public final DatabaseConstants getDatabaseConstants() {
        return this.databaseConstantsProvider.get();
    }

    @Override
    public final DaynightUtil getDaynightUtil() {
        return this.daynightUtilProvider.get();
    }

    @Override
    public final DebugListenerDelegateImpl getDebugListenerDelegateImpl() {
        return this.debugListenerDelegateImplProvider.get();
    }

    @Override
    public final NSDefaultCookieManager getDefaultCookieManager() {
        return this.getNSDefaultCookieManagerProvider.get();
    }

    @Override
    public final DfpAdLoaderImpl getDfpAdLoaderImpl() {
        return this.dfpAdLoaderImplProvider.get();
    }

    @Override
    public final DiskCacheManager getDiskCacheManager() {
        return this.diskCacheManagerProvider.get();
    }

    @Override
    public final DisplayTemplateUtil getDisplayTemplateUtil() {
        return this.displayTemplateUtilProvider.get();
    }

    @Override
    public final DogfoodRecruitmentUtil getDogfoodRecruitmentUtil() {
        return this.getDogfoodRecruitmentUtilProvider.get();
    }

    @Override
    public final DotsHeaderHelper getDotsHeaderHelper() {
        return this.getDotsHeaderHelperProvider.get();
    }

    @Override
    public final EditionIntentBuilderFactoryImpl getEditionIntentBuilderFactory() {
        return this.editionIntentBuilderFactoryImplProvider.get();
    }

    @Override
    public final EditionUtil getEditionUtil() {
        return this.editionUtilProvider.get();
    }

    @Override
    public final ErrorToastsImpl getErrorToasts() {
        return this.errorToastsImplProvider.get();
    }

    @Override
    public final UriEventNotifier getEventNotifier() {
        return this.getUriEventNotifierProvider.get();
    }

    @Override
    public final ExperimentalFeatureUtils getExperimentalFeatureUtils() {
        return this.experimentalFeatureUtilsProvider.get();
    }

    @Override
    public final ExperimentsUtil getExperimentsUtil() {
        return this.experimentsUtilProvider.get();
    }

    @Override
    public final FifeQualityBuckets getFifeQualityBuckets() {
        return this.fifeQualityBucketsProvider.get();
    }

    @Override
    public final FormStore getFormStore() {
        return this.formStoreProvider.get();
    }

    @Override
    public final ManifestBlobResolver getGlobalManifest() {
        return this.manifestBlobResolverProvider.get();
    }

    @Override
    public final HelpFeedbackUtilImpl getHelpFeedbackUtil() {
        return this.helpFeedbackUtilImplProvider.get();
    }

    @Override
    public final HomeTabBridgeImpl getHomeTabBridgeImpl() {
        return this.homeTabBridgeImplProvider.get();
    }

    @Override
    public final HttpModule getHttpModule() {
        return this.getHttpModuleProvider.get();
    }

    @Override
    public final ImpairmentMitigationHelper getImpairmentMitigationHelper() {
        return this.impairmentMitigationHelperProvider.get();
    }

    @Override
    public final LatencyMonitorImpl getLatencyMonitor() {
        return this.latencyMonitorImplProvider.get();
    }

    @Override
    public final LocationHelperImpl getLocationHelper() {
        return this.getLocationHelperProvider.get();
    }

    @Override
    public final LottieAnimationStore getLottieAnimationStore() {
        return this.lottieAnimationStoreProvider.get();
    }

    @Override
    public final MagazineUtilImpl getMagazineUtilImpl() {
        return this.magazineUtilImplProvider.get();
    }

    @Override
    public final MarketInfo getMarketInfo() {
        return this.getMarketInfoProvider.get();
    }

    @Override
    public final MediaCardArticleItemBridge getMediaCardArticleItemBridge() {
        return this.getMediaCardArticleItemBridgeProvider.get();
    }

    @Override
    public final MemoryUtil getMemoryUtil() {
        return this.getMemoryUtilProvider.get();
    }

    @Override
    public final MutationStoreShim getMutationStore() {
        return this.getMutationStoreProvider.get();
    }

    @Override
    public final NSApplicationInstance getNSApplicationInstance() {
        return this.getAppInstanceProvider.get();
    }

    @Override
    public final NSClientImpl getNSClient() {
        // Returns the single NSClientImpl whose provider was also handed to ProtoStore and
        // NSStoreImpl.
        return this.nSClientImplProvider.get();
    }

    @Override
    public final NSContentInputStreamProviderFactoryImpl getNSContentInputStreamProviderFactory() {
        return this.getNSContentInputStreamProviderFactoryProvider.get();
    }

    @Override
    public final NSCookiePolicy getNSCookiePolicy() {
        return this.nSCookiePolicyProvider.get();
    }

    @Override
    public final NSStoreImpl getNSStore() {
        return this.nSStoreImplProvider.get();
    }

    @Override
    public final NetworkConnectionManager getNetworkConnectionManager() {
        // Reads through the network DelegateFactory, which is bound to the DoubleCheck provider
        // built from HttpModule.
        return this.networkConnectionManagerProvider.get();
    }

    @Override
    public final NewsWidgetUpdateHelperBridge getNewsWidgetUpdateHelperBridge() {
        return this.getNewsWidgetUpdateHelperBridgeProvider.get();
    }

    @Override
    public final NotificationChannels getNotificationChannels() {
        return this.notificationChannelsProvider.get();
    }

    @Override
    public final NotificationPrefetchAmpUrlStore getNotificationPrefetchAmpUrlStore() {
        return this.notificationPrefetchAmpUrlStoreProvider.get();
    }

    @Override
    public final OnboardingFlowHelper getOnboardingFlowHelper() {
        return this.onboardingFlowHelperProvider.get();
    }

    @Override
    public final PeopleKitFullPicker$Builder getPeopleKitFullPickerBuilder() {
        AnalyticsLogger analyticsLogger = this.provideAnalyticsLoggerProvider.get();
        Context applicationContext = this.getApplicationContextProvider.get();
        // Stays null when no handler in the set is a PeopleKitEventHandler, and in that case null
        // is passed on to PeopleKitLoggerImpl.
        PeopleKitEventHandler peopleKitEventHandler = null;
        // Calls the event-handler factory's static method for a fresh set built from the module's
        // context, bypassing provideEventHandlersProvider. Each match overwrites the previous one,
        // so the last PeopleKitEventHandler in iteration order wins: for handlers A, P1, B, P2 the
        // result is P2. Iteration order is whatever the returned Set gives.
        for (EventHandler eventHandler : TikTokModule_ProvideEventHandlersFactory.provideEventHandlers(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule))) {
            if (eventHandler instanceof PeopleKitEventHandler) {
                peopleKitEventHandler = (PeopleKitEventHandler) eventHandler;
            }
        }
        // The logger combines the shared analytics logger, the application context and the handler
        // chosen above. checkNotNull on a new object cannot fail.
        PeopleKitLogger peopleKitLogger = Preconditions.checkNotNull(new PeopleKitLoggerImpl(analyticsLogger, applicationContext, peopleKitEventHandler), "Cannot return null from a non-@Nullable @Provides method");
        // A one-element array holding the config from NewsConfigs.getConfig(). The data layer
        // factory below receives it.
        ClientConfig[] clientConfigs = Preconditions.checkNotNull(new ClientConfig[]{NewsConfigs.getConfig()}, "Cannot return null from a non-@Nullable @Provides method");
        // A new BinderDependencyLocator on each call. Calls share the singleton application
        // context but not the locator.
        DependencyLocator dependencyLocator = Preconditions.checkNotNull(new BinderDependencyLocator(this.getApplicationContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        // The data layer factory is built from the config array and the locator, then handed to
        // the picker builder.
        PeopleKitDataLayerFactory dataLayerFactory = Preconditions.checkNotNull(new PopulousDataLayerFactory(clientConfigs, dependencyLocator), "Cannot return null from a non-@Nullable @Provides method");
        // After newBuilder(), the builder's logger and data-layer fields are assigned directly, so
        // the caller gets a builder with both already set.
        PeopleKitFullPicker$Builder builder = PeopleKitFullPicker.newBuilder();
        builder.peopleKitLogger = peopleKitLogger;
        builder.dataLayerFactory = dataLayerFactory;
        return Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PostLinkStore getPostLinkStore() {
        return this.postLinkStoreProvider.get();
    }

    @Override
    public final PostStore getPostStore() {
        return this.postStoreProvider.get();
    }

    @Override
    public final PreferencesImpl getPreferences() {
        return this.preferencesImplProvider.get();
    }

    @Override
    public final ProtoStore getProtoStore() {
        return this.getProtoStoreProvider.get();
    }

    @Override
    public final RefreshUtil getRefreshUtil() {
        return this.refreshUtilProvider.get();
    }

    @Override
    public final ResourceConfigUtilImpl getResourceConfigUtil() {
        return this.resourceConfigUtilImplProvider.get();
    }

    @Override
    public final ResourceLinkFactory getResourceLinkFactory() {
        return this.getResourceLinkFactoryProvider.get();
    }

    @Override
    public final SectionStore getSectionStore() {
        return this.sectionStoreProvider.get();
    }

    @Override
    public final ServerUris getServerUris() {
        return this.getServerUrisProvider.get();
    }

    @Override
    public final SettingsIntentBuilderFactoryImpl getSettingsIntentBuilderFactory() {
        return this.settingsIntentBuilderFactoryImplProvider.get();
    }

    @Override
    public final ShareBridge getShareBridge() {
        return this.getShareBridgeProvider.get();
    }

    @Override
    public final SnackbarUtil getSnackbarUtil() {
        return this.snackbarUtilProvider.get();
    }

    @Override
    public final StartupTiming getStartupTiming() {
        return this.startupTimingProvider.get();
    }

    @Override
    public final StorageHelper getStorageHelper() {
        return this.storageHelperProvider.get();
    }

    @Override
    public final StoreCacheImpl getStoreCache$ar$class_merging() {
        return this.getStoreCacheProvider.get();
    }

    @Override
    public final StoreRequestFactoryImpl getStoreRequestFactory() {
        return this.storeRequestFactoryImplProvider.get();
    }

    @Override
    public final SubscriptionUtilImpl getSubscriptionUtilImpl() {
        return this.subscriptionUtilImplProvider.get();
    }

    @Override
    public final AndroidWrappers$SystemClockWrapper getSystemClockWrapper() {
        return new AndroidWrappers$SystemClockWrapper();
    }

    @Override
    public final TransformUtil getTransformUtil() {
        return this.transformUtilProvider.get();
    }

    @Override
    public final TuningManager getTuningManager() {
        return this.tuningManagerProvider.get();
    }

    @Override
    public final UriDispatcherImpl getUriDispatcher() {
        return this.uriDispatcherImplProvider.get();
    }

    @Override
    public final VideoPlayer getVideoPlayer() {
        return this.videoPlayerProvider.get();
    }

    @Override
    public final WeatherStore getWeatherStore() {
        return this.weatherStoreProvider.get();
    }

    @Override
    public final WebDataProvidelet getWebDataProvidelet() {
        return this.webDataProvideletImplProvider.get();
    }

    @Override
    public final UriWhitelist getWebViewUriWhitelist() {
        return this.getWebAdUriWhitelistProvider.get();
    }

    @Override
    public final NSWebviewHttpClient$Pool getWebviewHttpClientPool() {
        return this.poolProvider.get();
    }

    @Override
    public final ZwiebackIdHelper getZwiebackIdHelper() {
        return this.zwiebackIdHelperProvider.get();
    }

    @Override
    public final Optional<XUiKitBridge> getOptionalXUiKit() {
        return (Optional<XUiKitBridge>) (Optional) Absent.INSTANCE;
    }

    @Override
    public final void injectNSApplication$ar$ds() {
    }
}
