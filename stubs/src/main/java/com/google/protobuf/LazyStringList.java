// Stand-in for the protobuf lite runtime's LazyStringList: a string list whose elements may be
// held as ByteString until read.
package com.google.protobuf;

import java.util.List;

public interface LazyStringList extends List {
  Object getRaw(int index);

  void add(ByteString element);

  List<?> getUnderlyingElements();

  LazyStringList getUnmodifiableView();
}
