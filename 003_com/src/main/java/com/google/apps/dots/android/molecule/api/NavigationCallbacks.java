package com.google.apps.dots.android.molecule.api;

import android.view.View;

/**
 * Navigation requests from an article view to its host. The default implementations ignore the
 * request.
 */
public abstract class NavigationCallbacks {
  /** A video of the article was tapped. */
  public void onNavigateToVideo$ar$ds(String videoId) {
  }

  /** Tappable text of the article was tapped. */
  public void onTextTapped$ar$ds$4f88118e_0(View widget) {
  }
}
