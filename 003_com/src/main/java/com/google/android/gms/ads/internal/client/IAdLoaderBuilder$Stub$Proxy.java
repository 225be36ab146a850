/*
 * Client-side half of a binder interface for configuring and building an ad loader. Each method
 * packs its arguments into a Parcel from obtainAndWriteInterfaceToken and sends it under a fixed
 * transaction code through transactAndReadException or its void variant. The codes and the
 * argument order must match the cases in IAdLoaderBuilder$Stub.dispatchTransaction, so a change on
 * one side must be made on the other too. The with and for calls pass options and callbacks one at
 * a time, and build is the only call that returns a value: a binder for the resulting loader.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener;
import com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.internal.instream.InstreamAdConfigurationParcel;
import com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback;

public class IAdLoaderBuilder$Stub$Proxy extends BaseProxy implements IAdLoaderBuilder {
        public IAdLoaderBuilder$Stub$Proxy(IBinder remote) {
                // This string must equal the interface name the stub passes to BaseStub, because
                // both sides identify the interface by this exact text.
                super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public IAdLoader build() {
                // Code 1 sends no arguments, and its reply carries one strong binder, which
                // IAdLoader$Stub.asInterface turns into the IAdLoader returned to the caller.
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Parcel _aidl_reply = transactAndReadException(1, _aidl_data);
                IAdLoader _aidl_result = IAdLoader$Stub.asInterface(_aidl_reply.readStrongBinder());
                // The reply is recycled only after the binder has been read from it; recycling it
                // first would return a pooled Parcel whose contents can no longer be relied on.
                _aidl_reply.recycle();
                return _aidl_result;
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void withAdListener(IAdListener listener) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                // The listener is sent as a strong binder, so the remote side can call back into
                // this process through it.
                Codecs.writeStrongBinder(_aidl_data, listener);
                transactAndReadExceptionReturnVoid(2, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forAppInstallAd(IOnAppInstallAdLoadedListener listener) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, listener);
                transactAndReadExceptionReturnVoid(3, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forContentAd(IOnContentAdLoadedListener listener) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, listener);
                transactAndReadExceptionReturnVoid(4, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forCustomTemplateAd(String templateId, IOnCustomTemplateAdLoadedListener loadedListener, IOnCustomClickListener clickListener) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                // The order matters: the stub reads the template id string first, then the loaded
                // listener, then the click listener. Swapping any two of these writes would make
                // the remote side misparse the parcel.
                _aidl_data.writeString(templateId);
                Codecs.writeStrongBinder(_aidl_data, loadedListener);
                Codecs.writeStrongBinder(_aidl_data, clickListener);
                transactAndReadExceptionReturnVoid(5, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void withNativeAdOptions(NativeAdOptionsParcel options) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                // Options are sent by value as a Parcelable, and the stub rebuilds them with
                // NativeAdOptionsParcel.CREATOR.
                Codecs.writeParcelable(_aidl_data, options);
                transactAndReadExceptionReturnVoid(6, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void withCorrelator(ICorrelationIdProvider provider) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, provider);
                transactAndReadExceptionReturnVoid(7, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forPublisherAdView(IOnPublisherAdViewLoadedListener listener, AdSizeParcel adSize) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, listener);
                // The listener binder goes before the ad size, which matches the order the stub
                // reads them for code 8.
                Codecs.writeParcelable(_aidl_data, adSize);
                transactAndReadExceptionReturnVoid(8, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void withPublisherAdViewOptions(PublisherAdViewOptions options) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(_aidl_data, options);
                transactAndReadExceptionReturnVoid(9, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forUnifiedNativeAd(IOnUnifiedNativeAdLoadedListener listener) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, listener);
                transactAndReadExceptionReturnVoid(10, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void withInstreamAdConfiguration(InstreamAdConfigurationParcel configuration) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeParcelable(_aidl_data, configuration);
                // The codes jump from 10 to 13 here. Neither this proxy nor the stub uses 11 or
                // 12, so a new method given either code needs a case on both sides.
                transactAndReadExceptionReturnVoid(13, _aidl_data);
        }

        @Override // com.google.android.gms.ads.internal.client.IAdLoaderBuilder
        public void forInstreamAd(IInstreamAdLoadCallback callback) {
                Parcel _aidl_data = obtainAndWriteInterfaceToken();
                Codecs.writeStrongBinder(_aidl_data, callback);
                // Code 14 is the highest code the stub handles.
                transactAndReadExceptionReturnVoid(14, _aidl_data);
        }
}
