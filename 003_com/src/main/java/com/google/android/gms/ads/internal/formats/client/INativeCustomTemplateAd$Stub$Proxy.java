/*
 * Calling side of the INativeCustomTemplateAd binder interface. Each method writes its arguments
 * after the interface token into a request parcel, sends it over the wrapped IBinder under a fixed
 * transaction code, then decodes the reply parcel. Codes 1 to 15, and the order in which arguments
 * are written, must match the cases in INativeCustomTemplateAd$Stub.dispatchTransaction, which
 * reads the same parcel on the receiving side. Binders that come back in a reply are turned back
 * into typed interfaces. The class declares no fields of its own.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.ArrayList;
import java.util.List;

public class INativeCustomTemplateAd$Stub$Proxy extends BaseProxy implements INativeCustomTemplateAd {
    public INativeCustomTemplateAd$Stub$Proxy(IBinder iBinder) {
        // This descriptor string matches the one the stub passes to its base class and queries in
        // asInterface, so both ends name the same interface.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * Sends the single string argument under code 1. The stub reads exactly that one string and
     * answers with one string, which is null if the implementation returned null.
     */
    public String getText(String str) {
        Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        parcelObtainAndWriteInterfaceToken.writeString(str);
        Parcel parcelTransactAndReadException = transactAndReadException(1, parcelObtainAndWriteInterfaceToken);
        String string = parcelTransactAndReadException.readString();
        // The reply parcel is recycled only after its value has been read out, because a recycled
        // parcel must not be read again.
        parcelTransactAndReadException.recycle();
        return string;
    }

    public INativeAdImage getImage(String str) {
        Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        parcelObtainAndWriteInterfaceToken.writeString(str);
        Parcel parcelTransactAndReadException = transactAndReadException(2, parcelObtainAndWriteInterfaceToken);
        // The reply holds a strong binder, and INativeAdImage$Stub.asInterface turns it into the
        // typed image interface.
        INativeAdImage iNativeAdImageAsInterface = INativeAdImage$Stub.asInterface(parcelTransactAndReadException.readStrongBinder());
        parcelTransactAndReadException.recycle();
        return iNativeAdImageAsInterface;
    }

    public List<String> getAvailableAssetNames() {
        // Code 3 carries nothing beyond the token. createStringArrayList builds a new list from
        // the reply, or returns null if the stub wrote a null list.
        Parcel parcelTransactAndReadException = transactAndReadException(3, obtainAndWriteInterfaceToken());
        ArrayList<String> arrayListCreateStringArrayList = parcelTransactAndReadException.createStringArrayList();
        parcelTransactAndReadException.recycle();
        return arrayListCreateStringArrayList;
    }

    public String getCustomTemplateId() {
        Parcel parcelTransactAndReadException = transactAndReadException(4, obtainAndWriteInterfaceToken());
        String string = parcelTransactAndReadException.readString();
        parcelTransactAndReadException.recycle();
        return string;
    }

    /**
     * Void calls go through transactAndReadExceptionReturnVoid, so this method reads no reply
     * value itself.
     */
    public void performClick(String str) {
        Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        parcelObtainAndWriteInterfaceToken.writeString(str);
        transactAndReadExceptionReturnVoid(5, parcelObtainAndWriteInterfaceToken);
    }

    public void recordImpression() {
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken());
    }

    public IVideoController getVideoController() {
        // Code 7 returns the controller as a binder, which IVideoController$Stub.asInterface
        // converts.
        Parcel parcelTransactAndReadException = transactAndReadException(7, obtainAndWriteInterfaceToken());
        IVideoController iVideoControllerAsInterface = IVideoController$Stub.asInterface(parcelTransactAndReadException.readStrongBinder());
        parcelTransactAndReadException.recycle();
        return iVideoControllerAsInterface;
    }

    public void destroy() {
        transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken());
    }

    /**
     * The returned binder is unwrapped inline. A null binder stays null, and a binder whose local
     * interface in this process is an IObjectWrapper is used directly. Any other binder is wrapped
     * in a new IObjectWrapper$Stub$Proxy.
     */
    public IObjectWrapper getApplicationContext() {
        Parcel parcelTransactAndReadException = transactAndReadException(9, obtainAndWriteInterfaceToken());
        IBinder iBinderReadStrongBinder = parcelTransactAndReadException.readStrongBinder();
        IObjectWrapper iObjectWrapperAsInterface;
        if (iBinderReadStrongBinder == null) {
            iObjectWrapperAsInterface = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            iObjectWrapperAsInterface = iInterfaceQueryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface : new IObjectWrapper$Stub$Proxy(iBinderReadStrongBinder);
        }
        parcelTransactAndReadException.recycle();
        return iObjectWrapperAsInterface;
    }

    /**
     * The wrapper is written as a strong binder so the receiving side can call back into it. The
     * boolean reply is decoded with Codecs.createBoolean, the counterpart of Codecs.writeBoolean
     * in the stub's case 10.
     */
    public boolean renderVideoInMediaView(IObjectWrapper iObjectWrapper) {
        Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcelObtainAndWriteInterfaceToken, iObjectWrapper);
        Parcel parcelTransactAndReadException = transactAndReadException(10, parcelObtainAndWriteInterfaceToken);
        boolean zCreateBoolean = Codecs.createBoolean(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return zCreateBoolean;
    }

    public IObjectWrapper getWrappedNativeAdEngine() {
        // Code 11 uses the same three-way unwrapping as getApplicationContext.
        Parcel parcelTransactAndReadException = transactAndReadException(11, obtainAndWriteInterfaceToken());
        IBinder iBinderReadStrongBinder = parcelTransactAndReadException.readStrongBinder();
        IObjectWrapper iObjectWrapperAsInterface;
        if (iBinderReadStrongBinder == null) {
            iObjectWrapperAsInterface = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            iObjectWrapperAsInterface = iInterfaceQueryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface : new IObjectWrapper$Stub$Proxy(iBinderReadStrongBinder);
        }
        parcelTransactAndReadException.recycle();
        return iObjectWrapperAsInterface;
    }

    public boolean isDisplayOpenMeasurementEnabled() {
        // Codes 12 and 13 take no arguments and each answer with one boolean.
        Parcel parcelTransactAndReadException = transactAndReadException(12, obtainAndWriteInterfaceToken());
        boolean zCreateBoolean = Codecs.createBoolean(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return zCreateBoolean;
    }

    public boolean startDisplayOpenMeasurement() {
        Parcel parcelTransactAndReadException = transactAndReadException(13, obtainAndWriteInterfaceToken());
        boolean zCreateBoolean = Codecs.createBoolean(parcelTransactAndReadException);
        parcelTransactAndReadException.recycle();
        return zCreateBoolean;
    }

    /**
     * Code 14 sends one wrapper binder and expects no result value.
     */
    public void setDisplayOpenMeasurementMonitoredView(IObjectWrapper iObjectWrapper) {
        Parcel parcelObtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(parcelObtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(14, parcelObtainAndWriteInterfaceToken);
    }

    public void initializeDisplayOpenMeasurement() {
        // Code 15 is the highest transaction code the stub handles.
        transactAndReadExceptionReturnVoid(15, obtainAndWriteInterfaceToken());
    }
}
