// Stand-in for androidx's TraceCompat: the platform's trace sections.
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat {
  /** A constant the shrinker left where a no-op class reference stood. */
  public static final int TraceCompat$ar$NoOp = 0;

  private TraceCompat() {}

  public static void beginSection(String sectionName) {
    Trace.beginSection(sectionName);
  }

  public static void endSection() {
    Trace.endSection();
  }

  public static boolean isEnabled() {
    return Trace.isEnabled();
  }
}
