/*
 * A dialog fragment base that logs each lifecycle step and forwards it to a Stitch Lifecycle, so
 * observers registered through getStitchLifecycle() follow this fragment, and that restarts an
 * async scope once the fragment is destroyed.
 */
package com.google.apps.dots.android.modules.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class NSDialogFragment extends DialogFragment {
  private static final Logd LOGD = Logd.get(NSDialogFragment.class);
  private final Lifecycle lifecycle = new Lifecycle();
  /**
   * Scope for this fragment's async work; onDestroy restarts it only after the lifecycle and the
   * superclass have both been torn down.
   */
  public final AsyncScope destroyAsyncScope = NSAsyncScope.user();

  public NSActivity getNSActivity() {
    // Returns null while detached, since getActivity() does, and throws ClassCastException if the
    // host isn't an NSActivity.
    return (NSActivity) getActivity();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    LOGD.i("onCreate: %s", getClass().getSimpleName());
    super.onCreate(savedInstanceState);
    lifecycle.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Going down (here, onPause and onStop), the lifecycle is told before super; going up, super
    // runs first, so observers start after the fragment and stop before it.
    LOGD.i("onDestroy()");
    lifecycle.onDestroy();
    super.onDestroy();
    destroyAsyncScope.restart$ar$ds();
  }

  @Override
  public void onPause() {
    LOGD.i("onPause: %s", getClass().getSimpleName());
    lifecycle.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    LOGD.i("onResume: %s", getClass().getSimpleName());
    super.onResume();
    lifecycle.onResume();
  }

  @Override
  public void onStart() {
    LOGD.i("onStart: %s", getClass().getSimpleName());
    super.onStart();
    lifecycle.onStart();
  }

  @Override
  public void onStop() {
    LOGD.i("onStop: %s", getClass().getSimpleName());
    lifecycle.onStop();
    super.onStop();
  }

  public Lifecycle getStitchLifecycle() {
    return lifecycle;
  }
}
