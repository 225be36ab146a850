package com.google.apps.dots.android.modules.media.bitmap;

/** Key of a native body's bitmap of an attachment, told apart by a suffix. */
public abstract class BitmapPoolKey$NativeBodyBitmapKey extends BitmapPoolKey {
  public abstract String suffix();
}
