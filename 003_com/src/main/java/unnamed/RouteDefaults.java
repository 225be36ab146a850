package unnamed;

import com.google.apps.dots.android.modules.revamp.compose.feed.AppIdRoute;

/** The default behaviour app-id routes hand their checks to. */
public final class RouteDefaults {
  private RouteDefaults() {}

  /**
   * An app-id route is a top-level destination, as the error and notification history routes are
   * (the home and listen feeds, the only app-id routes, are the app's own tabs).
   */
  public static boolean isTopLevel(AppIdRoute route) {
    return true;
  }
}
