package com.google.android.libraries.social.sendkit.dependencies.logger;

/**
 * Sink for serialized logging events; implementations decide how each event is delivered.
 */
public interface ClearcutLogger {
  /**
   * Logs the event asynchronously.
   *
   * @param proto the serialized event to log.
   */
  void logEventAsync(byte[] proto);
}
