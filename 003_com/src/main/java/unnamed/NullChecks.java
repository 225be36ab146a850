/*
 * Returns the value unchanged when it is non-null; otherwise throws NullPointerException with the
 * given message.
 */
package unnamed;

/** Argument checks. */
public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
