// Stand-in for the Mobile Ads SDK's NativeAdOptions: how native ads are requested.
package com.google.android.gms.ads.formats;

/**
 * The builder's build passes on only three of its values, so adChoicesPlacement and videoOptions
 * stay in the builder, unlike the SDK, whose options carry both.
 */
public final class NativeAdOptions {
  public final boolean returnUrlsForImageAssets;
  public final int imageOrientation;
  public final boolean requestMultipleImages;

  public NativeAdOptions(boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages) {
    this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    this.imageOrientation = imageOrientation;
    this.requestMultipleImages = requestMultipleImages;
  }

  public static final int ORIENTATION_ANY = 0;
  public static final int ORIENTATION_PORTRAIT = 1;
  public static final int ORIENTATION_LANDSCAPE = 2;

  public static final class Builder {
    private boolean returnUrlsForImageAssets;
    private int imageOrientation;
    private boolean requestMultipleImages;
    private int adChoicesPlacement = 1;
    private com.google.android.gms.ads.VideoOptions videoOptions;

    public Builder setReturnUrlsForImageAssets(boolean value) { returnUrlsForImageAssets = value; return this; }
    public Builder setImageOrientation(int value) { imageOrientation = value; return this; }
    public Builder setRequestMultipleImages(boolean value) { requestMultipleImages = value; return this; }
    public Builder setAdChoicesPlacement(int value) { adChoicesPlacement = value; return this; }
    public Builder setVideoOptions(com.google.android.gms.ads.VideoOptions value) { videoOptions = value; return this; }

    public NativeAdOptions build() {
      return new NativeAdOptions(returnUrlsForImageAssets, imageOrientation, requestMultipleImages);
    }
  }
}
