package com.google.apps.dots.android.modules.widgets.magazines;

/**
 * What an update does with a tile: one that was there before (ORIGINAL), a tile newly made (NEW),
 * an old tile taken over for a new place (STOLEN), or an old tile to let go (RELEASE).
 */
public enum TileUpdater$TileState {
  ORIGINAL,
  NEW,
  STOLEN,
  RELEASE,
}
