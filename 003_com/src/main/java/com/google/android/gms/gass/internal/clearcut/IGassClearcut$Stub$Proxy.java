/*
 * Client-side binder proxy that turns each IGassClearcut call into a Parcel, headed by the
 * interface token, and sends it as a numbered transaction. Only an exception status comes back.
 * Each method writes its arguments in the same order the stub reads them for that code.
 */
package com.google.android.gms.gass.internal.clearcut;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class IGassClearcut$Stub$Proxy extends BaseProxy implements IGassClearcut {
    public IGassClearcut$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override
    public final void init$ar$ds$1b6b5fb9_0(IObjectWrapper iObjectWrapper, String appId) {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, iObjectWrapper);
        _data.writeString(appId);
        // The second string slot is always sent as null, so the receiver's second readString for
        // code 8 gets null.
        _data.writeString(null);
        transactAndReadExceptionReturnVoid(8, _data);
    }

    @Override
    public final void log() {
        // Code 3 carries nothing but the interface token.
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void setEventId(int eventId) {
        Parcel _data = obtainAndWriteInterfaceToken();
        _data.writeInt(eventId);
        transactAndReadExceptionReturnVoid(7, _data);
    }

    @Override
    public final void setExperimentIds$ar$ds() {
        Parcel _data = obtainAndWriteInterfaceToken();
        // A null array is written, so no experiment ids ever reach the receiver through this call.
        _data.writeIntArray(null);
        transactAndReadExceptionReturnVoid(4, _data);
    }

    @Override
    public final void setFlowId(int flowId) {
        Parcel _data = obtainAndWriteInterfaceToken();
        _data.writeInt(flowId);
        transactAndReadExceptionReturnVoid(6, _data);
    }

    @Override
    public final void setMessage(byte[] message) {
        Parcel _data = obtainAndWriteInterfaceToken();
        _data.writeByteArray(message);
        transactAndReadExceptionReturnVoid(5, _data);
    }
}
