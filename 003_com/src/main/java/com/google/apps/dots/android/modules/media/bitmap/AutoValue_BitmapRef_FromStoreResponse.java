/*
 * Value reference to a bitmap held in a StoreResponse, together with its ImageInfo and the
 * FifeTransform requested for it. The constructor rejects a null store response or transform; the
 * other members only read back or combine the three stored parts.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.StoreResponse;

public final class AutoValue_BitmapRef_FromStoreResponse extends BitmapRef$FromStoreResponse {

  private final StoreResponse storeResponse;
  private final ImageInfo imageInfo;
  private final FifeTransform transform;

  public AutoValue_BitmapRef_FromStoreResponse(
      StoreResponse storeResponse,
      ImageInfo imageInfo,
      FifeTransform transform) {
    // The checks run in field order, so when both the store response and the transform are null,
    // the error names storeResponse.
    if (storeResponse == null) {
      throw new NullPointerException("Null storeResponse");
    }
    this.storeResponse = storeResponse;
    this.imageInfo = imageInfo;
    if (transform == null) {
      throw new NullPointerException("Null transform");
    }
    this.transform = transform;
  }

  @Override
  public StoreResponse storeResponse() {
    return storeResponse;
  }

  @Override
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public FifeTransform transform() {
    return transform;
  }

  @Override
  public String toString() {
    return "FromStoreResponse{"
         + "storeResponse=" + storeResponse.toString() + ", "
         + "imageInfo=" + imageInfo.toString() + ", "
         + "transform=" + transform.toString()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BitmapRef$FromStoreResponse) {
      BitmapRef$FromStoreResponse that = (BitmapRef$FromStoreResponse) o;
      // All three parts must match, each by its own equals, against any instance of the parent
      // type.
      return (this.storeResponse.equals(that.storeResponse()))
           && (this.imageInfo.equals(that.imageInfo()))
           && (this.transform.equals(that.transform()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds storeResponse, imageInfo and transform in that order: h starts at 1 and, before each
    // part, is multiplied by 1000003 with int overflow wrapping, then XORed with that part's hash.
    int h = 1;
    h *= 1000003;
    h ^= storeResponse.hashCode();
    h *= 1000003;
    h ^= imageInfo.hashCode();
    h *= 1000003;
    h ^= transform.hashCode();
    return h;
  }

}
