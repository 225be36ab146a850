/*
 * Keeps two per-view maps and one shared listener that removes a view's entries from both maps
 * when the view is detached. A view's entries are removed only if that listener was added to the
 * view.
 */
package com.google.apps.dots.android.modules.widgets.design;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class OverscrollHelper {
  /**
   * Keyed by view, so each view has at most one entry in each map.
   */
  public final Map<View, Object> rubberbands = new HashMap();
  public final Map<View, Object> listeners = new HashMap();
  public final View.OnAttachStateChangeListener onAttachStateChangeListener;

  public OverscrollHelper() {
    // One listener instance serves every view, since it takes the detached view as its argument.
    onAttachStateChangeListener = new OverscrollHelper$1(this);
  }
}
