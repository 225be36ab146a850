/*
 * Displays one onboarding info page from the onboard_info_fragment layout; its Data row, set by
 * OnboardFragment, holds values under the keys below.
 */
package com.google.apps.dots.android.newsstand.onboard;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.data.BindingDataFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * A BindingFragment that displays on-boarding content.
 */
public class OnboardInfoFragment extends BindingDataFragment {

  private static final Logd LOGD = Logd.get(OnboardInfoFragment.class);

  /**
   * Keys OnboardFragmentList fills for each info page; title and detail are null on the first
   * page.
   */
  public static final int DK_BACKGROUND = R.id.OnboardFlow_background;
  public static final int DK_DRAWABLE = R.id.OnboardInfoFragment_drawable;
  public static final int DK_TITLE_TEXT = R.id.OnboardInfoFragment_titleText;
  public static final int DK_DETAIL_TEXT = R.id.OnboardInfoFragment_detailText;
  public static final int DK_TEXT_COLOR = R.id.OnboardInfoFragment_textColor;


  public OnboardInfoFragment() {
    super(R.layout.onboard_info_fragment);
  }
}
