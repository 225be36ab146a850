package com.google.android.libraries.bind.data;

/** A view whose properties follow the row bound to it or to an ancestor. */
public interface Bound {
  void updateBoundData(Data data);
}
