/*
 * Holds the settings that the owners-provider suppliers read: a fixed Play services availability
 * checker, a clock and a memoized thread-factory supplier, plus mutable context, executor, handler
 * and profile-cache-factory fields that callers set before a supplier's get() reads them.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.onegoogle.common.NamedThreadFactoryHelper;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** Builder for instances of {@link GoogleOwnersProvider}. */
public final class GoogleOwnersProviderBuilder {

  public final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.INSTANCE;
  public final SystemClockImpl clock = new SystemClockImpl();

  public Context context;

  public ExecutorService backgroundExecutor;

  public ScheduledExecutorService scheduledExecutor;

  /** The injected handler, if any; null when none was given. */
  public Handler handler;

  /**
   * Null until set; MdiOwnersProviderSupplier builds one on first use and stores it back here, so
   * later calls reuse it.
   */
  public ProfileCacheFactory profileCacheFactory;

  /**
   * Suppliers.memoize creates the thread factory on the first get() and returns that same instance
   * afterwards.
   */
  public final Supplier threadFactorySupplier =
      Suppliers.memoize(NamedThreadFactoryHelper::newThreadFactory);
}
