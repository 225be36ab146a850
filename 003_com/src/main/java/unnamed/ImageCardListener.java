package unnamed;

import android.view.View;

/** The listener an image card registers: it keeps the card it was made for. */
public class ImageCardListener {
  public final View card;

  public ImageCardListener(View card) {
    this.card = card;
  }
}
