/*
 * Static helpers for activity transitions that share no state. setupTransitionForSlowLoad gives an
 * empty shared-element view the matching snapshot's image or background as a placeholder.
 * aggregate merges transitions into one TransitionSet and fills in a default interpolator and
 * duration. resizeToBounds gives a view a target size while keeping its current center.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.List;

/**
 * Helpers for transition management.
 */

public class TransitionUtil {

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void setupTransitionForSlowLoad(View view, List<String> names, List<View> sharedElements,
                                                List<View> snapshots) {
    // Use the matching snapshot's image or background as a placeholder while the view has no content
    if (snapshots != null && snapshots.size() > 0 && sharedElements.size() > 0 &&
        names.contains(view.getTransitionName())) {
      // Any view that is not an ImageView qualifies whatever its content; an ImageView qualifies
      // only while it has no drawable.
      if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
        // The view's position in names picks the snapshot, capped at the last one. With three
        // names, two snapshots and the view at index 2, snapshot 1 is used.
        View snapshot = snapshots.get(Math.min(snapshots.size() - 1, names.indexOf(view.getTransitionName())));
        if (snapshot != null) {
          Drawable background = null;
          if (snapshot instanceof ImageView) {
            background = ((ImageView) snapshot).getDrawable();
          } else {
            background = snapshot.getBackground();
          }
          if (background != null) {
            view.setBackground(background);
          }
        }
      }
    }
  }

  /**
   * Combines the transitions into a set, applying the default interpolator and duration where unset.
   */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static TransitionSet aggregate(Interpolator defaultInterpolator, long defaultDurationMs,
                                        Transition... transitions) {
    TransitionSet transitionSet = new TransitionSet();
    for (Transition transition : transitions) {
      if (transition != null) {
        if (transition.getInterpolator() == null) {
          transition.setInterpolator(defaultInterpolator);
        }
        // -1 is Transition's unset duration. Null entries are skipped, so an empty or all-null
        // array gives an empty set.
        if (transition.getDuration() == -1) {
          transition.setDuration(defaultDurationMs);
        }
        transitionSet.addTransition(transition);
      }
    }
    return transitionSet;
  }

  /**
   * Resizes the given view to the targetBounds, but retains the center point of the original view's bounds.
   */
  public static void resizeToBounds(View view, Rect targetBounds) {
    Rect currentBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

    int fixedCenterX = currentBounds.centerX();
    int newWidth = targetBounds.width();
    // Only the target's size is used, not its position. With center 50 and width 41, left is 50 -
    // 20 = 30 and right is 71, so the odd pixel goes to the right.
    int newLeft = fixedCenterX - newWidth / 2;

    int fixedCenterY = currentBounds.centerY();
    int newHeight = targetBounds.height();
    int newTop = fixedCenterY - newHeight / 2;

    // These setters move the view directly, and a later layout pass can overwrite them.
    view.setLeft(newLeft);
    view.setTop(newTop);
    view.setRight(newLeft + newWidth);
    view.setBottom(newTop + newHeight);
  }
}
