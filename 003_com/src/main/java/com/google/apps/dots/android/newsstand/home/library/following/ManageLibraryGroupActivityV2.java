/*
 * Hosts the library-group management screen by holding one ManageLibraryGroupFragmentV2 and
 * feeding it bundles. On creation the fragment gets the saved instance state, or the launch
 * intent's extras if there is none. A later intent delivered to the same instance sends its extras
 * through the same path. As a SavedStateProvider, the activity reports the fragment's own state
 * bundle.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.ActivityUtil;
import unnamed.SavedStateProvider;

public class ManageLibraryGroupActivityV2 extends Hilt_ManageLibraryGroupActivityV2
    implements SavedStateProvider {

  private ManageLibraryGroupFragmentV2 fragment;

  public ManageLibraryGroupActivityV2() {
  }

  @Override
  protected int getActivityId() {
    return 12;
  }

  @Override
  public boolean isDrawerEnabled() {
    // The drawer is on unless ActivityUtil.disablesDrawer says this activity turns it off.
    return !ActivityUtil.disablesDrawer(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_library_group_v2);

    // restoreFragmentState and getSavedState use this field without a null check, so both rely on
    // this lookup finding the fragment.
    fragment =
        (ManageLibraryGroupFragmentV2)
            FragmentUtil.getFragment(this, R.id.manage_library_group_fragment_v2);

    // A saved bundle takes priority. On recreation the fragment gets back what getSavedState
    // produced, not the original launch extras.
    Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
    restoreFragmentState(state);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the new intent's extras are applied; they go through the same null-tolerant path as in
    // onCreate.
    restoreFragmentState(intent.getExtras());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up/home simply finishes the activity; every other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  private void restoreFragmentState(Bundle extras) {
    // A null bundle, such as an intent with no extras, leaves the fragment's state as it is.
    if (extras != null) {
      fragment.handleExtras(extras);
    }
  }

  @Override
  public Bundle getSavedState() {
    return fragment.getStateBundle();
  }
}
