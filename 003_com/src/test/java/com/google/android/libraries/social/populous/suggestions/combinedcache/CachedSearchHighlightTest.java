/*
 * Builds the real on-device cache stack and drives it through an autocomplete session. The stack
 * is a Room database, a TopNCacheManager that fills it through a gRPC loader, and a local people
 * back end holding three people. For each query the test checks which contact methods come back
 * and the start+length spans marked on the name and on the value. search() builds a new controller
 * and session per query around the one shared cache provider. The first, empty search fills the
 * cache, and every later search reads what that fill stored. The test method must set config,
 * metricLogger and cache before calling search().
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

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
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.MatchInfo;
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
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.android.libraries.social.populous.suggestions.topn.TopNCacheManager;
import com.google.android.libraries.social.populous.suggestions.topn.TopNLookupCacheUpdaterImpl;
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
 * The share picker's search over the on-device top-N cache (TokenWriterImpl's tokens, the cache's
 * FTS query, Matcher): what a typed name or number finds, and which characters it highlights.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class CachedSearchHighlightTest {
  /**
   * Shared by the session, the log context and the AccountData handed to the cache provider and
   * cache manager.
   */
  private static final String ACCOUNT = "me@example.com";

  /**
   * A direct executor service runs each task on the calling thread. Database work, the cache fill
   * and result delivery therefore finish inside the call that started them, which is what lets
   * search() return a filled list without waiting.
   */
  private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * These three are assigned in the test method after PhenotypeFlag.maybeInit; search() reads all
   * of them, so it must not run before they are set.
   */
  private ClientConfigInternal config;
  private MetricLogger metricLogger;
  private CombinedCacheResultProvider cache;

  /** Each result as "value: highlights of the name / highlights of the value". */
  private List<String> search(String text) {
    // One controller per query, with the shared cache provider as its only result provider. The
    // Matcher uses the same US-locale tokenizer as the TokenWriterImpl that wrote the cached
    // tokens.
    ControllerImpl controller = new ControllerImpl(ImmutableList.of(cache), metricLogger, executor,
        new Matcher(new AndroidTokenizer(Locale.US), config), ImmutableMap.of());
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(ACCOUNT, config,
        new SessionIdStrategy$RandomSessionIdStrategy(), DirectExecutor.INSTANCE, null, null,
        new LogEntityCache());
    // The session is given its controller and logger by direct field assignment, so it queries the
    // prepared cache provider at once.
    session.futureController = Futures.immediateFuture(controller);
    session.metricLogger = metricLogger;
    List<String> results = new ArrayList<>();
    // One row per sorted contact method, and each row repeats the spans on the person's first
    // name. Mary Ann Smith-Jones therefore gives two rows for "smith jo", both with name spans 9+5
    // ("Smith" at index 9) and 15+2 ("Jo" after the hyphen at 14). Only the email gets 9+5 on its
    // value, from "smith" at index 9 of "mary.ann.smith@...".
    session.addListener((autocompletions, info) -> {
      for (Autocompletion autocompletion : autocompletions) {
        for (ContactMethodField method : autocompletion.getSortedContactMethods()) {
          results.add(method.getValue() + ":"
              + spans(autocompletion.getPerson().getNames()[0].metadata.matchInfos)
              + " /" + spans(method.getMetadata().matchInfos));
        }
      }
    });
    // With direct executors the listener has already added its rows when setQuery returns, and the
    // assertions rely on that.
    session.setQuery(text);
    return results;
  }

  /**
   * Each MatchInfo becomes " start+length", so start 7 and length 3 give " 7+3". An empty list
   * gives "", which is why a row without name highlights reads "value: / ...".
   */
  private static String spans(List<MatchInfo> matchInfos) {
    StringBuilder spans = new StringBuilder();
    for (MatchInfo matchInfo : matchInfos) {
      spans.append(' ').append(matchInfo.getStartIndex()).append('+').append(matchInfo.getLength());
    }
    return spans.toString();
  }

  @Test
  public void typedNamesAndNumbers_findCachedContacts_andHighlightWhatMatched() {
    // Flags are initialised before NewsConfigs is read.
    PhenotypeFlag.maybeInit(context);
    config = NewsConfigs.getConfig();
    AccountData account = new AccountData(ACCOUNT, "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001");
    ClientVersion version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version), () -> 0,
        Ticker.systemTicker());
    // Bob has only an internationally written phone, Mary Ann has an email plus a nationally
    // written phone, and Alice has only an email.
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "+1 650-555-0100"));
    backend.addPerson(LocalPeopleStackBackend.person("Mary Ann Smith-Jones", 0.6,
        "mary.ann.smith@example.com", "(650) 253-0000"));
    // The locator's gRPC loader talks to the local back end through LocalPeopleStackChannel, so
    // the cache fill returns exactly these three people.
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context), new GrpcLoader(new LocalPeopleStackChannel(backend)),
        new GmsPhenotypeUtilImpl(context), Optional.absent());
    // One database shared by the cache info provider, the result provider, the cache manager and
    // the lookup updater, so the fill and later queries see the same rows.
    RoomDatabaseManager database =
        DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    // Reads the cache's info from the database on the direct executor. Both the result provider
    // and the TopNCacheManager are given this same provider.
    StandardAsyncProvider$UsingCallable cacheInfo = new StandardAsyncProvider$UsingCallable(
        new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(database),
        new AsyncCacheInfoProvider$1(metricLogger), executor);
    cache = new CombinedCacheResultProvider(database, executor, config, account, metricLogger,
        cacheInfo, Optional.absent(), new TopNCacheManager(account, cacheInfo, config, version,
            database, locator, executor, metricLogger,
            new TokenWriterImpl(new AndroidTokenizer(Locale.US)),
            new TopNLookupCacheUpdaterImpl(database, executor)));
    // The results of this first call are discarded; it only matters that the fill has completed
    // when it returns.
    search("");  // fills the cache from the back end

    // Any run of digits finds the number; the highlight covers the digits as displayed.
    assertEquals(Arrays.asList("+1 650-555-0100: / 7+3"), search("555"));
    // In "+1 650-555-0100" the '+' is index 0, '1' is index 1, "650" spans 3-5, "555" spans 7-9
    // and "0100" spans 11-14. "650555" crosses the hyphen, so it lights two spans, 3+3 and 7+3,
    // and the separator stays outside them.
    assertEquals(Arrays.asList("+1 650-555-0100: / 3+3 7+3"), search("650555"));
    // All eleven digits light four runs; the '+' at index 0 is not lit. In the next case "1650"
    // lights "1" and "650" of Bob's number, and "(650) 253-0000" gets 1+3 because the '(' sits at
    // index 0. In the last case "ÁL" lights the first two characters of both "Alice" and "alice@".
    assertEquals(Arrays.asList("+1 650-555-0100: / 1+1 3+3 7+3 11+4"), search("16505550100"));
    // With the country code typed, a number stored in national form is found too (its "650" lit).
    assertEquals(Arrays.asList("+1 650-555-0100: / 1+1 3+3", "(650) 253-0000: / 1+3"),
        search("1650"));
    // Several words: each lights its part of the name; the email only where its own words match.
    assertEquals(Arrays.asList("mary.ann.smith@example.com: 9+5 15+2 / 9+5",
        "(650) 253-0000: 9+5 15+2 /"), search("smith jo"));
    // Case and accents do not matter.
    assertEquals(Arrays.asList("alice@example.com: 0+2 / 0+2"), search("ÁL"));
  }
}
