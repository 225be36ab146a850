package com.google.android.gms.clearcut.inject;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;

/**
 * A factory interface for creating {@link ClearcutLogger} instances.
 */
public interface ClearcutLoggerFactory {
  /** 
   * Create a clearcut logger for the specified log source. 
   * @param context the Context to use to create the clearcut Logger with
   * @param logSourceName the name of the log source
   * @param accountName the account name
   * 
   * @return the clearcut logger for the specified log source.
   */
  public ClearcutLogger getClearcutLogger(Context context, String logSourceName,
      String accountName);
}
