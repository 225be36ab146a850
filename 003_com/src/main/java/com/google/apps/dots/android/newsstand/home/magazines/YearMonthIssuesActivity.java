/*
 * Hosts the year and month issues fragment inside a navigation drawer activity. It passes the
 * fragment either the launch extras or, after recreation, the saved bundle, plus the extras of any
 * later intent. Up closes the activity.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import android.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class YearMonthIssuesActivity extends NavigationDrawerActivity {
  private static final Logd LOGD = Logd.get(YearMonthIssuesActivity.class);

  private YearMonthIssuesFragment yearMonthIssuesFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.year_month_issues_activity);
    yearMonthIssuesFragment = (YearMonthIssuesFragment) NSDepend.getFragment(this,
        R.id.year_month_issues_fragment);
    // Restored instances use the saved bundle rather than the original intent's extras, so the
    // fragment resumes the period it had.
    handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    LOGD.d("onNewIntent");
    super.onNewIntent(intent);
    // A new intent for the running activity updates the existing fragment directly instead of
    // creating another.
    handleExtras(intent.getExtras());
  }

  private void handleExtras(Bundle extras) {
    // Null extras are skipped, so the fragment keeps whatever state it already has.
    if (extras != null) {
      yearMonthIssuesFragment.handleExtras(extras);
    }
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
        | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer handles the item first. Otherwise Up finishes the activity and other items go to
    // the superclass; true is returned whenever this method handled the item.
    if (!onOptionsItemSelectedCloseDrawerIfNeeded(item)) {
      int itemId = item.getItemId();
      if (itemId == android.R.id.home) {
        finish();
      } else {
        return super.onOptionsItemSelected(item);
      }
    }
    return true;
  }
}
