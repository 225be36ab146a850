/*
 * Holds an immutable timeout made of an optional value and a required start time, which the nested
 * Builder collects and checks before construction. Equality and hashing both use the two fields.
 */
package com.google.android.libraries.notifications.platform;

/** The value class of {@link Timeout}. */
final class AutoValue_Timeout extends Timeout {
  private final Long value;
  private final long startTime;

  private AutoValue_Timeout(Long value, long startTime) {
    this.value = value;
    this.startTime = startTime;
  }

  @Override
  public Long getValue() {
    return value;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Timeout)) {
      return false;
    }
    Timeout that = (Timeout) o;
    // Compares with any Timeout through its getters, so a different Timeout implementation with
    // the same value and start time is equal; a null value equals only another null value.
    return java.util.Objects.equals(value, that.getValue()) && startTime == that.getStartTime();
  }

  @Override
  public int hashCode() {
    // A null value hashes as 0 before mixing, which matches the null handling in equals.
    return ((value == null ? 0 : value.hashCode()) ^ 1000003) * 1000003 ^ Long.hashCode(startTime);
  }

  @Override
  public String toString() {
    return "Timeout{value=" + value + ", startTime=" + startTime + "}";
  }

  static final class Builder extends Timeout.Builder {
    private Long value;
    /**
     * Boxed so build can tell a start time that was never set from one set to 0.
     */
    private Long startTime;

    @Override
    Timeout.Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    Timeout.Builder setStartTime(long startTime) {
      this.startTime = startTime;
      return this;
    }

    @Override
    Timeout build() {
      if (startTime == null) {
        throw new IllegalStateException("Missing required properties: startTime");
      }
      return new AutoValue_Timeout(value, startTime);
    }
  }
}
