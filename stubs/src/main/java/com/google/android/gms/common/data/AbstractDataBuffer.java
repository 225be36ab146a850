// Stand-in for Play services' AbstractDataBuffer: the items of a DataHolder, built per row.
package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike the public class, this stub has no close or isClosed; only release ends the buffer.
 */
public abstract class AbstractDataBuffer<T> implements Iterable<T> {
  protected final DataHolder mDataHolder;

  protected AbstractDataBuffer(DataHolder dataHolder) {
    this.mDataHolder = dataHolder;
  }

  public abstract T get(int position);

  public int getCount() {
    return mDataHolder == null ? 0 : mDataHolder.getCount();
  }

  public void release() {
    if (mDataHolder != null) {
      mDataHolder.close();
    }
  }

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int next;

      @Override
      public boolean hasNext() {
        return next < getCount();
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return get(next++);
      }
    };
  }
}
