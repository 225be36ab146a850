/*
 * Root view of a magazine part tree that letterboxes content into itself and turns taps that no
 * child takes into onUnhandledClick. dispatchTouchEvent runs each event through a
 * TouchSlopInterceptor and updates wasOutsideSlopInTrace. It then feeds the GestureDetector and
 * only after that passes the event down. onTouchEvent, reached through that pass when no child
 * consumes the event, keeps isInGesture, which onSingleTapUp reads.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class RootPartView extends FramePartView {

  boolean wasOutsideSlopInTrace;
  boolean isInGesture;
  /**
   * Stays 1 until letterboxForContentRect runs.
   */
  private float letterboxScale = 1;
  private final TouchSlopInterceptor touchSlopInterceptor;
  private final GestureDetector gestureDetector;

  public RootPartView(Context context) {
    super(context, null);
    touchSlopInterceptor = new TouchSlopInterceptor(context);
    gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // On ACTION_UP the detector runs before super.dispatchTouchEvent, so isInGesture still
        // holds the value left by earlier events that reached this view's onTouchEvent.
        if (isInGesture && !wasOutsideSlopInTrace) {
          onUnhandledClick();
        }
        return true;
      }
    });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    touchSlopInterceptor.onTouchEvent(ev);
    boolean outsideSlop = touchSlopInterceptor.wasOutsideSlop;
    // A new gesture resets the flag; otherwise it stays set once the slop has been exceeded.
    wasOutsideSlopInTrace = ev.getActionMasked() == MotionEvent.ACTION_DOWN ? false :
        wasOutsideSlopInTrace | outsideSlop;
    gestureDetector.onTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  // Scales the content rect to fit this view and centers it.
  public void letterboxForContentRect(RectF codeSpaceContentRect) {
    // Example: a 1000x800 view and 500x500 content give scale min(2, 1.6) = 1.6 and content
    // 800x800, with left floor(100) = 100 and top 0, so the area is 100,0 to 900,800. Flooring
    // keeps the offsets on whole pixels.
    letterboxScale = Math.min(
        getWidth() / codeSpaceContentRect.width(),
        getHeight() / codeSpaceContentRect.height());

    float contentWidth = letterboxScale * codeSpaceContentRect.width();
    float contentHeight = letterboxScale * codeSpaceContentRect.height();
    float contentLeft = (float) Math.floor((getWidth() - contentWidth) / 2.0f);
    float contentTop = (float) Math.floor((getHeight() - contentHeight) / 2.0f);
    setContentArea(contentLeft, contentTop, contentLeft + contentWidth, contentTop + contentHeight);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    isInGesture = true;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        isInGesture = false;
        break;
    }
    // Claims the event only while the trace has stayed inside the slop.
    return !wasOutsideSlopInTrace;
  }

  public float getLetterboxScale() {
    return letterboxScale;
  }
}
