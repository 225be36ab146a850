/*
 * Holds the Dots library's shared services as lazily built, cached objects behind static
 * accessors, with a subclass supplying the few that this class leaves abstract. A module calls
 * setup once with a Context and a subclass instance; setup stores both in static fields and then
 * builds the services eagerly in a fixed order. Each getter builds its object on first call from
 * objects returned by other accessors, so asking for one service can pull in the services it
 * needs. Every static accessor forwards to the stored instance, so none works before setup has
 * assigned it. The remaining static helpers wrap resource, intent-extra, styled-attribute, view
 * and fragment lookups against the stored application context, and load extra dex jars copied from
 * the assets, caching one class loader per jar name.
 */
package com.google.apps.dots.android.dotslib;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.io.Closeables.closeQuietly;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsTracker;
import com.google.apps.dots.android.dotslib.analytics.InternalAnalyticsTracker;
import com.google.apps.dots.android.dotslib.analytics.InternalProtoTracker;
import com.google.apps.dots.android.dotslib.analytics.MultiTracker;
import com.google.apps.dots.android.dotslib.analytics.V2AnalyticsTracker;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.auth.AuthHelper;
import com.google.apps.dots.android.dotslib.content.AppFamilySummaryCache;
import com.google.apps.dots.android.dotslib.content.ApplicationDesignCache;
import com.google.apps.dots.android.dotslib.content.ApplicationSummaryCache;
import com.google.apps.dots.android.dotslib.content.FileSynchronizer;
import com.google.apps.dots.android.dotslib.content.PostReadStateSyncableContent;
import com.google.apps.dots.android.dotslib.content.PostResultCache;
import com.google.apps.dots.android.dotslib.content.PostSummaryCache;
import com.google.apps.dots.android.dotslib.content.SavedPostCache;
import com.google.apps.dots.android.dotslib.content.SubscriptionCache;
import com.google.apps.dots.android.dotslib.feedback.FeedbackMechanism;
import com.google.apps.dots.android.dotslib.fragment.DotsFragment;
import com.google.apps.dots.android.dotslib.http.AndroidIdRequestInterceptor;
import com.google.apps.dots.android.dotslib.http.AuthRequestInterceptor;
import com.google.apps.dots.android.dotslib.http.AuthResponseInterceptor;
import com.google.apps.dots.android.dotslib.http.CountryOverrideRequestInterceptor;
import com.google.apps.dots.android.dotslib.http.DeviceRequestInterceptor;
import com.google.apps.dots.android.dotslib.http.DotsClient;
import com.google.apps.dots.android.dotslib.http.HttpModule;
import com.google.apps.dots.android.dotslib.http.UpgradeRequiredResponseInterceptor;
import com.google.apps.dots.android.dotslib.http.UpgradeVersionRequestInterceptor;
import com.google.apps.dots.android.dotslib.http.UrlResolver;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.preference.PreferenceKeys;
import com.google.apps.dots.android.dotslib.provider.AttachmentStore;
import com.google.apps.dots.android.dotslib.provider.BlobStore;
import com.google.apps.dots.android.dotslib.provider.DatabaseProvider;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.BytePool;
import com.google.apps.dots.android.dotslib.util.ColorHelper;
import com.google.apps.dots.android.dotslib.util.DataWipeUtil;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.ItemJsonSerializer;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.ReadingActivityTracker;
import com.google.apps.dots.android.dotslib.util.RelDate;
import com.google.apps.dots.android.dotslib.util.StrictChecker;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.apps.dots.android.dotslib.util.WebViewTracker;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCacheManager;
import com.google.apps.dots.android.dotslib.widget.magazines.CachingBitmapPool;
import com.google.common.collect.Maps;
import com.google.common.io.ByteStreams;

import dalvik.system.DexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * Dependency injector for use within the Dots library. The calling Dots module is required to supply one
 * instance of this class to finish defining dependent objects.
 */
public abstract class DotsDepend {

  private static final Logd LOGD = Logd.get(DotsDepend.class);
  /**
   * Holds the application context, not the Context passed to setup, so a static reference does not
   * pin an activity; checkApplication treats null here as setup never having run.
   */
  protected static Context appContext;
  /**
   * Set only after setupInternal or setupInternalFeedback returns without throwing, so a failed
   * setup leaves it false and a later setup call runs the whole sequence again.
   */
  private static boolean setupIsDone;
  /**
   * The subclass instance that every static accessor forwards to; it stays null until setup, so
   * any accessor called earlier throws a NullPointerException.
   */
  protected static DotsDepend impl;

  /**
   * Static, unlike the other dependency fields, so the cached DataWipeUtil belongs to the class
   * rather than to the instance stored in impl.
   */
  protected static DataWipeUtil dataWipeUtil;

  // Loaded ClassLoaders, keyed by jar name
  protected static Map<String, ClassLoader> classLoaders = Maps.newHashMap();
  /**
   * Taken only by setup, so that only the first setup call ever runs the initialization.
   */
  private static Object lock = new Object();

  // Dependencies. Implementors should provide methods for these.
  protected AndroidUtil util;
  protected StrictChecker strictChecker;
  /**
   * The base class never assigns this field except to clear it in setupInternal; filling and
   * reusing it is left to the subclass's getPrefs.
   */
  protected LocalPreferences prefs;
  protected DatabaseProvider databaseProvider;
  protected BlobStore blobStore;
  protected RelDate relDate;
  protected SyncManager syncManager;
  protected SyncUtil syncUtil;
  protected FileSynchronizer fileSynchronizer;
  protected GAServiceManager v2ServiceManager;
  protected DotsTracker dotsTracker;
  protected UrlResolver urlResolver;
  protected DotsUris dotsUris;
  protected AccountManager accountManager;
  protected AuthHelper authHelper;
  protected HttpClient httpClient;
  protected DotsClient dotsClient;
  protected DotsConnectivityManager connectivityManager;
  protected AttachmentStore attachmentStore;
  protected DotsStore dotsStore;
  protected ColorHelper colorHelper;
  protected SavedPostCache savedPostCache;
  protected PostReadStateSyncableContent postReadStateSyncableContent;
  protected ReadingActivityTracker readingActivityTracker;
  protected CachingBitmapPool bitmapPool;
  protected BytePool bytePool;
  protected ItemJsonSerializer itemJsonSerializer;
  protected WebViewTracker webViewTracker;
  protected AppFamilySummaryCache appFamilySummaryCache;
  protected ApplicationDesignCache appDesignCache;
  protected ApplicationSummaryCache appSummaryCache;
  protected PostSummaryCache postSummaryCache;
  protected PostResultCache postResultCache;
  protected SubscriptionCache subscriptionCache;
  /**
   * Never assigned here; getHttpContentService is abstract, so any caching of this instance is up
   * to the subclass.
   */
  protected HttpContentService httpContentService;

  /**
   * Reads the content authority string resource and hands it to DotsContentUris; the checkState
   * makes startup fail with IllegalStateException while the resource still holds the MUST_OVERRIDE
   * placeholder, so each app module must define its own value. Both setup paths call this before
   * building any service.
   */
  protected static void setupContentAuthority() {
    String contentAuthority = appContext.getResources().getString(R.string.content_authority);
    checkState(!"MUST_OVERRIDE".equals(contentAuthority));
    DotsContentUris.init(contentAuthority);
  }

  /**
   * Set the application in Dots, so the rest of the Dots library has access to a Context.
   */
  protected static void setup(Context context, DotsDepend dotsDepend) {
    checkNotNull(context, "context cannot be null");
    // Only the first call does any work: later calls, even with a different DotsDepend, return
    // without touching appContext or impl.
    synchronized (lock) {
      if (!setupIsDone) {
        LOGD.i("Setup");
        // appContext and impl are assigned before the internal setup runs, because every accessor
        // it calls reads them.
        appContext = context.getApplicationContext();
        impl = dotsDepend;
        // The feedback process gets only the minimal setup; every other process builds the full
        // set of services.
        if (DotsApplication.isRunningInFeedbackProcess(context)) {
          impl.setupInternalFeedback();
        } else {
          impl.setupInternal();
        }
        setupIsDone = true;
        LOGD.i("Setup complete.");
      }
    }
  }

  /**
   * Only the content authority, util and prefs are made ready here, so in the feedback process
   * every other cached service is built on its first call instead.
   */
  protected void setupInternalFeedback() {
    setupContentAuthority();

    // Initialize minimal set of dependencies needed to set resources.
    util();
    prefs();
  }

  /**
   * Runs under the setup lock and calls each accessor once, so the instances exist before setup
   * returns. The getters defined in this class only call accessors that appear above them in this
   * list, so each constructor receives instances that are already cached; the abstract getters'
   * needs depend on the subclass.
   */
  protected void setupInternal() {
    LOGD.d("Setting custom uncaught exception handler...");
    // Installed before anything else so that an exception escaping any thread during the rest of
    // setup reaches the Dots handler.
    Thread.setDefaultUncaughtExceptionHandler(new DotsUncaughtExceptionHandler(appContext));
    setupContentAuthority();

    // Start the AsyncTask queues
    LOGD.d("Starting async queues ...");
    // Must run before initClassLoaders near the end, which submits a task to the DISK queue.
    DotsAsyncTask.init();

    // Initialize the dependencies. Be aware, both the order of actions here and the order of
    // instantiation can be critical to proper functioning!
    LOGD.d("Setting dependencies...");

    // Various prerequisite initialization
    PreferenceKeys.initialize(appContext);

    // The order of these calls is important, as later ones may depend upon resources available
    // from earlier ones.
    util();

    // Check that the file system is ready. For Magazines, allow more tries.
    int retryCount = isMagazines() ? 5 : 1;
    // Needs util() first, because isMagazines() asks it; a Magazines build polls getFilesDir up to
    // five times, any other build once, and setup throws if every try returns null.
    verifyFileSystemAccess(retryCount);

    // Built before blobStore, whose constructor receives it.
    strictChecker(); // parallel to util()
    prefs();

    // If data was wiped on restart, drop the cached preferences and load them again.
    if (DataWipeUtil.clearDataOnRestartIfNeeded(appContext, prefs())) {
      // Setting the field to null only forces a reload when the subclass's getPrefs caches its
      // instance in this field.
      prefs = null;
      prefs();
    }
    databaseProvider();
    blobStore();
    relDate();
    appFamilySummaryCache();
    appDesignCache();
    appSummaryCache();
    postSummaryCache();
    postResultCache();
    subscriptionCache();
    syncManager();
    syncUtil();
    fileSynchronizer();
    v2ServiceManager();
    dotsTracker();
    urlResolver();
    dotsUris();
    accountManager();
    savedPostCache();
    postReadStateSyncableContent();
    authHelper();
    // authHelper() just above must be ready, because the request and response auth interceptors
    // built in newHttpClient both hold it.
    httpClient();
    dotsClient();
    connectivityManager();
    attachmentStore();
    dotsStore();
    colorHelper();
    readingActivityTracker();

    bitmapPool();
    bytePool();
    itemJsonSerializer();
    webViewTracker();
    // navigator comes from the subclass and is called before dataWipeUtil, whose constructor
    // receives it.
    navigator();
    dataWipeUtil();

    // Built last among the services; its getter is abstract, so what it depends on is defined by
    // the subclass.
    httpContentService();

    // Loads the extra jars in the background.
    initClassLoaders();

    // Initialize the AttachmentViewCacheManager singleton, which manages disposable caches used
    // by attachment views.
    AttachmentViewCacheManager.initCaches(appContext, util);
  }

  public static Context appContext() {
    return appContext;
  }

  /**
   * Nothing here caches the result: each call goes straight to the subclass's
   * makeFeedbackMechanism.
   */
  public static FeedbackMechanism feedbackMechanism() {
    return impl.makeFeedbackMechanism();
  }

  /**
   * Forwards to the subclass on every call; util is the first service setupInternal builds, and
   * many getters here pass it on.
   */
  public static AndroidUtil util() {
    return impl.getUtil();
  }

  public static StrictChecker strictChecker() {
    return impl.getStrictChecker();
  }

  /**
   * Creates the checker once and enables it only when the enable_strict_mode_and_checker boolean
   * resource is true; a disabled checker is still cached and returned.
   */
  public StrictChecker getStrictChecker() {
    if (strictChecker == null) {
      strictChecker = new StrictChecker(util());
      if (appContext.getResources().getBoolean(R.bool.enable_strict_mode_and_checker)) {
        strictChecker.enable();
      }
    }
    return strictChecker;
  }

  /**
   * Subclass-provided; most services built in this class take the result, so getPrefs must work as
   * soon as setup has stored impl.
   */
  public static LocalPreferences prefs() {
    return impl.getPrefs();
  }

  public static DatabaseProvider databaseProvider() {
    return impl.getDatabaseProvider();
  }

  /**
   * Like the other cached getters, it builds its object on the first call and returns that same
   * instance afterwards.
   */
  public DatabaseProvider getDatabaseProvider() {
    if (databaseProvider == null) {
      databaseProvider = new DatabaseProvider(appContext, prefs());
    }
    return databaseProvider;
  }

  public static BlobStore blobStore() {
    return impl.getBlobStore();
  }

  public BlobStore getBlobStore() {
    if (blobStore == null) {
      // The BlobStore receives the strict checker, so a first call here also builds the checker if
      // it does not exist yet.
      blobStore = new BlobStore(appContext, prefs(), strictChecker());
    }
    return blobStore;
  }

  public static RelDate relDate() {
    return impl.getRelDate();
  }

  public RelDate getRelDate() {
    if (relDate == null) {
      // Takes the shared instance from RelDate.getInstance rather than constructing one, and
      // caches that reference.
      relDate = RelDate.getInstance(appContext);
    }
    return relDate;
  }

  public static SyncManager syncManager() {
    return impl.getSyncManager();
  }

  public SyncManager getSyncManager() {
    if (syncManager == null) {
      // Needs the application summary cache, so a first call here also builds that cache if it
      // does not exist yet.
      syncManager = new SyncManager(appContext, appSummaryCache());
    }
    return syncManager;
  }

  public static SyncUtil syncUtil() {
    return impl.getSyncUtil();
  }

  public SyncUtil getSyncUtil() {
    if (syncUtil == null) {
      syncUtil = new SyncUtil(appContext, prefs());
    }
    return syncUtil;
  }

  public static FileSynchronizer fileSynchronizer() {
    return impl.getFileSynchronizer();
  }

  public FileSynchronizer getFileSynchronizer() {
    if (fileSynchronizer == null) {
      fileSynchronizer = FileSynchronizer.getInstance(appContext, false);
    }
    return fileSynchronizer;
  }

  public static GAServiceManager v2ServiceManager() {
    return impl.getV2ServiceManager();
  }

  public GAServiceManager getV2ServiceManager() {
    if (v2ServiceManager == null) {
      // Returns the library-wide GAServiceManager, configured only on the first access.
      v2ServiceManager = GAServiceManager.getInstance();
      // Disable automatic dispatching.
      v2ServiceManager.setDispatchPeriod(-1);
    }
    return v2ServiceManager;
  }

  public static GoogleAnalyticsTracker v1Tracker() {
    return impl.getV1Tracker();
  }

  public GoogleAnalyticsTracker getV1Tracker() {
    // Not cached in a field: each call returns GoogleAnalyticsTracker.getInstance() directly, and
    // setupInternal never calls it.
    return GoogleAnalyticsTracker.getInstance();
  }

  public static DotsTracker dotsTracker() {
    return impl.getDotsTracker();
  }

  public DotsTracker getDotsTracker() {
    if (dotsTracker == null) {
      // Wraps three trackers in one MultiTracker so callers report through a single DotsTracker;
      // the V2 and internal trackers share this one GoogleAnalytics instance.
      GoogleAnalytics v2TrackerObject = GoogleAnalytics.getInstance(appContext);
      InternalProtoTracker protoTracker = new InternalProtoTracker(appContext);
      V2AnalyticsTracker v2Tracker = new V2AnalyticsTracker(appContext, v2TrackerObject);
      InternalAnalyticsTracker internalTracker =
          new InternalAnalyticsTracker(appContext, v2TrackerObject, util());
      dotsTracker = new MultiTracker(protoTracker, v2Tracker, internalTracker);
    }
    return dotsTracker;
  }

  public static UrlResolver urlResolver() {
    return impl.getUrlResolver();
  }

  public UrlResolver getUrlResolver() {
    if (urlResolver == null) {
      urlResolver = new UrlResolver(appContext, prefs());
    }
    return urlResolver;
  }

  public static DotsUris dotsUris() {
    return impl.getDotsUris();
  }

  public DotsUris getDotsUris() {
    if (dotsUris == null) {
      // Combines the URL resolver, preferences and app family summary cache; getDotsClient depends
      // on this, so building the client builds these first.
      dotsUris = new DotsUris(urlResolver(), prefs(), appFamilySummaryCache());
    }
    return dotsUris;
  }

  public static AccountManager accountManager() {
    return impl.getAccountManager();
  }

  public AccountManager getAccountManager() {
    if (accountManager == null) {
      accountManager = AccountManager.get(appContext);
    }
    return accountManager;
  }

  public static AuthHelper authHelper() {
    return impl.getAuthHelper();
  }

  public static HttpClient httpClient() {
    return impl.getHttpClient();
  }

  public HttpClient getHttpClient() {
    if (httpClient == null) {
      // The subclass's AuthHelper goes into both auth interceptors, so it must be available before
      // the first call here.
      httpClient = newHttpClient(appContext, util(), authHelper(), prefs());
    }
    return httpClient;
  }

  public static DotsClient dotsClient() {
    return impl.getDotsClient();
  }

  public DotsClient getDotsClient() {
    if (dotsClient == null) {
      // Pairs the URI builder with the shared HTTP client; getAttachmentStore and getDotsStore
      // both receive this same client instance.
      dotsClient = new DotsClient(dotsUris(), httpClient());
    }
    return dotsClient;
  }

  public static DotsConnectivityManager connectivityManager() {
    return impl.getConnectivityManager();
  }

  public DotsConnectivityManager getConnectivityManager() {
    if (connectivityManager == null) {
      connectivityManager = new DotsConnectivityManager(appContext, prefs());
    }
    return connectivityManager;
  }

  public static AttachmentStore attachmentStore() {
    return impl.getAttachmentStore();
  }

  public AttachmentStore getAttachmentStore() {
    if (attachmentStore == null) {
      // A first call here can build blobStore, dotsClient (and through it dotsUris and the HTTP
      // client) and the connectivity manager.
      attachmentStore =
          new AttachmentStore(util(), blobStore(), dotsClient(), connectivityManager());
    }
    return attachmentStore;
  }

  public static DotsStore dotsStore() {
    return impl.getDotsStore();
  }

  public DotsStore getDotsStore() {
    if (dotsStore == null) {
      // Uses the same AttachmentStore, DotsClient and connectivity manager instances that the
      // other accessors return.
      dotsStore = new DotsStore(attachmentStore(), dotsClient(), connectivityManager());
    }
    return dotsStore;
  }

  public static Navigator navigator() {
    // Not cached here; each call goes to the subclass's getNavigator.
    return impl.getNavigator();
  }

  public static ColorHelper colorHelper() {
    return impl.getColorHelper();
  }

  public ColorHelper getColorHelper() {
    if (colorHelper == null) {
      colorHelper = new ColorHelper(util());
    }
    return colorHelper;
  }

  public static SavedPostCache savedPostCache() {
    return impl.getSavedPostCache();
  }

  public SavedPostCache getSavedPostCache() {
    if (savedPostCache == null) {
      savedPostCache = new SavedPostCache(appContext, blobStore());
    }
    return savedPostCache;
  }

  public static PostReadStateSyncableContent postReadStateSyncableContent() {
    return impl.getPostReadStateSyncableContent();
  }

  public PostReadStateSyncableContent getPostReadStateSyncableContent() {
    if (postReadStateSyncableContent == null) {
      postReadStateSyncableContent = new PostReadStateSyncableContent(appContext);
    }
    return postReadStateSyncableContent;
  }

  public static ReadingActivityTracker readingActivityTracker() {
    return impl.getReadingActivityTracker();
  }

  public ReadingActivityTracker getReadingActivityTracker() {
    if (readingActivityTracker == null) {
      readingActivityTracker = new ReadingActivityTracker();
    }
    return readingActivityTracker;
  }

  public static CachingBitmapPool bitmapPool() {
    return impl.getBitmapPool();
  }

  public CachingBitmapPool getBitmapPool() {
    if (bitmapPool == null) {
      bitmapPool = new CachingBitmapPool(util());
    }
    return bitmapPool;
  }

  public static BytePool bytePool() {
    return impl.getBytePool();
  }

  public BytePool getBytePool() {
    if (bytePool == null) {
      bytePool = new BytePool(util());
    }
    return bytePool;
  }

  public static ItemJsonSerializer itemJsonSerializer() {
    return impl.getItemJsonSerializer();
  }

  public ItemJsonSerializer getItemJsonSerializer() {
    if (itemJsonSerializer == null) {
      // Depends on relDate and postResultCache; setupInternal builds both well before this.
      itemJsonSerializer = new ItemJsonSerializer(relDate(), postResultCache());
    }
    return itemJsonSerializer;
  }

  public static WebViewTracker webViewTracker() {
    return impl.getWebViewTracker();
  }

  public WebViewTracker getWebViewTracker() {
    if (webViewTracker == null) {
      webViewTracker = new WebViewTracker(appContext);
    }
    return webViewTracker;
  }

  public static AppFamilySummaryCache appFamilySummaryCache() {
    return impl.getAppFamilySummaryCache();
  }

  public AppFamilySummaryCache getAppFamilySummaryCache() {
    if (appFamilySummaryCache == null) {
      appFamilySummaryCache = new AppFamilySummaryCache(appContext);
    }
    return appFamilySummaryCache;
  }

  public static ApplicationDesignCache appDesignCache() {
    return impl.getAppDesignCache();
  }

  public ApplicationDesignCache getAppDesignCache() {
    if (appDesignCache == null) {
      // Backed by blobStore(), as are the saved post, post summary and post result caches.
      appDesignCache = new ApplicationDesignCache(appContext, blobStore());
    }
    return appDesignCache;
  }

  public static ApplicationSummaryCache appSummaryCache() {
    return impl.getAppSummaryCache();
  }

  public ApplicationSummaryCache getAppSummaryCache() {
    if (appSummaryCache == null) {
      appSummaryCache = new ApplicationSummaryCache(appContext);
    }
    return appSummaryCache;
  }

  public static PostSummaryCache postSummaryCache() {
    return impl.getPostSummaryCache();
  }

  public PostSummaryCache getPostSummaryCache() {
    if (postSummaryCache == null) {
      postSummaryCache = new PostSummaryCache(appContext, blobStore());
    }
    return postSummaryCache;
  }

  public static PostResultCache postResultCache() {
    return impl.getPostResultCache();
  }

  public PostResultCache getPostResultCache() {
    if (postResultCache == null) {
      postResultCache = new PostResultCache(appContext, blobStore());
    }
    return postResultCache;
  }

  public static SubscriptionCache subscriptionCache() {
    return impl.getSubscriptionCache();
  }

  public SubscriptionCache getSubscriptionCache() {
    if (subscriptionCache == null) {
      subscriptionCache = new SubscriptionCache(appContext);
    }
    return subscriptionCache;
  }

  public static DataWipeUtil dataWipeUtil() {
    return impl.getDataWipeUtil();
  }

  public DataWipeUtil getDataWipeUtil() {
    if (dataWipeUtil == null) {
      // Cached in the static field rather than an instance field, and built with the subclass's
      // navigator.
      dataWipeUtil = new DataWipeUtil(appContext, prefs(), navigator());
    }
    return dataWipeUtil;
  }

  public static HttpContentService httpContentService() {
    // Delegates to the abstract getter, so whether repeated calls return the same service is up to
    // the subclass.
    return impl.getHttpContentService();
  }

  public static boolean isMagazines() {
    // Goes through util(), so it throws before setup has stored impl.
    return util().isMagazines();
  }

  /**
   * Clear all of the in-memory caches, along with the attachment view caches and pooled native
   * memory.
   */
  public static void clearCaches() {
    LOGD.i("clearCaches");
    // Before setup completes this does nothing beyond the log line. Afterwards the cache objects
    // stay in place and only their clear methods run, followed by the attachment view caches and
    // the native pools.
    if (setupIsDone && impl != null) {
      appFamilySummaryCache().clear();
      appDesignCache().clear();
      appSummaryCache().clear();
      postSummaryCache().clear();
      postResultCache().clear();
      subscriptionCache().clear();
      AttachmentViewCacheManager.clearCaches();
      freeNativeBodyMemory();
    }
  }

  public static void freeNativeBodyMemory() {
    // Has no setup check of its own: before setup impl is null and this throws, unlike
    // clearCaches.
    bytePool().purge();
    bitmapPool().purge();
  }

  /** Given the dependencies, return an instance of the HTTP client. */
  private static HttpClient newHttpClient(
      Context appContext, AndroidUtil util, AuthHelper authHelper, LocalPreferences prefs) {
    // Assembles five request interceptors and two response interceptors and hands them to
    // HttpModule in the order listed in the call below.
    HttpModule httpModule = new HttpModule();
    AuthRequestInterceptor authRequest = new AuthRequestInterceptor(authHelper);
    DeviceRequestInterceptor device = new DeviceRequestInterceptor(util);
    UpgradeVersionRequestInterceptor upgradeRequest = new UpgradeVersionRequestInterceptor(appContext);
    AndroidIdRequestInterceptor androidIdRequest = new AndroidIdRequestInterceptor(appContext);
    CountryOverrideRequestInterceptor countryOverrideRequest = new CountryOverrideRequestInterceptor(prefs);
    AuthResponseInterceptor authResponse = new AuthResponseInterceptor(authHelper);
    UpgradeRequiredResponseInterceptor upgradeResponse = new UpgradeRequiredResponseInterceptor();

    return httpModule.provideHttpClient(appContext,
        httpModule.provideRequestInterceptors(authRequest, device, upgradeRequest, androidIdRequest,
            countryOverrideRequest),
        httpModule.provideResponseInterceptors(authResponse, upgradeResponse));
  }

  public abstract HttpContentService getHttpContentService();

  // Sub-classes must complete these.
  public abstract AndroidUtil getUtil();
  /**
   * These abstract getters are what a module must supply; the static accessors call them on every
   * use, so any caching is the subclass's job.
   */
  public abstract Navigator getNavigator();
  public abstract LocalPreferences getPrefs();
  public abstract AuthHelper getAuthHelper();
  public abstract FeedbackMechanism makeFeedbackMechanism();

  // Various utility methods.
  public static boolean isSetupDone() {
    // Reads the flag without the setup lock; it becomes true only once the whole setup sequence
    // has finished.
    return setupIsDone;
  }

  /**
   * The dependency of the given type, for callers that name the type rather than its accessor:
   * the static accessor of this class that returns exactly that type.
   */
  @SuppressWarnings("unchecked")
  public static <T> T getInstance(Class<T> type) {
    // Scans the public methods for a static no-argument method whose return type is exactly the
    // requested class. For example, getInstance(DotsTracker.class) invokes dotsTracker(), while
    // getInstance(MultiTracker.class) matches nothing and throws IllegalArgumentException, since
    // neither subtypes nor supertypes match.
    for (java.lang.reflect.Method m : DotsDepend.class.getMethods()) {
      if (java.lang.reflect.Modifier.isStatic(m.getModifiers())
          && m.getParameterTypes().length == 0 && m.getReturnType() == type) {
        try {
          // invoke(null) works because only static methods pass the filter; an exception thrown by
          // the accessor itself arrives wrapped in InvocationTargetException and is rethrown as
          // IllegalStateException.
          return (T) m.invoke(null);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("No dependency of type " + type.getName());
  }

  /** Utility for retrieving a View. */
  public static <T> T getView(Activity parentActivity, int id) {
    // The cast is unchecked, so a wrong T fails with ClassCastException where the caller assigns
    // the result, not here; an id with no matching view returns null.
    checkNotNull(parentActivity, "Must supply an activity to get a view");
    @SuppressWarnings("unchecked")
    T view = (T) parentActivity.findViewById(id);
    return view;
  }

  /** Utility for retrieving a View. */
  public static <T> T getView(View root, int id) {
    // Same unchecked cast as the activity version, but the search covers only the given view's
    // subtree.
    checkNotNull(root, "Must supply a rootView to get a view");
    @SuppressWarnings("unchecked")
    T view = (T) root.findViewById(id);
    return view;
  }

  /** Utility for retrieving a fragment. */
  public static <T> T getFragment(DotsActivity parentActivity, int id) {
    // Searches the activity's support FragmentManager; the result is null when no fragment has
    // that id.
    checkNotNull(parentActivity, "Must supply an activity to get a fragment");
    @SuppressWarnings("unchecked")
    T fragment = (T) parentActivity.getSupportFragmentManager().findFragmentById(id);
    return fragment;
  }

  /** Utility for retrieving a nested fragment. */
  public static <T> T getFragment(DotsFragment root, int id) {
    checkNotNull(root, "Must supply a root fragment to get a fragment");
    // Searches the activity's fragment manager, not the root's child fragments. A root whose
    // activity is not a DotsActivity fails the cast, and a detached root yields a null activity,
    // which the overload's checkNotNull rejects.
    return getFragment((DotsActivity) root.getActivity(), id);
  }

  /**
   * Abstraction for Context.getResources().getBoolean()
   *
   */
  public static boolean getBooleanResource(int resId) {
    // Calling this before setup fails here with a message naming DotsDepend.setup.
    checkApplication();
    return appContext.getResources().getBoolean(resId);
  }

  /**
   * Abstraction for Context.getResources().getString()
   *
   */
  public static String getStringResource(int resId) {
    checkApplication();
    return appContext.getResources().getString(resId);
  }

  /**
   * Abstraction for Context.getResources()
   *
   */
  public static Resources getResources() {
    checkApplication();
    return appContext.getResources();
  }

  /** Abstraction for Activity.getIntent().getStringExtra() that verifies that extra exists. */
  public static String getRequiredStringExtra(Activity parentActivity, String extra) {
    // checkExtra requires an intent; then a null value, whether the extra is absent or stored as
    // null, fails with a NullPointerException naming the extra.
    checkExtra(parentActivity, extra, true);
    String value = parentActivity.getIntent().getStringExtra(extra);
    checkNotNull(value, "No intent extra found for activity, required extra: " + extra);
    return value;
  }

  /** Abstraction for Activity.getIntent().getStringExtra() */
  public static String getOptionalStringExtra(Activity parentActivity, String extra) {
    // The intent itself is not checked here, and an absent extra returns null.
    checkExtra(parentActivity, extra, false);
    String value = parentActivity.getIntent().getStringExtra(extra);
    return value;
  }

  /** Abstraction for Activity.getIntent().getBooleanExtra() that verifies that extra exists. */
  public static boolean getRequiredBooleanExtra(Activity parentActivity, String extra) {
    // Only the intent is verified: an absent extra reads as the false default, so it cannot be
    // told apart from an extra set to false.
    checkExtra(parentActivity, extra, true);
    return parentActivity.getIntent().getBooleanExtra(extra, false);
  }

  /** Abstraction for Activity.getIntent().getBooleanExtra() */
  public static boolean getOptionalBooleanExtra(Activity parentActivity, String extra) {
    checkExtra(parentActivity, extra, false);
    // Returns false both when the extra is absent and when it is set to false.
    return parentActivity.getIntent().getBooleanExtra(extra, false);
  }

  /**
   * Pulls a string from custom xml namespace of the view
   *
   */
  public static String getStyledStringAttribute(
      AttributeSet attrs, int defStyle, int defStyleRes, int[] attributes, int attributeIndex) {
    // Resolves against the application context's theme, not the view's own context; the value is
    // read before recycle() because a recycled TypedArray must not be used again.
    TypedArray a =
        appContext.obtainStyledAttributes(attrs, attributes, defStyle, defStyleRes);
    String string = a.getString(attributeIndex);
    a.recycle();
    return string;
  }

  /**
   * Pulls an integer from custom xml namespace of the view
   *
   */
  public static int getStyledIntAttribute(
      AttributeSet attrs, int defStyle, int defStyleRes, int[] attributes, int attributeIndex,
      int defaultValue) {
    TypedArray a =
        appContext.obtainStyledAttributes(attrs, attributes, defStyle, defStyleRes);
    // defaultValue comes back when neither attrs, defStyle nor defStyleRes sets the attribute.
    int value = a.getInt(attributeIndex, defaultValue);
    a.recycle();
    return value;
  }

  /**
   * Retrieve styled dimension from the calling activity
   *
   */
  public static float getStyledDimensionAttribute(
      AttributeSet attrs, int defStyle, int defStyleRes, int[] attributes, int attributeIndex,
      float defaultValue) {
    final TypedArray appearance =
        appContext.obtainStyledAttributes(attrs, attributes, defStyle, defStyleRes);
    // getDimension converts the unit to pixels as a float, for example 2dp at density 1.5 gives
    // 3.0.
    float dimension = appearance.getDimension(attributeIndex, defaultValue);
    appearance.recycle();
    return dimension;
  }

  /**
   * Retrieve styled dimension pixel size from the calling activity
   *
   */
  public static int getStyledDimensionPixelSizeAttribute(
      AttributeSet attrs, int defStyle, int defStyleRes, int[] attributes, int attributeIndex,
      int defaultValue) {
    final TypedArray appearance =
        appContext.obtainStyledAttributes(attrs, attributes, defStyle, defStyleRes);
    // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one pixel,
    // so 1dp at density 0.75 gives 1.
    int dimensionPixelSize = appearance.getDimensionPixelSize(attributeIndex, defaultValue);
    appearance.recycle();
    return dimensionPixelSize;
  }

  /**
   * Retrieve styled drawable from the calling activity
   *
   */
  public static Drawable getStyledDrawableAttribute(
      AttributeSet attrs, int defStyle, int defStyleRes, int[] attributes, int attributeIndex) {
    TypedArray a =
        appContext.obtainStyledAttributes(attrs, attributes, defStyle, defStyleRes);
    // Returns null when the attribute is unset; the Drawable is read out before the array is
    // recycled.
    Drawable drawable = a.getDrawable(attributeIndex);
    a.recycle();
    return drawable;
  }

  /**
   * Pulls the actual resource ID out of custom xml namespace. (Such as android.R.layout.simple_list_item_checked
   *
   */
  public static int getResourceId(AttributeSet attrs, int namespaceId, int defaultValue) {
    // The single attribute is wrapped in a one-element array, so its value sits at index 0;
    // defaultValue is returned when attrs does not set it.
    TypedArray a = appContext.obtainStyledAttributes(attrs, new int[] { namespaceId });
    int resourceId = a.getResourceId(0, defaultValue);
    a.recycle();
    return resourceId;
  }

  /**
   * Returns the resource name given a view, or null if the view's id has no resource name.
   *
   */
  public static String getResourceName(View view) {
    String resourceName = null;
    try {
      // A view with NO_ID, or an id without a resource entry, makes getResourceName throw
      // NotFoundException, which the empty catch turns into the null result.
      resourceName = getResources().getResourceName(view.getId());
    } catch (Resources.NotFoundException e) {
    }
    return resourceName;
  }

  /**
   * Returns the Classloader associated with a particular jar. Results, including failures, are
   * cached per jar.
   */
  public static ClassLoader getClassLoaderForJar(String jar) {
    // The map stays locked for the whole load, so a caller asking for a jar the background task is
    // still loading waits and then gets the same loader.
    checkApplication();

    synchronized(classLoaders) {
      // Uses containsKey rather than a null check because a failed load is stored as null: a jar
      // that failed once returns null on every later call, with no new attempt.
      if (classLoaders.containsKey(jar)) {
        return classLoaders.get(jar);
      } else {
        ClassLoader loader = null;
        try {
          loader = dynamicallyLoadLibrary(jar);
          LOGD.d("Extra library loaded: " + jar);
        } catch (Exception e) {
          // Failures are logged only for Magazines; in other builds a jar that cannot be loaded
          // quietly yields null.
          if (util().isMagazines()) {
            LOGD.e(e, "Could not load library: " + jar);
          }
        }
        classLoaders.put(jar, loader);
        return loader;
      }
    }
  }

  /** Ensure that a previous call to DotsDepend.setup has completed. */
  private static void checkApplication() {
    // appContext is assigned at the start of setup, so this check passes even during
    // setupInternal, before setupIsDone is set.
    checkNotNull(appContext, "DotsDepend.setup was never called");
  }

  /** Checking method that verifies that an intent extra string does exist or does not exist. */
  private static void checkExtra(Activity parentActivity, String extra, boolean shouldExist) {
    // Optional extras only need a name and an activity; a required extra also needs the activity
    // to have an intent.
    checkNotNull(extra, "Must supply an extra");
    checkNotNull(parentActivity, "Must supply an activity to get extra: " + extra);
    if (shouldExist) {
      checkNotNull(parentActivity.getIntent(),
          "No intent found for activity, required extra: " + extra);
    }
  }

  // Used for the initClassLoaders() function.
  private static class AsyncImpl extends QueueTask {
    AsyncImpl() {
      // Runs on the DISK queue, so the jar copying stays off the thread that called setup.
      super(DotsAsyncTask.Queue.DISK);
    }

    @Override
    protected void doInBackground() {
      LOGD.d("Load dynamic libraries...");

      // Preload all the extra libraries while in a background task.
      for (String jar : getResources().getStringArray(R.array.extra_jars)) {
        // The result is discarded; the call only fills the classLoaders cache, including null
        // entries for jars that fail.
        getClassLoaderForJar(jar);
      }
    }
  }

  /**
   * Asynchronously initializes the class loaders used by the library.
   */
  private static void initClassLoaders() {
    // Returns at once; a later getClassLoaderForJar call either finds a cached loader or loads the
    // jar itself under the same lock.
    new AsyncImpl().execute(null);
  }

  /**
   * Dynamically loads a library module by copying the jar from the assets to internal storage and
   * opening it with a DexClassLoader.
   */
  @SuppressWarnings("deprecation")
  private static ClassLoader dynamicallyLoadLibrary(String jarName) throws IOException {
    // Get a handle to the Resources for the current application context.
    Resources resources = getResources();

    // The internal storage location the class library jar is copied to.
    File dexInternalStoragePath = new File(appContext.getDir(
        resources.getText(R.string.dex_storage_dir).toString(), 0), jarName);

    BufferedInputStream bis = null;
    OutputStream dexWriter = null;
    resources.getInteger(R.integer.dex_copy_buf_size);

    try {
      // The asset path is the asset_libs_dir string with the jar name appended directly, so that
      // resource must end with its own separator: a value of libs/ and a jar named x.jar read the
      // asset libs/x.jar.
      bis = new BufferedInputStream(appContext.getAssets().open(
          resources.getText(R.string.asset_libs_dir) + jarName));

      // Overwrites any earlier copy in the private dex storage directory, so each load starts from
      // the packaged asset.
      dexWriter = new BufferedOutputStream(new FileOutputStream(dexInternalStoragePath));

      ByteStreams.copy(bis, dexWriter);
    } finally {
      // Both streams are closed even when the copy throws, and the copy's IOException still
      // reaches getClassLoaderForJar; closing the writer flushes its last buffered bytes before
      // the class loader opens the file.
      closeQuietly(dexWriter);
      closeQuietly(bis);
    }

    // Create a private directory that the ClassLoader can safely use.
    File optimizedDexOutputPath = appContext.getDir(
        resources.getText(R.string.dex_output_prefix) + jarName, 0);

    // Initialize the class loader with our secondary dex file.
    return new DexClassLoader(dexInternalStoragePath.getAbsolutePath(),
        optimizedDexOutputPath.getAbsolutePath(), null, appContext.getClassLoader());
  }

  // Try to determine if the file system is really ready.
  private void verifyFileSystemAccess(int tries) {
    // Post-decrement: with tries = 1 the body runs once, with 5 it runs five times, and each null
    // result sleeps 1 ms, the last one included, before checkState throws IllegalStateException.
    while (tries-- > 0) {
      File file = appContext.getFilesDir();
      // Returns as soon as getFilesDir gives a directory; only a null result counts as a failed
      // try.
      if (file != null) {
        return;
      }
      try {
        // An interrupt only cuts the 1 ms wait short; the loop keeps counting down its tries.
        Thread.sleep(1);
      } catch (InterruptedException e) {
      }
    }
    checkState(false, "Failed to get access to the file system");
  }
}
