/*
 * Client-side binder proxy that packs split install requests into Parcels and sends them as
 * one-way transactions. Each call writes the interface token, the string, the Bundle list, the
 * Bundle and the callback binder in that order, and the remote side must read them the same way.
 */
package com.google.android.play.core.splitinstall.protocol;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

import java.util.List;

public final class ISplitInstallService$Stub$Proxy
  extends BaseProxy
  implements ISplitInstallService
{
  public ISplitInstallService$Stub$Proxy(IBinder binder)
  {
    super(binder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
  }
  
  public final void deferredLanguageUninstall(String name, List<Bundle> list, Bundle bundle, ISplitInstallServiceCallback callback)
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeString(name);
    // writeTypedList writes the list size and then each Bundle; a null list is written as size -1.
    parcel.writeTypedList(list);
    Codecs.writeParcelable(parcel, bundle);
    Codecs.writeStrongBinder(parcel, callback);
    // Code 14 selects deferredLanguageUninstall remotely. Replies come only through the callback.
    transactOneway(14, parcel);
  }
  
  public final void startInstall(String name, List<Bundle> list, Bundle bundle, ISplitInstallServiceCallback callback)
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeString(name);
    parcel.writeTypedList(list);
    Codecs.writeParcelable(parcel, bundle);
    Codecs.writeStrongBinder(parcel, callback);
    // Code 2 selects startInstall; codes are numbered per interface.
    transactOneway(2, parcel);
  }
}
