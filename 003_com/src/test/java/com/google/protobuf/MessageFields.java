package com.google.protobuf;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Sets fields of the program's messages by the names their classes give them (the generated
 * builders hold only the setters the program calls), marking each present as the message's own
 * schema says, so that the message writes them in its wire form. A oneof member is named by its
 * field number.
 */
public final class MessageFields {
  private MessageFields() {}

  /** A copy of the message with the given fields set: name (or oneof number), value, name, value... */
  @SuppressWarnings("unchecked")
  public static <T extends GeneratedMessageLite> T with(T message, Object... namesAndValues) {
    GeneratedMessageLite$Builder builder = message.toBuilder();
    builder.copyOnWrite();
    GeneratedMessageLite instance = builder.instance;
    MessageSchema.FieldInfo[] fields = fields(instance);
    for (int i = 0; i < namesAndValues.length; i += 2) {
      MessageSchema.FieldInfo info = find(fields, namesAndValues[i], instance);
      Object value = namesAndValues[i + 1];
      try {
        if (value instanceof List) {
          Internal$ProtobufList list = new ProtobufArrayList<>();
          list.addAll((List<?>) value);
          info.field.set(instance, list);
        } else {
          info.field.set(instance, value);
          if (info.isOneof()) {
            info.oneofCaseField.setInt(instance, info.number);
          } else if (info.presenceField != null) {
            info.presenceField.setInt(instance, info.presenceField.getInt(instance) | info.presenceMask);
          }
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return (T) builder.build();
  }

  private static MessageSchema.FieldInfo find(MessageSchema.FieldInfo[] fields, Object key, Object message) {
    for (MessageSchema.FieldInfo info : fields) {
      if (key instanceof Integer ? info.number == (Integer) key : info.field.getName().equals(key)) {
        info.field.setAccessible(true);
        return info;
      }
    }
    throw new IllegalArgumentException(message.getClass().getName() + " has no field " + key);
  }

  private static MessageSchema.FieldInfo[] fields(GeneratedMessageLite message) {
    try {
      MessageSchema schema = MessageSchema.forClass(message.getClass(), message);
      Field fields = MessageSchema.class.getDeclaredField("fields");
      fields.setAccessible(true);
      return (MessageSchema.FieldInfo[]) fields.get(schema);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
