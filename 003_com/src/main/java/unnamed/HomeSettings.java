package unnamed;

/**
 * The home screen's settings the home fragment reads from the injected instance: whether the tab
 * pager goes back to its first page each time the toolbar pager is set up.
 */
public interface HomeSettings {
  boolean resetPagerPosition();
}
