/*
 * Client side of a binder interface for driving one ad manager. Each method gets a data parcel
 * from obtainAndWriteInterfaceToken, appends its arguments, and sends it under a fixed transaction
 * code. Getters then read one value from the reply parcel. Parcels carry no field names, so the
 * code, the argument order and the value encoding must match what
 * IAdManager$Stub.dispatchTransaction reads and writes for that code. Getters read their value
 * before recycling the reply, because a recycled parcel goes back to the pool and must not be read
 * again.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback;
import com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener;
import com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener;
import com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

/**
 * Wraps a remote IBinder. IAdManager$Stub.asInterface builds one only when queryLocalInterface
 * finds no implementation in this process.
 */
public class IAdManager$Stub$Proxy extends BaseProxy implements IAdManager {
    public IAdManager$Stub$Proxy(IBinder impl) {
        // This string must equal IAdManager$Stub.DESCRIPTOR so both ends name the same interface.
        super(impl, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    /**
     * Code 1. The stub answers with writeNoException and then a strong binder, so the binder is
     * the first value read once transactAndReadException returns.
     */
    public IObjectWrapper getAdFrame() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(1, _data);
        IBinder binder = _reply.readStrongBinder();
        IObjectWrapper _result;
        // A null binder in the reply becomes a null result rather than a proxy wrapping nothing.
        if (binder == null) {
            _result = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns the real object
            // and later calls skip parceling. Otherwise the binder is wrapped in an
            // IObjectWrapper$Stub$Proxy.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            _result = iInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterface : new IObjectWrapper$Stub$Proxy(binder);
        }
        // Recycled only after readStrongBinder has finished with the reply.
        _reply.recycle();
        return _result;
    }

    public void destroy() throws RemoteException {
        // Calls with no arguments send only what obtainAndWriteInterfaceToken put in the parcel.
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }

    public boolean isReady() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(3, _data);
        // The stub writes this value with Codecs.writeBoolean, so it must be read with the
        // matching Codecs.createBoolean.
        boolean _result = Codecs.createBoolean(_reply);
        _reply.recycle();
        return _result;
    }

    public boolean loadAd(AdRequestParcel adRequest) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // The request is the whole payload. The stub rebuilds it with AdRequestParcel.CREATOR and
        // then calls enforceNoDataAvail, so writing anything more here without changing case 4
        // would break that check.
        Codecs.writeParcelable(_data, adRequest);
        Parcel _reply = transactAndReadException(4, _data);
        boolean _result = Codecs.createBoolean(_reply);
        _reply.recycle();
        return _result;
    }

    public void pause() throws RemoteException {
        transactAndReadExceptionReturnVoid(5, obtainAndWriteInterfaceToken());
    }

    public void resume() throws RemoteException {
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken());
    }

    public void setAdListener(IAdListener adListener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // The listener crosses as a binder, not a copy. Case 7 of the stub turns it back into an
        // IAdListener through IAdListener$Stub.asInterface.
        Codecs.writeStrongBinder(_data, adListener);
        transactAndReadExceptionReturnVoid(7, _data);
    }

    public void setAppEventListener(IAppEventListener appEventListener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, appEventListener);
        transactAndReadExceptionReturnVoid(8, _data);
    }

    public void showInterstitial() throws RemoteException {
        transactAndReadExceptionReturnVoid(9, obtainAndWriteInterfaceToken());
    }

    public void stopLoading() throws RemoteException {
        transactAndReadExceptionReturnVoid(10, obtainAndWriteInterfaceToken());
    }

    public void pingManualTrackingUrls() throws RemoteException {
        transactAndReadExceptionReturnVoid(11, obtainAndWriteInterfaceToken());
    }

    public AdSizeParcel getAdSize() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(12, _data);
        // Paired with Codecs.writeParcelableAsReturnValue in case 12 of the stub; changing either
        // encoding alone desynchronizes the reply.
        AdSizeParcel _result = (AdSizeParcel) Codecs.createParcelable(_reply, AdSizeParcel.CREATOR);
        _reply.recycle();
        return _result;
    }

    public void setAdSize(AdSizeParcel adSize) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(_data, adSize);
        transactAndReadExceptionReturnVoid(13, _data);
    }

    public void setInAppPurchaseListener(IInAppPurchaseListener inAppPurchaseListener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, inAppPurchaseListener);
        transactAndReadExceptionReturnVoid(14, _data);
    }

    /**
     * The listener binder is written first and publicKey second. Case 15 of the stub reads them in
     * exactly that order.
     */
    public void setPlayStorePurchaseParams(IPlayStorePurchaseListener playStorePurchaseListener, String publicKey) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, playStorePurchaseListener);
        _data.writeString(publicKey);
        transactAndReadExceptionReturnVoid(15, _data);
    }

    public String getMediationAdapterClassName() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // The codes go from 15 straight to 18. The stub switches on this number, not on the order
        // the methods appear.
        Parcel _reply = transactAndReadException(18, _data);
        String _result = _reply.readString();
        _reply.recycle();
        return _result;
    }

    public void setOnCustomRenderedAdLoadedListener(IOnCustomRenderedAdLoadedListener listener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, listener);
        transactAndReadExceptionReturnVoid(19, _data);
    }

    public void setAdClickListener(IAdClickListener adClickListener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, adClickListener);
        transactAndReadExceptionReturnVoid(20, _data);
    }

    public void setCorrelationIdProvider(ICorrelationIdProvider correlationIdProvider) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, correlationIdProvider);
        transactAndReadExceptionReturnVoid(21, _data);
    }

    public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // Written with Codecs.writeBoolean and read back by Codecs.createBoolean in case 22.
        Codecs.writeBoolean(_data, manualImpressionsEnabled);
        transactAndReadExceptionReturnVoid(22, _data);
    }

    public boolean isLoading() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(23, _data);
        boolean _result = Codecs.createBoolean(_reply);
        _reply.recycle();
        return _result;
    }

    public void setRewardedVideoAdListener(IRewardedVideoAdListener listener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, listener);
        transactAndReadExceptionReturnVoid(24, _data);
    }

    public void setUserId(String userId) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        _data.writeString(userId);
        transactAndReadExceptionReturnVoid(25, _data);
    }

    public IVideoController getVideoController() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(26, _data);
        // The binder is turned into an interface by IVideoController$Stub.asInterface. Unlike
        // getAdFrame, the choice between a local object and a proxy happens in that class.
        IVideoController _result = IVideoController$Stub.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public void setVideoOptions(VideoOptionsParcel videoOptionsParcel) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(_data, videoOptionsParcel);
        // The code jumps from 26 to 29; case 29 of the stub reads a VideoOptionsParcel.
        transactAndReadExceptionReturnVoid(29, _data);
    }

    public void setIconAdOptions(IconAdOptionsParcel iconAdOptionsParcel) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(_data, iconAdOptionsParcel);
        transactAndReadExceptionReturnVoid(30, _data);
    }

    public String getAdUnitId() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(31, _data);
        String _result = _reply.readString();
        _reply.recycle();
        return _result;
    }

    public IAppEventListener getIAppEventListener() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(32, _data);
        // Same pattern as getVideoController: IAppEventListener$Stub.asInterface converts the
        // binder that case 32 wrote.
        IAppEventListener _result = IAppEventListener$Stub.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public IAdListener getIAdListener() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(33, _data);
        IAdListener _result = IAdListener$Stub.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public void setImmersiveMode(boolean immersiveModeEnabled) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(_data, immersiveModeEnabled);
        transactAndReadExceptionReturnVoid(34, _data);
    }

    public String getMediationAdapterClassNameOrCustomEvent() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(35, _data);
        String _result = _reply.readString();
        _reply.recycle();
        return _result;
    }

    public void setAdMetadataListener(IAdMetadataListener adMetadataListener) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, adMetadataListener);
        transactAndReadExceptionReturnVoid(36, _data);
    }

    public Bundle getAdMetadata() throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Parcel _reply = transactAndReadException(37, _data);
        // Case 37 sends the Bundle with writeParcelableAsReturnValue, and Bundle.CREATOR rebuilds
        // it here.
        Bundle _result = (Bundle) Codecs.createParcelable(_reply, Bundle.CREATOR);
        _reply.recycle();
        return _result;
    }

    public void setRewardedCustomData(String rewardedCustomData) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        // A bare string is the only argument; case 38 reads it with readString before
        // enforceNoDataAvail.
        _data.writeString(rewardedCustomData);
        transactAndReadExceptionReturnVoid(38, _data);
    }

    public void setAppOpenAdOptions(AppOpenAdOptionsParcel appOpenAdOptionsParcel) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(_data, appOpenAdOptionsParcel);
        transactAndReadExceptionReturnVoid(39, _data);
    }

    public void setAppOpenAdLoadCallback(IAppOpenAdLoadCallback iAppOpenAdLoadCallback) throws RemoteException {
        Parcel _data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(_data, iAppOpenAdLoadCallback);
        // Code 40 is the highest code the stub's switch handles.
        transactAndReadExceptionReturnVoid(40, _data);
    }
}
