// Stand-in for the protobuf lite runtime's GeneratedMessageLite.ExtendableBuilder: the builder of
// an extendable message, which also sets its extension fields.
package com.google.protobuf;

import java.util.List;

public abstract class GeneratedMessageLite$ExtendableBuilder<
        MessageType extends GeneratedMessageLite$ExtendableMessage<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageLite$ExtendableBuilder<MessageType, BuilderType>>
    extends GeneratedMessageLite$Builder<MessageType, BuilderType>
    implements GeneratedMessageLite$ExtendableMessageOrBuilder<MessageType, BuilderType> {

  protected GeneratedMessageLite$ExtendableBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }

  public final <Type> BuilderType setExtension(GeneratedMessageLite$GeneratedExtension<MessageType, Type> extension, Type value) {
    copyOnWrite();
    instance.verifyExtensionContainingType(extension);
    instance.ensureExtensionsAreMutable().setField(extension.descriptor, MessageSchema.extensionValueForStore(extension.descriptor, value));
    return (BuilderType) this;
  }

  public final <Type> BuilderType addExtension(GeneratedMessageLite$GeneratedExtension<MessageType, List<Type>> extension, Type value) {
    copyOnWrite();
    instance.verifyExtensionContainingType(extension);
    instance.ensureExtensionsAreMutable().addRepeatedField(extension.descriptor, MessageSchema.extensionElementForStore(extension.descriptor, value));
    return (BuilderType) this;
  }

  public final BuilderType clearExtension(GeneratedMessageLite$GeneratedExtension<MessageType, ?> extension) {
    copyOnWrite();
    instance.verifyExtensionContainingType(extension);
    instance.ensureExtensionsAreMutable().clearField(extension.descriptor);
    return (BuilderType) this;
  }

  public final boolean hasExtension(GeneratedMessageLite$GeneratedExtension<MessageType, ?> extension) {
    return instance.hasExtension(extension);
  }

  public final <Type> Type getExtension(GeneratedMessageLite$GeneratedExtension<MessageType, Type> extension) {
    return instance.getExtension(extension);
  }

  public final void setExtension$ar$ds(GeneratedMessageLite$GeneratedExtension extension, Object value) {
    setExtension(extension, value);
  }
}
