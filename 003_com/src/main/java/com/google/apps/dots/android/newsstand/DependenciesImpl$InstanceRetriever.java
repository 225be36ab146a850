/*
 * Declares parameterless accessors that each hand out one collaborator object: stores, HTTP
 * clients, analytics and logging helpers, intent builders, notification and sync helpers and so
 * on. DependenciesImpl keeps the implementing object in its stingSingletons field. Provider
 * adapters such as DependenciesImpl$$ExternalSyntheticLambda98 and
 * DependenciesImpl$$ExternalSyntheticLambda99 read that field on every get(), cast it to this
 * interface and call a single accessor, so one implementing object backs many Provider instances.
 * The interface holds no state and requires no order of calls. Whether an accessor builds a new
 * object or returns a cached one is left to the implementation.
 */
package com.google.apps.dots.android.newsstand;

import android.content.res.Resources;

import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuBridge;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.analytics.MultiTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ga.GATrackerUtil;
import com.google.apps.dots.android.modules.app.util.AppStarterShim;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetShim;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.ZwiebackIdHelper;
import com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge;
import com.google.apps.dots.android.modules.card.image.ImagePagerIntentFactory;
import com.google.apps.dots.android.modules.cluster.ClusterVisitorDelegatesBridge;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionBridge;
import com.google.apps.dots.android.modules.debug.DebugReceiver$DebugListenerDelegate;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigSyncHelper;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTabBridge;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper;
import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.PushMessageRouterShim;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.modules.provider.SyncedFileProvidelet;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionHelper;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore;
import com.google.apps.dots.android.modules.store.cache.LayoutStore;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.store.cache.SectionStore;
import com.google.apps.dots.android.modules.pandemic.PandemicHelper;
import com.google.apps.dots.android.modules.store.cache.WeatherStore;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.http.impl.HttpModule;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.NSViewHeapFactory;
import com.google.apps.dots.android.newsstand.card.actions.DenylistActionUtilImpl;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.HelpFeedbackMenuHelper;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.preference.SettingsKeys;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.newsstand.server.FollowingUtilImpl;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.util.CardFollowingUtilImpl;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.SyncUtil;
import com.google.common.cache.LoadingCache;
import com.google.common.time.TimeSource;

import org.codehaus.jackson.JsonFactory;

/**
 * The Provider adapters cast the stingSingletons object to this type, so that cast throws
 * ClassCastException if the object does not implement this interface.
 */
public interface DependenciesImpl$InstanceRetriever {
    A2ContentIds getA2ContentIds();

    A2ContextFactory getA2ContextFactory();

    A2Elements getA2Elements();

    A2TaggingUtil getA2TaggingUtil();

    /**
     * Returns a raw Guava LoadingCache, so key and value types go unchecked here and callers must
     * cast what they read. On a missing key the cache's get runs its loader, and a failing loader
     * surfaces as an exception to the caller.
     */
    LoadingCache getAccountDependenciesCache();

    AccountManagerDelegate getAccountManagerDelegate();

    /**
     * The method name says AccountMenuAction, but the return type is AccountMenuBridge; search by
     * the method name when tracing callers.
     */
    AccountMenuBridge getAccountMenuActionBridge();

    AccountNameManager getAccountNameManager();

    ActionMessageFillerBridge getActionMessageFillerBridge();

    ActionMessageFillerUtil getActionMessageFillerUtil();

    /**
     * One of two accessors typed UriAllowlist; the other is getWebViewUriAllowlist. The two lists
     * are told apart only by which method is called, not by type, so swapping the calls still
     * compiles.
     */
    UriAllowlist getAdUriAllowlist();

    /**
     * Although the name ends in Impl, the declared type is AmpUrlProvider, so callers see only
     * that type's API.
     */
    AmpUrlProvider getAmpUrlProviderImpl();

    AndroidUtil getAndroidUtil();

    /**
     * First of the store.cache accessors: AppFamilySummary, App, AppSummary, Article,
     * AvailableEditions, Form, FormTemplate, Layout, PostLink, Post, Section and Weather stores.
     * Each returns its own store type and is fetched on its own.
     */
    AppFamilySummaryStore getAppFamilySummaryStore();

    AppMetadata getAppMetadata();

    AppStarterShim getAppStarterShim();

    AppStore getAppStore();

    AppSummaryStore getAppSummaryStore();

    AppVisibilityUtil getAppVisibilityUtil();

    /**
     * Named as a supplier, but returns an ArticleActionUtilBridge directly rather than a supplier
     * of one.
     */
    ArticleActionUtilBridge getArticleActionUtilSupplier();

    ArticleReadingIntentBuilderBridge getArticleReadingIntentBuilderBridge();

    ArticleRenderingEvaluator getArticleRenderingEvaluator();

    ArticleStore getArticleStore();

    AttachmentStore getAttachmentStore();

    AttachmentViewCache getAttachmentViewCache();

    AuthFlowHelper getAuthFlowHelper();

    AuthHelper getAuthHelper();

    AvailableEditionsStore getAvailableEditionsStore();

    BaseActionBuilder getBaseActionBuilder();

    /**
     * The method name says BitmapPool, but the declared type is CachingBitmapPool.
     */
    CachingBitmapPool getBitmapPool();

    BookmarksUtilBridge getBookmarksUtilBridge();

    BytePool getBytePool();

    CacheTrimmer getCacheTrimmer();

    CardArticleItemBridge getCardArticleItemBridge();

    /**
     * Returns CardFollowingUtilImpl from newsstand.util, so callers bind to that class by name
     * rather than to a type from the modules packages.
     */
    CardFollowingUtilImpl getCardFollowingUtil();

    ClientLinkOnClickListenerProvider getClientLinkOnClickListenerProvider();

    ClientLinkUtilBridge getClientLinkUtilBridge();

    ClientStreamz getClientStreamz();

    ClientTimeUtil getClientTimeUtil();

    ClusterVisitorDelegatesBridge getClusterVisitorDelegatesBridge();

    ColorHelper getColorHelper();

    CompactCardFilterBridge getCompactCardFilterBridge();

    ConfigSyncHelper getConfigSyncHelper();

    ConfigUtil getConfigUtil();

    /**
     * Returns the app's NSConnectivityManager, not Android's ConnectivityManager, which is not
     * imported here; callers needing the platform service must get it elsewhere.
     */
    NSConnectivityManager getConnectivityManager();

    ContentEditionHelper getContentEditionHelper();

    /**
     * Lambda98 calls this accessor. Note the difference from getContentUris: this one returns the
     * provider Contract type, while getContentUris returns NSContentUris from the
     * newsstand.provider package.
     */
    Contract getContentUriContract();

    /**
     * A separate accessor from getContentUriContract, with a different return type, so the two
     * cannot stand in for each other.
     */
    NSContentUris getContentUris();

    ContextualQuestionBridge getContextualQuestionBridge();

    ContinuationRequestHelper getContinuationRequestHelper();

    /**
     * Two Custom Tabs launchers exist: this one returns CustomTabsArticleLauncher, while
     * getCustomTabsLauncher returns CustomTabsUriLauncher despite its shorter name.
     */
    CustomTabsArticleLauncher getCustomTabsArticleLauncher();

    CustomTabsUriLauncher getCustomTabsLauncher();

    DataUsageStatsStore getDataUsageStatsStore();

    DatabaseConstants getDatabaseConstants();

    DaynightUtil getDaynightUtil();

    DebugReceiver$DebugListenerDelegate getDebugListenerDelegate();

    /**
     * Returns DenylistActionUtilImpl from newsstand.card.actions, typed by that class name.
     */
    DenylistActionUtilImpl getDenylistActionUtilImpl();

    DiskCacheManager getDiskCacheManager();

    DisplayTemplateUtil getDisplayTemplateUtil();

    DogfoodRecruitmentUtil getDogfoodRecruitmentUtil();

    DotsHeaderHelper getDotsHeaderHelper();

    EditionFactory getEditionFactory();

    EditionIntentBuilderFactory getEditionIntentBuilderFactory();

    EditionUtil getEditionUtil();

    ErrorToasts getErrorToasts();

    /**
     * The method name says EventNotifier, but the declared type is UriEventNotifier.
     */
    UriEventNotifier getEventNotifier();

    ExperimentalFeatureUtils getExperimentalFeatureUtils();

    ExperimentsUtil getExperimentsUtil();

    FacetSelectorStore getFacetSelectorStore();

    /**
     * A second accessor, getFollowingUtilImpl, returns the FollowingUtilImpl type. Whether both
     * return the same object is up to the implementation, so do not assume state set through one
     * is visible through the other.
     */
    FollowingUtil getFollowingUtil();

    FollowingUtilImpl getFollowingUtilImpl();

    FormStore getFormStore();

    FormTemplateStore getFormTemplateStore();

    GATrackerUtil getGATrackerUtil();

    GaramondTypefaceStore getGaramondTypefaceStore();

    GcmUtil getGcmUtil();

    /**
     * Named as a global manifest, but typed as ManifestBlobResolver.
     */
    ManifestBlobResolver getGlobalManifest();

    HelpFeedbackMenuHelper getHelpFeedbackMenuHelper();

    HelpFeedbackUtil getHelpFeedbackUtil();

    HomeIntentBuilderBridge$Factory getHomeIntentBuilderBridgeFactory();

    HomeTabBridge getHomeTabBridge();

    /**
     * Returns HttpModule from the store.http.impl package.
     */
    HttpModule getHttpModule();

    ImagePagerIntentFactory getImagePagerIntentFactory();

    ImpairmentMitigationHelper getImpairmentMitigationHelper();

    IntentBuilderBridge getIntentBuilderBridge();

    /**
     * The JsonFactory comes from the org.codehaus.jackson package, not com.fasterxml, so parsers
     * and generators created from it use that package's API.
     */
    JsonFactory getJsonFactory();

    LatencyMonitor getLatencyMonitor();

    LayoutStore getLayoutStore();

    LoadLatencyTracker getLoadLatencyTracker();

    LocationHelper getLocationHelper();

    LottieAnimationStore getLottieAnimationStore();

    MarketInfo getMarketInfo();

    MemoryUtil getMemoryUtil();

    MultiTracker getMultiTracker();

    /**
     * The method name says MutationStore, but the declared type is MutationStoreShim.
     */
    MutationStoreShim getMutationStore();

    /**
     * The general NSClient; webview traffic has its own accessor, getWebviewHttpClientPool, which
     * returns an NSWebviewHttpClient$Pool.
     */
    NSClient getNSClient();

    NSContentInputStreamProviderFactory getNSContentInputStreamProviderFactory();

    NSPrimes getNSPrimes();

    NSStore getNSStore();

    NetworkConnectionManager getNetworkConnectionManager();

    NewsWidgetShim getNewsWidgetShim();

    NodeReplacementHelper getNodeReplacementHelper();

    NotificationChannels getNotificationChannels();

    /**
     * Lambda99 calls this accessor, so changing its return type means changing that Provider
     * adapter too.
     */
    OnboardingFlowHelper getOnboardingFlowHelper();

    PauseTimeRecorder getPauseTimeRecorder();
    PostLinkStore getPostLinkStore();

    PostStore getPostStore();

    Preferences getPreferences();

    ProtoStore getProtoStore();

    /**
     * Both push-message accessors, this one and getPushMessageRouter, return Shim types whose
     * names differ from the method names.
     */
    PushMessageActionDirectorShim getPushMessageActionDirector();

    PushMessageRouterShim getPushMessageRouter();

    Queues getQueues();

    ReadStateRecorder getReadStateRecorder();

    RefreshUtil getRefreshUtil();

    ResourceConfigUtil getResourceConfigUtil();

    ResourceLinkFactory getResourceLinkFactory();

    /**
     * Hands out Android Resources through this interface, so callers here need no Context to read
     * resources.
     */
    Resources getResources();

    RlzAccessors getRlzAccessors();

    SectionStore getSectionStore();

    SemanticLogger getSemanticLogger();

    ServerUris getServerUris();

    SettingsIntentBuilderFactory getSettingsIntentBuilderFactory();

    SettingsKeys getSettingsKeys();

    ShareUrisUtil getShareUrisUtil();

    SnackbarUtil getSnackbarUtil();

    StartupTiming getStartupTiming();

    StorageHelper getStorageHelper();

    /**
     * Only this SyncUtil accessor returns an instance.
     */
    SyncUtil getSyncUtil();
    /**
     * Declared void, so it yields no SyncUtil; a caller that needs the instance must use
     * getSyncUtil.
     */
    void getSyncUtil$ar$ds();

    SyncedFileProvidelet getSyncedFileProvidelet();

    SyncerIntentBuilderBridge$Factory getSyncerIntentBuilderBridgeFactory();

    SyncerServiceDelegate getSyncerServiceDelegate();

    BriefingServiceHelper getBriefingServiceHelper();

    /**
     * Two time accessors sit side by side: this one returns AndroidWrappers$SystemClockWrapper and
     * getTimeSource returns a TimeSource. They have different types, so pick the one the consuming
     * code expects.
     */
    AndroidWrappers$SystemClockWrapper getSystemClockWrapper();

    /**
     * The method name says SystemHealthUtil, but the declared type is SystemHealthUtilImpl from
     * newsstand.debug.
     */
    SystemHealthUtilImpl getSystemHealthUtil();

    TimeSource getTimeSource();

    TransformUtil getTransformUtil();

    UpdateUtil getUpdateUtil();

    UriDispatcher getUriDispatcher();

    /**
     * Named for user education, but typed as the general UiThrottler.
     */
    UiThrottler getUserEducationThrottler();

    VideoAnalyticsUtil getVideoAnalyticsUtil();

    VideoPlayer getVideoPlayer();

    /**
     * The method name says ViewHeapFactory, but the declared type is NSViewHeapFactory from
     * newsstand.card.
     */
    NSViewHeapFactory getViewHeapFactory();

    WeatherStore getWeatherStore();

    PandemicHelper getPandemicHelper();

    WebViewIntentBuilderFactory getWebViewIntentBuilderFactory();

    /**
     * Second UriAllowlist accessor, alongside getAdUriAllowlist.
     */
    UriAllowlist getWebViewUriAllowlist();

    /**
     * Returns the NSWebviewHttpClient$Pool used for webview HTTP, separate from getNSClient.
     */
    NSWebviewHttpClient$Pool getWebviewHttpClientPool();

    /**
     * Adding a method anywhere in this interface forces every implementing class to implement it,
     * or those classes stop compiling; removing one breaks any caller such as the Provider
     * adapters.
     */
    ZwiebackIdHelper getZwiebackIdHelper();
}
