/*
 * Hosts the favorites detail fragment and forwards extras to it: the launching intent's extras on
 * first creation, the saved bundle when recreated, and each new intent's extras later. Help
 * feedback info is taken from the same fragment.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsFullscreenActivity;

public class FavoritesDetailActivity extends Hilt_FavoritesDetailActivity
    implements ChromeControllerUtils$SupportsFullscreenActivity {
  private FavoritesDetailFragment fragment;

  private void handleExtras(Bundle extras) {
    // Null extras, such as an intent started without any, are dropped here rather than passed to
    // the fragment.
    if (extras == null) {
      return;
    }
    fragment.handleExtras(extras);
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return fragment.getHelpFeedbackInfo();
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // DISPLAY_HOME_AS_UP | DISPLAY_SHOW_TITLE
    return 12;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.favorites_detail_activity);
    // Must run before handleExtras below, which calls into fragment and would fail while it is
    // still null.
    fragment = (FavoritesDetailFragment) FragmentUtil.getFragment(this, R.id.favorites_detail_fragment);
    handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleExtras(intent.getExtras());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's up button simply closes this activity instead of navigating to a parent
    // screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
