/*
 * Abstract key for pooled bitmaps, exposing only the attachment id.
 */
package com.google.apps.dots.android.modules.media.bitmap;

public abstract class BitmapPoolKey {
  public abstract String attachmentId();
}
