/*
 * Turns a tree of animation-group protos into Android animators that drive one view's translation,
 * scale and alpha. applyInitialState and createAnimatorHelper both walk the tree recursively. Both
 * treat child case 1 as a single-property animation and case 2 as a nested group, and both skip
 * any animation that fails isValidAnimation. applyInitialState snaps the view to each animation's
 * time-zero keyframe value. createAnimatorHelper builds AnimatorSets whose children play together.
 */
package com.google.apps.dots.android.molecule.internal.animation.keyframes;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.Property;
import android.view.View;

import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Animation;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$AnimationGroup;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$AnimationGroup$Child;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$CubicBezier;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$KeyFrame;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Property;

import java.util.ArrayList;
import java.util.List;

public final class KeyFrameAnimation {
    /**
     * Target of every property write in applyInitialState and of every ObjectAnimator built here.
     */
    private final View view;
    /**
     * Root group held for callers; the methods here take the group to process as a parameter so
     * they can recurse into nested groups.
     */
    public final DotsImmersiveRenderingContent$AnimationGroup animationGroup;

    public KeyFrameAnimation(View view, DotsImmersiveRenderingContent$AnimationGroup animationGroup) {
        this.view = view;
        this.animationGroup = animationGroup;
    }

    public final void applyInitialState(DotsImmersiveRenderingContent$AnimationGroup group) {
        for (DotsImmersiveRenderingContent$AnimationGroup$Child child : group.children_) {
            if (child.childCase_ == 1) {
                DotsImmersiveRenderingContent$Animation animation = (DotsImmersiveRenderingContent$Animation) child.child_;
                // A result of 0 is replaced by 1; mapProperty(1) returns null, so such an
                // animation fails isValidAnimation and is skipped.
                int propertyNumber = DotsImmersiveRenderingContent$Property.forNumber$ar$edu$88012cb9_0(animation.property_);
                if (propertyNumber == 0) {
                    propertyNumber = 1;
                }
                if (isValidAnimation(animation, mapProperty(propertyNumber))) {
                    for (DotsImmersiveRenderingContent$KeyFrame keyFrame : animation.keyframes_) {
                        // Only keyframes at exactly fraction 0 set a starting value; if several
                        // share time 0, the last one wins because each overwrites the same view
                        // property.
                        if (keyFrame.time_ == 0.0f) {
                            int framePropertyNumber = DotsImmersiveRenderingContent$Property.forNumber$ar$edu$88012cb9_0(animation.property_);
                            if (framePropertyNumber == 0) {
                                framePropertyNumber = 1;
                            }
                            float value = keyFrame.value_;
                            // The cases mirror mapProperty's offsets: property number 5 gives case
                            // 4 and sets scaleY. Each continue moves on to the next keyframe, and
                            // validation has already rejected properties with no case here.
                            switch (framePropertyNumber - 1) {
                                case 1:
                                    this.view.setTranslationX(value);
                                    continue;
                                case 2:
                                    this.view.setTranslationY(value);
                                    continue;
                                case 3:
                                    this.view.setScaleX(value);
                                    continue;
                                case 4:
                                    this.view.setScaleY(value);
                                    continue;
                                case 7:
                                    this.view.setAlpha(value);
                                    continue;
                            }
                        }
                    }
                    continue;
                } else {
                    continue;
                }
            } else if (child.childCase_ == 2) {
                // Recursing here applies starting values from groups at any depth, not only from
                // the top level.
                applyInitialState((DotsImmersiveRenderingContent$AnimationGroup) child.child_);
            }
        }
    }

    /**
     * Invalid animations contribute nothing, so an empty or fully invalid group still yields an
     * AnimatorSet carrying the group's delay.
     */
    public final Animator createAnimatorHelper(DotsImmersiveRenderingContent$AnimationGroup group) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (DotsImmersiveRenderingContent$AnimationGroup$Child child : group.children_) {
            Animator animator = null;
            if (child.childCase_ == 1) {
                DotsImmersiveRenderingContent$Animation animation = (DotsImmersiveRenderingContent$Animation) child.child_;
                int propertyNumber = DotsImmersiveRenderingContent$Property.forNumber$ar$edu$88012cb9_0(animation.property_);
                if (propertyNumber == 0) {
                    propertyNumber = 1;
                }
                Property property = mapProperty(propertyNumber);
                if (isValidAnimation(animation, property)) {
                    List<Keyframe> keyframes = new ArrayList<>();
                    for (DotsImmersiveRenderingContent$KeyFrame keyFrame : animation.keyframes_) {
                        // time_ is passed as the keyframe's fraction of the animation's duration,
                        // which is what Keyframe.ofFloat takes, not a time in milliseconds.
                        Keyframe keyframe = Keyframe.ofFloat(keyFrame.time_, keyFrame.value_);
                        // Bit 4 marks a timing function. Its control points (x1,y1) and (x2,y2)
                        // shape a cubic curve from (0,0) to (1,1), and Android applies a
                        // keyframe's interpolator to the interval leading up to that keyframe.
                        if ((keyFrame.bitField0_ & 4) != 0) {
                            DotsImmersiveRenderingContent$CubicBezier cubicBezier = keyFrame.timingFunction_;
                            if (cubicBezier == null) {
                                cubicBezier = DotsImmersiveRenderingContent$CubicBezier.DEFAULT_INSTANCE;
                            }
                            keyframe.setInterpolator(PathInterpolatorCompat.create(cubicBezier.x1_, cubicBezier.y1_, cubicBezier.x2_, cubicBezier.y2_));
                        }
                        keyframes.add(keyframe);
                    }
                    // Duration is known to be positive here because isValidAnimation checked it.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this.view, PropertyValuesHolder.ofKeyframe(property, keyframes.toArray(new Keyframe[keyframes.size()]))).setDuration(animation.duration_);
                    objectAnimator.setStartDelay(animation.delay_);
                    // A count of 0 keeps the ObjectAnimator default of no repeats. Any other value
                    // passes straight through, so -1 would mean ValueAnimator.INFINITE.
                    if (animation.repetitions_ != 0) {
                        objectAnimator.setRepeatCount(animation.repetitions_);
                    }
                    animator = objectAnimator;
                }
            } else if (child.childCase_ == 2) {
                animator = createAnimatorHelper((DotsImmersiveRenderingContent$AnimationGroup) child.child_);
            }
            if (animator != null) {
                animators.add(animator);
            }
        }
        // Siblings start together, offset by their own start delays, and the group delay shifts
        // the whole set, so delays add up through nested groups.
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(group.delay_);
        return animatorSet;
    }

    // Maps a proto property number to the animatable view property, or null if unsupported.
    private static final Property mapProperty(int i) {
        // The number is offset by one: 2 gives case 1 and TRANSLATION_X, and 8 gives case 7 and
        // ALPHA. Numbers 1, 6 and 7, and any number below 1 or above 8, return null.
        switch (i - 1) {
            case 1:
                return View.TRANSLATION_X;
            case 2:
                return View.TRANSLATION_Y;
            case 3:
                return View.SCALE_X;
            case 4:
                return View.SCALE_Y;
            case 7:
                return View.ALPHA;
            default:
                return null;
        }
    }

    /**
     * An animation needs a mapped property, a positive duration and at least two keyframes to
     * interpolate between. Otherwise it is neither applied as an initial state nor animated.
     */
    private static final boolean isValidAnimation(DotsImmersiveRenderingContent$Animation animation, Property property) {
        return property != null && animation.duration_ > 0 && animation.keyframes_.size() >= 2;
    }
}
