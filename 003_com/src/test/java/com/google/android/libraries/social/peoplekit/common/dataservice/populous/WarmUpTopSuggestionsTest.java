/*
 * Checks that warmUpTopSuggestionsCache$ar$ds, given the News config for a pre-authenticated
 * account, fetches the account's people from a local back end into the account's on-device people
 * cache database. The test polls that database through cachedContacts, which reads the Contacts
 * row count and the num_contacts value in CacheInfo. Between polls it queues an empty task on the
 * single-thread executor and waits for it, so every task queued ahead of it has finished. The poll
 * ends once both counts match the three people the back end holds.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.ClientConfig;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.populous.storage.DatabaseManagerFactory;
import com.google.android.libraries.social.populous.storage.RoomDatabaseManager;
import com.google.common.base.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share warm-up (modules/share InAppShareHelper$$ExternalSyntheticLambda1, built): before the
 * picker opens, the account's top suggestions are fetched into its on-device people cache.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class WarmUpTopSuggestionsTest {
  private static final String ACCOUNT = "warm@example.com";

  /** "rows num_contacts" of the account's people cache, or null before it exists. */
  private static String cachedContacts(Application context) {
    for (String name : context.databaseList()) {
      // Only the prefix and the suffix are matched, so any infix is accepted; the first matching
      // file in the list is the one read.
      if (name.startsWith("peopleCache_" + ACCOUNT) && name.endsWith(".db")) {
        RoomDatabaseManager database = DatabaseManagerFactory.createInternal(context, name, null, null);
        // Gives one row with two columns. If CacheInfo had no row, the second subquery would be
        // null, and the state would read as "N null".
        Cursor cursor = database.query("SELECT (SELECT COUNT(*) FROM Contacts),"
            + " (SELECT num_contacts FROM CacheInfo)", new Object[0]);
        cursor.moveToFirst();
        // Both columns are read as strings and joined with a space, so a cache filled with three
        // people reads as "3 3".
        String state = cursor.getString(0) + " " + cursor.getString(1);
        cursor.close();
        // The cursor and the database are closed on every poll, so no handle stays open from one
        // poll to the next.
        database.close();
        return state;
      }
    }
    // No matching database yet, meaning the warm-up has not created the cache.
    return null;
  }

  @Test
  public void warmUp_fillsTheAccountsPeopleCacheFromTheBackEnd() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    PhenotypeFlag.maybeInit(context);
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com"));
    // The third person has a phone number instead of an email and must still be cached, so three
    // rows are expected.
    backend.addPerson(LocalPeopleStackBackend.person("Carol King", 0.5, "+1 650-555-0100"));
    // The signed-in account (this host has no account service to ask for its id).
    AuthenticatorImpl authenticator = new AuthenticatorImpl(context);
    // The account is registered with status SUCCESS_LOGGED_IN and id 1001, so sign-in succeeds
    // from this entry alone.
    authenticator.addPreAuthenticatedAccount(new AccountData(ACCOUNT, "com.google",
        AccountData$AccountStatus.SUCCESS_LOGGED_IN, "1001"));
    DependencyLocatorImpl locator = new DependencyLocatorImpl(authenticator,
        new ClearcutLoggerFactoryImpl(context), new GrpcLoader(new LocalPeopleStackChannel(backend)),
        new GmsPhenotypeUtilImpl(context), Optional.absent());
    PopulousDataLayerFactory factory = new PopulousDataLayerFactory(
        new ClientConfig[] {NewsConfigs.getConfig(), NewsConfigs.getConfig()}, locator);
    // As the warm-up runnable builds it (in-app sharing on).
    PeopleKitConfig config = NewsConfig.getNewsConfig$ar$ds(context, ACCOUNT, "News");
    // The service's background work (sign-in, the fetch) runs off the main thread, as in the app.
    ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable);
      thread.setDaemon(true);
      return thread;
    });

    // The warm-up's work runs on the executor, which is why the loop below waits on it instead of
    // reading the cache at once.
    factory.warmUpTopSuggestionsCache$ar$ds(context, config, executor);
    String cached = null;
    // Up to 200 polls, stopping early once both counts read 3.
    for (int i = 0; i < 200 && !"3 3".equals(cached); i++) {
      // The executor has one thread and runs its tasks in order. get() on this empty task
      // therefore returns only after everything queued before it; anything queued later is caught
      // by the next poll.
      executor.submit(() -> {}).get();  // lets the queued work run
      cached = cachedContacts(context);
    }

    // Three people from the back end give three Contacts rows and a num_contacts of 3.
    assertEquals("3 3", cached);
  }
}
