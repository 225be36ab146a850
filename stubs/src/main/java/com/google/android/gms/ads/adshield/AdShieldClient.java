// Stand-in for Play services' AdShieldClient: the ad spam signals come from a Play services module,
// which this device doesn't have; no client is ever handed out here.
package com.google.android.gms.ads.adshield;

import android.content.Context;
import android.os.RemoteException;

public interface AdShieldClient {
  String getAdRequestSignals(Context context) throws RemoteException;
}
