package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.play.onboard.OnboardTutorialFragment;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardTutorialScreen;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardTutorialSkipClickedEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

import java.util.List;

/**
 * Tutorial screens that show before the main home activity launch.
 */
public class NSOnboardTutorialFragment
    extends OnboardTutorialFragment<OnboardTutorialFragment.State> {
  private static final Logd LOGD = Logd.get(NSOnboardTutorialFragment.class);
  private long lastOverscrollEndTime;

  public NSOnboardTutorialFragment() {
    super(new OnboardTutorialFragment.State(false, 0));
  }

  @Override
  public NSOnboardHostFragment getHostFragment() {
    return (NSOnboardHostFragment) super.getHostFragment();
  }

  // Overscroll tracking state.
  private int lastOverscrollEdge = 0;
  /**
   * NaN equals nothing, so the first scroll callback never counts as an edge.
   */
  private float lastExactVisualPosition = Float.NaN;
  /**
   * Long.MAX_VALUE means no timer is running: now minus it is negative, so the 60 ms check cannot
   * pass.
   */
  private long lastOverscrollStartTime = Long.MAX_VALUE;

  // Background view shown behind the tutorial pages.
  protected View backgroundView;
  protected DataList pageList;

  protected final View.OnClickListener skipClickListener = new SafeOnClickListener() {
    @Override
    public void onClickSafely(View v, Activity activity) {
      // Logs the page showing when skip was pressed, then ends the tutorial.
      new OnboardTutorialSkipClickedEvent(mPager.getCurrentLogicalItem()).track(false);
      getHostFragment().onTutorialCompleted();
    }
  };

  protected final View.OnClickListener doneClickListener = new SafeOnClickListener() {
    @Override
    public void onClickSafely(View v, Activity activity) {
      getHostFragment().onTutorialCompleted();
    }
  };

  @Override
  protected View createBackgroundView() {
    backgroundView = getActivity().getLayoutInflater().inflate(R.layout.onboard_tutorial_background,
        null);
    return backgroundView;
  }

  @Override
  protected DataList createPageList() {
    // Built once and reused on later calls.
    if (pageList == null) {
      List<Data> tutorialPages = Lists.newArrayList();
      tutorialPages.add(new TutorialPageDataBuilder(0)
          .setIconDrawableId(R.drawable.illo_on_boarding_1_scaleable)
          .setTitleTextId(R.string.onboard_tutorial_page_0_title)
          .setBodyTextId(R.string.onboard_tutorial_page_0_body)
          .setPrimaryButtonTextId(R.string.onboard_button_next)
          .build());
      // The last page's primary button ends the tutorial through doneClickListener.
      tutorialPages.add(new TutorialPageDataBuilder(1)
          .setIconDrawableId(R.drawable.illo_on_boarding_2_scaleable)
          .setTitleTextId(R.string.onboard_tutorial_page_1_title)
          .setBodyTextId(R.string.onboard_tutorial_page_1_body)
          .setPrimaryButtonTextId(R.string.onboard_button_next)
          .setPrimaryButtonClickListener(doneClickListener)
          .build());
      pageList = new DataList(DK_PAGE_ID, tutorialPages);
    }
    return pageList;
  }

  @Override
  protected void onPageSelected(int position, boolean prefetch) {
    super.onPageSelected(position, prefetch);
    sendAnalyticsEvent();
  }

  protected void sendAnalyticsEvent() {
    new OnboardTutorialScreen(selectedPage()).track(false);
  }

  @Override
  protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    LOGD.v("pos: %d, offset: %f, px: %d", position, positionOffset, positionOffsetPixels);
    int edge = 0;
    float exactPosition = position + positionOffset;
    // An edge counts only when the position is unchanged since the last callback, meaning the
    // pager is pinned at its limit.
    if (exactPosition == lastExactVisualPosition) {
      edge = calculateEdge(exactPosition);
    }
    if (edge != 0) {
      long now = System.currentTimeMillis();
      // Restart the overscroll timer if the overscroll happened on a different edge, or it has
      // been sufficiently long since the last overscroll event.
      if (edge != lastOverscrollEdge || now - lastOverscrollEndTime > 500) {
        lastOverscrollStartTime = now;
      }
      lastOverscrollEndTime = now;
      // It has been long enough since we started our current edge transition to take action.
      if (now - lastOverscrollStartTime > 60) {
        if (edge == -1) {
          onOverscrolledFirst();
        } else {
          onOverscrolledLast();
        }
        // Make sure we don't try to fire again.
        lastOverscrollStartTime = Long.MAX_VALUE;
      }
    } else {
      // Leaving the edge stops the timer.
      lastOverscrollStartTime = Long.MAX_VALUE;
    }
    lastOverscrollEdge = edge;
    lastExactVisualPosition = exactPosition;
  }

  /**
   * Determines which edge, if any we are currently snapped to. A return value of -1 or 1
   * indicates we've over-scrolled past a leading or trailing page edge, respectively. A return
   * value of 0 indicates no over-scrolling has taken place.
   */
  protected int calculateEdge(float exactPosition) {
    boolean isRtl = mAdapter.isRtl();
    int maxPosition = mAdapter.getCount() - 1;

    // A 0.002 tolerance absorbs float error. With a single page, maxPosition is 0 and only the min
    // edge is reported.
    boolean atMinPosition = Math.abs(exactPosition) < 0.002f;
    boolean atMaxPosition = !atMinPosition
        && Math.abs(exactPosition - maxPosition) < 0.002f;
    if (atMinPosition) {
      // In RTL the leading and trailing edges swap.
      return isRtl ? 1 : -1;
    } else if (atMaxPosition) {
      return isRtl ? -1 : 1;
    }
    return 0;
  }

  /**
   * Override in subclasses to perform custom behaviors.
   */
  protected void onOverscrolledFirst() {}
  /**
   * Overscrolling past the last page ends the tutorial; the first edge does nothing by default.
   */
  protected void onOverscrolledLast() {
    getHostFragment().onTutorialCompleted();
  }

}
