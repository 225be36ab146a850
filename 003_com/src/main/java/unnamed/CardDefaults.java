package unnamed;

import android.content.Context;

import com.google.android.apps.magazines.R;

/** The cards' default colours. */
public final class CardDefaults {
  private CardDefaults() {}

  /** The card background colour. */
  public static int defaultColor(Context context) {
    return context.getColor(R.color.card_background);
  }
}
