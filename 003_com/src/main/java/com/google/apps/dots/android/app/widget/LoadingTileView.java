package com.google.apps.dots.android.app.widget;

import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;

/**
 * A "dummy" tile stored in place of the real tile view until the intended tile is loaded.
 * Once loaded, the real tile replaces this one in the parent {@link TabloidView}.
 */
public class LoadingTileView extends TileViewBase {
  private TileViewBase loadedTile;
  private View.OnClickListener onClickListener;

  public LoadingTileView(Context context) {
    super(context);
  }

  public void setLoadedTile(TileViewBase tile) {
    Preconditions.checkState(loadedTile == null);
    Preconditions.checkState(tile != null);
    loadedTile = tile;
    if (onClickListener != null) {
      loadedTile.setOnClickListener(onClickListener);
    }
    TabloidView tabloid = (TabloidView) getParent();
    if (tabloid != null) {
      int tileIndex = tabloid.indexOfChild(this);
      if (tileIndex >= 0) {
        // Removing first and then adding at the same index puts the loaded tile in this
        // placeholder's slot.
        tabloid.removeViewAt(tileIndex);
        tabloid.addTile(tile, tileIndex);
      }
    }
  }

  public TileViewBase tileToAdd() {
    // If loading finished before attachment, no swap happened, so the loaded tile is added
    // directly.
    return (loadedTile != null) ? loadedTile : this;
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    if (loadedTile != null) {
      loadedTile.setOnClickListener(listener);
    } else {
      // Only stored, so the placeholder ignores clicks; it is passed on when the tile loads.
      onClickListener = listener;
    }
  }
}
