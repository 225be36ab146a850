package unnamed;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/** The result of a debug card's test notification: the card, its view helper and the type sent. */
public class NotificationCallback {
  public final CardGcmRegistrationDebug card;
  public final ViewHelper viewHelper;
  public final NotificationType type;

  public NotificationCallback(
      CardGcmRegistrationDebug card, ViewHelper viewHelper, NotificationType type) {
    this.card = card;
    this.viewHelper = viewHelper;
    this.type = type;
  }
}
