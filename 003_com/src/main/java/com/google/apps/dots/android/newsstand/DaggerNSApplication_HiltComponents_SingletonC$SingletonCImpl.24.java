package com.google.apps.dots.android.newsstand;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.PromoUiDialogFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget.FeatureHighlightFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip.TooltipFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionRequestFragment;
import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.logging.ve.core.loggers.SemanticLoggerImpl;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule;
import com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskServiceHandler;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetShim;
import com.google.apps.dots.android.modules.appwidget.WidgetContentFetcher;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetReceiver;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetWorkerScheduler;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.PushMessageRouterShim;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.SyncedFileProvidelet;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.style.NSFont$TypefaceProvider;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.NSViewHeapFactory;
import com.google.apps.dots.android.newsstand.preference.SettingsKeys;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageRegistrationAppUpdateBroadcastReceiver;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.SyncUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.time.TimeSource;
import com.google.common.time.dagger.SystemTimeSourceModule_TimeSourceFactory;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import googledata.experiments.mobile.newsstand_android.features.WidgetPersonalization;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

// Wires the application's singleton dependencies: holds the providers and returns
// the services, receivers and fragment injectors that the singleton component exposes.
public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl
    extends NSApplication_HiltComponents$SingletonC {
  Provider clockProvider2;

  Provider dataListWidgetContentFetcherProvider;

  public Provider getApplicationContextProvider;

  public Provider getServerUrisProvider;

  Provider getWebAdUriAllowlistProvider;

  Provider glanceWidgetContentFetcherProvider;

  Provider makeQueuesProvider;

  Provider nSPrimesProvider;

  Provider nSViewHeapFactoryProvider;

  Provider newsWidgetShimImplProvider;

  Provider nodeReplacementHelperProvider;

  public Provider onboardingFlowHelperProvider;

  Provider poolProvider;

  Provider postLinkStoreProvider;

  Provider postStoreProvider;

  public Provider preferencesImplProvider;

  Provider promotionDisplayEventsListenerImplProvider;

  Provider provideEventDispatcherProvider;

  Provider provideFeatureHighlightFragmentInjectorProvider;

  Provider providePermissionRequestFragmentInjectorProvider;

  Provider providePromoUiDialogFragmentInjectorProvider;

  public Provider provideRlzAccessorsProvider;

  Provider provideScheduledTaskServiceHandlerProvider;

  Provider provideTooltipFragmentInjectorProvider;

  Provider provideUserEducationThrottlerProvider;

  Provider providerCTestingToolsBroadcastReceiverInjectorProvider;

  public Provider readStateRecorderImplProvider;

  public Provider refreshUtilProvider;

  public Provider resourceConfigUtilImplProvider;

  Provider sectionStoreProvider;

  Provider settingsIntentBuilderFactoryImplProvider;

  public Provider settingsKeysProvider;

  public Provider shareUrisUtilProvider;

  public Provider snackbarUtilProvider;

  Provider startupTimingProvider;

  Provider storageHelperProvider;

  Provider syncUtilProvider;

  Provider syncedFileProvideletProvider;

  Provider syncerIntentBuilderFactoryProvider;

  Provider syncerServiceDelegateProvider;

  public Provider systemClockWrapperProvider;

  Provider transformUtilProvider;

  Provider typefaceProvider;

  public Provider updateUtilProvider;

  Provider uriDispatcherImplProvider;

  Provider videoAnalyticsUtilProvider;

  Provider videoPlayerProvider;

  Provider weatherStoreProvider;

  Provider webViewIntentBuilderFactoryImplProvider;

  /**
   * This refers to this same object. It is handed to the child component builders so that they
   * resolve singleton bindings through this instance's providers.
   */
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  final Provider bindInternalLightweightScheduledExecutorProvider;

  public final Provider experimentalFeatureUtilsProvider;

  final Provider getResourcesCacheProvider;

  public final Provider notificationChannelsProvider;

  public final Provider pushMessageActionDirectorProvider;

  final Provider pushMessageRouterProvider;

  public final Provider chimeRegistrationInitiatorProvider;

  public final Provider glanceNewsWidgetWorkerSchedulerProvider;

  final Provider networkConnectionManagerProvider;

  final Provider zwiebackIdHelperProvider;

  final Provider getProtoStoreProvider;

  final Provider resourceLinkFactoryProvider;

  public final Provider getSystemHealthUtilProvider;

  public final Provider nSStoreImplProvider;

  /**
   * The getters below return whatever their provider yields. Whether repeated calls share one
   * instance depends on how that provider was created.
   */
  @Override
  public final NSPrimes getNSPrimes() {
    // As in the other getters below, the cast runs at call time, so a provider yielding the wrong
    // type fails with ClassCastException here rather than when the component is built.
    return (NSPrimes) nSPrimesProvider.get();
  }

  @Override
  public final NSStore getNSStore() {
    return (NSStore) nSStoreImplProvider.get();
  }

  @Override
  public final NetworkConnectionManager getNetworkConnectionManager() {
    return (NetworkConnectionManager) networkConnectionManagerProvider.get();
  }

  @Override
  public final NewsWidgetShim getNewsWidgetShim() {
    return (NewsWidgetShim) newsWidgetShimImplProvider.get();
  }

  @Override
  public final NodeReplacementHelper getNodeReplacementHelper() {
    return (NodeReplacementHelper) nodeReplacementHelperProvider.get();
  }

  @Override
  public final NotificationChannels getNotificationChannels() {
    return (NotificationChannels) notificationChannelsProvider.get();
  }

  @Override
  public final OnboardingFlowHelper getOnboardingFlowHelper() {
    return (OnboardingFlowHelper) onboardingFlowHelperProvider.get();
  }

  @Override
  public final Optional getPhenotypeContext() {
    // This always returns Absent, so callers must handle a missing Phenotype context and never get
    // a value from it.
    return Absent.INSTANCE;
  }

  @Override
  public final PostLinkStore getPostLinkStore() {
    return (PostLinkStore) postLinkStoreProvider.get();
  }

  @Override
  public final PostStore getPostStore() {
    return (PostStore) postStoreProvider.get();
  }

  @Override
  public final Preferences getPreferences() {
    // preferences() and the two receiver injection paths also read this provider. Replacing it
    // changes what all of them see.
    return (Preferences) preferencesImplProvider.get();
  }

  @Override
  public final ProtoStore getProtoStore() {
    return (ProtoStore) getProtoStoreProvider.get();
  }

  @Override
  public final PushMessageActionDirectorShim getPushMessageActionDirector() {
    return (PushMessageActionDirectorShim) pushMessageActionDirectorProvider.get();
  }

  @Override
  public final PushMessageRouterShim getPushMessageRouter() {
    return (PushMessageRouterShim) pushMessageRouterProvider.get();
  }

  @Override
  public final Queues getQueues() {
    return (Queues) makeQueuesProvider.get();
  }

  @Override
  public final ReadStateRecorder getReadStateRecorder() {
    return (ReadStateRecorder) readStateRecorderImplProvider.get();
  }

  @Override
  public final RefreshUtil getRefreshUtil() {
    return (RefreshUtil) refreshUtilProvider.get();
  }

  @Override
  public final ResourceConfigUtil getResourceConfigUtil() {
    return (ResourceConfigUtil) resourceConfigUtilImplProvider.get();
  }

  @Override
  public final ResourceLinkFactory getResourceLinkFactory() {
    return (ResourceLinkFactory) resourceLinkFactoryProvider.get();
  }

  @Override
  public final Resources getResources() {
    // A stored Resources instance is never returned. Every call re-runs the factory with the
    // current experiment utils, the map from getResourcesCacheProvider, the preferences and the
    // application context.
    return MainGNewsModule_GetResourcesFactory.getResources((ExperimentalFeatureUtils) experimentalFeatureUtilsProvider.get(), (Map) getResourcesCacheProvider.get(), (Preferences) preferencesImplProvider.get(), (Context) getApplicationContextProvider.get());
  }

  @Override
  public final RlzAccessors getRlzAccessors() {
    return (RlzAccessors) provideRlzAccessorsProvider.get();
  }

  @Override
  public final ScheduledTaskServiceHandler getScheduledTaskServiceHandler() {
    return (ScheduledTaskServiceHandler) provideScheduledTaskServiceHandlerProvider.get();
  }

  @Override
  public final SectionStore getSectionStore() {
    return (SectionStore) sectionStoreProvider.get();
  }

  @Override
  public final SemanticLogger getSemanticLogger() {
    EventDispatcher dispatcher = (EventDispatcher) provideEventDispatcherProvider.get();
    TruncatingClock clock = (TruncatingClock) clockProvider2.get();
    // A new SemanticLoggerImpl is built on each call around the dispatcher from
    // provideEventDispatcherProvider, so two calls never return the same logger object.
    return new SemanticLoggerImpl(dispatcher);
  }

  @Override
  public final ServerUris getServerUris() {
    return (ServerUris) getServerUrisProvider.get();
  }

  @Override
  public final SettingsIntentBuilderFactory getSettingsIntentBuilderFactory() {
    return (SettingsIntentBuilderFactory) settingsIntentBuilderFactoryImplProvider.get();
  }

  @Override
  public final SettingsKeys getSettingsKeys() {
    return (SettingsKeys) settingsKeysProvider.get();
  }

  @Override
  public final ShareUrisUtil getShareUrisUtil() {
    return (ShareUrisUtil) shareUrisUtilProvider.get();
  }

  @Override
  public final ShareUrisUtilShim getShareUrisUtilShim() {
    // This shares shareUrisUtilProvider with getShareUrisUtil, so the shim is that same provider's
    // object. The cast throws ClassCastException if the object does not implement
    // ShareUrisUtilShim.
    return (ShareUrisUtilShim) shareUrisUtilProvider.get();
  }

  @Override
  public final SnackbarUtil getSnackbarUtil() {
    return (SnackbarUtil) snackbarUtilProvider.get();
  }

  @Override
  public final StartupTiming getStartupTiming() {
    return (StartupTiming) startupTimingProvider.get();
  }

  @Override
  public final StorageHelper getStorageHelper() {
    return (StorageHelper) storageHelperProvider.get();
  }

  @Override
  public final void getSyncUtil$ar$ds() {
    SyncUtil util = (SyncUtil) syncUtilProvider.get();
  }

  @Override
  public final SyncedFileProvidelet getSyncedFileProvidelet() {
    return (SyncedFileProvidelet) syncedFileProvideletProvider.get();
  }

  @Override
  public final SyncerIntentBuilderBridge$Factory getSyncerIntentBuilderBridgeFactory() {
    return (SyncerIntentBuilderBridge$Factory) syncerIntentBuilderFactoryProvider.get();
  }

  @Override
  public final SyncerServiceDelegate getSyncerServiceDelegate() {
    return (SyncerServiceDelegate) syncerServiceDelegateProvider.get();
  }

  @Override
  public final AndroidWrappers$SystemClockWrapper getSystemClockWrapper() {
    return (AndroidWrappers$SystemClockWrapper) systemClockWrapperProvider.get();
  }

  @Override
  public final SystemHealthUtilImpl getSystemHealthUtil() {
    return (SystemHealthUtilImpl) getSystemHealthUtilProvider.get();
  }

  @Override
  public final TimeSource getTimeSource() {
    // The time source comes from the module factory on each call rather than from a provider
    // field.
    return SystemTimeSourceModule_TimeSourceFactory.timeSource();
  }

  @Override
  public final TransformUtil getTransformUtil() {
    return (TransformUtil) transformUtilProvider.get();
  }

  @Override
  public final NSFont$TypefaceProvider getTypefaceProvider() {
    return (NSFont$TypefaceProvider) typefaceProvider.get();
  }

  @Override
  public final UpdateUtil getUpdateUtil() {
    return (UpdateUtil) updateUtilProvider.get();
  }

  @Override
  public final UriDispatcher getUriDispatcher() {
    return (UriDispatcher) uriDispatcherImplProvider.get();
  }

  /**
   * This returns the same provider's object as userEducationThrottler(), so both methods must keep
   * using the same provider.
   */
  @Override
  public final UiThrottler getUserEducationThrottler() {
    return (UiThrottler) provideUserEducationThrottlerProvider.get();
  }

  @Override
  public final VideoAnalyticsUtil getVideoAnalyticsUtil() {
    return (VideoAnalyticsUtil) videoAnalyticsUtilProvider.get();
  }

  @Override
  public final VideoPlayer getVideoPlayer() {
    return (VideoPlayer) videoPlayerProvider.get();
  }

  @Override
  public final NSViewHeapFactory getViewHeapFactory() {
    return (NSViewHeapFactory) nSViewHeapFactoryProvider.get();
  }

  @Override
  public final WeatherStore getWeatherStore() {
    return (WeatherStore) weatherStoreProvider.get();
  }

  @Override
  public final WebViewIntentBuilderFactory getWebViewIntentBuilderFactory() {
    return (WebViewIntentBuilderFactory) webViewIntentBuilderFactoryImplProvider.get();
  }

  @Override
  public final UriAllowlist getWebViewUriAllowlist() {
    return (UriAllowlist) getWebAdUriAllowlistProvider.get();
  }

  @Override
  public final NSWebviewHttpClient$Pool getWebviewHttpClientPool() {
    return (NSWebviewHttpClient$Pool) poolProvider.get();
  }

  @Override
  public final WidgetContentFetcher getWidgetContentFetcher() {
    // Both providers are wrapped in DoubleCheck.lazy so that only the fetcher picked below is ever
    // requested; the other provider's get() is never called. The wrappers are rebuilt on every
    // call, so they do not memoize across calls.
    Lazy dataListLazy = DoubleCheck.lazy(dataListWidgetContentFetcherProvider);
    Lazy glanceLazy = DoubleCheck.lazy(glanceWidgetContentFetcherProvider);
    Object obj;
    // The flag is read on every call, so a flag change between two calls switches which fetcher
    // the next caller gets. The result is not stored here.
    if (WidgetPersonalization.INSTANCE.get().enablePersonalizedWidget()) {
      obj = (WidgetContentFetcher) glanceLazy.get();
    } else {
      obj = (WidgetContentFetcher) dataListLazy.get();
    }
    // getClass() throws NullPointerException when the chosen fetcher is null, so callers never
    // receive a null WidgetContentFetcher.
    obj.getClass();
    return (WidgetContentFetcher) obj;
  }

  @Override
  public final ZwiebackIdHelper getZwiebackIdHelper() {
    return (ZwiebackIdHelper) zwiebackIdHelperProvider.get();
  }

  final CoroutineScope gnpInternalLightweightExecutorCoroutineScope() {
    // Each call wraps the lightweight executor in a new context and a new CoroutineScope. Scopes
    // from separate calls are distinct objects, even though they draw on the same executor
    // provider.
    return GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory.provideLightweightScope(GnpNonTikTokConcurrentModule_ProvideLightweightContextFactory.provideLightweightContext((ListeningExecutorService) bindInternalLightweightScheduledExecutorProvider.get()));
  }

  @Override
  public final void injectGlanceNewsWidgetReceiver(GlanceNewsWidgetReceiver glanceNewsWidgetReceiver) {
    // The scheduler is assigned straight into the receiver's field, so the receiver must be
    // injected before it first uses the scheduler.
    glanceNewsWidgetReceiver.widgetWorkerScheduler = (GlanceNewsWidgetWorkerScheduler) glanceNewsWidgetWorkerSchedulerProvider.get();
  }

  @Override
  public final void injectPushMessageRegistrationAppUpdateBroadcastReceiver(PushMessageRegistrationAppUpdateBroadcastReceiver pushMessageRegistrationAppUpdateBroadcastReceiver) {
    pushMessageRegistrationAppUpdateBroadcastReceiver.preferences = (Preferences) preferencesImplProvider.get();
    pushMessageRegistrationAppUpdateBroadcastReceiver.pushMessageActionDirectorShim = (PushMessageActionDirectorShim) pushMessageActionDirectorProvider.get();
    // Only the initiator is wrapped in a Lazy, so it is not requested when the receiver is
    // injected and is obtained on the receiver's first get(). Preferences and the action director
    // are resolved right away, during injection.
    pushMessageRegistrationAppUpdateBroadcastReceiver.chimeRegistrationInitiator = DoubleCheck.lazy(chimeRegistrationInitiatorProvider);
  }

  public final InteractionLogger interactionLogger() {
    // Each call binds a new InteractionLogger from the shared dispatcher and clock. Absent is
    // passed as the third argument, so that input is always empty here.
    return VeLoggersDaggerModule.bindInteractionLogger((EventDispatcher) provideEventDispatcherProvider.get(), (TruncatingClock) clockProvider2.get(), Absent.INSTANCE);
  }

  @Override
  public final Map internalBroadcastReceiverInjectors() {
    // Lookups are keyed by the exact receiver class, and the value is a provider, so the injector
    // is only obtained on demand.
    return ImmutableMap.of(TestingToolsBroadcastReceiver.class, providerCTestingToolsBroadcastReceiverInjectorProvider);
  }

  @Override
  public final Map internalFragmentInjectors() {
    // The map stores providers, not injectors, so an injector is only obtained when a lookup calls
    // get(). ImmutableMap.of throws on a duplicate key or a null value, so each fragment class may
    // appear once and all four provider fields must be set before this runs.
    return ImmutableMap.of(PromoUiDialogFragment.class, providePromoUiDialogFragmentInjectorProvider, FeatureHighlightFragment.class, provideFeatureHighlightFragmentInjectorProvider, TooltipFragment.class, provideTooltipFragmentInjectorProvider, PermissionRequestFragment.class, providePermissionRequestFragmentInjectorProvider);
  }

  @Override
  public final Preferences preferences() {
    // This mirrors getPreferences(): both read preferencesImplProvider, so a change to one binding
    // must be made to the other as well.
    return (Preferences) preferencesImplProvider.get();
  }

  final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListenerFutureAdapter$ar$class_merging() {
    // The adapter gets a new coroutine scope from gnpInternalLightweightExecutorCoroutineScope()
    // on every call, together with the listener from promotionDisplayEventsListenerImplProvider.
    return BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory.providePromotionDisplayEventsListenerFutureAdapter$ar$class_merging((PromotionDisplayEventsListener) promotionDisplayEventsListenerImplProvider.get(), gnpInternalLightweightExecutorCoroutineScope());
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder retainedComponentBuilder$ar$class_merging() {
    // A new builder is returned on every call, but each one is bound to this same singleton
    // component.
    return new DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ServiceCBuilder serviceComponentBuilder$ar$class_merging() {
    // A new builder is returned on every call, but each one is bound to this same singleton
    // component.
    return new DaggerNSApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
  }

  public final TimestampTextMakerImpl timestampTextMakerImpl() {
    getResources();
    TimeSource source = SystemTimeSourceModule_TimeSourceFactory.timeSource();
    return new TimestampTextMakerImpl(source);
  }

  @Override
  public final UiThrottler userEducationThrottler() {
    // This returns the same provider's object as getUserEducationThrottler(), so both methods must
    // keep using the same provider.
    return (UiThrottler) provideUserEducationThrottlerProvider.get();
  }
}
