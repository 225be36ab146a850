/*
 * Activity that hosts the crossword fragment declared in its layout and uses a toolbar as action
 * bar with only the up affordance shown. On creation and on each new intent, it forwards a bundle
 * to the fragment only when that bundle carries the "CrosswordFragment_state" key. Pressing up is
 * handled as a back press.
 */
package com.google.apps.dots.android.modules.crossword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;

public final class CrosswordActivity extends Hilt_CrosswordActivity {
  private CrosswordFragment crosswordFragment;

  @Override
  protected final int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.crossword_activity);

    // The fragment must be looked up before handleExtras runs, because matching extras are passed
    // straight to it.
    crosswordFragment = (CrosswordFragment) getSupportFragmentManager()
        .findFragmentById(R.id.crossword_fragment);
    // On a fresh start there is no saved state, so the launch intent's extras are used instead;
    // after recreation, the saved bundle takes precedence over the intent.
    if (savedInstanceState == null) {
      savedInstanceState = getIntent().getExtras();
    }
    handleExtras(savedInstanceState);

    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
  }

  private final void handleExtras(Bundle bundle) {
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("CrosswordFragment_state")) {
      crosswordFragment.handleExtras(bundle);
    }
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return null;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // getIntent still returns the earlier intent here, so the new intent's extras are handled
    // directly.
    handleExtras(intent.getExtras());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
