package com.google.android.libraries.social.populous.dependencies.logger;

/** A Factory interface to create Populous logger. */
public interface ClearcutLoggerFactory {

  /**
   * @param source The source of logs.
   * @param accountName The account name used for logs.
   */
  ClearcutLogger createClearcutLogger(String source, String accountName);
}
