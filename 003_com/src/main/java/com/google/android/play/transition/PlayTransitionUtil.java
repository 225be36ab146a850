package com.google.android.play.transition;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/** Helpers for the Play activity transitions. */
public final class PlayTransitionUtil {
  private PlayTransitionUtil() {}

  /** The header list moves as one piece in the window's transitions. */
  public static void prepareForTransition(PlayHeaderListLayout headerListLayout) {
    headerListLayout.setTransitionGroup(true);
  }

  /** The given transitions run together as one. */
  public static android.transition.Transition aggregate(android.transition.Transition... transitions) {
    android.transition.TransitionSet set = new android.transition.TransitionSet();
    set.setOrdering(android.transition.TransitionSet.ORDERING_TOGETHER);
    for (android.transition.Transition transition : transitions) {
      set.addTransition(transition);
    }
    return set;
  }
}
