package unnamed;

/** A card action's details: its label and the module it opens. */
public class CardDetails {
  public static final CardDetails DEFAULT_INSTANCE = new CardDetails();

  public String label = "";
  public ModuleProto module;
}
