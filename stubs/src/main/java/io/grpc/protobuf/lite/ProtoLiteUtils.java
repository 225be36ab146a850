// Stand-in for gRPC's ProtoLiteUtils: marshallers that write and read lite protobuf messages.
package io.grpc.protobuf.lite;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoLiteUtils {
  public static volatile ExtensionRegistryLite globalRegistry = ExtensionRegistryLite.getEmptyRegistry();

  private ProtoLiteUtils() {}

  public static void setExtensionRegistry(ExtensionRegistryLite registry) {
    globalRegistry = registry;
  }

  public static <T extends MessageLite> MethodDescriptor.Marshaller<T> marshaller(T defaultInstance) {
    return new MethodDescriptor.Marshaller<T>() {
      @Override
      public InputStream stream(T value) {
        // Serializes the whole message at once; gRPC returns a stream that serializes it only when
        // read.
        return new ByteArrayInputStream(value.toByteArray());
      }

      @Override
      @SuppressWarnings("unchecked")
      public T parse(InputStream stream) {
        try {
          return (T) defaultInstance.getParserForType().parseFrom(stream, globalRegistry);
        } catch (IOException e) {
          throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
        }
      }
    };
  }
}
