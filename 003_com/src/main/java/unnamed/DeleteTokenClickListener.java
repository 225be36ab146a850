package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/**
 * The debug card's delete-token button. Nothing the card exposes deletes the token, so it
 * does nothing.
 */
public class DeleteTokenClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public DeleteTokenClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    // DeleteInstanceIdCallable, which deletes it, is private to the card's package.
  }
}
