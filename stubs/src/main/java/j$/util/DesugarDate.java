// Stand-in for the desugar library's DesugarDate: Date.from for the desugared Instant.
package j$.util;

import java.util.Date;

public final class DesugarDate {
  private DesugarDate() {}

  public static Date from(j$.time.Instant instant) {
    try {
      return new Date(instant.toEpochMilli());
    } catch (ArithmeticException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
