/*
 * Guava Function that maps a BlockStyle proto to its id_ field; any other input type throws
 * ClassCastException at the cast.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.common.base.Function;

public final class BlockStyleIdFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    DotsPostRenderingStyle$BlockStyle blockStyle = (DotsPostRenderingStyle$BlockStyle) obj;
    return blockStyle.id_;
  }
}
