package com.google.android.libraries.logging.logger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

/** Turns log requests into output. The dispatcher routes by the event classes this handler names. */
public interface EventHandler {
  /** The event classes this handler takes; an empty set means every event. */
  Set getRestrictedTypes();

  ListenableFuture handle(LogRequest logRequest);
}
