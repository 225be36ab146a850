/*
 * Receives settings calls on the implementing side of the binder and routes each one to the
 * matching abstract method. asInterface hands callers either the local object, when the binder
 * lives in the same process, or a proxy that forwards calls over the binder. dispatchTransaction
 * then decodes each incoming code, reads the arguments in the order the proxy wrote them, calls
 * the implementation, and writes a no-exception header followed by any result. A subclass supplies
 * the fourteen methods of IMobileAdsSettingManager.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback;
import com.google.android.gms.ads.internal.initialization.IInitializationCallback$Stub;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator;
import com.google.android.gms.ads.internal.mediation.client.IAdapterCreator$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.List;

public abstract class IMobileAdsSettingManager$Stub extends BaseStub implements IMobileAdsSettingManager {
    /**
     * Must match the descriptor the proxy passes to BaseProxy; asInterface uses it with
     * queryLocalInterface to find a same-process implementation.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    /**
     * These codes mirror the case labels below and the literal codes in the proxy; changing one
     * number without the others sends a call to the wrong method.
     */
    static final int TRANSACTION_addRtbAdapter = 10;
    static final int TRANSACTION_getAppVolume = 7;
    static final int TRANSACTION_getInitializationStatus = 13;
    static final int TRANSACTION_getVersionString = 9;
    static final int TRANSACTION_initialize = 1;
    static final int TRANSACTION_isAppMuted = 8;
    static final int TRANSACTION_loadConfig = 6;
    static final int TRANSACTION_openDebugMenu = 5;
    static final int TRANSACTION_setAdapterCreator = 11;
    static final int TRANSACTION_setAppMuted = 4;
    static final int TRANSACTION_setAppVolume = 2;
    static final int TRANSACTION_setApplicationCode = 3;
    static final int TRANSACTION_setInitializationCallback = 12;
    static final int TRANSACTION_setRequestConfiguration = 14;

    public IMobileAdsSettingManager$Stub() {
        super(DESCRIPTOR);
    }

    public static IMobileAdsSettingManager asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy that wraps nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof IMobileAdsSettingManager) {
            return (IMobileAdsSettingManager) queryLocalInterface;
        }
        // Reached when the binder has no local interface, or its local interface is not an
        // IMobileAdsSettingManager; every call then crosses the binder.
        return new IMobileAdsSettingManager$Stub$Proxy(iBinder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Each handled case returns true, and writeNoException always comes before the return
        // value, so a reply starts with the exception status and then carries the result.
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                // Every argument-taking case calls enforceNoDataAvail after its last read and
                // before the implementation runs, so a new parameter must be read above that call.
                enforceNoDataAvail(parcel);
                setAppVolume(readFloat);
                reply.writeNoException();
                return true;
            case 3:
                String readString = parcel.readString();
                enforceNoDataAvail(parcel);
                setApplicationCode(readString);
                reply.writeNoException();
                return true;
            case 4:
                boolean createBoolean = Codecs.createBoolean(parcel);
                enforceNoDataAvail(parcel);
                setAppMuted(createBoolean);
                reply.writeNoException();
                return true;
            case 5:
                // This variable is shared with case 6 because all cases sit in one switch scope,
                // and case 6 assigns it on every path before use. A null binder stays null, a
                // same-process IObjectWrapper is used directly, and any other binder is wrapped in
                // IObjectWrapper$Stub$Proxy.
                IObjectWrapper proxy;
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    proxy = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface instanceof IObjectWrapper) {
                        proxy = (IObjectWrapper) queryLocalInterface;
                    } else {
                        proxy = new IObjectWrapper$Stub$Proxy(readStrongBinder);
                    }
                }
                String readString2 = parcel.readString();
                enforceNoDataAvail(parcel);
                openDebugMenu(proxy, readString2);
                reply.writeNoException();
                return true;
            case 6:
                // The string is read before the binder, the reverse of case 5, matching the order
                // in which the proxy's loadConfig writes them.
                String readString3 = parcel.readString();
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 == null) {
                    proxy = null;
                } else {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    if (queryLocalInterface2 instanceof IObjectWrapper) {
                        proxy = (IObjectWrapper) queryLocalInterface2;
                    } else {
                        proxy = new IObjectWrapper$Stub$Proxy(readStrongBinder2);
                    }
                }
                enforceNoDataAvail(parcel);
                loadConfig(readString3, proxy);
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                Codecs.writeBoolean(reply, isAppMuted);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String readString4 = parcel.readString();
                enforceNoDataAvail(parcel);
                addRtbAdapter(readString4);
                reply.writeNoException();
                return true;
            case 11:
                IAdapterCreator asInterface = IAdapterCreator$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                setAdapterCreator(asInterface);
                reply.writeNoException();
                return true;
            case 12:
                IInitializationCallback asInterface2 = IInitializationCallback$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                setInitializationCallback(asInterface2);
                reply.writeNoException();
                return true;
            case 13:
                List initializationStatus = getInitializationStatus();
                reply.writeNoException();
                // writeTypedList accepts null and writes a marker that the proxy's
                // createTypedArrayList reads back as null.
                reply.writeTypedList(initializationStatus);
                return true;
            case 14:
                // Codecs.createParcelable rebuilds the configuration through its CREATOR, pairing
                // with Codecs.writeParcelable in the proxy.
                RequestConfigurationParcel requestConfigurationParcel = (RequestConfigurationParcel) Codecs.createParcelable(parcel, RequestConfigurationParcel.CREATOR);
                enforceNoDataAvail(parcel);
                setRequestConfiguration(requestConfigurationParcel);
                reply.writeNoException();
                return true;
            default:
                // Returning false tells the caller that this stub did not handle the code.
                return false;
        }
    }
}
