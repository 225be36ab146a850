/*
 * Hosts the single-topic header fragment inside the navigation-drawer activity and passes extras
 * to it. On first creation the extras come from the launch intent, on re-creation from the saved
 * bundle. onNewIntent forwards the new intent's extras the same way. Help info and the primary
 * visible fragment are taken from the same fragment.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;

/** Wrapper activity for the {@link ExploreSingleTopicHeaderFragment}. */
public class ExploreSingleTopicHeaderActivity extends NavigationDrawerActivity {
  private ExploreSingleTopicHeaderFragment mainFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.explore_single_topic_header_activity);
    mainFragment = (ExploreSingleTopicHeaderFragment) NSDepend.getFragment(this,
        R.id.main_fragment);
    // The saved bundle is used in place of the intent extras whenever the activity is being
    // re-created.
    Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
    handleExtras(extras);
  }

  private void handleExtras(Bundle extras) {
    // Null extras, such as from an intent with none, are skipped.
    if (extras != null) {
      mainFragment.handleExtras(extras);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleExtras(intent.getExtras());
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Shows the up arrow and the title in the action bar.
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.explore_single_topic_activity_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer gets the first chance at the item; up finishes with any shared-element
    // transition. Both cases return true, while anything else goes to the base class.
    if (onOptionsItemSelectedCloseDrawerIfNeeded(item)) {
      // handled by drawer
    } else if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition();
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return mainFragment.getHelpFeedbackInfo();
  }

  @Override
  public Fragment getPrimaryVisibleFragment() {
    return mainFragment;
  }
}
