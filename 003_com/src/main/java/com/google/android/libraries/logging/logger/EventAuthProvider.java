package com.google.android.libraries.logging.logger;

import com.google.common.util.concurrent.ListenableFuture;

/** Tells the account an event is logged under; a future of null means "not mine". */
public interface EventAuthProvider {
  ListenableFuture getLogAuthSpec(LogEvent logEvent);
}
