package com.google.apps.dots.android.modules.widgets.recyclerview;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.flowlayoutmanager.Compound;
import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridLayoutManager;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import unnamed.AnimationRunnableWrapper;
import unnamed.Checks;
import unnamed.CollectionContexts;
import unnamed.CompactListsCollector;
import unnamed.CompactListsFlags;
import unnamed.CompactListsListener;
import unnamed.DisplayUtil;
import unnamed.FixedExtraLayoutSpace;
import unnamed.FlowCollectors;
import unnamed.RecyclerHelperCallback;
import unnamed.RecyclerLayoutChangeListener;
import unnamed.Registration;
import unnamed.RenderConfig;
import unnamed.UserPreferences;
import unnamed.ViewUtil;

/**
 * A RecyclerView that configures extra render area above and below its viewport.
 */
public class NSRecyclerView extends TrackedRecyclerView {

  public static final int DEFAULT_INDEX = 0;
  public boolean canPause;
  /** Card animations of this list, held by its screen's pause and cleared with its view. */
  public final AnimatorScheduler animatorScheduler = new AnimatorScheduler();
  private boolean extraRenderAreaEnabled;
  private Float extraRenderArea;
  private Registration compactListsRegistration;
  private final int maxColumnCount;
  private boolean boostedRenderArea;
  private boolean paused;
  private final NSDefaultItemAnimator holder;
  private Job collectionJob;

  public NSRecyclerView(Context context) {
    this(context, null);
  }

  public NSRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    canPause = false;
    extraRenderAreaEnabled = true;
    boostedRenderArea = false;
    holder = new NSDefaultItemAnimator();
    // The attribute at index 0 caps the column count and defaults to 4 when it is not set.
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.NSRecyclerView, defStyle, 0);
    maxColumnCount = a.getInteger(0, 4);
    a.recycle();
    u = true;

    Context ctx = getContext();
    Supplier adapterSupplier = this::getAdapter;
    Activity activity = ViewUtil.getActivity(this);
    int containerWidthPx = LayoutUtil.getMaxContentWidth(activity);
    int columnGapPx = activity.getResources().getDimensionPixelOffset(2131165530);
    // The span count is the content column count capped by maxColumnCount. Six content columns
    // with the default cap give 4 spans. A non-positive result fails the check below.
    int spanCount = Math.min(LayoutUtil.getCurrentNumColumns(activity), maxColumnCount);
    Checks.check(spanCount > 0, true, "Column count must be positive");
    // The config's second value is the minimum card width (as its own factory reads it), not the gap.
    GridLayoutManagerConfig gridSpec = GridLayoutManagerConfig.create(containerWidthPx,
        activity.getResources().getDimensionPixelOffset(R.dimen.collection_view_minimum_card_width),
        spanCount);
    setLayoutManager(new DelegatingGridLayoutManager(ctx, adapterSupplier, gridSpec));
    holder.crossfadePredicate = new RecyclerHelperCallback();
    ae(holder);

    // The paging touch slop: ViewConfiguration's scaled paging touch slop.
    setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);

    int viewId = getId();
    // A view with no id is given collection_view. A view with any other id keeps that id, and only
    // a warning is logged that it will not pause.
    if (viewId != R.id.collection_view) {
      if (viewId == View.NO_ID) {
        setId(R.id.collection_view);
      } else {
        LOGGER.w((Throwable) null, "NSRecyclerView will not pause when using id: %s", viewId);
      }
    }

    addOnLayoutChangeListener(new RecyclerLayoutChangeListener(this));
  }

  private final float getRenderAreaMultiplier() {
    return boostedRenderArea ? 3.0f : 1.0f;
  }

  private final float computeExtraRenderArea(boolean enabled) {
    float extra;
    if (!enabled || !preRenderingEnabled || NSInject.get(RenderConfig.class).isExtraRenderAreaDisabled()) {
      extra = 0.0f;
    } else {
      // The memory factor is memory class / 48, clamped to [1, 2], then scaled by 0.25. A memory
      // class of 192 gives 2 * 0.25 = 0.5. More than one column halves it to 0.25, and a boosted
      // render area halves it again to 0.125. A class of 32 clamps up to 1, giving 0.25.
      extra = Math.max(1.0f, Math.min(Util.getMemoryClass() / 48.0f, 2.0f)) * 0.25f
          * (LayoutUtil.getCurrentNumColumns(getContext()) > 1 ? 0.5f : 1.0f)
          * (true == NSInject.get(RenderConfig.class).isBoostedRenderArea() ? 0.5f : 1.0f);
    }
    // The cached value doubles as a flag: setExtraRenderAreaEnabled treats null as "never
    // applied".
    extraRenderArea = extra;
    return extra;
  }

  private final void applyExtraRenderArea() {
    RecyclerView$LayoutManager layoutManager = getLayoutManager();
    if (layoutManager instanceof FlowLayoutManager) {
      float area = computeExtraRenderArea(extraRenderAreaEnabled);
      int topCompound = Compound.floatLengthToCompound(0.0f);
      int bottomCompound = Compound.floatLengthToCompound(area);
      FlowLayoutManager flm = ((FlowLayoutManager) layoutManager);
      // A negative compound is rejected before either field of the layout manager is written.
      if (topCompound < 0 || bottomCompound < 0) {
        throw new IllegalArgumentException("topCompound or bottomCompound cannot be negative");
      }
      flm.topCompound = topCompound;
      flm.bottomCompound = bottomCompound;
      // bd() is called only when enabled. Disabling stores the zero compounds without calling it.
      if (extraRenderAreaEnabled) {
        layoutManager.requestLayout();
      }
    } else if (layoutManager instanceof DelegatingGridLayoutManager) {
      // The fraction becomes pixels of display height, truncated to int. For example, 0.25 * 2000
      // px = 500 px.
      float area = computeExtraRenderArea(extraRenderAreaEnabled) * DisplayUtil.getDisplayHeight(getContext());
      ((DelegatingGridLayoutManager) layoutManager).spanCountProvider = new FixedExtraLayoutSpace((int) area);
      if (extraRenderAreaEnabled) {
        layoutManager.requestLayout();
      }
    } else {
      LOGGER.w((Throwable) null, "Attempting to set extra render area without FLM or DGLM, layoutManager is: %s,"
          + " nothing to do",
          layoutManager == null ? "null" : layoutManager.getClass().getSimpleName());
    }
  }

  @Override
  protected final int multipleToPixels(float multiple) {
    // This is the inverse of pixelsToMultiple. When boosted, a multiple of 3.0 on a 1000 px tall
    // view maps to 1000 px.
    return (int) (multiple * getHeight() / getRenderAreaMultiplier());
  }

  public final void setExtraRenderAreaEnabled(boolean extraRenderAreaEnabled) {
    // The area is re-applied only when the flag changes or when no value has been computed yet.
    if (extraRenderAreaEnabled != this.extraRenderAreaEnabled || extraRenderArea == null) {
      this.extraRenderAreaEnabled = extraRenderAreaEnabled;
      applyExtraRenderArea();
    }
  }

  /** Whether the list renders beyond its visible area at all (the screen may turn it off). */
  private boolean preRenderingEnabled = true;

  /** The list's screen is shown to the user or not: only a visible list renders beyond its area. */
  public final void setUserVisibleHint(boolean isVisible) {
    setExtraRenderAreaEnabled(isVisible);
  }

  public final void setPreRenderingEnabled(boolean enabled) {
    if (preRenderingEnabled != enabled) {
      preRenderingEnabled = enabled;
      applyExtraRenderArea();
    }
  }

  /** Reports a scroll without moving, so scroll listeners see the current position (the older pivots and publisher sheets call it). */
  public void forceScrollEvent() {
    onScrollChanged(0, 0, 0, 0);
  }

  /** Scrolls the given item to the given offset from the list's top (its layout manager's job). */
  public final void scrollToPositionWithOffset(int position, int offset) {
    RecyclerView$LayoutManager layoutManager = getLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
    } else {
      scrollToPosition(position);
    }
  }

  /**
   * Smoothly scrolls to the given item (PullToRefreshHelper.jumpToTop: to the top, offset 0). No
   * file gives the use of the offset, the speed or the flag: the stand-in's smooth scroll takes the
   * position only.
   */
  public final void smoothScrollToPositionWithOffset(
      int position, int offset, int speed, boolean flag) {
    smoothScrollToPosition(position);
  }

  /** Smoothly scrolls to the given item, leaving offset pixels (VideoEditionFragment's centering). */
  public final void smoothScrollToPositionWithOffset(int position, int offset) {
    smoothScrollToPositionWithOffset(position, offset, 0, false);
  }

  /**
   * Scrolls to the first item whose data holds value under key (PlainEditionFragmentCallback: the
   * edition's initial card), smoothly or at once, leaving offset pixels above it. Does nothing when
   * the adapter holds no such item.
   */
  public final void scrollToCard(int key, Object value, boolean smooth, int offset) {
    if (!(getAdapter() instanceof RecyclerViewAdapter)) {
      return;
    }
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    for (int position = 0; position < adapter.getItemCount(); position++) {
      Data data = adapter.getItem(position);
      if (data != null && value.equals(data.get(key))) {
        if (smooth) {
          smoothScrollToPositionWithOffset(position, offset, 0, false);
        } else {
          scrollToPositionWithOffset(position, offset);
        }
        return;
      }
    }
  }

  /** The shown view of the card whose row holds the value under the key; null when none is shown. */
  public final View findVisibleViewWithCardId(Object value, int key) {
    if (!(getAdapter() instanceof RecyclerViewAdapter)) {
      return null;
    }
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int position = getChildAdapterPosition(child);
      Data data = position == NO_POSITION ? null : adapter.getItem(position);
      if (data != null && value.equals(data.get(key))) {
        return child;
      }
    }
    return null;
  }

  /** Drops a saved scroll state kept for a later restore; this list keeps none, so no effect. */
  public final void clearStashedSavedState() {}

  /** Whether a saved scroll state waits for a later restore; this list keeps none. */
  public final boolean hasStashedSavedState() {
    return false;
  }

  /** The first visible item's adapter position, RecyclerView.NO_POSITION when none shows. */
  public final int firstVisibleItemPosition() {
    return visibleItemPosition(true);
  }

  /** The last visible item's adapter position, RecyclerView.NO_POSITION when none shows. */
  public final int lastVisibleItemPosition() {
    return visibleItemPosition(false);
  }

  /** The least (first) or greatest adapter position among the children showing in the list. */
  private int visibleItemPosition(boolean first) {
    int result = RecyclerView.NO_POSITION;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      boolean visible = child.getBottom() > 0 && child.getTop() < getHeight()
          && child.getRight() > 0 && child.getLeft() < getWidth();
      int position = visible ? getChildAdapterPosition(child) : RecyclerView.NO_POSITION;
      if (position != RecyclerView.NO_POSITION
          && (result == RecyclerView.NO_POSITION || (first ? position < result : position > result))) {
        result = position;
      }
    }
    return result;
  }

  public final void refreshRenderArea() {
    boostedRenderArea = NSInject.get(RenderConfig.class).isBoostedRenderArea();

    // Reset the cached value before reapplying the render area.
    extraRenderArea = 0f;
    applyExtraRenderArea();
  }

  /**
   * Pauses the list while its screen is paused (its fragment's onPause), resuming on onResume: a
   * paused adapter keeps its rows and gathers the data changes, which it shows all at once on
   * resume. Only real transitions pause or resume, so the adapter's pause and resume stay paired.
   */
  public final void setPaused(boolean paused) {
    if (this.paused != paused) {
      this.paused = paused;
      if (paused) {
        pauseAdapter();
      } else {
        resumeAdapter();
      }
    }
  }

  private void pauseAdapter() {
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    if (adapter != null && !adapter.isPaused) {
      AsyncUtil.checkMainThread();
      adapter.isPaused = true;
      // A fresh diff list for each pause; resume sets it back to null.
      adapter.diffsWhilePaused = new ArrayList<>();
      adapter.updateDataListRegistration();
    }
  }

  private void resumeAdapter() {
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    if (adapter != null && adapter.isPaused) {
      AsyncUtil.checkMainThread();
      if (adapter.dataList != null) {
        DataList dataList = adapter.dataList;
        // The adapter takes the current snapshot before notifying, so observers rebind against the
        // data from after the pause.
        adapter.snapshot = dataList.getSnapshot();
      }
      adapter.notifyDataSetChanged();
      adapter.notifyExternalObservers(DataChange.INVALIDATION);
      adapter.diffsWhilePaused = null;
      adapter.wasInvalidatedWhilePaused = false;
      adapter.isPaused = false;
      adapter.updateDataListRegistration();
    }
  }

  public final void centerContent() {
    int contentWidth = LayoutUtil.getMaxContentWidth(getContext());

    if (contentWidth > 0 && getParent() != null) {
      int parentWidth = ((View) getParent()).getMeasuredWidth();
      // An unmeasured parent (width 0) or one narrower than the content leaves the padding
      // unchanged. A 1200 px parent with 1000 px of content gets 100 px of padding on each side.
      if (parentWidth > 0 && parentWidth >= contentWidth) {
        int padding = (parentWidth - contentWidth) / 2;
        setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
      }
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // ViewGroup throws for a child that already has a parent. Here such a child is logged with its
    // parent's hierarchy and is not added.
    if (child != null && child.getParent() != null) {
      LOG_SITE.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/widgets/recyclerview/NSRecyclerView", "addView", 231, "NSRecyclerView.java").log("Attempt to add child: %s with parent: %s to RecyclerView.\n\nHierarchy: %s",
          child, child.getParent(), ViewUtil.dumpHierarchy((ViewGroup) child.getParent(), "", 0));
    } else {
      super.addView(child, index, params);
    }
  }

  @Override
  protected final float pixelsToMultiple(int toEdge) {
    int height = getHeight();
    if (height <= 0) {
      return 0.0f;
    }
    // A zero or negative height returns 0 instead of dividing by it.
    return getRenderAreaMultiplier() * toEdge / height;
  }

  @Override
  public final boolean isImportantForAccessibility() {
    if (getAdapter() != null && getAdapter().getItemCount() == 0) {
      return false;
    }
    return super.isImportantForAccessibility();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    boostedRenderArea = NSInject.get(RenderConfig.class).isBoostedRenderArea();
    UserPreferences useCompactListsOverrideSupport = NSInject.get(UserPreferences.class);
    if (CompactListsFlags.isFlowEnabled()) {
      // Any earlier collection is cancelled before a new one is launched, so repeated attaches
      // never leave two collectors running.
      Job job = this.collectionJob;
      if (job != null) {
        job.cancel((CancellationException) null);
      }
      this.collectionJob =
          FlowCollectors.launchCollection(
              useCompactListsOverrideSupport.getState().asFlow(),
              new CompactListsCollector(this),
              CollectionContexts.DEFAULT);
    } else {
      this.compactListsRegistration =
          useCompactListsOverrideSupport.addListener(new CompactListsListener(this), "useCompactLists");
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Both the listener registration and the collection job are released and nulled, whichever
    // branch created them.
    Registration registration = this.compactListsRegistration;
    if (registration != null) {
      registration.unregister();
      this.compactListsRegistration = null;
    }
    Job job = this.collectionJob;
    if (job != null) {
      job.cancel((CancellationException) null);
      this.collectionJob = null;
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    // Centering runs after measuring and is based on the parent's measured width, not this view's
    // own width.
    centerContent();
  }

  @Override
  public final void postOnAnimation(Runnable action) {
    if (DisplayUtil.shouldWrapAnimationRunnables()) {
      super.postOnAnimation(new AnimationRunnableWrapper(action));
    } else {
      super.postOnAnimation(action);
    }
  }

  private static final Logd LOGGER = Logd.get(NSRecyclerView.class);
  private static final GoogleLogger LOG_SITE = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/widgets/recyclerview/NSRecyclerView");

  /** Runs the callback once the layout holds at least childCount children (at once if it does). */
  public void addOnChildrenAddedListener(final int childCount, final Runnable onChildrenAdded) {
    if (getLayoutManager().getChildCount() >= childCount) {
      onChildrenAdded.run();
    } else {
      addOnLayoutChangeListener(new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
          if (getLayoutManager().getChildCount() >= childCount) {
            removeOnLayoutChangeListener(this);
            onChildrenAdded.run();
          }
        }
      });
    }
  }
}
