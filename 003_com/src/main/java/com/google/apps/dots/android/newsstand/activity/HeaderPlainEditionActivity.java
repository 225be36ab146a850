/*
 * Inflates a layout holding a HeaderPlainEditionFragment, keeps a reference to it, and routes
 * extras, help-feedback info, primary-fragment queries and back presses to that fragment. On
 * recreation the extras come from the saved state; otherwise they come from the launching intent,
 * and later from each intent passed to onNewIntent. Every other method dereferences the fragment
 * field, so onCreate must run first.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.HeaderPlainEditionFragment;

/**
 * Activity hosting a {@link HeaderPlainEditionFragment}.
 */
@Deprecated
public class HeaderPlainEditionActivity extends NavigationDrawerActivity {
  private HeaderPlainEditionFragment editionFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.header_plain_edition_activity);
    // Must follow setContentView, which inflates the layout containing R.id.edition_fragment.
    editionFragment = (HeaderPlainEditionFragment) NSDepend.getFragment(this, R.id.edition_fragment);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // If we don't get bundle extras from a savedInstanceState reappearance,
    // try get them from the intent instead.
    handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleExtras(intent.getExtras());
  }

  /**
   * The two keys are checked independently: a bundle with both forwards the state and shows the
   * toast. A null bundle, or one with neither key, does nothing.
   */
  private void handleExtras(Bundle extras) {
    if (extras != null) {
      if (extras.containsKey("HeaderPlainEditionFragment_state")) {
        editionFragment.handleExtras(extras);
      }
      if (extras.containsKey("HeaderPlainEditionFragment_justAddedToLibrary")) {
        editionFragment.showJustAddedToLibraryToast();
      }
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return editionFragment.getHelpFeedbackInfo();
  }

  @Override
  public Fragment getPrimaryVisibleFragment() {
    return editionFragment;
  }

  @Override
  public void onBackPressed() {
    // First ask our edition fragment if it wants to handle the back press.
    boolean handled = editionFragment.handleOnBackPressed();
    // The default back behaviour runs only when the fragment reports it did not handle the press.
    if (!handled) {
      super.onBackPressed();
    }
  }
}
