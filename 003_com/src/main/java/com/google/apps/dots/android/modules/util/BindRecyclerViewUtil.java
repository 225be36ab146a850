package com.google.apps.dots.android.modules.util;

import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.bind.card.BindRecyclerView;

/**
 * Helpers for views shown in a {@link BindRecyclerView}. Written from its caller (NewsFireballView
 * looks up the list it is bound in, to announce itself to its store).
 */
public final class BindRecyclerViewUtil {
  private BindRecyclerViewUtil() {}

  /** The nearest ancestor of the view that is a BindRecyclerView, or null when there is none. */
  public static BindRecyclerView getParentRecyclerView(View view) {
    ViewParent parent = view.getParent();
    while (parent != null && !(parent instanceof BindRecyclerView)) {
      parent = parent.getParent();
    }
    return (BindRecyclerView) parent;
  }
}
