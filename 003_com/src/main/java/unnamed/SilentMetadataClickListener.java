package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/** The debug card's silent-metadata button: sends a silent metadata notification. */
public class SilentMetadataClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public SilentMetadataClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    card.sendTestNotification(view, NotificationType.METADATA);
  }
}
