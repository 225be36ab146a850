// Stand-in for the Mobile Ads SDK's AdLoader: loads native and custom-format ads for one ad unit.
// There is no ad server on this host: every load reports no fill to the AdListener
// (onAdFailedToLoad on the main thread) and no ad listener of a format is ever called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
  private final Context context;
  private final String adUnitId;
  private final AdListener adListener;
  private final List<String> formats;

  AdLoader(Builder builder) {
    this.context = builder.context;
    this.adUnitId = builder.adUnitId;
    this.adListener = builder.adListener;
    this.formats = new ArrayList<>(builder.formats);
  }

  public boolean isLoading() {
    return false;
  }

  public void loadAd(AdRequest request) {
    NoFill.report(adListener);
  }

  public void loadAd(PublisherAdRequest request) {
    NoFill.report(adListener);
  }

  public void loadAd(AdManagerAdRequest request) {
    NoFill.report(adListener);
  }

  public void loadAds(AdRequest request, int maxNumberOfAds) {
    NoFill.report(adListener);
  }

  /** The formats this loader asks for, in the order they were added. */
  public List<String> getRequestedFormats() {
    return new ArrayList<>(formats);
  }

  public static class Builder {
    final Context context;
    final String adUnitId;
    AdListener adListener;
    final List<String> formats = new ArrayList<>();

    public Builder(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      formats.add("native");
      return this;
    }

    public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
      formats.add("app_install");
      return this;
    }

    public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
      formats.add("content");
      return this;
    }

    public Builder forCustomTemplateAd(String templateId, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener,
        NativeCustomTemplateAd.OnCustomClickListener clickListener) {
      formats.add("custom:" + templateId);
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions options) {
      return this;
    }

    public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
