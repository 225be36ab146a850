package unnamed;

/** How a card shows an edition: its title and title style, its icon's size and colour. */
public class EditionDescriptor {
  public static final EditionDescriptor DEFAULT_INSTANCE = new EditionDescriptor();

  /** Flag: the title is styled by titleFormat. */
  public static final int FLAG_FORMATTED_TITLE = 0x1000;

  public String title = "";
  public TextFormat titleFormat;
  public int size;
  public int sizeType;
  public int flags;
  public int iconColor;
}
