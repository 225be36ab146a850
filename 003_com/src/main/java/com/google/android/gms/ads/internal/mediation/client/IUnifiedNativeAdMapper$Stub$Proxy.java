/*
 * Client side of a binder interface that carries a native ad's assets and events between
 * processes. Each method writes the interface token, sends a fixed transaction code through the
 * inherited BaseProxy helpers and unpacks the reply. Getters read exactly one value from the reply
 * parcel and recycle it before returning. The three void calls that take arguments write each
 * IObjectWrapper as a strong binder and read nothing back. The parcel carries no field names, so
 * every code and every read or write order here must match the cases in
 * IUnifiedNativeAdMapper$Stub.dispatchTransaction; a mismatch reads the wrong type. No state is
 * kept beyond the wrapped IBinder.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo;
import com.google.android.gms.ads.internal.formats.client.IAttributionInfo$Stub;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage;
import com.google.android.gms.ads.internal.formats.client.INativeAdImage$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances are built by IUnifiedNativeAdMapper$Stub.asInterface when the binder's
 * queryLocalInterface does not return a local implementation.
 */
public class IUnifiedNativeAdMapper$Stub$Proxy extends BaseProxy implements IUnifiedNativeAdMapper {
    public IUnifiedNativeAdMapper$Stub$Proxy(IBinder iBinder) {
        // This descriptor is the same literal the Stub passes to BaseStub and to
        // queryLocalInterface, so all three must change together.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    public String getHeadline() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Code 2 matches TRANSACTION_getHeadline. The Stub writes the string after its
        // no-exception header, and a null headline comes back as null through readString.
        Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public List getImages() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(3, obtainAndWriteInterfaceToken);
        // Codecs.createList reads back what the Stub wrote with Parcel.writeList. The list is raw,
        // so callers must cast the elements themselves.
        ArrayList createList = Codecs.createList(transactAndReadException);
        transactAndReadException.recycle();
        return createList;
    }

    public String getBody() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(4, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public INativeAdImage getIcon() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(5, obtainAndWriteInterfaceToken);
        // The icon arrives as a strong binder that the Stub wrote with Codecs.writeStrongBinder,
        // and INativeAdImage$Stub.asInterface turns it back into an interface.
        INativeAdImage asInterface = INativeAdImage$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public String getCallToAction() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(6, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public String getAdvertiser() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(7, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public double getStarRating() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(8, obtainAndWriteInterfaceToken);
        // Primitive results carry no presence marker. The Stub writes this double with writeDouble
        // right after the status header, and it is read back directly here.
        double readDouble = transactAndReadException.readDouble();
        transactAndReadException.recycle();
        return readDouble;
    }

    public String getStore() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(9, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public String getPrice() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(10, obtainAndWriteInterfaceToken);
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    public IVideoController getVideoController() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(11, obtainAndWriteInterfaceToken);
        IVideoController asInterface = IVideoController$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public IAttributionInfo getAttributionInfo() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(12, obtainAndWriteInterfaceToken);
        IAttributionInfo asInterface = IAttributionInfo$Stub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public IObjectWrapper getAdChoicesContent() {
        IObjectWrapper stub;
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(13, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // A null binder means the implementation returned null, and it is passed on as null.
        // Otherwise queryLocalInterface returns the object itself when it lives in this process,
        // and a binder from another process is wrapped in a new IObjectWrapper$Stub$Proxy.
        if (readStrongBinder == null) {
            stub = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            stub = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return stub;
    }

    public IObjectWrapper getMediaView() {
        IObjectWrapper stub;
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(14, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // Uses the same null, local and remote handling as getAdChoicesContent, here for code 14.
        if (readStrongBinder == null) {
            stub = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            stub = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return stub;
    }

    public IObjectWrapper getMediatedAd() {
        IObjectWrapper stub;
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(15, obtainAndWriteInterfaceToken);
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        // Uses the same handling again, for code 15.
        if (readStrongBinder == null) {
            stub = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            stub = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface : new IObjectWrapper$Stub$Proxy(readStrongBinder);
        }
        transactAndReadException.recycle();
        return stub;
    }

    public Bundle getExtras() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(16, obtainAndWriteInterfaceToken);
        // Codecs.createParcelable is the counterpart of Codecs.writeParcelableAsReturnValue in the
        // Stub's case 16, and Bundle.CREATOR builds the Bundle from what it reads.
        Bundle bundle = (Bundle) Codecs.createParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    public boolean getOverrideImpressionRecording() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(17, obtainAndWriteInterfaceToken);
        // Codecs.createBoolean mirrors Codecs.writeBoolean in the Stub's case 17, and
        // getOverrideClickHandling below uses the same pairing for code 18.
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    public boolean getOverrideClickHandling() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Parcel transactAndReadException = transactAndReadException(18, obtainAndWriteInterfaceToken);
        boolean createBoolean = Codecs.createBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return createBoolean;
    }

    public void recordImpression() {
        // There are no arguments and no result: only the interface token is sent under code 19,
        // and nothing is read back here.
        transactAndReadExceptionReturnVoid(19, obtainAndWriteInterfaceToken());
    }

    public void handleClick(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The wrapper is sent as a strong binder, so the receiver gets a reference to the same
        // object rather than its contents. The Stub's case 20 reads it with readStrongBinder.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(20, obtainAndWriteInterfaceToken);
    }

    public void trackViews(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The three wrappers are written in argument order, and the Stub's case 21 reads them back
        // in that order into its first, second and third parameters. Swapping two writes here
        // would swap them on the implementation side too.
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper2);
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper3);
        transactAndReadExceptionReturnVoid(21, obtainAndWriteInterfaceToken);
    }

    public void untrackView(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactAndReadExceptionReturnVoid(22, obtainAndWriteInterfaceToken);
    }

    public float getMediaContentAspectRatio() {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // Code 23 is the highest code used. The float is read raw to match writeFloat in the
        // Stub's last case.
        Parcel transactAndReadException = transactAndReadException(23, obtainAndWriteInterfaceToken);
        float readFloat = transactAndReadException.readFloat();
        transactAndReadException.recycle();
        return readFloat;
    }
}
