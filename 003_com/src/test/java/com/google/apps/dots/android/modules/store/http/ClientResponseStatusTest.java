/*
 * Runs NSClientImpl.request against a stubbed connection pool and checks what comes back for each
 * HTTP status. For one account, the pool holds a NetworkClient whose replies take their status
 * from the status field and carry a consistency token built from it. fetch sets that field,
 * requests URI and unwraps a failed future to its cause. Preferences sit in an in-memory
 * PrefStore, so the stored token can be read from GlobalPreferencesImpl after each call. The
 * supplier given to the client returns a set holding only URI.
 */
package com.google.apps.dots.android.modules.store.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.content.Context;
import android.util.Pair;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.impl.MarketInfoImpl;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.exceptions.ForbiddenAccessException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.Futures;

import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the store gets back from NSClientImpl.request for each HTTP status: a 200 body, no body
 * for a 304 (the store then keeps its copy), an empty one for a 204, ForbiddenAccessException for
 * a 403 and HttpSyncException for other statuses (the store falls back to its cache), the last
 * error kept for URIs on the allowlist. A response's consistency token is stored either way.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ClientResponseStatusTest {
  /**
   * Every fetch requests this URI. It is also the only entry in the set supplied to the client,
   * which is why its last error can be looked up.
   */
  private static final String URI = "https://example.com/feed";

  /**
   * Keeps preference reads and writes in a HashMap. Registering a listener throws, so the test
   * fails if the client code registers one.
   */
  private static final class MemoryPrefStore implements PrefStore {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public String getString(String key) {
      return values.get(key);
    }

    @Override
    public void putString(String key, String value) {
      values.put(key, value);
    }

    @Override
    public Disposable registerListener(PreferenceListener preferenceListener) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * The stub client reads this field when it builds each response, so it must be set before
   * request is called. fetch does that.
   */
  private int status;

  private Object fetch(NSClientImpl client, AsyncToken token, int status) throws Exception {
    this.status = status;
    try {
      // The 60-second bound keeps a future that never completes from hanging the test.
      return client.request(token, new NSClient$ClientRequest(URI, null)).get(60, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      // Failures arrive wrapped in ExecutionException. Returning the cause lets each caller check
      // its type with instanceof.
      return e.getCause();
    }
  }

  @Test
  public void statusesBecomeBodiesOrFailures() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PhenotypeContext.setContext(context);
    // Queues.impl is static, so it is created only if no earlier code has set it, and reused
    // otherwise.
    if (Queues.impl == null) {
      Queues.impl = new Queues(context);
    }
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    GlobalPreferencesImpl global = new GlobalPreferencesImpl(prefStore, null);
    PreferencesImpl prefs = new PreferencesImpl(null, prefStore, null, global);
    Account account = new Account("reader@example.com", "com.google");
    NetworkConnectionManager connections = new NetworkConnectionManager(null, null);
    // The client future is already complete, and so is each response it returns. Each response
    // carries the body "body", a header "token-" plus the current status, and that status.
    connections.clientPool.put(account, Futures.immediateFuture((NetworkClient) request ->
        Futures.immediateFuture(new NetworkResponse(request.uri,
            List.of(Pair.create("X-Dots-User-Data-Consistency-Token", "token-" + status)), null,
            new NetworkResponseInputStream("body".getBytes(StandardCharsets.UTF_8)), status))));
    NSClientImpl client = new NSClientImpl(context, new ServerUris(context, prefs, null, false, false),
        prefs, null, new MemoryUtil(context, prefs), null, connections,
        new DotsHeaderHelper(context, new AndroidUtil(context), null, prefs, null, null, null, null,
            null, "News", null),
        new NSConnectivityManager(context, prefs), null, null, null, new MarketInfoImpl(prefs), null,
        () -> Set.of(URI), null);
    // The token's account is the same Account that keys the pool entry above, so the stub client
    // is used.
    AsyncToken token = new AsyncToken(account);

    NSClient$ClientResponse ok = (NSClient$ClientResponse) fetch(client, token, 200);
    assertEquals("body", new String(ByteStreams.toByteArray(ok.data), StandardCharsets.UTF_8));
    // The token header of the 200 reply ends up stored in global preferences.
    assertEquals("token-200", global.getConsistencyToken());
    // A 304 gives a response whose data is null, even though the stub sends a body.
    assertNull(((NSClient$ClientResponse) fetch(client, token, 304)).data);
    // A 204 gives an empty data stream, even though the stub sends "body".
    assertEquals(0, ByteStreams.toByteArray(((NSClient$ClientResponse) fetch(client, token, 204)).data).length);
    assertTrue(fetch(client, token, 403) instanceof ForbiddenAccessException);

    Object failure = fetch(client, token, 500);
    assertEquals(500, ((HttpSyncException) failure).getResponseStatusOrZero());
    // The 500 reply's token replaces "token-200", so a failing status still stores its token.
    assertEquals("token-500", global.getConsistencyToken());
    // The second element of the recorded pair is the exact exception object the future failed
    // with.
    assertSame(failure, client.getLastNetworkErrorByUri(URI).second);
    // fetch builds its request from URI and null alone, so a 404 is expected to fail the same way
    // a 500 does.
    if (!(fetch(client, token, 404) instanceof HttpSyncException)) {
      fail("a 404 is an error unless the request allows the fallback");
    }
  }
}
