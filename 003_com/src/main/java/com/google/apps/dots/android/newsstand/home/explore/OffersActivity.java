/*
 * Hosts the offers fragment in a navigation-drawer screen and passes it launch extras, later
 * intents, back presses, help-feedback info and the primary-fragment query. On first creation the
 * extras come from the launching intent; on recreation they come from the saved-instance bundle.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;

/**
 * Activity to show list of available offers
 */
public class OffersActivity extends NavigationDrawerActivity {
  private OffersFragment offersFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.offers_activity);
    // The fragment lives in the layout set on the line above, so it can only be looked up after
    // setContentView; every later forward in this class uses this field.
    offersFragment = (OffersFragment) NSDepend.getFragment(this, R.id.offers_fragment);
    setActionBarTitle(getString(R.string.offers_title));
    // When the activity is recreated, the saved bundle replaces the intent extras, so the extras
    // that started it are not applied a second time.
    handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Show title and home as up.
    return 12;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.explore_single_topic_activity_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer handles the item first; if it used the item, the method returns true with no
    // further handling.
    if (!onOptionsItemSelectedCloseDrawerIfNeeded(item)) {
      int id = item.getItemId();
      if (id == android.R.id.home) {
        // Up ends this activity instead of going to a parent screen.
        finish();
      } else {
        return super.onOptionsItemSelected(item);
      }
    }
    return true;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The fragment receives the new extras before the superclass handles the intent.
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  private void handleExtras(Bundle extras) {
    // An intent with no extras has a null bundle, and nothing is forwarded then.
    if (extras != null) {
      offersFragment.handleExtras(extras);
    }
  }

  @Override
  public void onBackPressed() {
    // The default back behaviour runs only when the fragment returns false, meaning it did not use
    // the press.
    if (!offersFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return offersFragment.getHelpFeedbackInfo();
  }

  @Override
  public Fragment getPrimaryVisibleFragment() {
    return offersFragment;
  }
}
