package unnamed;

import android.view.View;

import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;

/**
 * The debug card's test-GCM button. There is no messaging server here, so it does nothing.
 */
public class TestGcmClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public TestGcmClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    // No messaging server here to test against.
  }
}
