package unnamed;

/** Reads an action's type number. */
public final class ActionTypeUtil {
  private ActionTypeUtil() {}

  /** The type of the number; a negative (unknown) number reads as 0. */
  public static int fromNumber(int number) {
    return number < 0 ? 0 : number;
  }
}
