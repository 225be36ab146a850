/*
 * Creates Clearcut loggers, preferring a ClearcutLogger bound in the context's Binder. When none
 * is bound, it wraps a Gcore logger obtained through the base class. It also gives the base class
 * its GcoreClearcutLoggerFactory, again taken from Binder.
 */
package com.google.android.libraries.social.populous.dependencies.logger;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.android.libraries.stitch.binder.Binder;

/**
 * Implementation of {@link ClearcutLoggerFactory} that obtains its dependencies from {@link Binder}.
 */
@Deprecated
public final class BinderClearcutLoggerFactory extends GcoreClientClearcutLoggerFactory {

  private static final String TAG = BinderClearcutLoggerFactory.class.getSimpleName();

  public BinderClearcutLoggerFactory(Context context) {
    super(context);
  }

  @Override
  public final ClearcutLogger createClearcutLogger(String source, String accountName) {
    // A bound logger is returned for every source and accountName; those arguments matter only on
    // the fallback path.
    ClearcutLogger logger = Binder.getOptional(context, ClearcutLogger.class);
    if (logger == null) {
      // The Gcore logger may be null when no factory is available; the wrapper then drops events.
      logger = new GcoreClientClearcutLogger(super.getGcoreClearcutLogger(source, accountName));
    }
    return logger;
  }

  @Override
  protected final GcoreClearcutLoggerFactory getGcoreClearcutLoggerFactory() {
    GcoreClearcutLoggerFactory factory = null;
    try {
      // The base class memoizes this result. A missing binding is rethrown with setup guidance. An
      // UnsupportedOperationException is logged and yields null, which the memoized supplier
      // keeps, so later fallback loggers also get no Gcore logger.
      factory = Binder.get(context, GcoreClearcutLoggerFactory.class);
    } catch (IllegalStateException e) {
      throw new IllegalStateException(
          "GcoreClearcutLoggerFactory is not bound. Please add a specific cheese version of "
              + "//java/com/google/android/libraries/gcoreclient/clearcut/impl:[cheese] as a "
              + "dependency to the root android_binary target.",
          e);
    } catch (UnsupportedOperationException e) {
      Log.e(
          TAG,
          new StringBuilder()
              .append("Failed to get a Gcore clearcut logger factory: ")
              .append(e.getMessage())
              .toString());
    }
    return factory;
  }
}
