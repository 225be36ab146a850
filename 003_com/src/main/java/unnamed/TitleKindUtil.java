package unnamed;

/** Reads a title's kind number. */
public final class TitleKindUtil {
  private TitleKindUtil() {}

  /** The kind of the number; a negative (unknown) number reads as 0. */
  public static int fromNumber(int number) {
    return number < 0 ? 0 : number;
  }
}
