package unnamed;

/**
 * Holds the load state of a page web view (1 created, 2 loading, 3 loaded, 4 unloaded) and the
 * listener it reports to.
 */
public final class LoadStateTracker {
  private static final int STATE_CREATED = 1;
  private static final int STATE_LOADED = 3;

  private int state = STATE_CREATED;
  public LoadListener listener;

  /** The owner is the view whose page state this holds. */
  public LoadStateTracker(Object owner) {
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public boolean isLoaded() {
    return state == STATE_LOADED;
  }
}
