/*
 * Singleton Guava function returning a storyboard proto's id field, which ImmersiveBlockGroupView
 * uses to find a storyboard by id.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.common.base.Function;

final class StoryboardIdFunction implements Function {
  public static final Function $instance = new StoryboardIdFunction();
  /**
   * Alias for the same object as $instance.
   */
  public static final Function INSTANCE = $instance;

  private StoryboardIdFunction() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((DotsImmersiveRenderingContent$Storyboard) obj).id_;
  }
}
