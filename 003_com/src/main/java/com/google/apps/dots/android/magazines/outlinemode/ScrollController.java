package com.google.apps.dots.android.magazines.outlinemode;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.SeekBar;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.util.EmptyDrawable;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.dotslib.widget.DotsSpace;
import com.google.apps.dots.android.dotslib.widget.HorizontalListView;
import com.google.apps.dots.android.dotslib.widget.magazines.RotateLayout;

/**
 * Encapsulates the scrolling mathematics for the outline mode. Most of the
 * visible scrolling state is kept in the ListView, though we keep coordinating
 * variables here.
 */
public class ScrollController implements HorizontalListView.ScrollAdjuster, HorizontalListView.TouchEventInterceptor {
  /**
   * Duration in milliseconds for showing or hiding the metadata box.
   */
  private static final int METADATA_FADE_MS = 200;
  private static final Logd LOGD = Logd.get(ScrollController.class);
  private final Context context;
  private final Handler handler = new Handler();
  private final TextMetadataView textMetadataView;
  private final HorizontalListView thumbnailsView;
  private final SeekBar seekbar;
  private final DotsSpace header;
  private final DotsSpace footer;
  private final PostArrayAdapter adapter;
  private final GestureDetector gestureDetector;
  private final Scroller scroller;
  /**
   * Fling speeds from the gesture detector are halved before the landing search, so a fling
   * travels less far than the finger speed alone would give.
   */
  private static final float FLING_VELOCITY_DIVISOR = 2;
  private DataSetObserver adapterObserver;
  /**
   * The post index that the UI should be on when first scrolled to.
   */
  private int initialPostIndex = -1;

  /**
   * The on-screen strip index that we are aiming for when first scrolled. This
   * is found after the adapter has been filled with data.
   */
  private int initialPosition = -1;

  private int screenWidth = 0;
  private int stripMargin = 0;
  private int firstThumbnailWidth = 0;
  private int lastThumbnailWidth = 0;
  /**
   * Scrollable span of all strips: each width plus the full strip margin, with only half a margin
   * at the first and the last strip.
   */
  private int fullWidth = 0;
  private boolean isDown = false;
  private boolean tooFast = false;
  private VelocityTracker tracker = null;
  private int lastDeltaFromMiddleIndex = 0;
  private boolean indexChangedWhileDown = false;
  private int lastIndexOnDown = 0;
  /**
   * Horizontal speed in pixels per second above which a drag counts as too fast to change the
   * metadata box.
   */
  private int fastScrollVelocityPixels;

  public ScrollController(
      Context context,
      TextMetadataView textMetadataView,
      HorizontalListView thumbnailsView,
      SeekBar seekbar,
      DotsSpace header,
      DotsSpace footer,
      PostArrayAdapter adapter,
      int initialPostIndex) {
    this.context = context;
    this.textMetadataView = textMetadataView;
    this.thumbnailsView = thumbnailsView;
    this.seekbar = seekbar;
    this.header = header;
    this.footer = footer;
    this.adapter = adapter;
    this.initialPostIndex = initialPostIndex;

    gestureDetector = makeGestureDetector();
    scroller = new Scroller(context);
  }

  /**
   * Initializes scrolling functionality
   */
  @SuppressLint("NewApi")
  public void init() {
    Resources res = context.getResources();
    DisplayMetrics display = res.getDisplayMetrics();
    screenWidth = display.widthPixels;
    int screenHeight = display.heightPixels;
    int textAreaHeight = res.getDimensionPixelSize(R.dimen.magazines_outline_mode_text_area_height);
    stripMargin = res.getDimensionPixelSize(R.dimen.magazines_outline_mode_strip_margin);
    fastScrollVelocityPixels =
        res.getDimensionPixelSize(R.dimen.magazines_outline_mode_fast_velocity);
    adapter.setViewDimensions(screenWidth, screenHeight, textAreaHeight, stripMargin);
    // An empty selector keeps the list from drawing a pressed or selected highlight over the
    // strips.
    thumbnailsView.getWrappedListView().setSelector(new EmptyDrawable());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Flings slow down 1.6 times harder than the platform default; setFriction exists only from
      // API 11.
      float defaultFriction = ViewConfiguration.getScrollFriction();
      thumbnailsView.getWrappedListView().setFriction(defaultFriction * 1.6f);
    }
    thumbnailsView.getWrappedListView().setOnScrollListener(new AbsListView.OnScrollListener() {
      boolean canRecenter = false;

      Runnable updateMiddleItemRunnable = new Runnable() {
        @Override
        public void run() {
          updateMiddleItem(false);
        }
      };

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        // Only scrolls with visible rows are recentred. The update is posted so it runs after the
        // list finishes its current scroll pass.
        if (visibleItemCount > 0) {
          canRecenter = true;
          handler.post(updateMiddleItemRunnable);
        }
      }

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
          case SCROLL_STATE_IDLE:
            // Snap to the nearest strip once per scroll that showed rows, when the list comes to
            // rest.
            if (canRecenter) {
              canRecenter = false;
              handler.post(new Runnable() {
                @Override
                public void run() {
                  updateMiddleItem(true);
                }
              });
            }
            break;
        }
      }
    });
    thumbnailsView.setTouchEventInterceptor(this);
    thumbnailsView.setScrollAdjuster(this);
    seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags move the list; the setProgress calls in setSeekbarPosition also reach
        // this listener and are ignored here.
        if (fromUser) {
          scrollToIndex(progress);
        }
      }
    });
    // Scroll to the initial position once the adapter has data
    adapterObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        // The ListView processes this after a loop so we must do some looping, too
        loopUntilInitialScroll = new Runnable() {
          // Up to 100 retries 10 ms apart, which gives the list about a second to lay out the new
          // rows.
          int tries = 100;

          @Override
          public void run() {
            int src = adapter.getCount();
            // Recompute widths once the adapter has items
            if (src > 0) {
              int newFirstThumbnailWidth = adapter.getDimensions(0).width;
              int newLastThumbnailWidth = adapter.getDimensions(adapter.getCount() - 1).width;
              // Update full width
              fullWidth = 0;
              for (int i = 0; i < adapter.getCount(); i++) {
                int spacer = 0;
                // Account for one-off margins
                if (i == 0 || i == adapter.getCount() - 1) {
                  spacer = stripMargin / 2;
                } else {
                  spacer = stripMargin;
                }
                // Widths 300, 400 and 500 with a 40 px margin give 320 + 440 + 520 = 1280. A
                // single strip gets half a margin once.
                fullWidth += adapter.getDimensions(i).width + spacer;
              }
              // Has the size of the first or last strip changed?
              if (newFirstThumbnailWidth != firstThumbnailWidth
                  || newLastThumbnailWidth != lastThumbnailWidth) {
                // Remember and set new dimensions
                firstThumbnailWidth = newFirstThumbnailWidth;
                lastThumbnailWidth = newLastThumbnailWidth;
                setHeaderAndFooterDimensions();
              }
            }
            // Does the ListView have newly added items?
            int srci = thumbnailsView.getWrappedListView().getCount();
            // The list also counts the header and footer spacers, so it has more rows than the
            // adapter only once it has caught up with the new data.
            if (src > 0 && srci > src) {
              int fi = getMiddleIndex();
              if (fi == initialPosition) {
                handleMetadataChange(initialPosition, true);
                removeObserver();
                // Ends the retry loop below now that the initial strip is centred.
                tries = -1;
              } else {
                maybeScrollToInitialPosition();
              }
            }
            if (tries-- > 0) {
              handler.postDelayed(loopUntilInitialScroll, 10);
            }
          }
        };
        initialPosition = adapter.getIndexOfPost(initialPostIndex);
        handler.post(loopUntilInitialScroll);
      }
    };
    adapter.registerDataSetObserver(adapterObserver);
  }

  public void setHeaderAndFooterDimensions() {
    // Spacer sizes that let the first and last strips sit centred: a 1080 px screen and a 300 px
    // first strip give a 390 px header.
    header.setDimensions(0, screenWidth / 2 - (firstThumbnailWidth / 2));
    footer.setDimensions(0, screenWidth / 2 - (lastThumbnailWidth / 2));
  }

  public void destroy() {
    removeObserver();
  }

  protected void removeObserver() {
    if (adapterObserver != null) {
      adapter.unregisterDataSetObserver(adapterObserver);
      adapterObserver = null;
    }
  }

  private Runnable loopUntilInitialScroll;

  private void maybeScrollToInitialPosition() {
    if (isValidIndex(initialPosition)) {
      handleMetadataChange(initialPosition, true);
      scrollToIndex(initialPosition);
    }
  }

  /**
   * Establishes the side-effects of scrolling to a new middle item. Handles
   * metadata changes and progress bar changes. If scroll is true, also performs
   * scrolling.
   *
   * @param scroll Whether the view should scroll to the new index
   */
  public int updateMiddleItem(boolean scroll) {
    int newPosition = getMiddleIndex();
    // -1 means no strip is under the screen centre, and nothing is updated.
    if (newPosition != -1) {
      handleMetadataChange(newPosition, scroll);
      if (scroll) {
        scrollToIndex(newPosition);
      } else {
        setSeekbarPosition(newPosition);
      }
    }
    return newPosition;
  }

  /**
   * Handles metadata changes based on scroll state, controlling the fade of the metadata box and
   * selecting the appropriate index.
   */
  protected void handleMetadataChange(int newPosition, boolean scroll) {
    if (newPosition == -1) {
      // Disregard this event. This can happen when the ListView view insets
      // have changed but the ListView refuses to acknowledge it has empty
      // children. This will clear itself when the ListView has items again.
    } else if (scroll) {
      // Scrolling to a new position: show its metadata
      textMetadataView.setMetadata(adapter.getMetadata(newPosition), newPosition);
      textMetadataView.fade(0, METADATA_FADE_MS);
    } else if (isDown && !tooFast) {
      // Finger is down, going slowly. Show the metadata view
      textMetadataView.setMetadata(adapter.getMetadata(newPosition), newPosition);
      textMetadataView.fade(0, METADATA_FADE_MS);
    } else {
      // Finger is moving very fast or finger is up. Don't
      // bother changing the position. The metadata change
      // can be distracting and displaying the wrong metadata
      // is worse than displaying nothing
      if (textMetadataView.getCurrentPosition() != newPosition) {
        textMetadataView.fade(1, METADATA_FADE_MS);
      }
    }
  }

  public boolean isValidIndex(int index) {
    return index >= 0 && index < adapter.getCount();
  }

  /**
   * Performs our alignment-style scrolling to a particular index.
   *
   * @param index The index to scroll.
   */
  public void scrollToIndex(int index) {
    if (isValidIndex(index)) {
      setSeekbarPosition(index);
      int width = adapter.getDimensions(index).width;
      ListView w = thumbnailsView.getWrappedListView();
      int firstVisible = w.getFirstVisiblePosition();
      // Rows are shifted by one for the header spacer. The row is null when it is not laid out,
      // and then the list jumps instead of animating.
      View item = w.getChildAt(index + 1 - firstVisible);
      // Offset along the list that centres the strip on screen: a 1080 px screen and a 400 px
      // strip give 340, less half a margin after the first strip.
      int center = screenWidth / 2 - width / 2;
      if (index > 0) {
        center -= stripMargin / 2;
      }
      if (item != null) {
        // The list is rotated, so a row's top is its horizontal position on screen.
        int t = item.getTop() - w.getScrollY();
        int distance = t - center;
        if (distance != 0) {
          w.smoothScrollBy(distance, 250);
        }
      } else {
        thumbnailsView.getWrappedListView().setSelectionFromTop(index + 1, center);
      }
      int leftEdge = getLeftEdge(index);
      // Keeps the scroller's offset in step with the list, so the next drag or fling starts from
      // where the strip now sits.
      finishScrollerAt(leftEdge - center);
    }
  }

  /**
   * Stops the scroller, leaving it at the last coordinate provided.
   */
  protected void finishScrollerAt(int newX) {
    // This logic mimics Scroller.forceFinished
    scroller.abortAnimation();
    // abortAnimation moves the current position to the final one. Aborting, setting the final X
    // and aborting again therefore leaves getCurrX at newX.
    scroller.setFinalX(newX);
    scroller.abortAnimation();
  }

  public void setSeekbarPosition(int index) {
    // The maximum is clamped to 0 so an empty adapter doesn't give a negative maximum.
    seekbar.setMax(Math.max(0, adapter.getCount() - 1));
    seekbar.setProgress(index);
  }

  /**
   * Returns the index that is located at the middle-left edge of the screen.
   */
  public int getMiddleIndex() {
    // The wrapped list is rotated, so the screen's horizontal centre is its y coordinate.
    int position = thumbnailsView.getWrappedListView().pointToPosition(0, screenWidth / 2);
    // Position 0 is the header spacer and a negative value means no row. Both map to -1; other
    // rows map to their adapter index.
    if (position > 0) {
      position--; // Account for spacer
    } else {
      position = -1;
    }
    return position;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Update the velocity tracker, taking care to recycle when done
    int action = event.getActionMasked();
    // The tracker is released before it sees the final event, so an up or cancel never updates
    // tooFast.
    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      if (null != tracker) {
        tracker.recycle();
        tracker = null;
      }
      isDown = false;
      // Lets the next fling tell whether the drag already moved the centre to another strip.
      indexChangedWhileDown = getMiddleIndex() != lastIndexOnDown;
    } else if (action == MotionEvent.ACTION_DOWN) {
      tracker = VelocityTracker.obtain();
      isDown = true;
      indexChangedWhileDown = false;
      lastIndexOnDown = getMiddleIndex();
    }
    if (null != tracker) {
      tracker.addMovement(event);
      // Velocity is in pixels per second, the same unit as fastScrollVelocityPixels.
      tracker.computeCurrentVelocity(1000);
      float xVelocity = tracker.getXVelocity();
      tooFast = Math.abs(xVelocity) > fastScrollVelocityPixels;
    }
    gestureDetector.onTouchEvent(event);
    return true;
  }

  protected GestureDetector makeGestureDetector() {
    return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public void onLongPress(MotionEvent e) {
        // NB: Do not kill this gesture detector. It makes the list scroller
        // powerful.
      }

      @Override
      public boolean onDown(MotionEvent e) {
        scroller.abortAnimation();
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityXFloat, float velocityY) {
        // Negated because a finger moving right scrolls toward lower offsets, then divided by
        // FLING_VELOCITY_DIVISOR.
        int velocityX = -(int) (velocityXFloat / FLING_VELOCITY_DIVISOR);
        scroller.computeScrollOffset();
        int startx = scroller.getCurrX();
        velocityX = findVelocity(startx, velocityX, 0, fullWidth);
        flingX(scroller, startx, velocityX, 0, fullWidth);
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        getListViewLeftEdge();
        scrollX(scroller, (int) distanceX);
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        OutlineStrip strip = getMagazineStripForCoordinates((int) e.getRawX(), (int) e.getRawY());
        if (strip != null) {
          strip.onSingleTapConfirmed();
        }
        return true;
      }
    });
  }

  /**
   * Kicks off a fling of the ListView
   */
  private void flingX(Scroller scroller, int startX, int velocityX, int minX, int maxX) {
    scroller.abortAnimation();
    // The scroller may run up to a full width past either end. adjustScroll pins the list and
    // plays the edge effect once it leaves 0..fullWidth.
    scroller.fling(startX, 0, velocityX, 0, -maxX, maxX * 2, 0, 0);
    startScrollAnimation();
  }

  /**
   * Kicks off a scroll of the ListView
   */
  private void scrollX(Scroller scroller, int dx) {
    scroller.abortAnimation();
    // Drags continue from the scroller's current offset, which finishScrollerAt keeps in step with
    // the list.
    int x = scroller.getCurrX();
    if (x < 0 || x > fullWidth) {
      LOGD.w("BAD SCROLLER POSITION %d", x);
    }
    scroller.startScroll(x, 0, dx, 0);
    startScrollAnimation();
  }

  /**
   * Establishes a frame refresh so that the ListView continues to scroll
   * according to the Scroller scroll offsets
   */
  private void startScrollAnimation() {
    // Loop according to invalidation events in HorizontalListView
    thumbnailsView.invalidate();
  }

  /**
   * Advances the scroller one step and moves the list to match. Past either end, both are pinned
   * there and the remaining speed goes to that edge's effect.
   */
  @Override
  @TargetApi(14)
  public boolean adjustScroll() {
    boolean shouldStop = true;
    scroller.computeScrollOffset();
    int currentPixels = scroller.getCurrX();
    int currentVelocity = (int) scroller.getCurrVelocity();
    if (currentPixels < 0) {
      finishScrollerAt(0);
      // Make sure ListView is at top
      scrollWrappedTo(0);
      thumbnailsView.absorbLeftEdge(currentVelocity);
    } else if (currentPixels > fullWidth) {
      finishScrollerAt(fullWidth);
      // Make sure ListView is at right
      scrollWrappedTo(fullWidth);
      thumbnailsView.absorbRightEdge(currentVelocity);
    } else if (scroller.isFinished()) {
      // When the scroller settles, snap to the middle strip only if the finger is up. While it is
      // down, only refresh the metadata and the seek bar.
      updateMiddleItem(!isDown);
      if (isDown) {
        // Stop scroll loop if the finger is down
        shouldStop = false;
      }
    } else {
      shouldStop = false;
      scrollWrappedTo(currentPixels);
    }
    return shouldStop;

  }

  /**
   * Finds the index of the strip in the center of the screen and returns a
   * pixel delta from the center of the index to the center of the screen
   */
  private int getDeltaFromMiddle(int newPixels) {
    // Starts at the header width, as getLeftEdge does.
    int currentPixels = screenWidth / 2 - (firstThumbnailWidth / 2);
    for (int i = 0; i < adapter.getCount(); i++) {
      int spacer = 0;
      // Account for one-off margins
      if (i == 0) {
        spacer = stripMargin / 2;
      } else {
        spacer = stripMargin;
      }
      int thumbWidth = adapter.getDimensions(i).width + spacer;
      currentPixels += thumbWidth;
      if (currentPixels > newPixels) {
        lastDeltaFromMiddleIndex = i;
        // Offset from the centre of strip i, spacer included; 0 means centred and negative means
        // left of centre. This also sets lastDeltaFromMiddleIndex. Past the last strip it returns
        // 0 and leaves that index unchanged.
        return newPixels - (currentPixels - thumbWidth) - thumbWidth / 2;
      }
    }
    return 0;
  }

  /**
   * Gets this fully scrolled position as a single pixel offset.
   */
  private int getListViewLeftEdge() {
    ListView list = thumbnailsView.getWrappedListView();
    int index = list.getFirstVisiblePosition();
    View view = list.getChildAt(0);
    return getLeftEdge(index - 1) + view.getTop();
  }

  /**
   * Returns the pixel offset that corresponds to the left edge of the
   * individual element at a given position. This is not a ListView offset,
   * rather the total offset from the very beginning of a hypothetical ListView
   * that didn't get the first item centered.
   */
  private int getLeftEdge(int position) {
    // Screen 1080, widths 300 and 400, margin 40: positions 0, 1 and 2 give 390, 710 and 1150. Any
    // position at or below 0 gives the header width.
    int left = screenWidth / 2 - (firstThumbnailWidth / 2);
    for (int i = 0; i < adapter.getCount(); i++) {
      if (i >= position) {
        break;
      }
      int thumbWidth = adapter.getDimensions(i).width + (i == 0 ? stripMargin / 2 : stripMargin);
      left += thumbWidth;
    }
    return left;
  }

  /**
   * Moves a ListView to display the item at a particular pixel offset, starting at the
   * left edge of the screen. Note this is not the same as setSelectionFromTop.
   */
  private void scrollWrappedTo(int index) {
    // The argument is a pixel offset, not a row. The strip spanning it is selected and shifted up
    // by how far the offset lies past its start. Offsets past the last strip leave the list
    // unchanged.
    if (index < 0) {
      LOGD.w("WARNING: pixels < 0");
    } else if (index > fullWidth) {
      LOGD.w("WARNING: pixels > fullWidth");
    }
    int currentPixels = screenWidth / 2 - (firstThumbnailWidth / 2);
    int lastPixels;
    for (int i = 0; i < adapter.getCount(); i++) {
      int spacer = 0;
      // Account for one-off margins
      if (i == 0) {
        spacer = stripMargin / 2;
      } else {
        spacer = stripMargin;
      }
      lastPixels = currentPixels;
      currentPixels += adapter.getDimensions(i).width + spacer;
      if (currentPixels > index) {
        thumbnailsView.getWrappedListView().setSelectionFromTop(i + 1, lastPixels - index);
        break;
      }
    }

  }

  private OutlineStrip getMagazineStripForCoordinates(int x, int y) {
    OutlineStrip strip = null;
    for (int i = 0; i < thumbnailsView.getWrappedListView().getChildCount(); i++) {
      View rotatedView = thumbnailsView.getWrappedListView().getChildAt(i);
      // Rows are rotated, so the point is passed with x and y swapped. Only the first row
      // containing it is examined.
      if (isEventWithinView(rotatedView, y, x)) {
        if (rotatedView instanceof RotateLayout) {
          View stripOrSpacer = ((RotateLayout) rotatedView).getChildAt(0);
          if (stripOrSpacer instanceof OutlineStrip) {
            strip = (OutlineStrip) stripOrSpacer;
            for (int j = 0; j < strip.getChildCount(); j++) {
              View child = strip.getChildAt(j);
              if (child instanceof CacheableAttachmentView || child instanceof DotsSpace) {
                int top = child.getTop() - strip.getScrollY();
                int bottom = child.getBottom() - strip.getScrollY();
                // A tap counts only on an attachment or spacer inside the strip, measured in the
                // strip's scrolled frame.
                if (y >= top && y <= bottom) {
                  return strip;
                }
              }
            }
          }
        }
        break;
      }
    }
    return null;
  }

  private boolean isEventWithinView(View view, int x, int y) {
    Rect viewRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

    return viewRect.contains(x, y);
  }

  /**
   * This method tests a bunch of Scroller scroll offsets by actually performing
   * a fling. It keeps the velocity whose ending position lands closest to the
   * center of a strip. This is about the best we can do with how the physics
   * calculations are done.
   */
  private int findVelocity(int startx, int velocityX, int minX, int maxX) {
    int multiplier = 1;
    int index = getMiddleIndex();
    int bestA = velocityX;
    int bestDist = Integer.MAX_VALUE;
    // At most 200 test flings. Each step moves the velocity by half the landing error, or by 1
    // under 10 px. The search stops on leaving the range, crossing zero, or landing within 1 px of
    // a centre.
    for (int i = 0; i < 200; i++) {
      Scroller test = new Scroller(context);
      flingX(test, startx, velocityX, minX, maxX);
      test.computeScrollOffset();
      if (test.getFinalX() < minX || test.getFinalX() >= maxX) {
        break;
      }
      // Scroller X is the offset at the screen's left edge, so adding half the screen width gives
      // the offset under the centre.
      int middleX = test.getFinalX() + screenWidth / 2;
      int delta = getDeltaFromMiddle(middleX);
      int absDelta = Math.abs(delta);
      // This is the strip centred at touch-down, and the drag never left it. Steps now raise the
      // speed, and the half-width penalty favours reaching the next strip.
      if (lastDeltaFromMiddleIndex == index && !indexChangedWhileDown) {
        // The Scroller can get hiccups when the index is the same. Just go
        // for it.
        multiplier = -1;
        absDelta += adapter.getDimensions(index).width / 2;
      }
      if (absDelta < bestDist) {
        bestA = velocityX;
        bestDist = absDelta;
      }
      if (bestDist <= 1) {
        // Juuuust right. Give up.
        break;
      }
      int coefficient = absDelta < 10 ? 1 : absDelta / 2;
      if (velocityX > 0) {
        velocityX -= multiplier * coefficient;
        if (velocityX < 0) {
          break;
        }
      } else {
        velocityX += multiplier * coefficient;
        if (velocityX > 0) {
          break;
        }
      }
      if (velocityX == 0) {
        break;
      }
    }
    return bestA;
  }
}
