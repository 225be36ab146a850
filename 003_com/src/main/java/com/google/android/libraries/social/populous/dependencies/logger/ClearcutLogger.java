package com.google.android.libraries.social.populous.dependencies.logger;

import com.google.protobuf.MessageLite;

/** An interface for sending logs to Clearcut. */
public interface ClearcutLogger {

  /** Log event asynchronously. */
  void logEventAsync(MessageLite event);
}
