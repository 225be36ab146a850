package unnamed;

/** How an edition's title is styled: a bit set of the styles (0 plain). */
public class TextFormat {
  public static final TextFormat DEFAULT_INSTANCE = new TextFormat(0);

  public final int value;

  public TextFormat(int value) {
    this.value = value;
  }
}
