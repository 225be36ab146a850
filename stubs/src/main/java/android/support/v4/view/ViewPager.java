// Stand-in for the support library's ViewPager, on android.view.ViewGroup: the pages of its
// PagerAdapter lie side by side; it keeps the current page and offscreenPageLimit pages on each
// side instantiated, lays them out and scrolls between them (by setCurrentItem, or by dragging,
// settling on the nearest page or the flung one), telling its listeners and page transformer as it
// scrolls. Settling is not animated: the pager moves to the page at once. The nested listener
// names reach callers through ViewPagerNames.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewPager extends ViewGroup implements ViewPagerNames {
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;
  private static final int DEFAULT_OFFSCREEN_PAGES = 1;
  private static final int MIN_DISTANCE_FOR_FLING = 25;
  private static final int MIN_FLING_VELOCITY = 400;

  /** What the pager knows of one instantiated page. */
  public static class ItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float widthFactor;
    public float offset;
  }

  /** Layout params of the pager's children: pages, or decorations pinned to an edge. */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int gravity;
    float widthFactor;
    boolean needsMeasure;
    int position;

    public LayoutParams() {
      super(MATCH_PARENT, MATCH_PARENT);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      // The layout_gravity attribute is not read, so XML children always get TOP. The support
      // library's ViewPager reads gravity from that attribute and uses TOP only as its default.
      gravity = Gravity.TOP;
    }
  }

  private final ArrayList<ItemInfo> items = new ArrayList<>();
  private final Rect tempRect = new Rect();
  PagerAdapter adapter;
  int curItem;
  private int restoredCurItem = -1;
  private Parcelable restoredAdapterState;
  private ClassLoader restoredClassLoader;
  private DataSetObserver observer;
  private int pageMargin;
  private Drawable marginDrawable;
  private int offscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;
  private float firstOffset = -Float.MAX_VALUE;
  private float lastOffset = Float.MAX_VALUE;
  private boolean populatePending;
  private boolean firstLayout = true;
  private boolean inLayout;
  private int expectedAdapterCount;
  private final List<ViewPager$OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
  private ViewPager$OnPageChangeListener onPageChangeListener;
  private final List<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
  // The pager's own decorations (a dot strip) listen through these single slots.
  private ViewPager$OnPageChangeListener internalPageChangeListener;
  private OnAdapterChangeListener adapterChangeListener;
  private PageTransformer pageTransformer;
  private int scrollState = SCROLL_STATE_IDLE;
  private final int touchSlop;
  private final int minimumVelocity;
  private final int maximumVelocity;
  private final int flingDistance;
  private boolean isBeingDragged;
  private boolean isUnableToDrag;
  private float lastMotionX;
  private float lastMotionY;
  private float initialMotionX;
  private float initialMotionY;
  private int activePointerId = MotionEvent.INVALID_POINTER_ID;
  private VelocityTracker velocityTracker;

  public ViewPager(Context context) {
    this(context, null);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    setFocusable(true);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    float density = context.getResources().getDisplayMetrics().density;
    touchSlop = configuration.getScaledPagingTouchSlop();
    minimumVelocity = (int) (MIN_FLING_VELOCITY * density);
    maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    flingDistance = (int) (MIN_DISTANCE_FOR_FLING * density);
  }

  // Adapter.

  public void setAdapter(PagerAdapter adapter) {
    if (this.adapter != null) {
      this.adapter.setViewPagerObserver(null);
      this.adapter.startUpdate(this);
      for (ItemInfo ii : items) {
        this.adapter.destroyItem(this, ii.position, ii.object);
      }
      this.adapter.finishUpdate(this);
      items.clear();
      removeNonDecorViews();
      curItem = 0;
      scrollTo(0, 0);
    }
    PagerAdapter oldAdapter = this.adapter;
    this.adapter = adapter;
    expectedAdapterCount = 0;
    if (adapter != null) {
      if (observer == null) {
        observer = new DataSetObserver() {
          @Override
          public void onChanged() {
            dataSetChanged();
          }

          @Override
          public void onInvalidated() {
            dataSetChanged();
          }
        };
      }
      adapter.setViewPagerObserver(observer);
      populatePending = false;
      boolean wasFirstLayout = firstLayout;
      firstLayout = true;
      expectedAdapterCount = adapter.getCount();
      if (restoredCurItem >= 0) {
        adapter.restoreState(restoredAdapterState, restoredClassLoader);
        setCurrentItemInternal(restoredCurItem, false, true);
        restoredCurItem = -1;
        restoredAdapterState = null;
        restoredClassLoader = null;
      } else if (!wasFirstLayout) {
        populate();
      } else {
        requestLayout();
      }
    }
    for (OnAdapterChangeListener listener : new ArrayList<>(adapterChangeListeners)) {
      listener.onAdapterChanged(oldAdapter, adapter);
    }
    if (adapterChangeListener != null) {
      adapterChangeListener.onAdapterChanged(oldAdapter, adapter);
    }
  }

  private void removeNonDecorViews() {
    for (int i = 0; i < getChildCount(); i++) {
      LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
      if (!lp.isDecor) {
        removeViewAt(i);
        i--;
      }
    }
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
    adapterChangeListeners.add(listener);
  }

  public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
    adapterChangeListeners.remove(listener);
  }

  /** Sets the decoration's adapter listener (null clears it). */
  void setOnAdapterChangeListener(OnAdapterChangeListener listener) {
    adapterChangeListener = listener;
  }

  /** Sets the decoration's page listener (null clears it) and returns the one it replaces. */
  ViewPager$OnPageChangeListener setInternalPageChangeListener(ViewPager$OnPageChangeListener listener) {
    ViewPager$OnPageChangeListener oldListener = internalPageChangeListener;
    internalPageChangeListener = listener;
    return oldListener;
  }

  void dataSetChanged() {
    int adapterCount = adapter.getCount();
    expectedAdapterCount = adapterCount;
    boolean needPopulate = items.size() < offscreenPageLimit * 2 + 1 && items.size() < adapterCount;
    int newCurrItem = curItem;
    boolean isUpdating = false;
    for (int i = 0; i < items.size(); i++) {
      ItemInfo ii = items.get(i);
      int newPos = adapter.getItemPosition(ii.object);
      if (newPos == PagerAdapter.POSITION_UNCHANGED) {
        continue;
      }
      if (newPos == PagerAdapter.POSITION_NONE) {
        items.remove(i);
        i--;
        if (!isUpdating) {
          adapter.startUpdate(this);
          isUpdating = true;
        }
        adapter.destroyItem(this, ii.position, ii.object);
        needPopulate = true;
        if (curItem == ii.position) {
          newCurrItem = Math.max(0, Math.min(curItem, adapterCount - 1));
          needPopulate = true;
        }
        continue;
      }
      if (ii.position != newPos) {
        if (ii.position == curItem) {
          newCurrItem = newPos;
        }
        ii.position = newPos;
        needPopulate = true;
      }
    }
    if (isUpdating) {
      adapter.finishUpdate(this);
    }
    Collections.sort(items, (a, b) -> a.position - b.position);
    if (needPopulate) {
      for (int i = 0; i < getChildCount(); i++) {
        LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
        if (!lp.isDecor) {
          lp.widthFactor = 0f;
        }
      }
      setCurrentItemInternal(newCurrItem, false, true);
      requestLayout();
    }
  }

  // Current item.

  public void setCurrentItem(int item) {
    populatePending = false;
    setCurrentItemInternal(item, !firstLayout, false);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    populatePending = false;
    setCurrentItemInternal(item, smoothScroll, false);
  }

  public int getCurrentItem() {
    return curItem;
  }

  void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
    setCurrentItemInternal(item, smoothScroll, always, 0);
  }

  void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
    if (adapter == null || adapter.getCount() <= 0) {
      return;
    }
    if (!always && curItem == item && !items.isEmpty()) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.getCount() - 1));
    int pageLimit = offscreenPageLimit;
    if (item > curItem + pageLimit || item < curItem - pageLimit) {
      // The scrolling flag is set but populate never reads it. The support library's ViewPager
      // keeps pages marked this way alive until the scroll finishes.
      for (ItemInfo ii : items) {
        ii.scrolling = true;
      }
    }
    boolean dispatchSelected = curItem != item;
    if (firstLayout) {
      curItem = item;
      if (dispatchSelected) {
        dispatchOnPageSelected(item);
      }
      requestLayout();
    } else {
      populate(item);
      scrollToItem(item, smoothScroll, velocity, dispatchSelected);
    }
  }

  private void scrollToItem(int item, boolean smoothScroll, int velocity, boolean dispatchSelected) {
    ItemInfo curInfo = infoForPosition(item);
    int destX = 0;
    if (curInfo != null) {
      int width = getClientWidth();
      destX = (int) (width * Math.max(firstOffset, Math.min(curInfo.offset, lastOffset)));
    }
    // Listeners see SETTLING and then IDLE within this one call. In the support library's
    // ViewPager, IDLE comes only when the scroll animation ends.
    if (smoothScroll) {
      setScrollState(SCROLL_STATE_SETTLING);
    }
    if (dispatchSelected) {
      dispatchOnPageSelected(item);
    }
    scrollTo(destX, 0);
    pageScrolled(destX);
    setScrollState(SCROLL_STATE_IDLE);
  }

  private void dispatchOnPageSelected(int position) {
    onPageSelected(position);
  }

  /** Tells the listeners that position is now the current page. */
  protected void onPageSelected(int position) {
    if (onPageChangeListener != null) {
      onPageChangeListener.onPageSelected(position);
    }
    for (ViewPager$OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
      listener.onPageSelected(position);
    }
    if (internalPageChangeListener != null) {
      internalPageChangeListener.onPageSelected(position);
    }
  }

  public void addOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    onPageChangeListeners.add(listener);
  }

  public void removeOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    onPageChangeListeners.remove(listener);
  }

  public void clearOnPageChangeListeners() {
    onPageChangeListeners.clear();
  }

  /** @deprecated use addOnPageChangeListener. */
  @Deprecated
  public void setOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    onPageChangeListener = listener;
  }

  public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
    setPageTransformer(reverseDrawingOrder, transformer, View.LAYER_TYPE_HARDWARE);
  }

  public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer,
      int pageLayerType) {
    // reverseDrawingOrder and pageLayerType are ignored, and no getChildDrawingOrder override
    // exists, so pages draw in child-index order. The support library's ViewPager uses these
    // arguments to set the drawing order and the layer type pages get while scrolling.
    pageTransformer = transformer;
    setChildrenDrawingOrderEnabled(transformer != null);
    if (!firstLayout) {
      pageScrolled(getScrollX());
    }
  }

  public int getOffscreenPageLimit() {
    return offscreenPageLimit;
  }

  public void setOffscreenPageLimit(int limit) {
    if (limit < DEFAULT_OFFSCREEN_PAGES) {
      limit = DEFAULT_OFFSCREEN_PAGES;
    }
    if (limit != offscreenPageLimit) {
      offscreenPageLimit = limit;
      populate();
    }
  }

  public void setPageMargin(int marginPixels) {
    int oldMargin = pageMargin;
    pageMargin = marginPixels;
    int width = getWidth();
    recomputeScrollPosition(width, width, marginPixels, oldMargin);
    requestLayout();
  }

  public int getPageMargin() {
    return pageMargin;
  }

  public void setPageMarginDrawable(Drawable d) {
    marginDrawable = d;
    if (d != null) {
      refreshDrawableState();
    }
    setWillNotDraw(d == null);
    invalidate();
  }

  public void setPageMarginDrawable(int resId) {
    setPageMarginDrawable(getContext().getDrawable(resId));
  }

  public int getScrollState() {
    return scrollState;
  }

  void setScrollState(int newState) {
    if (scrollState == newState) {
      return;
    }
    // No hardware layers are switched on for the pages here. The support library's ViewPager
    // enables layers whenever a page transformer is set and the state is not IDLE.
    scrollState = newState;
    if (onPageChangeListener != null) {
      onPageChangeListener.onPageScrollStateChanged(newState);
    }
    for (ViewPager$OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
      listener.onPageScrollStateChanged(newState);
    }
    if (internalPageChangeListener != null) {
      internalPageChangeListener.onPageScrollStateChanged(newState);
    }
  }

  // Items.

  private int getClientWidth() {
    return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
  }

  private ItemInfo addNewItem(int position, int index) {
    ItemInfo ii = new ItemInfo();
    ii.position = position;
    ii.object = adapter.instantiateItem(this, position);
    ii.widthFactor = adapter.getPageWidth(position);
    if (index < 0 || index >= items.size()) {
      items.add(ii);
    } else {
      items.add(index, ii);
    }
    return ii;
  }

  void populate() {
    populate(curItem);
  }

  void populate(int newCurrentItem) {
    if (curItem != newCurrentItem) {
      curItem = newCurrentItem;
    }
    // This populates even when the pager is not attached to a window. The support library's
    // ViewPager waits for a window token, so restored state is applied first.
    if (adapter == null || populatePending) {
      return;
    }
    adapter.startUpdate(this);
    int count = adapter.getCount();
    if (count != expectedAdapterCount) {
      throw new IllegalStateException("The application's PagerAdapter changed the adapter's"
          + " contents without calling PagerAdapter#notifyDataSetChanged! Expected adapter item"
          + " count: " + expectedAdapterCount + ", found: " + count);
    }
    // Exactly offscreenPageLimit positions are kept on each side. The support library's ViewPager
    // also keeps adding pages on each side until their widths fill the needed space, so pages with
    // getPageWidth below 1 keep more of them instantiated.
    int startPos = Math.max(0, curItem - offscreenPageLimit);
    int endPos = Math.min(count - 1, curItem + offscreenPageLimit);
    for (int i = items.size() - 1; i >= 0; i--) {
      ItemInfo ii = items.get(i);
      if (ii.position < startPos || ii.position > endPos) {
        items.remove(i);
        adapter.destroyItem(this, ii.position, ii.object);
      }
    }
    for (int pos = startPos; pos <= endPos && count > 0; pos++) {
      if (infoForPosition(pos) == null) {
        int index = 0;
        while (index < items.size() && items.get(index).position < pos) {
          index++;
        }
        addNewItem(pos, index);
      }
    }
    calculatePageOffsets();
    ItemInfo curInfo = infoForPosition(curItem);
    adapter.setPrimaryItem(this, curItem, curInfo != null ? curInfo.object : null);
    adapter.finishUpdate(this);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (!lp.isDecor) {
        ItemInfo ii = infoForChild(child);
        if (ii != null && lp.widthFactor == 0f) {
          lp.widthFactor = ii.widthFactor;
          lp.position = ii.position;
          lp.needsMeasure = true;
        }
      }
    }
    if (!inLayout) {
      requestLayout();
    }
  }

  private void calculatePageOffsets() {
    int count = adapter.getCount();
    int width = getClientWidth();
    float marginOffset = width > 0 ? (float) pageMargin / width : 0;
    float offset = 0;
    int next = 0;
    for (ItemInfo ii : items) {
      for (; next < ii.position; next++) {
        offset += adapter.getPageWidth(next) + marginOffset;
      }
      ii.offset = offset;
      offset += ii.widthFactor + marginOffset;
      next = ii.position + 1;
    }
    firstOffset = 0;
    float total = 0;
    float lastWidth = 1;
    for (int p = 0; p < count; p++) {
      lastWidth = adapter.getPageWidth(p);
      total += lastWidth + (p < count - 1 ? marginOffset : 0);
    }
    lastOffset = Math.max(0, total - 1);
  }

  public ItemInfo infoForChild(View child) {
    for (ItemInfo ii : items) {
      if (adapter.isViewFromObject(child, ii.object)) {
        return ii;
      }
    }
    return null;
  }

  ItemInfo infoForPosition(int position) {
    for (ItemInfo ii : items) {
      if (ii.position == position) {
        return ii;
      }
    }
    return null;
  }

  // Children.

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (!checkLayoutParams(params)) {
      params = generateLayoutParams(params);
    }
    LayoutParams lp = (LayoutParams) params;
    lp.isDecor |= child instanceof Decor;
    // A decor view added during layout is accepted here. The support library's ViewPager throws
    // IllegalStateException in that case.
    if (inLayout) {
      lp.needsMeasure = true;
      addViewInLayout(child, index, params);
    } else {
      super.addView(child, index, params);
    }
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams();
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return generateDefaultLayoutParams();
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams && super.checkLayoutParams(p);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  // Measure and layout.

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    int childWidthSize = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int childHeightSize = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (child.getVisibility() == GONE || !lp.isDecor) {
        continue;
      }
      int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
      boolean consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM;
      int widthSpec = MeasureSpec.makeMeasureSpec(
          lp.width >= 0 ? lp.width : childWidthSize,
          lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && !consumeVertical
              ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
      int heightSpec = MeasureSpec.makeMeasureSpec(
          lp.height >= 0 ? lp.height : childHeightSize,
          lp.height == ViewGroup.LayoutParams.WRAP_CONTENT && consumeVertical
              ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY);
      child.measure(widthSpec, heightSpec);
      if (consumeVertical) {
        childHeightSize -= child.getMeasuredHeight();
      } else {
        childWidthSize -= child.getMeasuredWidth();
      }
    }
    inLayout = true;
    populate();
    inLayout = false;
    int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childHeightSize), MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (child.getVisibility() != GONE && !lp.isDecor) {
        float factor = lp.widthFactor > 0 ? lp.widthFactor : 1f;
        int widthSpec = MeasureSpec.makeMeasureSpec(
            (int) (Math.max(0, childWidthSize) * factor), MeasureSpec.EXACTLY);
        child.measure(widthSpec, childHeightSpec);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w != oldw) {
      recomputeScrollPosition(w, oldw, pageMargin, pageMargin);
    }
  }

  private void recomputeScrollPosition(int width, int oldWidth, int margin, int oldMargin) {
    if (adapter == null || items.isEmpty()) {
      return;
    }
    // This always snaps to the current page's offset. The support library's ViewPager first scales
    // the old scroll position by the new width plus margin, when there was an old width, so a
    // part-way scroll stays part-way.
    ItemInfo ii = infoForPosition(curItem);
    float scrollOffset = ii != null ? Math.min(ii.offset, lastOffset) : 0;
    int scrollPos = (int) (scrollOffset * (width - getPaddingLeft() - getPaddingRight()));
    if (scrollPos != getScrollX()) {
      scrollTo(scrollPos, getScrollY());
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l;
    int height = b - t;
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();
    int paddingBottom = getPaddingBottom();
    int scrollX = getScrollX();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (!lp.isDecor) {
        continue;
      }
      int hgrav = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
      int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
      int childLeft;
      int childTop;
      switch (hgrav) {
        case Gravity.CENTER_HORIZONTAL:
          childLeft = Math.max((width - child.getMeasuredWidth()) / 2, paddingLeft);
          break;
        case Gravity.RIGHT:
          childLeft = width - paddingRight - child.getMeasuredWidth();
          paddingRight += child.getMeasuredWidth();
          break;
        case Gravity.LEFT:
          childLeft = paddingLeft;
          paddingLeft += child.getMeasuredWidth();
          break;
        default:
          childLeft = paddingLeft;
          break;
      }
      switch (vgrav) {
        case Gravity.CENTER_VERTICAL:
          childTop = Math.max((height - child.getMeasuredHeight()) / 2, paddingTop);
          break;
        case Gravity.BOTTOM:
          childTop = height - paddingBottom - child.getMeasuredHeight();
          paddingBottom += child.getMeasuredHeight();
          break;
        case Gravity.TOP:
          childTop = paddingTop;
          paddingTop += child.getMeasuredHeight();
          break;
        default:
          childTop = paddingTop;
          break;
      }
      childLeft += scrollX;
      child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
          childTop + child.getMeasuredHeight());
    }
    int childWidth = width - paddingLeft - paddingRight;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      ItemInfo ii;
      if (lp.isDecor || (ii = infoForChild(child)) == null) {
        continue;
      }
      int loff = (int) (childWidth * ii.offset);
      int childLeft = paddingLeft + loff;
      if (lp.needsMeasure) {
        lp.needsMeasure = false;
        child.measure(
            MeasureSpec.makeMeasureSpec((int) (childWidth * lp.widthFactor), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY));
      }
      child.layout(childLeft, paddingTop, childLeft + child.getMeasuredWidth(),
          paddingTop + child.getMeasuredHeight());
    }
    if (firstLayout) {
      scrollToItem(curItem, false, 0, false);
    }
    firstLayout = false;
  }

  // Scrolling.

  private ItemInfo infoForCurrentScrollPosition() {
    int width = getClientWidth();
    float scrollOffset = width > 0 ? (float) getScrollX() / width : 0;
    ItemInfo result = null;
    for (ItemInfo ii : items) {
      if (result == null || ii.offset <= scrollOffset) {
        result = ii;
      }
    }
    return result;
  }

  private boolean pageScrolled(int xpos) {
    // This reports a zero scroll even before the first layout. It also does not check that an
    // onPageScrolled override called super; the support library's ViewPager skips the report
    // before the first layout and throws if super was not called.
    if (items.isEmpty()) {
      onPageScrolled(0, 0, 0);
      return false;
    }
    ItemInfo ii = infoForCurrentScrollPosition();
    int width = getClientWidth();
    int widthWithMargin = width + pageMargin;
    float marginOffset = width > 0 ? (float) pageMargin / width : 0;
    int currentPage = ii.position;
    float pageOffset = width > 0
        ? (((float) xpos / width) - ii.offset) / (ii.widthFactor + marginOffset) : 0;
    int offsetPixels = (int) (pageOffset * widthWithMargin);
    onPageScrolled(currentPage, pageOffset, offsetPixels);
    return true;
  }

  /** Tells the listeners and the page transformer of a scroll. */
  protected void onPageScrolled(int position, float offset, int offsetPixels) {
    // Decor views are not moved here. Between layouts they therefore scroll with the pages,
    // whereas the support library's ViewPager offsets them on every scroll to keep them on screen.
    if (onPageChangeListener != null) {
      onPageChangeListener.onPageScrolled(position, offset, offsetPixels);
    }
    for (ViewPager$OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
      listener.onPageScrolled(position, offset, offsetPixels);
    }
    if (internalPageChangeListener != null) {
      internalPageChangeListener.onPageScrolled(position, offset, offsetPixels);
    }
    if (pageTransformer != null) {
      int scrollX = getScrollX();
      int width = getClientWidth();
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.isDecor || width == 0) {
          continue;
        }
        // This subtracts the left padding, which the support library's ViewPager does not. With
        // left padding p, the two positions differ by p divided by the client width.
        float transformPos = (float) (child.getLeft() - scrollX - getPaddingLeft()) / width;
        pageTransformer.transformPage(child, transformPos);
      }
    }
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    if (adapter == null) {
      return false;
    }
    int width = getClientWidth();
    int scrollX = getScrollX();
    if (direction < 0) {
      return scrollX > (int) (width * firstOffset);
    } else if (direction > 0) {
      return scrollX < (int) (width * lastOffset);
    }
    return false;
  }

  /** Whether v (or, with checkV, a child under x, y) can scroll horizontally by -dx. */
  protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      int scrollX = v.getScrollX();
      int scrollY = v.getScrollY();
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View child = group.getChildAt(i);
        if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
            && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
            && canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
          return true;
        }
      }
    }
    return checkV && v.canScrollHorizontally(-dx);
  }

  public boolean arrowScroll(int direction) {
    // This changes page directly and is not called from key events. The support library's
    // ViewPager first tries to move focus within the page, and it reaches this method from DPAD
    // and Tab keys.
    if (direction == FOCUS_LEFT || direction == FOCUS_BACKWARD) {
      if (curItem > 0) {
        setCurrentItem(curItem - 1, true);
        return true;
      }
    } else if (direction == FOCUS_RIGHT || direction == FOCUS_FORWARD) {
      if (adapter != null && curItem < adapter.getCount() - 1) {
        setCurrentItem(curItem + 1, true);
        return true;
      }
    }
    return false;
  }

  private int determineTargetPage(int currentPage, float pageOffset, int velocity, int deltaX) {
    int targetPage;
    if (Math.abs(deltaX) > flingDistance && Math.abs(velocity) > minimumVelocity) {
      targetPage = velocity > 0 ? currentPage : currentPage + 1;
    } else {
      float truncator = currentPage >= curItem ? 0.4f : 0.6f;
      targetPage = currentPage + (int) (pageOffset + truncator);
    }
    if (!items.isEmpty()) {
      ItemInfo first = items.get(0);
      ItemInfo last = items.get(items.size() - 1);
      targetPage = Math.max(first.position, Math.min(targetPage, last.position));
    }
    return targetPage;
  }

  private boolean performDrag(float x) {
    float deltaX = lastMotionX - x;
    lastMotionX = x;
    float scrollX = getScrollX() + deltaX;
    int width = getClientWidth();
    // The bounds cover the whole adapter, because firstOffset is always 0 and lastOffset comes
    // from every page's width. The support library's ViewPager clamps a drag to the instantiated
    // pages when the first or last page is not instantiated.
    float leftBound = width * firstOffset;
    float rightBound = width * lastOffset;
    scrollX = Math.max(leftBound, Math.min(scrollX, rightBound));
    lastMotionX += scrollX - (int) scrollX;
    scrollTo((int) scrollX, getScrollY());
    pageScrolled((int) scrollX);
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      resetTouch();
      return false;
    }
    if (action != MotionEvent.ACTION_DOWN) {
      if (isBeingDragged) {
        return true;
      }
      if (isUnableToDrag) {
        return false;
      }
    }
    switch (action) {
      case MotionEvent.ACTION_MOVE: {
        int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex < 0) {
          break;
        }
        float x = ev.getX(pointerIndex);
        float dx = x - lastMotionX;
        float xDiff = Math.abs(dx);
        float y = ev.getY(pointerIndex);
        float yDiff = Math.abs(y - initialMotionY);
        // The drag is taken without asking canScroll about children under the touch. The support
        // library's ViewPager leaves the gesture to a child that can scroll horizontally by dx.
        if (xDiff > touchSlop && xDiff * 0.5f > yDiff) {
          isBeingDragged = true;
          requestParentDisallowInterceptTouchEvent(true);
          setScrollState(SCROLL_STATE_DRAGGING);
          lastMotionX = dx > 0 ? initialMotionX + touchSlop : initialMotionX - touchSlop;
          lastMotionY = y;
        } else if (yDiff > touchSlop) {
          isUnableToDrag = true;
        }
        if (isBeingDragged) {
          performDrag(x);
        }
        break;
      }
      case MotionEvent.ACTION_DOWN:
        lastMotionX = initialMotionX = ev.getX();
        lastMotionY = initialMotionY = ev.getY();
        activePointerId = ev.getPointerId(0);
        isUnableToDrag = false;
        isBeingDragged = false;
        break;
      default:
        break;
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
    return isBeingDragged;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
      return false;
    }
    if (adapter == null || adapter.getCount() == 0) {
      return false;
    }
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastMotionX = initialMotionX = ev.getX();
        lastMotionY = initialMotionY = ev.getY();
        activePointerId = ev.getPointerId(0);
        break;
      case MotionEvent.ACTION_MOVE: {
        int pointerIndex = ev.findPointerIndex(activePointerId);
        if (pointerIndex < 0) {
          break;
        }
        float x = ev.getX(pointerIndex);
        if (!isBeingDragged) {
          float xDiff = Math.abs(x - lastMotionX);
          float yDiff = Math.abs(ev.getY(pointerIndex) - lastMotionY);
          if (xDiff > touchSlop && xDiff > yDiff) {
            isBeingDragged = true;
            requestParentDisallowInterceptTouchEvent(true);
            lastMotionX = x - initialMotionX > 0 ? initialMotionX + touchSlop : initialMotionX - touchSlop;
            setScrollState(SCROLL_STATE_DRAGGING);
          }
        }
        if (isBeingDragged) {
          performDrag(x);
        }
        break;
      }
      case MotionEvent.ACTION_UP:
        if (isBeingDragged) {
          velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
          int initialVelocity = (int) velocityTracker.getXVelocity(activePointerId);
          populatePending = true;
          int width = getClientWidth();
          ItemInfo ii = infoForCurrentScrollPosition();
          float marginOffset = width > 0 ? (float) pageMargin / width : 0;
          int currentPage = ii != null ? ii.position : curItem;
          float pageOffset = ii != null && width > 0
              ? (((float) getScrollX() / width) - ii.offset) / (ii.widthFactor + marginOffset) : 0;
          int pointerIndex = ev.findPointerIndex(activePointerId);
          float x = pointerIndex >= 0 ? ev.getX(pointerIndex) : lastMotionX;
          int totalDelta = (int) (x - initialMotionX);
          int nextPage = determineTargetPage(currentPage, pageOffset, initialVelocity, totalDelta);
          populatePending = false;
          setCurrentItemInternal(nextPage, true, true, initialVelocity);
        }
        resetTouch();
        break;
      case MotionEvent.ACTION_CANCEL:
        if (isBeingDragged) {
          scrollToItem(curItem, true, 0, false);
        }
        resetTouch();
        break;
      // ACTION_POINTER_DOWN and ACTION_POINTER_UP fall through to here, so the active pointer is
      // never switched. Once that pointer lifts, findPointerIndex gives -1 and later moves are
      // ignored, whereas the support library's ViewPager hands the drag to another pointer.
      default:
        break;
    }
    return true;
  }

  private void resetTouch() {
    isBeingDragged = false;
    isUnableToDrag = false;
    activePointerId = MotionEvent.INVALID_POINTER_ID;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
    if (scrollState == SCROLL_STATE_DRAGGING) {
      setScrollState(SCROLL_STATE_IDLE);
    }
  }

  private void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
    if (getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // No overscroll edge glow is drawn here, unlike in the support library's ViewPager.
    super.draw(canvas);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (pageMargin > 0 && marginDrawable != null && !items.isEmpty() && adapter != null) {
      int scrollX = getScrollX();
      int width = getWidth();
      for (int i = 0; i < getChildCount(); i++) {
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.isDecor) {
          continue;
        }
        int left = child.getRight();
        if (left + pageMargin > scrollX && left < scrollX + width) {
          // The margin spans the full view height and follows every page, including the last. The
          // support library's ViewPager keeps it within the padded page bounds and draws it only
          // between pages.
          marginDrawable.setBounds(left, 0, left + pageMargin, getHeight());
          marginDrawable.draw(canvas);
        }
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    firstLayout = true;
  }

  // Saved state.

  /** The current item and the adapter's state. */
  public static class SavedState extends View.BaseSavedState {
    int position;
    Parcelable adapterState;
    ClassLoader loader;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    SavedState(Parcel in, ClassLoader loader) {
      super(in);
      this.loader = loader == null ? getClass().getClassLoader() : loader;
      position = in.readInt();
      adapterState = in.readParcelable(this.loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(position);
      out.writeParcelable(adapterState, flags);
    }

    public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new SavedState(in, loader);
          }

          @Override
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in, null);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }

  @Override
  public Parcelable onSaveInstanceState() {
    SavedState ss = new SavedState(super.onSaveInstanceState());
    ss.position = curItem;
    if (adapter != null) {
      ss.adapterState = adapter.saveState();
    }
    return ss;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    if (adapter != null) {
      adapter.restoreState(ss.adapterState, ss.loader);
      setCurrentItemInternal(ss.position, false, true);
    } else {
      restoredCurItem = ss.position;
      restoredAdapterState = ss.adapterState;
      restoredClassLoader = ss.loader;
    }
  }
}
