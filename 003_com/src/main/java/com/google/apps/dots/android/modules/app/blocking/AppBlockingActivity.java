/*
 * Hosts the blocking fragment declared in its layout and hands it any bundle carrying the
 * fragment's state key, both on creation and when a new intent arrives. It opts out of default
 * navigation, action bar display options and help info.
 */
package com.google.apps.dots.android.modules.app.blocking;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import unnamed.ActivityBehavior;

public class AppBlockingActivity extends Hilt_AppBlockingActivity implements ActivityBehavior
{
  private AppBlockingFragment fragment;

  private final void restoreState(Bundle bundle) {
    if (bundle != null && bundle.containsKey("AppBlockingFragment_state"))
    {
      fragment.handleExtras(bundle); } 
  }
  
  @Override
  public final boolean usesDefaultNavigation() {
    return false;
  }  

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.app_blocking_activity);
    fragment = ((AppBlockingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment));
    // On first creation there is no saved bundle, so the launching intent's extras are checked for
    // the state instead.
    if (bundle == null) {
      bundle = getIntent().getExtras();
    }
    restoreState(bundle);
   }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    restoreState(intent.getExtras());
   }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
   }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return null;
   }  
}
