/*
 * Package-private concrete factory holding a one-hour expiry constant, a logger tagged
 * "ApiaryAuthFactory" and a per-instance cache map keyed by string.
 */
package com.google.android.libraries.social.rpc.apiary;

import android.support.v4.util.SimpleArrayMap;

import com.google.common.flogger.android.AndroidFluentLogger;

import java.util.concurrent.TimeUnit;

// Implementation of Apiary Auth data factory
final class ApiaryAuthDataFactoryImpl extends ApiaryAuthDataFactory {
  /**
   * TimeUnit.HOURS.toMillis(1L) gives 3,600,000 milliseconds.
   */
  private static final long AUTH_DATA_EXPIRY_MILLIS = TimeUnit.HOURS.toMillis(1L);
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("ApiaryAuthFactory");

  private final SimpleArrayMap<String, Object> authDataMapCache =
      new SimpleArrayMap<String, Object>();
}
