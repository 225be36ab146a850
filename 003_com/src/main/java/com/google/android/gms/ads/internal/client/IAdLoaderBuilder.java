/*
 * Contract for building an ad loader across a binder boundary: callers register listeners and
 * option parcels with the for and with methods, and build returns an IAdLoader.
 * IAdLoaderBuilder$Stub implements it on the receiving side, and IAdLoaderBuilder$Stub$Proxy
 * forwards each call over a binder.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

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

public interface IAdLoaderBuilder extends IInterface {
        /**
         * This is the only method with a return value; through the proxy, the loader comes back as
         * a binder in the reply to transaction 1.
         */
        IAdLoader build();

        void forAppInstallAd(IOnAppInstallAdLoadedListener iOnAppInstallAdLoadedListener);

        void forContentAd(IOnContentAdLoadedListener iOnContentAdLoadedListener);

        /**
         * The proxy sends the string before the two listener binders, and the stub reads them back
         * in that same order.
         */
        void forCustomTemplateAd(String str, IOnCustomTemplateAdLoadedListener iOnCustomTemplateAdLoadedListener, IOnCustomClickListener iOnCustomClickListener);

        void forInstreamAd(IInstreamAdLoadCallback iInstreamAdLoadCallback);

        /**
         * The AdSizeParcel is passed by value, while the listener is passed as a binder that the
         * other side can call back through.
         */
        void forPublisherAdView(IOnPublisherAdViewLoadedListener iOnPublisherAdViewLoadedListener, AdSizeParcel adSizeParcel);

        void forUnifiedNativeAd(IOnUnifiedNativeAdLoadedListener iOnUnifiedNativeAdLoadedListener);

        void withAdListener(IAdListener iAdListener);

        void withCorrelator(ICorrelationIdProvider iCorrelationIdProvider);

        void withInstreamAdConfiguration(InstreamAdConfigurationParcel instreamAdConfigurationParcel);

        void withNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel);

        void withPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);
}
