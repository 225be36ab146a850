package unnamed;

/** The size type of an edition's icon: the stored code, 0 (unknown) for a code out of range. */
public final class EditionSizeTypes {
  static final int MAX_SIZE_TYPE = 3;

  private EditionSizeTypes() {}

  public static int getSizeType(int code) {
    return code >= 0 && code <= MAX_SIZE_TYPE ? code : 0;
  }
}
