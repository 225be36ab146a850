/*
 * Hands a button tap to the debug card, which does the sending; the listener only picks the
 * recommendations type and passes the tapped view along.
 */
package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/**
 * The debug card's silent-recommendations button: sends a silent recommendations
 * notification.
 */
public class SilentRecommendationsClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public SilentRecommendationsClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    // The tapped view goes through unchanged, with the RECOMMENDATIONS type.
    card.sendTestNotification(view, NotificationType.RECOMMENDATIONS);
  }
}
