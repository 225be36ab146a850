package com.google.apps.dots.android.molecule.media;

/**
 * An image an ImageLoader loads into an ArticleImageView: the attachment (or url) of the image, the
 * size it is wanted at, and whether it is cropped to that size or blurred. AutoValue_ImageRequest
 * is the value class; newBuilder() starts one.
 */
public abstract class ImageRequest {

  public abstract String attachmentId();

  public abstract void url$ar$ds();

  public abstract int width();

  public abstract int height();

  public abstract boolean crop();

  public abstract boolean blur();

  /** A builder whose request is not blurred unless set otherwise. */
  public static ImageRequest$Builder newBuilder() {
    AutoValue_ImageRequest$Builder builder = new AutoValue_ImageRequest$Builder();
    builder.setBlur$ar$ds$2210d46d_0();
    return builder;
  }
}
