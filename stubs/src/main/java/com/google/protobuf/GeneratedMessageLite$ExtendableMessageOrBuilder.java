// Stand-in for the protobuf lite runtime's GeneratedMessageLite.ExtendableMessageOrBuilder.
package com.google.protobuf;

public interface GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType, BuilderType> extends MessageLiteOrBuilder {
}
