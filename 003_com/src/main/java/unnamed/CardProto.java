package unnamed;

/** A card's action as stored: its type code, flags and details. */
public class CardProto {
  /** Flag: the details name an edition to show. */
  public static final int FLAG_HAS_EDITION = 2;

  public int typeCode;
  public int flags;
  public CardDetails details;
}
