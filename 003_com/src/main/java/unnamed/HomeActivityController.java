package unnamed;

import android.content.Context;
import android.os.Bundle;
import com.google.apps.dots.android.newsstand.home.HomeActivity;

/** The home activity's controller: the state its lifecycle methods read and write. */
public class HomeActivityController {
  public Context context;
  public HomeActivity activity;
  public ActivityHolder activityHolder;
  public ActivityResultHandler resultHandler;
  public RequestDispatcher requestDispatcher;
  public RequestDispatcherComponent dispatcherComponent;
  public MetricsComponent metricsComponent;
  public Tracer tracer;
  public HomeFragmentHost fragment;
  /** Set when a new intent arrived before state was saved; applied in the next onStart. */
  public boolean pendingNewIntent;

  public HomeFragmentHost currentFragment() {
    return fragment;
  }

  /** No file gives what the controller reads from the extras: nothing is read here. */
  public void handleIntent(Bundle extras) {
  }
}
