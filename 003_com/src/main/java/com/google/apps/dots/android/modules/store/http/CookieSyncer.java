package com.google.apps.dots.android.modules.store.http;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieSyncManager;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

/**
 * Forces cookies held in RAM to be written to permanent storage when the cache trimmer reports a
 * trim level of 0.
 */
public final class CookieSyncer implements TrimmableCache {
  private static final Logd LOGD = Logd.get(CookieSyncer.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * CookieManager.flush() exists only from API 21 (Lollipop), so older releases fall back to
   * CookieSyncManager.
   */
  public static final boolean USE_COOKIE_SYNC_MANAGER = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;

  public CookieSyncer(Context context, CacheTrimmer cacheTrimmer) {
    // createInstance must run before trim() calls getInstance(), which throws
    // IllegalStateException otherwise.
    if (USE_COOKIE_SYNC_MANAGER) {
      // Creating the sync manager starts its own periodic syncing of cookies to disk.
      CookieSyncManager.createInstance(context);
    }
    cacheTrimmer.registerTrimmableCache(this);
  }

  @Override
  public final void trim(float levelFactorHint) {
    // Only an exact 0 triggers a flush. Every other level is ignored.
    if (levelFactorHint == 0.0F) {
      final Executor diskExecutor = Queues.disk();
      LOGD.i("Flushing cookies from RAM to permanent storage");
      if (USE_COOKIE_SYNC_MANAGER) {
        // This path syncs on the caller's thread. The newer path runs flush() on the disk queue.
        CookieSyncManager.getInstance().sync();
      } else {
        diskExecutor.execute(CookieFlusher.INSTANCE);
      }
    }
  }
}
