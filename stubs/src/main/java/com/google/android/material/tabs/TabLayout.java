// Stand-in for the Material components' TabLayout: a horizontal row of tabs (text or a custom view)
// with an indicator under the selected one (TabLayout$SlidingTabIndicator); a tap selects a tab and
// tells the listeners. It can follow a ViewPager both ways (setupWithViewPager), taking one tab per
// page by the adapter's titles, again whenever the pager gets another adapter (and, with
// autoRefresh, whenever the adapter's data changes). The nested names reach callers as the flat
// TabLayout$... classes.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager$OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.res.NamedAttrs;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
  public static final int MODE_SCROLLABLE = 0;
  public static final int MODE_FIXED = 1;
  public static final int GRAVITY_FILL = 0;
  public static final int GRAVITY_CENTER = 1;

  private final List<TabLayout$Tab> tabs = new ArrayList<>();
  private final List<TabLayout$OnTabSelectedListener> selectedListeners = new ArrayList<>();
  public final TabLayout$SlidingTabIndicator slidingTabIndicator;
  private TabLayout$Tab selectedTab;
  private int mode = MODE_FIXED;
  private int tabGravity = GRAVITY_FILL;
  ColorStateList tabTextColors;
  public int tabIndicatorHeight;
  /** The ripple tab views show when pressed (none when null); unbounded when unboundedRipple. */
  public ColorStateList tabRippleColorStateList;
  public boolean unboundedRipple;
  public ViewPager viewPager;
  private PagerAdapter pagerAdapter;
  private DataSetObserver pagerAdapterObserver;
  private ViewPager$OnPageChangeListener pageChangeListener;
  private TabLayout$OnTabSelectedListener pagerTabListener;
  private ViewPager.OnAdapterChangeListener adapterChangeListener;

  public TabLayout(Context context) {
    this(context, null);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    slidingTabIndicator = new TabLayout$SlidingTabIndicator(context);
    super.addView(slidingTabIndicator, 0,
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    float density = getResources().getDisplayMetrics().density;
    NamedAttrs a = NamedAttrs.obtain(context, attrs, defStyleAttr, 0, "tabIndicatorColor",
        "tabIndicatorHeight", "tabMode", "tabGravity", "tabTextColor", "tabSelectedTextColor",
        "tabRippleColor", "tabUnboundedRipple");
    slidingTabIndicator.paint.setColor(a.getColor(0, 0xFF00897B));
    tabIndicatorHeight = a.getDimensionPixelSize(1, (int) (2 * density));
    slidingTabIndicator.setSelectedIndicatorHeight(tabIndicatorHeight);
    mode = a.getInt(2, MODE_FIXED);
    tabGravity = a.getInt(3, GRAVITY_FILL);
    if (a.has(4)) {
      int normal = a.getColor(4, 0xFF757575);
      tabTextColors = a.has(5) ? colorsFor(normal, a.getColor(5, normal)) : a.getColorStateList(4);
    }
    if (a.has(6)) {
      tabRippleColorStateList = a.getColorStateList(6);
    }
    unboundedRipple = a.getBoolean(7, false);
    a.recycle();
    applyModeAndGravity();
  }

  private static ColorStateList colorsFor(int normal, int selected) {
    return new ColorStateList(
        new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
        new int[] {selected, normal});
  }

  public TabLayout$Tab newTab() {
    TabLayout$Tab tab = new TabLayout$Tab();
    tab.parent = this;
    tab.view = new TabLayout$TabView(getContext(), tab);
    return tab;
  }

  public void addTab(TabLayout$Tab tab) {
    addTab(tab, tabs.isEmpty());
  }

  public void addTab(TabLayout$Tab tab, boolean setSelected) {
    addTab(tab, tabs.size(), setSelected);
  }

  public void addTab(TabLayout$Tab tab, int position, boolean setSelected) {
    if (tab.parent != this) {
      throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
    }
    tabs.add(position, tab);
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).position = i;
    }
    tab.view.update();
    slidingTabIndicator.addView(tab.view, position, tabViewParams());
    if (setSelected) {
      tab.select();
    }
  }

  private LinearLayout.LayoutParams tabViewParams() {
    LinearLayout.LayoutParams lp =
        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    if (mode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
      lp.width = 0;
      lp.weight = 1;
    }
    return lp;
  }

  private void applyModeAndGravity() {
    for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
      slidingTabIndicator.getChildAt(i).setLayoutParams(tabViewParams());
    }
    slidingTabIndicator.setGravity(mode == MODE_FIXED && tabGravity == GRAVITY_CENTER
        ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    setFillViewport(mode == MODE_FIXED);
  }

  public void removeAllTabs() {
    slidingTabIndicator.removeAllViews();
    for (TabLayout$Tab tab : tabs) {
      tab.position = TabLayout$Tab.INVALID_POSITION;
    }
    tabs.clear();
    selectedTab = null;
  }

  public int getTabCount() {
    return tabs.size();
  }

  public TabLayout$Tab getTabAt(int index) {
    return index < 0 || index >= tabs.size() ? null : tabs.get(index);
  }

  public int getSelectedTabPosition() {
    return selectedTab != null ? selectedTab.position : -1;
  }

  /** Selects a tab and tells the listeners (reselection, when it already was). */
  public void selectTab(TabLayout$Tab tab) {
    TabLayout$Tab current = selectedTab;
    if (current == tab) {
      if (current != null) {
        for (TabLayout$OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
          listener.onTabReselected(current);
        }
      }
      return;
    }
    selectedTab = tab;
    if (tab != null) {
      setScrollPosition(tab.position, 0f, true);
    }
    // Each listener here hears the unselection and then the selection before the next listener is
    // told; the library tells all listeners of the unselection before any of them hears of the
    // selection.
    for (TabLayout$OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
      if (current != null) {
        listener.onTabUnselected(current);
      }
      if (tab != null) {
        listener.onTabSelected(tab);
      }
    }
  }

  /** Moves the indicator to {@code position} plus {@code offset} of the way to the next tab. */
  public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
    if (position < 0 || position >= slidingTabIndicator.getChildCount()) {
      return;
    }
    slidingTabIndicator.position = position;
    slidingTabIndicator.offset = positionOffset;
    slidingTabIndicator.invalidate();
    View tabView = slidingTabIndicator.getChildAt(position);
    if (tabView.getWidth() > 0) {
      smoothScrollTo(Math.max(0, tabView.getLeft() + tabView.getWidth() / 2 - getWidth() / 2), 0);
    }
    if (updateSelectedText) {
      for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
        slidingTabIndicator.getChildAt(i).setSelected(i == position);
      }
    }
  }

  public void addOnTabSelectedListener(TabLayout$OnTabSelectedListener listener) {
    if (!selectedListeners.contains(listener)) {
      selectedListeners.add(listener);
    }
  }

  public void removeOnTabSelectedListener(TabLayout$OnTabSelectedListener listener) {
    selectedListeners.remove(listener);
  }

  public void setupWithViewPager(ViewPager pager) {
    setupWithViewPager(pager, true);
  }

  /**
   * Makes one tab per page (by the adapter's titles) and keeps tabs and pages in step; with
   * autoRefresh the tabs are made again whenever the adapter's data changes.
   */
  public void setupWithViewPager(ViewPager pager, boolean autoRefresh) {
    if (viewPager != null) {
      if (pageChangeListener != null) {
        viewPager.removeOnPageChangeListener(pageChangeListener);
      }
      if (adapterChangeListener != null) {
        viewPager.removeOnAdapterChangeListener(adapterChangeListener);
      }
    }
    if (pagerTabListener != null) {
      removeOnTabSelectedListener(pagerTabListener);
      pagerTabListener = null;
    }
    viewPager = pager;
    if (pager == null) {
      setPagerAdapter(null, false);
      return;
    }
    TabLayout tabLayout = this;
    pageChangeListener = new ViewPager$OnPageChangeListener() {
      private int scrollState;

      @Override
      public void onPageScrollStateChanged(int state) {
        scrollState = state;
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Here only the indicator follows the pager, and only while it is not idle, and the tabs'
        // selected state is left as it was; the library's page listener decides both from the
        // previous and the current scroll state.
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
          tabLayout.setScrollPosition(position, positionOffset, false);
        }
      }

      @Override
      public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position) {
          TabLayout$Tab tab = tabLayout.getTabAt(position);
          if (tab != null) {
            tab.select();
          }
        }
      }
    };
    pager.addOnPageChangeListener(pageChangeListener);
    pagerTabListener = new TabLayout$OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout$Tab tab) {
        pager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout$Tab tab) {}

      @Override
      public void onTabReselected(TabLayout$Tab tab) {}
    };
    addOnTabSelectedListener(pagerTabListener);
    adapterChangeListener = (oldAdapter, newAdapter) -> {
      if (viewPager == pager) {
        setPagerAdapter(newAdapter, autoRefresh);
      }
    };
    pager.addOnAdapterChangeListener(adapterChangeListener);
    setPagerAdapter(pager.getAdapter(), autoRefresh);
  }

  /** Takes the tabs from a pager's adapter (watching its data when addObserver is set). */
  public void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
    if (pagerAdapter != null && pagerAdapterObserver != null) {
      pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
    }
    pagerAdapter = adapter;
    if (addObserver && adapter != null) {
      if (pagerAdapterObserver == null) {
        pagerAdapterObserver = new DataSetObserver() {
          @Override
          public void onChanged() {
            populateFromPagerAdapter();
          }

          @Override
          public void onInvalidated() {
            populateFromPagerAdapter();
          }
        };
      }
      adapter.registerDataSetObserver(pagerAdapterObserver);
    }
    populateFromPagerAdapter();
  }

  private void populateFromPagerAdapter() {
    removeAllTabs();
    if (pagerAdapter == null) {
      return;
    }
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
    }
    if (viewPager != null) {
      TabLayout$Tab current = getTabAt(viewPager.getCurrentItem());
      if (current != null) {
        current.select();
      }
    }
  }

  @Override
  public void addView(View child) {
    addViewInternal(child);
  }

  @Override
  public void addView(View child, int index) {
    addViewInternal(child);
  }

  @Override
  public void addView(View child, ViewGroup.LayoutParams params) {
    addViewInternal(child);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    addViewInternal(child);
  }

  /** Tab items of a layout (text views) become tabs. */
  private void addViewInternal(View child) {
    // This stub takes any TextView child and keeps only its text; the library accepts only TabItem
    // children and also takes their icon, custom layout and content description.
    if (child instanceof android.widget.TextView) {
      addTab(newTab().setText(((android.widget.TextView) child).getText()));
    } else {
      throw new IllegalArgumentException("Only TabItem instances can be added to TabLayout");
    }
  }
}
