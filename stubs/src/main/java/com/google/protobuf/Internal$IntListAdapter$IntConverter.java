// Stand-in for the protobuf lite runtime's Internal.IntListAdapter.IntConverter.
package com.google.protobuf;

public interface Internal$IntListAdapter$IntConverter<T> {
  T convert(int from);
}
