/*
 * Creates ClearcutLoggers for an account by asking a GcoreClearcutLoggerFactory for an underlying
 * logger and wrapping it in a ClearcutLoggerImpl. The Context and the Gcore factory are fixed at
 * construction and are reused for every call.
 */
package com.google.android.libraries.social.sendkit.dependencies.logger;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;

/** Default implementation of the {@link ClearcutLoggerFactory}. */
public final class ClearcutLoggerFactoryImpl implements ClearcutLoggerFactory {
  private static final String TAG = ClearcutLoggerFactoryImpl.class.getSimpleName();

  private final Context context;
  private final GcoreClearcutLoggerFactory factory;

  public ClearcutLoggerFactoryImpl(Context context, GcoreClearcutLoggerFactory factory) {
    this.context = context;
    this.factory = factory;
  }

  @Override
  public ClearcutLogger getClearcutLogger(String accountName) {
    // A ClearcutLoggerImpl is returned even when the Gcore logger is null, so callers get a
    // non-null logger whose logEventAsync calls then do nothing.
    return new ClearcutLoggerImpl(getGcoreClearcutLogger(accountName));
  }

  /**
   * Returns null if the Gcore Clearcut Logger can't be created because the factory throws an
   * {@link UnsupportedOperationException}.
   */
  private GcoreClearcutLogger getGcoreClearcutLogger(String accountName) {
    GcoreClearcutLogger clearcutLogger = null;
    try {
      // Each call asks the factory again, passing the fixed "SENDKIT" string with the account
      // name.
      clearcutLogger = factory.getGcoreClearcutLogger(context, "SENDKIT", accountName);
    } catch (UnsupportedOperationException e) {
      Log.e(
          TAG,
          String.format("Failed to create a Gcore Clearcut Logger: %s", e.getMessage()),
          e);
    }
    return clearcutLogger;
  }
}
