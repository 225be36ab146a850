// Stand-in for the protobuf lite runtime's Internal.BooleanList: a repeated boolean field's list.
package com.google.protobuf;

public interface Internal$BooleanList extends Internal$ProtobufList<Boolean> {
  boolean getBoolean(int index);

  void addBoolean(boolean value);

  boolean setBoolean(int index, boolean value);

  @Override
  Internal$BooleanList mutableCopyWithCapacity(int capacity);
}
