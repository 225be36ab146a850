// Stand-in for the protobuf lite runtime's GeneratedMessageLite.ExtendableMessage: a message that
// also holds extension fields, kept in extensions and read and written with the other fields.
package com.google.protobuf;

import java.util.List;

public abstract class GeneratedMessageLite$ExtendableMessage<
        MessageType extends GeneratedMessageLite$ExtendableMessage<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite$ExtendableBuilder<MessageType, BuilderType>>
    extends GeneratedMessageLite<MessageType, BuilderType>
    implements GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType, BuilderType> {

  public FieldSet extensions = FieldSet.emptySet();

  final FieldSet ensureExtensionsAreMutable() {
    if (extensions.isImmutable()) {
      extensions = extensions.clone();
    }
    return extensions;
  }

  public final void verifyExtensionContainingType(GeneratedMessageLite$GeneratedExtension<?, ?> extension) {
    if (extension.getContainingTypeDefaultInstance() != getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
  }

  public final boolean hasExtension(GeneratedMessageLite$GeneratedExtension<MessageType, ?> extension) {
    verifyExtensionContainingType(extension);
    return extensions.hasField(extension.descriptor);
  }

  public final int getExtensionCount(GeneratedMessageLite$GeneratedExtension<MessageType, ? extends List<?>> extension) {
    verifyExtensionContainingType(extension);
    return extensions.getRepeatedFieldCount(extension.descriptor);
  }

  public final <Type> Type getExtension(GeneratedMessageLite$GeneratedExtension<MessageType, Type> extension) {
    verifyExtensionContainingType(extension);
    Object value = extensions.getField(extension.descriptor);
    if (value == null) {
      return extension.defaultValue;
    }
    return (Type) MessageSchema.extensionValueForCaller(extension.descriptor, value);
  }
}
