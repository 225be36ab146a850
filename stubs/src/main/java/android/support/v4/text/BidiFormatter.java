// Stand-in for the support library's BidiFormatter: android.text.BidiFormatter under the support
// name.
package android.support.v4.text;

public final class BidiFormatter {
  private final android.text.BidiFormatter delegate;

  private BidiFormatter(android.text.BidiFormatter delegate) {
    this.delegate = delegate;
  }

  public static BidiFormatter getInstance() {
    return new BidiFormatter(android.text.BidiFormatter.getInstance());
  }

  public static BidiFormatter getInstance(boolean rtlContext) {
    return new BidiFormatter(android.text.BidiFormatter.getInstance(rtlContext));
  }

  public boolean isRtl(String str) {
    return delegate.isRtl(str);
  }

  public String unicodeWrap(String str) {
    return delegate.unicodeWrap(str);
  }

  public CharSequence unicodeWrap(CharSequence str) {
    return delegate.unicodeWrap(str);
  }

  public String unicodeWrap(String str, androidx.core.text.TextDirectionHeuristicCompat heuristic) {
    return androidx.core.text.BidiFormatter.getInstance(delegate.isRtlContext()).unicodeWrap(str, heuristic);
  }

  /** unicodeWrap(str, heuristic) as the shrinker named it. */
  public String unicodeWrap$ar$ds(String str, androidx.core.text.TextDirectionHeuristicCompat heuristic) {
    return unicodeWrap(str, heuristic);
  }
}
