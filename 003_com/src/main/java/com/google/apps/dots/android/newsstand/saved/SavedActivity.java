/*
 * Hosts the saved-items screen. onCreate sets the layout and then looks up the SavedFragment by
 * id, and help and feedback info is delegated to that fragment. For that reason
 * getHelpFeedbackInfo depends on onCreate having run. Navigation is enabled only when
 * ActivityChecks does not report the activity as standalone.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.os.Bundle;

import com.google.apps.dots.android.newsstand.R;

import unnamed.ActivityChecks;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.ActivityTitleProvider;
import unnamed.PageHost;

public class SavedActivity extends Hilt_SavedActivity implements PageHost, ActivityTitleProvider {

  private SavedFragment savedFragment;

  @Override
  public boolean shouldEnableNavigation() {
    return !ActivityChecks.isStandalone(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131560078);
    // The cast fails if the fragment at this id is not a SavedFragment.
    savedFragment = (SavedFragment) FragmentUtil.getFragment(this, R.id.saved_fragment);
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return savedFragment.getHelpFeedbackInfo();
  }
}
