package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Disables any touch dispatching behavior and handles touch events manually.
 */
public final class MobileAdsSelfTouchEventDispatchingFrameLayout extends FrameLayout {
  private static final Logd LOGD = Logd.get(MobileAdsSelfTouchEventDispatchingFrameLayout.class);
  // Tracks the manually dispatched touch events to tell whether a move exceeds the touch slop.
  private final MotionHelper motionHelper;

  public MobileAdsSelfTouchEventDispatchingFrameLayout(Context context) {
    super(context, null, 0);
    motionHelper = new MotionHelper(context);
  }

  // This view does not handle touch events on its own.
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Returning false drops every event the framework sends, so children get touches only through
    // manuallyDispatchTouchEvent.
    return false;
  }

  /*
   * Dispatches a copy of the given event, offset by this view's translation, to the children.
   */
  public void manuallyDispatchTouchEvent(MotionEvent event) {
    // With no child there is nothing to dispatch to, so the event is dropped.
    if (getChildAt(0) == null) return;
    // Works on a copy so the caller's event stays unchanged. The copy is recycled at the end and
    // must not be used afterwards.
    MotionEvent translatedSinceAdMoves = MotionEvent.obtain(event);
    // Make the event relative to this view's untranslated position.
    translatedSinceAdMoves.offsetLocation(0, -getTranslationY());
    motionHelper.onStartTouchEvent(translatedSinceAdMoves);
    if (translatedSinceAdMoves.getAction() == MotionEvent.ACTION_MOVE &&
        motionHelper.getTotalDeltaDistanceExceedsTouchSlop(translatedSinceAdMoves)) {
      // Once a move exceeds the touch slop, cancel the children's touch stream.
      translatedSinceAdMoves.setAction(MotionEvent.ACTION_CANCEL);
    }
    // Dispatch through FrameLayout, since this class's override ignores touch events.
    super.dispatchTouchEvent(translatedSinceAdMoves);
    motionHelper.onEndTouchEvent(translatedSinceAdMoves);
    translatedSinceAdMoves.recycle();
  }
}
