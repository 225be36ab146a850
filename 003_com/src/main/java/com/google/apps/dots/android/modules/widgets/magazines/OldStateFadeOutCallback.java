package com.google.apps.dots.android.modules.widgets.magazines;

/** Runs when the old state's view has faded out: removes the views no longer needed. */
final class OldStateFadeOutCallback implements Runnable {
  final FlipperPartView flipperPartView;

  public OldStateFadeOutCallback(FlipperPartView flipperPartView) {
    this.flipperPartView = flipperPartView;
  }

  @Override
  public void run() {
    flipperPartView.cleanup();
  }
}
