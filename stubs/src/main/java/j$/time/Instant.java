// Stand-in for the desugar library's j$.time.Instant: java.time.Instant's behaviour under the
// desugared name (a class of its own, as the desugared program expects).
package j$.time;

public final class Instant implements Comparable<Instant>, java.io.Serializable {
  public static final Instant EPOCH = new Instant(java.time.Instant.EPOCH);
  public static final Instant MIN = new Instant(java.time.Instant.MIN);
  public static final Instant MAX = new Instant(java.time.Instant.MAX);

  private final java.time.Instant jdk;

  private Instant(java.time.Instant jdk) {
    this.jdk = jdk;
  }

  java.time.Instant jdk() {
    return jdk;
  }

  public static Instant now() {
    return new Instant(java.time.Instant.now());
  }

  public static Instant ofEpochMilli(long epochMilli) {
    return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
  }

  /**
   * Out-of-range results here and in the arithmetic below escape as java.time.DateTimeException,
   * which a catch of j$.time.DateTimeException misses; the library throws its own j$ type.
   */
  public static Instant ofEpochSecond(long epochSecond) {
    return new Instant(java.time.Instant.ofEpochSecond(epochSecond));
  }

  public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
    return new Instant(java.time.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
  }

  /**
   * Parse errors come out as the plain DateTimeException here, not as the parse-specific subclass
   * the library throws.
   */
  public static Instant parse(CharSequence text) {
    try {
      return new Instant(java.time.Instant.parse(text));
    } catch (java.time.DateTimeException e) {
      throw new DateTimeException(e.getMessage(), e);
    }
  }

  public long toEpochMilli() {
    return jdk.toEpochMilli();
  }

  public long getEpochSecond() {
    return jdk.getEpochSecond();
  }

  public int getNano() {
    return jdk.getNano();
  }

  public Instant plus(Duration duration) {
    return new Instant(jdk.plus(duration.jdk()));
  }

  public Instant minus(Duration duration) {
    return new Instant(jdk.minus(duration.jdk()));
  }

  public Instant plusMillis(long millis) {
    return new Instant(jdk.plusMillis(millis));
  }

  public Instant plusSeconds(long seconds) {
    return new Instant(jdk.plusSeconds(seconds));
  }

  public Instant plusNanos(long nanos) {
    return new Instant(jdk.plusNanos(nanos));
  }

  public Instant minusMillis(long millis) {
    return new Instant(jdk.minusMillis(millis));
  }

  public Instant minusSeconds(long seconds) {
    return new Instant(jdk.minusSeconds(seconds));
  }

  public boolean isBefore(Instant other) {
    return jdk.isBefore(other.jdk);
  }

  public boolean isAfter(Instant other) {
    return jdk.isAfter(other.jdk);
  }

  @Override
  public int compareTo(Instant other) {
    return jdk.compareTo(other.jdk);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Instant && jdk.equals(((Instant) other).jdk);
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
