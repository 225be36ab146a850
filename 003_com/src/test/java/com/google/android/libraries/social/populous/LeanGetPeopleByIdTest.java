/*
 * Tests LeanGetPeopleByIdImpl wired with a database lookup provider over a Room database and an
 * RPC lookup provider over a local people back end. The RPC provider writes its answers into the
 * same database. lookUp turns emails into EMAIL ids, records each callback as a sorted string,
 * then runs the queued back-end work. ageEntry backdates an RpcCache row so the cache's freshness
 * rules can be exercised, and backend.callCount shows when the back end was asked. Other tests
 * cover a failing refresh of a stale entry, a later lookup after a finished back-end one, and a
 * back-end answer that leaves an id unresolved, handed straight to LeanGetPeopleByIdImpl$4.
 */
package com.google.android.libraries.social.populous;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.SharedPreferencesLoader;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.lookup.DatabaseLookupProvider;
import com.google.android.libraries.social.populous.lookup.LookupResult;
import com.google.android.libraries.social.populous.lookup.LookupResult$Builder;
import com.google.android.libraries.social.populous.lookup.RpcCacheWriterImpl;
import com.google.android.libraries.social.populous.lookup.RpcLookupProvider;
import com.google.android.libraries.social.populous.storage.DatabaseManagerFactory;
import com.google.android.libraries.social.populous.storage.RoomDatabaseManager;
import com.google.common.base.Optional;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;

/**
 * Looking people up by email (the picker's lookupGaiaForChannel), as AutocompleteBase wires it:
 * the on-device lookup cache answers first, the back end the rest; its answers, "not found" too,
 * are cached; a stale entry is still shown and refreshed behind it, an expired one is asked again.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class LeanGetPeopleByIdTest {
  private static final String ACCOUNT = "me@example.com";

  /**
   * Database lookups and callbacks run on the calling thread; only the back-end work goes through
   * the paused executor.
   */
  private final ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
  private final Application context = RuntimeEnvironment.getApplication();
  private final LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
  /** The back-end lookups' work (a background pool in the app), run by lookUp after its call. */
  private final PausedExecutorService background = new PausedExecutorService();
  /**
   * database and lookup are set by the main test or by wire, and must be set before lookUp or
   * ageEntry is called.
   */
  private RoomDatabaseManager database;
  private LeanGetPeopleByIdImpl lookup;

  /** Each callback as "found emails; not found emails; last?". */
  private List<String> lookUp(String... emails) {
    List<PersonId> ids = new ArrayList<>();
    for (String email : emails) {
      ids.add(PersonId.builder().setType(PersonId$Type.EMAIL).setId(email).build());
    }
    List<String> callbacks = new ArrayList<>();
    lookup.getPeopleById(ids, (Map results, PeopleLookupMetadata metadata) -> {
      TreeSet<String> found = new TreeSet<>();
      for (Object id : results.keySet()) {
        found.add(((PersonId) id).getId());
      }
      TreeSet<String> notFound = new TreeSet<>();
      for (Object id : metadata.getNotFoundIds()) {
        notFound.add(((PersonId) id).getId());
      }
      callbacks.add(found + "; " + notFound + "; " + metadata.getIsLastCallback());
    });
    // Back-end work is queued until this call. Callbacks from the cache therefore come first, the
    // back end's answer arrives only here, and all callbacks are collected before the list is
    // returned.
    background.runAll();
    return callbacks;
  }

  private void ageEntry(String email, long hours) {
    // The row's key is the email and its timestamp is set to now minus the given hours. For
    // example, 13 hours is past the half-day window, and 15 * 24 = 360 hours is 15 days, past the
    // two weeks.
    database.getWritableDatabase().execSQL("UPDATE RpcCache SET timestamp = ? WHERE key = ?",
        new Object[] {System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours), email});
  }

  @Test
  public void cacheFirst_backEndForTheRest_staleRefreshed_expiredAskedAgain() {
    PhenotypeFlag.maybeInit(context);
    ClientConfigInternal config = NewsConfigs.getConfig();
    AccountData account = new AccountData(ACCOUNT, "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001");
    ClientVersion version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    MetricLogger metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version),
        () -> 0, Ticker.systemTicker());
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context),
        new GrpcLoader(new LocalPeopleStackChannel(backend)), new GmsPhenotypeUtilImpl(context),
        Optional.absent());
    // The lookup cache lives in this database; the RPC cache writer below writes to the same one
    // the database provider reads.
    database = DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    lookup = new LeanGetPeopleByIdImpl(config,
        new DatabaseLookupProvider(database, executor, metricLogger, Optional.absent()),
        new RpcLookupProvider(version, locator, account,
            MoreExecutors.listeningDecorator(background), metricLogger,
            new RpcCacheWriterImpl(database, metricLogger), Optional.absent()),
        ImmutableMap.of(), executor, metricLogger, AutocompletionFactory.create(config, "", 0L));
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com"));

    // Empty cache: nothing on the device, then the back end's answer, last.
    assertEquals(Arrays.asList("[]; []; false",
        "[alice@example.com, bob@example.com]; [nobody@example.com]; true"),
        lookUp("alice@example.com", "bob@example.com", "nobody@example.com"));
    // One back-end call answered all three ids together.
    assertEquals(1, backend.callCount());

    // Everything, the miss included, now comes from the cache in one last callback.
    assertEquals(Arrays.asList(
        "[alice@example.com, bob@example.com]; [nobody@example.com]; true"),
        lookUp("alice@example.com", "bob@example.com", "nobody@example.com"));
    // The count is unchanged because the cache, the miss included, answered everything.
    assertEquals(1, backend.callCount());

    // Stale (past the half-day refresh window): shown from the cache, asked again behind it.
    ageEntry("bob@example.com", 13);
    // Bob is stale, so he is still shown from the cache, and a refresh call raises the count to 2.
    // nobody was not asked this time, hence the empty not-found set.
    assertEquals(Arrays.asList("[alice@example.com, bob@example.com]; []; true"),
        lookUp("alice@example.com", "bob@example.com"));
    assertEquals(2, backend.callCount());
    // The refresh rewrote Bob's entry as fresh, so this lookup makes no new call.
    assertEquals(Arrays.asList("[bob@example.com]; []; true"), lookUp("bob@example.com"));
    assertEquals(2, backend.callCount());

    // Expired (past the two weeks): not shown from the cache, the back end answers.
    ageEntry("alice@example.com", 15 * 24);
    // Alice's entry is expired, so the cache first reports nothing, not last, and the back end's
    // answer comes last, raising the count to 3.
    assertEquals(Arrays.asList("[]; []; false", "[alice@example.com]; []; true"),
        lookUp("alice@example.com"));
    assertEquals(3, backend.callCount());
  }

  /** The lookup as the test above wires it, the back end's work run by rpcExecutor. */
  private void wire(ListeningExecutorService rpcExecutor) {
    PhenotypeFlag.maybeInit(context);
    ClientConfigInternal config = NewsConfigs.getConfig();
    AccountData account = new AccountData(ACCOUNT, "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001");
    ClientVersion version = new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1);
    MetricLogger metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context), LogContext.create(ACCOUNT, config, version),
        () -> 0, Ticker.systemTicker());
    DependencyLocatorImpl locator = new DependencyLocatorImpl(new AuthenticatorImpl(context),
        new ClearcutLoggerFactoryImpl(context),
        new GrpcLoader(new LocalPeopleStackChannel(backend)), new GmsPhenotypeUtilImpl(context),
        Optional.absent());
    // Each call to wire builds a new database manager and lookup, replacing the fields.
    database = DatabaseManagerFactory.createInternal(context, null, metricLogger, executor);
    lookup = new LeanGetPeopleByIdImpl(config,
        new DatabaseLookupProvider(database, executor, metricLogger, Optional.absent()),
        new RpcLookupProvider(version, locator, account, rpcExecutor, metricLogger,
            new RpcCacheWriterImpl(database, metricLogger), Optional.absent()),
        ImmutableMap.of(), executor, metricLogger, AutocompletionFactory.create(config, "", 0L));
    // Only Alice is stored, so the tests that use wire look her up.
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
  }

  @Test
  public void staleEntryWhoseRefreshFails_isShownOnceAndNotReportedNotFound() {
    wire(MoreExecutors.listeningDecorator(background));
    // The first lookup caches Alice; ageing her entry by 13 hours then makes it stale but not
    // expired.
    lookUp("alice@example.com");
    ageEntry("alice@example.com", 13);
    // From here on, the back end answers with UNAVAILABLE, so the stale entry's refresh fails.
    backend.setFailure(Status.UNAVAILABLE);

    // A single last callback: Alice is shown from the cache, and the failed refresh neither adds a
    // second callback nor lists her as not found.
    assertEquals(Arrays.asList("[alice@example.com]; []; true"), lookUp("alice@example.com"));
  }

  @Test
  public void finishedBackEndLookup_isNotReusedByALaterOne() {
    // The back end's work runs at once on the calling thread.
    wire(MoreExecutors.newDirectExecutorService());
    lookUp("alice@example.com");
    // The entry is aged past two weeks so the next lookup has to go to the back end again.
    ageEntry("alice@example.com", 15 * 24);

    lookUp("alice@example.com");
    // Two calls show the second lookup made a new request rather than reusing the first, already
    // finished one.
    assertEquals(2, backend.callCount());
  }

  @Test
  public void idStillMissingAfterTheBackEnd_unknownLowPriorityProvider_isReportedNotFoundLast() {
    wire(MoreExecutors.listeningDecorator(background));
    // The flag is read through this test's context from a fresh loader of its flag store.
    String flagsFile = "phenotype__com.google.android.libraries.social.populous";
    // init runs with this test's context before its flag store is written.
    PhenotypeFlag.init(context);
    // Dropping the cached loader makes the next flag read load the store again and see the value
    // written below.
    SharedPreferencesLoader.loadersByName.remove(flagsFile);
    SharedPreferences flags = context.getSharedPreferences(flagsFile, 0);
    // commit writes synchronously, so the value is stored before the lookup reads the flag.
    flags.edit().putBoolean("ClientApiFeature__enable_custom_data_sources", true).commit();
    // The finally block clears the store and drops its loader, so the flag's default applies again
    // after this test even if an assert fails.
    try {
      PersonId nobody =
          PersonId.builder().setType(PersonId$Type.EMAIL).setId("nobody@example.com").build();
      // The cast exposes the builder's field so the low-priority provider ids can be set directly.
      AutoValue_PeopleLookupOptions$Builder options =
          (AutoValue_PeopleLookupOptions$Builder) PeopleLookupOptions.builder();
      // "contacts" names a low-priority custom data provider that this test does not supply.
      options.lowPriorityCustomDataProviderIds = ImmutableList.of("contacts");
      // The back end's answer: the id it was sent is still unresolved.
      LookupResult$Builder rpcResult = LookupResult.builder();
      rpcResult.source$ar$edu$efd8fd46_0 = 10;
      rpcResult.status$ar$edu$c987380a_0 = 2;
      // The back-end result lists the requested id as unresolved, so nobody has no answer after
      // the back end.
      rpcResult.addUnresolvedIds$ar$ds(ImmutableList.of(nobody));
      List<String> callbacks = new ArrayList<>();
      // The callback is built directly with the lookup, the requested ids, the options and an
      // empty set, then given the back-end result through onSuccess, so no back-end call is made.
      new LeanGetPeopleByIdImpl$4(lookup, ImmutableSet.of(nobody), ImmutableList.of(nobody),
          options.build(), ImmutableSet.of(), new InternalLookupCallback((results, metadata) ->
              callbacks.add(results.size() + "; " + metadata.getNotFoundIds().size() + "; "
                  + metadata.getIsLastCallback())),
          Stopwatch.createUnstarted()).onSuccess(rpcResult.build());

      // Expected callbacks: first "0; 0; false", with no results and not last; then "0; 1; true",
      // with nobody reported not found in the last callback.
      assertEquals(Arrays.asList("0; 0; false", "0; 1; true"), callbacks);
    } finally {
      flags.edit().clear().commit();
      SharedPreferencesLoader.loadersByName.remove(flagsFile);
    }
  }
}
