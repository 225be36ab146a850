/*
 * Checks that throw bare exceptions, with no message.
 */
package unnamed;

/** State checks. */
public final class Asserts {
  private Asserts() {}

  /**
   * Returns the value unchanged, so the check can wrap an expression.
   */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** IllegalStateException when the condition fails. */
  public static void checkState(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }
}
