// Stand-in for Play services' GooglePlayServicesRepairableException: Play services can be fixed by
// the user (installed, updated, enabled).
package com.google.android.gms.common;

import android.content.Intent;

public final class GooglePlayServicesRepairableException extends Exception {
  public final int connectionStatusCode;
  private final Intent intent;

  public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
    this(connectionStatusCode, message, null);
  }

  public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
    super(message);
    this.connectionStatusCode = connectionStatusCode;
    this.intent = intent;
  }

  /** The intent that starts the repair (install, update or enable), if one was given. */
  public Intent getIntent() {
    return intent == null ? null : new Intent(intent);
  }
}
