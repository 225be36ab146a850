/*
 * Hosts the following library fragment from its layout and hands it extras: the launch intent's
 * extras on a first creation, the saved bundle on a recreation and each new intent's extras. Help
 * info and saved state are both taken from the fragment. The back button shows only outside
 * two-pane layouts.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.ActivityTitleProvider;
import unnamed.Navigable;
import unnamed.ScreenUtil;

/**
 * Holds only a {@link FollowingLibraryFragment}.
 */
public class FollowingLibraryActivity extends Hilt_FollowingLibraryActivity
    implements Navigable, ActivityTitleProvider {
  private FollowingLibraryFragment fragment;

  /**
   * Null extras are skipped, as for an intent sent with no extras, and the fragment keeps its
   * current state.
   */
  private final void restoreFragmentState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      fragment.handleExtras(savedInstanceState);
    }
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return fragment.getHelpFeedbackInfo();
  }

  @Override
  public final boolean hasBackButton() {
    return !ScreenUtil.isTwoPane(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.following_library_activity);
    // The lookup must follow setContentView, which inflates the container it reads from. Every
    // other member dereferences this field.
    fragment = (FollowingLibraryFragment) FragmentUtil.getFragment(this, R.id.following_library_container);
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
  protected final int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public final Bundle saveInstanceState() {
    return fragment.saveState();
  }
}
