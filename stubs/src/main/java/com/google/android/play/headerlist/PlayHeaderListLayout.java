// Stand-in for the Play library's header list layout (a list under a collapsing header): configure() asks
// its configurator for the background, hero (header) and content views and lays them out top to bottom,
// the content in a swipe-to-refresh layout under a tab bar (the pager's page titles, or a single title).
// The header does not collapse here (it never floats).
package com.google.android.play.headerlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager$OnPageChangeListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlayHeaderListLayout extends FrameLayout {

  /** Told when the layout changes (the header floats or docks). */
  public interface LayoutListener {
    void onPlayHeaderListLayoutChanged();
  }

  /** Told of a tab tap: before the pager moves, and once it has. */
  public interface OnTabSelectedListener {
    void onBeforeTabSelected(int position);

    void onTabSelected(int position);
  }

  /** Pull to refresh: whether a page offers it, and what a pull runs. */
  public interface PullToRefreshProvider {
    void onPulledToRefresh();

    boolean supportsPullToRefresh(int pagerAdapterIndex);
  }

  /** What the layout holds and how it shows it; the app's configurators override these. */
  public abstract static class Configurator {
    protected final Context context;

    public Configurator(Context context) {
      this.context = context;
    }

    protected abstract void addContentView(LayoutInflater inflater, ViewGroup container);

    protected void addHeroView(LayoutInflater inflater, ViewGroup container) {
    }

    protected void addBackgroundView(LayoutInflater inflater, ViewGroup container) {
    }

    protected boolean hasViewPager() {
      return false;
    }

    protected int getViewPagerId() {
      return View.NO_ID;
    }

    protected int getHeaderHeight() {
      return 0;
    }

    protected int getHeaderMode() {
      return 0;
    }

    protected int getTabMode() {
      return 0;
    }

    protected int getToolbarTitleMode() {
      return 0;
    }

    protected int getContentProtectionMode() {
      return 0;
    }

    protected boolean allowImmersiveBackground() {
      return false;
    }

    protected int getStatusBarUnderlayColor() {
      return 0;
    }

    protected boolean useSearchToolbar() {
      return false;
    }
  }

  private final android.support.v7.widget.Toolbar toolbar;
  private final FrameLayout backgroundContainer;
  private final FrameLayout heroContainer;
  private final LinearLayout tabBar;
  private final SwipeRefreshLayout swipeRefreshLayout;
  private final FrameLayout contentContainer;
  private ViewPager viewPager;
  private OnTabSelectedListener tabSelectedListener;
  private ViewPager$OnPageChangeListener pageChangeListener;
  private PullToRefreshProvider pullToRefreshProvider;
  private LayoutListener layoutListener;
  private int tabCount = -1;

  public PlayHeaderListLayout(Context context) {
    this(context, null);
  }

  public PlayHeaderListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    toolbar = new android.support.v7.widget.Toolbar(context);
    // The activity's action bar shows the controls here: the toolbar stays in the layout, unshown.
    toolbar.setVisibility(View.GONE);
    backgroundContainer = new FrameLayout(context);
    heroContainer = new FrameLayout(context);
    tabBar = new LinearLayout(context);
    tabBar.setOrientation(LinearLayout.HORIZONTAL);
    swipeRefreshLayout = new SwipeRefreshLayout(context);
    swipeRefreshLayout.setEnabled(false);
    contentContainer = new FrameLayout(context);
  }

  /** Builds the layout's views from the configurator. */
  public void configure(Configurator configurator) {
    removeAllViews();
    backgroundContainer.removeAllViews();
    heroContainer.removeAllViews();
    contentContainer.removeAllViews();
    swipeRefreshLayout.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    addView(backgroundContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    LinearLayout column = new LinearLayout(getContext());
    column.setOrientation(LinearLayout.VERTICAL);
    addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    column.addView(toolbar,
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    heroContainer.setMinimumHeight(configurator.getHeaderHeight());
    column.addView(heroContainer,
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    column.addView(tabBar,
        new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    swipeRefreshLayout.addView(contentContainer,
        new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    column.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    configurator.addBackgroundView(inflater, backgroundContainer);
    configurator.addHeroView(inflater, heroContainer);
    configurator.addContentView(inflater, contentContainer);
    viewPager = null;
    if (configurator.hasViewPager()) {
      View pager = contentContainer.findViewById(configurator.getViewPagerId());
      if (pager instanceof ViewPager) {
        viewPager = (ViewPager) pager;
        viewPager.addOnPageChangeListener(new ViewPager$OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (pageChangeListener != null) {
              pageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }
          }

          @Override
          public void onPageSelected(int position) {
            updatePullToRefresh();
            if (pageChangeListener != null) {
              pageChangeListener.onPageSelected(position);
            }
          }

          @Override
          public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
              pageChangeListener.onPageScrollStateChanged(state);
            }
          }
        });
      }
    }
    tabCount = -1;
    updateTabs();
    if (layoutListener != null) {
      layoutListener.onPlayHeaderListLayoutChanged();
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    updateTabs();
    super.onLayout(changed, left, top, right, bottom);
  }

  /** One tab per page of the pager, titled with the page's title. */
  private void updateTabs() {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    if (viewPager == null || count == tabCount) {
      return;
    }
    tabCount = count;
    tabBar.removeAllViews();
    for (int i = 0; i < count; i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      CharSequence title = adapter.getPageTitle(i);
      tab.setText(title);
      int padding = (int) (getResources().getDisplayMetrics().density * 12);
      tab.setPadding(padding, padding, padding, padding);
      tab.setOnClickListener(v -> {
        if (tabSelectedListener != null) {
          tabSelectedListener.onBeforeTabSelected(position);
        }
        viewPager.setCurrentItem(position);
        if (tabSelectedListener != null) {
          tabSelectedListener.onTabSelected(position);
        }
      });
      tabBar.addView(tab);
    }
  }

  /** A single tab's title, for a layout without a pager. */
  public void setSingleTabTitle(CharSequence title) {
    tabBar.removeAllViews();
    TextView tab = new TextView(getContext());
    tab.setText(title);
    tabBar.addView(tab);
  }

  public void setFloatingControlsBackground(Drawable background) {
    tabBar.setBackground(background);
  }

  /** The header's toolbar (a transition's target). */
  public android.support.v7.widget.Toolbar getToolbar() {
    return toolbar;
  }

  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  public void setOnLayoutChangedListener(LayoutListener listener) {
    layoutListener = listener;
  }

  /** Whether the hero (the header's view) shows: it does while it is laid out and visible. */
  public boolean getHeroElementVisible() {
    return heroContainer.getChildCount() > 0 && heroContainer.isShown();
  }

  /** Whether the header has scrolled up over the list: never here. */
  public boolean isHeaderFloating() {
    return false;
  }

  public void setOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    pageChangeListener = listener;
  }

  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    tabSelectedListener = listener;
  }

  public void setPullToRefreshProvider(PullToRefreshProvider provider) {
    pullToRefreshProvider = provider;
    swipeRefreshLayout.setOnRefreshListener(provider == null ? null : provider::onPulledToRefresh);
    updatePullToRefresh();
  }

  private void updatePullToRefresh() {
    swipeRefreshLayout.setEnabled(pullToRefreshProvider != null
        && pullToRefreshProvider.supportsPullToRefresh(viewPager == null ? 0 : viewPager.getCurrentItem()));
  }

  /** The list of the page shown (or of the content): its first visible list view. */
  public View getCurrentListView() {
    View root = viewPager != null ? currentPage() : contentContainer;
    return root == null ? null : findList(root);
  }

  private View currentPage() {
    for (int i = 0; i < viewPager.getChildCount(); i++) {
      View child = viewPager.getChildAt(i);
      ViewPager.ItemInfo info = viewPager.infoForChild(child);
      if (info != null && info.position == viewPager.getCurrentItem()) {
        return child;
      }
    }
    return null;
  }

  private static View findList(View view) {
    if (view instanceof android.support.v7.widget.RecyclerView
        || view instanceof android.widget.AbsListView) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findList(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * The least height the header takes: the toolbar plus the margin under the header. The header
   * mode (callers pass 0 and 2) changes nothing here: no file tells what it adds.
   */
  public static int getMinimumHeaderHeight(
      Context context, int headerMode, int headerBottomMargin, int toolbarHeight) {
    return toolbarHeight + headerBottomMargin;
  }
}
