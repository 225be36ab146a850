/*
 * Immutable Timeout holding a nullable length in milliseconds and an uptime start time, with
 * equality, hashing and text all based on both fields.
 */
package com.google.android.libraries.notifications;

final class AutoValue_Timeout extends Timeout {
  private final Long value;
  private final long startTime;

  public AutoValue_Timeout(Long value, long startTime) {
    this.value = value;
    this.startTime = startTime;
  }

  @Override
  public final Long getValue() {
    return this.value;
  }

  @Override
  public final long getStartTime() {
    return this.startTime;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Timeout) {
      Timeout that = (Timeout) o;
      Long value = this.value;
      Long otherValue = that.getValue();
      // A null value equals only another null, so two infinite timeouts with the same start time
      // compare equal.
      if ((value == null ? otherValue == null : value.equals(otherValue)) && this.startTime == that.getStartTime()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Long value = this.value;
    long startTime = this.startTime;
    // Folds the 64-bit startTime into 32 bits the same way Long.hashCode does, by XORing its high
    // and low halves.
    return ((value == null ? 0 : value.hashCode()) ^ 1000003) * 1000003 ^ ((int) (startTime ^ (startTime >>> 32)));
  }

  @Override
  public final String toString() {
    // Prints a null value as "null", for example Timeout{value=null, startTime=42}.
    return "Timeout{value=" + this.value + ", startTime=" + this.startTime + "}";
  }
}
