// Stand-in for the protobuf lite runtime's GeneratedMessageLite.GeneratedExtension: an extension
// field of a message type, found by its containing type and number.
package com.google.protobuf;

public class GeneratedMessageLite$GeneratedExtension<ContainingType extends MessageLite, Type> {
  final ContainingType containingTypeDefaultInstance;
  public final Type defaultValue;
  final MessageLite messageDefaultInstance;
  public final GeneratedMessageLite$ExtensionDescriptor descriptor;

  GeneratedMessageLite$GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue, MessageLite messageDefaultInstance, GeneratedMessageLite$ExtensionDescriptor descriptor) {
    if (containingTypeDefaultInstance == null) {
      throw new IllegalArgumentException("Null containingTypeDefaultInstance");
    }
    this.containingTypeDefaultInstance = containingTypeDefaultInstance;
    this.defaultValue = defaultValue;
    this.messageDefaultInstance = messageDefaultInstance;
    this.descriptor = descriptor;
  }

  public ContainingType getContainingTypeDefaultInstance() {
    return containingTypeDefaultInstance;
  }

  public int getNumber() {
    return descriptor.number;
  }

  public MessageLite getMessageDefaultInstance() {
    return messageDefaultInstance;
  }

  public Type getDefaultValue() {
    return defaultValue;
  }

  public WireFormat$FieldType getLiteType() {
    return descriptor.type;
  }

  public boolean isRepeated() {
    return descriptor.isRepeated;
  }

  /** A value as FieldSet stores it, in the form callers read (enum numbers become enum values). */
  public final Object fromFieldSetType(Object value) {
    return MessageSchema.extensionValueForCaller(descriptor, value);
  }
}
