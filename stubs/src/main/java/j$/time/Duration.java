// Stand-in for the desugar library's j$.time.Duration: java.time.Duration's behaviour under the
// desugared name.
package j$.time;

public final class Duration implements Comparable<Duration>, java.io.Serializable {
  public static final Duration ZERO = new Duration(java.time.Duration.ZERO);

  private final java.time.Duration jdk;

  private Duration(java.time.Duration jdk) {
    this.jdk = jdk;
  }

  java.time.Duration jdk() {
    return jdk;
  }

  public static Duration ofDays(long days) {
    return new Duration(java.time.Duration.ofDays(days));
  }

  public static Duration ofHours(long hours) {
    return new Duration(java.time.Duration.ofHours(hours));
  }

  public static Duration ofMinutes(long minutes) {
    return new Duration(java.time.Duration.ofMinutes(minutes));
  }

  public static Duration ofSeconds(long seconds) {
    return new Duration(java.time.Duration.ofSeconds(seconds));
  }

  public static Duration ofSeconds(long seconds, long nanoAdjustment) {
    return new Duration(java.time.Duration.ofSeconds(seconds, nanoAdjustment));
  }

  public static Duration ofMillis(long millis) {
    return new Duration(java.time.Duration.ofMillis(millis));
  }

  public static Duration ofNanos(long nanos) {
    return new Duration(java.time.Duration.ofNanos(nanos));
  }

  /**
   * Only Instant endpoints are accepted here, whereas the library's between takes any two Temporal
   * values.
   */
  public static Duration between(Instant startInclusive, Instant endExclusive) {
    return new Duration(java.time.Duration.between(startInclusive.jdk(), endExclusive.jdk()));
  }

  public long toDays() {
    return jdk.toDays();
  }

  public long toHours() {
    return jdk.toHours();
  }

  public long toMinutes() {
    return jdk.toMinutes();
  }

  public long toSeconds() {
    return jdk.toSeconds();
  }

  public long getSeconds() {
    return jdk.getSeconds();
  }

  public int getNano() {
    return jdk.getNano();
  }

  public long toMillis() {
    return jdk.toMillis();
  }

  public long toNanos() {
    return jdk.toNanos();
  }

  public boolean isZero() {
    return jdk.isZero();
  }

  public boolean isNegative() {
    return jdk.isNegative();
  }

  public Duration plus(Duration other) {
    return new Duration(jdk.plus(other.jdk));
  }

  public Duration minus(Duration other) {
    return new Duration(jdk.minus(other.jdk));
  }

  public Duration plusMillis(long millis) {
    return new Duration(jdk.plusMillis(millis));
  }

  public Duration multipliedBy(long multiplicand) {
    return new Duration(jdk.multipliedBy(multiplicand));
  }

  public Duration dividedBy(long divisor) {
    return new Duration(jdk.dividedBy(divisor));
  }

  public Duration negated() {
    return new Duration(jdk.negated());
  }

  public Duration abs() {
    return new Duration(jdk.abs());
  }

  @Override
  public int compareTo(Duration other) {
    return jdk.compareTo(other.jdk);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Duration && jdk.equals(((Duration) other).jdk);
  }

  @Override
  public int hashCode() {
    return jdk.hashCode();
  }

  @Override
  public String toString() {
    return jdk.toString();
  }
}
