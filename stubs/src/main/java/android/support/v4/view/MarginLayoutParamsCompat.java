// Stand-in for the support library's MarginLayoutParamsCompat: the platform MarginLayoutParams
// calls it stands for.
package android.support.v4.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
  private MarginLayoutParamsCompat() {}

  public static void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart) {
    lp.setMarginStart(marginStart);
  }

  public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
    lp.setMarginEnd(marginEnd);
  }

  public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
    return lp.getMarginStart();
  }

  public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
    return lp.getMarginEnd();
  }
}
