/*
 * Server-side binder base for IGassClearcut. For codes 2 through 8 it reads the incoming arguments
 * in the order the proxy writes them and then replies with no exception. The abstract interface
 * methods are never called from here, so subclasses only shape the descriptor and type. The proxy
 * in this package sends codes 3 to 8 but never code 2.
 */
package com.google.android.gms.gass.internal.clearcut;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class IGassClearcut$Stub extends BaseStub implements IGassClearcut {
    public IGassClearcut$Stub() {
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    // Consumes each transaction's arguments without dispatching them to the implementation.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel _data, Parcel _reply, int _flags) {
        switch (code) {
            case 2: {
                IBinder binder = _data.readStrongBinder();
                // A null binder skips the wrapper lookup, and the string is still read.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (localInterface instanceof IObjectWrapper) {
                        IObjectWrapper wrapper = (IObjectWrapper) localInterface;
                    }
                }
                // Code 2 reads one string after the binder, while code 8 reads two.
                _data.readString();
                enforceNoDataAvail(_data);
                break;
            }
            // Log carries no arguments, so nothing is read or checked before the success reply.
            case 3:
                break;
            case 4:
                // The proxy writes a null array here, so this reads back as null.
                _data.createIntArray();
                enforceNoDataAvail(_data);
                break;
            case 5:
                _data.createByteArray();
                enforceNoDataAvail(_data);
                break;
            case 6:
                _data.readInt();
                enforceNoDataAvail(_data);
                break;
            case 7:
                _data.readInt();
                enforceNoDataAvail(_data);
                break;
            // Matches the proxy's init call: the binder, then the app id, then the second string
            // that the proxy always sends as null.
            case 8: {
                IBinder binder = _data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (localInterface instanceof IObjectWrapper) {
                        IObjectWrapper wrapper = (IObjectWrapper) localInterface;
                    }
                }
                _data.readString();
                _data.readString();
                enforceNoDataAvail(_data);
                break;
            }
            default:
                // Unknown codes return false with the reply left unwritten.
                return false;
        }
        // Every accepted code reaches this point, so the proxy's
        // transactAndReadExceptionReturnVoid sees success.
        _reply.writeNoException();
        return true;
    }
}
