/*
 * Base fragment that logs each lifecycle step with the concrete subclass name and owns two
 * AsyncHelpers with different lifetimes. Work submitted through the private pause helper is
 * cancelled on every onPause. Work submitted through the public destroy helper keeps running
 * across pauses. Both helpers are destroyed together in onDestroy. The remaining methods cast the
 * host activity to DotsActivity and forward to it.
 */
package com.google.apps.dots.android.dotslib.fragment;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.google.apps.dots.android.dotslib.activity.DefaultResultReceiver;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.IconId;

/**
 * Base class for Dots fragments.
 *
 * Cancels pending async work onPause() and releases it onDestroy().
 */
public class DotsFragment extends SherlockFragment {
  private static final Logd LOGD = Logd.get(DotsFragment.class);

  /**
   * Public so subclasses and collaborators can tie async work to the fragment's full life; it is
   * released only in onDestroy, never on pause.
   */
  public final AsyncHelper destroyAsyncHelper = new AsyncHelper();

  /** Automatically cancelled onPause. */
  private final AsyncHelper pauseAsyncHelper = new AsyncHelper();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    LOGD.i("onCreate: %s", this.getClass().getSimpleName());
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    LOGD.i("onStart: %s", this.getClass().getSimpleName());
    super.onStart();
  }

  @Override
  public void onResume() {
    LOGD.i("onResume: %s", this.getClass().getSimpleName());
    super.onResume();
  }

  @Override
  public void onPause() {
    LOGD.i("onPause: %s", this.getClass().getSimpleName());
    super.onPause();
    // Cancelling after super.onPause() means every pause, even a brief one, drops pending
    // pause-scoped work, so subclasses must resubmit it in onResume if needed.
    pauseAsyncHelper.cancelAll();
  }

  @Override
  public void onStop() {
    LOGD.i("onStop: %s", this.getClass().getSimpleName());
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // After this point, any async callbacks won't be run at all.
    LOGD.i("onDestroy()");
    super.onDestroy();
    // Both helpers are destroyed after super.onDestroy(), including the pause helper, which may
    // already have been cancelled by the preceding onPause.
    pauseAsyncHelper.destroy();
    destroyAsyncHelper.destroy();
  }

  public DotsActivity getDotsActivity() {
    // Throws ClassCastException if the host activity is not a DotsActivity, and returns null while
    // the fragment is detached; the forwarding methods below inherit both behaviours.
    return (DotsActivity) getActivity();
  }

  /**
   * Returns a new default result receiver bound to this fragment.
   */
  public ResultReceiver makeDefaultResultReceiver() {
    return new DefaultResultReceiver(this);
  }

  public ActionBar getSupportActionBar() {
    return getDotsActivity().getSupportActionBar();
  }

  public void setActionBarIcon(IconId iconId) {
    getDotsActivity().setActionBarIcon(iconId);
  }

  public FragmentManager getSupportFragmentManager() {
    // Uses getActivity() directly, so unlike its neighbours it works with any host activity, not
    // only a DotsActivity.
    return getActivity().getSupportFragmentManager();
  }
  
  public Menu getOptionsMenu() {
    return getDotsActivity().getOptionsMenu();
  }
}
