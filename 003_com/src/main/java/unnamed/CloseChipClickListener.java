package unnamed;

import android.view.View;

/**
 * The click on a contextual question card's back chip. It holds the card; what the click does to
 * it is shown by no file, so the click does nothing here.
 */
public class CloseChipClickListener implements View.OnClickListener {
  public final View card;

  public CloseChipClickListener(View card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
  }
}
