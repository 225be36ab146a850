/*
 * Holds a post id, an optional rendered article proto, the primary image attachment and size, and
 * primary video playback details, and carries them through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because values are read back purely by position. The
 * article travels as a Base64 string, and nullable boxed values go through writeValue so that
 * nulls survive. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.google.apps.dots.android.molecule.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public class ArticlePreview implements Parcelable {
  public final String postId;
  public final String optPrimaryImageAttachmentId;
  public final Integer optPrimaryImageWidth;
  public final Integer optPrimaryImageHeight;
  public final int optPrimaryVideoPlaybackMode;
  public final VideoSource optPrimaryVideoSource;
  public final Float optPrimaryVideoAspectRatio;
  public final Long optSeekTimeMillis;
  public final DotsPostRendering$Article article;

  public ArticlePreview(String postId, String optPrimaryImageAttachmentId,
      Integer optPrimaryImageWidth, Integer optPrimaryImageHeight,
      int optPrimaryVideoPlaybackMode,
      VideoSource optPrimaryVideoSource,
      Float optPrimaryVideoAspectRatio,
      Long optSeekTimeMillis) {
    // Delegates with a null article; this is the form the builder uses.
    this(postId, null, optPrimaryImageAttachmentId, optPrimaryImageWidth, optPrimaryImageHeight,
        optPrimaryVideoPlaybackMode, optPrimaryVideoSource, optPrimaryVideoAspectRatio,
        optSeekTimeMillis);
  }

  /** A preview that also carries the rendered article (null leaves it out of the parcel). */
  public ArticlePreview(String postId, DotsPostRendering$Article article,
      String optPrimaryImageAttachmentId,
      Integer optPrimaryImageWidth, Integer optPrimaryImageHeight,
      int optPrimaryVideoPlaybackMode,
      VideoSource optPrimaryVideoSource,
      Float optPrimaryVideoAspectRatio,
      Long optSeekTimeMillis) {
    this.postId = postId;
    // A null article makes writeToParcel write an empty string for it.
    this.article = article;
    this.optPrimaryImageAttachmentId = optPrimaryImageAttachmentId;
    this.optPrimaryImageWidth = optPrimaryImageWidth;
    this.optPrimaryImageHeight = optPrimaryImageHeight;
    this.optPrimaryVideoPlaybackMode = optPrimaryVideoPlaybackMode;
    this.optPrimaryVideoSource = optPrimaryVideoSource;
    this.optPrimaryVideoAspectRatio = optPrimaryVideoAspectRatio;
    this.optSeekTimeMillis = optSeekTimeMillis;
  }

  @Override
  public final int describeContents() {
    // Zero reports that no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(postId);
    parcel.writeString(article == null ? "" : ProtoUtil.encodeBase64(article));
    parcel.writeString(optPrimaryImageAttachmentId);
    parcel.writeValue(optPrimaryImageWidth);
    parcel.writeValue(optPrimaryImageHeight);
    // The int playback mode is boxed to an Integer by writeValue, which is why the reader casts to
    // Integer and unboxes it.
    parcel.writeValue(optPrimaryVideoPlaybackMode);
    // Parcel.writeValue throws if VideoSource is not a type it can write, such as Parcelable or
    // Serializable.
    parcel.writeValue(optPrimaryVideoSource);
    parcel.writeValue(optPrimaryVideoAspectRatio);
    parcel.writeValue(optSeekTimeMillis);
  }

  protected ArticlePreview(Parcel in) {
    postId = in.readString();
    String articleStr = in.readString();
    // TextUtils.isEmpty treats both null and empty as absent, so a missing article reads back as
    // null.
    if (TextUtils.isEmpty(articleStr)) {
      article = null;
    } else {
      try {
        article = (DotsPostRendering$Article) ProtoUtil.decodeBase64(articleStr,
            (Parser) DotsPostRendering$Article.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
      } catch (InvalidProtocolBufferException e) {
        // A corrupt article string fails the whole unparcel with an unchecked exception instead of
        // leaving article null.
        throw new RuntimeException("Could not parse proto", e);
      }
    }
    optPrimaryImageAttachmentId = in.readString();
    // Each readValue must match the write order exactly. The class loader matters only for custom
    // types such as VideoSource.
    optPrimaryImageWidth = (Integer) in.readValue(Integer.class.getClassLoader());
    optPrimaryImageHeight = (Integer) in.readValue(Integer.class.getClassLoader());
    // Unboxing would throw on null, but the writer always writes a boxed int here.
    optPrimaryVideoPlaybackMode = (Integer) in.readValue(Integer.class.getClassLoader());
    optPrimaryVideoSource = (VideoSource) in.readValue(VideoSource.class.getClassLoader());
    optPrimaryVideoAspectRatio = (Float) in.readValue(Float.class.getClassLoader());
    optSeekTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
  }

  public static final Creator<ArticlePreview> CREATOR = new Creator<ArticlePreview>() {
    @Override
    public ArticlePreview createFromParcel(Parcel source) {
      return new ArticlePreview(source);
    }

    @Override
    public ArticlePreview[] newArray(int size) {
      return new ArticlePreview[size];
    }
  };
}
