// Stand-in for the Play Store's user content service interface (an AIDL binder interface the store
// binds to ask an app for the documents it recommends): getDocuments over a Binder transaction.
package com.google.android.play;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IUserContentService extends IInterface {
  String DESCRIPTOR = "com.google.android.play.IUserContentService";

  /** Up to numItems documents of the given data type, or null when they are not ready yet. */
  List<Bundle> getDocuments(int dataType, int numItems) throws RemoteException;

  /** The service side: answers getDocuments transactions with the implementation's documents. */
  abstract class Stub extends Binder implements IUserContentService {
    public static final int TRANSACTION_GET_DOCUMENTS = IBinder.FIRST_CALL_TRANSACTION;

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code != TRANSACTION_GET_DOCUMENTS) {
        return super.onTransact(code, data, reply, flags);
      }
      data.enforceInterface(DESCRIPTOR);
      List<Bundle> documents = getDocuments(data.readInt(), data.readInt());
      reply.writeNoException();
      reply.writeTypedList(documents);
      return true;
    }
  }
}
