// Stand-in for the old Places API's status codes: a status for a code, and its name (the common
// status codes' names).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class PlacesStatusCodes {
  private PlacesStatusCodes() {}

  public static Status createStatus(int statusCode) {
    return new Status(statusCode, getStatusCodeString(statusCode));
  }

  public static String getStatusCodeString(int statusCode) {
    return CommonStatusCodes.getStatusCodeString(statusCode);
  }
}
