package com.google.apps.dots.android.modules.widgets.thumbnaillist;

/** Told which thumbnail of the list was selected. */
public interface ThumbnailsRecyclerView$OnThumbnailSelectedListener {
  void onThumbnailSelected(int index);
}
