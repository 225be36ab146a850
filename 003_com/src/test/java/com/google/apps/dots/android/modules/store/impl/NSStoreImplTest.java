/*
 * Drives NSStoreImpl's failure callback directly, then its timeout recovery, on a store whose
 * constructor dependencies are all null.
 */
package com.google.apps.dots.android.modules.store.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.StoreResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NSStoreImplTest {

  private static NSStoreImpl store() {
    return new NSStoreImpl(
        null, null, null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /**
   * A failed foreground download serves the cached copy and shrinks the cache-fallback timeout
   * (x0.85, not below 100 ms); the timeout climbs back with time (about 0.055 ms per ms), up to
   * 10 s.
   */
  @Test
  public void cacheFallbackTimeoutShrinksOnFailureAndRecoversOverTime() throws Exception {
    NSStoreImpl store = store();
    // Starting at 1000 ms, one failure gives 1000 × 0.85 = 850.
    store.lastTimeoutDurationMs = 1000;
    NSStoreImpl$1 task = new NSStoreImpl$1(store, null, null, null);
    // The fourth argument, 42, comes back as the response's server version.
    BlobMetadata cached = new BlobMetadata(0, 5, "etag", 42L, null, null);

    StoreResponse response =
        (StoreResponse)
            new NSStoreImpl$1$1(task, null, true, null, cached)
                .apply(new Exception("offline"))
                .get();
    assertTrue(response.isFromCache());
    assertEquals(42L, response.getVersion().serverVersion);
    assertEquals(850, store.lastTimeoutDurationMs);

    // 110 × 0.85 = 93.5, which is below the 100 ms floor, so the result is clamped to 100.
    store.lastTimeoutDurationMs = 110;
    new NSStoreImpl$1$1(task, null, true, null, cached).apply(new Exception("offline"));
    assertEquals(100, store.lastTimeoutDurationMs);

    // Sixty seconds after a change at 100 ms: 100 + 60,000 × 0.055 ≈ 3,400, checked in a window to
    // allow for timing drift.
    store.lastTimeoutChangedTimestamp = System.currentTimeMillis() - 60_000;
    long recovered = store.recoverCacheFallbackTimeoutMs();
    assertTrue("recovered to " + recovered, recovered >= 3350 && recovered <= 3450);

    // 600,000 × 0.055 = 33,000 far exceeds the cap, so recovery returns 10,000.
    store.lastTimeoutChangedTimestamp = System.currentTimeMillis() - 600_000;
    assertEquals(10_000, store.recoverCacheFallbackTimeoutMs());
  }
}
