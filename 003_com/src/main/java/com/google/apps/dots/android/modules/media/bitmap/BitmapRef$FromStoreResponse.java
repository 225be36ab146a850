/*
 * Bitmap reference backed by a store response; width, height and region support are final and read
 * from the ImageInfo, so they always agree with the decoded image.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.StoreResponse;

public abstract class BitmapRef$FromStoreResponse extends BitmapRef {
  public BitmapRef$FromStoreResponse() {
  }

  public abstract StoreResponse storeResponse();

  public abstract ImageInfo imageInfo();

  @Override
  public final int width() {
    return imageInfo().width();
  }

  @Override
  public abstract FifeTransform transform();

  @Override
  public final int height() {
    return imageInfo().height();
  }

  @Override
  public final boolean canDecodeRegion() {
    // Only JPEG, PNG and WebP allow region decoding; any other MIME type returns false.
    switch (imageInfo().mimeType()) {
      case "image/jpeg":
      case "image/png":
      case "image/webp":
        return true;
      default:
        return false;
    }
  }
}
