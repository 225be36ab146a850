/*
 * Singleton Guava function returning a block style proto's id field; ImmersiveBlockGroupView
 * passes it to ContentUtil.findById to match block styles by id.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.common.base.Function;

final class BlockStyleIdFunction implements Function {
  public static final Function $instance = new BlockStyleIdFunction();

  private BlockStyleIdFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((DotsPostRenderingStyle$BlockStyle) obj).id_;
  }
}
