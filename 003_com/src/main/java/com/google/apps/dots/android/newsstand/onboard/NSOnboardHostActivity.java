/*
 * Hosts the onboarding flow in a single NSOnboardHostFragment, chosen by a sequence type read from
 * the launching intent. Both the first launch and each new intent go through handleIntent, which
 * swaps in a fresh fragment only when the requested type differs from the one shown. Back presses
 * go to the fragment first, and activity and permission results go to AuthUiHelper first. The two
 * public flow methods set RESULT_OK or RESULT_CANCELED and then finish.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.auth.AuthUiHelper;

/**
 * Activity for hosting the NewsStand onboard flow. It shows a {@link NSOnboardHostFragment}
 * and returns an Activity result when the flow is finished or canceled.
 */
public class NSOnboardHostActivity extends FragmentActivity implements ActivityResultHandler {

  /**
   * One tag is used both to add the fragment and to find it again.
   */
  private static final String FRAGMENT_TAG = NSOnboardHostFragment.class.getSimpleName();

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  protected void onCreate(Bundle savedInstanceState) {
    AndroidUtil.hideSystemStatusBar(this);
    super.onCreate(savedInstanceState);
    handleIntent();
  }

  /**
   * Inits the internal fragment with the specified parameters.
   * If the fragment is already in the specified mode, nothing happens.
   */
  protected void initializeFragment(int sequenceType) {
    NSOnboardHostFragment fragment = hostFragment();
    // After a configuration change the fragment manager restores the old fragment, so a matching
    // type keeps it and its state instead of restarting the flow. Example: with type 1 shown and
    // type 1 requested, nothing happens.
    if (fragment == null || fragment.getSequenceType() != sequenceType) {
      FragmentTransaction transaction =
          getSupportFragmentManager().beginTransaction();

      fragment = new NSOnboardHostFragment();
      fragment.setSequenceType(sequenceType);
      transaction.replace(android.R.id.content, fragment, FRAGMENT_TAG);

      // Unlike commitAllowingStateLoss, commit throws if the activity state was already saved.
      transaction.commit();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent lets handleIntent read the new extras instead of the launch
    // ones.
    setIntent(intent);
    handleIntent();
  }

  protected void handleIntent() {
    Bundle arguments = getIntent().getExtras();
    // Defaults to 1 both when there are no extras and when the key is absent.
    int sequenceType = 1;
    if (arguments != null) {
      sequenceType = arguments.getInt("OnboardIntentBuilder_sequenceType", 1);
    }
    initializeFragment(sequenceType);
  }

  protected NSOnboardHostFragment hostFragment() {
    return (NSOnboardHostFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
  }

  @Override
  public void onBackPressed() {
    // The fragment returns true when it handled back itself; only otherwise does the activity's
    // default handling run.
    if (!hostFragment().onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results go to the auth helper first, so a sign-in started from inside the flow returns to
    // it.
    if (!AuthUiHelper.instanceForActivity(this).onActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (!AuthUiHelper.instanceForActivity(this)
        .onRequestPermissionsResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Callers get RESULT_OK here and RESULT_CANCELED from onCanceledOnboardFlow; neither attaches a
   * data intent.
   */
  public void onFinishedOnboardFlow() {
    setResult(RESULT_OK);
    finish();
  }

  public void onCanceledOnboardFlow() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public boolean onSearchRequested() {
    return false;
  }
}
