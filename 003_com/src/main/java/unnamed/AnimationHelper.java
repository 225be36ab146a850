package unnamed;

/** The header's animation state: set up, attached to its view, enabled. */
public class AnimationHelper {
  public boolean initialized;
  public boolean attached;
  public boolean enabled;

  public void initialize() {
    initialized = true;
  }

  public void attach() {
    attached = true;
  }

  public void enable() {
    enabled = true;
  }
}
