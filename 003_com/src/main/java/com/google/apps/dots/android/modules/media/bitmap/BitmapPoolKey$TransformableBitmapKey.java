package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.server.FifeTransform;

/** Key of an attachment's bitmap at one FifeTransform. */
public abstract class BitmapPoolKey$TransformableBitmapKey extends BitmapPoolKey {
  public abstract FifeTransform transform();
}
