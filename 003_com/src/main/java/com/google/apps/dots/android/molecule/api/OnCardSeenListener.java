package com.google.apps.dots.android.molecule.api;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.bind.data.Data;

public abstract class OnCardSeenListener {

  /**
   * {@code 0.75f}
   */
  private static final float DEFAULT_CARD_AREA_ON_SCREEN_THRESHOLD = 0.75f;

  /**
   * Set after onCardSeen so each card is reported at most once until the flag is cleared.
   */
  private boolean suppress;

  // Reused to avoid allocations.
  private Rect r = new Rect();
  private Point p = new Point();

  /**
   * Returns whether the visible part of the card covers at least {@link #getCardAreaThreshold()}
   * of its area.
   */
  public boolean isEnoughOfCardOnScreen(View cardView) {
    // A view without a parent counts as off screen. Example: a 100x200 card with 100x150 visible
    // gives 15000 >= 20000 * 0.75, which is true.
    if (cardView.getParent() != null && cardView.getGlobalVisibleRect(r, p)) {
      int totalRectArea = r.height() * r.width();
      double measuredArea = cardView.getHeight() * cardView.getWidth();
      return totalRectArea >= measuredArea * getCardAreaThreshold();
    }
    // The card has no parent or no visible part, so it cannot be onScreen.
    return false;
  }

  public void setSuppress(boolean suppress) {
    this.suppress = suppress;
  }

  public boolean isSuppressed() {
    return suppress;
  }

  /**
   * Returns what portion of the cards needs to be visible before the listener can consider the
   * card visible.
   */
  protected float getCardAreaThreshold() {
    return DEFAULT_CARD_AREA_ON_SCREEN_THRESHOLD;
  }

  /**
   * Always called on the UI thread.
   */
  public abstract void onCardSeen(View cardView, Data cardData);
}
