// Stand-in for the Play onboarding library's host control: what an onboarding page asks of the
// host holding it (moving between pages, the flow's bundle of answers, ending the flow).
package com.google.android.play.onboard;

import android.os.Bundle;

public interface OnboardHostControl {
  /** The answers the pages saved so far; kept with the host's state. */
  Bundle getOnboardBundle();

  int getCurrentPageIndex();

  int getPageCount();

  /** How many leading pages are the tutorial's. */
  int getTutorialPageCount();

  void goToPage(int pageIndex);

  void goToNextPage();

  void goToPreviousPage();

  void finishOnboardFlow();

  /** Asks the current page again for its footer buttons and the pager for its page count. */
  void invalidateControls();
}
