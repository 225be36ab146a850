/*
 * Client side of IAdOverlay over Binder. Each method writes the interface token and its arguments
 * into a fresh parcel and sends it with a transaction code, which must match the case numbers in
 * IAdOverlay$Stub.dispatchTransaction. Most calls expect only an exception status back.
 * onSaveInstanceState and onBackPressedAndShouldAllow also read a result from the reply and
 * recycle it once done.
 */
package com.google.android.gms.ads.internal.overlay.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.IObjectWrapper;

public class IAdOverlay$Stub$Proxy extends BaseProxy implements IAdOverlay {
    public IAdOverlay$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public void onCreate(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The bundle goes through Codecs.writeParcelable, which the stub reads back with
        // Codecs.createParcelable for code 1.
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onRestart() {
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onStart() {
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onResume() {
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onPause() {
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        // The remote side writes the saved state after the exception status, and a nonzero marker
        // int means a bundle follows.
        Parcel transactAndReadException = transactAndReadException(6, obtainAndWriteInterfaceToken);
        if (transactAndReadException.readInt() != 0) {
            // The state is read into the caller's bundle in place, so the caller sees the saved
            // values in the object it passed rather than in a return value.
            bundle.readFromParcel(transactAndReadException);
        }
        transactAndReadException.recycle();
    }

    @Override
    public void onStop() {
        transactAndReadExceptionReturnVoid(7, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onDestroy() {
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken());
    }

    @Override
    public void setContentViewSet() {
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onBackPressed() {
        transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken());
    }

    @Override
    public boolean onBackPressedAndShouldAllow() {
        Parcel transactAndReadException = transactAndReadException(11, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The order requestCode, resultCode, intent is the order the stub reads them for code 12;
        // changing only one side misreads the values.
        obtainAndWriteInterfaceToken.writeInt(requestCode);
        obtainAndWriteInterfaceToken.writeInt(resultCode);
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, intent);
        transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public void onConfigurationChanged(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The wrapper is sent as a binder, which the stub turns back into an IObjectWrapper for
        // code 13.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken);
    }
}
