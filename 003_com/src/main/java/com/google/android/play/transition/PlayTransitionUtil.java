package com.google.android.play.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/** Helpers for the Play activity transitions. */
public final class PlayTransitionUtil {
  private PlayTransitionUtil() {}

  /** The header list moves as one piece in the window's transitions. */
  public static void prepareForTransition(PlayHeaderListLayout headerListLayout) {
    headerListLayout.setTransitionGroup(true);
  }

  /** The view's bounds on the screen. */
  public static Rect viewBounds(View view) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    return new Rect(location[0], location[1], location[0] + view.getWidth(),
        location[1] + view.getHeight());
  }

  /** Moves the view (by translation) so that its centre lies on the rect's centre. */
  public static void centerViewOnRect(View view, Rect rect) {
    Rect bounds = viewBounds(view);
    view.setTranslationX(view.getTranslationX() + rect.centerX() - bounds.centerX());
    view.setTranslationY(view.getTranslationY() + rect.centerY() - bounds.centerY());
  }

  /** Lets the header list's views draw beyond their parents (false) or clips them again (true). */
  public static void setHeaderListLayoutClipChildren(PlayHeaderListLayout headerListLayout, boolean clip) {
    setClipChildren(headerListLayout, clip);
  }

  private static void setClipChildren(ViewGroup group, boolean clip) {
    group.setClipChildren(clip);
    group.setClipToPadding(clip);
    for (int i = 0; i < group.getChildCount(); i++) {
      if (group.getChildAt(i) instanceof ViewGroup) {
        setClipChildren((ViewGroup) group.getChildAt(i), clip);
      }
    }
  }

  /** The given transitions run together as one. */
  public static android.transition.TransitionSet aggregate(android.transition.Transition... transitions) {
    android.transition.TransitionSet set = new android.transition.TransitionSet();
    set.setOrdering(android.transition.TransitionSet.ORDERING_TOGETHER);
    for (android.transition.Transition transition : transitions) {
      set.addTransition(transition);
    }
    return set;
  }
}
