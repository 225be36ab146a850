// Stand-in for Play services' GooglePlayServicesRepairableException: Play services can be fixed by
// the user (installed, updated, enabled).
package com.google.android.gms.common;

public final class GooglePlayServicesRepairableException extends Exception {
  public final int connectionStatusCode;

  public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
    super(message);
    this.connectionStatusCode = connectionStatusCode;
  }
}
