/*
 * Calls NSClientImpl.buildNetworkRequest directly with three ClientRequests and a hand-built
 * ClientConfig, then reads the resulting query parameters, method and headers. Preferences live in
 * an in-memory PrefStore. The current account gets an edition and secondary editions, and the
 * config supplies a play country, a physical country and a cache URI version. The order of the
 * three requests matters: a backend GET with conditional data, then a country override set in the
 * shared global preferences, then a backend request with a body, then a URI on another host.
 */
package com.google.apps.dots.android.modules.store.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.apps.dots.android.modules.config.impl.MarketInfoImpl;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$Builder;
import com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every request the store and sync send goes through NSClientImpl.buildNetworkRequest: a news
 * backend URI gets the client's query parameters (a parameter the caller already gave is kept),
 * a GET carries the conditional headers of the cached copy, a body makes a POST without them,
 * and URIs of other hosts go out as given.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkRequestRulesTest {

  /**
   * Keeps preference values in a HashMap. Registering a listener throws, so the request builder
   * must not register one.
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
   * Collects every value of the named header in order, matching names exactly, including case. A
   * repeated header gives several entries and a missing one gives an empty list.
   */
  private static List<String> header(NetworkRequest request, String name) {
    List<String> values = new ArrayList<>();
    for (Pair<String, String> header : request.headers) {
      if (header.first.equals(name)) {
        values.add(header.second);
      }
    }
    return values;
  }

  @Test
  public void backendRequestsGetTheClientParametersAndConditionalHeaders() {
    Context context = RuntimeEnvironment.getApplication();
    PhenotypeContext.setContext(context);
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    GlobalPreferencesImpl global = new GlobalPreferencesImpl(prefStore, null);
    PreferencesImpl prefs = new PreferencesImpl(null, prefStore, null, global);
    AccountPreferencesImpl account = (AccountPreferencesImpl) prefs.forCurrentAccount();
    // These account preferences feed the ceid and sceids parameters. The stored JSON array comes
    // out comma-joined: ["GB:en","DE:de"] becomes GB:en,DE:de.
    account.setString$ar$ds("editionOverride", "US:en");
    account.setString$ar$ds("secondaryContentEditions", "[\"GB:en\",\"DE:de\"]");
    NSClientImpl client = new NSClientImpl(context, new ServerUris(context, prefs, null, false, false),
        prefs, null, new MemoryUtil(context, prefs), null, null,
        new DotsHeaderHelper(context, new AndroidUtil(context), null, prefs, null, null, null, null,
            null, "News", null),
        null, null, null, null, new MarketInfoImpl(prefs), null, null, null);
    DotsShared$ClientConfig$Builder builder =
        (DotsShared$ClientConfig$Builder) DotsShared$ClientConfig.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder a private mutable instance, so the field writes below leave
    // DEFAULT_INSTANCE untouched.
    builder.copyOnWrite();
    DotsShared$ClientConfig config = (DotsShared$ClientConfig) builder.instance;
    config.playCountry_ = "US";
    config.physicalCountry_ = "CA";
    // newMutableInstance gives a separate CacheVersion to fill in. Its uriVersion_ of 12 becomes
    // the v parameter only when the caller's URI has none.
    DotsShared$ClientConfig$CacheVersion cacheVersion = (DotsShared$ClientConfig$CacheVersion)
        DotsShared$ClientConfig$CacheVersion.DEFAULT_INSTANCE
        .newMutableInstance();
    cacheVersion.uriVersion_ = 12;
    config.cacheVersion_ = cacheVersion;
    // build returns the message carrying the fields written to its instance, and the three
    // requests below share it.
    config = (DotsShared$ClientConfig) builder.build();

    NetworkRequest get = client.buildNetworkRequest(
        new NSClient$ClientRequest("https://news.google.com/newsstand/api/sync?v=7", null, "etag-1",
            0L, 1, Locale.FRANCE, ImmutableMap.of("X-Extra", "1"), "GET", false, null, true),
        config, "token", ImmutableList.of());
    Uri url = Uri.parse(get.uri);
    assertEquals("GET", get.method);
    assertEquals("fr-FR", url.getQueryParameter("hl"));
    assertEquals("US", url.getQueryParameter("country"));
    assertEquals("CA", url.getQueryParameter("physicalCountry"));
    assertEquals(VersionUtil.getVersionName(context), url.getQueryParameter("clientVersion"));
    assertEquals("Android", url.getQueryParameter("os"));
    assertEquals("US:en", url.getQueryParameter("ceid"));
    assertEquals("GB:en,DE:de", url.getQueryParameter("sceids"));
    // The caller's v=7 is kept as the only v value, so the config's 12 is not added and does not
    // replace it.
    assertEquals(List.of("7"), url.getQueryParameters("v"));
    assertNull(url.getQueryParameter("designerMode"));
    assertEquals(List.of("etag-1"), header(get, "If-None-Match"));
    // A time of 0 ms is the Unix epoch, sent in HTTP date format as the If-Modified-Since value.
    assertEquals(List.of("Thu, 01 Jan 1970 00:00:00 GMT"), header(get, "If-Modified-Since"));
    // The auth token "token" is sent after a fixed scheme prefix in a single Authorization header.
    assertEquals(List.of("GoogleLogin auth=token"), header(get, "Authorization"));
    assertEquals(List.of("fr-FR"), header(get, "Accept-Language"));
    assertEquals(List.of("1"), header(get, "X-Extra"));
    // Exactly one User-Agent is expected, so the builder must not add it twice.
    assertEquals(1, header(get, "User-Agent").size());

    // The override is set after the first request is built and replaces both the config's play
    // country US and its physical country CA from here on.
    global.setCountryOverride("IN");
    NetworkRequest post = client.buildNetworkRequest(
        new NSClient$ClientRequest("https://news.google.com/newsstand/api/mutate", new byte[] {1, 2, 3},
            "etag-2", 0L, 1, null, ImmutableMap.of(), "GET", false, null, true),
        config, null, ImmutableList.of());
    url = Uri.parse(post.uri);
    assertEquals("POST", post.method);
    assertEquals("IN", url.getQueryParameter("country"));
    assertEquals("IN", url.getQueryParameter("physicalCountry"));
    // This URI has no v of its own, so the config's uriVersion of 12 is added.
    assertEquals("12", url.getQueryParameter("v"));
    // Content-Length is the body length: 3 bytes give "3".
    assertEquals(List.of("3"), header(post, "Content-Length"));
    assertEquals(List.of("true"), header(post, "X-App-XSRF"));
    assertEquals(List.of("application/octet-stream"), header(post, "Content-Type"));
    // A POST carries no conditional headers, even though "etag-2" and a time were passed.
    assertFalse(header(post, "If-None-Match").size() + header(post, "If-Modified-Since").size() > 0);
    // A null auth token leaves out the Authorization header entirely.
    assertEquals(List.of(), header(post, "Authorization"));

    NetworkRequest other = client.buildNetworkRequest(
        new NSClient$ClientRequest("https://example.com/image.png?s=1", null),
        config, null, ImmutableList.of());
    // A URI on another host comes back unchanged, its query included, with no client parameters
    // added.
    assertEquals("https://example.com/image.png?s=1", other.uri);
  }
}
