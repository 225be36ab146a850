/*
 * Shows a tutorial page of the onboarding host and describes the footer buttons for each tutorial
 * page. The page view only passes its arguments to the base constructors. TutorialPageInfo builds
 * the footer's start button (skip) and end button (next). Each button's click acts on the host
 * control passed into the method that built it. Skip records an analytics event and then jumps
 * past all tutorial pages; next moves on by one page index.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.play.onboard.OnboardHostControl;
import com.google.android.play.onboard.OnboardNavFooterButtonInfo;
import com.google.android.play.onboard.OnboardTutorialPage;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;

/** A tutorial page of the onboarding host (its layout: onboard_tutorial_page). */
public class NSOnboardTutorialPage extends OnboardTutorialPage {

  public NSOnboardTutorialPage(Context context) {
    super(context);
  }

  public NSOnboardTutorialPage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A tutorial page's footer: skip (tracked, it leaves the tutorial for the page after it) and
   * next.
   */
  public static class TutorialPageInfo implements OnboardTutorialPage.PageInfo {
    private final Context context;
    /**
     * This page's own index, used as the base for the next button's target.
     */
    private final int page;
    private final AnalyticsEventProvider.ContextualAnalyticsEventProvider skipEventProvider;

    public TutorialPageInfo(Context context, int page,
        AnalyticsEventProvider.ContextualAnalyticsEventProvider skipEventProvider) {
      this.context = context;
      this.page = page;
      this.skipEventProvider = skipEventProvider;
    }

    @Override
    public OnboardNavFooterButtonInfo getStartButtonInfo(final OnboardHostControl hostControl) {
      return new OnboardNavFooterButtonInfo()
          .setLabel(context.getString(R.string.onboard_button_skip))
          .setClickRunnable(new Runnable() {
            @Override
            public void run() {
              // The skip event is recorded before navigation, so it is logged while this page is
              // still the current one.
              skipEventProvider.get().track(false);
              // The tutorial page count is used as the target index, so skip lands on the first
              // index after the tutorial. For example, with 3 tutorial pages it goes to page 3,
              // whichever page the host keeps at that index.
              hostControl.goToPage(hostControl.getTutorialPageCount());
            }
          });
    }

    @Override
    public OnboardNavFooterButtonInfo getEndButtonInfo(final OnboardHostControl hostControl) {
      return new OnboardNavFooterButtonInfo()
          .setLabel(context.getString(R.string.onboard_button_next))
          .setClickRunnable(new Runnable() {
            @Override
            public void run() {
              // No bound is checked here, so the host control gets page + 1 as it is. For example,
              // page 1 goes to 2.
              hostControl.goToPage(page + 1);
            }
          });
    }
  }
}
