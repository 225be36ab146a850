package com.google.android.libraries.storage.protostore.serializers;

import com.google.android.libraries.storage.protostore.Serializer;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An abstract {@link Serializer} using {@link MessageLite}. Subclasses have to implement
 * {@link #defaultValue} and {@link #extensionRegistryLite}.
 *
 * <p>This class performs very little error handling.
 */
public abstract class ProtoSerializer implements Serializer {

  public abstract MessageLite defaultValue();

  public abstract ExtensionRegistryLite extensionRegistryLite();

  /**
   * Parses with the parser of defaultValue()'s type, so the result is always that message type.
   * Extensions are read only if they are registered in extensionRegistryLite().
   */
  @SuppressWarnings("unchecked")
  public final MessageLite readFrom(InputStream input)
      throws InvalidProtocolBufferException {
    // No need to wrap *FromStream calls into IOException cause InvalidProtocolBufferException is
    // an IOException.
    return (MessageLite) defaultValue().getParserForType().parseFrom(input, extensionRegistryLite());
  }

  /**
   * Casts without a check. Passing an object that is not a MessageLite throws ClassCastException.
   */
  @Override
  public final void writeTo(Object o, OutputStream output) throws IOException {
    ((MessageLite) o).writeTo(output);
  }
}
