/*
 * Builds the real cache stack but gives each TopNCacheManager an executor that only queues tasks
 * in a deque, so the test decides when background fills run. It ages the cache by rewriting
 * CacheInfo.last_updated directly in SQL. Each session() call builds a new result provider and
 * manager over one shared database, and search() runs one query and returns the names its listener
 * received. The back end's call count, the deque's emptiness and the returned names together show
 * which path each cache age takes. The test method assigns config, account, version, metricLogger,
 * locator and database before the first session() or search().
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.SessionIdStrategy$RandomSessionIdStrategy;
import com.google.android.libraries.social.populous.android.AndroidLibAutocompleteSession;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.StandardAsyncProvider$UsingCallable;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$1;
import com.google.android.libraries.social.populous.storage.DatabaseManagerFactory;
import com.google.android.libraries.social.populous.storage.RoomDatabaseManager;
import com.google.android.libraries.social.populous.storage.TokenWriterImpl;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.android.libraries.social.populous.suggestions.combinedcache.CombinedCacheResultProvider;
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.common.base.Optional;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share picker's on-device top-N cache by age (NewsConfigs: refresh after half a day, expiry
 * after two weeks): a fresh cache answers alone, a stale one answers at once and refreshes in the
 * background, an expired one is fetched again before it answers.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class TopNCacheAgeTest {
  /**
   * Used for the AccountData, the log context and each session, so all of them refer to the same
   * account.
   */
  private static final String ACCOUNT = "me@example.com";

  /**
   * Runs database and lookup-update work at once on the calling thread; only work the manager
   * hands to background is deferred.
   */
  private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Kept as a field so people can be added between searches. Its callCount() is read after each
   * phase to tell whether the cache went to the back end.
   */
  private final LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
  /** The cache manager's background work, run when the test says so. */
  private final ArrayDeque<Runnable> background = new ArrayDeque<>();
  /**
   * Assigned in the test method in dependency order; session() reads all six fields and database
   * is needed before any of them is used.
   */
  private ClientConfigInternal config;
  private AccountData account;
  private ClientVersion version;
  private MetricLogger metricLogger;
  private DependencyLocatorImpl locator;
  private RoomDatabaseManager database;

  /** A new session's cache provider over the same database, as AutocompleteBase builds one. */
  private CombinedCacheResultProvider session() {
    // A new cache info provider per session, reading the shared database, so each session sees
    // last_updated as setCacheAge last wrote it.
    StandardAsyncProvider$UsingCallable cacheInfo = new StandardAsyncProvider$UsingCallable(
        new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(database),
        new AsyncCacheInfoProvider$1(metricLogger), executor);
    // background::add is the manager's executor, so any task it submits is queued and does not run
    // until runBackground() drains it. The lookup updater still gets the direct executor.
    return new CombinedCacheResultProvider(database, executor, config, account, metricLogger,
        cacheInfo, Optional.absent(), new TopNCacheManager(account, cacheInfo, config, version,
            database, locator, background::add, metricLogger,
            new TokenWriterImpl(new AndroidTokenizer(Locale.US)),
            new TopNLookupCacheUpdaterImpl(database, executor)));
  }

  /** The names the session's listener is given for the query, so far. */
  private List<String> search(CombinedCacheResultProvider cache, String text) {
    // The same setup as a real query, with the given provider as the only result provider.
    ControllerImpl controller = new ControllerImpl(ImmutableList.of(cache), metricLogger, executor,
        new Matcher(new AndroidTokenizer(Locale.US), config), ImmutableMap.of());
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(ACCOUNT, config,
        new SessionIdStrategy$RandomSessionIdStrategy(), DirectExecutor.INSTANCE, null, null,
        new LogEntityCache());
    session.futureController = Futures.immediateFuture(controller);
    session.metricLogger = metricLogger;
    // Names are collected across every listener call, so a list that search() returns can grow
    // later. The expired case asserts the list empty, runs the queued work, and then finds three
    // names in that same list.
    List<String> names = new ArrayList<>();
    session.addListener((autocompletions, info) -> {
      for (Autocompletion autocompletion : autocompletions) {
        names.add(autocompletion.getPerson().getNames()[0].getDisplayName().toString());
      }
    });
    // The listener's calls made during setQuery are in the list on return, because the session and
    // the controller use direct executors.
    session.setQuery(text);
    return names;
  }

  /**
   * Drains in FIFO order. Because the loop rechecks emptiness each pass, tasks queued by a running
   * task also run before it returns.
   */
  private void runBackground() {
    while (!background.isEmpty()) {
      background.poll().run();
    }
  }

  /**
   * Backdates last_updated by the given hours from the current wall-clock time, so 13 hours sets
   * it to now minus 46,800,000 ms. The UPDATE has no WHERE clause, so every CacheInfo row changes.
   */
  private void setCacheAge(long hours) {
    database.getWritableDatabase().execSQL("UPDATE CacheInfo SET last_updated = ?",
        new Object[] {System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)});
  }

  @Test
  public void freshStaleAndExpiredCaches() {
    // Flags must be initialised before NewsConfigs is read.
    PhenotypeFlag.maybeInit(context);
    config = NewsConfigs.getConfig();
    account = new AccountData(ACCOUNT, "com.google", AccountData$AccountStatus.SUCCESS_LOGGED_IN,
        "1001");
    version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version),
        () -> 0, Ticker.systemTicker());
    locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context),
        new GrpcLoader(new LocalPeopleStackChannel(backend)), new GmsPhenotypeUtilImpl(context),
        Optional.absent());
    // One database for every session; what one session's fill writes, the next session reads.
    database = DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    // Before the first search the back end holds only Alice.
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    // The first search runs on an empty cache. Its names are asserted only after runBackground, so
    // the test does not tell whether they arrived before or after the queued fill ran.
    List<String> first = search(session(), "al");
    runBackground();
    assertEquals(Arrays.asList("Alice Adams"), first);
    // A single back-end call so far: the first fill.
    assertEquals(1, backend.callCount());

    // Fresh (an hour old): answered on the device, no call.
    backend.addPerson(LocalPeopleStackBackend.person("Alina Berg", 0.8, "alina@example.com"));
    // One hour is under the refresh age. Alina was added to the back end after the fill, so she
    // must not appear, and nothing may be queued.
    setCacheAge(1);
    assertEquals(Arrays.asList("Alice Adams"), search(session(), "al"));
    assertTrue(background.isEmpty());
    assertEquals(1, backend.callCount());

    // Stale (13 hours): answered at once from what is cached; the refresh runs behind it.
    setCacheAge(13);
    // The same stale provider is searched twice, so the second search shows refreshed data
    // reaching a session that already exists.
    CombinedCacheResultProvider stale = session();
    assertEquals(Arrays.asList("Alice Adams"), search(stale, "al"));
    assertEquals(1, backend.callCount());
    // Runs the refresh that the stale search queued; only this makes the second back-end call.
    runBackground();
    assertEquals(2, backend.callCount());
    assertEquals(Arrays.asList("Alice Adams", "Alina Berg"), search(stale, "al"));

    // Expired (15 days): the query waits for the new fill, then answers from it.
    backend.addPerson(LocalPeopleStackBackend.person("Alvin Cole", 0.7, "alvin@example.com"));
    // 15 × 24 = 360 hours, past the two-week expiry.
    setCacheAge(15 * 24);
    // The list is still empty when search() returns, because the expired path answers only after
    // the fill. That fill is queued in background, so runBackground() makes the third call and the
    // listener then adds all three names.
    List<String> expired = search(session(), "al");
    assertTrue(expired.isEmpty());
    runBackground();
    assertEquals(3, backend.callCount());
    assertEquals(Arrays.asList("Alice Adams", "Alina Berg", "Alvin Cole"), expired);
  }
}
