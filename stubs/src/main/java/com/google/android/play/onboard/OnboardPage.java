// Stand-in for the Play onboarding library's page contract: a view of the onboarding host's pager
// that the host binds to its page row, tells when it is entered and left, and asks for the
// navigation footer's buttons.
package com.google.android.play.onboard;

import com.google.android.libraries.bind.data.Data;

public interface OnboardPage {
  /** The page row's id (a String), unique within the host's page list. */
  int DK_PAGE_ID = OnboardTutorialPageFragment.DK_PAGE_ID;

  /** Binds the page to its row of the host's page list. */
  void bindPage(Data pageData, OnboardHostControl hostControl);

  /** The page became the current one. */
  void onEnterPage(OnboardHostControl hostControl);

  /** The page stops being the current one (another page is shown, or the flow finishes). */
  void onExitPage(OnboardHostControl hostControl);

  /** The footer's start button (null: hidden). */
  OnboardNavFooterButtonInfo getStartButtonInfo(OnboardHostControl hostControl);

  /** The footer's end button (null: hidden). */
  OnboardNavFooterButtonInfo getEndButtonInfo(OnboardHostControl hostControl);

  /** Whether the page's bottom is padded by the footer's height, to keep its end visible. */
  boolean shouldAdjustPagePaddingToFitNavFooter(OnboardHostControl hostControl);
}
