// Stand-in for Play services measurement's utilities: answers to a bundle receiver go under "r"
// (where the app-side BundleReceiver reads them); Play services are missing here.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.api.internal.IBundleReceiver;

public final class Utils {
  /** Events default event parameters are not added to: none are named here. */
  public static final String[] EVENTS_EXEMPT_FROM_DEFAULT_EVENT_PARAMETERS = {};

  /** Names the engine keeps for itself start with "_". */
  public static boolean isInternalName(String name) {
    return name != null && name.startsWith("_");
  }

  public int isGooglePlayServicesAvailable$ar$ds() {
    return ConnectionResult.SERVICE_MISSING;
  }

  /** Any app id is accepted: no measurement back end checks it here. */
  public void checkGmpAppId(String gmpAppId) {}

  public void returnBundleToReceiver(IBundleReceiver receiver, Bundle bundle) {
    Bundle result = new Bundle();
    result.putBundle("r", bundle);
    receiver.returnBundle(result);
  }

  public void returnStringToReceiver(IBundleReceiver receiver, String value) {
    Bundle result = new Bundle();
    result.putString("r", value);
    receiver.returnBundle(result);
  }

  public void returnBooleanToReceiver(IBundleReceiver receiver, boolean value) {
    Bundle result = new Bundle();
    result.putBoolean("r", value);
    receiver.returnBundle(result);
  }

  public void returnByteArrayToReceiver(IBundleReceiver receiver, byte[] value) {
    Bundle result = new Bundle();
    result.putByteArray("r", value);
    receiver.returnBundle(result);
  }
}
