package com.google.apps.dots.android.modules.store.impl;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.GlobalPreferencesImpl;
import com.google.apps.dots.android.modules.preferences.impl.PreferencesImpl;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStore;
import com.google.apps.dots.android.modules.preferences.prefstore.PrefStoreWrapper;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.disposable.Disposable;

import host.ProgramTestRunner;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Whether the store may serve a cached copy (0), only while offline (1), or must fetch (2): by
 * the request's version rule, its POST body, the copy's expiration and the account's clock skew.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CachePolicyImplTest {

  /** The preferences' strings, kept in memory. */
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

  private static StoreRequest request(ProtoEnum$LinkType linkType, boolean reallyFresh, boolean any, byte[] post) {
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId$ar$ds$a16d38d9_0("id-1");
    builder.setLinkType$ar$ds(linkType);
    if (reallyFresh) {
      builder.reallyFreshVersion$ar$ds();
    }
    if (any) {
      builder.anyVersion$ar$ds();
    }
    if (post != null) {
      builder.setPostData$ar$ds(post);
    }
    return builder.build();
  }

  private static BlobMetadata expiringAt(Long expiration) {
    return new BlobMetadata(0L, 0L, "etag", null, expiration, null);
  }

  @Test
  public void versionRulesExpirationAndClockSkewDecideUseOfTheCachedCopy() {
    PrefStoreWrapper prefStore = new PrefStoreWrapper(new MemoryPrefStore());
    PreferencesImpl prefs = new PreferencesImpl(null, prefStore, null, new GlobalPreferencesImpl(prefStore, null));
    CachePolicyImpl policy = new CachePolicyImpl(prefs, new ClientTimeUtil(new AndroidWrappers$SystemClockWrapper(), prefs));
    ProtoEnum$LinkType section = ProtoEnum$LinkType.COLLECTION_ROOT;
    long now = System.currentTimeMillis();

    // Nothing cached, or a POST body: fetch.
    assertEquals(2, policy.mayUseCachedVersion(null, request(section, false, false, null)));
    assertEquals(2, policy.mayUseCachedVersion(expiringAt(null), request(section, false, false, new byte[] {1})));
    // Really fresh: the copy is for offline only; any version: always served.
    assertEquals(1, policy.mayUseCachedVersion(expiringAt(null), request(section, true, false, null)));
    assertEquals(0, policy.mayUseCachedVersion(expiringAt(now - 60_000L), request(section, false, true, null)));
    // Fresh (the default): served until two seconds past its expiration, then offline only.
    assertEquals(0, policy.mayUseCachedVersion(expiringAt(null), request(section, false, false, null)));
    assertEquals(0, policy.mayUseCachedVersion(expiringAt(now - 500L), request(section, false, false, null)));
    assertEquals(1, policy.mayUseCachedVersion(expiringAt(now - 60_000L), request(section, false, false, null)));
    // Attachments never go stale.
    assertEquals(0, policy.mayUseCachedVersion(
        expiringAt(now - 60_000L), request(ProtoEnum$LinkType.ATTACHMENT, false, false, null)));

    // The server's clock running a minute ahead makes a copy expiring in 30 seconds stale.
    AccountPreferencesImpl account = (AccountPreferencesImpl) prefs.forCurrentAccount();
    account.setLong$ar$ds("clockSkew", 60_000L);
    assertEquals(1, policy.mayUseCachedVersion(expiringAt(now + 30_000L), request(section, false, false, null)));
    account.setLong$ar$ds("clockSkew", 0L);
    assertEquals(0, policy.mayUseCachedVersion(expiringAt(now + 30_000L), request(section, false, false, null)));

    // Designer mode treats every fresh copy as stale, but still not attachments.
    account.setLong$ar$ds("designerModeTimestamp", Instant.now().toEpochMilli());
    assertEquals(1, policy.mayUseCachedVersion(expiringAt(null), request(section, false, false, null)));
    assertEquals(0, policy.mayUseCachedVersion(expiringAt(null), request(ProtoEnum$LinkType.ATTACHMENT, false, false, null)));
  }
}
