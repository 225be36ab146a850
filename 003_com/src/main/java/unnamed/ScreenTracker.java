package unnamed;

/** Tracks the screen an activity shows. */
public class ScreenTracker {
  private ScreenContext currentScreen = new ScreenContext();

  public ScreenContext getCurrentScreen() {
    return currentScreen;
  }

  public void setCurrentScreen(ScreenContext screen) {
    currentScreen = screen;
  }
}
