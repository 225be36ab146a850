// Stand-in for androidx's TraceCompat.Api18Impl under the flattened name the program calls.
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat$Api18Impl {
  private TraceCompat$Api18Impl() {}

  public static void beginSection(String sectionName) {
    Trace.beginSection(sectionName);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
