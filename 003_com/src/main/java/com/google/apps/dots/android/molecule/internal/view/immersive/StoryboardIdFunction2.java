/*
 * Maps a storyboard to its id_ field through one shared Function instance; the private constructor
 * leaves INSTANCE as the only way to obtain it.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.common.base.Function;

final class StoryboardIdFunction2 implements Function<DotsImmersiveRenderingContent$Storyboard, String> {
  public static final Function<DotsImmersiveRenderingContent$Storyboard, String> INSTANCE = new StoryboardIdFunction2();
  public final String apply(DotsImmersiveRenderingContent$Storyboard storyboard) { return storyboard.id_; }
  private StoryboardIdFunction2() {}
}
