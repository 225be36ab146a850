// Stand-in for the older ads SDK's measurement service loader (its name as the shrinker left it).
// Play services are missing here, so no service handle is made.
package com.google.android.gms.internal;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class zzala {
  private zzala() {}

  public static zzalb zzae(Context context) throws GooglePlayServicesNotAvailableException {
    throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
  }
}
