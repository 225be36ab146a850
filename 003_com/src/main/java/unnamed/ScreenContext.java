package unnamed;

/** The screen an activity shows now (for analytics): its name. */
public class ScreenContext {
  public String screenName;
}
