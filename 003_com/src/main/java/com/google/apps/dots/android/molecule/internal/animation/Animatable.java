/*
 * Lets a view report its storyboard id and build an animation wrapper from a storyboard.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;

public interface Animatable {
  String getStoryboardId();
  AnimationWrapper getAnimator(DotsImmersiveRenderingContent$Storyboard storyboard);
}
