package unnamed;

/**
 * An edition's display options, as the header edition fragment reads them from the edition proto:
 * only the display style number. DEFAULT_INSTANCE stands for options the proto does not set.
 */
public final class DisplayOptions {
  public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions();

  /** The display style number (0 when unset). */
  public int style;
}
