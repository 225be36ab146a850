/*
 * Hosts SuggestAllFragment and hands it intent extras. Extras are passed to handleExtras on a
 * fresh create and on each new intent; after recreation the fragment relies on its own saved
 * state.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.android.apps.magazines.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;

public class SuggestAllActivity extends Hilt_SuggestAllActivity {
  private SuggestAllFragment fragment;

  /**
   * Null extras are ignored.
   */
  private final void passExtras(Bundle bundle) {
    if (bundle != null) {
      fragment.handleExtras(bundle);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.suggest_all_activity);
    fragment = (SuggestAllFragment) FragmentUtil.getFragment(
        this, R.id.suggest_all_activity_fragment);
    if (savedInstanceState == null) {
      passExtras(getIntent().getExtras());
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    passExtras(intent.getExtras());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The home item behaves like back; other items go to default handling.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return fragment.getHelpFeedbackInfo();
  }
}
