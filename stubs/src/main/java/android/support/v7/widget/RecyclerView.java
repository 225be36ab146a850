// Stand-in for the support library's RecyclerView, on android.view.ViewGroup: its layout manager
// lays out the item views that fit (made and bound by the adapter, reused through the Recycler and
// the RecycledViewPool), scrolling moves them, item decorations inset and draw around them, and
// adapter changes lay them out again. Item animations are not run. The nested type names reach
// callers through RecyclerViewNames.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecyclerView extends ViewGroup implements RecyclerViewNames {
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int NO_POSITION = -1;
  public static final long NO_ID = -1;
  public static final int INVALID_TYPE = -1;
  public static final int SCROLL_STATE_IDLE = 0;
  public static final int SCROLL_STATE_DRAGGING = 1;
  public static final int SCROLL_STATE_SETTLING = 2;
  public static final int TOUCH_SLOP_DEFAULT = 0;
  public static final int TOUCH_SLOP_PAGING = 1;

  /**
   * Margins plus the holder of the child and its decoration insets. Declared here rather than in
   * RecyclerViewNames so that it hides ViewGroup.LayoutParams; it has no flattened form.
   */
  public static class LayoutParams extends ViewGroup.MarginLayoutParams {
    RecyclerView$ViewHolder viewHolder;
    final Rect decorInsets = new Rect();

    public LayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public LayoutParams(LayoutParams source) {
      super((ViewGroup.LayoutParams) source);
    }

    public int getViewAdapterPosition() {
      return viewHolder == null ? RecyclerView.NO_POSITION : viewHolder.getAdapterPosition();
    }

    public int getViewLayoutPosition() {
      return viewHolder == null ? RecyclerView.NO_POSITION : viewHolder.getLayoutPosition();
    }

    public int getAbsoluteAdapterPosition() {
      return getViewAdapterPosition();
    }

    public int getBindingAdapterPosition() {
      return getViewAdapterPosition();
    }

    /**
     * Always false in this stub, while the library reports whether the item's holder was removed
     * from the adapter.
     */
    public boolean isItemRemoved() {
      return false;
    }

    /**
     * Always false here, while the library reports whether the item was changed in the adapter.
     */
    public boolean isItemChanged() {
      return false;
    }

    public boolean isViewInvalid() {
      return viewHolder == null || !viewHolder.bound;
    }
  }

  RecyclerView$Adapter adapter;
  RecyclerView$LayoutManager layout;
  final Recycler recycler = new Recycler(this);
  final State state = new State();
  private RecyclerView$RecycledViewPool recycledViewPool;
  private final ArrayList<RecyclerView$ItemDecoration> itemDecorations = new ArrayList<>();
  private final ArrayList<RecyclerView$OnScrollListener> scrollListeners = new ArrayList<>();
  private RecyclerView$OnScrollListener scrollListener;
  private final ArrayList<OnChildAttachStateChangeListener> childAttachListeners = new ArrayList<>();
  private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
  private OnItemTouchListener activeItemTouchListener;
  private RecyclerListener recyclerListener;
  private OnFlingListener onFlingListener;
  private RecyclerView$ItemAnimator itemAnimator = new DefaultItemAnimator();
  private final Set<View> detachedViews = new HashSet<>();
  private final AdapterObserver observer = new AdapterObserver();
  private final Rect tempRect = new Rect();
  private boolean hasFixedSize;
  private boolean inLayout;
  private boolean dataChanged;
  private int scrollState = SCROLL_STATE_IDLE;
  private int touchSlop;
  /** A shrunk flag the app's list view (NSRecyclerView) sets when it is made; the stand-in does not read it. */
  public boolean u;
  private float lastTouchX;
  private float lastTouchY;
  private float downX;
  private float downY;
  private Parcelable pendingSavedState;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    setWillNotDraw(false);
    setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    setClipToPadding(true);
  }

  // Adapter and layout manager.

  public void setAdapter(RecyclerView$Adapter adapter) {
    swapAdapter(adapter, true);
  }

  @SuppressWarnings("unchecked")
  public void swapAdapter(RecyclerView$Adapter adapter, boolean removeAndRecycleExistingViews) {
    // The second argument is not read: existing views are always recycled and the pool emptied,
    // whereas the library's swapAdapter leaves the pool filled and, when the argument is false,
    // keeps the present views for reuse.
    stopScroll();
    RecyclerView$Adapter old = this.adapter;
    if (old != null) {
      old.unregisterAdapterDataObserver(observer);
      old.onDetachedFromRecyclerView(this);
    }
    removeAndRecycleViews();
    getRecycledViewPool().clear();
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
      adapter.onAttachedToRecyclerView(this);
    }
    if (layout != null) {
      layout.onAdapterChanged(old, adapter);
    }
    state.structureChanged = true;
    dataChanged = true;
    requestLayout();
  }

  public RecyclerView$Adapter getAdapter() {
    return adapter;
  }

  public void setLayoutManager(RecyclerView$LayoutManager layout) {
    if (layout == this.layout) {
      return;
    }
    stopScroll();
    if (this.layout != null) {
      removeAndRecycleViews();
      if (isAttachedToWindow()) {
        this.layout.onDetachedFromWindow(this, recycler);
      }
      this.layout.recyclerView = null;
    }
    this.layout = layout;
    if (layout != null) {
      if (layout.recyclerView != null) {
        throw new IllegalArgumentException("LayoutManager " + layout
            + " is already attached to a RecyclerView: " + layout.recyclerView);
      }
      layout.recyclerView = this;
      if (isAttachedToWindow()) {
        layout.onAttachedToWindow(this);
      }
    }
    requestLayout();
  }

  public RecyclerView$LayoutManager getLayoutManager() {
    return layout;
  }

  public void setHasFixedSize(boolean hasFixedSize) {
    this.hasFixedSize = hasFixedSize;
  }

  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  public RecyclerView$RecycledViewPool getRecycledViewPool() {
    if (recycledViewPool == null) {
      recycledViewPool = new RecycledViewPool();
    }
    return recycledViewPool;
  }

  public void setRecycledViewPool(RecyclerView$RecycledViewPool pool) {
    recycledViewPool = pool;
  }

  /**
   * Empty in this stub, so no cache of recently detached views is kept; the library keeps that
   * many (two by default) before a view goes to the pool.
   */
  public void setItemViewCacheSize(int size) {}

  public void setRecyclerListener(RecyclerListener listener) {
    recyclerListener = listener;
  }

  public RecyclerView$ItemAnimator getItemAnimator() {
    return itemAnimator;
  }

  public void setItemAnimator(RecyclerView$ItemAnimator animator) {
    if (itemAnimator != null) {
      itemAnimator.endAnimations();
    }
    itemAnimator = animator;
  }

  /**
   * A render-area size as a multiple of this view's height, in pixels (NSRecyclerView overrides it
   * to count a boosted area); the stand-in lays out no extra area of its own.
   */
  protected int multipleToPixels(float multiple) {
    return (int) (multiple * getHeight());
  }

  /** Pixels as a multiple of this view's height (0 while the view has no height). */
  protected float pixelsToMultiple(int pixels) {
    int height = getHeight();
    return height <= 0 ? 0.0f : (float) pixels / height;
  }

  /** The shrunk name of setAdapter that some screens call (ManageLibraryGroupFragment). */
  public void ac(RecyclerView$Adapter adapter) {
    setAdapter(adapter);
  }

  /** The shrunk name of setItemAnimator (the search screens turn item animations off with null). */
  public void ae(RecyclerView$ItemAnimator animator) {
    setItemAnimator(animator);
  }

  /** The shrunk name of setLayoutManager (SearchFragment drops its layout manager with null). */
  public void Y(RecyclerView$LayoutManager layout) {
    setLayoutManager(layout);
  }

  /**
   * The same shrunk name for removeOnScrollListener: the molecule pager list removes on detach the
   * listener it adds with t() on attach (PagerRecyclerView).
   */
  public void Y(RecyclerView$OnScrollListener listener) {
    removeOnScrollListener(listener);
  }

  /** The shrunk name of setLayoutManager the molecule pager list calls (PagerRecyclerView). */
  public void af(RecyclerView$LayoutManager layout) {
    setLayoutManager(layout);
  }

  /** The shrunk name of getAdapter (PagerRecyclerView sets its adapter on attach only while none is set). */
  public RecyclerView$Adapter dL() {
    return getAdapter();
  }

  /** The shrunk name of setAdapter the molecule pager list calls on attach (PagerRecyclerView). */
  public void aH(RecyclerView$Adapter adapter) {
    setAdapter(adapter);
  }

  public boolean isAnimating() {
    return itemAnimator != null && itemAnimator.isRunning();
  }

  public boolean isComputingLayout() {
    return inLayout;
  }

  public boolean hasPendingAdapterUpdates() {
    return dataChanged;
  }

  public void setScrollingTouchSlop(int slopConstant) {
    ViewConfiguration vc = ViewConfiguration.get(getContext());
    touchSlop = slopConstant == TOUCH_SLOP_PAGING ? vc.getScaledPagingTouchSlop() : vc.getScaledTouchSlop();
  }

  public void setOnFlingListener(OnFlingListener listener) {
    onFlingListener = listener;
  }

  public OnFlingListener getOnFlingListener() {
    return onFlingListener;
  }

  public int getMinFlingVelocity() {
    return ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
  }

  public int getMaxFlingVelocity() {
    return ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
  }

  // Decorations.

  public void addItemDecoration(RecyclerView$ItemDecoration decor) {
    addItemDecoration(decor, -1);
  }

  /**
   * The library throws IllegalStateException when a decoration is added during a layout or scroll,
   * while this stub adds it at any time.
   */
  public void addItemDecoration(RecyclerView$ItemDecoration decor, int index) {
    if (index < 0) {
      itemDecorations.add(decor);
    } else {
      itemDecorations.add(index, decor);
    }
    invalidateItemDecorations();
  }

  public void removeItemDecoration(RecyclerView$ItemDecoration decor) {
    itemDecorations.remove(decor);
    invalidateItemDecorations();
  }

  public void removeItemDecorationAt(int index) {
    itemDecorations.remove(index);
    invalidateItemDecorations();
  }

  public RecyclerView$ItemDecoration getItemDecorationAt(int index) {
    return itemDecorations.get(index);
  }

  public int getItemDecorationCount() {
    return itemDecorations.size();
  }

  public void invalidateItemDecorations() {
    requestLayout();
    invalidate();
  }

  Rect getItemDecorInsetsForChild(View child) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    Rect insets = lp.decorInsets;
    insets.set(0, 0, 0, 0);
    for (RecyclerView$ItemDecoration decor : itemDecorations) {
      tempRect.set(0, 0, 0, 0);
      decor.getItemOffsets(tempRect, child, this, state);
      insets.left += tempRect.left;
      insets.top += tempRect.top;
      insets.right += tempRect.right;
      insets.bottom += tempRect.bottom;
    }
    return insets;
  }

  @Override
  public void onDraw(Canvas c) {
    super.onDraw(c);
    for (RecyclerView$ItemDecoration decor : itemDecorations) {
      decor.onDraw(c, this, state);
    }
  }

  @Override
  public void draw(Canvas c) {
    super.draw(c);
    for (RecyclerView$ItemDecoration decor : itemDecorations) {
      decor.onDrawOver(c, this, state);
    }
  }

  // Listeners.

  public void addOnScrollListener(RecyclerView$OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  /** The shrunk name PlainEditionFragment calls: addOnScrollListener. */
  public void t(RecyclerView$OnScrollListener listener) {
    addOnScrollListener(listener);
  }

  public void removeOnScrollListener(RecyclerView$OnScrollListener listener) {
    scrollListeners.remove(listener);
  }

  public void clearOnScrollListeners() {
    scrollListeners.clear();
  }

  /** @deprecated use addOnScrollListener. */
  @Deprecated
  public void setOnScrollListener(RecyclerView$OnScrollListener listener) {
    scrollListener = listener;
  }

  public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
    childAttachListeners.add(listener);
  }

  public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
    childAttachListeners.remove(listener);
  }

  public void clearOnChildAttachStateChangeListeners() {
    childAttachListeners.clear();
  }

  public void addOnItemTouchListener(OnItemTouchListener listener) {
    itemTouchListeners.add(listener);
  }

  public void removeOnItemTouchListener(OnItemTouchListener listener) {
    itemTouchListeners.remove(listener);
    if (activeItemTouchListener == listener) {
      activeItemTouchListener = null;
    }
  }

  public void onScrolled(int dx, int dy) {}

  public void onScrollStateChanged(int state) {}

  void dispatchOnScrolled(int dx, int dy) {
    onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
    onScrolled(dx, dy);
    if (scrollListener != null) {
      scrollListener.onScrolled(this, dx, dy);
    }
    for (int i = scrollListeners.size() - 1; i >= 0; i--) {
      scrollListeners.get(i).onScrolled(this, dx, dy);
    }
  }

  void setScrollState(int newState) {
    if (newState == scrollState) {
      return;
    }
    scrollState = newState;
    onScrollStateChanged(newState);
    if (scrollListener != null) {
      scrollListener.onScrollStateChanged(this, newState);
    }
    for (int i = scrollListeners.size() - 1; i >= 0; i--) {
      scrollListeners.get(i).onScrollStateChanged(this, newState);
    }
  }

  public int getScrollState() {
    return scrollState;
  }

  // Children and holders.

  static RecyclerView$ViewHolder getChildViewHolderInt(View child) {
    if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) {
      return null;
    }
    return ((LayoutParams) child.getLayoutParams()).viewHolder;
  }

  public RecyclerView$ViewHolder getChildViewHolder(View child) {
    ViewParent parent = child.getParent();
    if (parent != null && parent != this) {
      throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }
    return getChildViewHolderInt(child);
  }

  public View findContainingItemView(View view) {
    ViewParent parent = view.getParent();
    while (parent != null && parent != this && parent instanceof View) {
      view = (View) parent;
      parent = view.getParent();
    }
    return parent == this ? view : null;
  }

  public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
    LayoutParams lp = (LayoutParams) view.getLayoutParams();
    Rect insets = lp.decorInsets;
    outBounds.set(view.getLeft() - insets.left - lp.leftMargin,
        view.getTop() - insets.top - lp.topMargin,
        view.getRight() + insets.right + lp.rightMargin,
        view.getBottom() + insets.bottom + lp.bottomMargin);
  }

  public RecyclerView$ViewHolder findContainingViewHolder(View view) {
    View itemView = findContainingItemView(view);
    return itemView == null ? null : getChildViewHolder(itemView);
  }

  public int getChildAdapterPosition(View child) {
    RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
    return holder != null ? holder.getAdapterPosition() : NO_POSITION;
  }

  public int getChildLayoutPosition(View child) {
    RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
    return holder != null ? holder.getLayoutPosition() : NO_POSITION;
  }

  /** @deprecated use getChildAdapterPosition. */
  @Deprecated
  public int getChildPosition(View child) {
    return getChildAdapterPosition(child);
  }

  public long getChildItemId(View child) {
    RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
    return holder != null ? holder.getItemId() : NO_ID;
  }

  /**
   * Matches by layout position only; the library matches the holder's adapter position and gives
   * null while a data set change is waiting for layout.
   */
  public RecyclerView$ViewHolder findViewHolderForAdapterPosition(int position) {
    return findViewHolderForLayoutPosition(position);
  }

  public RecyclerView$ViewHolder findViewHolderForLayoutPosition(int position) {
    for (int i = 0, n = getChildCount(); i < n; i++) {
      RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
      if (holder != null && holder.bound && holder.position == position) {
        return holder;
      }
    }
    return null;
  }

  /** @deprecated use findViewHolderForLayoutPosition. */
  @Deprecated
  public RecyclerView$ViewHolder findViewHolderForPosition(int position) {
    return findViewHolderForLayoutPosition(position);
  }

  /**
   * The library gives null when the adapter has no stable ids, while this stub compares the ids of
   * every child anyway.
   */
  public RecyclerView$ViewHolder findViewHolderForItemId(long id) {
    for (int i = 0, n = getChildCount(); i < n; i++) {
      RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
      if (holder != null && holder.getItemId() == id) {
        return holder;
      }
    }
    return null;
  }

  public View findChildViewUnder(float x, float y) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      float tx = child.getTranslationX();
      float ty = child.getTranslationY();
      if (x >= child.getLeft() + tx && x <= child.getRight() + tx
          && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
        return child;
      }
    }
    return null;
  }

  LayoutParams generateDefaultLayoutParamsForItem() {
    return layout.generateDefaultLayoutParams();
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    if (layout == null) {
      throw new IllegalStateException("RecyclerView has no LayoutManager");
    }
    return layout.generateDefaultLayoutParams();
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    if (layout == null) {
      throw new IllegalStateException("RecyclerView has no LayoutManager");
    }
    return layout.generateLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    if (layout == null) {
      throw new IllegalStateException("RecyclerView has no LayoutManager");
    }
    return layout.generateLayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** Adds an item view at index (or re-attaches it when it was detached in this pass). */
  void addItemView(View child, int index) {
    RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
    if (detachedViews.remove(child)) {
      attachViewToParent(child, index, child.getLayoutParams());
      return;
    }
    if (child.getParent() == this) {
      int current = indexOfChild(child);
      if (index != -1 && current != index) {
        detachViewFromParent(current);
        attachViewToParent(child, index, child.getLayoutParams());
      }
      return;
    }
    // Through addView, as the real list adds a new item view, so that a list's own addView hook
    // runs (its layout request is held back while the list lays out).
    addView(child, index, child.getLayoutParams());
    dispatchChildAttached(child, holder);
  }

  void detachItemView(View child) {
    int index = indexOfChild(child);
    if (index >= 0) {
      detachViewFromParent(index);
      detachedViews.add(child);
    }
  }

  void removeDetachedItemView(View child) {
    if (detachedViews.remove(child)) {
      removeDetachedView(child, false);
      dispatchChildDetached(child);
    }
  }

  void removeItemView(View child) {
    if (detachedViews.contains(child)) {
      removeDetachedItemView(child);
    } else if (child.getParent() == this) {
      removeViewInLayout(child);
      dispatchChildDetached(child);
    }
  }

  /** Called when an item view is attached to this RecyclerView; subclasses may override. */
  public void onChildAttachedToWindow(View child) {}

  @SuppressWarnings("unchecked")
  private void dispatchChildAttached(View child, RecyclerView$ViewHolder holder) {
    onChildAttachedToWindow(child);
    if (adapter != null && holder != null) {
      adapter.onViewAttachedToWindow(holder);
    }
    for (int i = childAttachListeners.size() - 1; i >= 0; i--) {
      childAttachListeners.get(i).onChildViewAttachedToWindow(child);
    }
  }

  @SuppressWarnings("unchecked")
  private void dispatchChildDetached(View child) {
    RecyclerView$ViewHolder holder = getChildViewHolderInt(child);
    if (adapter != null && holder != null) {
      adapter.onViewDetachedFromWindow(holder);
    }
    for (int i = childAttachListeners.size() - 1; i >= 0; i--) {
      childAttachListeners.get(i).onChildViewDetachedFromWindow(child);
    }
  }

  @SuppressWarnings("unchecked")
  void recycleHolder(RecyclerView$ViewHolder holder) {
    if (holder.itemView.getParent() == this) {
      removeItemView(holder.itemView);
    }
    if (adapter != null && holder.bound) {
      adapter.onViewRecycled(holder);
    }
    if (recyclerListener != null) {
      recyclerListener.onViewRecycled(holder);
    }
    holder.ownerRecyclerView = null;
    if (holder.isRecyclable()) {
      getRecycledViewPool().putRecycledView(holder);
    }
  }

  private void removeAndRecycleViews() {
    if (layout != null) {
      layout.removeAndRecycleAllViews(recycler);
    } else {
      for (int i = getChildCount() - 1; i >= 0; i--) {
        recycler.recycleView(getChildAt(i));
      }
    }
    recycler.clearScrap();
  }

  // Measure and layout.

  void defaultOnMeasure(int widthSpec, int heightSpec) {
    int width = RecyclerView$LayoutManager.chooseSize(widthSpec,
        getPaddingLeft() + getPaddingRight(), getMinimumWidth());
    int height = RecyclerView$LayoutManager.chooseSize(heightSpec,
        getPaddingTop() + getPaddingBottom(), getMinimumHeight());
    setMeasuredDimension(width, height);
  }

  void setMeasuredDimensionInt(int width, int height) {
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    if (layout == null) {
      defaultOnMeasure(widthSpec, heightSpec);
      return;
    }
    boolean exact = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
        && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
    if (!layout.isAutoMeasureEnabled() || exact || adapter == null) {
      layout.onMeasure(recycler, state, widthSpec, heightSpec);
      return;
    }
    // Lays the items out within the spec sizes, then takes the size the children cover.
    layout.measuring = true;
    layout.widthSpecSize = specSize(widthSpec, layout.canScrollHorizontally());
    layout.heightSpecSize = specSize(heightSpec, layout.canScrollVertically());
    layout.widthSpecMode = specMode(widthSpec, layout.canScrollHorizontally());
    layout.heightSpecMode = specMode(heightSpec, layout.canScrollVertically());
    state.measuring = true;
    try {
      dispatchLayout();
      Rect bounds = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        bounds.left = Math.min(bounds.left, layout.getDecoratedLeft(child) - lp.leftMargin);
        bounds.top = Math.min(bounds.top, layout.getDecoratedTop(child) - lp.topMargin);
        bounds.right = Math.max(bounds.right, layout.getDecoratedRight(child) + lp.rightMargin);
        bounds.bottom = Math.max(bounds.bottom, layout.getDecoratedBottom(child) + lp.bottomMargin);
      }
      if (count == 0) {
        bounds.set(0, 0, 0, 0);
      } else {
        bounds.offset(-getPaddingLeft(), -getPaddingTop());
        bounds.left = Math.max(bounds.left, 0);
        bounds.top = Math.max(bounds.top, 0);
      }
      layout.setMeasuredDimension(bounds, widthSpec, heightSpec);
    } finally {
      layout.measuring = false;
      state.measuring = false;
    }
  }

  private static int specSize(int spec, boolean scrollable) {
    return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED
        ? (scrollable ? Integer.MAX_VALUE / 4 : 0) : MeasureSpec.getSize(spec);
  }

  private static int specMode(int spec, boolean scrollable) {
    return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED && scrollable
        ? MeasureSpec.EXACTLY : MeasureSpec.getMode(spec);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    dispatchLayout();
    dispatchOnScrolled(0, 0);
  }

  @Override
  public void requestLayout() {
    if (!inLayout) {
      super.requestLayout();
    }
  }

  /** One layout pass: the layout manager places the views; views it left out are recycled. */
  void dispatchLayout() {
    if (layout == null || adapter == null) {
      return;
    }
    inLayout = true;
    try {
      state.itemCount = adapter.getItemCount();
      if (dataChanged) {
        for (int i = 0, n = getChildCount(); i < n; i++) {
          RecyclerView$ViewHolder holder = getChildViewHolderInt(getChildAt(i));
          if (holder != null) {
            holder.bound = false;
          }
        }
      }
      layout.onLayoutChildren(recycler, state);
      recycler.clearScrap();
      if (!state.measuring) {
        layout.onLayoutCompleted(state);
        dataChanged = false;
        state.structureChanged = false;
        state.targetPosition = NO_POSITION;
        if (pendingSavedState != null) {
          pendingSavedState = null;
        }
      }
    } finally {
      inLayout = false;
    }
  }

  // Scrolling.

  public void scrollToPosition(int position) {
    stopScroll();
    if (layout == null) {
      return;
    }
    layout.scrollToPosition(position);
    awakenScrollBars();
  }

  /** Scrolls to position and lays out now (the smooth scroller's jump). */
  void scrollToPositionNow(int position) {
    if (layout == null) {
      return;
    }
    state.targetPosition = position;
    layout.scrollToPosition(position);
    if (isLaidOut() || getWidth() > 0) {
      dispatchLayout();
      dispatchOnScrolled(0, 0);
    }
  }

  public void smoothScrollToPosition(int position) {
    if (layout == null) {
      return;
    }
    layout.smoothScrollToPosition(this, state, position);
  }

  @Override
  public void scrollTo(int x, int y) {
    // Item views move instead of the RecyclerView's own scroll position.
  }

  @Override
  public void scrollBy(int x, int y) {
    scrollByInternal(x, y);
  }

  /**
   * Scrolls the whole distance at once; the library animates it over time and passes through
   * SCROLL_STATE_SETTLING.
   */
  public void smoothScrollBy(int dx, int dy) {
    scrollByInternal(dx, dy);
  }

  /**
   * The interpolator is ignored, since the scroll is applied at once.
   */
  public void smoothScrollBy(int dx, int dy, android.view.animation.Interpolator interpolator) {
    scrollByInternal(dx, dy);
  }

  /**
   * Only the fling listener is asked here. The library first drops velocities below the minimum
   * and gives false when none are left. When the listener declines, it starts its own fling and
   * returns true.
   */
  public boolean fling(int velocityX, int velocityY) {
    if (onFlingListener != null && onFlingListener.onFling(velocityX, velocityY)) {
      return true;
    }
    return false;
  }

  /**
   * The library's stopScroll sets SCROLL_STATE_IDLE even during a drag, while here a drag keeps
   * its state.
   */
  public void stopScroll() {
    if (scrollState != SCROLL_STATE_DRAGGING) {
      setScrollState(SCROLL_STATE_IDLE);
    }
    if (layout != null && layout.smoothScroller != null) {
      layout.smoothScroller.stop();
    }
  }

  boolean scrollByInternal(int x, int y) {
    if (layout == null || adapter == null) {
      return false;
    }
    int consumedX = 0;
    int consumedY = 0;
    inLayout = true;
    try {
      state.itemCount = adapter.getItemCount();
      if (x != 0 && layout.canScrollHorizontally()) {
        consumedX = layout.scrollHorizontallyBy(x, recycler, state);
      }
      if (y != 0 && layout.canScrollVertically()) {
        consumedY = layout.scrollVerticallyBy(y, recycler, state);
      }
      recycler.clearScrap();
    } finally {
      inLayout = false;
    }
    if (consumedX != 0 || consumedY != 0) {
      dispatchOnScrolled(consumedX, consumedY);
      awakenScrollBars();
      invalidate();
    }
    return consumedX != 0 || consumedY != 0;
  }

  @Override
  public int computeVerticalScrollOffset() {
    return layout != null && layout.canScrollVertically() ? layout.computeVerticalScrollOffset(state) : 0;
  }

  @Override
  public int computeVerticalScrollExtent() {
    return layout != null && layout.canScrollVertically() ? layout.computeVerticalScrollExtent(state) : 0;
  }

  @Override
  public int computeVerticalScrollRange() {
    return layout != null && layout.canScrollVertically() ? layout.computeVerticalScrollRange(state) : 0;
  }

  @Override
  public int computeHorizontalScrollOffset() {
    return layout != null && layout.canScrollHorizontally() ? layout.computeHorizontalScrollOffset(state) : 0;
  }

  @Override
  public int computeHorizontalScrollExtent() {
    return layout != null && layout.canScrollHorizontally() ? layout.computeHorizontalScrollExtent(state) : 0;
  }

  @Override
  public int computeHorizontalScrollRange() {
    return layout != null && layout.canScrollHorizontally() ? layout.computeHorizontalScrollRange(state) : 0;
  }

  // Touch: dragging past the touch slop scrolls.

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    int action = e.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      activeItemTouchListener = null;
    }
    for (OnItemTouchListener listener : itemTouchListeners) {
      if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
        activeItemTouchListener = listener;
        return true;
      }
    }
    if (layout == null) {
      return false;
    }
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        downX = lastTouchX = e.getX();
        downY = lastTouchY = e.getY();
        if (scrollState == SCROLL_STATE_SETTLING) {
          setScrollState(SCROLL_STATE_DRAGGING);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (scrollState != SCROLL_STATE_DRAGGING && passedSlop(e)) {
          lastTouchX = e.getX();
          lastTouchY = e.getY();
          getParent().requestDisallowInterceptTouchEvent(true);
          setScrollState(SCROLL_STATE_DRAGGING);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setScrollState(SCROLL_STATE_IDLE);
        break;
      default:
        break;
    }
    return scrollState == SCROLL_STATE_DRAGGING;
  }

  private boolean passedSlop(MotionEvent e) {
    float dx = e.getX() - downX;
    float dy = e.getY() - downY;
    return (layout.canScrollHorizontally() && Math.abs(dx) > touchSlop)
        || (layout.canScrollVertically() && Math.abs(dy) > touchSlop);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    if (activeItemTouchListener != null) {
      activeItemTouchListener.onTouchEvent(this, e);
      int action = e.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        activeItemTouchListener = null;
      }
      return true;
    }
    if (layout == null) {
      return false;
    }
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastTouchX = e.getX();
        downY = lastTouchY = e.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        if (scrollState != SCROLL_STATE_DRAGGING && passedSlop(e)) {
          lastTouchX = e.getX();
          lastTouchY = e.getY();
          if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
          }
          setScrollState(SCROLL_STATE_DRAGGING);
        }
        if (scrollState == SCROLL_STATE_DRAGGING) {
          int dx = layout.canScrollHorizontally() ? (int) (lastTouchX - e.getX()) : 0;
          int dy = layout.canScrollVertically() ? (int) (lastTouchY - e.getY()) : 0;
          lastTouchX = e.getX();
          lastTouchY = e.getY();
          scrollByInternal(dx, dy);
        }
        break;
      // No velocity is tracked and fling is never called on release, so the scroll stops where the
      // finger left it; the library flings with the release speed.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setScrollState(SCROLL_STATE_IDLE);
        break;
      default:
        break;
    }
    return true;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    for (OnItemTouchListener listener : itemTouchListeners) {
      listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
    }
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  // Window and state.

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (layout != null) {
      layout.onAttachedToWindow(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopScroll();
    if (layout != null) {
      layout.onDetachedFromWindow(this, recycler);
    }
  }

  @Override
  public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.setClassName("android.support.v7.widget.RecyclerView");
    if (layout != null) {
      layout.onInitializeAccessibilityEvent(recycler, state, event);
    }
  }

  /**
   * The layout manager's state is asked for and then dropped, so the scroll position is not saved
   * with the view; the library stores it and restores it later.
   */
  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    if (layout != null) {
      layout.onSaveInstanceState();
    }
    return superState;
  }

  /** Lays the views out again on any change of the adapter's data. */
  private final class AdapterObserver extends AdapterDataObserver {
    @Override
    public void onChanged() {
      state.structureChanged = true;
      changed();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      if (layout != null) {
        layout.onItemsUpdated(RecyclerView.this, positionStart, itemCount);
      }
      changed();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      state.structureChanged = true;
      if (layout != null) {
        layout.onItemsAdded(RecyclerView.this, positionStart, itemCount);
      }
      changed();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      state.structureChanged = true;
      if (layout != null) {
        layout.onItemsRemoved(RecyclerView.this, positionStart, itemCount);
      }
      changed();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      if (layout != null) {
        layout.onItemsMoved(RecyclerView.this, fromPosition, toPosition, itemCount);
      }
      changed();
    }

    private void changed() {
      dataChanged = true;
      requestLayout();
    }
  }
}
