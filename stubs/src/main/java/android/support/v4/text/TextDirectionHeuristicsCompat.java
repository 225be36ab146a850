// Stand-in for the support library's TextDirectionHeuristicsCompat: androidx's heuristics under the
// support name.
package android.support.v4.text;

import androidx.core.text.TextDirectionHeuristicCompat;

public final class TextDirectionHeuristicsCompat {
  private TextDirectionHeuristicsCompat() {}

  /**
   * Only four of the library's heuristics are here; ANYRTL_LTR and LOCALE are not.
   */
  public static final TextDirectionHeuristicCompat LTR = androidx.core.text.TextDirectionHeuristicsCompat.LTR;
  public static final TextDirectionHeuristicCompat RTL = androidx.core.text.TextDirectionHeuristicsCompat.RTL;
  public static final TextDirectionHeuristicCompat FIRSTSTRONG_LTR =
      androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
  public static final TextDirectionHeuristicCompat FIRSTSTRONG_RTL =
      androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;
}
