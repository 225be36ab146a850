/*
 * Builds immersive animation protos by writing their generated fields directly, then checks
 * KeyFrameAnimation in two ways with the same root group. applyInitialState must seed the view
 * from the time-0 keyframe of each kept animation, including those in nested groups.
 * createAnimatorHelper must turn the group into an AnimatorSet whose children are the kept
 * animations and nested sets. The helpers animation, child and group assemble the tree from the
 * bottom up.
 */
package com.google.apps.dots.android.molecule.internal.animation.keyframes;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Animation;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$AnimationGroup;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$AnimationGroup$Child;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$KeyFrame;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Property;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An immersive block's animation group: only translation, scale and opacity with a duration and
 * at least two keyframes animate (others are dropped), the time-0 keyframes set the view before
 * it starts, nested groups become nested sets, and delays and repeats carry over.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyFrameAnimationTest {
  /**
   * Builds an Animation child from alternating time and value pairs. For example, 0f, 10f, 1f, 50f
   * gives keyframes (0, 10) and (1, 50), so an odd-length array would read past its end.
   * keyframes_ is replaced by a mutable copy so that add works on a list of its own.
   */
  private static DotsImmersiveRenderingContent$AnimationGroup$Child animation(
      DotsImmersiveRenderingContent$Property property, int duration, int delay, int repetitions,
      float... timesAndValues) {
    DotsImmersiveRenderingContent$Animation animation =
        DotsImmersiveRenderingContent$Animation.DEFAULT_INSTANCE.createBuilder().instance;
    animation.property_ = property.getNumber();
    animation.duration_ = duration;
    animation.delay_ = delay;
    animation.repetitions_ = repetitions;
    animation.keyframes_ = GeneratedMessageLite.mutableCopy(animation.keyframes_);
    for (int i = 0; i < timesAndValues.length; i += 2) {
      DotsImmersiveRenderingContent$KeyFrame frame =
          DotsImmersiveRenderingContent$KeyFrame.DEFAULT_INSTANCE.createBuilder().instance;
      frame.time_ = timesAndValues[i];
      frame.value_ = timesAndValues[i + 1];
      animation.keyframes_.add(frame);
    }
    // childCase_ 1 marks the child as an animation in this test; the nested group below uses 2.
    return child(1, animation);
  }

  private static DotsImmersiveRenderingContent$AnimationGroup$Child child(int childCase, Object value) {
    DotsImmersiveRenderingContent$AnimationGroup$Child child =
        DotsImmersiveRenderingContent$AnimationGroup$Child.DEFAULT_INSTANCE.createBuilder().instance;
    child.childCase_ = childCase;
    child.child_ = value;
    return child;
  }

  private static DotsImmersiveRenderingContent$AnimationGroup group(int delay,
      DotsImmersiveRenderingContent$AnimationGroup$Child... children) {
    DotsImmersiveRenderingContent$AnimationGroup group =
        DotsImmersiveRenderingContent$AnimationGroup.DEFAULT_INSTANCE.createBuilder().instance;
    group.delay_ = delay;
    // children_ is replaced by a mutable copy so that the children can be appended.
    group.children_ = GeneratedMessageLite.mutableCopy(group.children_);
    for (DotsImmersiveRenderingContent$AnimationGroup$Child child : children) {
      group.children_.add(child);
    }
    return group;
  }

  @Test
  public void supportedAnimationsSeedTheViewAndPlayTogether() {
    // Nested group with a 30 ms delay, holding one SCALE_Y animation from 2 at time 0 to 1 at time
    // 1.
    DotsImmersiveRenderingContent$AnimationGroup nested = group(30,
        animation(DotsImmersiveRenderingContent$Property.SCALE_Y, 300, 0, 0, 0f, 2f, 1f, 1f));
    // Of the six children, TRANSLATE_X, OPACITY and the nested group are kept. ANCHOR_X is an
    // unsupported property, SCALE_X has a single keyframe, and TRANSLATE_Y has zero duration, so
    // those three are dropped, leaving three animators.
    DotsImmersiveRenderingContent$AnimationGroup root = group(100,
        animation(DotsImmersiveRenderingContent$Property.TRANSLATE_X, 400, 50, 2, 0f, 10f, 1f, 50f),
        animation(DotsImmersiveRenderingContent$Property.ANCHOR_X, 400, 0, 0, 0f, 5f, 1f, 9f),
        animation(DotsImmersiveRenderingContent$Property.SCALE_X, 400, 0, 0, 0f, 3f),
        animation(DotsImmersiveRenderingContent$Property.TRANSLATE_Y, 0, 0, 0, 0f, 7f, 1f, 9f),
        animation(DotsImmersiveRenderingContent$Property.OPACITY, 200, 0, 0, 0.5f, 0.3f, 0f, 0f, 1f, 1f),
        child(2, nested));
    View view = new View(RuntimeEnvironment.getApplication());
    KeyFrameAnimation keyFrames = new KeyFrameAnimation(view, root);

    // Seeding takes the time-0 keyframe of each kept animation: translationX 10, scaleY 2 from the
    // nested group, and alpha 0. The alpha comes from the opacity keyframe at time 0, not from the
    // first one listed, which is (0.5, 0.3). Dropped animations leave their defaults, so
    // translationY stays 0 despite its keyframe of 7, and scaleX stays 1.
    keyFrames.applyInitialState(root);
    assertEquals(10f, view.getTranslationX(), 0f);
    assertEquals(0f, view.getTranslationY(), 0f);
    assertEquals(1f, view.getScaleX(), 0f);
    assertEquals(2f, view.getScaleY(), 0f);
    assertEquals(0f, view.getAlpha(), 0f);

    // The root group's delay of 100 becomes the set's start delay.
    AnimatorSet set = (AnimatorSet) keyFrames.createAnimatorHelper(root);
    assertEquals(100, set.getStartDelay());
    List<Animator> animators = set.getChildAnimations();
    // The kept children keep their order: translationX, then alpha, then the nested set.
    assertEquals(3, animators.size());
    ObjectAnimator move = (ObjectAnimator) animators.get(0);
    assertEquals("translationX", move.getValues()[0].getPropertyName());
    // The animation's duration, delay and repetitions map to the animator's duration, start delay
    // and repeat count: 400, 50 and 2.
    assertEquals(400, move.getDuration());
    assertEquals(50, move.getStartDelay());
    assertEquals(2, move.getRepeatCount());
    ObjectAnimator fade = (ObjectAnimator) animators.get(1);
    assertEquals("alpha", fade.getValues()[0].getPropertyName());
    assertEquals(0, fade.getRepeatCount());
    // A nested group becomes its own AnimatorSet carrying its group delay, 30.
    AnimatorSet inner = (AnimatorSet) animators.get(2);
    assertEquals(30, inner.getStartDelay());
    assertEquals("scaleY",
        ((ObjectAnimator) inner.getChildAnimations().get(0)).getValues()[0].getPropertyName());
  }
}
