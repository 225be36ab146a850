package com.google.apps.dots.android.modules.widgets.magazines;

/** The delayed update requestUpdate schedules: runs the tile updater's update. */
final class TileUpdater$1 implements Runnable {
  private final TileUpdater tileUpdater;

  TileUpdater$1(TileUpdater tileUpdater) {
    this.tileUpdater = tileUpdater;
  }

  @Override
  public final void run() {
    tileUpdater.update();
  }
}
