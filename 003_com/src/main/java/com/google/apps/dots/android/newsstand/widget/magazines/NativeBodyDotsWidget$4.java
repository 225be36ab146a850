/*
 * Deferred task that rebuilds the widget's views from its native bodies. It is skipped if the
 * widget is no longer attached to a window.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

class NativeBodyDotsWidget$4 implements Runnable {
  final NativeBodyDotsWidget widget;

  @Override
  public void run() {
    if (widget.isAttachedToWindow) {
      widget.buildViewHierarchy(widget.nativeBodies);
    }
  }

  public NativeBodyDotsWidget$4(NativeBodyDotsWidget widget) {
    this.widget = widget;
  }
}
