package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;
import android.content.Intent;
import com.google.common.flogger.android.AndroidFluentLogger;
import dagger.Lazy;
import com.google.android.libraries.notifications.internal.systemtray.impl.IntentAccountResolver;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;

/**
 * Stand-in for the notifications library's ThreadUpdateActivityIntentHandlerImpl, which this program does not hold: it keeps what its
 * Dagger factory (ThreadUpdateActivityIntentHandlerImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here. As the handler of
 * ThreadUpdateActivityLifecycleCallback it takes no intent: the library's handling of a clicked thread is not here.
 */
public final class ThreadUpdateActivityIntentHandlerImpl implements ThreadUpdateActivityIntentHandler {
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
  public static final Companion Companion = new Companion();

  final Lazy lazy;
  final Lazy lazy2;
  final Lazy lazy3;
  final Lazy lazy4;
  final GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl;
  final IntentAccountResolver intentAccountResolver;

  public ThreadUpdateActivityIntentHandlerImpl(Lazy lazy, Lazy lazy2, Lazy lazy3, Lazy lazy4, GnpPhenotypeContextInitImpl gnpPhenotypeContextInitImpl, IntentAccountResolver intentAccountResolver) {
    this.lazy = lazy;
    this.lazy2 = lazy2;
    this.lazy3 = lazy3;
    this.lazy4 = lazy4;
    this.gnpPhenotypeContextInitImpl = gnpPhenotypeContextInitImpl;
    this.intentAccountResolver = intentAccountResolver;
  }

  @Override
  public void handleIntent(Activity activity, Intent intent) {}

  /** The static side the lifecycle callback calls. */
  public static final class Companion {
    public final boolean isNotificationActivityIntent$ar$ds(Intent intent) {
      return false;
    }
  }
}
