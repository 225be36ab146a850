/*
 * Deferred task whose only job is to call the widget's notifyFinishLoading when it runs.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

class NativeBodyDotsWidget$6 implements Runnable {
  final NativeBodyDotsWidget widget;

  @Override
  public void run() {
    widget.notifyFinishLoading();
  }

  public NativeBodyDotsWidget$6(NativeBodyDotsWidget widget) {
    this.widget = widget;
  }
}
