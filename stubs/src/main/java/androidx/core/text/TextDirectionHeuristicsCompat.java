// Stand-in for androidx's TextDirectionHeuristicsCompat: the platform's text direction heuristics.
package androidx.core.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirectionHeuristicsCompat {
  private TextDirectionHeuristicsCompat() {}

  /** A compat heuristic backed by a platform one. */
  static final class Platform implements TextDirectionHeuristicCompat {
    final TextDirectionHeuristic heuristic;

    Platform(TextDirectionHeuristic heuristic) {
      this.heuristic = heuristic;
    }

    @Override
    public boolean isRtl(char[] array, int start, int count) {
      return heuristic.isRtl(array, start, count);
    }

    @Override
    public boolean isRtl(CharSequence cs, int start, int count) {
      return heuristic.isRtl(cs, start, count);
    }
  }

  public static final TextDirectionHeuristicCompat LTR = new Platform(TextDirectionHeuristics.LTR);
  public static final TextDirectionHeuristicCompat RTL = new Platform(TextDirectionHeuristics.RTL);
  public static final TextDirectionHeuristicCompat FIRSTSTRONG_LTR =
      new Platform(TextDirectionHeuristics.FIRSTSTRONG_LTR);
  public static final TextDirectionHeuristicCompat FIRSTSTRONG_RTL =
      new Platform(TextDirectionHeuristics.FIRSTSTRONG_RTL);
  public static final TextDirectionHeuristicCompat ANYRTL_LTR =
      new Platform(TextDirectionHeuristics.ANYRTL_LTR);
  public static final TextDirectionHeuristicCompat LOCALE = new Platform(TextDirectionHeuristics.LOCALE);

  static TextDirectionHeuristic toPlatform(TextDirectionHeuristicCompat heuristic) {
    // Any heuristic that is not a Platform instance, such as a caller's own implementation, is
    // replaced by FIRSTSTRONG_LTR rather than consulted as androidx would.
    return heuristic instanceof Platform ? ((Platform) heuristic).heuristic
        : TextDirectionHeuristics.FIRSTSTRONG_LTR;
  }
}
