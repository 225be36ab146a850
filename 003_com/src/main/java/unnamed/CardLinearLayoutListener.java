package unnamed;

import android.view.View;

/** The listener an article card row registers: it keeps the card it was made for. */
public class CardLinearLayoutListener {
  public final View card;

  public CardLinearLayoutListener(View card) {
    this.card = card;
  }
}
