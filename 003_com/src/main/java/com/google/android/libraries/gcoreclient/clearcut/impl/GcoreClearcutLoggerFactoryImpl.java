/*
 * Wraps a new Play services byte string logger in the gcore logger on each request. The two
 * methods differ only in the account given and the anonymous flag.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import android.content.Context;

import com.google.android.gms.clearcut.RestrictedByteStringClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLogger;
import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;

/** Makes gcore loggers on Play services' Clearcut logger for serialized event payloads. */
@Deprecated
final class GcoreClearcutLoggerFactoryImpl implements GcoreClearcutLoggerFactory {
  GcoreClearcutLoggerFactoryImpl() {}

  /** Its events carry no account. */
  @Override
  public final GcoreClearcutLogger getAnonymousGcoreClearcutLogger(Context context, String logSourceName) {
    // The logger is built with no account and marked anonymous before it is wrapped.
    RestrictedByteStringClearcutLogger logger =
        new RestrictedByteStringClearcutLogger(context, logSourceName, null, null, null);
    logger.isAnonymous = true;
    return new GcoreClearcutLoggerImpl(logger);
  }

  @Override
  public final GcoreClearcutLogger getGcoreClearcutLogger(
      Context context, String logSourceName, String uploadAccountName) {
    // Each call makes a new logger; nothing is kept between calls.
    return new GcoreClearcutLoggerImpl(
        new RestrictedByteStringClearcutLogger(context, logSourceName, uploadAccountName, null, null));
  }
}
