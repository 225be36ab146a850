// Stand-in for Play services measurement's bundle receiver binder interface: the measurement
// service hands a result back in a Bundle (under "r").
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface IBundleReceiver extends IInterface {
  void returnBundle(Bundle bundle);
}
