/*
 * Carries in-stream ad options between processes: an ad tag URL, two aspect-ratio codes and a
 * version code. The getters map the integer codes to the letters "l" or "p". The convenience
 * constructor fixes the version at 2 and the video ratio at 1, and takes only the URL and the
 * media ratio from the configuration.
 */
package com.google.android.gms.ads.internal.instream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.instream.client.InstreamAdConfiguration;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Data class for passing the options that configure in-stream ads.
 */
public class InstreamAdConfigurationParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<InstreamAdConfigurationParcel> CREATOR =
      new InstreamAdConfigurationParcelCreator();
  private static final int VERSION_CODE = 2;
  public final int videoAspectRatio;
  public final String adTagUrl;
  public final int mediaAspectRatio;
  public final int versionCode;

  public InstreamAdConfigurationParcel(InstreamAdConfiguration configurationOptions) {
    this(
        VERSION_CODE,
        1,
        configurationOptions.getAdTagUrl(),
        configurationOptions.getMediaAspectRatio());
  }

  public InstreamAdConfigurationParcel(
      int versionCode,
      int videoAspectRatio,
      String adTagUrl,
      int mediaAspectRatio) {
    this.versionCode = versionCode;
    this.videoAspectRatio = videoAspectRatio;
    this.adTagUrl = adTagUrl;
    this.mediaAspectRatio = mediaAspectRatio;
  }

  public String getVideoAspectRatioAsString() {
    // Codes 1 and 2 map to "l" and "p". Any other code is logged as an error and falls back to
    // "l", so callers always get one of the two letters.
    switch (videoAspectRatio) {
      case 1:
        return "l";
      case 2:
        return "p";
      default:
        // Shouldn't happen.
        ClientAdLog.e("Instream ad video aspect ratio " + videoAspectRatio + " is wrong.");
        return "l";
    }
  }

  public String getMediaAspectRatio() {
    // This getter uses a different code scheme from the video ratio: 2 maps to "l", 3 maps to "p",
    // and anything else, including 0 or 1, maps to "l" without logging.
    switch (mediaAspectRatio) {
      case 2:
        return "l";
      case 3:
        return "p";
      default:
        return "l";
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    InstreamAdConfigurationParcelCreator.writeToParcel(this, dest, flags);
  }
}
