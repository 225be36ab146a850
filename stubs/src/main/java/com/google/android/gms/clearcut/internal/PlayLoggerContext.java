// Stand-in for Play services' PlayLoggerContext: who logs an event and how it may be uploaded.
package com.google.android.gms.clearcut.internal;

import com.google.android.gms.clearcut.PIILevel$PIILevelSet;

/**
 * Unlike Play services' PlayLoggerContext, which is a safe-parcelable sent to the logging service,
 * this stub is only a plain holder with no parcel support.
 */
public final class PlayLoggerContext {
  public final String packageName;
  public final int packageVersionCode;
  public final String logSourceName;
  public final String uploadAccountName;
  public final int qosTier;
  public final PIILevel$PIILevelSet piiLevelSet;

  public PlayLoggerContext(String packageName, int packageVersionCode, String logSourceName,
      String uploadAccountName, int qosTier, PIILevel$PIILevelSet piiLevelSet) {
    this.packageName = packageName;
    this.packageVersionCode = packageVersionCode;
    this.logSourceName = logSourceName;
    this.uploadAccountName = uploadAccountName;
    this.qosTier = qosTier;
    this.piiLevelSet = piiLevelSet;
  }
}
