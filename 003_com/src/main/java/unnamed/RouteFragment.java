package unnamed;

import android.support.v4.app.Fragment;

/**
 * A tab fragment whose pages are routes. A route asked for before the fragment's navigator exists
 * waits in pendingRoute and is opened when the navigator is set.
 */
public abstract class RouteFragment extends Fragment {
  public RouteNavigator navigator;
  public String pendingRoute;

  public void setNavigator(RouteNavigator navigator) {
    this.navigator = navigator;
    if (navigator != null && pendingRoute != null) {
      String route = pendingRoute;
      pendingRoute = null;
      navigator.navigate(route);
    }
  }
}
