package unnamed;

import android.content.Context;

import com.google.android.apps.magazines.R;

/** The cards' layout measures, as dimension resources. */
public final class LayoutMetrics {
  private LayoutMetrics() {}

  /** The card inset (a dimension resource id). */
  public static int getInset(Context context) {
    return R.dimen.card_inset;
  }
}
