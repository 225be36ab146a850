package unnamed;

/** Refreshes the app's content after a settings change. */
public interface Refresher {
  void refresh();
}
