/*
 * Tests autocomplete end to end through a session that is handed its controller directly. setUp
 * builds one config, account, client version, metric logger and dependency locator over an
 * in-process people back end holding three contacts, and each test builds its result providers
 * from these. The query helper wires the given providers into a controller, attaches it to a
 * session as an already-completed future, records every listener callback and runs the query.
 * names and results then flatten the recorded callbacks for the assertions. The tests cover
 * ranking by the live provider, a top-N cache that fetches from the back end once and then answers
 * on the device, the lookup cache that filling also feeds, and a back-end failure reaching the
 * listener.
 */
package com.google.android.libraries.social.populous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.android.AndroidLibAutocompleteSession;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.StandardAsyncProvider$UsingCallable;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.lookup.DatabaseLookupProvider;
import com.google.android.libraries.social.populous.lookup.LookupResult;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.storage.AsyncCacheInfoProvider$1;
import com.google.android.libraries.social.populous.storage.DatabaseManagerFactory;
import com.google.android.libraries.social.populous.storage.RoomDatabaseManager;
import com.google.android.libraries.social.populous.storage.TokenWriterImpl;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.android.libraries.social.populous.suggestions.ResultProvider;
import com.google.android.libraries.social.populous.suggestions.combinedcache.CombinedCacheResultProvider;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LiveAutocompleteResultProvider;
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
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$Builder;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.InAppTarget$Builder;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Autocomplete over the people back end (the local one: the server is not on this machine) and
 * the on-device top-N cache, wired as AutocompleteBase wires them.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class PopulousAutocompleteTest {
  /**
   * Account name shared by the AccountData, the log context and every session, so all of them name
   * the same account.
   */
  private static final String ACCOUNT = "me@example.com";

  /**
   * In-process back end that the gRPC channel built in setUp reads from; tests add people to it,
   * set a failure on it, or read how many calls it served.
   */
  private final LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
  /**
   * Direct executor service: tasks run on the calling thread, so a query's callbacks are recorded
   * before query returns and the assertions need no waiting.
   */
  private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
  private Application context;
  private ClientConfigInternal config;
  private AccountData account;
  private ClientVersion version;
  private MetricLogger metricLogger;
  private DependencyLocatorImpl locator;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    PhenotypeFlag.maybeInit(context);  // as AutocompleteBase does
    config = NewsConfigs.getConfig();
    // One signed-in account, shared by the live provider and by the top-N cache managers built in
    // the tests.
    account = new AccountData(ACCOUNT, "com.google", AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001");
    version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    // Metric logger whose log context uses the same account, config and version; the supplier
    // returning 0 and the system ticker are the module's remaining inputs.
    metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version), () -> 0,
        Ticker.systemTicker());
    // Locator whose gRPC loader talks to the in-process back end through LocalPeopleStackChannel,
    // so every provider that fetches through it reaches backend and no network.
    locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context), new GrpcLoader(new LocalPeopleStackChannel(backend)),
        new GmsPhenotypeUtilImpl(context), Optional.absent());
    // Three contacts with affinities 0.4, 0.9 and 0.7, added in an order that differs from their
    // affinity, so a sorted result shows ranking and not insertion order. The third has both an
    // email and a phone number, which the cache-hit test reads back as two results.
    backend.addPerson(LocalPeopleStackBackend.person("Alan Turing", 0.4, "alan@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com", "+1 650 555 0100"));
  }

  /** A session whose controller asks the given providers, callbacks run at once. */
  private List<Object[]> query(String text, ResultProvider... providers) {
    // Controller over the given providers in the given order, matching query text with a US-locale
    // tokenizer and the shared config; the empty map passes no extra entries.
    ControllerImpl controller = new ControllerImpl(ImmutableList.copyOf(providers), metricLogger,
        executor, new Matcher(new AndroidTokenizer(Locale.US), config), ImmutableMap.of());
    // Session with a random session id, whose callbacks run through a direct executor.
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(ACCOUNT, config,
        new SessionIdStrategy$RandomSessionIdStrategy(), DirectExecutor.INSTANCE, null, null,
        new LogEntityCache());
    // Both fields are set before setQuery, so the query goes to this controller; the future is
    // already complete, so nothing waits on it.
    session.futureController = Futures.immediateFuture(controller);
    session.metricLogger = metricLogger;
    List<Object[]> callbacks = new ArrayList<>();
    // Each callback is kept as a pair: element 0 is the Autocompletion array and element 1 is the
    // AutocompletionCallbackInfo. names, results and the failure test read them by these
    // positions.
    session.addListener((autocompletions, info) -> callbacks.add(new Object[] {autocompletions, info}));
    // With direct executors all the way through, the tests rely on every callback for this query
    // having run by the time setQuery returns.
    session.setQuery(text);
    return callbacks;
  }

  /**
   * A new live provider on each call, fetching through the shared locator for the shared account.
   */
  private LiveAutocompleteResultProvider live() {
    return new LiveAutocompleteResultProvider(executor, config, locator, account, version,
        metricLogger, Optional.absent());
  }

  /**
   * Display names of every result across all callbacks, in callback order and, within one
   * callback, in array order; the list is empty when no callback carried a result.
   */
  private static List<String> names(List<Object[]> callbacks) {
    List<String> names = new ArrayList<>();
    for (Object[] callback : callbacks) {
      for (Autocompletion autocompletion : (Autocompletion[]) callback[0]) {
        names.add(autocompletion.getPerson().getNames()[0].getDisplayName().toString());
      }
    }
    return names;
  }

  /** Each result as "name: its contact methods". */
  private static List<String> results(List<Object[]> callbacks) {
    List<String> results = new ArrayList<>();
    for (Object[] callback : callbacks) {
      for (Autocompletion autocompletion : (Autocompletion[]) callback[0]) {
        StringBuilder result = new StringBuilder(autocompletion.getPerson().getNames()[0].getDisplayName()).append(':');
        for (ContactMethodField method : autocompletion.getSortedContactMethods()) {
          result.append(' ').append(method.getValue());
        }
        results.add(result.toString());
      }
    }
    return results;
  }

  @Test
  public void query_ranksMatchingContactsByAffinity() {
    // The prefix "al" matches the 0.9 and 0.4 contacts but not the 0.7 one, and the expected order
    // is by descending affinity: 0.9 before 0.4.
    List<Object[]> callbacks = query("al", live());

    assertEquals(Arrays.asList("Alice Adams", "Alan Turing"), names(callbacks));
  }

  @Test
  public void topNCache_missFetchesFromBackEnd_hitAnswersOnDevice() {
    // A new database for this test alone, so the cache starts empty and the first query is a miss.
    RoomDatabaseManager database = DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    // Cache-info provider that reads the database's cache info on the executor; the cache manager
    // and the combined provider share this one instance, so both see the same cache state.
    StandardAsyncProvider$UsingCallable cacheInfo = new StandardAsyncProvider$UsingCallable(
        new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(database),
        new AsyncCacheInfoProvider$1(metricLogger), executor);
    // The manager fetches through the same locator, so its fill is counted by backend.callCount().
    TopNCacheManager cacheManager = new TopNCacheManager(account, cacheInfo, config, version, database,
        locator, executor, metricLogger, new TokenWriterImpl(new AndroidTokenizer(Locale.US)),
        new TopNLookupCacheUpdaterImpl(database, executor));
    // Combined provider over the same database, cache-info provider and manager; the empty query
    // below reaches it while the cache is still empty.
    CombinedCacheResultProvider cache = new CombinedCacheResultProvider(database, executor, config,
        account, metricLogger, cacheInfo, Optional.absent(), cacheManager);

    // Miss: the empty cache is filled from the back end, then answers.
    assertEquals(Arrays.asList("Alice Adams", "Bob Stone", "Alan Turing"), names(query("", cache)));
    // One back-end call for the fill; it brought in all three contacts, which the empty query
    // listed by affinity 0.9, 0.7, 0.4.
    assertEquals(1, backend.callCount());
    assertEquals(2, cacheManager.getAge());

    // Hit: the fresh cache answers the next query on the device, one result per contact method.
    assertEquals(Arrays.asList("Bob Stone: bob@example.com", "Bob Stone: +1 650 555 0100"),
        results(query("bob", cache)));
    // Still one call: the "bob" query was answered from the database without reaching the back
    // end, and the contact with two methods gave two results.
    assertEquals(1, backend.callCount());
  }

  @Test
  public void topNCache_feedsLookupCacheWithInAppTargets() throws Exception {
    // A contact with affinity 0.5 and one email, to which an in-app target contact method is added
    // below.
    Person carol = LocalPeopleStackBackend.person("Carol King", 0.5, "carol@example.com");
    // The target is built by writing message fields on the builder's instance after copyOnWrite,
    // which gives the builder its own copy before the edits.
    InAppTarget$Builder target = (InAppTarget$Builder) InAppTarget.DEFAULT_INSTANCE.createBuilder();
    target.copyOnWrite();
    ((InAppTarget) target.instance).origin_ = "carol@example.com";
    ((InAppTarget) target.instance).originCase_ = 2;  // reached by email
    ((InAppTarget) target.instance).profileId_ = "3003";
    ((InAppTarget) target.instance).bitField0_ |= 1;
    // Builder seeded from the contact's first contact method, so the new method keeps that
    // method's other fields while its value is replaced by the target.
    ContactMethod$Builder method = (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE
        .createBuilder((ContactMethod) carol.contactMethods_.get(0));
    method.copyOnWrite();
    ((ContactMethod) method.instance).value_ = target.build();
    ((ContactMethod) method.instance).valueCase_ = 4;
    // The new method is appended to a copy of the contact, which then has both the plain email and
    // the in-app target; only this copy is added to the back end.
    Person$Builder person = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(carol);
    person.addContactMethods$ar$ds$1b621672_0((ContactMethod) method.build());
    backend.addPerson((Person) person.build());
    // Same cache wiring as the previous test, over a new, empty database.
    RoomDatabaseManager database = DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    StandardAsyncProvider$UsingCallable cacheInfo = new StandardAsyncProvider$UsingCallable(
        new AsyncCacheInfoProvider$$ExternalSyntheticLambda0(database),
        new AsyncCacheInfoProvider$1(metricLogger), executor);
    TopNCacheManager cacheManager = new TopNCacheManager(account, cacheInfo, config, version, database,
        locator, executor, metricLogger, new TokenWriterImpl(new AndroidTokenizer(Locale.US)),
        new TopNLookupCacheUpdaterImpl(database, executor));

    // Filling the top-N cache also feeds the lookup cache (the config adds top-N data to lookups).
    query("", new CombinedCacheResultProvider(database, executor, config, account, metricLogger,
        cacheInfo, Optional.absent(), cacheManager));

    // Looks up three ids: the in-app email and the in-app target id both belong to the target
    // added above, while the third is the plain email of the 0.9 contact. The assertion expects
    // that plain email not to be found, although that contact is in the top-N cache as well.
    LookupResult result = (LookupResult) new DatabaseLookupProvider(database, executor, metricLogger,
        Optional.absent()).lookup$ar$ds(config, Arrays.asList(
            personId(PersonId$Type.IN_APP_EMAIL, "carol@example.com"),
            personId(PersonId$Type.IN_APP_TARGET, "3003"),
            personId(PersonId$Type.EMAIL, "alice@example.com"))).get();
    assertEquals(2, result.foundResults.size());  // the in-app target only, by its email and id
  }

  /**
   * Builds a PersonId of the given type and id for the lookup.
   */
  private static PersonId personId(PersonId$Type type, String id) {
    return PersonId.builder().setType(type).setId(id).build();
  }

  @Test
  public void backEndFailure_isReportedToTheListener() {
    // Sets the back end to answer with UNAVAILABLE before any call is made.
    backend.setFailure(Status.UNAVAILABLE);

    List<Object[]> callbacks = query("al", live());

    // Only the last recorded callback is inspected; element 1 of its pair is the callback info.
    AutocompletionCallbackInfo last = (AutocompletionCallbackInfo) callbacks.get(callbacks.size() - 1)[1];
    // The listener got no results at all, and the final callback is marked last and carries the
    // error status.
    assertTrue(names(callbacks).isEmpty());
    assertTrue(last.isLastCallback);
    assertEquals(7, last.callbackError.getStatus$ar$edu());  // FAILED_NETWORK
  }
}
