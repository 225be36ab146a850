package com.google.android.play.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.play.utils.collections.Maps;

import java.util.Map;

/**
 * Helper class to keep track of a collection of Views that are animating. Once a collection of
 * animation views are registered here, we count the number of animations per ancestor, and mark
 * the direct children of the tracked view as having transient state while they animate.
 */
public class AnimationStateCounter {
  // If transient state is available, we make use of it.
  private static final boolean SUPPORTS_TRACKING_ANIMATION_STATE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;

  /**
   * The various modes we can be in regarding what we are tracking.
   */
  private enum TrackingMode {
    /**
     * Set by startTracking(). Once add() sets TRACK_LEAF_VIEWS, nothing resets it, so
     * startTracking() always throws after any add().
     */
    TRACK_VIEW_GROUP,
    TRACK_LEAF_VIEWS
  }

  /**
   * One entry per counted ancestor: how many registered descendants pass through it, and the
   * clipChildren value to restore when that count returns to zero.
   */
  private static class AnimationState {
    public int mAnimatedChildCount;
    public final boolean mOriginalClipChildrenValue;

    @TargetApi(18)
    private AnimationState(ViewGroup viewGroup) {
      mOriginalClipChildrenValue = viewGroup.getClipChildren();
    }
  }

  /**
   * Holds only ancestors whose count is above zero, from a view's parent up to and including the
   * tracked group.
   */
  private final Map<ViewGroup, AnimationState> mAnimatedChildCount = Maps.newHashMap();
  private final ViewGroup mTrackedViewGroup;
  private boolean mIsTracking = false;
  private TrackingMode mTrackingMode;

  /**
   * Constructor that attaches this object to the specified ViewGroup.
   */
  public AnimationStateCounter(ViewGroup trackedViewGroup) {
    mTrackedViewGroup = trackedViewGroup;
  }

  /**
   * Recursively register the views in the ViewGroup as animation views.
   */
  @Deprecated
  @TargetApi(18)
  public void addViewGroup(ViewGroup viewGroup, AnimationGroupEvaluator evaluator) {
    // Below API 18 nothing is registered, so every add and remove is a no-op there.
    if (viewGroup != null && SUPPORTS_TRACKING_ANIMATION_STATE) {
      if (evaluator == null) {
        evaluator = new DefaultAnimationGroupEvaluator();
      }
      // A group accepted by the evaluator is counted as one unit, and its descendants are not
      // walked.
      if (evaluator.isAnimationGroup(viewGroup)) {
        addInternal(viewGroup);
      } else {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
          View child = viewGroup.getChildAt(i);
          if (child instanceof ViewGroup) {
            addViewGroup((ViewGroup) child, evaluator);
          } else {
            addInternal(child);
          }
        }
      }
    }
  }

  /**
   * Starts the tracking behavior by registering the views within the bounds of the view
   * whose state we are tracking.
   */
  public void startTracking() {
    startTracking(null);
  }

  /**
   * A null evaluator falls back to DefaultAnimationGroupEvaluator in addViewGroup().
   */
  public void startTracking(AnimationGroupEvaluator evaluator) {
    if (mTrackingMode == TrackingMode.TRACK_LEAF_VIEWS) {
      throw new IllegalStateException(
          "Cannot mix startTracking()/stopTracking() with add()/remove()");
    }
    if (mIsTracking) {
      throw new IllegalStateException("Cannot call startTracking() twice");
    }
    mIsTracking = true;
    mTrackingMode = TrackingMode.TRACK_VIEW_GROUP;
    addViewGroup(mTrackedViewGroup, evaluator);
  }

  /**
   * Stops the tracking behavior by restoring the state of the direct children of the view
   * whose state we are tracking.
   */
  @TargetApi(18)
  public void stopTracking() {
    if (mTrackingMode == TrackingMode.TRACK_LEAF_VIEWS) {
      throw new IllegalStateException(
          "Cannot mix startTracking()/stopTracking() with add()/remove()");
    }
    if (!mIsTracking) {
      throw new IllegalStateException("Cannot call stopTracking without a call to startTracking");
    }
    // Every counted ancestor has its clipChildren restored; direct children of the tracked group
    // also lose transient state. The map is then cleared.
    for (Map.Entry<ViewGroup, AnimationState> entry : mAnimatedChildCount.entrySet()) {
      ViewGroup viewGroup = entry.getKey();
      AnimationState animationState = entry.getValue();

      if (viewGroup.getParent() == mTrackedViewGroup) {
        viewGroup.setHasTransientState(false);
      }
      viewGroup.setClipChildren(animationState.mOriginalClipChildrenValue);
    }
    mAnimatedChildCount.clear();
    mIsTracking = false;
    mTrackingMode = null;
  }

  /**
   * Register a View as being animated.
   */
  public void add(View animatedChild) {
    if (mTrackingMode == TrackingMode.TRACK_VIEW_GROUP) {
      throw new IllegalStateException(
          "Cannot mix startTracking()/stopTracking() with add()/remove()");
    }
    // Leaf mode is never cleared, so later startTracking() calls throw.
    mTrackingMode = TrackingMode.TRACK_LEAF_VIEWS;
    addInternal(animatedChild);
  }

  @TargetApi(18)
  public void addInternal(View animatedChild) {
    if (animatedChild != null && SUPPORTS_TRACKING_ANIMATION_STATE) {
      ViewParent parent = animatedChild.getParent();
      // Ancestors are counted up to and including the tracked group. If that group is not an
      // ancestor, the walk runs until the parent is no longer a ViewGroup.
      while (parent instanceof ViewGroup) {
        ViewGroup parentViewGroup = (ViewGroup) parent;
        incrementAnimatedChildCount(parentViewGroup);
        if (parentViewGroup == mTrackedViewGroup) {
          return;
        }
        parent = parentViewGroup.getParent();

        // Only the tracked group's direct child is given transient state. Every add must be paired
        // with a remove before the hierarchy changes.
        if (parent == mTrackedViewGroup) {
          parentViewGroup.setHasTransientState(true);
        }
      }
    }
  }

  /**
   * Unregister a View that was registered as being animated, so that its ancestors are no
   * longer referenced once their count drops to zero.
   */
  public void remove(View animatedChild) {
    if (mTrackingMode == TrackingMode.TRACK_VIEW_GROUP) {
      throw new IllegalStateException(
          "Cannot mix startTracking()/stopTracking() with add()/remove()");
    }
    removeInternal(animatedChild);
  }

  @TargetApi(18)
  private void removeInternal(View animatedChild) {
    if (animatedChild != null && SUPPORTS_TRACKING_ANIMATION_STATE) {
      ViewParent parent = animatedChild.getParent();
      while (parent instanceof ViewGroup) {
        ViewGroup parentViewGroup = (ViewGroup) parent;
        // The view must have been added with the same ancestor chain. Otherwise the lookup below
        // finds no state and throws.
        decrementAnimatedChildCount(parentViewGroup);
        if (parentViewGroup == mTrackedViewGroup) {
          return;
        }
        parent = parentViewGroup.getParent();

        if (parent == mTrackedViewGroup) {
          parentViewGroup.setHasTransientState(false);
        }
      }
    }
  }

  /**
   * The first count captures clipChildren before turning clipping off, so the count reaching zero
   * can restore the original value.
   */
  private void incrementAnimatedChildCount(ViewGroup viewGroup) {
    AnimationState animationState = mAnimatedChildCount.get(viewGroup);
    if (animationState == null) {
      animationState = new AnimationState(viewGroup);
      mAnimatedChildCount.put(viewGroup, animationState);
      viewGroup.setClipChildren(false);
    }
    animationState.mAnimatedChildCount++;
  }

  private void decrementAnimatedChildCount(ViewGroup viewGroup) {
    AnimationState animationState = mAnimatedChildCount.get(viewGroup);
    animationState.mAnimatedChildCount--;
    if (animationState.mAnimatedChildCount == 0) {
      mAnimatedChildCount.remove(viewGroup);
      viewGroup.setClipChildren(animationState.mOriginalClipChildrenValue);
    }
  }

}
