package com.google.apps.dots.android.newsstand.livecontentmap;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;

/**
 * Activity to show a post list as a map view (via Google Maps).
 */
public class LiveContentMapActivity extends NSActivity {
  private LiveContentMapFragment liveContentMapFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.live_content_map_activity);
    liveContentMapFragment = (LiveContentMapFragment) NSDepend.getFragment(this,
        R.id.live_content_map_fragment);
    // On recreation the saved state wins over the launch intent, whose extras apply only to the
    // first creation.
    Bundle extras = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
    handleExtras(extras);
  }

  /**
   * A new intent for a running instance hands its extras straight to the fragment.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Bundle extras = intent.getExtras();
    handleExtras(extras);
  }

  /**
   * Null extras are ignored.
   */
  private void handleExtras(Bundle extras) {
    // Hand any extras on to the fragment.
    if (extras != null) {
      liveContentMapFragment.handleExtras(extras);
    }
  }

  // Suppress the usual menu items.
  @Override
  public boolean includeStandardMenuItems() {
    return false;
  }
}
