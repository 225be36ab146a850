package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Clears a card's views for reuse. */
public final class CardViews {
  private CardViews() {}

  /** Empties the texts and images under the card. */
  public static void reset(View view) {
    if (view instanceof TextView) {
      ((TextView) view).setText(null);
    } else if (view instanceof ImageView) {
      ((ImageView) view).setImageDrawable(null);
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        reset(group.getChildAt(i));
      }
    }
  }
}
