// Stand-in for Play services' usage reporting client: the client of a service this machine lacks.
package com.google.android.gms.usagereporting.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class UsageReportingClientImpl extends GmsClient<IInterface> {
  public UsageReportingClientImpl(Context context, Looper looper, ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 41, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    // Gives null in this stub, unlike the Play services client, which wraps the binder in the
    // usage reporting service's interface.
    return null;
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.usagereporting.internal.IUsageReportingService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.gms.usagereporting.service.START";
  }
}
