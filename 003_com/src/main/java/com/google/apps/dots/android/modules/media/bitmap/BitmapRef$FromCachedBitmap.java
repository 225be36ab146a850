/*
 * Takes its pixels from a loaded attachment view cache entry, so the inherited width, height and
 * region decoding all read that entry's bitmap field.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;

/** A loaded entry of the attachment view cache. */
public abstract class BitmapRef$FromCachedBitmap extends BitmapRef$FromMemory {
  public abstract AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap$ar$class_merging();

  @Override
  public final Bitmap bitmap() {
    return cachedBitmap$ar$class_merging().bitmap;
  }
}
