package com.google.apps.dots.android.molecule.internal.view.immersive;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent.Storyboard;
import com.google.common.base.Function;

/**
 * Singleton key function that maps a storyboard to its id for lookups by id. The storyboard must
 * be non-null.
 */
final class StoryboardIdFunction implements Function<Storyboard, String> {
  public static final Function<Storyboard, String> INSTANCE = new StoryboardIdFunction();
  public final String apply(Storyboard storyboard) { return storyboard.id_; }
  private StoryboardIdFunction() {}
}
