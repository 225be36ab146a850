/*
 * Builds the app's single DependenciesImpl from the application context and makes it reachable in
 * two ways. The first is the public static field impl, read by the accessor methods. The second is
 * NSInject: setUp registers one supplier per type, most of which defer to a getter on that
 * instance. setUp does its work once, under a lock. Outside the feedback process it then
 * configures crash handling, logging and trace flags, Phenotype application properties, network
 * preloading and a delayed setup step, while the feedback process only sets up queues. The
 * accessors that read impl throw NullPointerException until setUp has assigned it, and the ones
 * that call NSInject.get rely on the bindings setUp registers; the INSTANCE-backed accessors and
 * the image request helper need neither.
 */
package com.google.apps.dots.android.newsstand;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Trace;
import android.util.TypedValue;
import android.webkit.WebView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.phenotype.Features;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.android.gms.phenotype.PhenotypeClient$$ExternalSyntheticLambda1;
import com.google.android.gms.phenotype.PhenotypeClient$$ExternalSyntheticLambda5;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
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
import com.google.apps.dots.android.modules.app.util.ProcessUtil;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetShim;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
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
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.debug.DebugReceiver$DebugListenerDelegate;
import com.google.apps.dots.android.newsstand.analytics.ClientEventLogger;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.experiments.PhenotypeUtil;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore;
import com.google.apps.dots.android.modules.feedback.FeedbackBridge;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.following.CardFollowingUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigSyncHelper;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTabBridge;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import unnamed.ImageRequestHelper;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import unnamed.AccountFeatureCheck;
import unnamed.CarouselFeatureFlags;
import unnamed.ConfigProvider;
import unnamed.ActivityComponent;
import unnamed.ContentEditionService;
import unnamed.DefaultConfigProvider;
import unnamed.DefaultRenderConfig;
import unnamed.EditionProvider;
import unnamed.EventBus;
import unnamed.FeatureCheck;
import unnamed.EventLogger;
import unnamed.HomeSettings;
import unnamed.PostRepository;
import unnamed.VisualElementEventLogger;
import unnamed.UrlProvider;
import unnamed.PlainViewportListener;
import unnamed.FlagService;
import unnamed.PreferencesFlagService;
import unnamed.PreferencesUserPreferences;
import unnamed.RenderConfig;
import unnamed.UserPreferences;
import unnamed.ViewportListener;
import com.google.apps.dots.android.modules.inject.NSInject$BindingBuilder;
import com.google.apps.dots.android.modules.inject.StingLegacyInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore;
import com.google.apps.dots.android.modules.model.Annotations;
import com.google.apps.dots.android.modules.model.Annotations$AppHomeEdition;
import com.google.apps.dots.android.modules.model.Annotations$VideoHighlightsEdition;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.ItemJsonSerializer;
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
import com.google.apps.dots.android.modules.nsbind.ViewHeapFactory;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.phenotype.ApplicationProperties;
import com.google.apps.dots.android.modules.phenotype.ApplicationProperties$BuildFlavor;
import com.google.apps.dots.android.modules.phenotype.ApplicationProperties$Builder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.modules.provider.SyncedFileProvidelet;
import unnamed.SyncSettings;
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
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.DiskCacheProvider;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.ResourceLinkFactory;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.store.cache.AvailableEditionsStore;
import com.google.apps.dots.android.modules.store.cache.FormStore;
import com.google.apps.dots.android.modules.store.cache.FormTemplateStore;
import com.google.apps.dots.android.modules.store.cache.ImmersiveHeaderStore;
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
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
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
import com.google.apps.dots.android.modules.util.cachetrimmer.FakeCacheTrimmer;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.i18n.Annotations$DeviceLocale;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist$AdAllowlist;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.android.newsstand.card.actions.DenylistActionUtilImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.HelpFeedbackMenuHelper;
import com.google.apps.dots.android.newsstand.edition.NotificationSubscriptionUiHelper;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.nativeads.ImaAdLoader;
import com.google.apps.dots.android.newsstand.notifications.GunsHelper;
import com.google.apps.dots.android.newsstand.preference.SettingsKeys;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.newsstand.reading.RecentlyReadHelper;
import com.google.apps.dots.android.newsstand.server.FollowingUtilImpl;
import com.google.apps.dots.android.newsstand.navigation.AppNavigation;
import com.google.apps.dots.android.newsstand.saved.ArticleLibraryHelperClient;
import com.google.apps.dots.android.newsstand.share.ShareHelper;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.CardFollowingUtilImpl;
import com.google.apps.dots.android.newsstand.util.CardSubscriptionUtilImpl;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.android.newsstand.util.PaywallUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.server.MyMagazinesRefreshUtil;
import com.google.apps.dots.android.newsstand.util.SyncUtil;
import com.google.apps.dots.android.newsstand.venuesubscriptions.VenueSubscriptionsHelper;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.time.TimeSource;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.experiments.mobile.base.RuntimeProperties;
import com.google.experiments.mobile.base.RuntimeProperties$Builder;

import googledata.experiments.mobile.newsstand_android.features.SetRuntimeProperties;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.codehaus.jackson.JsonFactory;

/**
 * Static access to the app's dependencies. To access a dependency, use:
 * NSDepend.{@literal method()}. {@code setUp} must be called before any dependency is accessed.
 */
@Deprecated
public final class NSDepend {
  /**
   * Assigned by setUp before any binding is registered and never cleared. It stays null until
   * then, so every accessor below that reads it throws NullPointerException if called first. If
   * setUp throws after this assignment, the field keeps the instance that was only partly set up.
   */
  public static Dependencies impl;
  /**
   * Written inside the lock, as the last step of a setUp call that completed without throwing.
   * setUp returns at once while it is true, and cacheTrimmer reads it to choose between the bound
   * trimmer and a fake one.
   */
  public static boolean setupIsDone = false;

  /**
   * Logs only the start and end of setUp; the steps in between log through DependenciesImpl's own
   * LOGD and logger.
   */
  private static final Logd LOGD = Logd.get(NSDepend.class);
  /**
   * Serializes setUp. A second thread calling it while the first is still registering bindings
   * blocks here, then sees setupIsDone and returns without building another DependenciesImpl.
   */
  private static final Object lock = new Object();

  static {
    // Runs when the class is initialized, which any static access to NSDepend triggers.
    // Edition.editionFactory therefore points at EditionUtil.fromProto even before setUp has run,
    // or if it never does.
    Edition.editionFactory = EditionUtil::fromProto;
  }

  /**
   * After a completed call, later calls return without effect, so the first completed call's
   * context is the one kept. If a call throws partway, setupIsDone stays false and the next call
   * starts over with a new DependenciesImpl and registers every binding again. The bindings are
   * registered in both the main and the feedback process; only the work after the ProcessUtil
   * check differs.
   */
  public static void setUp(Context context) {
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(context, "context cannot be null");
    synchronized (lock) {
      // Returning here keeps the first setup's dependencies and bindings; the context passed to a
      // later call is not used at all.
      if (setupIsDone) {
        return;
      }
      LOGD.i("Setup");
      // Only the application context is handed on, so an Activity passed in as the context is not
      // kept alive by the long-lived dependencies.
      DependenciesImpl dependencies = new DependenciesImpl(context.getApplicationContext());
      // Assigned before the bindings and the rest of the setup. This lets the static accessors
      // reach the instance while setUp is still running, such as databaseConstants, which the
      // memoized MyMagazinesRefreshUtil supplier below calls.
      impl = dependencies;

      // Register providers for the injectable dependencies.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getA2ContextFactory, A2ContextFactory.class, null);
      // Each binding pairs a supplier with the type it answers for. The getters are passed as
      // method references, so nothing is built here; a getter runs only when NSInject asks. The
      // third argument is null for a plain binding, and an annotation class where one type has
      // several bindings; adUriWhitelist passes that annotation to NSInject.get as its second
      // argument. The to$ar$objectUnboxing variant takes a function of an Account instead of a
      // plain supplier, and serves per-account lookups such as NSInject.get(account,
      // LocalBlacklistSimulator.class).
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getA2Elements, A2Elements.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getA2ContentIds, A2ContentIds.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getA2TaggingUtil, A2TaggingUtil.class, null);
      // The account's part of the app (the settings screen's, over the app's settings): one for the
      // signed-in account, and one kept per account for the editions' card lists.
      Supplier accountComponent = com.google.common.base.Suppliers.memoize(() -> new unnamed.PreferencesAccountComponent(dependencies.getPrefs()));
      // Suppliers.memoize runs the builder on the first get and hands that same instance to every
      // later request, so all unkeyed lookups of AccountComponent share one component.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(accountComponent::get, unnamed.AccountComponent.class, null);
      // Entries are added here and never removed, so each distinct Account keeps its component for
      // the life of the process, even after the user switches to another account.
      java.util.Map<Account, unnamed.AccountComponent> accountComponents = new java.util.concurrent.ConcurrentHashMap<>();
      // computeIfAbsent on a ConcurrentHashMap applies the factory at most once per key, even with
      // concurrent lookups, so each Account gets exactly one component. Account equality goes by
      // name and type, so two Account objects for the same account share an entry. The unkeyed
      // component above is a separate instance, even for the current account.
      NSInject$BindingBuilder.to$ar$objectUnboxing(account -> accountComponents.computeIfAbsent(account, key -> new unnamed.PreferencesAccountComponent(dependencies.getPrefs())), unnamed.AccountComponent.class, null);
      // An action message's stack trace taps for a signed-out reader: the account's error view stack traces flag.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.AccountFlags) account -> new unnamed.AccountFlags.Flags(dependencies.getExperimentsUtil().getClientExperimentFlags(account).enableErrorViewStackTraces_), unnamed.AccountFlags.class, null);
      // Each run of this supplier builds a new resolver around the ServerUris instance the getter
      // returns at that moment.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new unnamed.ServerUrisAccountIdResolver(dependencies.getServerUris()), unnamed.AccountIdResolver.class, null);
      // The method reference becomes the AccountLookup's single method, so the current account is
      // looked up each time the lookup is called, not once at binding time. The SessionProvider
      // binding further down uses the same source.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.AccountLookup) unnamed.AccountManagerProvider::current, unnamed.AccountLookup.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAccountManagerDelegate, AccountManagerDelegate.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAccountNameManager, AccountNameManager.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAccountMenuBridge, AccountMenuBridge.class, null);
      // The Following tab's feed source for the account: the account's following list.
      NSInject$BindingBuilder.to$ar$objectUnboxing(account -> (unnamed.AccountScopedComponent) () -> (unnamed.FollowingFeedSource) dependencies.getDataSourcesCache(account).followingList(), unnamed.AccountScopedComponent.class, null);
      // The action message card's current account (as the settings screens' account store gives it).
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.AccountStore) () -> () -> dependencies.getPrefs().getAccount(), unnamed.AccountStore.class, null);
      // Two levels of lambda: the supplier returns an AccountsEntryPoint whose method returns an
      // object whose own method calls prefs.getAccount(). The account is therefore read at the
      // innermost call and follows account switches.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.AccountsEntryPoint) () -> () -> dependencies.getPrefs().getAccount(), unnamed.AccountsEntryPoint.class, null);
      // Constructor references build a new instance every time the supplier runs, whereas for
      // getter-backed bindings any sharing is up to the getters on DependenciesImpl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(unnamed.CardActionFactory::new, unnamed.ActionFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(unnamed.ActionSheetFactory::new, unnamed.ActionSheetFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getActionMessageFillerBridge, ActionMessageFillerBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getActionMessageFillerUtil, ActionMessageFillerUtil.class, null);
      // Bound to its own concrete class, so callers ask for AmpAdLoader itself, and each supplier
      // call makes a new loader.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.newsstand.nativeads.AmpAdLoader::new, com.google.apps.dots.android.newsstand.nativeads.AmpAdLoader.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAmpUrlProvider, AmpUrlProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getArticleRenderingEvaluator, ArticleRenderingEvaluator.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAndroidUtil, AndroidUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getImpairmentMitigationHelper, ImpairmentMitigationHelper.class, null);
      // The interface type is the key while DeviceAppComponent is what gets built, a fresh one for
      // each supplier call.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(unnamed.DeviceAppComponent::new, unnamed.AppComponent.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppFamilySummaryStore, AppFamilySummaryStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppStarterShim, AppStarterShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppSummaryStore, AppSummaryStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppMetadata, AppMetadata.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppStore, AppStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppVisibilityUtil, AppVisibilityUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getArticleActionUtilBridge, ArticleActionUtilBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getArticleReadingIntentBuilderBridge, ArticleReadingIntentBuilderBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getArticleStore, ArticleStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAttachmentStore, AttachmentStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAttachmentViewCache, AttachmentViewCache.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.newsstand.audio.AudioContentIntentFactoryImpl::new, com.google.apps.dots.android.modules.media.audio.model.AudioContentIntentFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAuthHelper, AuthHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAuthFlowHelper, AuthFlowHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAvailableEditionsStore, AvailableEditionsStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBaseActionBuilder, BaseActionBuilder.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBitmapPool, BitmapPool.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDenylistActionUtil, DenylistActionUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBytePool, BytePool.class, null);
      // This is the binding cacheTrimmer() reaches once setupIsDone is true; before that point it
      // hands out FakeCacheTrimmer objects instead.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCacheTrimmer, CacheTrimmer.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCachingBitmapPool, CachingBitmapPool.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCardFollowingUtil, CardFollowingUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCardFollowingUtilImpl, CardFollowingUtilImpl.class, null);
      // The same getter also backs the CardSubscriptionUtilImpl key further down, so both keys
      // reach whatever instance getCardSubscriptionUtil returns.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCardSubscriptionUtil, com.google.apps.dots.android.modules.subscription.CardSubscriptionUtil.class, null);
      // A Garamond catalog's menu: no file shows its items, so preparing it changes nothing.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.CatalogMenuHelper) (fragment, menu) -> {}, unnamed.CatalogMenuHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getClientLinkOnClickListenerProvider, ClientLinkOnClickListenerProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getClientLinkUtilBridge, ClientLinkUtilBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getClientTimeUtil, ClientTimeUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getClientStreamz, ClientStreamz.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getClusterVisitorDelegatesBridge, ClusterVisitorDelegatesBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getColorHelper, ColorHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getConfigUtil, ConfigUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getConfigSyncHelper, ConfigSyncHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getContentEditionHelper, ContentEditionHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getContract, Contract.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getOnboardingFlowHelper, OnboardingFlowHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNodeReplacementHelper, NodeReplacementHelper.class, null);
      // Context lookups go to getAppContext on the instance built from
      // context.getApplicationContext() in setUp.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAppContext, Context.class, null);
      // A new ContextHolder for each supplier call, wrapping the context getAppContext returns at
      // that time.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new unnamed.ContextHolder(dependencies.getAppContext()), unnamed.ContextHolder.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getContextualQuestionBridge, ContextualQuestionBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getContinuationRequestHelper, ContinuationRequestHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCompactCardFilterBridge, CompactCardFilterBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCustomTabsUriLauncher, CustomTabsUriLauncher.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCustomTabsArticleLauncher, CustomTabsArticleLauncher.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDatabaseConstants, DatabaseConstants.class, null);
      // Account-keyed: getDataSourcesCache receives the Account passed to the lookup, so each
      // account's lookups reach that account's cache.
      NSInject$BindingBuilder.to$ar$objectUnboxing(dependencies::getDataSourcesCache, DataSourcesCache.class, null);
      // getDataSourcesCacheImpl backs two keys, DataSourcesCacheImpl here and EditionProvider on
      // the next line, so for one account both lookups resolve through the same getter.
      // dataSources at the end of the class calls it directly.
      NSInject$BindingBuilder.to$ar$objectUnboxing(dependencies::getDataSourcesCacheImpl, DataSourcesCacheImpl.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing(dependencies::getDataSourcesCacheImpl, EditionProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDataUsageStatsStore, DataUsageStatsStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDaynightUtil, DaynightUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDebugListenerDelegate, DebugReceiver$DebugListenerDelegate.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDenylistActionUtilImpl, DenylistActionUtilImpl.class, null);
      // One ad cache for the program: the article ads and the collection filters share its loads and observers.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.common.base.Suppliers.memoize(() -> new com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader(dependencies.getCacheTrimmer()))::get, com.google.apps.dots.android.newsstand.nativeads.DfpAdmobLoader.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDiskCache, DiskCache.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDiskCacheProvider, DiskCacheProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDisplayTemplateUtil, DisplayTemplateUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDotsHeaderHelper, DotsHeaderHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDogfoodRecruitmentUtil, DogfoodRecruitmentUtil.class, null);
      // Edition is bound three times, told apart only by the qualifier annotation in the third
      // argument. Each supplier returns a fixed EditionUtil constant, so every lookup with a given
      // qualifier gets the same edition object.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> EditionUtil.VIDEO_HIGHLIGHTS_EDITION,
          Edition.class, Annotations$VideoHighlightsEdition.class);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> EditionUtil.READ_NOW_EDITION,
          Edition.class, Annotations.ReadNowEdition.class);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> EditionUtil.HOME_EDITION,
          Edition.class, Annotations$AppHomeEdition.class);
      // Unlike the AccountComponent map, nothing is kept here: every request builds a new
      // ReadNowEditionComponent for the given account over the application context.
      NSInject$BindingBuilder.to$ar$objectUnboxing(account -> new unnamed.ReadNowEditionComponent(dependencies.getAppContext(), account), unnamed.EditionComponent.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getEditionFactory, EditionFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getEditionIntentBuilderFactory, EditionIntentBuilderFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getEditionUtilShim, EditionUtilShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getErrorToasts, ErrorToasts.class, null);
      // Also read by the AccountFlags supplier above, which asks it for an account's client
      // experiment flags each time those flags are requested.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getExperimentsUtil, ExperimentsUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getExperimentalFeatureUtils, ExperimentalFeatureUtils.class, null);
      // The large-screen experiment the editions' labels read is the program's switch of it.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.ExperimentFlags) ExperimentalFeatureUtils::enableLargeScreenContentEnhancements, unnamed.ExperimentFlags.class, null);
      // Bound through a field's Supplier rather than a getter, so each lookup gets whatever
      // feedbackBridgeSupplier.get returns at that moment.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies.feedbackBridgeSupplier::get, FeedbackBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getFormStore, FormStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getFormTemplateStore, FormTemplateStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getGaramondTypefaceStore, GaramondTypefaceStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getGATrackerUtil, GATrackerUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getGcmUtil, GcmUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getHelpFeedbackMenuHelper, HelpFeedbackMenuHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getHelpFeedbackUtil, HelpFeedbackUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getHomeTabBridge, HomeTabBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getHomeIntentBuilderBridgeFactory, HomeIntentBuilderBridge$Factory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getHttpModule, HttpModule.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getImagePagerIntentFactory, ImagePagerIntentFactory.class, null);
      // The interest picker bridge comes from the InstanceHolder's INSTANCE rather than from impl,
      // so this lookup does not go through DependenciesImpl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(MainGNewsModule_ProvideInterestPickerBridgeFactory$InstanceHolder.INSTANCE::get, com.google.apps.dots.android.modules.interestpicker.InterestPickerBridge.class, null);
      // The interest picker card's search tap is reported as a performance event: to the log here.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (com.google.apps.dots.android.modules.interestpicker.InterestPickerClickActionController) () -> LOGD.d("Interest picker search tapped"), com.google.apps.dots.android.modules.interestpicker.InterestPickerClickActionController.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getJsonFactory, JsonFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getLatencyMonitor, LatencyMonitor.class, null);
      // The Locale binding carries the DeviceLocale annotation as its qualifier, so a lookup
      // passes that annotation to reach it. deviceLocale() below reads the same getter on impl
      // directly.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDeviceLocale, Locale.class, Annotations$DeviceLocale.class);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getLayoutStore, LayoutStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getFacetSelectorStore, FacetSelectorStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getLoadLatencyTracker, LoadLatencyTracker.class, null);
      // Both simulators are account-keyed, so a lookup needs the Account; the blacklist one is
      // reached through localBlacklistSimulator(Account) below.
      NSInject$BindingBuilder.to$ar$objectUnboxing(dependencies::getLocalDenylistSimulator, LocalDenylistSimulator.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing(dependencies::getLocalBlacklistSimulator, LocalBlacklistSimulator.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getLocationHelper, LocationHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getLottieAnimationStore, LottieAnimationStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getManifestBlobResolver, ManifestBlobResolver.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getMarketInfo, MarketInfo.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCardArticleItemBridge, CardArticleItemBridge.class, null);
      // getCardArticleItemBridge runs each time this supplier runs, and the method reference is
      // bound to that bridge. The MediaCardArticleItemBridge's single method is therefore that
      // bridge's usingCompactLayout.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (com.google.apps.dots.android.modules.widgets.card.media.MediaCardArticleItemBridge) dependencies.getCardArticleItemBridge()::usingCompactLayout, com.google.apps.dots.android.modules.widgets.card.media.MediaCardArticleItemBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getMemoryUtil, MemoryUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getTuningManager, TuningManager.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getMultiTracker, MultiTracker.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getMutationStoreShim, MutationStoreShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNetworkConnectionManager, NetworkConnectionManager.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNewsWidgetShim, NewsWidgetShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNotificationChannels, NotificationChannels.class, null);
      // Memoized, so the first request builds one NotificationPrefetchAmpUrlStore over a newly
      // made AmpHtmlStore, NSStore, CacheTrimmer and ProtoStore, and every later request gets that
      // same store. The AmpHtmlStore made inside is held only by it.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.common.base.Suppliers.memoize(() -> new com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore(new com.google.apps.dots.android.modules.amp.store.AmpHtmlStore(dependencies.getNSStore(), dependencies.getCacheTrimmer()), dependencies.getProtoStore()))::get, com.google.apps.dots.android.modules.amp.store.NotificationPrefetchAmpUrlStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSClient, NSClient.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSConnectivityManager, NSConnectivityManager.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSContentInputStreamProviderFactory, NSContentInputStreamProviderFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSContentUris, NSContentUris.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSPrimes, NSPrimes.class, null);
      // Several suppliers in this method also read getNSStore when they run, such as the AMP store
      // above and the WebDataProvidelet below.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNSStore, NSStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getWebviewHttpClientPool, NSWebviewHttpClient$Pool.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPushMessageRouterShim, PushMessageRouterShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPostLinkStore, PostLinkStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPostStore, PostStore.class, null);
      // Preferences feeds many suppliers here, among them AccountComponent, AccountFlags' store,
      // UserPreferences, FeatureCheck, FlagService and the push account service, each calling
      // getPrefs when it runs.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPrefs, Preferences.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getProtoStore, ProtoStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPushMessageActionDirectorShim, PushMessageActionDirectorShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getReadStateRecorder, ReadStateRecorder.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getRefreshUtil, RefreshUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getResourceConfigUtil, ResourceConfigUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getResourceLinkFactory, ResourceLinkFactory.class, null);
      // The same getter resources() reads, so NSInject lookups and the static resource helpers
      // below share one source.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getResources, Resources.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getRefreshUtilShim, RefreshUtilShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getRlzAccessors, RlzAccessors.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBookmarksUtilBridge, BookmarksUtilBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSectionStore, SectionStore.class, null);
      // The ids the reader has seen (a closed tooltip's), for the process; no file reads them back.
      java.util.Set<String> seenIds = java.util.concurrent.ConcurrentHashMap.newKeySet();
      // Every SeenStateProvider handed out shares the one set created above. Its method returns
      // seenIds::add, and Set.add gives true the first time an id is added and false for a
      // duplicate, so ids build up for the life of the process.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.SeenStateProvider) () -> seenIds::add, unnamed.SeenStateProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSemanticLogger, SemanticLogger.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getServerUris, ServerUris.class, null);
      // ServerUris answers for two keys, its own class and UrlProvider, through the same getter,
      // so both lookups reach whatever instance getServerUris returns.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getServerUris, UrlProvider.class, null);
      // Resolved on each call of the provider, from the same AccountManagerProvider::current used
      // for AccountLookup above.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (unnamed.SessionProvider) unnamed.AccountManagerProvider::current, unnamed.SessionProvider.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSettingsIntentBuilderFactory, SettingsIntentBuilderFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSettingsKeys, SettingsKeys.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSnackbarUtil, SnackbarUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getFollowingUtilImpl, FollowingUtilImpl.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getIntentBuilderBridge, IntentBuilderBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getShareUrisUtilShim, ShareUrisUtilShim.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getShareUrisUtil, ShareUrisUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getStartupTiming, StartupTiming.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getStorageHelper, StorageHelper.class, null);
      // getSubscriptionUtil backs two keys: SubscriptionUtilImpl here and the SubscriptionUtil
      // interface further down, which is the one subscriptionUtil() asks NSInject for.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSubscriptionUtil, com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl.class, null);
      // MainGNewsModule$5::new makes a new suggest-list bridge for each supplier call, without
      // going through impl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(MainGNewsModule$5::new, com.google.apps.dots.android.modules.search.SuggestListItemBridge.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSyncerServiceDelegate, SyncerServiceDelegate.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBriefingServiceHelper, BriefingServiceHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getFollowingUtil, FollowingUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSyncedFileProvidelet, SyncedFileProvidelet.class, null);
      // Built anew on each call from the content authority that ResourceConfigUtil gives at that
      // moment.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new SyncSettings(dependencies.getResourceConfigUtil().contentAuthority()), SyncSettings.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSyncerIntentBuilderBridgeFactory, SyncerIntentBuilderBridge$Factory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSystemHealthUtilImpl, SystemHealthUtilImpl.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSystemClockWrapper, AndroidWrappers$SystemClockWrapper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getTimeSource, TimeSource.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getTransformUtil, TransformUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getUiThrottler, UiThrottler.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getUpdateUtil, UpdateUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getUriDispatcher, UriDispatcher.class, null);
      // Also passed to MyMagazinesRefreshUtil when its memoized supplier first runs.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getUriEventNotifier, UriEventNotifier.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getUriAllowlist, UriAllowlist.class, null);
      // The second UriAllowlist binding, qualified by AdAllowlist. webViewUriWhitelist asks for
      // the unqualified one, and adUriWhitelist asks for this one by passing the annotation.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getAdAllowlist, UriAllowlist.class, UriAllowlist$AdAllowlist.class);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getVideoAnalyticsUtil, VideoAnalyticsUtil.class, null);
      // Two distinct VideoPlayer types are bound: the molecule one here through impl, and the
      // video.streaming one on the next line through the component's provider.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getVideoPlayer, VideoPlayer.class, null);
      // The object stingSingletons gives is cast to
      // DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl here and to
      // DependenciesImpl$InstanceRetriever further down. It must be an instance of both types, or
      // the cast throws ClassCastException when the supplier runs. The provider field is read
      // again each time this supplier runs.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies.stingSingletons.get()).videoPlayerProvider.get(), com.google.apps.dots.android.modules.video.streaming.VideoPlayer.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getViewHeapFactory, ViewHeapFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getWeatherStore, WeatherStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPandemicHelper, PandemicHelper.class, null);
      // The crossword and World Cup stores follow the same pattern: each lookup goes through the
      // component's provider field, so how often a new store is made is up to that provider.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies.stingSingletons.get()).crosswordPuzzleStoreProvider.get(), com.google.apps.dots.android.modules.crossword.CrosswordPuzzleStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies.stingSingletons.get()).crosswordHintsStoreProvider.get(), com.google.apps.dots.android.modules.crossword.CrosswordHintsStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl) dependencies.stingSingletons.get()).worldCupTrackerStoreProvider.get(), com.google.apps.dots.android.modules.worldcup.impl.WorldCupTrackerStore.class, null);
      // A new analytics object for each supplier call, built by its own constructor with nothing
      // from impl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.newsstand.analytics.WorldCupAnalyticsImpl::new, com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics.class, null);
      // A new provide-let for each supplier call, over the NSStore and PostStore that impl returns
      // at that time.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new com.google.apps.dots.android.newsstand.provider.WebDataProvideletImpl(dependencies.getNSStore(), dependencies.getPostStore()), com.google.apps.dots.android.modules.provider.WebDataProvidelet.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getWebViewIntentBuilderFactory, WebViewIntentBuilderFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getZwiebackIdHelper, ZwiebackIdHelper.class, null);
      // The singletons that NSDepend's accessors below and NSInject's callers ask for by type.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSubscriptionUtil, SubscriptionUtil.class, null);
      // The account linking side of the publisher subscription check (the SwG PSV challenge asks for it).
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.modules.gdi.GdiClient::new, com.google.apps.dots.android.modules.gdi.GdiClient.class, null);
      // The bindings from here down to PeopleKitDataLayerFactory back accessors further down that
      // call NSInject.get, such as pinner and syncUtil. Removing one leaves the matching
      // accessor's lookup without a binding.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPinner, Pinner.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getStoreRequestFactory, StoreRequestFactory.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getMagazineUtil, MagazineUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getBlacklistActionUtilImpl, BlacklistActionUtilImpl.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getSyncUtil, SyncUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getDfpAdLoader, DfpAdLoader.class, null);
      // The second key for getCardSubscriptionUtil; cardSubscriptionUtil() asks NSInject for this
      // concrete type.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getCardSubscriptionUtil, CardSubscriptionUtilImpl.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getRecentlyReadHelper, RecentlyReadHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getItemJsonSerializer, ItemJsonSerializer.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getGunsHelper, GunsHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getImmersiveHeaderStore, ImmersiveHeaderStore.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getImaAdLoader, ImaAdLoader.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getVenueSubscriptionsHelper, VenueSubscriptionsHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPaywallUtil, PaywallUtil.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getNotificationSubscriptionUiHelper, NotificationSubscriptionUiHelper.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPauseTimeRecorder, PauseTimeRecorder.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPeopleKitLogger, PeopleKitLogger.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(dependencies::getPeopleKitDataLayerFactory, PeopleKitDataLayerFactory.class, null);
      // RenderConfig and ViewportListener lookups each get a new default instance per supplier
      // call, carrying no state from impl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(DefaultRenderConfig::new, RenderConfig.class, null);
      // Both wrap the Preferences that getPrefs returns when the supplier runs, with a new wrapper
      // on each call.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new PreferencesUserPreferences(dependencies.getPrefs()), UserPreferences.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new AccountFeatureCheck(dependencies.getPrefs()), FeatureCheck.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(PlainViewportListener::new, ViewportListener.class, null);
      // The debug card's account sync status and registration status (the push registration's own state).
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new com.google.apps.dots.android.newsstand.pushmessage.PushAccountService(dependencies.getPrefs()), unnamed.AccountService.class, null);
      // Built on each call over the push message action director that impl holds at that time.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new com.google.apps.dots.android.newsstand.pushmessage.PushRegistrationService(dependencies.getPushMessageActionDirectorShim()), unnamed.RegistrationService.class, null);
      // The carousels' layout flag (no file gives it): off, items spaced by the carousel's peek.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (CarouselFeatureFlags) () -> false, CarouselFeatureFlags.class, null);
      // A news edition page's compact placeholder flag (off, as FeatureFlags says).
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(unnamed.FeatureFlags::new, unnamed.FeatureFlags.class, null);
      // The home's tab pager keeps its page when its toolbar pager is set up again.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> (HomeSettings) () -> false, HomeSettings.class, null);
      // Created once, here during setUp, and every request gets this same object. The
      // constructor-reference bindings, by contrast, build a new object on each call.
      PostRepository postRepository = new PostRepository();
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> postRepository, PostRepository.class, null);
      // A new ReadStateUtilImpl for each supplier call.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.newsstand.util.ReadStateUtilImpl::new, com.google.apps.dots.android.modules.reading.ReadStateUtil.class, null);
      // The cards' impressions (a carousel's cards) go to the log: no analytics service here.
      VisualElementEventLogger eventLogger = new VisualElementEventLogger();
      // Every EventLogger lookup gets the one VisualElementEventLogger created above, so all cards
      // log through a single shared instance.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> eventLogger, EventLogger.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(DefaultConfigProvider::new, ConfigProvider.class, null);
      // EventBus::instance and Flags::instance are static method references, so each lookup gets
      // whatever those methods return, without going through impl.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(EventBus::instance, EventBus.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(com.google.apps.dots.android.modules.flags.Flags::instance, Flags$FeatureFlags.class, null);
      // A new PreferencesFlagService on each call, over the current Preferences.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new PreferencesFlagService(dependencies.getPrefs()), FlagService.class, null);
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(ContentEditionService::new, ContentEditionService.class, null);
      // One for the program: it keeps one observer on the account's magazines collection.
      Supplier myMagazinesRefreshUtil = com.google.common.base.Suppliers.memoize(() -> new MyMagazinesRefreshUtil(
          dependencies.getServerUris(), databaseConstants().nsStoreUris, dependencies.getMutationStoreShim(),
          dependencies.getPrefs(), dependencies.getUriEventNotifier()));
      // The memoized builder runs only on the first request, and later requests share its result.
      // The builder calls the static databaseConstants(), which reads impl; this works because
      // impl is assigned before these bindings and the builder does not run until first asked.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(myMagazinesRefreshUtil::get, MyMagazinesRefreshUtil.class, null);
      // A new ActivityComponent for each supplier call.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(ActivityComponent::new, ActivityComponent.class, null);
      // The warm welcome card looks the data service up when it is made; it calls none of it.
      NSInject$BindingBuilder.to$ar$objectUnboxing$732543f6_0(() -> new unnamed.DataService() {}, unnamed.DataService.class, null);

      // In the feedback process only the queues are set up (the else branch). Everything from here
      // to Trace.endSection runs only in the main process, while the bindings above are registered
      // in both.
      if (!ProcessUtil.isRunningInFeedbackProcess(context)) {
        Context appContext = dependencies.appContext;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(appContext);
        // StingLegacyInject gets the same application context that impl was built with, after the
        // null check on the previous line.
        StingLegacyInject.appContext = appContext;
        // Opens a systrace section that Trace.endSection at the end of this branch closes. Begin
        // and end must stay on the same thread, so any step added between them must not move that
        // pairing.
        Trace.beginSection("NSDepend setup");

        boolean enableCustomCrashReport;
        // Any Throwable while reading the flag, a missing resource included, is logged at severe
        // level and counts as false, so setup goes on without the custom handler.
        try {
          enableCustomCrashReport = dependencies.getAppContext().getResources()
              .getBoolean(R.bool.enable_custom_internal_crash_report);
        } catch (Throwable e) {
          _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(DependenciesImpl.logger.atSevere(),
              "Exception while trying to retrieve 'enable_custom_crash_report' boolean",
              "com/google/apps/dots/android/newsstand/DependenciesImpl", "setUpInternal",
              '\u0130', "DependenciesImpl.java", e);
          enableCustomCrashReport = false;
        }
        // The handler set here becomes the default for every thread in the process that has no
        // handler of its own, including threads already running.
        if (enableCustomCrashReport) {
          DependenciesImpl.LOGD.d("Setting custom uncaught exception handler...");
          Thread.setDefaultUncaughtExceptionHandler(
              new NSInternalUncaughtExceptionHandler(dependencies.getAppContext()));
        }

        // The internal-logging flag comes from ResourceConfigUtil through the stingSingletons
        // supplier. It is copied into two static switches, Logd's and AsyncScope's, so both turn
        // on or off together for the process.
        boolean internalLoggingEnabled = ((DependenciesImpl$InstanceRetriever) dependencies.stingSingletons.get())
            .getResourceConfigUtil().isInternalLoggingEnabled();
        Logd.internalLoggingEnabled = internalLoggingEnabled;
        AsyncScope.debugLoggingEnabled = internalLoggingEnabled;

        boolean systraceEnabled = dependencies.getAppContext().getResources().getBoolean(R.bool.enable_systrace);
        // TraceCompat.enabled takes the resource value whether or not the reflective lookup below
        // succeeds.
        TraceCompat.enabled = systraceEnabled;
        if (systraceEnabled) {
          // The async trace methods are hidden, so they are looked up reflectively.
          try {
            // getMethod takes the parameter types, here (long, String, int) for both methods.
            // getField(...).getLong(null) reads the static TRACE_TAG_APP value, with null standing
            // for no instance.
            TraceCompat.asyncTraceBegin = Trace.class.getMethod("asyncTraceBegin", long.class, String.class, int.class);
            TraceCompat.asyncTraceEnd = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
            TraceCompat.traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
          } catch (Exception e) {
            // Any failure among the three lookups lands here. Fields assigned before the one that
            // threw keep their values, and setup carries on.
            TraceCompat.logger.atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/apps/dots/android/modules/util/trace/TraceCompat",
                    "setEnabled", 56, "TraceCompat.java").log();
          }
        }

        // setUpQueues runs in both branches; here it comes before the Phenotype and network work
        // that follows.
        dependencies.setUpQueues();
        // Read once, before the Phenotype setup, and used only to decide the network preload
        // below; a null account skips that preload.
        Account currentAccount = dependencies.getPrefs().global().getCurrentAccount();

        Context phenotypeContext = dependencies.getAppContext();
        // PhenotypeContext receives the application context before any PhenotypeClient is made
        // below.
        PhenotypeContext.setContext(phenotypeContext);
        ApplicationProperties$Builder propertiesBuilder =
            (ApplicationProperties$Builder) ApplicationProperties.DEFAULT_INSTANCE.createBuilder();
        // The build_flavor integer resource is mapped to an enum number. A result of 0 throws
        // NullPointerException a few lines down, which ends setUp with setupIsDone still false.
        // Any other result is stored minus one: a result of 3, for example, puts 2 in
        // buildFlavor_.
        int buildFlavor = ApplicationProperties$BuildFlavor.forNumber$ar$edu$cee85b0e_0(
            phenotypeContext.getResources().getInteger(R.integer.build_flavor));
        // Protobuf-lite builders need copyOnWrite before their instance is written directly, so
        // that the builder works on its own mutable copy rather than the shared DEFAULT_INSTANCE.
        propertiesBuilder.copyOnWrite();
        ApplicationProperties propertiesInstance = (ApplicationProperties) propertiesBuilder.instance;
        if (buildFlavor == 0) {
          throw new NullPointerException();
        }
        propertiesInstance.buildFlavor_ = buildFlavor - 1;
        // Sets the lowest bit of bitField0_, the presence bit that marks buildFlavor_ as set.
        propertiesInstance.bitField0_ |= 1;
        ApplicationProperties applicationProperties = (ApplicationProperties) propertiesBuilder.build();
        // A flag chooses between two paths: the runtime-properties call with a fallback, or the
        // direct app-specific-properties call in the else branch. Both send the same
        // ApplicationProperties.
        if (SetRuntimeProperties.INSTANCE.get().useSetRuntimePropertiesWithFallback()) {
          RuntimeProperties$Builder runtimeBuilder =
              (RuntimeProperties$Builder) RuntimeProperties.DEFAULT_INSTANCE.createBuilder();
          // The ApplicationProperties are carried as an extension of RuntimeProperties, keyed by
          // ApplicationProperties.runtimeProperties.
          runtimeBuilder.setExtension$ar$ds(ApplicationProperties.runtimeProperties, applicationProperties);
          RuntimeProperties runtimeProperties = (RuntimeProperties) runtimeBuilder.build();
          PhenotypeClient client = new PhenotypeClient(phenotypeContext);
          String packageName = PhenotypeUtil.getPackageWithSubpackage(phenotypeContext);
          // Serialized once here, for the fallback continuation that runs after the read below.
          byte[] serializedProperties = applicationProperties.toByteArray();
          TaskApiCall$Builder callBuilder = new TaskApiCall$Builder();
          // The call's body runs PhenotypeClient's lambda with the package name and runtime
          // properties. The features array marks the call as needing SET_RUNTIME_PROPERTIES_API,
          // and setAutoResolveMissingFeatures$ar$ds is applied before build.
          callBuilder.execute = new PhenotypeClient$$ExternalSyntheticLambda5(packageName, runtimeProperties);
          callBuilder.features = new Feature[]{Features.SET_RUNTIME_PROPERTIES_API};
          callBuilder.setAutoResolveMissingFeatures$ar$ds();
          // Falls back to app-specific properties once the runtime properties call completes.
          client.doRead(callBuilder.build())
              .continueWithTask(DirectExecutor.INSTANCE,
                  new PhenotypeClient$$ExternalSyntheticLambda1(client, packageName, serializedProperties));
        } else {
          // Without the flag, only the app-specific properties are set, from the same kind of
          // serialized bytes the other branch passes to its fallback.
          new PhenotypeClient(phenotypeContext)
              .setAppSpecificProperties(PhenotypeUtil.getPackageWithSubpackage(phenotypeContext),
                  applicationProperties.toByteArray());
        }

        // The network client is preloaded only when a current account was read above; with none,
        // this step is skipped.
        if (currentAccount != null) {
          dependencies.getNSClient().preloadNetworkClient(currentAccount);
        }
        DependenciesImpl.LOGD.d("Setting dependencies...");

        // Retry briefly in case the file system isn't available yet.
        int attemptsLeft = 5;
        // Checks getFilesDir up to five times, sleeping 1 ms after each null result. With
        // attemptsLeft starting at 5, five failed checks bring it to 0, and the sixth pass logs
        // "Unable to access file system" and leaves the loop. Setup continues either way.
        while (true) {
          if (attemptsLeft <= 0) {
            DependenciesImpl.logger.atSevere()
                .withInjectedLogSite("com/google/apps/dots/android/newsstand/DependenciesImpl",
                    "verifyFileSystemAccess", 589, "DependenciesImpl.java")
                .log("Unable to access file system");
            break;
          }
          attemptsLeft--;
          // A non-null files directory ends the loop at once, without logging anything.
          if (dependencies.getAppContext().getFilesDir() != null) {
            break;
          }
          try {
            // An interrupt only ends this sleep early; it is caught and the loop goes on to the
            // next check.
            Thread.sleep(1L);
          } catch (InterruptedException e) {
          }
        }

        // The next two calls fetch the latency monitor and connectivity manager during setup and
        // discard the results.
        Supplier stingSingletons = dependencies.stingSingletons;
        ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLatencyMonitor();
        ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getConnectivityManager();
        // performDelayedSetup is posted on a fresh NSAsyncScope token to run
        // TimeUnit.SECONDS.toMillis(20), that is 20000 ms, from now, outside this call.
        new NSAsyncScope().token()
            .postDelayed$ar$ds$b2e7538f_0(dependencies::performDelayedSetup, TimeUnit.SECONDS.toMillis(20L));
        // This only switches WebView content debugging on; nothing here switches it off when the
        // preference is false.
        if (dependencies.getPrefs().forCurrentAccount().isWebViewDebuggingEnabled()) {
          WebView.setWebContentsDebuggingEnabled(true);
        }
        ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSPrimes();
        // Closes the "NSDepend setup" section opened at the start of this branch.
        Trace.endSection();
      } else {
        // The feedback process gets only the queues; none of the logging, trace, Phenotype or
        // network steps run there.
        dependencies.setUpQueues();
      }
      // Set last, so a throw anywhere above leaves it false and lets a later call run the whole
      // setup again. cacheTrimmer keeps returning fakes until this line runs.
      setupIsDone = true;
      LOGD.i("Setup complete.");
    }
  }

  /**
   * Reads through resources(), so it needs impl to have been assigned by setUp.
   */
  public static boolean getBooleanResource(int resId) {
    return resources().getBoolean(resId);
  }

  /**
   * Created when the class is initialized rather than in setUp, so imageRequestHelper() works
   * before setup and always returns this one object.
   */
  private static final ImageRequestHelper imageRequestHelper = new ImageRequestHelper();

  /** The image request helper; the application enables its shutdowns once the start is over. */
  public static ImageRequestHelper imageRequestHelper() {
    return imageRequestHelper;
  }

  public static Context appContext() {
    // Reads impl, so it throws NullPointerException before setUp has assigned it.
    return impl.getAppContext();
  }

  /** This static method simply returns this app's Resources instance. */
  public static Resources resources() {
    return impl.getResources();
  }

  /**
   * The app's resources in one fixed language (US English), so that strings logged for analytics
   * read the same whatever the user's locale.
   */
  public static Resources unlocalizedResources() {
    Context context = appContext();
    // The Configuration is copied first so that setting the locale leaves the app's own Resources
    // configuration unchanged.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(Locale.US);
    // createConfigurationContext builds a new context, and with it new Resources, on every call;
    // only the locale differs from the app's configuration.
    return context.createConfigurationContext(configuration).getResources();
  }

  /**
   * Resources.getColor(int) is the deprecated platform form that takes no theme, so the color is
   * resolved from the app resources alone.
   */
  @Deprecated
  public static int getColorResource(int id) {
    return resources().getColor(id);
  }

  public static int getDimenPx(int resId) {
    // getDimensionPixelSize rounds the dimension to whole pixels and gives at least 1 for a
    // nonzero size: 2.4 px becomes 2, and 0.3 px becomes 1.
    return resources().getDimensionPixelSize(resId);
  }

  public static float getFloatResource(int resId) {
    TypedValue value = new TypedValue();
    // With resolveRefs true, getValue follows a reference to another resource down to its final
    // value. getFloat then reads that value's data as a float, which suits resources declared in
    // float format.
    resources().getValue(resId, value, true);
    return value.getFloat();
  }

  /** The activity's fragment with the given id, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends Fragment> T getFragment(FragmentActivity activity, int fragmentId) {
    // findFragmentById returns null when no fragment has the id. Because the cast is unchecked, a
    // fragment of the wrong type throws ClassCastException where the caller assigns the result,
    // not here.
    return (T) activity.getSupportFragmentManager().findFragmentById(fragmentId);
  }

  public static String getStringResource(int resId) {
    return resources().getString(resId);
  }

  public static String getStringResource(int resId, Object... args) {
    // The arguments fill the string's format placeholders, formatted with the locale of the app's
    // Resources.
    return resources().getString(resId, args);
  }

  /**
   * A caller that keeps a fake it got before setup finished keeps that fake afterwards; only calls
   * made after setup reach the bound trimmer.
   */
  public static CacheTrimmer cacheTrimmer() {
    // Until setUp has finished, this returns a new FakeCacheTrimmer on every call, even while impl
    // is already set partway through setup. After that it returns the bound CacheTrimmer.
    return setupIsDone && impl != null
        ? NSInject.get(CacheTrimmer.class) : new FakeCacheTrimmer();
  }

  /**
   * The accessors from here down to continuationRequestHelper read impl directly, so they throw
   * NullPointerException until setUp has assigned it. They skip the NSInject bindings, though many
   * call the same getters those bindings use.
   */
  public static Preferences prefs() {
    return impl.getPrefs();
  }

  public static ServerUris serverUris() {
    return impl.getServerUris();
  }

  public static A2Elements a2Elements() {
    return impl.getA2Elements();
  }

  public static A2ContextFactory a2ContextFactory() {
    return impl.getA2ContextFactory();
  }

  public static A2TaggingUtil a2TaggingUtil() {
    return impl.getA2TaggingUtil();
  }

  /** The Play library's network stack the older navigation drawer is configured with. */
  public static com.google.android.play.utils.PlayCommonNetworkStack playCommonNetworkStack() {
    // A new network stack on each call, built over the application context, so this needs setUp.
    return new com.google.android.play.utils.PlayCommonNetworkStack(appContext());
  }

  public static AndroidUtil util() {
    return impl.getAndroidUtil();
  }

  public static NSConnectivityManager connectivityManager() {
    return impl.getNSConnectivityManager();
  }

  public static MutationStoreShim mutationStore() {
    return impl.getMutationStoreShim();
  }

  public static ConfigUtil configUtil() {
    return impl.getConfigUtil();
  }

  public static NSStore nsStore() {
    return impl.getNSStore();
  }

  public static PostStore postStore() {
    return impl.getPostStore();
  }

  public static SnackbarUtil snackbarUtil() {
    return impl.getSnackbarUtil();
  }

  public static PushMessageActionDirectorShim pushMessageActionDirector() {
    return impl.getPushMessageActionDirectorShim();
  }

  /**
   * Made lazily by httpContentService() and then kept for the rest of the process.
   */
  private static com.google.apps.dots.android.dotslib.provider.HttpContentService httpContentService;

  /** The loop-back server the magazine web parts load their content from (made on first use). */
  public static synchronized com.google.apps.dots.android.dotslib.provider.HttpContentService httpContentService() {
    // The method is synchronized on the NSDepend class, so concurrent first calls still create
    // only one service. It calls appContext(), so it needs setUp.
    if (httpContentService == null) {
      httpContentService = new com.google.apps.dots.android.magazines.provider.HttpContentServiceImpl(appContext());
    }
    return httpContentService;
  }

  public static AttachmentStore attachmentStore() {
    return impl.getAttachmentStore();
  }

  public static AttachmentViewCache attachmentViewCache() {
    return impl.getAttachmentViewCache();
  }

  public static EditionIntentBuilderFactory editionIntentBuilderFactory() {
    return impl.getEditionIntentBuilderFactory();
  }

  public static MemoryUtil memoryUtil() {
    return impl.getMemoryUtil();
  }

  public static AccountManagerDelegate accountManagerDelegate() {
    return impl.getAccountManagerDelegate();
  }

  public static AccountNameManager accountNameManager() {
    return impl.getAccountNameManager();
  }

  public static AuthHelper authHelper() {
    return impl.getAuthHelper();
  }

  public static NSClient nsClient() {
    return impl.getNSClient();
  }

  public static ExperimentsUtil experimentsUtil() {
    return impl.getExperimentsUtil();
  }

  public static ExperimentalFeatureUtils experimentalFeatureUtils() {
    return impl.getExperimentalFeatureUtils();
  }

  public static ImpairmentMitigationHelper impairmentMitigationHelper() {
    return impl.getImpairmentMitigationHelper();
  }

  public static UriEventNotifier eventNotifier() {
    return impl.getUriEventNotifier();
  }

  public static DatabaseConstants databaseConstants() {
    return impl.getDatabaseConstants();
  }

  public static BytePool bytePool() {
    return impl.getBytePool();
  }

  public static RefreshUtil refreshUtil() {
    return impl.getRefreshUtil();
  }

  public static ErrorToasts errorToasts() {
    return impl.getErrorToasts();
  }

  public static CustomTabsUriLauncher customTabsLauncher() {
    return impl.getCustomTabsUriLauncher();
  }

  public static NotificationChannels notificationChannels() {
    return impl.getNotificationChannels();
  }

  public static ClientTimeUtil clientTimeUtil() {
    return impl.getClientTimeUtil();
  }

  public static LocationHelper locationHelper() {
    return impl.getLocationHelper();
  }

  public static DaynightUtil daynightUtil() {
    return impl.getDaynightUtil();
  }

  public static UriDispatcher uriDispatcher() {
    return impl.getUriDispatcher();
  }

  public static ShareUrisUtil shareUrisUtil() {
    return impl.getShareUrisUtil();
  }

  public static LatencyMonitor latencyMonitor() {
    return impl.getLatencyMonitor();
  }

  public static LoadLatencyTracker loadLatencyTracker() {
    return impl.getLoadLatencyTracker();
  }

  public static DiskCache diskCache() {
    return impl.getDiskCache();
  }

  public static BitmapPool bitmapPool() {
    return impl.getBitmapPool();
  }

  public static NSWebviewHttpClient$Pool webviewHttpClientPool() {
    return impl.getWebviewHttpClientPool();
  }

  public static NSContentInputStreamProviderFactory nsContentInputStreamProviderFactory() {
    return impl.getNSContentInputStreamProviderFactory();
  }

  public static ArticleStore articleStore() {
    return impl.getArticleStore();
  }

  public static AppMetadata appMetadata() {
    return impl.getAppMetadata();
  }

  public static AppStore appStore() {
    return impl.getAppStore();
  }

  public static AppFamilySummaryStore appFamilySummaryStore() {
    return impl.getAppFamilySummaryStore();
  }

  public static AppSummaryStore appSummaryStore() {
    return impl.getAppSummaryStore();
  }

  public static SectionStore sectionStore() {
    return impl.getSectionStore();
  }

  public static FormStore formStore() {
    return impl.getFormStore();
  }

  public static FormTemplateStore formTemplateStore() {
    return impl.getFormTemplateStore();
  }

  public static LayoutStore layoutStore() {
    return impl.getLayoutStore();
  }

  public static WeatherStore weatherStore() {
    return impl.getWeatherStore();
  }

  public static ColorHelper colorHelper() {
    return impl.getColorHelper();
  }

  public static Locale deviceLocale() {
    return impl.getDeviceLocale();
  }

  public static VideoAnalyticsUtil videoAnalyticsUtil() {
    return impl.getVideoAnalyticsUtil();
  }

  public static SyncerServiceDelegate syncerServiceDelegate() {
    return impl.getSyncerServiceDelegate();
  }

  public static SettingsIntentBuilderFactory settingsIntentBuilderFactory() {
    return impl.getSettingsIntentBuilderFactory();
  }

  public static GcmUtil gcmUtil() {
    return impl.getGcmUtil();
  }

  public static MarketInfo marketInfo() {
    return impl.getMarketInfo();
  }

  public static NSPrimes nsPrimes() {
    return impl.getNSPrimes();
  }

  public static ContinuationRequestHelper continuationRequestHelper() {
    return impl.getContinuationRequestHelper();
  }

  public static SubscriptionUtil subscriptionUtil() {
    // This accessor and the other NSInject.get accessors below depend on the bindings that setUp
    // registers, not only on impl having been assigned.
    return NSInject.get(SubscriptionUtil.class);
  }

  public static Pinner pinner() {
    return NSInject.get(Pinner.class);
  }

  public static StoreRequestFactory storeRequestFactory() {
    return NSInject.get(StoreRequestFactory.class);
  }

  public static MagazineUtil magazineUtil() {
    return NSInject.get(MagazineUtil.class);
  }

  public static BlacklistActionUtilImpl blacklistActionUtil() {
    return NSInject.get(BlacklistActionUtilImpl.class);
  }

  /**
   * The account's local blacklist simulator, looked up the way the deny-list twin is
   * ({@code NSInject.get(account, LocalDenylistSimulator.class)}).
   */
  public static LocalBlacklistSimulator localBlacklistSimulator(Account account) {
    return NSInject.get(account, LocalBlacklistSimulator.class);
  }

  public static SyncUtil syncUtil() {
    return NSInject.get(SyncUtil.class);
  }

  public static DfpAdLoader dfpAdLoader() {
    return NSInject.get(DfpAdLoader.class);
  }

  public static CardSubscriptionUtilImpl cardSubscriptionUtil() {
    return NSInject.get(CardSubscriptionUtilImpl.class);
  }

  public static RecentlyReadHelper recentlyReadHelper() {
    return NSInject.get(RecentlyReadHelper.class);
  }

  public static ItemJsonSerializer itemJsonSerializer() {
    return NSInject.get(ItemJsonSerializer.class);
  }

  public static GunsHelper gunsHelper() {
    return NSInject.get(GunsHelper.class);
  }

  public static ImmersiveHeaderStore immersiveHeaderStore() {
    return NSInject.get(ImmersiveHeaderStore.class);
  }

  public static ImaAdLoader imaAdLoader() {
    return NSInject.get(ImaAdLoader.class);
  }

  public static VenueSubscriptionsHelper venueSubscriptionsHelper() {
    return NSInject.get(VenueSubscriptionsHelper.class);
  }

  public static PaywallUtil paywallUtil$ar$ds() {
    return NSInject.get(PaywallUtil.class);
  }

  public static NotificationSubscriptionUiHelper notificationSubscriptionUiHelper$ar$ds() {
    return NSInject.get(NotificationSubscriptionUiHelper.class);
  }

  /** Logs card clicks as semantic events. */
  public static ClientEventLogger clientEventLogger() {
    // A fixed INSTANCE, independent of impl and NSInject, so this works before setUp.
    return ClientEventLogger.INSTANCE;
  }

  /** The running application. */
  public static NSApplication nsApplication() {
    // Casts the application context that impl returns; it throws ClassCastException if that
    // context is not an NSApplication.
    return (NSApplication) appContext();
  }

  /** The allowlist of uris the app's web views may load. */
  public static UriAllowlist webViewUriWhitelist() {
    // Returns the unqualified UriAllowlist binding; adUriWhitelist passes the AdAllowlist
    // annotation to reach the other one.
    return NSInject.get(UriAllowlist.class);
  }

  /** The allowlist of ad uris. */
  public static UriAllowlist adUriWhitelist() {
    return NSInject.get(UriAllowlist.class, UriAllowlist$AdAllowlist.class);
  }

  /** Shares the cards of the list in front. */
  public static ShareHelper shareHelper() {
    // Like clientEventLogger, this returns a fixed INSTANCE and needs no setUp; so do
    // articleLibraryHelperClient and appNavigation below.
    return ShareHelper.INSTANCE;
  }

  /** Toggles article bookmarks from card actions. */
  public static ArticleLibraryHelperClient articleLibraryHelperClient() {
    return ArticleLibraryHelperClient.INSTANCE;
  }

  /** Opens app screens from card click handlers. */
  public static AppNavigation appNavigation() {
    return AppNavigation.INSTANCE;
  }

  /** The data sources of the given account, built on first use. */
  public static DataSourcesCacheImpl dataSources(Account account) {
    // Reads impl directly with the account, calling the same getter that the account-keyed
    // DataSourcesCacheImpl and EditionProvider bindings use.
    return impl.getDataSourcesCacheImpl(account);
  }
}
