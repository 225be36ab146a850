/*
 * Client side of the IRtbAdapter binder interface: each method packs its arguments into a request
 * parcel and sends it under a fixed transaction code through the base proxy. Methods that return
 * something read the result from the reply. The descriptor passed to the base class is the same
 * string that IRtbAdapter$Stub uses. Every code and argument order here must match the matching
 * case in that stub's dispatchTransaction, because the parcel carries values by position, not by
 * name.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.IVideoController$Stub;
import com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public class IRtbAdapter$Stub$Proxy extends BaseProxy implements IRtbAdapter {
    /**
     * Wraps a remote binder. IRtbAdapter$Stub.asInterface builds one of these when the binder is
     * not a local IRtbAdapter for this descriptor.
     */
    public IRtbAdapter$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public void collectSignals(IObjectWrapper context, String adUnitId, Bundle serverParameters, Bundle rtbParameters, AdSizeParcel adSize, ISignalsCallback signalsCallback) {
        // The stub's collectSignals case reads values back in this exact order: context binder, ad
        // unit id, two bundles, ad size, callback. Swapping any two writes would make the remote
        // side misread them. Nothing is returned here; signals come back later through
        // signalsCallback.
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, context);
        data.writeString(adUnitId);
        Codecs.writeParcelable(data, serverParameters);
        Codecs.writeParcelable(data, rtbParameters);
        Codecs.writeParcelable(data, adSize);
        Codecs.writeStrongBinder(data, signalsCallback);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public RtbVersionInfoParcel getAdapterVersion() {
        // Sends a request with no arguments under code 2. The reply has already passed the
        // exception check when the version parcel is read, and it is recycled only after the
        // object has been built from it.
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        RtbVersionInfoParcel rtbVersionInfoParcel = (RtbVersionInfoParcel) Codecs.createParcelable(reply, RtbVersionInfoParcel.CREATOR);
        reply.recycle();
        return rtbVersionInfoParcel;
    }

    @Override
    public RtbVersionInfoParcel getSdkVersion() {
        // Same pattern as getAdapterVersion, but under code 3, which the stub routes to
        // getSdkVersion.
        Parcel reply = transactAndReadException(3, obtainAndWriteInterfaceToken());
        RtbVersionInfoParcel rtbVersionInfoParcel = (RtbVersionInfoParcel) Codecs.createParcelable(reply, RtbVersionInfoParcel.CREATOR);
        reply.recycle();
        return rtbVersionInfoParcel;
    }

    @Override
    public IVideoController getVideoController() {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        // The reply holds a binder, which IVideoController$Stub.asInterface turns into an
        // interface object. The reply can be recycled afterwards because the binder reference has
        // already been read out.
        IVideoController videoController = IVideoController$Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public void initialize(IObjectWrapper context) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, context);
        transactAndReadExceptionReturnVoid(10, data);
    }

    @Override
    public void loadBannerRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IBannerCallback bannerCallback, IMediationAdapterListener mediationListener, AdSizeParcel adSize) {
        // Seven values follow the token: two strings, the request parcelable, three binders, then
        // the ad size. The ad size goes last, after the listener, which is where the stub's banner
        // case reads it.
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(adUnitId);
        data.writeString(serverParameters);
        Codecs.writeParcelable(data, adRequest);
        Codecs.writeStrongBinder(data, context);
        Codecs.writeStrongBinder(data, bannerCallback);
        Codecs.writeStrongBinder(data, mediationListener);
        Codecs.writeParcelable(data, adSize);
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public void loadInterstitialRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IInterstitialCallback interstitialCallback, IMediationAdapterListener mediationListener) {
        // The interstitial, native and rewarded loads share this six-value layout. They differ
        // only in callback type and in code: 14, 18 and 16.
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(adUnitId);
        data.writeString(serverParameters);
        Codecs.writeParcelable(data, adRequest);
        Codecs.writeStrongBinder(data, context);
        Codecs.writeStrongBinder(data, interstitialCallback);
        Codecs.writeStrongBinder(data, mediationListener);
        transactAndReadExceptionReturnVoid(14, data);
    }

    @Override
    public void loadNativeRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, INativeCallback nativeCallback, IMediationAdapterListener mediationListener) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(adUnitId);
        data.writeString(serverParameters);
        Codecs.writeParcelable(data, adRequest);
        Codecs.writeStrongBinder(data, context);
        Codecs.writeStrongBinder(data, nativeCallback);
        Codecs.writeStrongBinder(data, mediationListener);
        transactAndReadExceptionReturnVoid(18, data);
    }

    @Override
    public void loadRewardedRtb(String adUnitId, String serverParameters, AdRequestParcel adRequest, IObjectWrapper context, IRewardedCallback rewardedCallback, IMediationAdapterListener mediationListener) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(adUnitId);
        data.writeString(serverParameters);
        Codecs.writeParcelable(data, adRequest);
        Codecs.writeStrongBinder(data, context);
        Codecs.writeStrongBinder(data, rewardedCallback);
        Codecs.writeStrongBinder(data, mediationListener);
        transactAndReadExceptionReturnVoid(16, data);
    }

    @Override
    public void setWatermark(String watermark) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeString(watermark);
        transactAndReadExceptionReturnVoid(19, data);
    }

    @Override
    public boolean showInterstitialAd(IObjectWrapper context) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, context);
        // The stub writes the boolean after the no-exception header, and createBoolean reads it
        // back here.
        Parcel reply = transactAndReadException(15, data);
        boolean shown = Codecs.createBoolean(reply);
        reply.recycle();
        return shown;
    }

    @Override
    public boolean showRewardedAd(IObjectWrapper context) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(data, context);
        Parcel reply = transactAndReadException(17, data);
        boolean shown = Codecs.createBoolean(reply);
        reply.recycle();
        return shown;
    }

    @Override
    public void updateConfigurations(String[] configurationIds, Bundle[] configurationValues) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Ids and values travel as two separate arrays, with write flag 0. The stub reads the
        // string array first and then the typed Bundle array.
        data.writeStringArray(configurationIds);
        data.writeTypedArray(configurationValues, 0);
        transactAndReadExceptionReturnVoid(11, data);
    }
}
