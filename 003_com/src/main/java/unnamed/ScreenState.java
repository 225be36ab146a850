package unnamed;

/** The screen state a suggestion carries: which screen (a ScreenType number) it opens. */
public class ScreenState {
  public static final ScreenState DEFAULT_INSTANCE = new ScreenState();

  public int screen;
}
