// Stand-in for the protobuf lite runtime's Schema: reads into and freezes messages of one type.
package com.google.protobuf;

import java.io.IOException;

public interface Schema<T> {
  void mergeFrom(T message, Reader reader, ExtensionRegistryLite registry) throws IOException;

  void makeImmutable(T message);
}
