/*
 * Guava Function that returns the id_ of an ImageStyle proto; a non-ImageStyle input throws
 * ClassCastException at the cast.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageStyle;
import com.google.common.base.Function;

public final class ImageStyleIdFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    DotsPostRenderingStyle$ImageStyle imageStyle = (DotsPostRenderingStyle$ImageStyle) obj;
    return imageStyle.id_;
  }
}
