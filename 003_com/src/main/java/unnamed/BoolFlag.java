/*
 * Wraps a boolean so a log prints it as true or false.
 */
package unnamed;

/** A boolean log argument. */
public final class BoolFlag {
  public final boolean value;

  public BoolFlag(boolean value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
