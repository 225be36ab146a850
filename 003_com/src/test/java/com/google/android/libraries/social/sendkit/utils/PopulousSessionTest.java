/*
 * Checks how sendkit gets its people session. The dependency locator is expected to be the binder
 * locator, and its session factory is expected to make PopulousSessions. The second test fills an
 * in-process people back end with three people and binds the populous dependency locator,
 * supplying an RPC loader over a local channel to that back end. It then creates a session, sets
 * the query "al" and pumps the main looper until a callback reports it is the last. The names
 * gathered across all callbacks must be exactly the two matches, in a fixed order.
 */
package com.google.android.libraries.social.sendkit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.dependencies.authenticator.Authenticator;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactory;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.phenotype.GmsPhenotypeUtilImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackBackend;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.LocalPeopleStackChannel;
import com.google.android.libraries.social.sendkit.dependencies.BinderDependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.stitch.binder.Binder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share sheet's dependencies: sendkit's locator is the binder one, and its people session (a
 * PopulousSession over the populous autocomplete) answers a query from the people back end (the
 * local one: the server is not on this machine).
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class PopulousSessionTest {

  @Test
  public void dependencyLocator_isTheBinderLocator_withPopulousSessions() {
    // Both checks go through the static accessor, the same one the second test uses to create its
    // session.
    assertTrue(DependencyLocator.get() instanceof BinderDependencyLocator);
    assertTrue(DependencyLocator.get().getPeopleSessionFactory$ar$ds() instanceof PopulousSessionFactory);
  }

  @Test
  public void session_answersQueryFromContacts() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    PhenotypeFlag.maybeInit(context);  // as the app's start does
    LocalPeopleStackBackend backend = new LocalPeopleStackBackend();
    // Two of the three names start with "Al", so "al" should match Alice Adams and Alan Turing but
    // not Bob Stone. Their numbers, 0.9 and 0.4, line up with the expected order: Alice first.
    backend.addPerson(LocalPeopleStackBackend.person("Alan Turing", 0.4, "alan@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Alice Adams", 0.9, "alice@example.com"));
    backend.addPerson(LocalPeopleStackBackend.person("Bob Stone", 0.7, "bob@example.com"));
    // The channel carries the calls to the in-memory back end above instead of to a server.
    RpcLoader rpcLoader = new GrpcLoader(new LocalPeopleStackChannel(backend));
    PhenotypeUtil phenotypeUtil = new GmsPhenotypeUtilImpl(context);
    // The populous autocomplete takes its back end from the locator the app binds.
    Binder.findBinder(context).bind(
        com.google.android.libraries.social.populous.dependencies.DependencyLocator.class,
        new com.google.android.libraries.social.populous.dependencies.DependencyLocator() {
          // Only the phenotype util and RPC loader are supplied. The authenticator, logger factory
          // and clock are null, and validateDependenciesAreNotNull does nothing, so the query path
          // exercised here must get by without them.
          @Override
          public Authenticator getAuthenticator() {
            return null;
          }

          @Override
          public ClearcutLoggerFactory getClearcutLoggerFactory() {
            return null;
          }

          @Override
          public PhenotypeUtil getPhenotypeUtil() {
            return phenotypeUtil;
          }

          @Override
          public RpcLoader getRpcLoader() {
            return rpcLoader;
          }

          @Override
          public Clock getClock() {
            return null;
          }

          @Override
          public void validateDependenciesAreNotNull() {
          }
        });

    // Created only after the bind above, so the session's populous autocomplete can find the bound
    // locator in the application's binder.
    PeopleSession session = DependencyLocator.get().getPeopleSessionFactory$ar$ds()
        .createSession(context, "me@example.com", ClientId.CLIENTID_UNKNOWN.getNumber(), "News");
    assertTrue(session instanceof PopulousSession);
    List<String> names = new ArrayList<>();
    // A one-element array, because the listener lambda cannot assign a captured local but can
    // write into an array the loop below reads.
    boolean[] last = new boolean[1];
    session.addListener((entries, info) -> {
      for (AutocompleteEntry entry : entries) {
        names.add(entry.name);
      }
      // Using |= keeps the flag set once any callback reports it is the last, even if a later
      // callback does not.
      last[0] |= info.isLastCallback;
    });
    session.setQuery("al");
    // Runs up to 6000 rounds of idling the main looper and sleeping 10 ms, about a minute in all,
    // and stops as soon as the last callback has arrived. Idling lets work queued on the main
    // thread run while the back end answers.
    for (int i = 0; i < 6000 && !last[0]; i++) {
      org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertTrue(last[0]);
    // The list gathers every callback's entries in arrival order, so this also rules out
    // duplicates across callbacks and any entry for Bob Stone.
    assertEquals(Arrays.asList("Alice Adams", "Alan Turing"), names);
  }
}
