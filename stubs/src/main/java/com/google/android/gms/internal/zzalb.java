// Stand-in for the older ads SDK's measurement service handle (its name as the shrinker left it):
// reports an in-app purchase bundle to the measurement service.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzalb {
  void zzi(Bundle purchase) throws RemoteException;
}
