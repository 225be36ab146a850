// Part of the stand-in protobuf lite runtime: reads, writes, merges, compares and freezes a
// generated message through the schema it gives in newMessageInfo.
//
// The schema string is a run of numbers, one char each (chars from 0xD800 up carry 13 bits and go
// on into the next char). It opens with: flags (1 = fields have presence bits by default), field
// count, and when that is not zero: oneof count, presence-word count, lowest and highest field
// number, entry count, map count, repeated count, check-initialized count. Each field then gives its
// number and its type char: the low byte is the field type (0-17 singular, 18-34 repeated, 35-48
// packed, 49 repeated group, 50 map, 51-68 oneof member), 0x100 marks a required field, 0x200 a
// string to check as UTF-8, 0x400 a message to check for initialization, 0x800 an enum checked by
// a verifier, 0x1000 a field with a presence bit. A oneof member is followed by its oneof's index,
// a field with a presence bit by the bit's index. The objects array holds, in order: the value and
// case field names of each oneof, the presence-word field names, then each field's name followed
// by its message class (repeated messages and groups), its enum verifier (checked enums) or its
// default map entry (maps); oneof members give only the class or verifier. Extension fields of an
// extendable message are read through the registry given to the parse and kept in its FieldSet.
package com.google.protobuf;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class MessageSchema {
  private static final ConcurrentHashMap<Class<?>, MessageSchema> SCHEMAS = new ConcurrentHashMap<>();

  // Field types.
  private static final int DOUBLE = 0, FLOAT = 1, INT64 = 2, UINT64 = 3, INT32 = 4, FIXED64 = 5,
      FIXED32 = 6, BOOL = 7, STRING = 8, MESSAGE = 9, BYTES = 10, UINT32 = 11, ENUM = 12,
      SFIXED32 = 13, SFIXED64 = 14, SINT32 = 15, SINT64 = 16, GROUP = 17;
  private static final int LIST_FIRST = 18, MESSAGE_LIST = 27, PACKED_FIRST = 35, GROUP_LIST = 49, MAP = 50, ONEOF_FIRST = 51;
  /** Element type of each packed list type, 35 to 48. */
  private static final int[] PACKED_KINDS = {DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, UINT32, ENUM, SFIXED32, SFIXED64, SINT32, SINT64};

  private static final int REQUIRED_BIT = 0x100, UTF8_BIT = 0x200, CHECK_INIT_BIT = 0x400, ENUM_CHECK_BIT = 0x800, HAS_BIT = 0x1000;

  static final class FieldInfo {
    int number;
    int type;
    /** Element type (0-17) of this field or of its list or oneof member. */
    int kind;
    boolean required;
    boolean checkInit;
    boolean utf8;
    Field field;
    Field presenceField;
    int presenceMask;
    Field oneofCaseField;
    Class<?> messageClass;
    Internal$EnumVerifier verifier;
    MapEntryLite<?, ?> mapEntry;

    boolean isList() {
      return type >= LIST_FIRST && type <= GROUP_LIST;
    }

    boolean isPacked() {
      return type >= PACKED_FIRST && type < GROUP_LIST;
    }

    boolean isOneof() {
      return type >= ONEOF_FIRST;
    }

    boolean isMessageKind() {
      return kind == MESSAGE || kind == GROUP;
    }
  }

  private final Class<?> messageClass;
  private final FieldInfo[] fields;

  private MessageSchema(Class<?> messageClass, RawMessageInfo info) {
    this.messageClass = messageClass;
    this.fields = parse(messageClass, info);
  }

  static MessageSchema forClass(Class<?> messageClass, GeneratedMessageLite<?, ?> instance) {
    MessageSchema schema = SCHEMAS.get(messageClass);
    if (schema == null) {
      schema = new MessageSchema(messageClass,
          (RawMessageInfo) instance.dynamicMethod(GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO));
      MessageSchema previous = SCHEMAS.putIfAbsent(messageClass, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

  // ---- schema decoding ----

  private static final class Reader {
    private final String info;
    private int pos;

    Reader(String info) {
      this.info = info;
    }

    boolean hasNext() {
      return pos < info.length();
    }

    int next() {
      int c = info.charAt(pos++);
      if (c < 0xD800) {
        return c;
      }
      int result = c & 0x1FFF;
      int shift = 13;
      while ((c = info.charAt(pos++)) >= 0xD800) {
        result |= (c & 0x1FFF) << shift;
        shift += 13;
      }
      return result | (c << shift);
    }
  }

  private static FieldInfo[] parse(Class<?> messageClass, RawMessageInfo raw) {
    Reader in = new Reader(raw.getStringInfo());
    Object[] objects = raw.getObjects();
    int flags = in.next();
    boolean presenceByDefault = (flags & 1) != 0;
    int fieldCount = in.next();
    if (fieldCount == 0) {
      return new FieldInfo[0];
    }
    int oneofCount = in.next();
    int hasBitsCount = in.next();
    in.next(); // lowest field number
    in.next(); // highest field number
    in.next(); // entries
    in.next(); // maps
    in.next(); // repeated fields
    in.next(); // fields to check for initialization
    int objectIndex = oneofCount * 2;
    Field[] presenceWords = new Field[hasBitsCount];
    for (int i = 0; i < hasBitsCount; i++) {
      presenceWords[i] = field(messageClass, objects[objectIndex++]);
    }
    FieldInfo[] result = new FieldInfo[fieldCount];
    for (int i = 0; i < fieldCount; i++) {
      FieldInfo f = new FieldInfo();
      f.number = in.next();
      int typeChar = in.next();
      f.type = typeChar & 0xFF;
      f.required = (typeChar & REQUIRED_BIT) != 0;
      f.checkInit = (typeChar & CHECK_INIT_BIT) != 0;
      f.utf8 = (typeChar & UTF8_BIT) != 0;
      f.kind = kindOf(f.type);
      boolean enumChecked = f.kind == ENUM && (presenceByDefault || (typeChar & ENUM_CHECK_BIT) != 0);
      if (f.isOneof()) {
        int oneof = in.next();
        f.field = field(messageClass, objects[oneof * 2]);
        f.oneofCaseField = field(messageClass, objects[oneof * 2 + 1]);
        if (f.isMessageKind()) {
          f.messageClass = (Class<?>) objects[objectIndex++];
        } else if (enumChecked) {
          f.verifier = (Internal$EnumVerifier) objects[objectIndex++];
        }
      } else {
        f.field = field(messageClass, objects[objectIndex++]);
        if (f.type == MESSAGE_LIST || f.type == GROUP_LIST) {
          f.messageClass = (Class<?>) objects[objectIndex++];
        } else if (f.type == MAP) {
          f.mapEntry = (MapEntryLite<?, ?>) objects[objectIndex++];
        } else if (enumChecked) {
          f.verifier = (Internal$EnumVerifier) objects[objectIndex++];
        } else if (f.isMessageKind()) {
          f.messageClass = f.field.getType();
        }
        if (f.type <= GROUP && ((typeChar & HAS_BIT) != 0 || presenceByDefault)) {
          int bit = in.next();
          f.presenceField = presenceWords[bit / 32];
          f.presenceMask = 1 << (bit % 32);
        }
      }
      result[i] = f;
    }
    Arrays.sort(result, (a, b) -> Integer.compare(a.number, b.number));
    return result;
  }

  private static int kindOf(int type) {
    if (type <= GROUP) {
      return type;
    }
    if (type < PACKED_FIRST) {
      return type - LIST_FIRST;
    }
    if (type < GROUP_LIST) {
      return PACKED_KINDS[type - PACKED_FIRST];
    }
    if (type == GROUP_LIST) {
      return GROUP;
    }
    if (type == MAP) {
      return MAP;
    }
    return type - ONEOF_FIRST;
  }

  private static Field field(Class<?> messageClass, Object nameOrField) {
    if (nameOrField instanceof Field) {
      Field f = (Field) nameOrField;
      f.setAccessible(true);
      return f;
    }
    String name = (String) nameOrField;
    for (Class<?> c = messageClass; c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
    throw new IllegalStateException("Field " + name + " for " + messageClass.getName() + " not found.");
  }

  private FieldInfo fieldFor(int number) {
    int lo = 0;
    int hi = fields.length - 1;
    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      int n = fields[mid].number;
      if (n == number) {
        return fields[mid];
      }
      if (n < number) {
        lo = mid + 1;
      } else {
        hi = mid - 1;
      }
    }
    return null;
  }

  // ---- reflection helpers ----

  private static Object get(Field field, Object message) {
    try {
      return field.get(message);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(Field field, Object message, Object value) {
    try {
      field.set(message, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int getInt(Field field, Object message) {
    try {
      return field.getInt(message);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void setInt(Field field, Object message, int value) {
    try {
      field.setInt(message, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static GeneratedMessageLite newMutable(Class<?> messageClass) {
    return GeneratedMessageLite.getDefaultInstance(messageClass).newMutableInstance();
  }

  /** Whether a singular or oneof field is set. */
  private static boolean isPresent(FieldInfo f, Object message) {
    if (f.isOneof()) {
      return getInt(f.oneofCaseField, message) == f.number;
    }
    if (f.presenceField != null) {
      return (getInt(f.presenceField, message) & f.presenceMask) != 0;
    }
    Object value = get(f.field, message);
    switch (f.kind) {
      case DOUBLE:
        return Double.doubleToRawLongBits((Double) value) != 0;
      case FLOAT:
        return Float.floatToRawIntBits((Float) value) != 0;
      case BOOL:
        return (Boolean) value;
      case STRING:
        return value instanceof ByteString ? !((ByteString) value).isEmpty() : value != null && !((String) value).isEmpty();
      case BYTES:
        return value != null && !((ByteString) value).isEmpty();
      case MESSAGE:
      case GROUP:
        return value != null;
      default:
        return ((Number) value).longValue() != 0;
    }
  }

  private static void markPresent(FieldInfo f, Object message) {
    if (f.isOneof()) {
      setInt(f.oneofCaseField, message, f.number);
    } else if (f.presenceField != null) {
      setInt(f.presenceField, message, getInt(f.presenceField, message) | f.presenceMask);
    }
  }

  private static Internal$ProtobufList mutableList(FieldInfo f, Object message) {
    Internal$ProtobufList list = (Internal$ProtobufList) get(f.field, message);
    if (list == null || !list.isModifiable()) {
      int size = list == null ? 0 : list.size();
      list = list == null ? new ProtobufArrayList<>() : list.mutableCopyWithCapacity(Math.max(10, size * 2));
      set(f.field, message, list);
    }
    return list;
  }

  // ---- reading ----

  void mergeFrom(GeneratedMessageLite message, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    if (++input.recursionDepth > CodedInputStream.DEFAULT_RECURSION_LIMIT) {
      throw InvalidProtocolBufferException.recursionLimitExceeded();
    }
    try {
      while (true) {
        int start = input.position();
        int tag = input.readTag();
        if (tag == 0 || WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_END_GROUP) {
          return;
        }
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        FieldInfo f = fieldFor(number);
        boolean read;
        if (f == null) {
          read = message instanceof GeneratedMessageLite$ExtendableMessage && readExtension((GeneratedMessageLite$ExtendableMessage) message, number, wireType, input, registry);
        } else if (f.type == MAP) {
          read = wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && readMapEntry(message, f, input, registry);
        } else {
          read = readField(message, f, wireType, input, registry);
        }
        if (!read) {
          input.skipField(tag);
          addUnknown(message, input.bytesSince(start));
        }
      }
    } finally {
      input.recursionDepth--;
    }
  }

  private static void addUnknown(GeneratedMessageLite message, byte[] bytes) {
    byte[] old = message.unknownFields;
    if (old == null) {
      message.unknownFields = bytes;
    } else {
      byte[] joined = Arrays.copyOf(old, old.length + bytes.length);
      System.arraycopy(bytes, 0, joined, old.length, bytes.length);
      message.unknownFields = joined;
    }
  }

  private static void addUnknownVarint(GeneratedMessageLite message, int number, int value) {
    try {
      byte[] bytes = new byte[20];
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      out.writeInt32(number, value);
      addUnknown(message, Arrays.copyOf(bytes, out.getTotalBytesWritten()));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int wireTypeOf(int kind) {
    switch (kind) {
      case DOUBLE:
      case FIXED64:
      case SFIXED64:
        return WireFormat.WIRETYPE_FIXED64;
      case FLOAT:
      case FIXED32:
      case SFIXED32:
        return WireFormat.WIRETYPE_FIXED32;
      case STRING:
      case MESSAGE:
      case BYTES:
        return WireFormat.WIRETYPE_LENGTH_DELIMITED;
      case GROUP:
        return WireFormat.WIRETYPE_START_GROUP;
      default:
        return WireFormat.WIRETYPE_VARINT;
    }
  }

  /** Reads one occurrence of field f; false if its wire type does not fit the field. */
  private boolean readField(GeneratedMessageLite message, FieldInfo f, int wireType, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    int elementWireType = wireTypeOf(f.kind);
    boolean packable = f.isList() && elementWireType != WireFormat.WIRETYPE_LENGTH_DELIMITED && elementWireType != WireFormat.WIRETYPE_START_GROUP;
    if (wireType != elementWireType && !(packable && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
      return false;
    }
    if (f.isList()) {
      Internal$ProtobufList list = mutableList(f, message);
      if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && packable) {
        int oldLimit = input.pushLimit(input.readRawVarint32());
        while (!input.isAtEnd()) {
          addListValue(message, f, list, readScalar(f, input));
        }
        input.popLimit(oldLimit);
      } else if (f.isMessageKind()) {
        GeneratedMessageLite element = newMutable(f.messageClass);
        readMessage(element, f, input, registry);
        list.add(element);
      } else {
        addListValue(message, f, list, readScalar(f, input));
      }
      return true;
    }
    if (f.isMessageKind()) {
      GeneratedMessageLite current = isPresent(f, message) ? (GeneratedMessageLite) get(f.field, message) : null;
      GeneratedMessageLite target;
      if (current == null) {
        target = newMutable(f.messageClass);
      } else if (current.isMutable()) {
        target = current;
      } else {
        target = current.newMutableInstance();
        target.mergeFromMessage(current);
      }
      readMessage(target, f, input, registry);
      set(f.field, message, target);
      markPresent(f, message);
      return true;
    }
    Object value = readScalar(f, input);
    if (f.verifier != null && !f.verifier.isInRange((Integer) value)) {
      addUnknownVarint(message, f.number, (Integer) value);
      return true;
    }
    set(f.field, message, value);
    markPresent(f, message);
    return true;
  }

  private static void addListValue(GeneratedMessageLite message, FieldInfo f, Internal$ProtobufList list, Object value) {
    if (f.verifier != null && !f.verifier.isInRange((Integer) value)) {
      addUnknownVarint(message, f.number, (Integer) value);
    } else {
      list.add(value);
    }
  }

  private static void readMessage(GeneratedMessageLite target, FieldInfo f, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    MessageSchema schema = target.schema();
    if (f.kind == GROUP) {
      schema.mergeFrom(target, input, registry);
      input.checkLastTagWas(WireFormat.makeTag(f.number, WireFormat.WIRETYPE_END_GROUP));
      return;
    }
    int length = input.readRawVarint32();
    int oldLimit = input.pushLimit(length);
    schema.mergeFrom(target, input, registry);
    input.checkLastTagWas(0);
    if (!input.isAtEnd()) {
      throw InvalidProtocolBufferException.invalidEndTag();
    }
    input.popLimit(oldLimit);
  }

  private static Object readScalar(FieldInfo f, CodedInputStream input) throws IOException {
    return readScalar(f.kind, f.utf8, input);
  }

  private static Object readScalar(int kind, boolean utf8, CodedInputStream input) throws IOException {
    switch (kind) {
      case DOUBLE:
        return input.readDouble();
      case FLOAT:
        return input.readFloat();
      case INT64:
        return input.readInt64();
      case UINT64:
        return input.readUInt64();
      case INT32:
        return input.readInt32();
      case FIXED64:
        return input.readFixed64();
      case FIXED32:
        return input.readFixed32();
      case BOOL:
        return input.readBool();
      case STRING:
        return utf8 ? input.readStringRequireUtf8() : input.readString();
      case BYTES:
        return input.readBytes();
      case UINT32:
        return input.readUInt32();
      case ENUM:
        return input.readEnum();
      case SFIXED32:
        return input.readSFixed32();
      case SFIXED64:
        return input.readSFixed64();
      case SINT32:
        return input.readSInt32();
      case SINT64:
        return input.readSInt64();
      default:
        throw new IllegalStateException("Not a scalar type: " + kind);
    }
  }

  // ---- maps and extensions ----

  /** Reads one map entry (key field 1, value field 2) into the map field. */
  private static boolean readMapEntry(GeneratedMessageLite message, FieldInfo f, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    MapEntryLite<?, ?> entry = f.mapEntry;
    Object key = entry.defaultKey;
    Object value = entry.defaultValue;
    int oldLimit = input.pushLimit(input.readRawVarint32());
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      int number = WireFormat.getTagFieldNumber(tag);
      if (number == 1 && WireFormat.getTagWireType(tag) == wireTypeOf(entry.keyType.kind)) {
        // Keys here, and string values read through readValue, get no UTF-8 check; the runtime's
        // map entry parsing requires valid UTF-8.
        key = readScalar(entry.keyType.kind, false, input);
      } else if (number == 2 && WireFormat.getTagWireType(tag) == wireTypeOf(entry.valueType.kind)) {
        value = readValue(entry.valueType.kind, entry.defaultValue instanceof MessageLite ? (MessageLite) entry.defaultValue : null, number, input, registry);
      } else if (!input.skipField(tag)) {
        break;
      }
    }
    input.checkLastTagWas(0);
    input.popLimit(oldLimit);
    mutableMap(f, message).put(key, value);
    return true;
  }

  private static MapFieldLite<Object, Object> mutableMap(FieldInfo f, Object message) {
    MapFieldLite<Object, Object> map = (MapFieldLite<Object, Object>) get(f.field, message);
    if (map == null || !map.isMutable()) {
      map = map == null ? new MapFieldLite<>() : map.mutableCopy();
      set(f.field, message, map);
    }
    return map;
  }

  /** Reads a value of the given type; a message is read into a new message of the default's type. */
  private static Object readValue(int kind, MessageLite defaultMessage, int number, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    if (kind == MESSAGE || kind == GROUP) {
      GeneratedMessageLite target = ((GeneratedMessageLite) defaultMessage).newMutableInstance();
      FieldInfo f = new FieldInfo();
      f.kind = kind;
      f.number = number;
      readMessage(target, f, input, registry);
      return target;
    }
    return readScalar(kind, false, input);
  }

  private static boolean readExtension(GeneratedMessageLite$ExtendableMessage message, int number, int wireType, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    GeneratedMessageLite$GeneratedExtension extension = registry.findLiteExtensionByNumber(message.getDefaultInstanceForType(), number);
    if (extension == null) {
      return false;
    }
    GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
    int kind = descriptor.type.kind;
    int elementWireType = wireTypeOf(kind);
    FieldSet extensions = message.ensureExtensionsAreMutable();
    if (descriptor.isRepeated && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED && elementWireType != WireFormat.WIRETYPE_LENGTH_DELIMITED && elementWireType != WireFormat.WIRETYPE_START_GROUP) {
      int oldLimit = input.pushLimit(input.readRawVarint32());
      while (!input.isAtEnd()) {
        extensions.addRepeatedField(descriptor, readScalar(kind, false, input));
      }
      input.popLimit(oldLimit);
      return true;
    }
    if (wireType != elementWireType) {
      return false;
    }
    Object value = readValue(kind, extension.messageDefaultInstance, number, input, registry);
    if (descriptor.isRepeated) {
      extensions.addRepeatedField(descriptor, value);
    } else {
      Object old = extensions.getField(descriptor);
      if (old instanceof GeneratedMessageLite && value instanceof GeneratedMessageLite) {
        GeneratedMessageLite merged = ((GeneratedMessageLite) old).newMutableInstance();
        merged.mergeFromMessage((GeneratedMessageLite) old);
        merged.mergeFromMessage((GeneratedMessageLite) value);
        value = merged;
      }
      extensions.setField(descriptor, value);
    }
    return true;
  }

  /** An extension's stored value as getExtension hands it out: enum numbers become enum values. */
  static Object extensionValueForCaller(GeneratedMessageLite$ExtensionDescriptor descriptor, Object stored) {
    if (descriptor.enumTypeMap == null || descriptor.type != WireFormat$FieldType.ENUM) {
      return stored;
    }
    if (descriptor.isRepeated) {
      List<Object> result = new ArrayList<>();
      for (Object number : (List<?>) stored) {
        result.add(descriptor.enumTypeMap.findValueByNumber((Integer) number));
      }
      return result;
    }
    return descriptor.enumTypeMap.findValueByNumber((Integer) stored);
  }

  static Object extensionValueForStore(GeneratedMessageLite$ExtensionDescriptor descriptor, Object value) {
    if (descriptor.isRepeated) {
      List<Object> result = new ArrayList<>();
      for (Object element : (List<?>) value) {
        result.add(extensionElementForStore(descriptor, element));
      }
      return result;
    }
    return extensionElementForStore(descriptor, value);
  }

  static Object extensionElementForStore(GeneratedMessageLite$ExtensionDescriptor descriptor, Object value) {
    return value instanceof Internal$EnumLite ? (Object) ((Internal$EnumLite) value).getNumber() : value;
  }

  private static void writeTagged(CodedOutputStream out, int number, int kind, Object value) throws IOException {
    if (kind == MESSAGE) {
      out.writeMessage(number, (MessageLite) value);
    } else if (kind == GROUP) {
      out.writeGroup(number, (MessageLite) value);
    } else {
      out.writeTag(number, wireTypeOf(kind));
      writeScalarNoTag(out, kind, value);
    }
  }

  private static void writeMap(CodedOutputStream out, FieldInfo f, Map<?, ?> map) throws IOException {
    MapEntryLite<?, ?> entry = f.mapEntry;
    for (Map.Entry<?, ?> e : map.entrySet()) {
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      CodedOutputStream entryOut = CodedOutputStream.newInstance(bytes);
      writeTagged(entryOut, 1, entry.keyType.kind, e.getKey());
      writeTagged(entryOut, 2, entry.valueType.kind, e.getValue());
      entryOut.flush();
      out.writeByteArray(f.number, bytes.toByteArray());
    }
  }

  private static void writeExtensions(CodedOutputStream out, FieldSet extensions) throws IOException {
    for (Object[] entry : extensions.entries()) {
      GeneratedMessageLite$ExtensionDescriptor descriptor = (GeneratedMessageLite$ExtensionDescriptor) entry[0];
      int kind = descriptor.type.kind;
      if (!descriptor.isRepeated) {
        writeTagged(out, descriptor.number, kind, entry[1]);
      } else if (descriptor.isPacked) {
        List<?> values = (List<?>) entry[1];
        if (values.isEmpty()) {
          continue;
        }
        int size = 0;
        for (Object value : values) {
          size += scalarSizeNoTag(kind, value);
        }
        out.writeTag(descriptor.number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(size);
        for (Object value : values) {
          writeScalarNoTag(out, kind, value);
        }
      } else {
        for (Object value : (List<?>) entry[1]) {
          writeTagged(out, descriptor.number, kind, value);
        }
      }
    }
  }

  // ---- writing ----

  void writeTo(GeneratedMessageLite message, CodedOutputStream out) throws IOException {
    for (FieldInfo f : fields) {
      if (f.type == MAP) {
        Map<?, ?> map = (Map<?, ?>) get(f.field, message);
        if (map != null) {
          writeMap(out, f, map);
        }
        continue;
      }
      if (f.isList()) {
        List<?> list = (List<?>) get(f.field, message);
        if (list == null || list.isEmpty()) {
          continue;
        }
        if (f.isPacked()) {
          int size = 0;
          for (Object value : list) {
            size += scalarSizeNoTag(f.kind, value);
          }
          out.writeTag(f.number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
          out.writeUInt32NoTag(size);
          for (Object value : list) {
            writeScalarNoTag(out, f.kind, value);
          }
        } else {
          for (Object value : list) {
            writeValue(out, f, value);
          }
        }
      } else if (isPresent(f, message)) {
        writeValue(out, f, get(f.field, message));
      }
    }
    // Extensions follow all regular fields here, whereas the protobuf runtime interleaves them
    // with the fields in ascending field-number order.
    if (message instanceof GeneratedMessageLite$ExtendableMessage) {
      writeExtensions(out, ((GeneratedMessageLite$ExtendableMessage) message).extensions);
    }
    if (message.unknownFields != null) {
      out.writeRawBytes(message.unknownFields);
    }
  }

  private static void writeValue(CodedOutputStream out, FieldInfo f, Object value) throws IOException {
    if (f.kind == MESSAGE) {
      out.writeMessage(f.number, (MessageLite) value);
    } else if (f.kind == GROUP) {
      out.writeGroup(f.number, (MessageLite) value);
    } else {
      out.writeTag(f.number, wireTypeOf(f.kind));
      writeScalarNoTag(out, f.kind, value);
    }
  }

  private static void writeScalarNoTag(CodedOutputStream out, int kind, Object value) throws IOException {
    switch (kind) {
      case DOUBLE:
        out.writeDoubleNoTag((Double) value);
        break;
      case FLOAT:
        out.writeFloatNoTag((Float) value);
        break;
      case INT64:
      case UINT64:
        out.writeUInt64NoTag((Long) value);
        break;
      case INT32:
      case ENUM:
        out.writeInt32NoTag((Integer) value);
        break;
      case FIXED64:
      case SFIXED64:
        out.writeFixed64NoTag((Long) value);
        break;
      case FIXED32:
      case SFIXED32:
        out.writeFixed32NoTag((Integer) value);
        break;
      case BOOL:
        out.writeBoolNoTag((Boolean) value);
        break;
      case STRING:
        if (value instanceof ByteString) {
          out.writeBytesNoTag((ByteString) value);
        } else {
          out.writeStringNoTag((String) value);
        }
        break;
      case BYTES:
        out.writeBytesNoTag((ByteString) value);
        break;
      case UINT32:
        out.writeUInt32NoTag((Integer) value);
        break;
      case SINT32:
        out.writeSInt32NoTag((Integer) value);
        break;
      case SINT64:
        out.writeSInt64NoTag((Long) value);
        break;
      default:
        throw new IllegalStateException("Not a scalar type: " + kind);
    }
  }

  private static int scalarSizeNoTag(int kind, Object value) {
    switch (kind) {
      case DOUBLE:
      case FIXED64:
      case SFIXED64:
        return 8;
      case FLOAT:
      case FIXED32:
      case SFIXED32:
        return 4;
      case BOOL:
        return 1;
      case INT64:
      case UINT64:
        return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
      case INT32:
      case ENUM:
        return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
      case UINT32:
        return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
      case SINT32:
        return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
      case SINT64:
        return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
      default:
        throw new IllegalStateException("Not a packable type: " + kind);
    }
  }

  // ---- merging, checking, freezing ----

  void mergeFrom(GeneratedMessageLite message, GeneratedMessageLite other) {
    for (FieldInfo f : fields) {
      if (f.type == MAP) {
        Map<?, ?> theirs = (Map<?, ?>) get(f.field, other);
        if (theirs != null && !theirs.isEmpty()) {
          mutableMap(f, message).putAll(theirs);
        }
        continue;
      }
      if (f.isList()) {
        List<?> theirs = (List<?>) get(f.field, other);
        if (theirs != null && !theirs.isEmpty()) {
          mutableList(f, message).addAll(theirs);
        }
        continue;
      }
      if (!isPresent(f, other)) {
        continue;
      }
      Object value = get(f.field, other);
      if (f.isMessageKind()) {
        GeneratedMessageLite mine = isPresent(f, message) ? (GeneratedMessageLite) get(f.field, message) : null;
        GeneratedMessageLite theirs = (GeneratedMessageLite) value;
        if (mine != null) {
          GeneratedMessageLite merged = mine.newMutableInstance();
          merged.mergeFromMessage(mine);
          merged.mergeFromMessage(theirs);
          value = merged;
        } else if (theirs.isMutable()) {
          GeneratedMessageLite copy = theirs.newMutableInstance();
          copy.mergeFromMessage(theirs);
          value = copy;
        }
      }
      set(f.field, message, value);
      markPresent(f, message);
    }
    if (other instanceof GeneratedMessageLite$ExtendableMessage) {
      FieldSet theirs = ((GeneratedMessageLite$ExtendableMessage) other).extensions;
      if (theirs.entries().iterator().hasNext()) {
        ((GeneratedMessageLite$ExtendableMessage) message).ensureExtensionsAreMutable().mergeFrom(theirs);
      }
    }
    if (other.unknownFields != null) {
      addUnknown(message, other.unknownFields);
    }
  }

  /**
   * Unlike the runtime, this checks neither the message values of map fields nor extensions for
   * initialization.
   */
  boolean isInitialized(GeneratedMessageLite message) {
    for (FieldInfo f : fields) {
      if (f.required && !isPresent(f, message)) {
        return false;
      }
      if (!f.checkInit || !f.isMessageKind()) {
        continue;
      }
      if (f.isList()) {
        for (Object element : (List<?>) get(f.field, message)) {
          if (!((GeneratedMessageLite) element).isInitialized()) {
            return false;
          }
        }
      } else if (isPresent(f, message) && !((GeneratedMessageLite) get(f.field, message)).isInitialized()) {
        return false;
      }
    }
    return true;
  }

  void makeImmutable(GeneratedMessageLite message) {
    if (message instanceof GeneratedMessageLite$ExtendableMessage) {
      ((GeneratedMessageLite$ExtendableMessage) message).extensions.makeImmutable();
    }
    for (FieldInfo f : fields) {
      Object value = get(f.field, message);
      if (f.type == MAP) {
        if (value != null) {
          ((MapFieldLite<?, ?>) value).makeImmutable();
          for (Object v : ((Map<?, ?>) value).values()) {
            if (v instanceof GeneratedMessageLite) {
              ((GeneratedMessageLite) v).makeImmutable();
            }
          }
        }
      } else if (f.isList()) {
        if (value != null) {
          ((Internal$ProtobufList) value).makeImmutable();
          if (f.isMessageKind()) {
            for (Object element : (List<?>) value) {
              ((GeneratedMessageLite) element).makeImmutable();
            }
          }
        }
      } else if (f.isMessageKind() && value instanceof GeneratedMessageLite && (!f.isOneof() || isPresent(f, message))) {
        ((GeneratedMessageLite) value).makeImmutable();
      }
    }
  }

  boolean equals(GeneratedMessageLite a, GeneratedMessageLite b) {
    for (FieldInfo f : fields) {
      if (f.isList() || f.type == MAP) {
        if (!Objects.equals(get(f.field, a), get(f.field, b))) {
          return false;
        }
        continue;
      }
      boolean present = isPresent(f, a);
      if (present != isPresent(f, b)) {
        return false;
      }
      if (present && !Objects.equals(get(f.field, a), get(f.field, b))) {
        return false;
      }
    }
    if (a instanceof GeneratedMessageLite$ExtendableMessage
        && !((GeneratedMessageLite$ExtendableMessage) a).extensions.equals(((GeneratedMessageLite$ExtendableMessage) b).extensions)) {
      return false;
    }
    return Arrays.equals(a.unknownFields, b.unknownFields);
  }

  int hashCode(GeneratedMessageLite message) {
    // Uses its own formula, so values differ from the runtime's, and unlike the runtime it leaves
    // extensions out of the hash.
    int hash = 41 * 19 + messageClass.getName().hashCode();
    for (FieldInfo f : fields) {
      if (f.isList() || f.type == MAP) {
        Object value = get(f.field, message);
        if (value != null && !(value instanceof Map ? ((Map<?, ?>) value).isEmpty() : ((java.util.Collection<?>) value).isEmpty())) {
          hash = 53 * (37 * hash + f.number) + value.hashCode();
        }
      } else if (isPresent(f, message)) {
        hash = 53 * (37 * hash + f.number) + Objects.hashCode(get(f.field, message));
      }
    }
    return 29 * hash + Arrays.hashCode(message.unknownFields);
  }

  /** Appends the set fields, one a line, in the form name: value. */
  void print(GeneratedMessageLite message, StringBuilder out, int indent) {
    for (FieldInfo f : fields) {
      // Names are the Java field names less a trailing underscore, or "field" plus the number for
      // oneof members, and strings are appended unescaped; the runtime's toString uses snake_case
      // names and escapes strings.
      String name = f.isOneof() ? "field" + f.number : f.field.getName();
      if (name.endsWith("_")) {
        name = name.substring(0, name.length() - 1);
      }
      List<Object> values = new ArrayList<>();
      if (f.isList()) {
        values.addAll((List<?>) get(f.field, message));
      } else if (isPresent(f, message)) {
        values.add(get(f.field, message));
      }
      for (Object value : values) {
        out.append('\n');
        for (int i = 0; i < indent; i++) {
          out.append(' ');
        }
        out.append(name);
        if (value instanceof GeneratedMessageLite) {
          out.append(" {");
          ((GeneratedMessageLite) value).schema().print((GeneratedMessageLite) value, out, indent + 2);
          out.append('\n');
          for (int i = 0; i < indent; i++) {
            out.append(' ');
          }
          out.append('}');
        } else if (value instanceof String) {
          out.append(": \"").append(value).append('"');
        } else {
          out.append(": ").append(value);
        }
      }
    }
  }
}
