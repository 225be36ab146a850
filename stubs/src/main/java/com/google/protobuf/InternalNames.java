// Part of the stand-in protobuf lite runtime: carries the nested names of Internal
// (Internal.ProtobufList, .EnumLite, .EnumVerifier, .IntList, .IntListAdapter), which reach
// callers by inheritance, beside the flattened Internal$ProtobufList etc.
package com.google.protobuf;

public interface InternalNames {
  interface ProtobufList<E> extends Internal$ProtobufList<E> {
    @Override
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
  }

  interface EnumLite extends Internal$EnumLite {}

  interface EnumVerifier extends Internal$EnumVerifier {}

  interface IntList extends Internal$IntList, ProtobufList<Integer> {
    @Override
    IntList mutableCopyWithCapacity(int capacity);
  }

  class IntListAdapter<T> extends Internal$IntListAdapter<T> {
    public IntListAdapter(Internal$IntList fromList, Internal$IntListAdapter$IntConverter<T> converter) {
      super(fromList, converter);
    }
  }
}
