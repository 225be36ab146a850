// Stand-in for the protobuf lite runtime's Internal.ListAdapter.Converter.
package com.google.protobuf;

public interface Internal$ListAdapter$Converter<F, T> {
  T convert(F from);
}
