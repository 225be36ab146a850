package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import android.view.View;

import com.google.android.libraries.bind.data.DataList;

/** A container (a list) whose laid-out children are tracked, with the rows they show. */
public interface TrackedViewsContainer {
  DataList getDataList();

  View getContainerView();

  int getLayoutChildCount();

  View getLayoutChildAt(int index);

  /** The row of getDataList() that the laid-out child shows. */
  int getDataPosition(View child);

  ActiveViewsTrackers getActiveViewsTrackers();
}
