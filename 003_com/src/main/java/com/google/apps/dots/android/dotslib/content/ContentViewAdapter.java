package com.google.apps.dots.android.dotslib.content;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

/**
 * An adapter over a content values list: its rows are the list's, and observing the adapter
 * observes the list (which then keeps itself loaded).
 */
public abstract class ContentViewAdapter extends BaseAdapter {
  protected final ContentValuesList list;

  public ContentViewAdapter(ContentValuesList list) {
    this.list = list;
  }

  @Override
  public int getCount() {
    return list.getCount();
  }

  @Override
  public ExtendedContentValues getItem(int position) {
    return list.getValues(position);
  }

  @Override
  public long getItemId(int position) {
    return list.getItemId(position);
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    list.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    list.unregisterDataSetObserver(observer);
  }
}
