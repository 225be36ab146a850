/*
 * Collects an image request's fields and checks them at build time. Each setter stores its value
 * and records it in set$0, and build turns the collected fields into the value object.
 */
package com.google.apps.dots.android.molecule.media;

import android.text.TextUtils;

/**
 * The ImageRequest builder. set$0 records which of the required properties are set: 1 width,
 * 2 height, 4 crop, 8 blur.
 */
public final class AutoValue_ImageRequest$Builder extends ImageRequest$Builder {
  public String attachmentId;
  public String url;
  public int width;
  public int height;
  public boolean crop;
  public boolean blur;
  public int set$0;

  @Override
  public final void setWidth$ar$ds(int width) {
    this.width = width;
    set$0 |= 1;
  }

  @Override
  public final void setHeight$ar$ds(int height) {
    this.height = height;
    set$0 |= 2;
  }

  @Override
  public final void setCrop$ar$ds(boolean crop) {
    this.crop = crop;
    set$0 |= 4;
  }

  /** The request is not blurred. */
  public final void setBlur$ar$ds$2210d46d_0() {
    this.blur = false;
    set$0 |= 8;
  }

  @Override
  public final ImageRequest build() {
    // The two emptiness checks match when both are empty or both are set, so either case throws.
    // For example, url "a" with a null attachmentId gives false against true and passes.
    if (TextUtils.isEmpty(attachmentId) == TextUtils.isEmpty(url)) {
      throw new IllegalStateException("Exactly one of URL and attachment ID must be set");
    }
    // 15 is 1|2|4|8, all four bits. For example, set$0 of 5 (width and crop) throws "Missing
    // required properties: height blur".
    if (set$0 != 15) {
      StringBuilder missingProperties = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missingProperties.append(" width");
      }
      if ((set$0 & 2) == 0) {
        missingProperties.append(" height");
      }
      if ((set$0 & 4) == 0) {
        missingProperties.append(" crop");
      }
      if ((set$0 & 8) == 0) {
        missingProperties.append(" blur");
      }
      throw new IllegalStateException("Missing required properties:" + missingProperties);
    }
    return new AutoValue_ImageRequest(attachmentId, width, height, crop, blur);
  }
}
