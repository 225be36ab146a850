/*
 * Sets up the Flogger backend once per process so that log calls go both to the plain Android log
 * and to a ClientLogging backend. configureLogging first starts three Gservices flag lookups held
 * as futures. It then hands this manager to the remote logging options so they can consult those
 * futures later. Last, it installs the composite backend through the proxy backend's global
 * factory slot.
 */
package com.google.apps.dots.android.modules.util.logd;

import android.content.Context;

import com.google.apps.dots.android.modules.config.GservicesUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.backend.android.AndroidLoggerConfig;
import com.google.common.flogger.backend.android.ProxyAndroidLoggerBackend;
import com.google.common.flogger.backend.android.ProxyContextDataProvider;
import com.google.common.flogger.backend.android.SimpleAndroidLoggerBackend;
import com.google.common.flogger.context.NoOpContextDataProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.flogger.backend.ClientLoggingFloggerBackendFactory;
import com.google.frameworks.client.logging.android.flogger.backend.CompositeLoggerBackendFactory;

import java.util.concurrent.atomic.AtomicReference;

/** Handles initialization of the Flogger Backend. */
public final class FloggerManager {

  private final Context appContext;

  /** Signals whether or not remote logging is enabled at the warning level. */
  public ListenableFuture enableRemoteLoggingAtWarningFuture;

  /** Signals whether or not remote logging is enabled at the severe level. */
  public ListenableFuture enableRemoteLoggingAtSevereFuture;
  @Deprecated
  public ListenableFuture enableRemoteLoggingAtSevereLegacyFuture;

  public FloggerManager(Context context) {
    this.appContext = context;
  }

  /**
   * Configures Flogger to use a composite logger backend made of the default Android backend
   * and a ClientLogging backend.
   */
  public synchronized void configureLogging() {
    // The warning future is set just below, so a second call on the same manager fails here; the
    // method is synchronized, so two threads cannot both pass.
    Preconditions.checkState(enableRemoteLoggingAtWarningFuture == null,
        "configureLogging can only be called once");

    enableRemoteLoggingAtWarningFuture = GservicesUtil.getBoolean$ar$ds$6cd71655_0(appContext,
        "newsstand:error_logging");

    enableRemoteLoggingAtSevereLegacyFuture = GservicesUtil.getBoolean$ar$ds$6cd71655_0(appContext,
        "newsstand:error_logging_severe");

    enableRemoteLoggingAtSevereFuture = GservicesUtil.getBoolean$ar$ds$6cd71655_0(appContext,
        "newsstand:error_logging_severe_all");

    // Configure logging
    FloggerManager$DotsRemoteLoggingOptions options = new FloggerManager$DotsRemoteLoggingOptions(this);
    CompositeLoggerBackendFactory loggerFactory =
        new CompositeLoggerBackendFactory(SimpleAndroidLoggerBackend.SINGLETON_DEFAULT_FACTORY,
            new ClientLoggingFloggerBackendFactory(appContext, () -> options));

    // This flag is global to the process, so configuration by any other instance or code also
    // makes this call throw, even though the futures above are already assigned.
    if (!AndroidLoggerConfig.configStarted.compareAndSet(false, true)) {
      throw new IllegalStateException("Logger backend configuration may only occur once.");
    }
    AtomicReference backendFactory = ProxyAndroidLoggerBackend.backendFactory;
    // If the compare-and-set fails but the slot still reads null, the loop retries; once another
    // factory is in the slot, it throws instead.
    do {
      if (backendFactory.compareAndSet(null, loggerFactory)) {
        ProxyAndroidLoggerBackend.attachBackends();
        // Context data is switched off by pointing the proxy provider at the no-op instance.
        ProxyContextDataProvider.INSTANCE.delegate.set(NoOpContextDataProvider.NO_OP_INSTANCE);
        return;
      }
    } while (backendFactory.get() == null);
    throw new IllegalStateException("Logger backends can only be configured once.");
  }
}
