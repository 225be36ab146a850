package unnamed;

/** What a load state tracker reports to: a view that knows whether its page has loaded. */
public interface LoadListener {
  boolean isLoaded();
}
