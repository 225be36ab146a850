/*
 * Runs the sign-in step as its own screen. onCreate starts a latency timing event and puts an
 * AuthFragment in the content area, which shows a splash while it waits on an auth flow future
 * from AuthUiHelper. On success the fragment records that the screen was shown, sets RESULT_OK and
 * finishes the activity. On failure it swaps the splash for a retry layout whose click starts a
 * new flow. Activity and permission results go to the same AuthUiHelper first, and the timing
 * event is stopped in finish(), with events flushed when the user backs out.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.play.onboard.OnboardBaseFragment;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.auth.AuthUiHelper;
import com.google.apps.dots.android.newsstand.util.StaticOnboardingUtil;
import com.google.common.util.concurrent.FutureCallback;

/**
 * An activity which performs Google Auth and then returns right away.
 * <p>
 * We show only a splash view until the user is done with auth, and then we return to the
 * calling activity.
 */
public class AuthActivity extends FragmentActivity implements
    AuthActivityResultHandler {
  private final AsyncScope lifetimeScope = AsyncScope.userless();

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  protected void onCreate(Bundle savedInstanceState) {
    // Started before super.onCreate so the event covers the whole auth screen; finish() stops it.
    NSDepend.latencyMonitor().startTimingEvent("AuthActivity-getAuthToken");
    super.onCreate(savedInstanceState);
    showAuthFragment();
  }

  @Override
  protected void onDestroy() {
    lifetimeScope.stop();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The default back handling runs first; isFinishing then tells whether that back press closed
    // the activity.
    super.onBackPressed();
    if (isFinishing()) {
      // If the user exited the flow via backpress (not by logging in), flush events.
      NSDepend.latencyMonitor().flushLatencyEventsToService();
    }
  }

  @Override
  public void finish() {
    // Set before super.finish so closing uses a fade instead of the default window animation.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    super.finish();
    // Stopped after finishing, so it pairs with the start in onCreate however the activity ends,
    // whether by success, back press or any other finish call.
    NSDepend.latencyMonitor().stopTimingEvent("AuthActivity-getAuthToken");
  }

  @Override
  public boolean onSearchRequested() {
    return false; // No searching while auth-ing
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The helper returns true when it consumed the result; only results it did not handle reach
    // the framework.
    if (!authUiHelper().onActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Same pattern as onActivityResult: the helper gets the first chance, the framework gets the
    // rest.
    if (!authUiHelper().onRequestPermissionsResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  private AuthUiHelper authUiHelper() {
    // A fresh lookup on each call, bound to this activity instance.
    return AuthUiHelper.instanceForActivity(this);
  }

  private void showAuthFragment() {
    // Replaces whatever is in the content view. commitAllowingStateLoss lets the commit go through
    // even after the activity state was saved, at the cost of the transaction not being restored.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, new AuthFragment(), "AUTH_FRAGMENT")
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        .commitAllowingStateLoss();
  }

  /**
   * The auth fragment.
   */
  public static class AuthFragment extends OnboardBaseFragment {
    /**
     * Started in onViewCreated and stopped in onDestroyView, so callbacks added through its token
     * belong to the current view.
     */
    private final AsyncScope lifetimeScope = AsyncScope.userless();
    private View splashView;
    private View retryLayout;

    /**
     * Hides the retry layout and asks for a brand-new flow with newAuthFlowFuture, where onStart
     * uses newOrExistingAuthFlowFuture.
     */
    private final View.OnClickListener retryHandler = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSplash();
        lifetimeScope.token().addCallback(
            authUiHelper().newAuthFlowFuture(), authCallback);
      }
    };

    /**
     * Shared by onStart and the retry handler; both register it through this fragment's scope
     * token.
     */
    private final FutureCallback<Object> authCallback = new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Mark activity as shown.
        NSDepend.prefs().setShowedAuthActivity(true);

        // getActivity() is the host. Calling overridePendingTransition(0, 0) after finish() asks
        // for no exit animation, which under AuthActivity replaces the fade its finish() had set.
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        activity.overridePendingTransition(0, 0);
      }

      @Override
      public void onFailure(Throwable t) {
        // The splash hides and the retry layout takes its place until the user taps it.
        showRetry();
      }
    };

    public AuthFragment() {
      super(R.layout.onboard_splash_auth_fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps this fragment instance across configuration changes while only its view is rebuilt,
      // which is why the scope follows the view lifecycle.
      setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Views are looked up again each time the view is built, since a retained fragment outlives
      // its old views.
      splashView = view.findViewById(R.id.splash);
      StaticOnboardingUtil.updateSplashViewPaddings(splashView);
      retryLayout = view.findViewById(R.id.retry_layout);
      retryLayout.setOnClickListener(retryHandler);

      lifetimeScope.start();
    }

    @Override
    public void onDestroyView() {
      lifetimeScope.stop();
      super.onDestroyView();
    }

    @Override
    public void onStart() {
      super.onStart();
      // Posted rather than run inline. Each start registers the callback again, so returning to
      // the screen rechecks the flow.
      safelyPost(new Runnable() {
        @Override
        public void run() {
          lifetimeScope.token().addCallback(
              authUiHelper().newOrExistingAuthFlowFuture(), authCallback);
        }
      });
    }

    private AuthUiHelper authUiHelper() {
      return AuthUiHelper.instanceForActivity(getActivity());
    }

    private void showSplash() {
      // INVISIBLE rather than GONE keeps both views in the layout, so toggling one does not shift
      // the other.
      retryLayout.setVisibility(View.INVISIBLE);
      splashView.setVisibility(View.VISIBLE);
    }

    private void showRetry() {
      splashView.setVisibility(View.INVISIBLE);
      retryLayout.setVisibility(View.VISIBLE);
    }
  }
}
