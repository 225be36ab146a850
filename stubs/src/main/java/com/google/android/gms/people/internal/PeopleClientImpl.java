// Stand-in for the People API's client (Play services): connects like every GmsClient here (it
// can't: no Play services) and keeps the binder callbacks of data-change listeners.
package com.google.android.gms.people.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.people.Notifications$OnDataChanged;

import java.util.HashMap;
import java.util.Map;

public class PeopleClientImpl extends GmsClient<IInterface> {
  public final Map<Notifications$OnDataChanged, PeopleClientImpl$OnDataChangedBinderCallback> dataChangedListeners = new HashMap<>();

  public PeopleClientImpl(Context context, Looper looper, ClientSettings settings,
      ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
    super(context, looper, 5, settings, callbacks, listener);
  }

  @Override
  protected IInterface createServiceInterface(IBinder binder) {
    // Only an in-process binder yields an interface here, since queryLocalInterface gives null for
    // a remote one; Play services wraps that in a proxy.
    return binder == null ? null : binder.queryLocalInterface("com.google.android.gms.people.internal.IPeopleService");
  }

  @Override
  protected String getServiceDescriptor() {
    return "com.google.android.gms.people.internal.IPeopleService";
  }

  @Override
  protected String getStartServiceAction() {
    return "com.google.android.gms.people.service.START";
  }
}
