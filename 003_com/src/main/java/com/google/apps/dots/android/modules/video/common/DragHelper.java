package com.google.apps.dots.android.modules.video.common;

import android.content.Context;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;

/**
 * State of the drag-to-dismiss gesture of a VideoOverlayView: the touch-down point, the drag state
 * and the video being dragged. The overlay's touch handling drives it.
 */
final class DragHelper {
  public final int touchSlopPx;

  public VelocityTracker velocityTracker;
  public float maxVelocity;

  public DragListener dragListener;

  public ViewGroup viewGroup;
  public VideoPlayerView draggingView;
  public Runnable onDismissed;
  public View errorView;

  // 0: idle, 1: touched down, 2: dragging.
  public int dragState = 0;
  /** -1 means no touch-down has been recorded. */
  public float touchDownX = -1;
  public float touchDownY = -1;

  public DragHelper(ViewGroup viewGroup) {
    Context context = viewGroup.getContext();
    this.viewGroup = viewGroup;
    touchSlopPx = ViewConfiguration.get(context).getScaledTouchSlop();
    velocityTracker = VelocityTracker.obtain();
    maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
  }

  /** Clearing the tracker keeps one gesture's velocity from affecting the next. */
  final void resetDragState() {
    draggingView = null;
    touchDownX = -1;
    touchDownY = -1;
    velocityTracker.clear();
    dragState = 0;
  }

  static boolean isViewUnderCoordinates(View v, float x, float y) {
    return x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom();
  }
}
