/*
 * Base for Clearcut logger factories that turns a subclass-supplied Gcore factory into Gcore
 * loggers. The subclass hook is called lazily on the first logger request, and its result, null
 * included, is reused after that. getGcoreClearcutLogger returns null when the factory is null or
 * refuses the request.
 */
package com.google.android.libraries.social.populous.dependencies.logger;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Base {@link ClearcutLoggerFactory} backed by a {@link GcoreClearcutLoggerFactory}. */
@Deprecated
abstract class GcoreClientClearcutLoggerFactory implements ClearcutLoggerFactory {

  private static final String TAG = GcoreClientClearcutLoggerFactory.class.getSimpleName();

  protected final Context context;
  private final Supplier<GcoreClearcutLoggerFactory> factorySupplier;

  protected GcoreClientClearcutLoggerFactory(Context context) {
    this.context = context;
    // Memoized rather than called here, so the subclass hook first runs on the first logger
    // request, when the subclass is fully constructed.
    factorySupplier = Suppliers.memoize(this::getGcoreClearcutLoggerFactory);
  }

  protected abstract GcoreClearcutLoggerFactory getGcoreClearcutLoggerFactory();

  public final GcoreClearcutLogger getGcoreClearcutLogger(String source, String accountName) {
    GcoreClearcutLoggerFactory factory = factorySupplier.get();
    try {
      GcoreClearcutLogger logger = null;
      if (factory != null) {
        // The Gcore factory takes context, accountName, source, which is the reverse of this
        // method's own parameter order.
        logger = factory.getGcoreClearcutLogger(context, accountName, source);
      }
      return logger;
    } catch (UnsupportedOperationException e) {
      Log.e(
          TAG,
          new StringBuilder()
              .append("Failed to create a Gcore Clearcut logger: ")
              .append(e.getMessage())
              .toString(),
          e);
      return null;
    }
  }
}
