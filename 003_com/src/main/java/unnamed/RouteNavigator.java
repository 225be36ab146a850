package unnamed;

/** Opens a route (an in-app destination path) in the screen it belongs to. */
public interface RouteNavigator {
  void navigate(String route);
}
