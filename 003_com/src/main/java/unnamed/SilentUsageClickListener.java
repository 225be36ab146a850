package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/** The debug card's silent-usage button: sends a silent usage notification. */
public class SilentUsageClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public SilentUsageClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    card.sendTestNotification(view, NotificationType.USAGE);
  }
}
