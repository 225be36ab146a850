package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import androidx.viewpager.widget.NSViewPager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;

import java.util.HashMap;
import java.util.Map;

import android.support.v4.view.ViewPager$OnPageChangeListener;
/**
 * Custom view pager to be used by the home fragments. It
 * converts physical page numbers of tab layout listeners to logical so that the page change
 * listeners from the tab layout show the properly tabs as highlighted and selected.
 * Checking the page position also requires using the logical page since the page position
 * on the pages to indicate if a fragment is selected should indicate that visually the
 * fragment on the left is selected at 0% and it should only be one when the pager is
 * scrolled all the way over to the right.
 */
public class HomeFragmentViewPager extends NSViewPager {
  /**
   * Keys are the tab listeners as the caller passed them; values are the wrappers actually
   * registered. Removal needs this map to find the wrapper.
   */
  private final Map<TabLayout.TabLayoutOnPageChangeListener, WrappingOnPageChangeListener> wrappedMap =
      new HashMap<>();

  public HomeFragmentViewPager(Context context) {
    super(context);
  }

  public HomeFragmentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getCurrentItem() {
      // Callers always see logical indices. setCurrentItem converts back to the visual index
      // before it reaches the base pager.
      return getCurrentLogicalItem();
  }

  @Override
  public void setCurrentItem(int item) {
      super.setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), item));
  }

  @Override
  public void addOnPageChangeListener(ViewPager$OnPageChangeListener wrappedListener) {
    // Only tab layout listeners are wrapped, so they get logical positions. All other listeners
    // keep receiving visual positions unchanged.
    if (wrappedListener instanceof TabLayout.TabLayoutOnPageChangeListener) {
      WrappingOnPageChangeListener listener = new WrappingOnPageChangeListener(wrappedListener);
      wrappedMap.put((TabLayout.TabLayoutOnPageChangeListener) wrappedListener, listener);
      super.addOnPageChangeListener(listener);
    } else {
      super.addOnPageChangeListener(wrappedListener);
    }
  }

  @Override
  public void removeOnPageChangeListener(ViewPager$OnPageChangeListener wrappedListener) {
    ViewPager$OnPageChangeListener listener = wrappedMap.get(wrappedListener);
    if (listener != null) {
      super.removeOnPageChangeListener(listener);
      wrappedMap.remove(wrappedListener);
    } else {
      super.removeOnPageChangeListener(wrappedListener);
    }
  }

  private class WrappingOnPageChangeListener implements ViewPager$OnPageChangeListener {
    private final ViewPager$OnPageChangeListener logicalPositionListener;

    public WrappingOnPageChangeListener(ViewPager$OnPageChangeListener wrappedPageListener) {
      this.logicalPositionListener = wrappedPageListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        position = BidiPagingHelper.getLogicalPosition(getAdapter(), position);

        // In RTL a logical page scrolls the other way. Logical page 2 at offset 0.3 is reported as
        // page 1 at 0.7. An offset of exactly 0 is a settled page and passes through as is.
        if (isRtl() && positionOffset > 0) {
            positionOffset = 1.0f - positionOffset;
            --position;
        }

        // The pixel offset is forwarded unmirrored.
        logicalPositionListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        position = BidiPagingHelper.getLogicalPosition(getAdapter(), position);
        logicalPositionListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      logicalPositionListener.onPageScrollStateChanged(state);
    }
  }
}
