/*
 * Hosts the data collection form as a top-level screen with a titled action bar, whose home button
 * closes the screen.
 */
package com.google.apps.dots.android.newsstand.pii;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;

/**
 * Screen for collecting personally identifiable information from users.
 */
public class UserDataCollectionActivity extends NSActivityImpl {

  public UserDataCollectionActivity() {
    // Marks the activity as top-level in the base activity's terms.
    super(/* isTopLevel */ true);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_data_collection_activity);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The title is set only when the theme provides a support action bar.
      actionBar.setTitle(R.string.user_data_collection_title);
    }
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow finishes this activity, returning to whatever screen launched it, instead of
    // navigating through a parent hierarchy.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    // Any caller that asks this screen for help and feedback info gets
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
