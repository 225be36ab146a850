/*
 * A FrameLayout that stacks an immersive header above the article content and lets the user drag
 * vertically to reveal or hide the header through ViewDragHelper and DragHelperCallback. Header
 * and content move together: moving either one offsets the other so that the content's top always
 * equals the header's bottom, tracked in headerBottom. headerBottom ranges from 0 (closed) to
 * verticalRange (open, the layout height). isOpen is set when a drag ends at either extreme.
 * Together with parentUserVisible and the load state, isOpen decides in updateHeaderUserVisible
 * whether the header's pausables and animators run. onLayout restores the drag offsets after
 * FrameLayout lays out, and removeHeader collapses the content to the top for good.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import android.animation.Animator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.video.common.VideoOverlayView;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.molecule.api.ImmersiveCanvasView;
import com.google.apps.dots.android.molecule.internal.animation.AnimationWrapper;
import com.google.apps.dots.android.newsstand.reading.events.ArticleBodyVisibilityChangedEvent;
import com.google.apps.dots.proto.DotsPostRendering$ImmersiveCanvas;
import com.google.common.util.concurrent.ListenableFuture;

import android.support.v4.widget.ViewDragHelper$Callback;
public class ImmersiveReadingLayout extends FrameLayout {

  /**
   * Shared logger, also used by HeaderLoadCallback to warn about failed header loads.
   */
  public static final Logd LOGD = Logd.get("ImmersiveReadingLayout");

  /**
   * Vertical release speed, in the pixels per second ViewDragHelper reports, beyond which a fling
   * decides open or closed regardless of position.
   */
  private static final float VELOCITY_OPEN_THRESHOLD = 1250.0f;
  /**
   * Equal to ViewDragHelper.STATE_IDLE's value, so draggingState starts out idle.
   */
  private static final int DRAGGING_STATE_IDLE = 0;

  /**
   * The currently loaded article header.
   */
  public ImmersiveCanvasView headerView;

  /**
   * Created in the constructor with sensitivity 1.0. It captures either the header or the content
   * view.
   */
  public ViewDragHelper dragHelper;

  /**
   * A future with the current {@link DotsPostRendering$ImmersiveCanvas}.
   */
  public ListenableFuture<DotsPostRendering$ImmersiveCanvas> immersiveCanvasFuture;

  /**
   * Filled lazily by getContentView.
   */
  private View contentView;

  /**
   * Index of the dummy child view. If the dragHelper wants to order a child that isn't visible,
   * this index is returned instead.
   */
  public int dummyViewIndex;

  /**
   * Starts false, so the header stays paused until setParentUserVisible(true) is called.
   */
  private boolean parentUserVisible;

  /* Whether or not the header is open or closed. */
  public boolean isOpen = true;

  /**
   * A function that will be polled to determine whether or not we should be able to drag the
   * article to expose the header.
   */
  public Provider<Boolean> isScrolledToTopProvider;

  // The bottom of the header while it is dragged, and the layout height used as the drag range.
  public int headerBottom;
  public int verticalRange;
  /**
   * Last ViewDragHelper state seen by onViewDragStateChanged. onTouchEvent uses it to keep feeding
   * an in-progress drag or settle.
   */
  public int draggingState = DRAGGING_STATE_IDLE;

  public ImmersiveReadingLayout(Context context) {
    this(context, null);
  }

  public ImmersiveReadingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImmersiveReadingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The callback reads and writes this layout's fields, so it needs the instance.
    dragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback(this));
    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_background));
  }

  /** Removes the header and permanently collapses the reading layout. */
  public final void removeHeader() {
    // Once headerView is null, canDrag returns false, so no further drags can reopen the header.
    isOpen = false;
    if (headerView != null) {
      removeView(headerView);
      this.headerView = null;
    }
    // Before the first layout the content's top is not final, so the shift waits for a global
    // layout. The listener removes itself, so it runs once.
    if (ViewCompat.isLaidOut(this)) {
      this.adjustVerticalOffsetForAbsentHeaderImpl();
    } else {
      getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
          ImmersiveReadingLayout.super.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          ImmersiveReadingLayout.this.adjustVerticalOffsetForAbsentHeaderImpl();
        }
      });
    }
  }

  public final void adjustVerticalOffsetForAbsentHeaderImpl() {
    // Offsets the content by minus its current top so it ends at 0. For example, a top of 1200
    // shifts by -1200.
    ViewCompat.offsetTopAndBottom(getContentView(), -getContentView().getTop());
  }

  public final View getContentView() {
    // The lookup repeats until it finds the child, then stays cached. Callers dereference the
    // result, so a child with this id must exist.
    if (contentView == null) {
      contentView = findViewById(R.id.immersive_reading_content);
    }
    return contentView;
  }

  /**
   * Returns true if we are done loading the header {@link DotsPostRendering$ImmersiveCanvas} and have received necessary data.
   */
  public final boolean isHeaderLoaded() {
    // True only when a canvas future has been set and AsyncUtil.nullingGetIfDone on it returns
    // non-null.
    return immersiveCanvasFuture != null && AsyncUtil.nullingGetIfDone(immersiveCanvasFuture) != null;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // If no header child exists, headerView stays null and the layout acts headerless: no
    // dragging, and onLayout skips the offset restore.
    headerView = (ImmersiveCanvasView) findViewById(R.id.immersive_reading_header);
    // The last child with the squirrel id wins. dummyViewIndex stays 0 if none matches.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getId() == R.id.squirrel) {
        dummyViewIndex = i;
      }
    }
    // One-shot listener. onSizeChanged runs before the first layout, so verticalRange already
    // holds the height. The content is then pushed down to exactly that height, starting the
    // header fully open. For example, a height of 1200 and a content top of 0 shift the content by
    // +1200.
    getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
      @Override
      public final void onGlobalLayout() {
        final ViewTreeObserver viewTreeObserver = ImmersiveReadingLayout.this.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        if (ImmersiveReadingLayout.this.headerView != null) {
          ImmersiveReadingLayout.this.isOpen = true;
          final View contentView = ImmersiveReadingLayout.this.getContentView();
          ViewCompat.offsetTopAndBottom(contentView,
              ImmersiveReadingLayout.this.verticalRange - ImmersiveReadingLayout.this.getContentView().getTop());
          ImmersiveReadingLayout.this.updateHeaderUserVisible();
        }
      }
    });
  }

  /** Sets whether the parent is visible to the user and updates the header accordingly. */
  public final void setParentUserVisible(boolean parentUserVisible) {
    this.parentUserVisible = parentUserVisible;
    updateHeaderUserVisible();
  }

  /**
   * The header runs only when the parent is user-visible, the header is open, and it has loaded.
   * Otherwise its pausables and animators are paused. The visibility event is sent even when there
   * is no header.
   */
  public final void updateHeaderUserVisible() {
    if (headerView != null) {
      // We should pause the header if it's been closed.
      boolean visible = parentUserVisible && isOpen && isHeaderLoaded();
      headerView.togglePausables(headerView, visible);
      if (visible) {
        // Start/resume all the animators.
        for (AnimationWrapper wrapper : headerView.animators) {
          Animator animator = wrapper.getAnimator();
          if (animator == null) {
            // Animators are created lazily, on the first visible pass.
            animator = wrapper.create();
          }
          if (animator == null || (animator.isStarted() && !animator.isPaused())) {
            // If animator isn't paused, then we shouldn't resume it.
          } else{
            if (animator.isStarted() || wrapper.isEnded) {
              // Started animations that haven't ended are resumed; ended ones are left alone.
              if (!wrapper.isEnded) {
                AnimatorCompat.resume(animator);
              }
            } else{
              // An animator that has never started resets its view before starting, so it plays
              // from the beginning.
              wrapper.reset(wrapper.view);
              animator.start();
            }
          }
        }
      } else {
        // Pause all of the animators.
        for (AnimationWrapper wrapper : headerView.animators) {
          Animator animator = wrapper.getAnimator();
          if (animator != null) {
            // Only animators that exist are paused; a null one was never created.
            AnimatorCompat.pause(animator);
          }
        }
      }
    }
    sendVisibilityChangedEvent();
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Because the range equals the height, a fully open header's bottom sits at the layout's
    // bottom edge.
    verticalRange = h;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Remember the current offsets so the layout pass doesn't reset them.
    int headerTop = headerView != null ? headerView.getTop() : 0;
    int articleTop = getContentView().getTop();
    super.onLayout(changed, left, top, right, bottom);
    // FrameLayout (that we extend) may try to mess with the layout, so reset it again.
    if (headerView != null) {
      // Offsets are restored relative to where super.onLayout put each view. For example, a header
      // top of -400 reset to 0 gets offset -400. Both restores happen only when a header exists.
      ViewCompat.offsetTopAndBottom(headerView, headerTop - headerView.getTop());
      ViewCompat.offsetTopAndBottom(getContentView(), articleTop - getContentView().getTop());
    }
  }

  private boolean canDrag() {
    if (headerView == null) return false;
    // A null provider means the layout is always draggable while a header is present.
    return isScrolledToTopProvider == null || isScrolledToTopProvider.get();
  }

  @Override
  public final boolean onInterceptTouchEvent(final MotionEvent event) {
    return canDrag() && dragHelper.shouldInterceptTouchEvent(event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Events keep flowing to the helper while a drag or settle is under way, even if canDrag turns
    // false, so the gesture can finish. They are always consumed in that case.
    if (canDrag() || draggingState == ViewDragHelper.STATE_SETTLING
        || draggingState == ViewDragHelper.STATE_DRAGGING) {
      dragHelper.processTouchEvent(event);
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public final void computeScroll() {
    // continueSettling advances the settle animation one step. Invalidating again while it returns
    // true keeps computeScroll running each frame.
    if (dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public final void sendVisibilityChangedEvent() {
    EventSender.sendEvent(ArticleBodyVisibilityChangedEvent.getInstance(), this);
  }

  /** Callback to listen to drags of the header. */
  public static final class DragHelperCallback extends ViewDragHelper$Callback {
    private final ImmersiveReadingLayout readingLayout;

    public DragHelperCallback(ImmersiveReadingLayout readingLayout) {
      this.readingLayout = readingLayout;
    }

    @Override
    public int getOrderedChildIndex(int index) {
      final View child = readingLayout.getChildAt(index);
      // ViewDragHelper asks this when looking for the topmost child under a touch. A non-visible
      // child is swapped for the dummy view's index.
      return (child != null && child.getVisibility() != View.VISIBLE)
          ? readingLayout.dummyViewIndex : super.getOrderedChildIndex(index);
    }

    @Override
    public void onViewDragStateChanged(int state) {
      if (state != readingLayout.draggingState) {
        // Acts only on the transition from dragging or settling to idle. The header counts as
        // closed or open only at exactly 0 or verticalRange, and positions in between leave isOpen
        // unchanged.
        if (state == ViewDragHelper.STATE_IDLE
            && (readingLayout.draggingState == ViewDragHelper.STATE_DRAGGING
            || readingLayout.draggingState == ViewDragHelper.STATE_SETTLING)) {
          if (readingLayout.headerBottom == 0) {
            readingLayout.isOpen = false;
            readingLayout.updateHeaderUserVisible();
          } else if (readingLayout.headerBottom == readingLayout.verticalRange) {
            readingLayout.isOpen = true;
            // Try to stop any playing videos.
            View articleView = readingLayout.getContentView().findViewById(R.id.article_view);
            if (articleView != null) {
              VideoOverlayView videoOverlayView = ((ArticleView) articleView).videoOverlayView;
              if (videoOverlayView != null) {
                videoOverlayView.dismissPlayingVideo(3);
              }
            }
            readingLayout.updateHeaderUserVisible();
          }
        }
        // The new state is stored after the checks, so they compare against the previous state.
        readingLayout.draggingState = state;
      }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
      // Keeps the content's top equal to the header's bottom. If the header moves, a height of
      // 1200 at top -300 gives headerBottom 900 and the content moves to 900. If the content moves
      // to 900, the header top becomes 900 - 1200 = -300.
      if (readingLayout.headerView == null) {
        return;
      } else if (changedView != readingLayout.getContentView()) {
        // The header is moving instead.
        readingLayout.headerBottom = top + readingLayout.headerView.getHeight();
        final View contentView = readingLayout.getContentView();
        ViewCompat.offsetTopAndBottom(contentView,
            readingLayout.headerBottom - readingLayout.getContentView().getTop());
      } else {
        readingLayout.headerBottom = top;
        final int currentHeight = readingLayout.headerView.getHeight();
        final ImmersiveCanvasView headerView = readingLayout.headerView;
        ViewCompat.offsetTopAndBottom(headerView, top - currentHeight - headerView.getTop());
      }
    }

    @Override
    public int getViewVerticalDragRange(View child) {
      // A positive range lets ViewDragHelper treat vertical motion as a drag.
      return readingLayout.verticalRange;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      // Only the header or the content can be captured; other children are never dragged.
      return child == readingLayout.headerView || child == readingLayout.getContentView();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      // Without these bounds, we move out of control.
      return (child == readingLayout.getContentView())
          ? Math.min(Math.max(top, 0), readingLayout.verticalRange)
          : Math.min(Math.max(top, -readingLayout.verticalRange), 0);
    }

    @Override
    public void onViewReleased(View changedView, float xvel, float yvel) {
      // Check if we're in one of the "final" positions.
      if (readingLayout.headerBottom == 0) {
        readingLayout.isOpen = false;
        return;
      } else if (readingLayout.headerBottom == readingLayout.verticalRange) {
        readingLayout.isOpen = true;
        return;
      }

      // A fling above 1250 opens and one below -1250 closes. Otherwise position decides: with a
      // range of 1200, a headerBottom of 700 is more than 600, so the header opens.
      final boolean open =
          yvel > VELOCITY_OPEN_THRESHOLD ? true
          : yvel < -VELOCITY_OPEN_THRESHOLD ? false
              : readingLayout.headerBottom > readingLayout.verticalRange / 2;

      // Open means a header top of 0 or a content top of verticalRange; closed means
      // -verticalRange or 0 respectively.
      final int top = (changedView == readingLayout.headerView)
              ? (open ? 0 : -readingLayout.verticalRange)
              : (open ? readingLayout.verticalRange : 0);

      // Invalidating starts the computeScroll loop that drives the settle to its target.
      if (readingLayout.dragHelper.settleCapturedViewAt(0, top)) {
        ViewCompat.postInvalidateOnAnimation(readingLayout);
      }
    }
  }
}
