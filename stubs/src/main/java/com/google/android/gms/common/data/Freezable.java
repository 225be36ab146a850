// Stand-in for Play services' Freezable: a view of buffered data that can be copied out of it.
package com.google.android.gms.common.data;

public interface Freezable<T> {
  T freeze();
}
