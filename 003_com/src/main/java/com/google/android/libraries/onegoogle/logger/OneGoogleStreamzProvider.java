/*
 * Holds one process-wide OneGoogleStreamz behind a lazily created singleton, along with a
 * single-thread scheduled executor that is shared by every OneGoogleStreamz built here. The first
 * getOrCreate call builds the instance with a noop logger. A later configure call with another
 * logger replaces the oneGoogleStreamz field with a new object on the same executor. Callers that
 * already read the old field value keep the old object.
 */
package com.google.android.libraries.onegoogle.logger;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.streamz.NoopStreamzLogger;
import com.google.android.libraries.streamz.StreamzLogger;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Storage class for a OneGoogleStreamz instance. */
public final class OneGoogleStreamzProvider {
  private final ScheduledExecutorService scheduledExecutorService;
  public OneGoogleStreamz oneGoogleStreamz;
  /**
   * Volatile so that the unsynchronized first null check in getOrCreate sees an instance fully
   * built by another thread.
   */
  private static volatile OneGoogleStreamzProvider instance;

  private OneGoogleStreamzProvider(Context context, StreamzLogger streamzLogger) {
    ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
    threadFactoryBuilder.setNameFormat$ar$ds("OneGoogleStreamz #%d");
    threadFactoryBuilder.setDaemon$ar$ds(false);
    threadFactoryBuilder.setPriority$ar$ds();
    threadFactoryBuilder.setThreadFactory$ar$ds(Thread::new);
    // The executor is created once per provider and outlives every configure call, so every
    // streamz object built here schedules on this same thread.
    scheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(ThreadFactoryBuilder.doBuild(threadFactoryBuilder));
    configure(context, streamzLogger);
  }

  final void configure(Context context, StreamzLogger streamzLogger) {
    // Only an Application context is passed on; any other kind of application context gives null.
    Context appContext = context.getApplicationContext();
    oneGoogleStreamz =
        new OneGoogleStreamz(
            scheduledExecutorService,
            streamzLogger,
            (appContext instanceof Application) ? (Application) appContext : null,
            "STREAMZ_ONEGOOGLE_ANDROID");
  }

  public static OneGoogleStreamzProvider getOrCreate(Context context) {
    if (instance == null) {
      synchronized (OneGoogleStreamzProvider.class) {
        if (instance == null) {
          // At start, OneGoogleStreamzProvider instance defaults to noop implementation and logs no
          // streamz data. The noop logger is replaced with a real logger by GmsheadStreamzEnabler.
          instance = new OneGoogleStreamzProvider(context, new NoopStreamzLogger());
        }
      }
    }
    return instance;
  }
}
