// Stand-in for the protobuf lite runtime's Protobuf: hands out the schema of a message, which
// reads and freezes it through the message's own newMessageInfo schema.
package com.google.protobuf;

import java.io.IOException;

public final class Protobuf {
  public static final Protobuf INSTANCE = new Protobuf();

  private Protobuf() {}

  public <T> Schema<T> schemaFor(T message) {
    final GeneratedMessageLite<?, ?> lite = (GeneratedMessageLite<?, ?>) message;
    return new Schema<T>() {
      @Override
      public void mergeFrom(T target, Reader reader, ExtensionRegistryLite registry) throws IOException {
        GeneratedMessageLite<?, ?> msg = (GeneratedMessageLite<?, ?>) target;
        msg.schema().mergeFrom(msg, reader.input(), registry);
      }

      @Override
      public void makeImmutable(T target) {
        ((GeneratedMessageLite<?, ?>) target).makeImmutable();
      }
    };
  }
}
