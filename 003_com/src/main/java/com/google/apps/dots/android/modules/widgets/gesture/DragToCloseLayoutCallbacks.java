package com.google.apps.dots.android.modules.widgets.gesture;

/**
 * {@link DragToCloseHelper$Callbacks} that tie a {@link DragToCloseLayout} to the callbacks of
 * its owner.
 */
public final class DragToCloseLayoutCallbacks
    implements DragToCloseHelper$Callbacks {

  /**
   * The owner's callbacks. On dismiss, the helper casts these to DragToCloseMixin$1.
   */
  final DragToCloseHelper$Callbacks callbacks;
  /**
   * The helper fades this layout's background while dragging.
   */
  final DragToCloseLayout layout;

  public DragToCloseLayoutCallbacks(
      DragToCloseLayout layout, DragToCloseHelper$Callbacks callbacks) {
    this.layout = layout;
    this.callbacks = callbacks;
  }
}
