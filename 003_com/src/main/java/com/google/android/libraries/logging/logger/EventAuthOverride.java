package com.google.android.libraries.logging.logger;

import com.google.common.util.concurrent.ListenableFuture;

/** An auth spec that replaces every event's own (incognito): a future of null means no override now. */
public interface EventAuthOverride {
  ListenableFuture getOverride$ar$ds();
}
