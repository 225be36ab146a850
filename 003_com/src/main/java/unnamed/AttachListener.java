package unnamed;

import android.view.View;

/** The listener a warm welcome card registers: it keeps the card it was made for. */
public class AttachListener {
  public final View card;

  public AttachListener(View card) {
    this.card = card;
  }
}
