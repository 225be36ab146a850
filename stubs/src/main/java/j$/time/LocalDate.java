// Stand-in for the desugar library's j$.time.LocalDate: java.time.LocalDate's behaviour under the
// desugared name.
package j$.time;

/**
 * Unlike the library's class, which is a Temporal, TemporalAdjuster and ChronoLocalDate, this is
 * only Comparable and Serializable, holding a java.time.LocalDate it forwards each call to.
 */
public final class LocalDate implements Comparable<LocalDate>, java.io.Serializable {
  private final java.time.LocalDate jdk;

  private LocalDate(java.time.LocalDate jdk) {
    this.jdk = jdk;
  }

  public static LocalDate of(int year, Month month, int dayOfMonth) {
    return of(year, month.getValue(), dayOfMonth);
  }

  public static LocalDate of(int year, int month, int dayOfMonth) {
    try {
      return new LocalDate(java.time.LocalDate.of(year, month, dayOfMonth));
    } catch (java.time.DateTimeException e) {
      throw new DateTimeException(e.getMessage(), e);
    }
  }

  public static LocalDate now() {
    return new LocalDate(java.time.LocalDate.now());
  }

  public int getYear() {
    return jdk.getYear();
  }

  public Month getMonth() {
    return Month.of(jdk.getMonthValue());
  }

  public int getMonthValue() {
    return jdk.getMonthValue();
  }

  public int getDayOfMonth() {
    return jdk.getDayOfMonth();
  }

  public long toEpochDay() {
    return jdk.toEpochDay();
  }

  public boolean isBefore(LocalDate other) {
    return jdk.isBefore(other.jdk);
  }

  public boolean isAfter(LocalDate other) {
    return jdk.isAfter(other.jdk);
  }

  @Override
  public int compareTo(LocalDate other) {
    return jdk.compareTo(other.jdk);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocalDate && jdk.equals(((LocalDate) other).jdk);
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
