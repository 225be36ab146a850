package com.google.apps.dots.android.modules.media.bitmap;

/** A bitmap taken from the caching bitmap pool. */
public abstract class BitmapRef$FromPoolBitmap extends BitmapRef$FromMemory {
}
