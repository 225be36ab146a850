package unnamed;

/**
 * Maps a suggestion's screen state to the state its edition icon shows (EditionIcon$Builder.setState).
 * No file gives the icon's states, so every screen maps to 0.
 */
public final class EditionStateMapper {
  private EditionStateMapper() {}

  public static int map(ScreenState state) {
    return 0;
  }
}
