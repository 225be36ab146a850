/*
 * Wraps a fresh Play services ClearcutLogger for a given account and log source in the library's
 * ClearcutLoggerImpl, using the context it was made with.
 */
package com.google.android.libraries.social.populous.dependencies.logger;

import android.content.Context;
import com.google.android.gms.clearcut.ClearcutLogger;

/** Makes a Clearcut logger per account and log source. */
public final class ClearcutLoggerFactoryImpl {
  private final Context context;

  public ClearcutLoggerFactoryImpl(Context context) {
    this.context = context;
  }

  public ClearcutLoggerImpl createClearcutLogger$ar$class_merging(String accountName, String logSource) {
    // ClearcutLogger takes the log source before the account name, the reverse of this method's
    // parameters.
    return new ClearcutLoggerImpl(new ClearcutLogger(context, logSource, accountName));
  }
}
