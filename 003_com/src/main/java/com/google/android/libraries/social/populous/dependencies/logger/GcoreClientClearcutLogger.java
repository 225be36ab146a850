package com.google.android.libraries.social.populous.dependencies.logger;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.protobuf.MessageLite;

/** Thin wrapper on top of {@link GcoreClearcutLogger}. */
@Deprecated
final class GcoreClientClearcutLogger implements ClearcutLogger {
  // May be null, in which case events are dropped.
  private final GcoreClearcutLogger logger;

  GcoreClientClearcutLogger(GcoreClearcutLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void logEventAsync(MessageLite event) {
    if (logger == null) {
      return;
    }
    // The event bytes come from the supplier passed to newEvent, so serialization happens when the
    // Gcore logger asks for them.
    logger.newEvent(() -> event.toByteArray()).logAsync$ar$class_merging();
  }
}
