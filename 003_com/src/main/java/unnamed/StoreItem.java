package unnamed;

/** A store item (a source or edition the store lists): its name, type, kind, colour, description. */
public class StoreItem {
  public String name = "";
  public int type;
  public int kind;
  public int color;
  public String description = "";
}
