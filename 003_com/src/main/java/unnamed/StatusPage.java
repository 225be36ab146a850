package unnamed;

/** A page reporting its load status to a {@link PageStatusListener}. */
public interface StatusPage {
  boolean isShowing();
}
