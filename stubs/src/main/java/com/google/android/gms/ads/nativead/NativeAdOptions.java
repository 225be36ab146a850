// Stand-in for the Mobile Ads SDK's nativead.NativeAdOptions: how native ads are requested.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
  public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;
  public static final int NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4;

  /**
   * These options are public fields in this stub; the SDK class keeps them private and exposes
   * them through getters such as getMediaAspectRatio.
   */
  public final boolean returnUrlsForImageAssets;
  public final int mediaAspectRatio;
  public final boolean requestMultipleImages;
  public final int adChoicesPlacement;
  public final VideoOptions videoOptions;

  NativeAdOptions(Builder b) {
    this.returnUrlsForImageAssets = b.returnUrlsForImageAssets;
    this.mediaAspectRatio = b.mediaAspectRatio;
    this.requestMultipleImages = b.requestMultipleImages;
    this.adChoicesPlacement = b.adChoicesPlacement;
    this.videoOptions = b.videoOptions;
  }

  public static final class Builder {
    boolean returnUrlsForImageAssets;
    int mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_ANY;
    boolean requestMultipleImages;
    int adChoicesPlacement = 1;
    VideoOptions videoOptions;

    public Builder setReturnUrlsForImageAssets(boolean value) { returnUrlsForImageAssets = value; return this; }
    public Builder setMediaAspectRatio(int value) { mediaAspectRatio = value; return this; }
    public Builder setRequestMultipleImages(boolean value) { requestMultipleImages = value; return this; }
    public Builder setAdChoicesPlacement(int value) { adChoicesPlacement = value; return this; }
    public Builder setVideoOptions(VideoOptions value) { videoOptions = value; return this; }

    public NativeAdOptions build() {
      return new NativeAdOptions(this);
    }
  }
}
