package unnamed;

/** Reads a store item's type number. */
public final class StoreItemTypes {
  private StoreItemTypes() {}

  /** The type of the number; a negative (unknown) number reads as 0. */
  public static int forNumber(int number) {
    return number < 0 ? 0 : number;
  }
}
