/*
 * Reads an optional avatar size hint that was stored on an ImageView as a tag.
 */
package com.google.android.libraries.onegoogle.imageloader;

import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.common.base.Optional;

/**
 * Utility methods for ImageLoader loaders.
 */
public final class ImageLoadUtils {
  public static Optional<Integer> getSizeHint(ImageView imageView) {
    Object tag = imageView.getTag(R.id.og_avatar_size_hint);
    // A missing tag (null) or any non-Integer tag yields absent instead of throwing.
    if (tag instanceof Integer) {
      return Optional.of((Integer) tag);
    } else {
      return Optional.absent();
    }
  }
}
