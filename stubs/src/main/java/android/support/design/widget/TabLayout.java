// Stand-in for the design support library's TabLayout: a horizontal row of tabs (text, icon or a
// custom view) with an indicator under the selected one; a tap selects a tab and tells the
// listeners. It can follow a ViewPager both ways (setupWithViewPager).
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager$OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.NamedAttrs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Tab objects in a list whose indices mirror the TabView children of one
 * SlidingTabStrip, the scroll view's only child, and renumbers positions after each add and
 * remove. Selection goes through selectTab, which marks the views, moves the indicator via
 * setScrollPosition and then calls the listeners. setupWithViewPager links the two listener
 * classes, so that a tab tap sets the page and a page change selects the tab.
 */
public class TabLayout extends HorizontalScrollView {
  public static final int MODE_SCROLLABLE = 0;
  public static final int MODE_FIXED = 1;
  public static final int GRAVITY_FILL = 0;
  public static final int GRAVITY_CENTER = 1;

  /** Told when tabs are selected. */
  public interface OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);
  }

  private final List<Tab> tabs = new ArrayList<>();
  private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
  private final SlidingTabStrip strip;
  private Tab selectedTab;
  private OnTabSelectedListener setListener;
  private int mode = MODE_FIXED;
  private int tabGravity = GRAVITY_FILL;
  private ColorStateList tabTextColors;
  private ViewPager viewPager;
  private TabLayoutOnPageChangeListener pageChangeListener;
  private OnTabSelectedListener pagerTabListener;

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
    strip = new SlidingTabStrip(context);
    super.addView(strip, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    float density = getResources().getDisplayMetrics().density;
    NamedAttrs a =
        NamedAttrs.obtain(
            context, attrs, defStyleAttr, 0, "tabIndicatorColor", "tabIndicatorHeight", "tabMode",
            "tabGravity", "tabTextColor", "tabSelectedTextColor");
    // With no tabIndicatorColor, the indicator takes this fixed color, unlike the library, whose
    // default style takes the theme's colorAccent.
    strip.paint.setColor(a.getColor(0, 0xFF00897B));
    strip.indicatorHeight = a.getDimensionPixelSize(1, (int) (2 * density));
    mode = a.getInt(2, MODE_FIXED);
    tabGravity = a.getInt(3, GRAVITY_FILL);
    if (a.has(4)) {
      int normal = a.getColor(4, 0xFF757575);
      tabTextColors = a.has(5) ? colorsFor(normal, a.getColor(5, normal)) : a.getColorStateList(4);
    }
    a.recycle();
    applyModeAndGravity();
  }

  // ---- hooks for ExtensibleTabLayout ----

  int tabStripMarginStart() {
    return 0;
  }

  int tabStripMarginEnd() {
    return 0;
  }

  boolean indicatorAlignsToPadding() {
    return false;
  }

  boolean indicatorRounded() {
    return false;
  }

  // ---- tabs ----

  public Tab newTab() {
    Tab tab = new Tab();
    tab.parent = this;
    tab.view = new TabView(getContext(), tab);
    return tab;
  }

  public void addTab(Tab tab) {
    addTab(tab, tabs.isEmpty());
  }

  public void addTab(Tab tab, int position) {
    addTab(tab, position, tabs.isEmpty());
  }

  public void addTab(Tab tab, boolean setSelected) {
    addTab(tab, tabs.size(), setSelected);
  }

  public void addTab(Tab tab, int position, boolean setSelected) {
    if (tab.parent != this) {
      throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
    }
    tabs.add(position, tab);
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).position = i;
    }
    tab.view.update();
    strip.addView(tab.view, position, tabViewParams());
    applyModeAndGravity();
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
    for (int i = 0; i < strip.getChildCount(); i++) {
      strip.getChildAt(i).setLayoutParams(tabViewParams());
    }
    strip.setGravity(mode == MODE_FIXED && tabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    strip.setPaddingRelative(tabStripMarginStart(), 0, tabStripMarginEnd(), 0);
    setFillViewport(mode == MODE_FIXED);
  }

  public void removeTab(Tab tab) {
    removeTabAt(tab.position);
  }

  public void removeTabAt(int position) {
    Tab removed = tabs.remove(position);
    strip.removeViewAt(position);
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).position = i;
    }
    removed.position = Tab.INVALID_POSITION;
    if (removed == selectedTab) {
      // selectedTab is cleared before the neighbour is picked, so listeners get no onTabUnselected
      // for the removed tab; the library selects the neighbour while the removed tab is still
      // current, and so reports it unselected, even when no tab is left.
      selectedTab = null;
      if (!tabs.isEmpty()) {
        selectTab(tabs.get(Math.max(0, position - 1)));
      }
    }
  }

  public void removeAllTabs() {
    strip.removeAllViews();
    for (Tab tab : tabs) {
      tab.position = Tab.INVALID_POSITION;
    }
    tabs.clear();
    selectedTab = null;
  }

  public int getTabCount() {
    return tabs.size();
  }

  public Tab getTabAt(int index) {
    return index < 0 || index >= tabs.size() ? null : tabs.get(index);
  }

  public int getSelectedTabPosition() {
    return selectedTab != null ? selectedTab.position : -1;
  }

  /** Selects a tab and tells the listeners (reselection, when it already was). */
  public void selectTab(Tab tab) {
    Tab current = selectedTab;
    if (current == tab) {
      if (current != null) {
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
          listener.onTabReselected(current);
        }
      }
      return;
    }
    selectedTab = tab;
    for (int i = 0; i < strip.getChildCount(); i++) {
      strip.getChildAt(i).setSelected(tab != null && i == tab.position);
    }
    if (tab != null) {
      // The indicator jumps straight to the tab here, unlike the library, which animates it across
      // from the old tab once the layout has been laid out.
      setScrollPosition(tab.position, 0f, true);
    }
    for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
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
    if (position < 0 || position >= strip.getChildCount()) {
      return;
    }
    strip.position = position;
    strip.offset = positionOffset;
    strip.invalidate();
    View tabView = strip.getChildAt(position);
    if (tabView.getWidth() > 0) {
      // Only the tab's own centre sets the scroll, and positionOffset is ignored; the library
      // instead scrolls at once to a point between this tab and the next.
      smoothScrollTo(Math.max(0, tabView.getLeft() + tabView.getWidth() / 2 - getWidth() / 2), 0);
    }
    if (updateSelectedText) {
      for (int i = 0; i < strip.getChildCount(); i++) {
        strip.getChildAt(i).setSelected(i == position);
      }
    }
  }

  public void addOnTabSelectedListener(OnTabSelectedListener listener) {
    if (!selectedListeners.contains(listener)) {
      selectedListeners.add(listener);
    }
  }

  public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
    selectedListeners.remove(listener);
  }

  public void clearOnTabSelectedListeners() {
    selectedListeners.clear();
  }

  /** @deprecated the single-listener form: replaces the listener it set before. */
  @Deprecated
  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    if (setListener != null) {
      removeOnTabSelectedListener(setListener);
    }
    setListener = listener;
    if (listener != null) {
      addOnTabSelectedListener(listener);
    }
  }

  public void setTabMode(int mode) {
    this.mode = mode;
    applyModeAndGravity();
  }

  public int getTabMode() {
    return mode;
  }

  public void setTabGravity(int gravity) {
    tabGravity = gravity;
    applyModeAndGravity();
  }

  public int getTabGravity() {
    return tabGravity;
  }

  public void setSelectedTabIndicatorColor(int color) {
    strip.paint.setColor(color);
    strip.invalidate();
  }

  public void setSelectedTabIndicatorHeight(int height) {
    strip.indicatorHeight = height;
    strip.invalidate();
  }

  private static ColorStateList colorsFor(int normal, int selected) {
    return new ColorStateList(
        new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
        new int[] {selected, normal});
  }

  public void setTabTextColors(ColorStateList colors) {
    tabTextColors = colors;
    for (Tab tab : tabs) {
      tab.view.update();
    }
  }

  public void setTabTextColors(int normalColor, int selectedColor) {
    setTabTextColors(colorsFor(normalColor, selectedColor));
  }

  public ColorStateList getTabTextColors() {
    return tabTextColors;
  }

  // ---- ViewPager ----

  /** Makes one tab per page (by the adapter's titles) and keeps tabs and pages in step. */
  public void setupWithViewPager(ViewPager pager) {
    if (viewPager != null && pageChangeListener != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
    }
    if (pagerTabListener != null) {
      removeOnTabSelectedListener(pagerTabListener);
      pagerTabListener = null;
    }
    viewPager = pager;
    if (pager == null) {
      return;
    }
    pageChangeListener = new TabLayoutOnPageChangeListener(this);
    pager.addOnPageChangeListener(pageChangeListener);
    pagerTabListener = new ViewPagerOnTabSelectedListener(pager);
    addOnTabSelectedListener(pagerTabListener);
    PagerAdapter adapter = pager.getAdapter();
    // Tabs are built from the adapter just once; unlike the library, no adapter observer is
    // registered, so a later notifyDataSetChanged or adapter swap does not rebuild them.
    removeAllTabs();
    if (adapter != null) {
      for (int i = 0; i < adapter.getCount(); i++) {
        addTab(newTab().setText(adapter.getPageTitle(i)), false);
      }
      Tab current = getTabAt(pager.getCurrentItem());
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

  /** TabItem children of a layout become tabs. */
  private void addViewInternal(View child) {
    // Any TextView child becomes a tab that takes only its text, and the index and layout params
    // are dropped; the library accepts only TabItem, which is not a TextView, and also reads its
    // icon and custom layout.
    if (child instanceof TextView) {
      addTab(newTab().setText(((TextView) child).getText()));
    } else {
      throw new IllegalArgumentException("Only TabItem instances can be added to TabLayout");
    }
  }

  /** One tab: its text, icon or custom view, and its place in the layout. */
  public static class Tab {
    public static final int INVALID_POSITION = -1;

    TabLayout parent;
    TabView view;
    private CharSequence text;
    private CharSequence contentDescription;
    private Drawable icon;
    private View customView;
    private Object tag;
    int position = INVALID_POSITION;

    Tab() {}

    public Tab setText(CharSequence text) {
      this.text = text;
      updateView();
      return this;
    }

    public Tab setText(int resId) {
      return setText(parent.getResources().getText(resId));
    }

    public CharSequence getText() {
      return text;
    }

    public Tab setIcon(Drawable icon) {
      this.icon = icon;
      updateView();
      return this;
    }

    public Tab setIcon(int resId) {
      return setIcon(parent.getContext().getDrawable(resId));
    }

    public Drawable getIcon() {
      return icon;
    }

    public Tab setContentDescription(CharSequence description) {
      contentDescription = description;
      updateView();
      return this;
    }

    public Tab setContentDescription(int resId) {
      return setContentDescription(parent.getResources().getText(resId));
    }

    public CharSequence getContentDescription() {
      return contentDescription;
    }

    public Tab setCustomView(View view) {
      customView = view;
      updateView();
      return this;
    }

    public Tab setCustomView(int layoutResId) {
      return setCustomView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, view, false));
    }

    public View getCustomView() {
      return customView;
    }

    public Tab setTag(Object tag) {
      this.tag = tag;
      return this;
    }

    public Object getTag() {
      return tag;
    }

    public int getPosition() {
      return position;
    }

    public boolean isSelected() {
      return parent != null && parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
    }

    public void select() {
      if (parent == null) {
        throw new IllegalArgumentException("Tab not attached to a TabLayout");
      }
      parent.selectTab(this);
    }

    private void updateView() {
      if (view != null) {
        view.update();
      }
    }
  }

  /** The view of one tab: its custom view, or an icon over a text. */
  final class TabView extends LinearLayout {
    private final Tab tab;
    private final ImageView iconView;
    private final TextView textView;
    private View shownCustomView;

    TabView(Context context, Tab tab) {
      super(context);
      this.tab = tab;
      setOrientation(VERTICAL);
      setGravity(Gravity.CENTER);
      float density = getResources().getDisplayMetrics().density;
      int padding = (int) (12 * density);
      setPadding(padding, 0, padding, 0);
      setMinimumHeight((int) (48 * density));
      setClickable(true);
      setFocusable(true);
      iconView = new ImageView(context);
      textView = new TextView(context);
      textView.setGravity(Gravity.CENTER);
      textView.setMaxLines(2);
      textView.setAllCaps(true);
      addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      setOnClickListener(v -> tab.select());
    }

    void update() {
      View custom = tab.getCustomView();
      if (custom != shownCustomView) {
        if (shownCustomView != null) {
          removeView(shownCustomView);
        }
        if (custom != null) {
          if (custom.getParent() instanceof ViewGroup) {
            ((ViewGroup) custom.getParent()).removeView(custom);
          }
          addView(custom);
        }
        shownCustomView = custom;
      }
      if (custom != null) {
        iconView.setVisibility(GONE);
        textView.setVisibility(GONE);
        // A custom view may hold android:id/text1 and android:id/icon for the tab's text and icon.
        TextView customText = custom.findViewById(android.R.id.text1);
        if (customText != null && tab.getText() != null) {
          customText.setText(tab.getText());
        }
        ImageView customIcon = custom.findViewById(android.R.id.icon);
        if (customIcon != null && tab.getIcon() != null) {
          customIcon.setImageDrawable(tab.getIcon());
        }
      } else {
        iconView.setImageDrawable(tab.getIcon());
        iconView.setVisibility(tab.getIcon() != null ? VISIBLE : GONE);
        textView.setText(tab.getText());
        textView.setVisibility(tab.getText() != null ? VISIBLE : GONE);
        if (tabTextColors != null) {
          textView.setTextColor(tabTextColors);
        }
      }
      setContentDescription(
          tab.getContentDescription() != null ? tab.getContentDescription() : tab.getText());
    }

    @Override
    public void setSelected(boolean selected) {
      super.setSelected(selected);
      if (shownCustomView != null) {
        shownCustomView.setSelected(selected);
      }
    }
  }

  /** The row of tab views, drawing the indicator under the selected one. */
  final class SlidingTabStrip extends LinearLayout {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();
    int indicatorHeight;
    int position;
    float offset;

    SlidingTabStrip(Context context) {
      super(context);
      setWillNotDraw(false);
      setOrientation(HORIZONTAL);
    }

    @Override
    public void draw(Canvas canvas) {
      super.draw(canvas);
      if (position < 0 || position >= getChildCount()) {
        return;
      }
      View tabView = getChildAt(position);
      float left = tabView.getLeft();
      float right = tabView.getRight();
      if (indicatorAlignsToPadding()) {
        left += tabView.getPaddingLeft();
        right -= tabView.getPaddingRight();
      }
      if (offset > 0f && position < getChildCount() - 1) {
        View next = getChildAt(position + 1);
        left += offset * (next.getLeft() - tabView.getLeft());
        right += offset * (next.getRight() - tabView.getRight());
      }
      rect.set(left, getHeight() - indicatorHeight, right, getHeight());
      if (indicatorRounded()) {
        canvas.drawRoundRect(rect, indicatorHeight / 2f, indicatorHeight / 2f, paint);
      } else {
        canvas.drawRect(rect, paint);
      }
    }
  }

  /** Moves the tabs with a ViewPager's pages. */
  public static class TabLayoutOnPageChangeListener implements ViewPager$OnPageChangeListener {
    private final WeakReference<TabLayout> tabLayoutRef;
    private int scrollState;

    public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
      tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      TabLayout tabLayout = tabLayoutRef.get();
      if (tabLayout != null && scrollState != ViewPager.SCROLL_STATE_IDLE) {
        tabLayout.setScrollPosition(position, positionOffset, false);
      }
    }

    @Override
    public void onPageSelected(int position) {
      TabLayout tabLayout = tabLayoutRef.get();
      if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
        Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
          tab.select();
        }
      }
    }
  }

  /** Moves a ViewPager to the selected tab's page. */
  public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
    private final ViewPager viewPager;

    public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
      this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(Tab tab) {
      viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(Tab tab) {}

    @Override
    public void onTabReselected(Tab tab) {}
  }
}
