package com.google.android.libraries.gcoreclient.people.data;

/** The items of a Play services data buffer, in their gcore form; close releases the buffer. */
@Deprecated
public interface GcoreDataBuffer<T> {
  int getCount();

  T get(int position);

  void close();
}
