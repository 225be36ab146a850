package com.google.android.libraries.social.sendkit.dependencies.logger;

import android.database.sqlite.SQLiteException;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;

/**
 * Adapts a GcoreClearcutLogger to ClearcutLogger and swallows SQLite failures raised while
 * logging.
 */
public final class ClearcutLoggerImpl implements ClearcutLogger {
  private static final String TAG = ClearcutLoggerImpl.class.getSimpleName();

  private final GcoreClearcutLogger logger;

  /**
   * A null logger is accepted and turns every call into a no-op.
   */
  public ClearcutLoggerImpl(GcoreClearcutLogger logger) {
    this.logger = logger;
  }

  /**
   * Logs the event asynchronously.
   *
   * @param proto the serialized event to log.
   */
  @Override
  public void logEventAsync(byte[] proto) {
    // Nothing is logged when the underlying logger couldn't be created.
    if (logger != null) {
      try {
        logger.newEvent(() -> proto).logAsync$ar$class_merging();
      } catch (SQLiteException e) {
        // Logging failures are ignored so they don't crash the app.
      }
    }
  }
}
