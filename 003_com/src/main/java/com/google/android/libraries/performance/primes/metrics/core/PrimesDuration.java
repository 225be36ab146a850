package com.google.android.libraries.performance.primes.metrics.core;

/** A duration of time between two instants. */
public final class PrimesDuration {
  /** Placeholder end instant used until the duration is closed. */
  private static final PrimesInstant UNSET_END_INSTANCE =
      new AutoValue_PrimesInstant(-1, -1);

  public final PrimesInstant startInstant;
  /**
   * The end instant is not final so that an open duration can be closed later.
   */
  public PrimesInstant endInstant;

  /** Creates a duration that is opened but not closed. */
  public PrimesDuration() {
    this.startInstant = PrimesInstant.create$ar$class_merging$f6703772_0$ar$ds();
    // Both fields are -1 until the end is set, so check for that before computing end minus start.
    this.endInstant = UNSET_END_INSTANCE;
  }
}
