package com.google.apps.dots.android.newsstand.card;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.libraries.bind.data.Data;

/**
 * A listener that triggers when a card is on screen (as defined by
 * {@link OnCardSeenListener#isEnoughOfCardOnScreen(View)} and
 * {@link OnCardSeenListener#onCardSeen(View, Data)}).
 */
public abstract class OnCardSeenListener {

  private static final float DEFAULT_CARD_AREA_ON_SCREEN_THRESHOLD = 0.75f;
  // A cached rect object to avoid recompute these values every time.
  private Rect visibleRect = new Rect();
  // A cached point object to avoid recompute these values every time.
  private Point offset = new Point();
  private boolean suppress;

  /**
   * Callback when the cardView in the View Port.
   */
  public abstract void onCardSeen(View cardView, Data cardData);

  /**
   * Whether or not there is enough card area on screen.
   */
  public boolean isEnoughOfCardOnScreen(View cardView) {
    // A card without a parent, or with no part visible on screen, never counts as seen.
    if (cardView.getParent() == null || !cardView.getGlobalVisibleRect(visibleRect, offset)) {
      return false;
    }

    int onScreenArea = visibleRect.height() * visibleRect.width();
    int totalArea = cardView.getHeight() * cardView.getWidth();
    // Compared as double so the fraction isn't truncated. For example, a 200x100 card (20000 px)
    // needs at least 15000 px visible at the default 0.75.
    return onScreenArea >= (double) totalArea * getCardAreaThreshold();
  }

  public void setSuppress(boolean suppress) {
    this.suppress = suppress;
  }

  public boolean isSuppressed() {
    return suppress;
  }

  protected float getCardAreaThreshold() {
    return DEFAULT_CARD_AREA_ON_SCREEN_THRESHOLD;
  }
}
