package unnamed;

import android.content.Context;
import android.os.Bundle;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;

/**
 * The home activity's controller: the state its lifecycle methods read and write. Its parts come
 * from the activity's component; the screen it runs is the home fragment of the activity's layout.
 */
public class HomeActivityController {
  public Context context;
  public HomeActivity activity;
  public ActivityHolder activityHolder;
  public ActivityResultHandler resultHandler;
  public RequestDispatcher requestDispatcher;
  public RequestDispatcherComponent dispatcherComponent;
  public MetricsComponent metricsComponent;
  public Tracer tracer;
  /** Set when a new intent arrived after state was saved; applied in the next onStart. */
  public boolean pendingNewIntent;

  public HomeActivityController(Context context, RequestDispatcherComponent dispatcherComponent,
      MetricsComponent metricsComponent, Tracer tracer) {
    this.context = context;
    this.dispatcherComponent = dispatcherComponent;
    this.metricsComponent = metricsComponent;
    this.tracer = tracer;
  }

  /** The home fragment the activity's layout hosts (as the home screen looks it up). */
  public HomeFragmentHost currentFragment() {
    return new HomeTabHost(homeFragment());
  }

  /** The launch or saved extras go to the home fragment, which picks its state from them. */
  public void handleIntent(Bundle extras) {
    if (extras != null) {
      homeFragment().handleExtras(extras);
    }
  }

  private HomeFragment homeFragment() {
    return (HomeFragment) FragmentUtil.getFragment(activity, R.id.home_fragment);
  }

  /** The home fragment as the controller's host: arguments are its audio-briefing extras. */
  private static final class HomeTabHost implements HomeFragmentHost {
    private final HomeFragment fragment;

    HomeTabHost(HomeFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void applyArguments(Bundle extras) {
      fragment.handleAudioBriefingArgs(extras);
    }

    @Override
    public void applyRouting(Bundle extras) {
      fragment.handleOpenRouteArgs(extras);
    }

    @Override
    public Bundle saveState() {
      Bundle state = new Bundle();
      fragment.onSaveInstanceState(state);
      return state;
    }
  }
}
