/*
 * Hosts the onboarding screen: it inflates a layout that holds an OnboardFragment, looks that
 * fragment up by id, and turns off the standard menu items.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * An activity that contains a pager of OnboardInfoFragments to help users get
 * set up.
 */
public class OnboardActivity extends NSActivity {

  private static final Logd LOGD = Logd.get(OnboardActivity.class);

  private OnboardFragment onboardFragment;


  public OnboardActivity() {
    super();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.onboard_activity);

    // The lookup comes after setContentView because the fragment id belongs to the layout inflated
    // there.
    onboardFragment = (OnboardFragment) NSDepend.getFragment(this, R.id.onboard_fragment);
  }

  @Override
  public boolean includeStandardMenuItems() {
    return false;
  }

}
