/*
 * Holds the shared dependencies of every GnpJobChimeWrapper and combines them with the per-job
 * task, key and type. Each create call returns a new wrapper, and all wrappers share the same
 * context, coroutine contexts, logger, phenotype initializer and streamz instances held here.
 */
package com.google.android.libraries.notifications.scheduled.impl;

import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.phenotype.GnpPhenotypeContextInit;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import kotlin.coroutines.CoroutineContext;

/** Wraps {@link ChimeTask}s into {@link GnpJobChimeWrapper}s (assisted-injection factory). */
public final class GnpJobChimeWrapperFactory {
  private final Context context;
  private final CoroutineContext backgroundContext;
  private final CoroutineContext blockingContext;
  private final ChimeClearcutLogger chimeClearcutLogger;
  private final GnpPhenotypeContextInit gnpPhenotypeContextInit;
  private final ClientStreamz clientStreamz;

  /**
   * All six dependencies are kept as given and passed through unchanged to each wrapper.
   */
  public GnpJobChimeWrapperFactory(
      Context context,
      CoroutineContext backgroundContext,
      CoroutineContext blockingContext,
      ChimeClearcutLogger chimeClearcutLogger,
      GnpPhenotypeContextInit gnpPhenotypeContextInit,
      ClientStreamz clientStreamz) {
    this.context = context;
    this.backgroundContext = backgroundContext;
    this.blockingContext = blockingContext;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.gnpPhenotypeContextInit = gnpPhenotypeContextInit;
    this.clientStreamz = clientStreamz;
  }

  /** A job running {@code task}, stored under {@code key}, of job type {@code type}. */
  public GnpJobChimeWrapper create(ChimeTask task, String key, int type) {
    // The arguments follow the wrapper constructor's order: the six shared dependencies first,
    // then task, key and type.
    return new GnpJobChimeWrapper(
        context,
        backgroundContext,
        blockingContext,
        chimeClearcutLogger,
        gnpPhenotypeContextInit,
        clientStreamz,
        task,
        key,
        type);
  }
}
