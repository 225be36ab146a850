// Stand-in for the desugar library's j$.time.Month.
package j$.time;

public enum Month {
  JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

  public int getValue() {
    return ordinal() + 1;
  }

  public static Month of(int month) {
    if (month < 1 || month > 12) {
      throw new DateTimeException("Invalid value for MonthOfYear: " + month);
    }
    return values()[month - 1];
  }
}
