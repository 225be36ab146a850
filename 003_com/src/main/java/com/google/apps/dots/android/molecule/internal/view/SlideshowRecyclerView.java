/*
 * Shows bound slides in a horizontal RecyclerView and reports which slide is in view. The
 * constructor connects a DataList keyed by the slideshow primary key to an adapter and sets up a
 * horizontal LinearLayoutManager. Attaching to a window hooks up the snap helper and the scroll
 * listener, and detaching removes both. While scrolling, the first fully visible position becomes
 * currentSlideIndex and is passed to onSlideChangedListener.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.A11yUtil;

import java.util.HashMap;
import java.util.Map;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * A Slideshow view that contains multiple slides, and allows the user to scroll between
 * each of them.
 */
public class SlideshowRecyclerView extends BindRecyclerView {
  private final RecyclerViewAdapter adapter;
  public final DataList dataList;
  private final SnapHelper snapHelper;
  private boolean isTouchExplorationEnabled;
  /**
   * Starts at 0, so settling on slide 0 without first leaving it never fires the listener.
   */
  public int currentSlideIndex;
  public Map dataToSlideIndexMap;
  public OnSlideChangedListener onSlideChangedListener;
  /**
   * During a swipe no item may be fully visible; NO_POSITION is then ignored. Moving from slide 2
   * to 3 fires the listener once, with 3. The cast relies on the LinearLayoutManager set in the
   * constructor.
   */
  private final RecyclerView$OnScrollListener onScrollListener =
      new RecyclerView$OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
          LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
          int slideIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
          if (slideIndex != RecyclerView.NO_POSITION && slideIndex != currentSlideIndex) {
            currentSlideIndex = slideIndex;
            if (onSlideChangedListener != null) {
              onSlideChangedListener.onSlideChanged(slideIndex);
            }
          }
        }
      };

  public SlideshowRecyclerView(Context context) {
    this(context, null, 0);
  }

  public SlideshowRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlideshowRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    dataToSlideIndexMap = new HashMap();
    dataList = new DataList(R.id.SlideshowRecyclerView_primaryKey);
    adapter = new RecyclerViewAdapter();
    // The adapter can also show error, empty and loading views for the data list.
    adapter.setSupportsErrorView();
    adapter.setSupportsEmptyView();
    adapter.setSupportsLoadingView();
    adapter.setDataList$ar$ds(dataList);
    setAdapter(adapter);
    // Built here but attached only in onAttachedToWindow, and detached again when the view leaves
    // the window.
    snapHelper = new SlideshowRecyclerView$SlideOnlyPagerSnapHelper(this);
    setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
  }

  @Override
  public final boolean canScrollHorizontally(int direction) {
    // Outside of the accessibility "touch exploration" mode, always report that the slideshow
    // can scroll horizontally.
    if (isTouchExplorationEnabled) {
      return super.canScrollHorizontally(direction);
    }
    return true;
  }

  public final boolean isRtl() {
    // 1 is ViewCompat's right-to-left layout direction.
    return ViewCompat.getLayoutDirection(this) == 1;
  }

  @Override
  public final void onAttachedToWindow() {
    // Read on every attach, so a change to the accessibility setting applies the next time the
    // view is attached.
    isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());
    setAdapter(adapter);
    snapHelper.attachToRecyclerView(this);
    addOnScrollListener(onScrollListener);
    super.onAttachedToWindow();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    snapHelper.attachToRecyclerView(null);
    removeOnScrollListener(onScrollListener);
  }

  /**
   * Listener for when the slideshow recyclerview slide has been changed by scrolling.
   */
  public interface OnSlideChangedListener {
    void onSlideChanged(int slideIndex);
  }
}
