/*
 * Dismisses a merch info card by recording a flag under the given preference key for the current
 * account, after a fade-out when the clicked view sits inside a CardMerchInfoCard.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.android.libraries.bind.util.Predicate;
import com.google.android.libraries.bind.widget.WidgetUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class CardMerchInfoCard$Builder {
  public static void doDismissAction(View view, final String prefKey) {
    // Built once and shared by both paths below, so the preference write is the same whether or
    // not an enclosing card is found.
    final Runnable dismissAction = new Runnable() {
      @Override
      public final void run() {
        NSInject.get(Preferences.class).forCurrentAccount()
            .setActionInfoCardHasBeenDismissed(prefKey, true);
      }
    };
    // Searches the view's ancestors for the nearest CardMerchInfoCard; null when the view is not
    // inside one.
    View card = WidgetUtil.findAncestor(view, new Predicate() {
      @Override
      public final boolean apply(Object o) {
        return (View) o instanceof CardMerchInfoCard;
      }
    });
    // Fade the enclosing card out first and store the dismissal afterwards; without a card, store it right away.
    if (card != null) {
      // The fade lasts the platform's medium animation time, read from resources on each call.
      AnimationUtil.fadeOut((CardMerchInfoCard) card,
          NSDepend.resources().getInteger(android.R.integer.config_mediumAnimTime),
          new Runnable() {
            @Override
            public final void run() {
              dismissAction.run();
            }
          });
      return;
    }
    dismissAction.run();
  }
}
