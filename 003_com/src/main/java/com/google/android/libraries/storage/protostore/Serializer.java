package com.google.android.libraries.storage.protostore;

import java.io.IOException;
import java.io.OutputStream;

/** Turns a store's value into the bytes of its file. */
public interface Serializer {
  void writeTo(Object value, OutputStream output) throws IOException;
}
