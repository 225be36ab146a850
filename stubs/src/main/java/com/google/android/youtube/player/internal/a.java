// Stand-in for the YouTube player library's player service binder: calls go out as parcels.
package com.google.android.youtube.player.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class a {
  /** A parcel for a call's arguments. */
  public final Parcel a() {
    return Parcel.obtain();
  }

  /** Makes the call with the given code. */
  public abstract void c(int code, Parcel data) throws RemoteException;
}
