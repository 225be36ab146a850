package com.google.android.play.transition;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/** Helpers for the Play activity transitions. */
public final class PlayTransitionUtil {
  private PlayTransitionUtil() {}

  /** The header list moves as one piece in the window's transitions. */
  public static void prepareForTransition(PlayHeaderListLayout headerListLayout) {
    headerListLayout.setTransitionGroup(true);
  }
}
