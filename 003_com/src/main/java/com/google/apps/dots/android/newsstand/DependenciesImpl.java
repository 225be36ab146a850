/*
 * Serves as the application-wide registry of shared objects. Most getters read one lazily built
 * component holder from stingSingletons, cast it to DependenciesImpl$InstanceRetriever, and return
 * one of its singletons. The objects the holder lacks are built here in memoized suppliers from
 * other getters' results. Per-account objects go through getAccountDependencies, which keys a
 * cache on the Account. The constructor sets only the context, the locale and the suppliers; each
 * object is built on the first get that needs it. setUpQueues and performDelayedSetup exist for
 * their side effects, and the two people-kit getters build new objects on every call.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.pandemic.PandemicHelper;
import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.impl.AnalyticsLoggerImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLoggerImpl;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.PopulousDataLayerFactory;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.BinderDependencyLocator;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.stitch.binder.Binder;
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
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.debug.DebugReceiver$DebugListenerDelegate;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.following.CardFollowingUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.garamond.GaramondTypefaceStore;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.gcm.configutil.ConfigSyncHelper;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTabBridge;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.media.lottieanimation.LottieAnimationStore;
import com.google.apps.dots.android.modules.model.DisplayTemplateUtil;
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
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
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
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.startuptiming.StartupTiming;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.modules.widgets.uithrottler.UiThrottler;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil;
import com.google.apps.dots.android.newsstand.card.NSViewHeapFactory;
import com.google.apps.dots.android.newsstand.card.actions.BlacklistActionUtilImpl;
import com.google.apps.dots.android.newsstand.card.actions.DenylistActionUtilImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.newsstand.diskcache.StorageHelper;
import com.google.apps.dots.android.newsstand.edition.HelpFeedbackMenuHelper;
import com.google.apps.dots.android.newsstand.edition.NotificationSubscriptionUiHelper;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdLoaderImpl;
import com.google.apps.dots.android.newsstand.nativeads.ImaAdLoader;
import com.google.apps.dots.android.newsstand.notifications.GunsHelper;
import com.google.apps.dots.android.newsstand.preference.SettingsKeys;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.android.newsstand.primes.NSPrimes;
import com.google.apps.dots.android.newsstand.provider.NSContentUris;
import com.google.apps.dots.android.newsstand.reading.RecentlyReadHelper;
import com.google.apps.dots.android.newsstand.server.FollowingUtilImpl;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.newsstand.service.SyncerServiceDelegate;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.apps.dots.android.newsstand.sync.DefaultPinner;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.util.CardFollowingUtilImpl;
import com.google.apps.dots.android.newsstand.util.CardSubscriptionUtilImpl;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.android.newsstand.util.MagazineUtilImpl;
import com.google.apps.dots.android.newsstand.util.PaywallUtil;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.SyncUtil;
import com.google.apps.dots.android.newsstand.venuesubscriptions.VenueSubscriptionsHelper;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.flogger.GoogleLogger;
import com.google.common.time.TimeSource;

import java.util.Locale;

import org.codehaus.jackson.JsonFactory;

/** Provides the global collection of dependencies for the application. */
public final class DependenciesImpl implements Dependencies {
  public static final Logd LOGD = Logd.get(DependenciesImpl.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/DependenciesImpl");

  /**
   * Memoized, so the bridge object is created on the first feedbackBridgeSupplier.get() and every
   * later caller gets that same object.
   */
  public final Supplier feedbackBridgeSupplier;
  /**
   * Checked non-null in the constructor; the two people-kit getters read this field directly
   * rather than going through getAppContext.
   */
  public final Context appContext;
  /**
   * Read from appContext once, at construction; getDeviceLocale returns this snapshot, so a locale
   * change made afterwards does not show up here.
   */
  public final Locale deviceLocale;
  /**
   * Memoized component holder; every read is cast to DependenciesImpl$InstanceRetriever, and the
   * provider classes in this package read it the same way through this public field.
   */
  public final Supplier stingSingletons;
  /**
   * The singletons the component does not hold and NSDepend hands out (built on first use, each
   * from the shared pieces it takes).
   */
  private final Supplier<SubscriptionUtilImpl> subscriptionUtil = Suppliers.memoize(
      () -> new SubscriptionUtilImpl(getServerUris(), getMutationStoreShim(), getPrefs()));
  /**
   * Built by TuningManager's no-argument constructor on the first getTuningManager call, so it
   * depends on nothing else in this class.
   */
  private final Supplier<TuningManager> tuningManager = Suppliers.memoize(TuningManager::new);
  /**
   * Built on the first getPinner call from the disk cache provider, event notifier, prefs, account
   * name manager, server URIs and the database constants' nsStoreUris, so that first call also
   * builds the component holder. The disk cache is passed as getDiskCacheProvider's method
   * reference, which resolves the cache when invoked, not when the pinner is made.
   */
  private final Supplier<Pinner> pinner = Suppliers.memoize(
      () -> new DefaultPinner(getDiskCacheProvider(), getUriEventNotifier(), getPrefs(),
          getAccountNameManager(), getServerUris(), getDatabaseConstants().nsStoreUris));
  /**
   * One StoreRequestFactory for the application; the immersive header store reaches it through
   * getStoreRequestFactory, so it shares this instance with every other caller.
   */
  private final Supplier<StoreRequestFactory> storeRequestFactory =
      Suppliers.memoize(StoreRequestFactory::new);
  /**
   * MagazineUtilImpl over the component's connectivity manager and preferences, built on the first
   * getMagazineUtil call.
   */
  private final Supplier<MagazineUtil> magazineUtil = Suppliers.memoize(
      () -> new MagazineUtilImpl(getNSConnectivityManager(), getPrefs()));
  /**
   * A no-argument BlacklistActionUtilImpl built on first use; unlike the denylist util, which the
   * component holder supplies, this one lives only here.
   */
  private final Supplier<BlacklistActionUtilImpl> blacklistActionUtil =
      Suppliers.memoize(BlacklistActionUtilImpl::new);
  /**
   * Ad loader built once, around the component's cache trimmer, which is the same trimmer the item
   * JSON serializer below receives.
   */
  private final Supplier<DfpAdLoader> dfpAdLoader =
      Suppliers.memoize(() -> new DfpAdLoaderImpl(getCacheTrimmer()));
  /**
   * Calls subscriptionUtil.get() rather than building its own, so it shares the
   * SubscriptionUtilImpl that getSubscriptionUtil returns, and builds that one first if no one has
   * yet.
   */
  private final Supplier<CardSubscriptionUtilImpl> cardSubscriptionUtil = Suppliers.memoize(
      () -> new CardSubscriptionUtilImpl(getAppContext(), getNSConnectivityManager(),
          getSnackbarUtil(), getPrefs(), subscriptionUtil.get()));
  /**
   * Recently-read helper over the component's preferences, built once on the first
   * getRecentlyReadHelper call.
   */
  private final Supplier<RecentlyReadHelper> recentlyReadHelper =
      Suppliers.memoize(() -> new RecentlyReadHelper(getPrefs()));
  private final Supplier<ItemJsonSerializer> itemJsonSerializer =
      Suppliers.memoize(() -> new ItemJsonSerializer(getCacheTrimmer()));
  /**
   * Built on first use from getAppContext, which throws if the stored context is null.
   */
  private final Supplier<GunsHelper> gunsHelper =
      Suppliers.memoize(() -> new GunsHelper(getAppContext()));
  /**
   * Built from the component's NSStore, connectivity manager and global manifest plus this class's
   * own StoreRequestFactory supplier. Its first build can therefore create both the component
   * holder and the request factory.
   */
  private final Supplier<ImmersiveHeaderStore> immersiveHeaderStore = Suppliers.memoize(
      () -> new ImmersiveHeaderStore(getNSStore(), getStoreRequestFactory(),
          getNSConnectivityManager(), getManifestBlobResolver()));
  /**
   * This supplier and the three below take no dependencies: each runs its no-argument constructor
   * once, on its getter's first call.
   */
  private final Supplier<ImaAdLoader> imaAdLoader = Suppliers.memoize(ImaAdLoader::new);
  private final Supplier<VenueSubscriptionsHelper> venueSubscriptionsHelper =
      Suppliers.memoize(VenueSubscriptionsHelper::new);
  private final Supplier<PaywallUtil> paywallUtil = Suppliers.memoize(PaywallUtil::new);
  private final Supplier<NotificationSubscriptionUiHelper> notificationSubscriptionUiHelper =
      Suppliers.memoize(NotificationSubscriptionUiHelper::new);

  /**
   * Field initializers above run before this body, but they only create lazy suppliers whose
   * lambdas call getters later, so none of them reads appContext or stingSingletons yet.
   */
  public DependenciesImpl(Context appContext) {
    Suppliers.memoize(() -> (LayoutInflater) getAppContext().getSystemService("layout_inflater"));
    this.feedbackBridgeSupplier = Suppliers.memoize(() -> new DependenciesImpl$$ExternalSyntheticLambda161());
    // A null context fails here, before appContext, deviceLocale or stingSingletons is assigned.
    Preconditions.checkNotNull(appContext);
    this.appContext = appContext;
    this.deviceLocale = I18nUtil.getContextLocale(appContext);
    // The holder is not built here: the lambda receives this instance and runs on the first
    // stingSingletons.get(). Guava's memoize keeps the first successful result; if the lambda
    // throws, the exception reaches that caller and the next get() runs it again.
    this.stingSingletons = Suppliers.memoize(new DependenciesImpl$$ExternalSyntheticLambda2(this));
  }

  public final AccountDependencies getAccountDependencies(Account account) {
    // Null is rejected before the component holder is built or its account cache is consulted.
    Preconditions.checkNotNull(account);
    // getUnchecked returns the entry cached for this Account, building it on a miss; the value is
    // cast to AccountDependencies.
    return (AccountDependencies) ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAccountDependenciesCache().getUnchecked(account);
  }

  @Override
  public final Context getAppContext() {
    Context appContext = this.appContext;
    Preconditions.checkNotNull(appContext, "NSDepend.setup was never called");
    return appContext;
  }

  public final NSClient getNSClient() {
    // Like every getter that reads stingSingletons, this builds the component holder if no earlier
    // call has.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSClient();
  }

  public final Preferences getPrefs() {
    // Five memoized suppliers above call this during their first build: subscription, pinner,
    // magazine, card subscription and recently read.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPreferences();
  }

  @Override
  public final Resources getResources() {
    // Overrides the interface method; the resources come from the component holder, not straight
    // from appContext.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getResources();
  }

  /**
   * Copies the holder's queues into the static Queues.impl, building the holder if needed; code
   * that reads Queues.impl before this runs sees whatever the field held before.
   */
  public final void setUpQueues() {
    Queues.impl = ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getQueues();
  }

  /**
   * Posted by NSDepend.setUp to run 20 seconds after setup: builds the sync util, which nothing
   * needs at start.
   */
  public final void performDelayedSetup() {
    ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSyncUtil$ar$ds();
  }

  /** The account's data sources; fails once that account's dependencies are disposed. */
  public final DataSourcesCache getDataSourcesCache(Account account) {
    // Returns the impl under its DataSourcesCache type, so this and getDataSourcesCacheImpl give
    // the same object for an account.
    return getDataSourcesCacheImpl(account);
  }

  public final DataSourcesCacheImpl getDataSourcesCacheImpl(Account account) {
    // This is the same lookup that AccountDataSourcesProvider and AccountDataSourcesAltProvider
    // perform. Unlike the simulator getters below, this method makes no checkIsNotDisposed call of
    // its own.
    return getAccountDependencies(account).getDataSources();
  }

  public final LocalDenylistSimulator getLocalDenylistSimulator(Account account) {
    AccountDependencies accountDependencies = getAccountDependencies(account);
    // The disposal check runs before the supplier is read, so a disposed account fails here
    // instead of returning or lazily building its simulator.
    accountDependencies.checkIsNotDisposed();
    return accountDependencies.localDenylistSimulator.get();
  }

  public final LocalBlacklistSimulator getLocalBlacklistSimulator(Account account) {
    AccountDependencies accountDependencies = getAccountDependencies(account);
    // Same order as the denylist simulator: the disposal check comes before the supplier read.
    accountDependencies.checkIsNotDisposed();
    return accountDependencies.localBlacklistSimulator.get();
  }

  public final SubscriptionUtilImpl getSubscriptionUtil() {
    // The card subscription util is built around this same instance, so state kept in it is shared
    // by both getters' callers.
    return subscriptionUtil.get();
  }

  public final Pinner getPinner() {
    return pinner.get();
  }

  public final StoreRequestFactory getStoreRequestFactory() {
    return storeRequestFactory.get();
  }

  public final MagazineUtil getMagazineUtil() {
    return magazineUtil.get();
  }

  public final BlacklistActionUtilImpl getBlacklistActionUtilImpl() {
    return blacklistActionUtil.get();
  }

  public final DfpAdLoader getDfpAdLoader() {
    return dfpAdLoader.get();
  }

  public final CardSubscriptionUtilImpl getCardSubscriptionUtil() {
    return cardSubscriptionUtil.get();
  }

  public final RecentlyReadHelper getRecentlyReadHelper() {
    return recentlyReadHelper.get();
  }

  public final ItemJsonSerializer getItemJsonSerializer() {
    return itemJsonSerializer.get();
  }

  public final GunsHelper getGunsHelper() {
    return gunsHelper.get();
  }

  public final ImmersiveHeaderStore getImmersiveHeaderStore() {
    // The first call builds, in order, the component holder (through getNSStore), the
    // StoreRequestFactory if still unbuilt, and then the header store itself.
    return immersiveHeaderStore.get();
  }

  public final ImaAdLoader getImaAdLoader() {
    return imaAdLoader.get();
  }

  public final VenueSubscriptionsHelper getVenueSubscriptionsHelper() {
    return venueSubscriptionsHelper.get();
  }

  public final PaywallUtil getPaywallUtil() {
    return paywallUtil.get();
  }

  public final NotificationSubscriptionUiHelper getNotificationSubscriptionUiHelper() {
    return notificationSubscriptionUiHelper.get();
  }

  public final PauseTimeRecorder getPauseTimeRecorder() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPauseTimeRecorder();
  }

  /** The share sheet's people-picker logger, as the component builds it, over the binder's analytics logger. */
  public final PeopleKitLogger getPeopleKitLogger() {
    // The root module binds the impl under the interface's key (the impl does not implement it).
    return new PeopleKitLoggerImpl(
        (AnalyticsLoggerImpl) Binder.get(appContext, (Class) AnalyticsLogger.class), appContext, null);
  }

  /** The share sheet's people data, as the component builds it: the news config over the binder's locator. */
  public final PeopleKitDataLayerFactory getPeopleKitDataLayerFactory() {
    // Builds a new factory on every call, with a one-element config array and a dependency locator
    // backed by a BinderDependencyLocator over the stored context. A caller that wants one
    // instance must keep the result.
    return new PopulousDataLayerFactory(new ClientConfig[] {NewsConfigs.getConfig()},
        DependencyLocatorImpl.fromLocator(appContext, new BinderDependencyLocator(appContext)));
  }

  public final SyncUtil getSyncUtil() {
    // Reads the same holder object that performDelayedSetup reaches through getSyncUtil$ar$ds;
    // this getter returns it, while that method discards the result.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSyncUtil();
  }

  public final Locale getDeviceLocale() {
    // The snapshot taken in the constructor.
    return deviceLocale;
  }

  /** The cache that the disk cache manager holds when this is called. */
  public final DiskCache getDiskCache() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDiskCacheManager().getDiskCache();
  }

  /**
   * Within this file the imported modules.store.DiskCacheProvider shadows the same-named Provider
   * class in this package, so this returns the imported interface type.
   */
  public final DiskCacheProvider getDiskCacheProvider() {
    // Each call returns a new method reference bound to this object; invoking it calls
    // getDiskCache, so it sees whichever cache the manager holds at that moment.
    return this::getDiskCache;
  }

  public final A2ContentIds getA2ContentIds() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getA2ContentIds();
  }

  public final A2ContextFactory getA2ContextFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getA2ContextFactory();
  }

  public final A2Elements getA2Elements() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getA2Elements();
  }

  public final A2TaggingUtil getA2TaggingUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getA2TaggingUtil();
  }

  public final AccountManagerDelegate getAccountManagerDelegate() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAccountManagerDelegate();
  }

  public final AccountMenuBridge getAccountMenuBridge() {
    // Backed by the holder's getAccountMenuActionBridge, the same method
    // AccountMenuActionBridgeProvider reads.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAccountMenuActionBridge();
  }

  public final AccountNameManager getAccountNameManager() {
    // The pinner supplier reads this during its first build.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAccountNameManager();
  }

  public final ActionMessageFillerBridge getActionMessageFillerBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getActionMessageFillerBridge();
  }

  public final ActionMessageFillerUtil getActionMessageFillerUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getActionMessageFillerUtil();
  }

  public final UriAllowlist getAdAllowlist() {
    // The ad allowlist, from getAdUriAllowlist; getUriAllowlist reads a different holder method
    // under the same UriAllowlist type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAdUriAllowlist();
  }

  public final AmpUrlProvider getAmpUrlProvider() {
    // Reads the holder's getAmpUrlProviderImpl and returns the result under the AmpUrlProvider
    // type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAmpUrlProviderImpl();
  }

  public final AndroidUtil getAndroidUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAndroidUtil();
  }

  public final AppFamilySummaryStore getAppFamilySummaryStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppFamilySummaryStore();
  }

  public final AppMetadata getAppMetadata() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppMetadata();
  }

  public final AppStarterShim getAppStarterShim() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppStarterShim();
  }

  public final AppStore getAppStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppStore();
  }

  public final AppSummaryStore getAppSummaryStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppSummaryStore();
  }

  public final AppVisibilityUtil getAppVisibilityUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAppVisibilityUtil();
  }

  public final ArticleActionUtilBridge getArticleActionUtilBridge() {
    // Read from the holder's getArticleActionUtilSupplier, whose result is returned as the bridge
    // type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getArticleActionUtilSupplier();
  }

  public final ArticleReadingIntentBuilderBridge getArticleReadingIntentBuilderBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getArticleReadingIntentBuilderBridge();
  }

  public final ArticleRenderingEvaluator getArticleRenderingEvaluator() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getArticleRenderingEvaluator();
  }

  public final ArticleStore getArticleStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getArticleStore();
  }

  public final AttachmentStore getAttachmentStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAttachmentStore();
  }

  public final AttachmentViewCache getAttachmentViewCache() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAttachmentViewCache();
  }

  public final AuthFlowHelper getAuthFlowHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAuthFlowHelper();
  }

  public final AuthHelper getAuthHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAuthHelper();
  }

  public final AvailableEditionsStore getAvailableEditionsStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getAvailableEditionsStore();
  }

  public final BaseActionBuilder getBaseActionBuilder() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBaseActionBuilder();
  }

  public final BitmapPool getBitmapPool() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBitmapPool();
  }

  public final BookmarksUtilBridge getBookmarksUtilBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBookmarksUtilBridge();
  }

  public final BytePool getBytePool() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBytePool();
  }

  public final CacheTrimmer getCacheTrimmer() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCacheTrimmer();
  }

  public final CachingBitmapPool getCachingBitmapPool() {
    // Same holder call as getBitmapPool, so both return one pool object, typed once as BitmapPool
    // and once as CachingBitmapPool.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBitmapPool();
  }

  public final CardArticleItemBridge getCardArticleItemBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCardArticleItemBridge();
  }

  public final CardFollowingUtil getCardFollowingUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCardFollowingUtil();
  }

  public final CardFollowingUtilImpl getCardFollowingUtilImpl() {
    // Same holder call as getCardFollowingUtil, so both getters hand out one object, here under
    // its impl type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCardFollowingUtil();
  }

  public final ClientLinkOnClickListenerProvider getClientLinkOnClickListenerProvider() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getClientLinkOnClickListenerProvider();
  }

  public final ClientLinkUtilBridge getClientLinkUtilBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getClientLinkUtilBridge();
  }

  public final ClientStreamz getClientStreamz() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getClientStreamz();
  }

  public final ClientTimeUtil getClientTimeUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getClientTimeUtil();
  }

  public final ClusterVisitorDelegatesBridge getClusterVisitorDelegatesBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getClusterVisitorDelegatesBridge();
  }

  public final ColorHelper getColorHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getColorHelper();
  }

  public final CompactCardFilterBridge getCompactCardFilterBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCompactCardFilterBridge();
  }

  public final ConfigSyncHelper getConfigSyncHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getConfigSyncHelper();
  }

  public final ConfigUtil getConfigUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getConfigUtil();
  }

  public final ContentEditionHelper getContentEditionHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getContentEditionHelper();
  }

  public final ContextualQuestionBridge getContextualQuestionBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getContextualQuestionBridge();
  }

  public final ContinuationRequestHelper getContinuationRequestHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getContinuationRequestHelper();
  }

  public final Contract getContract() {
    // Reads the holder's getContentUriContract; getNSContentUris reads a different holder method,
    // getContentUris.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getContentUriContract();
  }

  public final CustomTabsArticleLauncher getCustomTabsArticleLauncher() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCustomTabsArticleLauncher();
  }

  public final CustomTabsUriLauncher getCustomTabsUriLauncher() {
    // Reads getCustomTabsLauncher, the same method CustomTabsLauncherProvider uses;
    // getCustomTabsArticleLauncher reads a different holder method.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getCustomTabsLauncher();
  }

  public final DataUsageStatsStore getDataUsageStatsStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDataUsageStatsStore();
  }

  public final DatabaseConstants getDatabaseConstants() {
    // The pinner supplier reads nsStoreUris from this object when it is first built.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDatabaseConstants();
  }

  public final DaynightUtil getDaynightUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDaynightUtil();
  }

  public final DebugReceiver$DebugListenerDelegate getDebugListenerDelegate() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDebugListenerDelegate();
  }

  public final DenylistActionUtil getDenylistActionUtil() {
    // Same holder call as getDenylistActionUtilImpl, so interface and impl callers share one
    // object. The blacklist util, by contrast, comes from this class's own supplier.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDenylistActionUtilImpl();
  }

  public final DenylistActionUtilImpl getDenylistActionUtilImpl() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDenylistActionUtilImpl();
  }

  public final DisplayTemplateUtil getDisplayTemplateUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDisplayTemplateUtil();
  }

  public final DogfoodRecruitmentUtil getDogfoodRecruitmentUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDogfoodRecruitmentUtil();
  }

  public final DotsHeaderHelper getDotsHeaderHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getDotsHeaderHelper();
  }

  public final EditionFactory getEditionFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getEditionFactory();
  }

  public final EditionIntentBuilderFactory getEditionIntentBuilderFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getEditionIntentBuilderFactory();
  }

  public final EditionUtilShim getEditionUtilShim() {
    // Reads the holder's getEditionUtil, the method EditionUtilProvider also uses, and returns it
    // under the shim type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getEditionUtil();
  }

  public final ErrorToasts getErrorToasts() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getErrorToasts();
  }

  public final ExperimentalFeatureUtils getExperimentalFeatureUtils() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getExperimentalFeatureUtils();
  }

  public final ExperimentsUtil getExperimentsUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getExperimentsUtil();
  }

  public final FacetSelectorStore getFacetSelectorStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getFacetSelectorStore();
  }

  public final FollowingUtil getFollowingUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getFollowingUtil();
  }

  public final FollowingUtilImpl getFollowingUtilImpl() {
    // Unlike the card following pair, the two following getters read different holder methods:
    // getFollowingUtil and getFollowingUtilImpl.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getFollowingUtilImpl();
  }

  public final FormStore getFormStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getFormStore();
  }

  public final FormTemplateStore getFormTemplateStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getFormTemplateStore();
  }

  public final GATrackerUtil getGATrackerUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getGATrackerUtil();
  }

  public final GaramondTypefaceStore getGaramondTypefaceStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getGaramondTypefaceStore();
  }

  public final GcmUtil getGcmUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getGcmUtil();
  }

  public final HelpFeedbackMenuHelper getHelpFeedbackMenuHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getHelpFeedbackMenuHelper();
  }

  public final HelpFeedbackUtil getHelpFeedbackUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getHelpFeedbackUtil();
  }

  public final HomeIntentBuilderBridge$Factory getHomeIntentBuilderBridgeFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getHomeIntentBuilderBridgeFactory();
  }

  public final HomeTabBridge getHomeTabBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getHomeTabBridge();
  }

  public final HttpModule getHttpModule() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getHttpModule();
  }

  public final ImagePagerIntentFactory getImagePagerIntentFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getImagePagerIntentFactory();
  }

  public final ImpairmentMitigationHelper getImpairmentMitigationHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getImpairmentMitigationHelper();
  }

  public final IntentBuilderBridge getIntentBuilderBridge() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getIntentBuilderBridge();
  }

  public final JsonFactory getJsonFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getJsonFactory();
  }

  public final LatencyMonitor getLatencyMonitor() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLatencyMonitor();
  }

  public final LayoutStore getLayoutStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLayoutStore();
  }

  public final LoadLatencyTracker getLoadLatencyTracker() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLoadLatencyTracker();
  }

  public final LocationHelper getLocationHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLocationHelper();
  }

  public final LottieAnimationStore getLottieAnimationStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getLottieAnimationStore();
  }

  public final ManifestBlobResolver getManifestBlobResolver() {
    // The resolver is the holder's global manifest; the immersive header store is built with this
    // same object.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getGlobalManifest();
  }

  public final MarketInfo getMarketInfo() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getMarketInfo();
  }

  /** The blacklist's tuning state (its referrers, upvoted articles): one for the application. */
  public final TuningManager getTuningManager() {
    return tuningManager.get();
  }

  public final MemoryUtil getMemoryUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getMemoryUtil();
  }

  public final MultiTracker getMultiTracker() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getMultiTracker();
  }

  public final MutationStoreShim getMutationStoreShim() {
    // Reads the holder's getMutationStore; subscriptionUtil is built with this object.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getMutationStore();
  }

  public final NSConnectivityManager getNSConnectivityManager() {
    // Reads the holder's getConnectivityManager; the magazine, card subscription and immersive
    // header suppliers above all take this object.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getConnectivityManager();
  }

  public final NSContentInputStreamProviderFactory getNSContentInputStreamProviderFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSContentInputStreamProviderFactory();
  }

  public final NSContentUris getNSContentUris() {
    // Same holder method, getContentUris, that ContentUrisProvider reads.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getContentUris();
  }

  public final NSPrimes getNSPrimes() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSPrimes();
  }

  public final NSStore getNSStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNSStore();
  }

  public final NetworkConnectionManager getNetworkConnectionManager() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNetworkConnectionManager();
  }

  public final NewsWidgetShim getNewsWidgetShim() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNewsWidgetShim();
  }

  public final NodeReplacementHelper getNodeReplacementHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNodeReplacementHelper();
  }

  public final NotificationChannels getNotificationChannels() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getNotificationChannels();
  }

  public final OnboardingFlowHelper getOnboardingFlowHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getOnboardingFlowHelper();
  }

  public final PostLinkStore getPostLinkStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPostLinkStore();
  }

  public final PostStore getPostStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPostStore();
  }

  public final ProtoStore getProtoStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getProtoStore();
  }

  public final PushMessageActionDirectorShim getPushMessageActionDirectorShim() {
    // Reads the holder's getPushMessageActionDirector and returns it under the shim type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPushMessageActionDirector();
  }

  public final PushMessageRouterShim getPushMessageRouterShim() {
    // Reads the holder's getPushMessageRouter and returns it under the shim type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPushMessageRouter();
  }

  public final ReadStateRecorder getReadStateRecorder() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getReadStateRecorder();
  }

  public final RefreshUtil getRefreshUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getRefreshUtil();
  }

  public final RefreshUtilShim getRefreshUtilShim() {
    // Same holder call as getRefreshUtil; the one object is returned here under the shim type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getRefreshUtil();
  }

  public final ResourceConfigUtil getResourceConfigUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getResourceConfigUtil();
  }

  public final ResourceLinkFactory getResourceLinkFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getResourceLinkFactory();
  }

  public final RlzAccessors getRlzAccessors() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getRlzAccessors();
  }

  public final SectionStore getSectionStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSectionStore();
  }

  public final SemanticLogger getSemanticLogger() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSemanticLogger();
  }

  public final ServerUris getServerUris() {
    // Both subscriptionUtil and the pinner receive this object when first built.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getServerUris();
  }

  public final SettingsIntentBuilderFactory getSettingsIntentBuilderFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSettingsIntentBuilderFactory();
  }

  public final SettingsKeys getSettingsKeys() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSettingsKeys();
  }

  public final ShareUrisUtil getShareUrisUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getShareUrisUtil();
  }

  public final ShareUrisUtilShim getShareUrisUtilShim() {
    // Same holder call as getShareUrisUtil, so this returns that object under the shim type.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getShareUrisUtil();
  }

  public final SnackbarUtil getSnackbarUtil() {
    // The card subscription supplier takes this snackbar util during its first build.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSnackbarUtil();
  }

  public final StartupTiming getStartupTiming() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getStartupTiming();
  }

  public final StorageHelper getStorageHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getStorageHelper();
  }

  public final SyncedFileProvidelet getSyncedFileProvidelet() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSyncedFileProvidelet();
  }

  public final SyncerIntentBuilderBridge$Factory getSyncerIntentBuilderBridgeFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSyncerIntentBuilderBridgeFactory();
  }

  public final SyncerServiceDelegate getSyncerServiceDelegate() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSyncerServiceDelegate();
  }

  @Override
  public final BriefingServiceHelper getBriefingServiceHelper() {
    // Overrides the interface method and, like the other getters, reads the component holder.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getBriefingServiceHelper();
  }

  public final AndroidWrappers$SystemClockWrapper getSystemClockWrapper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSystemClockWrapper();
  }

  public final SystemHealthUtilImpl getSystemHealthUtilImpl() {
    // Reads the holder's getSystemHealthUtil and returns the impl type it gives.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getSystemHealthUtil();
  }

  public final TimeSource getTimeSource() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getTimeSource();
  }

  public final TransformUtil getTransformUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getTransformUtil();
  }

  public final UiThrottler getUiThrottler() {
    // Backed by the holder's getUserEducationThrottler, the only UiThrottler this class hands out.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getUserEducationThrottler();
  }

  public final UpdateUtil getUpdateUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getUpdateUtil();
  }

  public final UriAllowlist getUriAllowlist() {
    // The web-view allowlist, from getWebViewUriAllowlist; getAdAllowlist reads a separate holder
    // method.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getWebViewUriAllowlist();
  }

  public final UriDispatcher getUriDispatcher() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getUriDispatcher();
  }

  public final UriEventNotifier getUriEventNotifier() {
    // Reads the holder's getEventNotifier; the pinner is built with this notifier.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getEventNotifier();
  }

  public final VideoAnalyticsUtil getVideoAnalyticsUtil() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getVideoAnalyticsUtil();
  }

  public final VideoPlayer getVideoPlayer() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getVideoPlayer();
  }

  public final NSViewHeapFactory getViewHeapFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getViewHeapFactory();
  }

  public final WeatherStore getWeatherStore() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getWeatherStore();
  }

  public final PandemicHelper getPandemicHelper() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getPandemicHelper();
  }

  public final WebViewIntentBuilderFactory getWebViewIntentBuilderFactory() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getWebViewIntentBuilderFactory();
  }

  public final NSWebviewHttpClient$Pool getWebviewHttpClientPool() {
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getWebviewHttpClientPool();
  }

  public final ZwiebackIdHelper getZwiebackIdHelper() {
    // Like the getters above it, this builds the component holder on first use if no earlier call
    // did.
    return ((DependenciesImpl$InstanceRetriever) stingSingletons.get()).getZwiebackIdHelper();
  }
}
