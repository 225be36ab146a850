// Stand-in for the protobuf lite runtime's MessageLite: the members this program calls.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public interface MessageLite extends MessageLiteOrBuilder {
  int getSerializedSize();

  void writeTo(CodedOutputStream output) throws IOException;

  void writeTo(OutputStream output) throws IOException;

  void writeDelimitedTo(OutputStream output) throws IOException;

  byte[] toByteArray();

  ByteString toByteString();

  MessageLite$Builder newBuilderForType();

  MessageLite$Builder toBuilder();

  Parser getParserForType();
}
