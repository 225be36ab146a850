package com.google.apps.dots.android.modules.widgets.magazines;

/** Runs when a flipper transition's fade-in ends: lets the next queued transition start. */
final class UnblockAndProcessPendingRunnable implements Runnable {
  final FlipperPartView flipperPartView;

  public UnblockAndProcessPendingRunnable(FlipperPartView flipperPartView) {
    this.flipperPartView = flipperPartView;
  }

  @Override
  public void run() {
    flipperPartView.blockNextTransition = false;
    flipperPartView.processPendingTransitions();
  }
}
