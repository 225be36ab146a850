/*
 * Hosts the group management fragment from its layout and hands it extras: the launch intent's
 * extras on a first creation, the saved bundle on a recreation and each new intent's extras. The
 * action bar's home item closes the activity. The back button shows only outside two-pane layouts.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.Navigable;
import unnamed.ScreenUtil;

/**
 * Activity containing the management fragment for {@link FilteredLibraryGroup}s.
 */
public class ManageLibraryGroupActivity extends Hilt_ManageLibraryGroupActivity implements Navigable {
  private ManageLibraryGroupFragment fragment;

  /**
   * Null extras, as from an intent with none, leave the fragment's state as it is.
   */
  private final void restoreFragmentState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      fragment.handleExtras(savedInstanceState);
    }
  }

  @Override
  public final boolean hasBackButton() {
    return !ScreenUtil.isTwoPane(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.manage_library_group_activity);
    // The fragment is looked up after setContentView inflates the layout that holds it;
    // restoreFragmentState and getHelpFeedbackInfo both dereference it.
    fragment = (ManageLibraryGroupFragment) FragmentUtil.getFragment(this, R.id.manage_library_group_fragment);
    Bundle extras;
    if (savedInstanceState == null) {
      extras = getIntent().getExtras();
    } else {
      extras = savedInstanceState;
    }
    restoreFragmentState(extras);
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    restoreFragmentState(intent.getExtras());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The home item finishes this activity rather than starting another one; every other item goes
    // to the base class.
    if (item.getItemId() == android.R.id.home) {
      finish();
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
