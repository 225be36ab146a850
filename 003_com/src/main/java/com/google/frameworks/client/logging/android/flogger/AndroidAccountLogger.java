package com.google.frameworks.client.logging.android.flogger;

import com.google.common.flogger.AbstractLogger;
import com.google.common.flogger.LoggingApi;
import com.google.common.flogger.MetadataKey;

import java.util.logging.Level;

/**
 * {@link AndroidAccountLogger} is the {@link AbstractLogger} implementation for android logger
 * classes that require account.
 */
public final class AndroidAccountLogger extends AbstractLogger {
  /**
   * {@link AndroidAccountLogger}s' {@link MetadataKey} to add account metadata to flogger
   * context.
   */
  public static final MetadataKey<String> ACCOUNT_METADATA_KEY =
      MetadataKey.single("account_android", String.class);

  static {
    new AndroidAccountLogger$NoOp();
  }

  /**
   * Protected in a final class, so only code in this package can construct it.
   */
  protected AndroidAccountLogger() {
    // No backend is given, and at() throws before any backend would be used.
    super(null);
  }

  /** Not supported; always throws {@link NoSuchMethodError}. */
  @Override
  public final LoggingApi at(Level level) {
    throw new NoSuchMethodError();
  }
}
