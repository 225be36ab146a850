package com.google.android.libraries.performance.primes.trace;

import android.os.Trace;

/** Marks sections of Primes' own work in the platform's systrace. */
public final class PrimesTrace {
  private PrimesTrace() {}

  public static void beginSection(String sectionName) {
    Trace.beginSection(sectionName);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
