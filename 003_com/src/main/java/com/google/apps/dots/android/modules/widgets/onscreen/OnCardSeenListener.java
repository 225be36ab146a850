package com.google.apps.dots.android.modules.widgets.onscreen;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.bind.data.Data;

/** Notifies when a card is visible for a period of time. */
public abstract class OnCardSeenListener {

  public boolean suppress;
  /**
   * Reused on every check to avoid allocating on each scroll.
   */
  private final Rect visibleRect = new Rect();
  private final Point globalOffset = new Point();

  /** Called if we believe the card is visible for a period of time. */
  public abstract void onCardSeen(View view, Data d);

  /** Returns true if three quarters of the view is displayed */
  public final boolean isEnoughOfCardOnScreen(View view) {
    // A view with no parent is treated as off screen before any measuring.
    if (view.getParent() == null) {
      return false;
    }
    boolean nonEmpty = view.getGlobalVisibleRect(visibleRect, globalOffset);
    // Compares areas. For example, a 100x200 view needs at least 15000 visible pixels, such as a
    // 100x150 region.
    return nonEmpty
        && (visibleRect.height() * visibleRect.width())
            >= (0.75 * view.getHeight() * view.getWidth());
  }
}
