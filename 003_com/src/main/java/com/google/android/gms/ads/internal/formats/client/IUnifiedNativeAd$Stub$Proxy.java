/*
 * Client-side proxy for the unified native ad binder interface. Each method writes the interface
 * token and any argument into a parcel, sends it under a fixed transaction code, and unpacks the
 * reply. The codes and the order of reads match the switch in
 * IUnifiedNativeAd$Stub.dispatchTransaction, so a change on one side must be made on the other.
 * Getters recycle the reply parcel once the value is read. Binder results are turned back into
 * interfaces through the matching Stub asInterface helpers or an inline lookup.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IMuteThisAdListener;
import com.google.android.gms.ads.internal.client.IMuteThisAdReason;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.List;

/**
 * Wraps the IBinder given to the constructor, and tags every call with the IUnifiedNativeAd
 * descriptor.
 */
public class IUnifiedNativeAd$Stub$Proxy extends BaseProxy
    implements IUnifiedNativeAd
{

    @Override
    public void cancelUnconfirmedClick()
    {
        // Code 22 carries no argument, so the parcel holds only the interface token, and stub case
        // 22 replies with nothing but the no-exception header.
        transactAndReadExceptionReturnVoid(22, obtainAndWriteInterfaceToken());
    }

    @Override
    public void destroy()
    {
        transactAndReadExceptionReturnVoid(13, obtainAndWriteInterfaceToken());
    }

    @Override
    public String getAdvertiser()
    {
        // The reply holds one string, written by stub case 7, and it is null when the remote
        // getter returned null.
        Parcel parcel = transactAndReadException(7, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        // The value has already been read out, so the reply parcel can go back to the pool.
        parcel.recycle();
        return s;
    }

    @Override
    public IAttributionInfo getAttributionInfo()
    {
        Parcel parcel = transactAndReadException(14, obtainAndWriteInterfaceToken());
        // Turns the returned binder back into an IAttributionInfo through its stub helper.
        IAttributionInfo iattributioninfo = IAttributionInfo$Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iattributioninfo;
    }

    @Override
    public String getBody()
    {
        Parcel parcel = transactAndReadException(4, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public String getCallToAction()
    {
        Parcel parcel = transactAndReadException(6, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public Bundle getExtras()
    {
        Parcel parcel = transactAndReadException(20, obtainAndWriteInterfaceToken());
        // Stub case 20 writes the bundle with writeParcelableAsReturnValue, and this read must
        // pair with that encoding.
        Bundle bundle = (Bundle)Codecs.createParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    @Override
    public String getHeadline()
    {
        Parcel parcel = transactAndReadException(2, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public INativeAdImage getIcon()
    {
        Parcel parcel = transactAndReadException(5, obtainAndWriteInterfaceToken());
        INativeAdImage inativeadimage = INativeAdImage$Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return inativeadimage;
    }

    @Override
    public List getImages()
    {
        Parcel parcel = transactAndReadException(3, obtainAndWriteInterfaceToken());
        // Stub case 3 writes the list with Parcel.writeList, and Codecs.createList reads it back
        // as an untyped List.
        List list = Codecs.createList(parcel);
        parcel.recycle();
        return list;
    }

    @Override
    public IMediaContent getMediaContent()
    {
        Parcel parcel = transactAndReadException(29, obtainAndWriteInterfaceToken());
        // Media content comes back as a binder and is wrapped the same way as the icon and the
        // attribution info.
        IMediaContent imediacontent = IMediaContent$Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return imediacontent;
    }

    @Override
    public IObjectWrapper getMediatedAd()
    {
        Parcel parcel = transactAndReadException(19, obtainAndWriteInterfaceToken());
        // This is the asInterface lookup written inline. A null binder yields null, and a binder
        // in this process whose local interface is an IObjectWrapper is returned as is. Any other
        // binder, where queryLocalInterface gives null, is wrapped in a new
        // IObjectWrapper$Stub$Proxy.
        IBinder ibinder = parcel.readStrongBinder();
        IObjectWrapper iobjectwrapper;
        if(ibinder == null)
        {
            iobjectwrapper = null;
        } else
        {
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            iobjectwrapper = iinterface instanceof IObjectWrapper ? (IObjectWrapper)iinterface : new IObjectWrapper$Stub$Proxy(ibinder);
        }
        parcel.recycle();
        return iobjectwrapper;
    }

    @Override
    public String getMediationAdapterClassName()
    {
        Parcel parcel = transactAndReadException(12, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public List getMuteThisAdReasons()
    {
        Parcel parcel = transactAndReadException(23, obtainAndWriteInterfaceToken());
        List list = Codecs.createList(parcel);
        parcel.recycle();
        return list;
    }

    @Override
    public String getPrice()
    {
        Parcel parcel = transactAndReadException(10, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public double getStarRating()
    {
        Parcel parcel = transactAndReadException(8, obtainAndWriteInterfaceToken());
        // Read with readDouble to pair with writeDouble in stub case 8, and no range is checked on
        // this side.
        double d = parcel.readDouble();
        parcel.recycle();
        return d;
    }

    @Override
    public String getStore()
    {
        Parcel parcel = transactAndReadException(9, obtainAndWriteInterfaceToken());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    @Override
    public IVideoController getVideoController()
    {
        Parcel parcel = transactAndReadException(11, obtainAndWriteInterfaceToken());
        // The video controller binder is converted through IVideoController$Stub.asInterface.
        IVideoController ivideocontroller = IVideoController$Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return ivideocontroller;
    }

    @Override
    public IObjectWrapper getWrappedNativeAdEngine()
    {
        // Uses code 18 but the same inline wrapper lookup as getMediatedAd does at code 19.
        Parcel parcel = transactAndReadException(18, obtainAndWriteInterfaceToken());
        IBinder ibinder = parcel.readStrongBinder();
        IObjectWrapper iobjectwrapper;
        if(ibinder == null)
        {
            iobjectwrapper = null;
        } else
        {
            IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            iobjectwrapper = iinterface instanceof IObjectWrapper ? (IObjectWrapper)iinterface : new IObjectWrapper$Stub$Proxy(ibinder);
        }
        parcel.recycle();
        return iobjectwrapper;
    }

    @Override
    public boolean isCustomClickGestureEnabled()
    {
        Parcel parcel = transactAndReadException(30, obtainAndWriteInterfaceToken());
        // Read with Codecs.createBoolean to pair with Codecs.writeBoolean in stub case 30.
        boolean flag = Codecs.createBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public boolean isCustomMuteThisAdEnabled()
    {
        Parcel parcel = transactAndReadException(24, obtainAndWriteInterfaceToken());
        boolean flag = Codecs.createBoolean(parcel);
        parcel.recycle();
        return flag;
    }

    @Override
    public void muteThisAd(IMuteThisAdReason imutethisadreason)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The reason goes out as a strong binder, so the remote side gets a binder reference
        // rather than a copy, and stub case 25 rebuilds it with
        // IMuteThisAdReason$Stub.asInterface.
        Codecs.writeStrongBinder(parcel, imutethisadreason);
        transactAndReadExceptionReturnVoid(25, parcel);
    }

    @Override
    public void performClick(Bundle bundle)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The bundle is the only argument. The stub reads it with Codecs.createParcelable and
        // calls enforceNoDataAvail before performClick.
        Codecs.writeParcelable(parcel, bundle);
        transactAndReadExceptionReturnVoid(15, parcel);
    }

    @Override
    public void recordCustomClickGesture()
    {
        transactAndReadExceptionReturnVoid(28, obtainAndWriteInterfaceToken());
    }

    @Override
    public boolean recordImpression(Bundle bundle)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, bundle);
        // Unlike performClick and reportTouchEvent, code 16 expects a reply, and it holds a
        // boolean that stub case 16 writes after the no-exception header.
        Parcel parcel1 = transactAndReadException(16, parcel);
        boolean flag = Codecs.createBoolean(parcel1);
        parcel1.recycle();
        return flag;
    }

    @Override
    public void reportTouchEvent(Bundle bundle)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, bundle);
        transactAndReadExceptionReturnVoid(17, parcel);
    }

    @Override
    public void setCustomClickGestureEnabled()
    {
        // Takes no argument, and the interface has no call that turns the gesture off again.
        transactAndReadExceptionReturnVoid(27, obtainAndWriteInterfaceToken());
    }

    @Override
    public void setMuteThisAdListener(IMuteThisAdListener imutethisadlistener)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // The listener goes out as a strong binder, and stub case 26 rebuilds it with
        // IMuteThisAdListener$Stub.asInterface.
        Codecs.writeStrongBinder(parcel, imutethisadlistener);
        transactAndReadExceptionReturnVoid(26, parcel);
    }

    @Override
    public void setUnconfirmedClickListener(IUnconfirmedClickListener iunconfirmedclicklistener)
    {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // Stub case 21 rebuilds this binder with IUnconfirmedClickListener$Stub.asInterface before
        // it calls setUnconfirmedClickListener.
        Codecs.writeStrongBinder(parcel, iunconfirmedclicklistener);
        transactAndReadExceptionReturnVoid(21, parcel);
    }

    public IUnifiedNativeAd$Stub$Proxy(IBinder ibinder)
    {
        // This descriptor must be the same string that the stub passes to its base class and that
        // asInterface looks up.
        super(ibinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
