package unnamed;

/** A card's action as stored: its type code, flags and details. */
public class CardProto {
  public static final CardProto DEFAULT_INSTANCE = new CardProto();

  /** Flag: the details name an edition to show. */
  public static final int FLAG_HAS_EDITION = 2;

  public int typeCode;
  public int flags;
  public CardDetails details;
  /** The card's module (its title, for a header's card). */
  public ModuleProto module;
  /** The card's label, shown with its title's amount. */
  public String label = "";
}
