/*
 * Describes a video played from a URL, with a looping flag and optional monetization info, as a
 * Parcelable video source. Fields are written to and read from a Parcel in one order: url, then
 * looping as an int, then the proto through ParcelUtil; writeToParcel and the Parcel constructor
 * must change together. equals and hashCode use all three fields, which is how BoundVideoView
 * tells a rebind of the same video from a new one. createDefaultVideoPlayer returns a
 * UrlVideoView, and getId is the URL.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.util.ParcelUtil;
import com.google.apps.dots.proto.nano.DotsAds;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * A remote URL as a video source.
 */
public class UrlVideoSource implements VideoSource {
  @SuppressWarnings("unused")
  private static final Logd LOGD = Logd.get(UrlVideoSource.class);

  /**
   * Parcelable requires this static CREATOR to rebuild instances through the Parcel constructor.
   */
  public static final Parcelable.Creator<UrlVideoSource> CREATOR =
      new Parcelable.Creator<UrlVideoSource>() {
        @Override
        public UrlVideoSource createFromParcel(Parcel in) {
          return new UrlVideoSource(in);
        }

        @Override
        public UrlVideoSource[] newArray(int size) {
          return new UrlVideoSource[size];
        }
      };

  public final String url;
  public final boolean looping;
  public final DotsAds.VideoMonetizationInfo videoMonetizationInfo;

  /** A source played once (not looping), as the IMA ad view loads an ad's video. */
  public UrlVideoSource(String url) {
    this(url, false);
  }

  public UrlVideoSource(String url, boolean looping) {
    this(url, looping, null);
  }

  public UrlVideoSource(String url, boolean looping,
      DotsAds.VideoMonetizationInfo videoMonetizationInfo) {
    this.url = url;
    this.looping = looping;
    this.videoMonetizationInfo = videoMonetizationInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    // Looping goes out as 1 or 0, and the read side treats only 1 as true.
    dest.writeInt(looping ? 1 : 0);
    ParcelUtil.writeProtoToParcel(videoMonetizationInfo, dest);
  }

  @Override
  public final VideoPlayerView<UrlVideoSource> createDefaultVideoPlayer(Context context) {
    return new UrlVideoView(context);
  }

  /**
   * Fields are read back in exactly the order writeToParcel wrote them.
   */
  protected UrlVideoSource(Parcel in) {
    url = in.readString();
    looping = in.readInt() == 1;
    videoMonetizationInfo =
        ParcelUtil.readProtoFromParcel(in, DotsAds.VideoMonetizationInfo.class);
  }

  @Override
  public final String getId() {
    return url;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UrlVideoSource)) {
      return false;
    }

    UrlVideoSource that = (UrlVideoSource) o;

    if (looping != that.looping) {
      return false;
    }
    // url is dereferenced here and in hashCode, so a null url throws NullPointerException.
    if (!url.equals(that.url)) {
      return false;
    }
    // A null monetization info matches only another null one.
    if (videoMonetizationInfo != null) {
      return videoMonetizationInfo.equals(that.videoMonetizationInfo);
    } else {
      return that.videoMonetizationInfo == null;
    }
  }

  @Override
  public int hashCode() {
    int result = url.hashCode();
    result = 31 * result + (looping ? 1 : 0);
    // The 31 multiplier mixes the fields in the same set that equals compares, so equal sources
    // give equal hashes.
    result = 31 * result + (videoMonetizationInfo != null ? videoMonetizationInfo.hashCode() : 0);
    return result;
  }
}
