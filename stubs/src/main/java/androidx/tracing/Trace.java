// Stand-in for androidx.tracing (the AAR is not on this build's class path): the image library's (Glide's)
// trace sections go to the platform's trace.
package androidx.tracing;

public final class Trace {
  private Trace() {}

  public static void beginSection(String label) {
    android.os.Trace.beginSection(label);
  }

  public static void endSection() {
    android.os.Trace.endSection();
  }
}
