// Stand-in for the older Play services' network quality client (its name as the shrinker left it):
// the client of a service this machine lacks.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class zzcmf extends GmsClient<IInterface> {
  public zzcmf(Context context, Looper looper, ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
    super(context, looper, 43, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    return null;
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.herrevad.internal.IHerrevadService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.gms.herrevad.services.NetworkQualityAndroidService.START";
  }
}
