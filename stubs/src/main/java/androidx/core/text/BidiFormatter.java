// Stand-in for androidx's BidiFormatter: android.text.BidiFormatter, for the default locale.
package androidx.core.text;

import java.util.Locale;

public final class BidiFormatter {
  private final android.text.BidiFormatter delegate;
  /** The heuristic that unicodeWrap uses by default. */
  public final TextDirectionHeuristicCompat mDefaultTextDirectionHeuristicCompat =
      TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

  private BidiFormatter(android.text.BidiFormatter delegate) {
    this.delegate = delegate;
  }

  public static BidiFormatter getInstance() {
    return new BidiFormatter(android.text.BidiFormatter.getInstance());
  }

  public static BidiFormatter getInstance(boolean rtlContext) {
    return new BidiFormatter(android.text.BidiFormatter.getInstance(rtlContext));
  }

  public static BidiFormatter getInstance(Locale locale) {
    return new BidiFormatter(android.text.BidiFormatter.getInstance(locale));
  }

  public boolean isRtlContext() {
    return delegate.isRtlContext();
  }

  public boolean isRtl(String str) {
    return delegate.isRtl(str);
  }

  public boolean isRtl(CharSequence str) {
    return delegate.isRtl(str);
  }

  public String unicodeWrap(String str) {
    return delegate.unicodeWrap(str);
  }

  public CharSequence unicodeWrap(CharSequence str) {
    return delegate.unicodeWrap(str);
  }

  public String unicodeWrap(String str, boolean isolate) {
    return delegate.unicodeWrap(str, isolate);
  }

  public String unicodeWrap(String str, TextDirectionHeuristicCompat heuristic) {
    // Through toPlatform, a caller's own heuristic is replaced by FIRSTSTRONG_LTR, while androidx
    // runs the heuristic it is given.
    return delegate.unicodeWrap(str, TextDirectionHeuristicsCompat.toPlatform(heuristic));
  }

  /** unicodeWrap(str, heuristic) as the shrinker named it (isolate folded in as true). */
  public String unicodeWrap$ar$ds(String str, TextDirectionHeuristicCompat heuristic) {
    return unicodeWrap(str, heuristic);
  }
}
