/*
 * Client-side binder proxy that packs app update requests into Parcels and sends them as one-way
 * transactions. Each call writes the interface token, the string, the Bundle and the callback
 * binder in that order. The remote side must read them back in the same order.
 */
package com.google.android.play.core.appupdate.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public final class IAppUpdateService$Stub$Proxy
  extends BaseProxy
  implements IAppUpdateService
{
  public IAppUpdateService$Stub$Proxy(IBinder binder)
  {
    super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }
  
  public final void completeUpdate(String name, Bundle bundle, IAppUpdateServiceCallback callback)
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeString(name);
    Codecs.writeParcelable(parcel, bundle);
    Codecs.writeStrongBinder(parcel, callback);
    // Code 3 selects completeUpdate remotely. Nothing is read back, so any reply can only arrive
    // through the callback.
    transactOneway(3, parcel);
  }
  
  public final void requestInfo(String name, Bundle bundle, IAppUpdateServiceCallback callback)
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeString(name);
    Codecs.writeParcelable(parcel, bundle);
    Codecs.writeStrongBinder(parcel, callback);
    // Code 2 selects requestInfo; codes must match the remote stub's numbering.
    transactOneway(2, parcel);
  }
}
