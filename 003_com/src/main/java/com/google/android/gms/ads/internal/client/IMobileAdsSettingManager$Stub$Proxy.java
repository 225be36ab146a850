/*
 * Sends each settings call across a binder to a remote implementation and hands back its reply.
 * Every method obtains a parcel that already carries the interface token, writes its arguments in
 * declaration order, and sends it under a fixed transaction code from 1 to 14. The stub's
 * dispatchTransaction reads the same code and fields in the same order, so the two must change
 * together. Void calls go through transactAndReadExceptionReturnVoid, while getters read one value
 * from the reply parcel and recycle it before returning.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.initialization.AdapterStatusParcel;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public class IMobileAdsSettingManager$Stub$Proxy extends BaseProxy implements IMobileAdsSettingManager {
    public IMobileAdsSettingManager$Stub$Proxy(IBinder iBinder) {
        // The descriptor string is passed to BaseProxy alongside the binder, and it must match the
        // stub's DESCRIPTOR string exactly.
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public void initialize() {
        // Code 1 carries only the interface token; no arguments follow it.
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public void setAppVolume(float volume) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeFloat(volume);
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public void setApplicationCode(String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public void setAppMuted(boolean muted) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Booleans go through Codecs so that the encoding matches Codecs.createBoolean on the stub
        // side.
        Codecs.writeBoolean(obtainAndWriteInterfaceToken, muted);
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public void openDebugMenu(IObjectWrapper iObjectWrapper, String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The wrapper is written before the string here, whereas loadConfig writes the string
        // first; the stub reads each case in its own order.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public void loadConfig(String str, IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken);
    }

    @Override
    public float getAppVolume() {
        Parcel transactAndReadException = transactAndReadException(7, obtainAndWriteInterfaceToken());
        float readFloat = transactAndReadException.readFloat();
        // The value is read before recycle, since a recycled parcel goes back to the pool and must
        // not be read again.
        transactAndReadException.recycle();
        return readFloat;
    }

    @Override
    public boolean isAppMuted() {
        Parcel transactAndReadException = transactAndReadException(8, obtainAndWriteInterfaceToken());
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    @Override
    public String getVersionString() {
        Parcel transactAndReadException = transactAndReadException(9, obtainAndWriteInterfaceToken());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public void addRtbAdapter(String str) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken);
    }

    @Override
    public void setAdapterCreator(IAdapterCreator iAdapterCreator) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Callback objects travel as strong binders, and the stub turns each one back into an
        // interface before calling the implementation.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iAdapterCreator);
        transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken);
    }

    @Override
    public void setInitializationCallback(IInitializationCallback iInitializationCallback) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iInitializationCallback);
        transactAndReadExceptionReturnVoid(12, obtainAndWriteInterfaceToken);
    }

    @Override
    public List<AdapterStatusParcel> getInitializationStatus() {
        Parcel transactAndReadException = transactAndReadException(13, obtainAndWriteInterfaceToken());
        // Built with AdapterStatusParcel.CREATOR to match the stub's writeTypedList; a null list
        // written there comes back as null here.
        List createTypedArrayList = transactAndReadException.createTypedArrayList(AdapterStatusParcel.CREATOR);
        transactAndReadException.recycle();
        return createTypedArrayList;
    }

    @Override
    public void setRequestConfiguration(RequestConfigurationParcel requestConfigurationParcel) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Codecs.writeParcelable pairs with Codecs.createParcelable on the stub, which rebuilds
        // the object through RequestConfigurationParcel.CREATOR.
        Codecs.writeParcelable(obtainAndWriteInterfaceToken, requestConfigurationParcel);
        transactAndReadExceptionReturnVoid(14, obtainAndWriteInterfaceToken);
    }
}
