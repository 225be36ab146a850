package com.google.ads.interactivemedia.v3.impl;

/** Build constants for the IMA SDK. */
public final class BuildConstants {
  public static final LogLevel LOG_LEVEL = LogLevel.PROD;

  /**
   * A compile-time constant, so javac inlines this string into the classes that read it.
   */
  public static final String SDK_VERSION = "3.37.0";

  /** Log level for the SDK. */
  public enum LogLevel {
    VERBOSE,
    PROD;
  }
}
