package com.google.apps.dots.android.modules.pii;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;

/**
 * The screen that collects a subscriber's personal data for a publisher (its fragment reads the
 * publisher's summary from this activity's intent).
 */
public final class UserDataCollectionActivity extends Hilt_UserDataCollectionActivity {

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_data_collection_activity);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.user_data_collection_title);
    }
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Up closes the screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return null;
  }
}
