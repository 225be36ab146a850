/*
 * Hosts an optional horizontal thumbnail scrubber inside the icon bar, chosen per section from the
 * chrome style of that section's form. updateScrubberView looks the form up and either rebuilds
 * the scrubber or removes it, also recording whether outline mode applies; shouldShow reports true
 * for either case. The scrollNumber counter is shared state: each scroll request and each removal
 * increments it, so scroll runnables still pending from earlier requests stop. Detaching from the
 * window removes the scrubber.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.protos.dots.DotsShared;

/**
 * A ChromeBar that is shown when lights are on.
 */
public class ChromeBarLightsOn extends ChromeBarBase {
  private Scrubber scrubber;
  private HorizontalListView scrubberView;
  private boolean shouldShowFullContent;
  /**
   * Generation counter: each scroll runnable compares its captured value with this field and stops
   * once a newer scroll or a removal has changed it.
   */
  private int scrollNumber = 0;
  private View.OnTouchListener thumbnailScrubberOnTouchListener;
  private boolean hasMagazineOutlineMode;

  public ChromeBarLightsOn(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public ChromeBarLightsOn(Context context) {
    this(context, null, 0);
  }

  public ChromeBarLightsOn(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected int getIconResource(ChromeBarBase.Icon icon) {
    return icon.lightsOnIconResId;
  }

  public void setShouldShowFullContent(boolean state) {
    shouldShowFullContent = state;
    progressDots.setFillProgress(state);
  }

  public boolean shouldShowFullContent() {
    return shouldShowFullContent;
  }

  public void scrollThumbnailScrubberTo(final int index) {
    if (scrubberView == null || scrubber == null) {
      return;
    }
    // Pre-increment gives this request a new number, so any older runnable still posted sees a
    // mismatch and stops.
    final int scrollCallNumber = ++scrollNumber;
    post(new Runnable() {
      // Bounds the retries to 20 checks, about two seconds at 100 ms apart, while waiting for the
      // list to grow.
      int maxcalls = 20;
      @Override
      public void run() {
        if (maxcalls-- > 0 && scrollCallNumber == ChromeBarLightsOn.this.scrollNumber && scrubberView != null) {
          // Waits until the list holds the target row; for index 5, a count of 5 reposts and a
          // count of 6 scrolls.
          if (scrubberView.getWrappedListView().getCount() > index) {
            scrubberView.getWrappedListView().smoothScrollToPosition(index);
          } else {
            postDelayed(this, 100);
          }
        }
      }
    });
  }

  private View addScrubber(DotsActivity context, String appId, String sectionId) {
    // Removing first keeps at most one scrubber view in the icon bar; it also collapses the old
    // scrubber and cancels pending scrolls.
    removeScrubber();
    addScrubberView();
    // Prepare the scrubber.
    scrubber = new Scrubber(appId, sectionId, iconBar, context);
    scrubber.getView(0, null, scrubberView);
    scrubberView.setAdapter(scrubber);
    scrubberView.getWrappedListView().setOnItemClickListener(scrubber);

    return scrubberView;
  }

  /**
   * The listener is only read in addScrubberView, so it affects only scrubbers added after this
   * call.
   */
  public void setScrubberViewOnTouchListener(View.OnTouchListener touchListener) {
    thumbnailScrubberOnTouchListener = touchListener;
  }

  // Adds the scrubber View to the iconbar as the bottom-most View.
  private void addScrubberView() {
    // The bottom margin of one action bar height keeps the
    // scrubber clear of that strip.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.action_bar_default_height);
    scrubberView = new HorizontalListView(getContext());
    scrubberView.getWrappedListView().setOnTouchListener(thumbnailScrubberOnTouchListener);
    scrubberView.getWrappedListView().setDividerHeight(0);
    // Index 0 makes the scrubber the first child of the icon bar.
    iconBar.addView(scrubberView, 0, params);
  }

  public void removeScrubber() {
    // Incremented even when no scrubber exists, so pending scroll runnables are always cancelled.
    scrollNumber++;
    if (scrubber != null) {
      scrubber.collapse();
    }
    if (scrubberView != null) {
      iconBar.removeView(scrubberView);
      scrubberView = null;
    }
  }

  public boolean shouldShow() {
    return hasScrubberView() || getHasMagazineOutlineMode();
  }

  public boolean hasScrubberView() {
    return scrubberView != null;
  }

  public boolean getHasMagazineOutlineMode() {
    return hasMagazineOutlineMode;
  }

  /**
   * Updates the ChromeBarLightsOn to show a scrubber or not depending on the section. Returns true if
   * a new scrubber was added.
   */
  public boolean updateScrubberView(String appId, String sectionId) {
    // Reset first so null ids or a missing form leave outline mode off.
    hasMagazineOutlineMode = false;
    if (appId != null && sectionId != null) {
      DotsShared.Form form = DotsDepend.appDesignCache().getFormForSection(appId, sectionId);
      if (form != null) {
        DotsShared.DisplayTemplate.Template.ChromeStyle chromeStyle =
            form.getPostTemplate().getMainTemplate().getChromeStyle();
        hasMagazineOutlineMode = chromeStyle == DotsShared.DisplayTemplate.Template.ChromeStyle.OUTLINE;
        if (chromeStyle == DotsShared.DisplayTemplate.Template.ChromeStyle.SCRUBBER) {
          // The cast throws ClassCastException unless the context is a DotsActivity.
          addScrubber((DotsActivity) getContext(), appId, sectionId);
          return true;
        }
      }
    }
    // Reached for null ids, a missing form, or any style other than SCRUBBER, including OUTLINE.
    removeScrubber();
    return false;
  }

  /**
   * Remove the scrubber when detached so that it doesn't hang around uncollapsed.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeScrubber();
  }
}
