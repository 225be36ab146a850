// Stand-in for the protobuf lite runtime's Internal.EnumLiteMap: finds an enum value by number.
package com.google.protobuf;

public interface Internal$EnumLiteMap<T extends Internal$EnumLite> {
  T findValueByNumber(int number);
}
