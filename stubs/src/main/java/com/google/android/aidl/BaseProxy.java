// Stand-in for the AIDL runtime's BaseProxy: the client side of a binder interface, with the
// members the generated proxies call. The program's proxies call these without declaring
// RemoteException, so a RemoteException from the binder passes through them undeclared.
package com.google.android.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public Parcel obtainAndWriteInterfaceToken() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends data, recycles it and returns the reply, after rethrowing an exception it carries. */
  public Parcel transactAndReadException(int code, Parcel data) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      reply.recycle();
      throw BaseProxy.<RuntimeException>undeclared(e);
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  public void transactAndReadExceptionReturnVoid(int code, Parcel data) {
    transactAndReadException(code, data).recycle();
  }

  public void transactOneway(int code, Parcel data) {
    try {
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw BaseProxy.<RuntimeException>undeclared(e);
    } finally {
      data.recycle();
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Exception> E undeclared(Exception e) throws E {
    throw (E) e;
  }
}
