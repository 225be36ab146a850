/*
 * Hosts the map fragment and forwards state bundles to it, taken from the saved instance state
 * when there is one, otherwise from the launching intent, and from each new intent that arrives
 * later. It sets the action bar options, suppresses the standard menu items and passes
 * help-feedback requests to the fragment.
 */
package com.google.apps.dots.android.newsstand.livecontentmap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Activity to show a post list as a map view (via Google Maps).
 */
public class LiveContentMapActivity extends InjectedNSActivityImpl {
  private LiveContentMapFragment liveContentMapFragment;

  public LiveContentMapActivity() {
    super(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.live_content_map_activity);
    liveContentMapFragment = (LiveContentMapFragment) NSDepend.getFragment(this,
        R.id.live_content_map_fragment);
    // A saved state takes precedence over the intent extras, so a restored activity resumes its
    // last map state.
    Bundle extras = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
    handleExtras(extras);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Bundle extras = intent.getExtras();
    handleExtras(extras);
  }

  private void handleExtras(Bundle extras) {
    // Hand any extras on to the fragment.
    if (extras != null) {
      liveContentMapFragment.handleExtras(extras);
    }
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Requires onCreate to have found the fragment first.
    return liveContentMapFragment.getHelpFeedbackInfo();
  }

  // Suppress the usual menu items.
  public boolean includeStandardMenuItems() {
    return false;
  }
}
