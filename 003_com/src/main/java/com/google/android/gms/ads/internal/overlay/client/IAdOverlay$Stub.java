/*
 * Server side of IAdOverlay over Binder: a subclass supplies the callbacks, and
 * dispatchTransaction decodes each incoming transaction code into one call on them. asInterface
 * gives callers an IAdOverlay for a binder. That is the local object when it lives in this
 * process, and otherwise an IAdOverlay$Stub$Proxy that sends the same codes. For each code the
 * arguments are read in the order the proxy writes them, then the method runs, and the reply
 * carries an exception status plus any result.
 */
package com.google.android.gms.ads.internal.overlay.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

public abstract class IAdOverlay$Stub extends BaseStub implements IAdOverlay {
    /**
     * Interface token. asInterface looks up the local implementation by this name, and the proxy
     * passes the same string to its base class.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay";
    /**
     * These values match the literal case numbers in dispatchTransaction and the codes the proxy
     * sends, so changing one means changing all three.
     */
    static final int TRANSACTION_onActivityResult = 12;
    static final int TRANSACTION_onBackPressed = 10;
    static final int TRANSACTION_onBackPressedAndShouldAllow = 11;
    static final int TRANSACTION_onConfigurationChanged = 13;
    static final int TRANSACTION_onCreate = 1;
    static final int TRANSACTION_onDestroy = 8;
    static final int TRANSACTION_onPause = 5;
    static final int TRANSACTION_onRestart = 2;
    static final int TRANSACTION_onResume = 4;
    static final int TRANSACTION_onSaveInstanceState = 6;
    static final int TRANSACTION_onStart = 3;
    static final int TRANSACTION_onStop = 7;
    static final int TRANSACTION_setContentViewSet = 9;

    public IAdOverlay$Stub() {
        super(DESCRIPTOR);
    }

    public static IAdOverlay asInterface(IBinder iBinder) {
        // A null binder gives a null interface, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        // A binder from this process returns its own implementation, so calls run directly with no
        // parcel marshalling.
        if (queryLocalInterface instanceof IAdOverlay) {
            return (IAdOverlay) queryLocalInterface;
        }
        return new IAdOverlay$Stub$Proxy(iBinder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        IObjectWrapper wrapper;
        switch (code) {
            case 1:
                Bundle bundle = (Bundle) Codecs.createParcelable(parcel, Bundle.CREATOR);
                // Called only after every argument has been read and before the method runs; codes
                // 6, 12 and 13 follow the same pattern.
                enforceNoDataAvail(parcel);
                onCreate(bundle);
                reply.writeNoException();
                break;
            case 2:
                onRestart();
                reply.writeNoException();
                break;
            case 3:
                onStart();
                reply.writeNoException();
                break;
            case 4:
                onResume();
                reply.writeNoException();
                break;
            case 5:
                onPause();
                reply.writeNoException();
                break;
            case 6:
                Bundle outState = (Bundle) Codecs.createParcelable(parcel, Bundle.CREATOR);
                enforceNoDataAvail(parcel);
                onSaveInstanceState(outState);
                reply.writeNoException();
                // The bundle, as left by onSaveInstanceState, is written after the exception
                // status. The proxy reads its presence marker and copies it back into the caller's
                // bundle.
                Codecs.writeParcelableAsReturnValue(reply, outState);
                break;
            case 7:
                onStop();
                reply.writeNoException();
                break;
            case 8:
                onDestroy();
                reply.writeNoException();
                break;
            case 9:
                setContentViewSet();
                reply.writeNoException();
                break;
            case 10:
                onBackPressed();
                reply.writeNoException();
                break;
            case 11:
                boolean onBackPressedAndShouldAllow = onBackPressedAndShouldAllow();
                reply.writeNoException();
                // The boolean result follows the exception status, where the proxy reads it with
                // Codecs.createBoolean.
                Codecs.writeBoolean(reply, onBackPressedAndShouldAllow);
                break;
            case 12:
                int requestCode = parcel.readInt();
                int resultCode = parcel.readInt();
                Intent intent = (Intent) Codecs.createParcelable(parcel, Intent.CREATOR);
                enforceNoDataAvail(parcel);
                onActivityResult(requestCode, resultCode, intent);
                reply.writeNoException();
                break;
            case 13:
                IBinder readStrongBinder = parcel.readStrongBinder();
                // A null binder becomes a null wrapper, so onConfigurationChanged can receive
                // null.
                if (readStrongBinder == null) {
                    wrapper = null;
                } else {
                    // Same lookup as asInterface: a local IObjectWrapper is used as is, and a
                    // remote one is wrapped in a proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        wrapper = (IObjectWrapper) queryLocalInterface;
                    } else {
                        wrapper = new IObjectWrapper$Stub$Proxy(readStrongBinder);
                    }
                }
                enforceNoDataAvail(parcel);
                onConfigurationChanged(wrapper);
                reply.writeNoException();
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        return true;
    }
}
