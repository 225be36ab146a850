// Primes' Cronet extension: the process-wide registry of the Cronet engines whose finished requests Primes' network metrics
// watch. The app registers its engine itself (it reads and fills these fields).
package com.google.android.libraries.performance.primes;

import java.util.HashSet;
import java.util.Set;
import org.chromium.net.CronetEngine;

public final class PrimesCronetExtension {
  public static volatile PrimesCronetExtension instance;
  public static final Object instanceLock = new Object();

  public final Object enginesLock = new Object();
  /** The engines whose finished requests are recorded; guarded by enginesLock. */
  public final Set<CronetEngine> engines = new HashSet<>();
}
