// Stand-in for the Mobile Ads SDK's NativeCustomTemplateAd: a custom-format native ad's assets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * An interface with no implementation here, so its assets come only from objects the program
 * makes.
 */
public interface NativeCustomTemplateAd {
  String ASSET_NAME_VIDEO = "_videoMediaView";

  interface OnCustomTemplateAdLoadedListener {
    void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
  }

  interface OnCustomClickListener {
    void onCustomClick(NativeCustomTemplateAd ad, String assetName);
  }

  List<String> getAvailableAssetNames();

  String getCustomTemplateId();

  CharSequence getText(String assetName);

  NativeAd.Image getImage(String assetName);

  VideoController getVideoController();

  MediaView getVideoMediaView();

  void performClick(String assetName);

  void recordImpression();

  void destroy();
}
