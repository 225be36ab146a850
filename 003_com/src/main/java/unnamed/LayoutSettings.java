package unnamed;

/** A screen's layout mode. */
public class LayoutSettings {
  private int mode;

  public int getMode() {
    return mode;
  }
}
