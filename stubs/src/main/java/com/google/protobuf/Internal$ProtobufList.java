// Stand-in for the protobuf lite runtime's Internal.ProtobufList: a repeated field's list, which a
// built message freezes.
package com.google.protobuf;

import java.util.List;
import java.util.RandomAccess;

public interface Internal$ProtobufList<E> extends List<E>, RandomAccess {
  void makeImmutable();

  boolean isModifiable();

  Internal$ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
