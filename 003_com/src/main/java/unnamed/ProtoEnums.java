package unnamed;

/** The card action type of a stored code: 1..4, 0 (unset) for a code out of range. */
public final class ProtoEnums {
  static final int MAX_CARD_ACTION_TYPE = 4;

  private ProtoEnums() {}

  public static int getCardActionType(int code) {
    return code >= 1 && code <= MAX_CARD_ACTION_TYPE ? code : 0;
  }
}
