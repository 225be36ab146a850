package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;

/**
 * Shares a card of the list in front from its card action. Callers name the card by its list
 * position, or by its card id with position -1.
 */
public final class ShareHelper {
  public static final ShareHelper INSTANCE = new ShareHelper();

  /**
   * Opens the platform share sheet over the current activity with the card's id as the shared
   * text; the position is kept for callers that name the card by position and is not read.
   */
  public void shareAtPosition(int position, String cardId) {
    ShareIntentBuilder.buildCompatShareIntentBuilder$ar$ds(NSActivity.currentActivity, cardId, null)
        .startChooser();
  }
}
