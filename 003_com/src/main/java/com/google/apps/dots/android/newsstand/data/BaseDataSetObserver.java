package com.google.apps.dots.android.newsstand.data;

import android.database.DataSetObserver;

/**
 * A data set observer that only hears changes: an invalidated data set is reported as a change too.
 */
public abstract class BaseDataSetObserver extends DataSetObserver {

  @Override
  public abstract void onChanged();

  @Override
  public void onInvalidated() {
    onChanged();
  }
}
