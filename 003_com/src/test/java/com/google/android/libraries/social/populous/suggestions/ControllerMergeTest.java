/*
 * Tests how a controller merges callbacks from an on-device cache provider followed by the live
 * provider. newCache builds a cache provider over a new database with its own top-N manager;
 * search runs a query through a session and records each callback as its list of display names,
 * with " last" appended to the final one. The test first fills one cache with two contacts, adds a
 * third to the back end only, and checks the merge. It then adds twenty matching contacts and
 * checks that a new cache's callback is cut to 15 while the back end's callback adds nobody.
 */
package com.google.android.libraries.social.populous.suggestions;

import static org.junit.Assert.assertEquals;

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
import com.google.android.libraries.social.populous.suggestions.combinedcache.CombinedCacheResultProvider;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LiveAutocompleteResultProvider;
import com.google.android.libraries.social.populous.suggestions.topn.TopNCacheManager;
import com.google.android.libraries.social.populous.suggestions.topn.TopNLookupCacheUpdaterImpl;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share picker's suggestions from several sources, as AutocompleteBase orders them (the
 * on-device cache first, the live back end last): each source's callback adds only people not
 * shown yet, and a query shows at most the config's 15 (NewsConfigs.maxAutocompletions).
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class ControllerMergeTest {
  /**
   * Account name shared by the AccountData, the log context and every session.
   */
  private static final String ACCOUNT = "me@example.com";

  /**
   * Direct executor service, so every callback of a search has run before search returns.
   */
  private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * In-process back end reached through the locator; people are added to it during the test.
   */
  private final LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
  /**
   * These five are set at the start of the test before newCache or search use them; both helpers
   * read these fields, so calling either one earlier would pass nulls.
   */
  private ClientConfigInternal config;
  private AccountData account;
  private ClientVersion version;
  private MetricLogger metricLogger;
  private DependencyLocatorImpl locator;

  /** A session's on-device cache over a new database, as AutocompleteBase builds it. */
  private CombinedCacheResultProvider newCache() {
    // Each call is treated as a new session's database, so the second cache built in the test
    // starts empty.
    RoomDatabaseManager database =
        DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    StandardAsyncProvider$UsingCallable cacheInfo = new StandardAsyncProvider$UsingCallable(
        new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(database),
        new AsyncCacheInfoProvider$1(metricLogger), executor);
    // The cache manager and the combined provider share the database and the cache-info provider;
    // the manager fetches through the shared locator, so it sees whatever the back end holds at
    // fill time.
    return new CombinedCacheResultProvider(database, executor, config, account, metricLogger,
        cacheInfo, Optional.absent(), new TopNCacheManager(account, cacheInfo, config, version,
            database, locator, executor, metricLogger,
            new TokenWriterImpl(new AndroidTokenizer(Locale.US)),
            new TopNLookupCacheUpdaterImpl(database, executor)));
  }

  /** Each callback as its names, "last" added to the last one. */
  private List<String> search(String text, ResultProvider... providers) {
    // Controller over the providers in the given order, so the cache's callback comes before the
    // live provider's.
    ControllerImpl controller = new ControllerImpl(ImmutableList.copyOf(providers), metricLogger,
        executor, new Matcher(new AndroidTokenizer(Locale.US), config), ImmutableMap.of());
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(ACCOUNT, config,
        new SessionIdStrategy$RandomSessionIdStrategy(), DirectExecutor.INSTANCE, null, null,
        new LogEntityCache());
    // Set before setQuery, so the query goes to this controller; the future is already complete.
    session.futureController = Futures.immediateFuture(controller);
    session.metricLogger = metricLogger;
    List<String> callbacks = new ArrayList<>();
    // Each callback becomes its names list in List.toString form, e.g. "[A, B]", with " last"
    // appended when the info marks it last; an empty callback gives "[]".
    session.addListener((autocompletions, info) -> {
      List<String> names = new ArrayList<>();
      for (Autocompletion autocompletion : autocompletions) {
        names.add(autocompletion.getPerson().getNames()[0].getDisplayName().toString());
      }
      callbacks.add(names + (info.isLastCallback ? " last" : ""));
    });
    session.setQuery(text);
    return callbacks;
  }

  @Test
  public void laterSourcesAddOnlyNewPeople_upToTheLimit() {
    // Flags are initialised before the config and the logger are built, as in the other tests of
    // this library.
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
    // The cache is built before anyone is added to the back end; it gets its contacts only from
    // the empty search below.
    CombinedCacheResultProvider cache = newCache();
    LiveAutocompleteResultProvider live = new LiveAutocompleteResultProvider(executor, config,
        locator, account, version, metricLogger, Optional.absent());
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Alan Turing", 0.4, "alan@example.com"));
    // The empty query makes the cache fetch from the back end, which at this point holds only the
    // 0.9 and 0.4 contacts.
    search("", cache);  // fills the cache
    // Added after the fill, so only the live provider can return this contact.
    backend.addPerson(LocalPeopleStackBackend.person("Alina Berg", 0.8, "alina@example.com"));

    // The cache shows whom it holds; the back end then adds only the one it did not.
    assertEquals(Arrays.asList("[Alice Adams, Alan Turing]", "[Alina Berg] last"),
        search("al", cache, live));

    // Twenty matches (a new session's cache, filled with them): the cache's callback is cut at
    // 15, and the back end's, holding the same twenty, adds none.
    for (int i = 10; i < 30; i++) {
      // Twenty contacts, numbered 10 to 29, all at affinity 0.1 and all matching "alex".
      backend.addPerson(
          LocalPeopleStackBackend.person("Alex " + i, 0.1, "alex" + i + "@example.com"));
    }
    // A new cache fills on this query from the back end, which by now holds these twenty plus the
    // three earlier contacts.
    List<String> many = search("alex", newCache(), live);
    // Exactly two callbacks: the cache's, then the live provider's as the last.
    assertEquals(2, many.size());
    // The names in the first callback are counted by splitting its "[..., ...]" text on ", ";
    // fifteen is the config's limit.
    assertEquals(15, many.get(0).split(", ").length);
    // The live callback is empty: its twenty matches were either shown already or fall past the
    // limit.
    assertEquals("[] last", many.get(1));
  }
}
