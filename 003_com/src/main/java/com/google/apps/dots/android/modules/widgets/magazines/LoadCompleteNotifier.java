package com.google.apps.dots.android.modules.widgets.magazines;

/**
 * Posted by LazyImageView once its first tiles are set: tells the view its load is complete (as
 * the older newsstand LazyImageView's posted runnable).
 */
final class LoadCompleteNotifier implements Runnable {
  private final LazyImageView lazyImageView;

  LoadCompleteNotifier(LazyImageView lazyImageView) {
    this.lazyImageView = lazyImageView;
  }

  @Override
  public void run() {
    lazyImageView.onLoadComplete();
  }
}
