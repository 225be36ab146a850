/*
 * Holds one fixed flag saying whether mini heap dump gathering is turned on.
 */
package com.google.android.libraries.performance.primes;

/** Configuration for mini heap dump gathering. */
public class PrimesMiniHeapDumpConfigurations {
  public final boolean enabled;

  public PrimesMiniHeapDumpConfigurations(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
