/*
 * Builds the app's singleton object graph: the constructor turns one ApplicationContextModule into
 * a chain of providers, each wired from providers assigned before it, and each getter returns what
 * its provider yields. Most providers are wrapped in DoubleCheck, so the first get() creates the
 * object and every later get() returns that same one; a few stay uncached and rerun their factory
 * on each call. Five DelegateFactory placeholders close dependency cycles and are all filled
 * before the constructor returns. Three getters skip the fields and build new objects on every
 * call.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.analytics.impl.TikTokModule_ProvideAnalyticsLoggerFactory;
import com.google.android.libraries.social.peoplekit.common.analytics.TikTokModule_ProvideEventHandlersFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.PopulousDataLayerFactory;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$Builder;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.BinderDependencyLocator;
import com.google.android.libraries.sting.processor.modules.ApplicationContextModule;
import com.google.android.libraries.sting.processor.modules.ApplicationContextModule_ProvideApplicationFactory;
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
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetCachingBitmapPoolFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory;
import com.google.apps.dots.android.modules.daggermodules.AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils_Factory;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil_Factory;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigUtilImpl_Factory;
import com.google.apps.dots.android.modules.icon.AppShortcutManager;
import com.google.apps.dots.android.modules.icon.AppShortcutManager_Factory$InstanceHolder;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl_Factory;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsLauncher;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsLauncher_Factory;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper_Factory;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl_Factory;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.provider.DatabaseConstants_Factory;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator_Factory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper_Factory;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver_Factory;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.StoreCache;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore_Factory;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.PostStore_Factory;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.cache.WeatherStore_Factory;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.store.http.NSClientImpl;
import com.google.apps.dots.android.modules.store.http.NSClientImpl_Factory;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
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
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer_Factory;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil_Factory;
import com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl;
import com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl_Factory;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.auth.AuthHelperImpl;
import com.google.apps.dots.android.newsstand.auth.AuthHelperImpl_Factory;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager_Factory;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.gcm.ConfigSyncHelperImpl;
import com.google.apps.dots.android.newsstand.gcm.ConfigSyncHelperImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyMonitorImpl_Factory;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderFactoryImpl;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderFactoryImpl;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder;
import com.google.apps.dots.android.newsstand.navigation.UriDispatcherImpl;
import com.google.apps.dots.android.newsstand.navigation.UriDispatcherImpl_Factory;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl_Factory;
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
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * All provider fields are final and assigned in the constructor, so any getter called on a
 * constructed instance finds every DelegateFactory placeholder already filled.
 */
public final class DaggerSting_SingletonComponent extends Sting_SingletonComponent
{
  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the module factory; the application
   * context, app instance, pref store, account delegate and mutation store providers are all fed
   * from it.
   */
  private final Provider<Application> provideApplicationProvider;
  /**
   * Cached application Context, the input most widely shared across the constructor's wiring.
   */
  private final Provider<Context> getApplicationContextProvider;
  /**
   * Uncached: each get() reruns the handler-set factory against the application context.
   */
  private final Provider<Set<EventHandler>> provideEventHandlersProvider;
  /**
   * Cached logger, read again on every getPeopleKitFullPickerBuilder call.
   */
  private final Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;
  private final Provider<NSApplicationInstance> getAppInstanceProvider;
  private final Provider<VideoPlayer> videoPlayerProvider;
  private final Provider<AndroidUtil> getAndroidUtilProvider;
  private final Provider<PrefStore> getPrefStoreProvider;
  private final Provider<AccountManagerDelegate> getAccountManagerDelegateProvider;
  /**
   * Holds a DelegateFactory rather than a plain DoubleCheck, because PreferencesImpl, the account
   * name manager and the auth helper each need one another.
   */
  private final Provider<PreferencesImpl> preferencesImplProvider;
  private final Provider<AccountNameManager> getAccountNameManagerProvider;
  private final Provider<AuthHelperImpl> authHelperImplProvider;
  private final Provider<MagazineUtilImpl> magazineUtilImplProvider;
  private final Provider<StartupTiming> startupTimingProvider;
  private final Provider<NSConnectivityManager> getNSConnectivityManagerProvider;
  private final Provider<A2ContentIds> getA2ContentIdsProvider;
  private final Provider<A2Elements> getA2ElementsProvider;
  private final Provider<A2Sessionizer> a2SessionizerProvider;
  /**
   * Also a DelegateFactory placeholder, filled once the A2TaggingUtil provider that consumes it
   * exists.
   */
  private final Provider<A2ContextFactoryImpl> a2ContextFactoryImplProvider;
  private final Provider<A2TaggingUtil> a2TaggingUtilProvider;
  /**
   * Uncached: each get() asks the session-info factory again over the cached sessionizer.
   */
  private final Provider<PlayNewsstand$SessionInfo> getSessionInfoProvider;
  private final Provider<MemoryUtil> getMemoryUtilProvider;
  private final Provider<ConfigSyncHelperImpl> configSyncHelperImplProvider;
  private final Provider<ServerUris> getServerUrisProvider;
  private final Provider<ResourceConfigUtilImpl> resourceConfigUtilImplProvider;
  private final Provider<CacheTrimmerImpl> cacheTrimmerImplProvider;
  private final Provider<BytePool> getBytePoolProvider;
  private final Provider<AppShortcutManager> appShortcutManagerProvider;
  private final Provider<ClientTimeUtil> clientTimeUtilProvider;
  /**
   * ConfigUtilImpl and LatencyMonitorImpl each take a provider of the other, so both fields start
   * as DelegateFactory placeholders.
   */
  private final Provider<ConfigUtilImpl> configUtilImplProvider;
  private final Provider<ExperimentsUtil> experimentsUtilProvider;
  private final Provider<LatencyMonitorImpl> latencyMonitorImplProvider;
  private final Provider<StoreRequestFactoryImpl> storeRequestFactoryImplProvider;
  private final Provider<SnackbarUtil> snackbarUtilProvider;
  private final Provider<ClientLinkOnClickListenerProvider> getClientLinkOnClickListenerProvider;
  private final Provider<StoreCache> getStoreCacheProvider;
  private final Provider<StorageHelper> storageHelperProvider;
  /**
   * Two separate UriEventNotifier providers, each cached by its own DoubleCheck; NSClientImpl is
   * wired to the client one, while the disk cache manager, NSStoreImpl and mutation store get the
   * other.
   */
  private final Provider<UriEventNotifier> getUriEventNotifierProvider;
  private final Provider<UriEventNotifier> getClientUriEventNotifierProvider;
  private final Provider<CachePolicyImpl> cachePolicyImplProvider;
  private final Provider<ResourceLinkFactory> getResourceLinkFactoryProvider;
  private final Provider<CanonicalBlobResolver> canonicalBlobResolverProvider;
  private final Provider<ManifestBlobResolver> manifestBlobResolverProvider;
  private final Provider<NSContentUris> getNSContentUrisProvider;
  private final Provider<DatabaseConstants> databaseConstantsProvider;
  /**
   * Uncached: derives the store URIs from the cached DatabaseConstants on every get().
   */
  private final Provider<DatabaseConstants$NSStoreUris> getNSStoreUrisProvider;
  private final Provider<NSDefaultCookieManager> getNSDefaultCookieManagerProvider;
  /**
   * Placeholder closed against the HTTP module, which itself takes this provider as an input.
   */
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
  private final Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryImplProvider;
  private final Provider<HttpModule> getHttpModuleProvider;
  private final Provider<LocationHelperImpl> getLocationHelperProvider;
  private final Provider<ZwiebackIdHelper> zwiebackIdHelperProvider;
  private final Provider<DotsHeaderHelper> getDotsHeaderHelperProvider;
  private final Provider<ErrorToastsImpl> errorToastsImplProvider;
  private final Provider<MarketInfo> getMarketInfoProvider;
  private final Provider<ExperimentalFeatureUtils> experimentalFeatureUtilsProvider;
  private final Provider<NSClientImpl> nSClientImplProvider;
  private final Provider<ProtoStore> getProtoStoreProvider;
  private final Provider<DiskCacheManager> diskCacheManagerProvider;
  /**
   * Uncached view over the cached DiskCacheManager; the Pinner field below is built the same way.
   */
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
  /**
   * Two UriWhitelist providers from distinct factories; the second backs getWebViewUriWhitelist,
   * and only the first feeds the cookie policy.
   */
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

  @Override
  public final void injectNSApplication$ar$ds()
  {
  }

  /**
   * Cached: the first call builds the VideoPlayer from the app instance and application context,
   * and later calls return that same object.
   */
  @Override
  public final VideoPlayer getVideoPlayer()
  {
    return this.videoPlayerProvider.get();
  }

  /**
   * Cached app instance derived from the raw Application provider; server URIs, content URIs,
   * error toasts and the HTTP client are wired to this same provider.
   */
  @Override
  public final NSApplicationInstance getNSApplicationInstance()
  {
    return this.getAppInstanceProvider.get();
  }

  /**
   * Cached AndroidUtil built from the application context; SnackbarUtil, the header helper and the
   * rendering evaluator all receive this same provider.
   */
  @Override
  public final AndroidUtil getAndroidUtil()
  {
    return this.getAndroidUtilProvider.get();
  }

  /**
   * Goes through the DelegateFactory, which forwards to the DoubleCheck set in the constructor, so
   * every caller shares one PreferencesImpl.
   */
  @Override
  public final PreferencesImpl getPreferences()
  {
    return this.preferencesImplProvider.get();
  }

  /**
   * Cached delegate built from the Application; the auth helper, account name manager, server
   * URIs, header helper, disk cache manager and mutation store are all wired to this same
   * provider.
   */
  @Override
  public final AccountManagerDelegate getAccountManagerDelegate()
  {
    return this.getAccountManagerDelegateProvider.get();
  }

  /**
   * Cached AuthHelperImpl; its factory received the preferences placeholder, which the constructor
   * fills right after this provider is assigned.
   */
  @Override
  public final AuthHelperImpl getAuthHelper()
  {
    return this.authHelperImplProvider.get();
  }

  /**
   * Cached account name manager, built from the account manager delegate and the preferences
   * placeholder.
   */
  @Override
  public final AccountNameManager getAccountNameManager()
  {
    return this.getAccountNameManagerProvider.get();
  }

  /**
   * Cached connectivity manager from the context and preferences; the header helper, HTTP client,
   * proto store, disk cache manager and several stores reuse it.
   */
  @Override
  public final NSConnectivityManager getConnectivityManager()
  {
    return this.getNSConnectivityManagerProvider.get();
  }

  /**
   * Cached content IDs; the A2Elements provider is built on top of this instance.
   */
  @Override
  public final A2ContentIds getA2ContentIds()
  {
    return this.getA2ContentIdsProvider.get();
  }

  /**
   * Cached elements, shared by the tagging util and the A2 context factory.
   */
  @Override
  public final A2Elements getA2Elements()
  {
    return this.getA2ElementsProvider.get();
  }

  /**
   * Cached sessionizer from a shared static factory; the uncached session-info provider reads from
   * it.
   */
  @Override
  public final A2Sessionizer getA2Sessionizer()
  {
    return this.a2SessionizerProvider.get();
  }

  /**
   * Resolves through the DelegateFactory to one cached instance wired with the elements, tagging
   * util, preferences and session info.
   */
  @Override
  public final A2ContextFactoryImpl getA2ContextFactory()
  {
    return this.a2ContextFactoryImplProvider.get();
  }

  /**
   * Cached tagging util; it and the A2 context factory hold providers of each other, which the
   * placeholder makes possible.
   */
  @Override
  public final A2TaggingUtil getA2TaggingUtil()
  {
    return this.a2TaggingUtilProvider.get();
  }

  /**
   * Cached MemoryUtil from the context and preferences; the byte pool, store cache, bitmap pool,
   * post store, HTTP client and rendering evaluator are wired to it.
   */
  @Override
  public final MemoryUtil getMemoryUtil()
  {
    return this.getMemoryUtilProvider.get();
  }

  /**
   * Builds a fresh builder on every call: reads the cached AnalyticsLogger and application
   * context, wraps NewsConfigs.getConfig() as a one-element ClientConfig array, makes a
   * PopulousDataLayerFactory over that array and a BinderDependencyLocator for the context, and
   * stores the logger and factory on a new PeopleKitFullPicker builder.
   */
  @Override
  public final PeopleKitFullPicker$Builder getPeopleKitFullPickerBuilder()
  {
    AnalyticsLogger analyticsLogger = this.provideAnalyticsLoggerProvider.get();
    // checkNotNull returns its argument unchanged and throws NullPointerException with the given
    // message when that argument is null.
    ClientConfig[] clientConfigs = Preconditions.checkNotNull(new ClientConfig[]{NewsConfigs.getConfig()}, "Cannot return null from a non-@Nullable @Provides method");
    Context context = this.getApplicationContextProvider.get();
    PeopleKitDataLayerFactory peopleKitDataLayerFactory = Preconditions.checkNotNull(new PopulousDataLayerFactory(clientConfigs, Preconditions.checkNotNull(new BinderDependencyLocator(context), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    // newBuilder runs per invocation, so two callers never share one builder and setting fields on
    // one does not reach the other.
    PeopleKitFullPicker$Builder builder = PeopleKitFullPicker.newBuilder();
    builder.analyticsLogger = analyticsLogger;
    builder.dataLayerFactory = peopleKitDataLayerFactory;
    return Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Cached from a shared static factory; PreferencesImpl received this same provider when its
   * delegate was set.
   */
  @Override
  public final MagazineUtilImpl getMagazineUtilImpl()
  {
    return this.magazineUtilImplProvider.get();
  }

  /**
   * Cached startup timing built from the context; it is one of PreferencesImpl's inputs.
   */
  @Override
  public final StartupTiming getStartupTiming()
  {
    return this.startupTimingProvider.get();
  }

  /**
   * Cached config sync helper; ConfigUtilImpl is wired to this same provider.
   */
  @Override
  public final ConfigSyncHelperImpl getConfigSyncHelper()
  {
    return this.configSyncHelperImplProvider.get();
  }

  /**
   * Cached server URIs built from the context, preferences, account delegate and app instance;
   * most network and store providers reuse this one instance.
   */
  @Override
  public final ServerUris getServerUris()
  {
    return this.getServerUrisProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final ResourceConfigUtilImpl getResourceConfigUtil()
  {
    return this.resourceConfigUtilImplProvider.get();
  }

  /**
   * Cached trimmer; the byte pool, store cache, bitmap pool, post store and mutation store are all
   * wired to this same provider.
   */
  @Override
  public final CacheTrimmerImpl getCacheTrimmer()
  {
    return this.cacheTrimmerImplProvider.get();
  }

  /**
   * Cached byte pool built from the cache trimmer and memory util; config, HTTP client, proto
   * store and three stores share it.
   */
  @Override
  public final BytePool getBytePool()
  {
    return this.getBytePoolProvider.get();
  }

  /**
   * Cached shortcut manager; ConfigUtilImpl is wired to it.
   */
  @Override
  public final AppShortcutManager getAppShortcutManager()
  {
    return this.appShortcutManagerProvider.get();
  }

  /**
   * Cached clock helper built from preferences; the cache policy, ConfigUtilImpl, HTTP client and
   * NSStoreImpl share it.
   */
  @Override
  public final ClientTimeUtil getClientTimeUtil()
  {
    return this.clientTimeUtilProvider.get();
  }

  /**
   * Not cached: each call returns a new wrapper, so two results compare unequal by identity.
   */
  @Override
  public final AndroidWrappers$SystemClockWrapper getSystemClockWrapper()
  {
    return new AndroidWrappers$SystemClockWrapper();
  }

  /**
   * Resolves through the latency monitor's DelegateFactory, which the constructor fills right
   * after ConfigUtilImpl's.
   */
  @Override
  public final LatencyMonitorImpl getLatencyMonitor()
  {
    return this.latencyMonitorImplProvider.get();
  }

  /**
   * Cached ExperimentsUtil; it received the config placeholder before ConfigUtilImpl's delegate
   * was set.
   */
  @Override
  public final ExperimentsUtil getExperimentsUtil()
  {
    return this.experimentsUtilProvider.get();
  }

  /**
   * Resolves through the config DelegateFactory to the one cached ConfigUtilImpl.
   */
  @Override
  public final ConfigUtilImpl getConfigUtilImpl()
  {
    return this.configUtilImplProvider.get();
  }

  /**
   * Cached request factory built from account names, config, experiments and server URIs; database
   * constants and several stores use it.
   */
  @Override
  public final StoreRequestFactoryImpl getStoreRequestFactory()
  {
    return this.storeRequestFactoryImplProvider.get();
  }

  /**
   * Cached snackbar util built on the shared AndroidUtil.
   */
  @Override
  public final SnackbarUtil getSnackbarUtil()
  {
    return this.snackbarUtilProvider.get();
  }

  /**
   * Cached from a shared static factory; unlike the field of the same name, this returns the
   * value, not the provider.
   */
  @Override
  public final ClientLinkOnClickListenerProvider getClientLinkOnClickListenerProvider()
  {
    return this.getClientLinkOnClickListenerProvider.get();
  }

  /**
   * Cached store cache built from memory util and the trimmer; NSStoreImpl and the mutation store
   * use this same instance.
   */
  @Override
  public final StoreCache getStoreCache()
  {
    return this.getStoreCacheProvider.get();
  }

  /**
   * Cached storage helper from the context; the disk cache manager is wired to it.
   */
  @Override
  public final StorageHelper getStorageHelper()
  {
    return this.storageHelperProvider.get();
  }

  /**
   * Cached plain URI event notifier, kept apart from the client notifier below.
   */
  @Override
  public final UriEventNotifier getEventNotifier()
  {
    return this.getUriEventNotifierProvider.get();
  }

  /**
   * Cached client event notifier; NSClientImpl is the only provider in the constructor wired to
   * it.
   */
  @Override
  public final UriEventNotifier getClientEventNotifier()
  {
    return this.getClientUriEventNotifierProvider.get();
  }

  /**
   * Cached cache policy from preferences and the client clock; the proto store and NSStoreImpl use
   * it.
   */
  @Override
  public final CachePolicyImpl getCachePolicy()
  {
    return this.cachePolicyImplProvider.get();
  }

  /**
   * Cached link factory from the context and preferences; both blob resolvers are built on it.
   */
  @Override
  public final ResourceLinkFactory getResourceLinkFactory()
  {
    return this.getResourceLinkFactoryProvider.get();
  }

  /**
   * Cached canonical resolver built from server URIs, preferences, experiments and the link
   * factory.
   */
  @Override
  public final CanonicalBlobResolver getCanonicalBlobResolver()
  {
    return this.canonicalBlobResolverProvider.get();
  }

  /**
   * Cached ManifestBlobResolver built only on the resource link factory.
   */
  @Override
  public final ManifestBlobResolver getGlobalManifest()
  {
    return this.manifestBlobResolverProvider.get();
  }

  /**
   * Cached content URIs from the app instance; database constants and both URI whitelists derive
   * from it.
   */
  @Override
  public final NSContentUris getContentUris()
  {
    return this.getNSContentUrisProvider.get();
  }

  /**
   * Cached database constants; the uncached store-URI provider reads them on every get().
   */
  @Override
  public final DatabaseConstants getDatabaseConstants()
  {
    return this.databaseConstantsProvider.get();
  }

  /**
   * Cached disk cache manager; the uncached disk cache and pinner providers derive their values
   * from it each time.
   */
  @Override
  public final DiskCacheManager getDiskCacheManager()
  {
    return this.diskCacheManagerProvider.get();
  }

  /**
   * Cached location helper from the context and preferences, consumed by the header helper.
   */
  @Override
  public final LocationHelperImpl getLocationHelper()
  {
    return this.getLocationHelperProvider.get();
  }

  /**
   * Cached helper built from the context alone; the header helper is wired to it.
   */
  @Override
  public final ZwiebackIdHelper getZwiebackIdHelper()
  {
    return this.zwiebackIdHelperProvider.get();
  }

  /**
   * Cached header helper combining seven inputs, among them location, account delegate,
   * connectivity and the Zwieback helper.
   */
  @Override
  public final DotsHeaderHelper getDotsHeaderHelper()
  {
    return this.getDotsHeaderHelperProvider.get();
  }

  /**
   * Cached cookie manager from a shared static factory; the HTTP module receives it.
   */
  @Override
  public final NSDefaultCookieManager getDefaultCookieManager()
  {
    return this.getNSDefaultCookieManagerProvider.get();
  }

  /**
   * Cached HTTP module; its factory got the network manager placeholder, which was then filled
   * with a manager built from this module.
   */
  @Override
  public final HttpModule getHttpModule()
  {
    return this.getHttpModuleProvider.get();
  }

  /**
   * Cached error toasts from the app instance, context, preferences and connectivity.
   */
  @Override
  public final ErrorToastsImpl getErrorToasts()
  {
    return this.errorToastsImplProvider.get();
  }

  /**
   * Cached market info from the context and preferences, one of the HTTP client's inputs.
   */
  @Override
  public final MarketInfo getMarketInfo()
  {
    return this.getMarketInfoProvider.get();
  }

  /**
   * Cached feature utils from experiments, config, preferences and memory util.
   */
  @Override
  public final ExperimentalFeatureUtils getExperimentalFeatureUtils()
  {
    return this.experimentalFeatureUtilsProvider.get();
  }

  /**
   * Cached NSClientImpl with sixteen inputs; the proto store and NSStoreImpl build on this one
   * instance.
   */
  @Override
  public final NSClientImpl getNSClient()
  {
    return this.nSClientImplProvider.get();
  }

  /**
   * Cached store combining the disk cache, memory store cache, cache policy, both blob resolvers
   * and the HTTP client.
   */
  @Override
  public final NSStoreImpl getNSStore()
  {
    return this.nSStoreImplProvider.get();
  }

  /**
   * Cached mutation store over NSStoreImpl, the proto store and the store cache.
   */
  @Override
  public final MutationStoreShim getMutationStore()
  {
    return this.getMutationStoreProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final EditionIntentBuilderFactoryImpl getEditionIntentBuilderFactory()
  {
    return this.editionIntentBuilderFactoryImplProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final RefreshUtil getRefreshUtil()
  {
    return this.refreshUtilProvider.get();
  }

  /**
   * Cached post store built on NSStoreImpl and the request factory.
   */
  @Override
  public final PostStore getPostStore()
  {
    return this.postStoreProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final HelpFeedbackUtilImpl getHelpFeedbackUtil()
  {
    return this.helpFeedbackUtilImplProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final DaynightUtil getDaynightUtil()
  {
    return this.daynightUtilProvider.get();
  }

  /**
   * Cached bitmap pool from memory util and the trimmer; the attachment view cache wraps this same
   * pool.
   */
  @Override
  public final CachingBitmapPool getBitmapPool()
  {
    return this.getCachingBitmapPoolProvider.get();
  }

  /**
   * Cached attachment view cache over the shared bitmap pool.
   */
  @Override
  public final AttachmentViewCacheImpl getAttachmentViewCache()
  {
    return this.attachmentViewCacheImplProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final NewsWidgetUpdateHelperBridge getNewsWidgetUpdateHelperBridge()
  {
    return this.getNewsWidgetUpdateHelperBridgeProvider.get();
  }

  /**
   * Cached editions store; the content edition helper is wired to it.
   */
  @Override
  public final AvailableEditionsStore getAvailableEditionsStore()
  {
    return this.availableEditionsStoreProvider.get();
  }

  /**
   * Cached helper from the request factory, server URIs, editions store and preferences.
   */
  @Override
  public final ContentEditionHelper getContentEditionHelper()
  {
    return this.contentEditionHelperProvider.get();
  }

  /**
   * Cached onboarding helper from preferences and connectivity.
   */
  @Override
  public final OnboardingFlowHelper getOnboardingFlowHelper()
  {
    return this.onboardingFlowHelperProvider.get();
  }

  /**
   * Not cached: each call rebuilds AppMetadata from the context that I18nUtil.updateLocaleConfig
   * returns for the application context.
   */
  @Override
  public final AppMetadata getAppMetadata()
  {
    Context appContext = this.getApplicationContextProvider.get();
    MemoryUtil unused = this.getMemoryUtilProvider.get();
    // The localized context, not appContext, is used for the version lookups and the metadata, so
    // all three come from the same context.
    Context localizedContext = I18nUtil.updateLocaleConfig(appContext);
    AppMetadata appMetadata = new AppMetadata(localizedContext, VersionUtil.getVersionName(localizedContext), VersionUtil.getVersionCode(localizedContext));
    return Preconditions.checkNotNull(appMetadata, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Cached evaluator from AndroidUtil, memory util, experiments, preferences and config.
   */
  @Override
  public final ArticleRenderingEvaluator getArticleRenderingEvaluator()
  {
    return this.articleRenderingEvaluatorProvider.get();
  }

  /**
   * Cached launcher from preferences; the URI dispatcher is built on it.
   */
  @Override
  public final CustomTabsLauncher getCustomTabsLauncher()
  {
    return this.customTabsLauncherProvider.get();
  }

  /**
   * Cached ad whitelist from the context and content URIs; the cookie policy uses it.
   */
  @Override
  public final UriWhitelist getAdUriWhitelist()
  {
    return this.getAdUriWhitelistProvider.get();
  }

  /**
   * Cached whitelist read from the second whitelist field, built by its own factory from the same
   * two inputs.
   */
  @Override
  public final UriWhitelist getWebViewUriWhitelist()
  {
    return this.getWebAdUriWhitelistProvider.get();
  }

  /**
   * Cached dispatcher built only on the custom tabs launcher.
   */
  @Override
  public final UriDispatcherImpl getUriDispatcher()
  {
    return this.uriDispatcherImplProvider.get();
  }

  /**
   * Cached subscription util from server URIs, the mutation store, the uncached pinner and
   * preferences.
   */
  @Override
  public final SubscriptionUtilImpl getSubscriptionUtilImpl()
  {
    return this.subscriptionUtilImplProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final SettingsIntentBuilderFactoryImpl getSettingsIntentBuilderFactory()
  {
    return this.settingsIntentBuilderFactoryImplProvider.get();
  }

  /**
   * Cached weather store built on NSStoreImpl and the request factory.
   */
  @Override
  public final WeatherStore getWeatherStore()
  {
    return this.weatherStoreProvider.get();
  }

  /**
   * Cached cookie policy from the context and the ad whitelist.
   */
  @Override
  public final NSCookiePolicy getNSCookiePolicy()
  {
    return this.nSCookiePolicyProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final BlacklistActionUtilImpl getBlacklistActionUtilImpl()
  {
    return this.blacklistActionUtilImplProvider.get();
  }

  /**
   * Cached proto store built on the HTTP client, connectivity, cache policy and config.
   */
  @Override
  public final ProtoStore getProtoStore()
  {
    return this.getProtoStoreProvider.get();
  }

  /**
   * Cached from a shared static factory with no inputs.
   */
  @Override
  public final TuningManager getTuningManager()
  {
    return this.tuningManagerProvider.get();
  }

  /**
   * Wires every provider in dependency order; the module argument is captured only by the
   * application factory, and DoubleCheck defers object creation until a getter's first get().
   */
  public DaggerSting_SingletonComponent(ApplicationContextModule applicationContextModuleParam)
  {
    // Providers in dependency cycles start as DelegateFactory and get their delegate once the cycle's other providers exist.
    this.provideApplicationProvider = new ApplicationContextModule_ProvideApplicationFactory(applicationContextModuleParam);
    // Cached context; nearly every factory below takes this provider.
    this.getApplicationContextProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetApplicationContextFactory(this.provideApplicationProvider));
    // Uncached, so each get() rebuilds the handler set from the context.
    this.provideEventHandlersProvider = new TikTokModule_ProvideEventHandlersFactory(this.getApplicationContextProvider);
    // Caching the logger means later reads reuse the first logger even though the handler provider
    // beneath it is uncached.
    this.provideAnalyticsLoggerProvider = DoubleCheck.provider(new TikTokModule_ProvideAnalyticsLoggerFactory(this.provideEventHandlersProvider));
    this.getAppInstanceProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetAppInstanceFactory(this.provideApplicationProvider));
    this.videoPlayerProvider = DoubleCheck.provider(new VideoPlayer_Factory(this.getAppInstanceProvider, this.getApplicationContextProvider));
    this.getAndroidUtilProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAndroidUtilFactory(this.getApplicationContextProvider));
    this.getPrefStoreProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetPrefStoreFactory(this.provideApplicationProvider));
    this.getAccountManagerDelegateProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetAccountManagerDelegateFactory(this.provideApplicationProvider));
    // Placeholder for preferences; DelegateFactory.get() throws IllegalStateException until a
    // delegate is set, so nothing may read it before the setDelegate call below.
    this.preferencesImplProvider = new DelegateFactory<>();
    // The raw (Provider) casts pass a provider where a differently declared provider type is
    // expected, bypassing generic checks, so a type mismatch would surface only as a
    // ClassCastException at runtime.
    this.getAccountNameManagerProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetAccountNameManagerFactory(this.getAccountManagerDelegateProvider, (Provider) this.preferencesImplProvider));
    this.authHelperImplProvider = DoubleCheck.provider(new AuthHelperImpl_Factory(this.getApplicationContextProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, (Provider) this.preferencesImplProvider));
    // A shared static factory; wrapping it in DoubleCheck gives this component its own cached
    // instance.
    this.magazineUtilImplProvider = DoubleCheck.provider(MagazineUtilImpl_Factory$InstanceHolder.INSTANCE);
    this.startupTimingProvider = DoubleCheck.provider(new StartupTiming_Factory(this.getApplicationContextProvider));
    // Set only after the account name manager, auth helper, magazine util and startup timing
    // fields exist; Java's definite-assignment rule covers this.field reads of blank finals, so
    // moving this line earlier fails to compile. A second setDelegate on the same placeholder
    // throws IllegalStateException.
    DelegateFactory.setDelegate(this.preferencesImplProvider, DoubleCheck.provider(new PreferencesImpl_Factory(this.getApplicationContextProvider, this.getPrefStoreProvider, this.getAccountNameManagerProvider, (Provider) this.authHelperImplProvider, (Provider) this.magazineUtilImplProvider, this.startupTimingProvider)));
    this.getNSConnectivityManagerProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetNSConnectivityManagerFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
    this.getA2ContentIdsProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetA2ContentIdsFactory(this.getApplicationContextProvider));
    this.getA2ElementsProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetA2ElementsFactory(this.getA2ContentIdsProvider));
    this.a2SessionizerProvider = DoubleCheck.provider(A2Sessionizer_Factory$InstanceHolder.INSTANCE);
    // Placeholder breaking the cycle between the A2 context factory and the tagging util.
    this.a2ContextFactoryImplProvider = new DelegateFactory<>();
    this.a2TaggingUtilProvider = DoubleCheck.provider(new A2TaggingUtil_Factory((Provider) this.a2ContextFactoryImplProvider, this.getA2ElementsProvider));
    // Uncached; the context factory receives this provider and reads the session info through it.
    this.getSessionInfoProvider = new DependenciesImpl_InstanceModule_GetSessionInfoFactory(this.a2SessionizerProvider);
    // Filled after the tagging util and session info exist, closing the A2 cycle.
    DelegateFactory.setDelegate(this.a2ContextFactoryImplProvider, DoubleCheck.provider(new A2ContextFactoryImpl_Factory(this.getA2ElementsProvider, this.a2TaggingUtilProvider, (Provider) this.preferencesImplProvider, this.getSessionInfoProvider)));
    this.getMemoryUtilProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetMemoryUtilFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
    this.configSyncHelperImplProvider = DoubleCheck.provider(ConfigSyncHelperImpl_Factory$InstanceHolder.INSTANCE);
    this.getServerUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetServerUrisFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.getAppInstanceProvider));
    this.resourceConfigUtilImplProvider = DoubleCheck.provider(ResourceConfigUtilImpl_Factory$InstanceHolder.INSTANCE);
    this.cacheTrimmerImplProvider = DoubleCheck.provider(CacheTrimmerImpl_Factory$InstanceHolder.INSTANCE);
    // The byte pool needs the cached trimmer and memory util, both assigned above.
    this.getBytePoolProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetBytePoolFactory((Provider) this.cacheTrimmerImplProvider, this.getMemoryUtilProvider));
    this.appShortcutManagerProvider = DoubleCheck.provider(AppShortcutManager_Factory$InstanceHolder.INSTANCE);
    this.clientTimeUtilProvider = DoubleCheck.provider(new ClientTimeUtil_Factory((Provider) this.preferencesImplProvider));
    // Config placeholder: ExperimentsUtil on the next line needs it before ConfigUtilImpl can be
    // built.
    this.configUtilImplProvider = new DelegateFactory<>();
    this.experimentsUtilProvider = DoubleCheck.provider(new ExperimentsUtil_Factory((Provider) this.configUtilImplProvider, (Provider) this.preferencesImplProvider));
    // Latency placeholder: ConfigUtilImpl needs a latency monitor, and the monitor needs config.
    this.latencyMonitorImplProvider = new DelegateFactory<>();
    // ConfigUtilImpl is built against the latency placeholder, then the monitor is built against
    // the now-filled config placeholder; both placeholders are filled by the next line.
    DelegateFactory.setDelegate(this.configUtilImplProvider, DoubleCheck.provider(new ConfigUtilImpl_Factory((Provider) this.preferencesImplProvider, this.getServerUrisProvider, this.experimentsUtilProvider, (Provider) this.latencyMonitorImplProvider, this.getBytePoolProvider, this.appShortcutManagerProvider, this.clientTimeUtilProvider, (Provider) this.configSyncHelperImplProvider)));
    DelegateFactory.setDelegate(this.latencyMonitorImplProvider, DoubleCheck.provider(new LatencyMonitorImpl_Factory((Provider) this.configUtilImplProvider, (Provider) this.preferencesImplProvider)));
    // Built only after config is filled; the request factory reads config through the placeholder.
    this.storeRequestFactoryImplProvider = DoubleCheck.provider(new StoreRequestFactoryImpl_Factory(this.getAccountNameManagerProvider, (Provider) this.configUtilImplProvider, this.experimentsUtilProvider, this.getServerUrisProvider));
    this.snackbarUtilProvider = DoubleCheck.provider(new SnackbarUtil_Factory(this.getAndroidUtilProvider));
    this.getClientLinkOnClickListenerProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetClientLinkOnClickListenerProviderFactory$InstanceHolder.INSTANCE);
    this.getStoreCacheProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetStoreCacheFactory(this.getMemoryUtilProvider, (Provider) this.cacheTrimmerImplProvider));
    this.storageHelperProvider = DoubleCheck.provider(new StorageHelper_Factory(this.getApplicationContextProvider));
    this.getUriEventNotifierProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetUriEventNotifierFactory$InstanceHolder.INSTANCE);
    this.getClientUriEventNotifierProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetClientUriEventNotifierFactory$InstanceHolder.INSTANCE);
    this.cachePolicyImplProvider = DoubleCheck.provider(new CachePolicyImpl_Factory((Provider) this.preferencesImplProvider, this.clientTimeUtilProvider));
    this.getResourceLinkFactoryProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetResourceLinkFactoryFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
    this.canonicalBlobResolverProvider = DoubleCheck.provider(new CanonicalBlobResolver_Factory(this.getServerUrisProvider, (Provider) this.preferencesImplProvider, this.experimentsUtilProvider, this.getResourceLinkFactoryProvider));
    this.manifestBlobResolverProvider = DoubleCheck.provider(new ManifestBlobResolver_Factory(this.getResourceLinkFactoryProvider));
    this.getNSContentUrisProvider = DoubleCheck.provider(new AppDaggerModules_ReplaceableInstanceModule_GetNSContentUrisFactory(this.getAppInstanceProvider));
    this.databaseConstantsProvider = DoubleCheck.provider(new DatabaseConstants_Factory(this.getNSContentUrisProvider, (Provider) this.storeRequestFactoryImplProvider));
    // Uncached: each get() rereads the store URIs from the cached database constants.
    this.getNSStoreUrisProvider = new DependenciesImpl_InstanceModule_GetNSStoreUrisFactory(this.databaseConstantsProvider);
    this.getNSDefaultCookieManagerProvider = DoubleCheck.provider(DependenciesImpl_InstanceModule_GetNSDefaultCookieManagerFactory$InstanceHolder.INSTANCE);
    // Network placeholder, needed because the HTTP module takes a network connection manager
    // provider.
    this.networkConnectionManagerProvider = new DelegateFactory<>();
    this.mockNetworkClientFactoryImplProvider = DoubleCheck.provider(MockNetworkClientFactoryImpl_Factory$InstanceHolder.INSTANCE);
    this.getHttpModuleProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetHttpModuleFactory(this.getApplicationContextProvider, this.getServerUrisProvider, this.getNSDefaultCookieManagerProvider, (Provider) this.authHelperImplProvider, this.networkConnectionManagerProvider, (Provider) this.mockNetworkClientFactoryImplProvider));
    // The manager's factory takes the HTTP module provider for both of its parameters, so both
    // resolve to the same cached HttpModule.
    DelegateFactory.setDelegate(this.networkConnectionManagerProvider, DoubleCheck.provider(new NetworkConnectionManager_Factory((Provider) this.getHttpModuleProvider, (Provider) this.getHttpModuleProvider)));
    this.getLocationHelperProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetLocationHelperFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
    this.zwiebackIdHelperProvider = DoubleCheck.provider(new ZwiebackIdHelper_Factory(this.getApplicationContextProvider));
    this.getDotsHeaderHelperProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetDotsHeaderHelperFactory(this.getApplicationContextProvider, this.getAndroidUtilProvider, (Provider) this.getLocationHelperProvider, (Provider) this.preferencesImplProvider, this.getAccountManagerDelegateProvider, this.getNSConnectivityManagerProvider, this.zwiebackIdHelperProvider));
    this.errorToastsImplProvider = DoubleCheck.provider(new ErrorToastsImpl_Factory(this.getAppInstanceProvider, this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider));
    this.getMarketInfoProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetMarketInfoFactory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider));
    this.experimentalFeatureUtilsProvider = DoubleCheck.provider(new ExperimentalFeatureUtils_Factory(this.experimentsUtilProvider, (Provider) this.configUtilImplProvider, (Provider) this.preferencesImplProvider, this.getMemoryUtilProvider));
    // The HTTP client takes sixteen inputs, among them the client URI event notifier rather than
    // the plain one.
    this.nSClientImplProvider = DoubleCheck.provider(new NSClientImpl_Factory(this.getApplicationContextProvider, this.getAppInstanceProvider, this.getServerUrisProvider, (Provider) this.preferencesImplProvider, (Provider) this.configUtilImplProvider, this.getMemoryUtilProvider, this.clientTimeUtilProvider, this.networkConnectionManagerProvider, this.getDotsHeaderHelperProvider, this.getNSConnectivityManagerProvider, (Provider) this.authHelperImplProvider, this.getBytePoolProvider, (Provider) this.errorToastsImplProvider, this.getClientUriEventNotifierProvider, this.getMarketInfoProvider, (Provider) this.experimentalFeatureUtilsProvider));
    // The proto store sits on the HTTP client, so the HTTP client provider must be assigned first.
    this.getProtoStoreProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetProtoStoreFactory(this.getApplicationContextProvider, (Provider) this.nSClientImplProvider, this.getNSConnectivityManagerProvider, (Provider) this.cachePolicyImplProvider, this.getServerUrisProvider, this.getBytePoolProvider, (Provider) this.configUtilImplProvider, this.experimentsUtilProvider));
    // The disk cache manager pulls in the uncached store URIs and the proto store.
    this.diskCacheManagerProvider = DoubleCheck.provider(new DiskCacheManager_Factory(this.getApplicationContextProvider, (Provider) this.preferencesImplProvider, this.storageHelperProvider, this.getUriEventNotifierProvider, this.getNSConnectivityManagerProvider, this.getAccountManagerDelegateProvider, this.getAccountNameManagerProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, this.getProtoStoreProvider, (Provider) this.configUtilImplProvider));
    // Uncached: each get() rereads the disk cache from the cached manager.
    this.getDiskCacheProvider = new DependenciesImpl_InstanceModule_GetDiskCacheFactory(this.diskCacheManagerProvider);
    // NSStoreImpl takes the uncached disk cache provider and the plain URI event notifier.
    this.nSStoreImplProvider = DoubleCheck.provider(new NSStoreImpl_Factory(this.getDiskCacheProvider, this.getStoreCacheProvider, (Provider) this.cachePolicyImplProvider, (Provider) this.manifestBlobResolverProvider, (Provider) this.canonicalBlobResolverProvider, (Provider) this.nSClientImplProvider, this.getServerUrisProvider, this.getNSStoreUrisProvider, (Provider) this.preferencesImplProvider, this.getUriEventNotifierProvider, this.clientTimeUtilProvider));
    // The mutation store takes the raw Application provider rather than the cached context.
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
    this.contentEditionHelperProvider = DoubleCheck.provider(new ContentEditionHelper_Factory((Provider) this.storeRequestFactoryImplProvider, this.getServerUrisProvider, this.availableEditionsStoreProvider, (Provider) this.preferencesImplProvider));
    this.onboardingFlowHelperProvider = DoubleCheck.provider(new OnboardingFlowHelper_Factory((Provider) this.preferencesImplProvider, this.getNSConnectivityManagerProvider));
    this.articleRenderingEvaluatorProvider = DoubleCheck.provider(new ArticleRenderingEvaluator_Factory(this.getAndroidUtilProvider, this.getMemoryUtilProvider, this.experimentsUtilProvider, (Provider) this.preferencesImplProvider, (Provider) this.configUtilImplProvider));
    this.customTabsLauncherProvider = DoubleCheck.provider(new CustomTabsLauncher_Factory((Provider) this.preferencesImplProvider));
    this.getAdUriWhitelistProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetAdUriWhitelistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider));
    this.getWebAdUriWhitelistProvider = DoubleCheck.provider(new DependenciesImpl_InstanceModule_GetWebAdUriWhitelistFactory(this.getApplicationContextProvider, this.getNSContentUrisProvider));
    this.uriDispatcherImplProvider = DoubleCheck.provider(new UriDispatcherImpl_Factory(this.customTabsLauncherProvider));
    // Uncached: each get() asks the cached disk cache manager again for the pinner.
    this.getPinnerProvider = new DependenciesImpl_InstanceModule_GetPinnerFactory(this.diskCacheManagerProvider);
    // Built after the mutation store and pinner exist, since it takes both providers.
    this.subscriptionUtilImplProvider = DoubleCheck.provider(new SubscriptionUtilImpl_Factory(this.getServerUrisProvider, this.getMutationStoreProvider, this.getPinnerProvider, (Provider) this.preferencesImplProvider));
    this.settingsIntentBuilderFactoryImplProvider = DoubleCheck.provider(SettingsIntentBuilderFactoryImpl_Factory$InstanceHolder.INSTANCE);
    this.weatherStoreProvider = DoubleCheck.provider(new WeatherStore_Factory((Provider) this.nSStoreImplProvider, (Provider) this.storeRequestFactoryImplProvider, this.getNSConnectivityManagerProvider, this.getBytePoolProvider));
    // The cookie policy reuses the cached ad whitelist assigned a few lines above.
    this.nSCookiePolicyProvider = DoubleCheck.provider(new NSCookiePolicy_Factory(this.getApplicationContextProvider, this.getAdUriWhitelistProvider));
    this.blacklistActionUtilImplProvider = DoubleCheck.provider(BlacklistActionUtilImpl_Factory$InstanceHolder.INSTANCE);
    // Last assignment; by now all five DelegateFactory placeholders hold their delegates.
    this.tuningManagerProvider = DoubleCheck.provider(TuningManager_Factory$InstanceHolder.INSTANCE);
  }
}
