/*
 * Hosts the activity-history fragment and passes launch data to it. On create it inflates the
 * layout, looks up the fragment, and hands it either the saved-state bundle or the launching
 * intent's extras. Intents delivered later to a running instance are forwarded the same way.
 * Help-feedback info comes from the fragment, and navigation-bar contrast is enforced unless the
 * side nav rail is enabled.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.social.ActivityHistoryFragment;

public class ActivityHistoryActivity
        extends Hilt_ActivityHistoryActivity
        implements SupportsVeRootPage, ChromeControllerUtils$SupportsEdgeToEdgeActivity {

  private static final Logd LOGD = Logd.get(ActivityHistoryActivity.class);

  private ActivityHistoryFragment activityHistoryFragment; // Loaded on create.

  @Override
  protected final int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history_activity);
    // This must be set before handleExtras and getHelpFeedbackInfo run, since both dereference the
    // fragment without a null check.
    activityHistoryFragment =
        (ActivityHistoryFragment) FragmentUtil.getFragment(this, R.id.activity_history_fragment);
    // A recreated activity uses its saved bundle instead of the original launch extras.
    Bundle extras = (savedInstanceState == null) ? getIntent().getExtras() : savedInstanceState;
    handleExtras(extras);
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    LOGD.d("onNewIntent");
    super.onNewIntent(intent);
    handleExtras(intent.getExtras());
  }

  private void handleExtras(Bundle extras) {
    // Null extras, or a bundle without this key, are ignored, so the fragment only receives
    // bundles that carry its state.
    if (extras != null && extras.containsKey("ActivityHistoryFragment_state")) {
      activityHistoryFragment.handleExtras(extras);
    }
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return activityHistoryFragment.getHelpFeedbackInfo();
  }

  @Override
  public final boolean enforceNavigationBarContrast() {
      return !ExperimentalFeatureUtils.isSideNavRailEnabled(this);
  }
}
