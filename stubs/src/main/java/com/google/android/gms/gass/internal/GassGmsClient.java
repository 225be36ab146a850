// Stand-in for the GASS (ads signal) service client over Play services' base client: it never
// connects here.
package com.google.android.gms.gass.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseOnConnectionFailedListener;

/**
 * Ignores the minimum APK version argument and passes a fixed 0 as the service id to the base
 * client constructor.
 */
public class GassGmsClient extends BaseGmsClient<IGassService$Stub$Proxy> {
  public GassGmsClient(Context context, Looper looper, BaseGmsClient$BaseConnectionCallbacks callbacks, BaseGmsClient$BaseOnConnectionFailedListener listener, int minApkVersion) {
    super(context, looper, 0, callbacks, listener, null);
  }

  public IGassService$Stub$Proxy getServiceInterface$ar$class_merging() throws DeadObjectException {
    return getService();
  }
}
