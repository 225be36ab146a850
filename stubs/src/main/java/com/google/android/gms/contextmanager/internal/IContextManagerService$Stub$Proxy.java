// Stand-in for the AIDL proxy of Play services' context manager service: the client side of its
// binder, with the interface token the service reads.
package com.google.android.gms.contextmanager.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

public final class IContextManagerService$Stub$Proxy extends BaseProxy {
  static final String DESCRIPTOR = "com.google.android.gms.contextmanager.internal.IContextManagerService";

  public IContextManagerService$Stub$Proxy(IBinder binder) {
    super(binder, DESCRIPTOR);
  }
}
