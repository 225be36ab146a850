/*
 * Hosts a MagazineEditionFragment and passes launch extras, new intents, activity results, reentry
 * results and back presses on to it. Extras come from the saved state when the activity is
 * recreated, otherwise from the launching intent. handleExtras sends each recognised key to its
 * own fragment call, so one bundle can trigger several calls. The fragment is looked up in
 * onCreate, before any of the other callbacks use it.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.MagazineEditionFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Screen that shows the interaction between a TOC of a periodical/magazine edition,
 * and the articles within the edition.
 */
public class MagazineEditionActivity extends NavigationDrawerActivity {
  private static final Logd LOGD = Logd.get(MagazineEditionActivity.class);

  private MagazineEditionFragment editionFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.magazine_edition_activity);
    // Runs after setContentView, because the fragment is found by its id in the layout just
    // inflated.
    editionFragment =
        (MagazineEditionFragment) NSDepend.getFragment(this, R.id.edition_fragment);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Saved state takes priority over the intent, so on recreation the saved bundle is replayed
    // instead of the original launch extras; a null bundle is ignored by handleExtras.
    Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
    handleExtras(extras);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    LOGD.d("onNewIntent");
    super.onNewIntent(intent);
    Bundle extras = intent.getExtras();
    handleExtras(extras);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // For request code 200, only an OK result that carries data passes its extras on, and they
      // are flagged as coming from an activity result; every other code goes to the superclass.
      case 200:
        if (resultCode == RESULT_OK && data != null) {
          handleExtras(data.getExtras(), true);
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onActivityReenter(int resultCode, Intent data) {
    super.onActivityReenter(resultCode, data);
    // Both data and its extras are checked, since the fragment receives the extras bundle
    // directly.
    if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
      editionFragment.handleUpcomingResult$ar$ds(data.getExtras());
    }
  }

  @Override
  public void onBackPressed() {
    // The fragment handles back first; the default back behaviour runs only when it returns false.
    if (!editionFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  private void handleExtras(Bundle extras) {
    handleExtras(extras, false);
  }

  /**
   * The three checks are independent rather than else-if, so a bundle holding both the state key
   * and the verifySubscription key triggers both fragment calls, in this order; fromActivityResult
   * reaches only handleOtherExtras.
   */
  private void handleExtras(Bundle extras, boolean fromActivityResult) {
    if (extras != null) {
      if (extras.containsKey("MagazineEditionFragment_state")) {
        editionFragment.handleExtras(extras);
      }
      if (extras.containsKey("MagazineEditionFragment_centerOnInitialPostId")) {
        editionFragment.handleOtherExtras(extras, fromActivityResult);
      }
      if (extras.containsKey("MagazineEditionFragment_verifySubscription")) {
        editionFragment.addPsvPendingSubscription();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // A menu item used up by closing the drawer stops here and is not passed to the superclass.
    if (onOptionsItemSelectedCloseDrawerIfNeeded(item)) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return editionFragment.getHelpFeedbackInfo();
  }

  @Override
  public Fragment getPrimaryVisibleFragment() {
    return editionFragment;
  }
}
