/*
 * Each click passes the clicked view and the TEST notification type to the stored debug card,
 * which does the sending; the listener keeps no other state.
 */
package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/** The debug card's send-test-message button: sends a test notification. */
public class SendTestMessageClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public SendTestMessageClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    card.sendTestNotification(view, NotificationType.TEST);
  }
}
