/*
 * A RecyclerView that installs its own bind layout manager, scales scroll positions for compact
 * mode, sizes a pre-render area below the viewport and can pause and resume its adapter. The
 * fields isVisibleToUser, isPreRenderingEnabled and isUsingCompactMode feed getExtraRenderAreaPct,
 * which updateExtraRenderArea pushes into a FlowLayoutManager. Attaching to a window registers a
 * listener for the compact-list preference, and detaching disposes it. The public setters act only
 * when their value changes, except that setUserVisibleHint also acts while no render area has been
 * computed yet.
 */
package com.google.apps.dots.android.newsstand.card;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.layout.BindLayoutManager;
import com.google.android.libraries.flowlayoutmanager.Compound;
import com.google.android.libraries.flowlayoutmanager.FlowLayoutManager;
import com.google.android.play.animation.ShuffleAddItemAnimator;
import com.google.apps.dots.android.newsstand.animation.NSItemAddAnimator;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/** Base class for RecyclerViews within the application that have additional customizations. */
public class NSRecyclerView extends TrackedRecyclerView {

  public static final Logd LOGD = Logd.get("NSRecyclerView");
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Compact mode divides the reported scroll offset and range by this factor and multiplies the
   * saved scroll state by it.
   */
  public static final float COMPACT_MODE_VERTICAL_MULTIPLIER = 3f;

  /**
   * Null until getExtraRenderAreaPct first runs, then holds the last percentage it returned; the
   * preference listener resets it to 0.
   */
  public Float extraRenderAreaPct;
  public boolean isPreRenderingEnabled = true;
  public boolean isVisibleToUser = true;
  public boolean isPaused = false;
  public boolean isUsingCompactMode = false;
  /**
   * Holds the shuffle animator from the constructor, or whatever disableAnimations last saved, for
   * enableAnimations to restore.
   */
  public ItemAnimator itemAnimator;
  /**
   * Non-null only between onAttachedToWindow and onDetachedFromWindow.
   */
  public Disposable preferenceListener;

  public NSRecyclerView(Context context) {
    this(context, null, 0);
  }

  public NSRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The TypedArray is recycled once the one attribute has been read.
    TypedArray a =
        context.obtainStyledAttributes(
            attrs,
            com.google.apps.dots.android.newsstand.R.styleable.NSRecyclerView,
            defStyle,
            0);
    // The attribute defaults to false, so the default RecyclerView animator stays unless the
    // layout asks for shuffling.
    if (a.getBoolean(
        com.google.apps.dots.android.newsstand.R.styleable.NSRecyclerView_shuffleOnItemAdd,
        false)) {
      // 1 is the single-shot shuffle mode.
      itemAnimator = new NSItemAddAnimator(1);
      setItemAnimator(itemAnimator);
    }
    a.recycle();
    initialize();
  }

  /**
   * Refuses to add a child that still has a parent; the attempt is logged together with the
   * parent's view hierarchy instead.
   */
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child != null && child.getParent() != null) {
      // Check that the child was properly removed from its old parent before adding it.
      logger.at(Level.SEVERE).log("Attempt to add child: %s with parent: %s to RecyclerView.\n\n"
          + "Hierarchy: %s",
          child, child.getParent(),
          WidgetUtil.viewHierarchyToString((ViewGroup) child.getParent()));
    } else {
      super.addView(child, index, params);
    }
  }

  /**
   * Both overrides divide the base values by the same multiplier, so the scrollbar stays in
   * proportion. In compact mode an offset of 900 is reported as 300.
   */
  protected LayoutManager createLayoutManager() {
    BindLayoutManager layoutManager = new BindLayoutManager() {
      @Override
      public int computeVerticalScrollOffset(State state) {
        return (int) (super.computeVerticalScrollOffset(state) / getCompactModeVerticalMultiplier());
      }

      @Override
      public int computeVerticalScrollRange(State state) {
        return (int) (super.computeVerticalScrollRange(state) / getCompactModeVerticalMultiplier());
      }
    };
    layoutManager.mOptimizeScroll = true;
    layoutManager.setItemPrefetchEnabled(true);
    layoutManager.mItemChangesAffectFlow = true;
    // An item counts for accessibility only when an adapter exists and returns data for the
    // position. A missing key defaults to true, and null data gives false.
    layoutManager.accessibilityAdapter = new BindLayoutManager.AccessibilityAdapter() {
      @Override
      public boolean isImportantForAccessibility(int position) {
        // Assumes any adapter set on this view is a RecyclerViewAdapter; another type fails the
        // cast.
        Data data =
            getAdapter() == null ? null : ((RecyclerViewAdapter) getAdapter())
        .getItem(position);
        return (data == null)
            ? false : data.getAsBoolean(BindAdapter.DK_VIEW_IS_IMPORTANT_FOR_ACCESSIBILITY, true);
      }

      @Override
      public int getItemCount() {
        return (getAdapter() == null)
            ? 0 : ((RecyclerViewAdapter) getAdapter()).getItemCount();
      }
    };

    return layoutManager;
  }

  private void initialize() {
    setHasFixedSize(true);
    setLayoutManager(createLayoutManager());
    setScrollingTouchSlop(TOUCH_SLOP_PAGING);
    // An unexpected id only logs a warning; pausing still works through setPaused.
    int id = getId();

    // TODO: Have all NSRecyclerViews support pause/resume consistently.
    if (id != R.id.play_header_listview) {
      LOGD.w(null, "NSRecyclerView will not pause when using id: %s", getId());
    }
  }

  /**
   * Does nothing unless the animator is an NSItemAddAnimator, and throws unless it is in
   * single-shot mode. Additions already queued as default ones are moved into the shuffle list, so
   * they also animate with the pending shuffle.
   */
  public void shuffleOnNextAdd() {
    ItemAnimator itemAnimator = getItemAnimator();
    if (itemAnimator instanceof NSItemAddAnimator) {
      ShuffleAddItemAnimator animator = (NSItemAddAnimator) itemAnimator;
      if (animator.mShuffleMode != 1) {
        throw new IllegalStateException("SHUFFLE_MODE_SINGLE_SHOT required.");
      }
      animator.mHasPendingShuffle = true;
      animator.mPendingShuffleAdditions.addAll(animator.mPendingDefaultAdditions);
      animator.mPendingDefaultAdditions.clear();
    }
  }

  /**
   * The top extra area is always zero and only the bottom grows. Views using another layout
   * manager just log a warning.
   */
  final void updateExtraRenderArea() {
    LayoutManager layoutManager = getLayoutManager();
    if (layoutManager instanceof FlowLayoutManager) {
      float pct = getExtraRenderAreaPct(isVisibleToUser);
      int topCompound = Compound.floatLengthToCompound(0f);
      int bottomCompound = Compound.floatLengthToCompound(pct);
      FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
      // Guards the compound conversion, since the layout manager cannot use negative lengths.
      if (topCompound < 0 || bottomCompound < 0) {
        throw new IllegalArgumentException("topCompound or bottomCompound cannot be negative");
      }
      flowLayoutManager.mExtraRenderAreaTopCompound = topCompound;
      flowLayoutManager.mExtraRenderAreaBottomCompound = bottomCompound;
      // If visible, re-layout to show the new rows.
      if (isVisibleToUser) {
        layoutManager.requestLayout();
      }
    } else {
      String layoutManagerName = (layoutManager == null) ? "null" : layoutManager.getClass().getSimpleName();
      LOGD.w(null, "Attempting to set extra render area without FLM, layoutManager is: %s, nothing to do",
          layoutManagerName);
    }
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  private float getExtraRenderAreaPct(boolean isVisibleToUser) {
    float pctRenderAreaAdjustmentFactor = 0.5f;

    // The result is also stored in extraRenderAreaPct. It is 0 when pre-rendering is off, the view
    // is hidden or the device is low-RAM. Example: a memory class of 96 gives 96/48 = 2, capped at
    // 2; two columns give 0.5 and compact mode off gives 1, so 0.25 × 2 × 0.5 = 0.25. A memory
    // class of 32 gives 0.67, raised to 1.
    return (isPreRenderingEnabled && isVisibleToUser && !NSDepend.memoryUtil().isLowRamDevice())
        ? extraRenderAreaPct =
            // Basic extra render area is 25%.
            (0.25f
            // Scale up with the per-application memory class, at most doubling it.
            * Math.max(1f, Math.min(NSDepend.memoryUtil().getPerApplicationMemoryClass()
                / 48f, 2f))
            // Reduce extra render area on multi-column layouts.
            * (CollectionLayoutUtil.getCurrentNumColumns(getContext())
                > 1 ? pctRenderAreaAdjustmentFactor : 1f)
            // Adjustments for compact mode.
            * (NSDepend.prefs().isCompactModeEnabled() ? pctRenderAreaAdjustmentFactor : 1f))
        : (extraRenderAreaPct = 0f);
  }

  public void forceScrollEvent() {
    // Passing all zeros is enough to fire the scroll-change callbacks with no real movement.
    onScrollChanged(0, 0, 0, 0);
  }

  final float getCompactModeVerticalMultiplier() {
    return isUsingCompactMode ? COMPACT_MODE_VERTICAL_MULTIPLIER : 1.0f;
  }

  @Override
  protected float verticalScrollPxToVerticalScrollState(int verticalScrollPx) {
    // Account for the fact that section heights are longer in compact mode.
    int height = getHeight();
    // A zero or negative height returns 0, which avoids dividing by zero. Example: height 1000,
    // 500 px in compact mode gives 500 × 3 / 1000 = 1.5.
    return (height <= 0) ? 0.0f : verticalScrollPx * getCompactModeVerticalMultiplier() / height;
  }

  @Override
  protected int verticalScrollStateToVerticalScrollPx(float verticalScrollState) {
    // Account for the fact that section heights are longer in compact mode.
    return (int) (getHeight() * verticalScrollState / getCompactModeVerticalMultiplier());
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Read again on each attach, since the preference may have changed while the view was
    // detached.
    isUsingCompactMode = CardUtil.useCompactMode();
    // A change to the preference refreshes the compact flag and zeroes the stored percentage
    // before recomputing, so the render area follows the new mode.
    preferenceListener = NSDepend.prefs().registerListener(new PreferenceListener() {
      @Override
      public void onPreferenceChanged(String preference) {
        isUsingCompactMode = CardUtil.useCompactMode();
        extraRenderAreaPct = 0f;
        updateExtraRenderArea();
      }
    }, "useCompactLists");
  }

  public void onDetachedFromWindow() {
    // Disposed before super runs, so no preference callback reaches a detached view.
    if (preferenceListener != null) {
      preferenceListener.dispose();
      preferenceListener = null;
    }
    super.onDetachedFromWindow();
  }

  public void setUserVisibleHint(boolean isVisible) {
    // extraRenderAreaPct stays null until the extra render area has been computed once.
    if (isVisible != isVisibleToUser || extraRenderAreaPct == null) {
      isVisibleToUser = isVisible;
      // Refresh when coming into or out of focus.
      updateExtraRenderArea();
    }
  }

  public void setPaused(boolean isPaused) {
    // Repeated calls with the same value do nothing, so the adapter is never paused or resumed
    // twice from here.
    if (this.isPaused != isPaused) {
      this.isPaused = isPaused;

      if (isPaused) {
        pauseAdapter();
      } else {
        resumeAdapter();
      }
    }
  }

  public void setPreRenderingEnabled(boolean enabled) {
    if (isPreRenderingEnabled != enabled) {
      isPreRenderingEnabled = enabled;
      updateExtraRenderArea();
    }
  }

  /** Temporarily (1 second) disables item animations. */
  public void disableAnimationsTemporarily() {
    ItemAnimator existingAnimator = getItemAnimator();
    // With no animator there is nothing to restore, so no delayed task is posted.
    if (existingAnimator == null) {
      return;
    }
    setItemAnimator(null);
    // After one second the animator captured here is put back, whatever has been set in the
    // meantime.
    postDelayed(() -> {
      setItemAnimator(existingAnimator);
    }, TimeUnit.SECONDS.toMillis(1));
  }

  public void disableAnimations() {
    // Overwrites the saved field, so enableAnimations restores whatever the latest call to this
    // method found.
    itemAnimator = getItemAnimator();
    setItemAnimator(null);
  }

  public void enableAnimations() {
    setItemAnimator(itemAnimator);
  }

  /**
   * Runs the callback at once if the layout manager already has childCount children. Otherwise it
   * waits for a layout pass that reaches that count, then removes its listener so the callback
   * runs once.
   */
  public void addOnChildrenAddedListener(final int childCount, final Runnable onChildrenAdded) {
    LayoutManager lm = getLayoutManager();
    if (lm.getChildCount() >= childCount) {
      onChildrenAdded.run();
    } else {
      addOnLayoutChangeListener(new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
          if (getLayoutManager().getChildCount() >= childCount) {
            removeOnLayoutChangeListener(this);
            onChildrenAdded.run();
          }
        }
      });
    }
  }

  /**
   * Marks the adapter paused and starts a fresh list for diffs made while paused, then lets the
   * adapter update its data-list registration for the paused state.
   */
  private void pauseAdapter() {
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    if (adapter != null && !adapter.isPaused) {
      AsyncUtil.checkMainThread();
      if (adapter.isPaused) {
        throw new IllegalStateException("Attempt to pause an already-paused adapter.");
      }
      adapter.isPaused = true;
      adapter.diffsWhilePaused = new ArrayList<>();
      adapter.updateDataListRegistration();
    }
  }

  /**
   * Copies the data list's current snapshot into the adapter before notifying, so observers rebind
   * against the latest data. Both a full dataset change and an INVALIDATION are sent, then the
   * paused bookkeeping is cleared and the registration is updated.
   */
  private void resumeAdapter() {
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) getAdapter();
    if (adapter != null && adapter.isPaused) {
      AsyncUtil.checkMainThread();
      if (!adapter.isPaused) {
        throw new IllegalStateException("Attempt to resume an adapter that isn't paused.");
      }
      if (adapter.dataList != null) {
        DataList dataList = adapter.dataList;
        AsyncUtil.checkMainThread();
        adapter.snapshot = dataList.snapshot;
      }
      adapter.notifyDataSetChanged();
      adapter.notifyExternalObservers(DataChange.INVALIDATION);
      adapter.diffsWhilePaused = null;
      adapter.wasInvalidatedWhilePaused = false;
      adapter.isPaused = false;
      adapter.updateDataListRegistration();
    }
  }
}
