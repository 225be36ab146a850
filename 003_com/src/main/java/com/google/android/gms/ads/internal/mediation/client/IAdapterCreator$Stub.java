/*
 * Server-side base for the adapter creator: a subclass supplies the three methods, and incoming
 * binder transactions are unpacked here and routed to them. asInterface is the entry point for
 * callers holding a raw binder. It returns the local object when one in this process matches the
 * descriptor, and otherwise a proxy that sends transactions. Each handled call reads one string,
 * runs the method, writes a no-exception marker and then writes the result.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public abstract class IAdapterCreator$Stub extends BaseStub implements IAdapterCreator {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";
    static final int TRANSACTION_createAdapter = 1;
    static final int TRANSACTION_createRtbAdapter = 3;
    static final int TRANSACTION_isUsingGmsCustomEvent = 2;

    public static IAdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface qi = binder.queryLocalInterface(DESCRIPTOR);
        return qi instanceof IAdapterCreator ? (IAdapterCreator) qi : new IAdapterCreator$Stub$Proxy(binder);
    }

    public IAdapterCreator$Stub() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        IInterface createAdapter;
        boolean isUsingGmsCustomEvent;
        String name;
        switch (code) {
            case TRANSACTION_createAdapter /*1*/:
                name = parcel.readString();
                enforceNoDataAvail(parcel);
                createAdapter = createAdapter(name);
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, createAdapter);
                break;
            case TRANSACTION_isUsingGmsCustomEvent /*2*/:
                name = parcel.readString();
                enforceNoDataAvail(parcel);
                isUsingGmsCustomEvent = isUsingGmsCustomEvent(name);
                reply.writeNoException();
                Codecs.writeBoolean(reply, isUsingGmsCustomEvent);
                break;
            case TRANSACTION_createRtbAdapter /*3*/:
                name = parcel.readString();
                enforceNoDataAvail(parcel);
                // Reuses the IInterface variable because both create calls return a binder-backed
                // interface that is written to the reply the same way.
                createAdapter = createRtbAdapter(name);
                reply.writeNoException();
                Codecs.writeStrongBinder(reply, createAdapter);
                break;
            default:
                return false;
        }
        return true;
    }
}
