/*
 * Singleton Guava function returning an image style proto's id field; input of any other type
 * fails with a ClassCastException from the cast.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageStyle;
import com.google.common.base.Function;

final class ImageStyleIdFunction implements Function {
  public static final Function $instance = new ImageStyleIdFunction();

  private ImageStyleIdFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((DotsPostRenderingStyle$ImageStyle) obj).id_;
  }
}
