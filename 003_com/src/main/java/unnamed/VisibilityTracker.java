package unnamed;

/**
 * Tracks whether a view's visibility is being watched: started when the view is attached to its
 * window, stopped when it is detached.
 */
public class VisibilityTracker {
  private boolean tracking;

  public VisibilityTracker() {}

  public void start() {
    tracking = true;
  }

  public void stop() {
    tracking = false;
  }

  public boolean isTracking() {
    return tracking;
  }
}
