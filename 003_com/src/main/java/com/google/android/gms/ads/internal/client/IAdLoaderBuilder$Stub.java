/*
 * Server-side half of the same binder interface: a concrete subclass implements the
 * IAdLoaderBuilder methods, and dispatchTransaction routes each incoming transaction code to one
 * of them. Callers that hold only an IBinder start at asInterface, which chooses between a local
 * object and a new proxy. Each dispatch case reads its arguments in the exact order the proxy
 * wrote them and calls enforceNoDataAvail once they are all read. It then invokes the method and
 * writes a no-exception header before any result.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener$Stub;
import com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener$Stub;
import com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener;
import com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener$Stub;
import com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener$Stub;
import com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener$Stub;
import com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener$Stub;
import com.google.android.gms.ads.internal.instream.InstreamAdConfigurationParcel;
import com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback;
import com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback$Stub;

public abstract class IAdLoaderBuilder$Stub extends BaseStub implements IAdLoaderBuilder {
        /**
         * This is the same interface name that the constructor passes to BaseStub and that the
         * proxy passes to BaseProxy, and all copies must stay identical.
         */
        private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoaderBuilder";
        /**
         * These codes are the wire contract with IAdLoaderBuilder$Stub$Proxy, which uses the same
         * numbers as literals. No constant is assigned to 11 or 12.
         */
        static final int TRANSACTION_build = 1;
        static final int TRANSACTION_forAppInstallAd = 3;
        static final int TRANSACTION_forContentAd = 4;
        static final int TRANSACTION_forCustomTemplateAd = 5;
        static final int TRANSACTION_forInstreamAd = 14;
        static final int TRANSACTION_forPublisherAdView = 8;
        static final int TRANSACTION_forUnifiedNativeAd = 10;
        static final int TRANSACTION_withAdListener = 2;
        static final int TRANSACTION_withCorrelator = 7;
        static final int TRANSACTION_withInstreamAdConfiguration = 13;
        static final int TRANSACTION_withNativeAdOptions = 6;
        static final int TRANSACTION_withPublisherAdViewOptions = 9;

        public IAdLoaderBuilder$Stub() {
                super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
        }

        /**
         * A null binder gives null. If queryLocalInterface returns an IAdLoaderBuilder for this
         * descriptor, that object is used directly, so same-process callers skip parceling. Any
         * other binder is wrapped in a new proxy.
         */
        public static IAdLoaderBuilder asInterface(IBinder obj) {
                if (obj == null) {
                        return null;
                }
                IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
                if (iin instanceof IAdLoaderBuilder) {
                        return (IAdLoaderBuilder) iin;
                }
                return new IAdLoaderBuilder$Stub$Proxy(obj);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                switch (code) {
                        // Code 1 takes no arguments, so nothing is read from data and
                        // enforceNoDataAvail is not called before build runs.
                        case 1:
                                IAdLoader _aidl_result = build();
                                // The no-exception header is written first because the proxy reads
                                // the exception status before it reads the returned loader binder.
                                reply.writeNoException();
                                Codecs.writeStrongBinder(reply, _aidl_result);
                                return true;
                        case TRANSACTION_withAdListener /*2*/:
                                // Each incoming binder is converted with the Stub.asInterface of
                                // its matching listener type before it reaches the implementation.
                                IAdListener adListener = IAdListener$Stub.asInterface(data.readStrongBinder());
                                // This is called after every argument has been read and before the
                                // implementation runs, so the check on the parcel comes ahead of
                                // any effect of withAdListener.
                                enforceNoDataAvail(data);
                                withAdListener(adListener);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forAppInstallAd /*3*/:
                                IOnAppInstallAdLoadedListener appInstallListener = IOnAppInstallAdLoadedListener$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                forAppInstallAd(appInstallListener);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forContentAd /*4*/:
                                IOnContentAdLoadedListener contentListener = IOnContentAdLoadedListener$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                forContentAd(contentListener);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forCustomTemplateAd /*5*/:
                                // The reads follow the proxy's write order: the template id
                                // string, then the loaded listener, then the click listener.
                                String templateId = data.readString();
                                IOnCustomTemplateAdLoadedListener templateListener = IOnCustomTemplateAdLoadedListener$Stub.asInterface(data.readStrongBinder());
                                IOnCustomClickListener clickListener = IOnCustomClickListener$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                forCustomTemplateAd(templateId, templateListener, clickListener);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_withNativeAdOptions /*6*/:
                                // Codecs.createParcelable rebuilds the argument through the type's
                                // CREATOR, and the explicit cast narrows its result to the
                                // concrete options class.
                                NativeAdOptionsParcel nativeAdOptions = (NativeAdOptionsParcel) Codecs.createParcelable(data, NativeAdOptionsParcel.CREATOR);
                                enforceNoDataAvail(data);
                                withNativeAdOptions(nativeAdOptions);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_withCorrelator /*7*/:
                                ICorrelationIdProvider correlationIdProvider = ICorrelationIdProvider$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                withCorrelator(correlationIdProvider);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forPublisherAdView /*8*/:
                                IOnPublisherAdViewLoadedListener publisherAdViewListener = IOnPublisherAdViewLoadedListener$Stub.asInterface(data.readStrongBinder());
                                // The listener comes first and the size second, which is the order
                                // the proxy's forPublisherAdView writes them.
                                AdSizeParcel adSize = (AdSizeParcel) Codecs.createParcelable(data, AdSizeParcel.CREATOR);
                                enforceNoDataAvail(data);
                                forPublisherAdView(publisherAdViewListener, adSize);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_withPublisherAdViewOptions /*9*/:
                                PublisherAdViewOptions publisherAdViewOptions = (PublisherAdViewOptions) Codecs.createParcelable(data, PublisherAdViewOptions.CREATOR);
                                enforceNoDataAvail(data);
                                withPublisherAdViewOptions(publisherAdViewOptions);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forUnifiedNativeAd /*10*/:
                                IOnUnifiedNativeAdLoadedListener unifiedNativeListener = IOnUnifiedNativeAdLoadedListener$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                forUnifiedNativeAd(unifiedNativeListener);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_withInstreamAdConfiguration /*13*/:
                                // Code 13 follows 10 with nothing in between; see the gap noted on
                                // the constants.
                                InstreamAdConfigurationParcel instreamConfiguration = (InstreamAdConfigurationParcel) Codecs.createParcelable(data, InstreamAdConfigurationParcel.CREATOR);
                                enforceNoDataAvail(data);
                                withInstreamAdConfiguration(instreamConfiguration);
                                reply.writeNoException();
                                return true;
                        case TRANSACTION_forInstreamAd /*14*/:
                                IInstreamAdLoadCallback instreamCallback = IInstreamAdLoadCallback$Stub.asInterface(data.readStrongBinder());
                                enforceNoDataAvail(data);
                                forInstreamAd(instreamCallback);
                                reply.writeNoException();
                                return true;
                        // Unknown codes are not consumed here, and returning false reports the
                        // transaction as unhandled.
                        default:
                                return false;
                }
        }
}
