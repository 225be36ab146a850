// Stand-in for the desugar library's j$.time.DateTimeException.
package j$.time;

public class DateTimeException extends RuntimeException {
  public DateTimeException(String message) {
    super(message);
  }

  public DateTimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
