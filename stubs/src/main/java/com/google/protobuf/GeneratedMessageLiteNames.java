// Part of the stand-in protobuf lite runtime: carries the nested names of GeneratedMessageLite
// (GeneratedMessageLite.Builder, .DefaultInstanceBasedParser, .MethodToInvoke, .ExtendableMessage,
// .ExtendableBuilder, .GeneratedExtension), which reach callers
// by inheritance, so that the flattened GeneratedMessageLite$Builder etc. can be classes of their
// own.
package com.google.protobuf;

public interface GeneratedMessageLiteNames {
  /** The nested name callers extend: the flattened builder. */
  abstract class Builder<
          MessageType extends GeneratedMessageLite<MessageType, BuilderType>,
          BuilderType extends GeneratedMessageLite$Builder<MessageType, BuilderType>>
      extends GeneratedMessageLite$Builder<MessageType, BuilderType> {
    protected Builder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }

  /** The nested name callers create: the flattened parser. */
  class DefaultInstanceBasedParser<T extends GeneratedMessageLite> extends GeneratedMessageLite$DefaultInstanceBasedParser<T> {
    public DefaultInstanceBasedParser(T defaultInstance) {
      super(defaultInstance);
    }
  }

  /** The nested name of the extendable message. */
  abstract class ExtendableMessage<
          MessageType extends GeneratedMessageLite$ExtendableMessage<MessageType, BuilderType>,
          BuilderType extends GeneratedMessageLite$ExtendableBuilder<MessageType, BuilderType>>
      extends GeneratedMessageLite$ExtendableMessage<MessageType, BuilderType> {}

  /** The nested name of the extendable message's builder. */
  abstract class ExtendableBuilder<
          MessageType extends GeneratedMessageLite$ExtendableMessage<MessageType, BuilderType>,
          BuilderType extends GeneratedMessageLite$ExtendableBuilder<MessageType, BuilderType>>
      extends GeneratedMessageLite$ExtendableBuilder<MessageType, BuilderType> {
    protected ExtendableBuilder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }

  /** The nested name of an extension; newSingularGeneratedExtension makes these. */
  class GeneratedExtension<ContainingType extends MessageLite, Type> extends GeneratedMessageLite$GeneratedExtension<ContainingType, Type> {
    GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue, MessageLite messageDefaultInstance, GeneratedMessageLite$ExtensionDescriptor descriptor) {
      super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, descriptor);
    }
  }

  /** The operations of dynamicMethod under their nested name, in the same order. */
  enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
  }
}
