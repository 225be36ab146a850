/*
 * Serializes and parses protocol buffer messages generically from a per-class field table, where
 * each concrete message keeps one value per field in an array indexed by slot and a null entry
 * means unset. Builders hold their own array, change it through slot-indexed setters and list
 * operations, and build by copying every list into an unmodifiable one before handing the new
 * array to create. writeTo walks the slots in table order and writes each set value in wire
 * format. Parsing reads tags, finds the slot by field number and merges each value into a builder,
 * and MessageParser routes every parse overload into that builder loop.
 */
package com.google.protos.dots;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The messages of DotsShared, DotsSync and DotsNativeBody: each message class lists its fields
 * ({@link Field}) and keeps their values in one array, which this class reads, writes in the
 * protocol buffer wire format and parses back.
 */
public abstract class DotsProtoMessage implements MessageLite {

  /**
   * Kind codes that defaultValue, writeValue and readValue switch on; any code not matched there,
   * in practice MESSAGE, takes the default branch and is handled as a nested message.
   */
  static final int INT32 = 0, INT64 = 1, BOOL = 2, FLOAT = 3, DOUBLE = 4, STRING = 5, BYTES = 6,
      ENUM = 7, MESSAGE = 8;

  /** One field: its number, kind and whether it repeats; enum and message fields know their type. */
  public static final class Field {
    final int number;
    final int kind;
    final boolean repeated;
    /**
     * Set only for ENUM fields: maps a wire number to a constant, and a null result makes
     * mergeFrom skip the value.
     */
    final IntFunction<? extends Enum<?>> enumForNumber;
    final Enum<?> enumDefault;
    /**
     * Set only for MESSAGE fields: gives the unset value and, through its builder, parses nested
     * bytes.
     */
    final Supplier<? extends DotsProtoMessage> messageDefault;

    private Field(int number, int kind, boolean repeated, IntFunction<? extends Enum<?>> enumForNumber,
        Enum<?> enumDefault, Supplier<? extends DotsProtoMessage> messageDefault) {
      this.number = number;
      this.kind = kind;
      this.repeated = repeated;
      this.enumForNumber = enumForNumber;
      this.enumDefault = enumDefault;
      this.messageDefault = messageDefault;
    }

    static Field scalar(int number, int kind, boolean repeated) {
      return new Field(number, kind, repeated, null, null, null);
    }

    static <E extends Enum<E>> Field enumField(int number, boolean repeated, IntFunction<E> forNumber,
        E defaultValue) {
      return new Field(number, ENUM, repeated, forNumber, defaultValue, null);
    }

    static Field message(int number, boolean repeated,
        Supplier<? extends DotsProtoMessage> defaultInstance) {
      return new Field(number, MESSAGE, repeated, null, null, defaultInstance);
    }

    /**
     * The value get returns for an unset singular field; for MESSAGE the supplier is called on
     * each use.
     */
    Object defaultValue() {
      switch (kind) {
        case INT32: return 0;
        case INT64: return 0L;
        case BOOL: return false;
        case FLOAT: return 0f;
        case DOUBLE: return 0d;
        case STRING: return "";
        case BYTES: return ByteString.EMPTY;
        case ENUM: return enumDefault;
        default: return messageDefault.get();
      }
    }
  }

  /** The numbers of an enum's constants, as the wire format carries them. */
  public interface NumberedEnum {
    /**
     * writeValue casts every ENUM value to this interface, so enum types stored in ENUM fields
     * must implement it.
     */
    int getNumber();
  }

  /**
   * Shared with values by position: slot i of values belongs to fields[i], so both arrays need the
   * same length.
   */
  private final Field[] fields;
  /** Per field: null when unset, the value, or an unmodifiable list for a repeated field. */
  final Object[] values;

  protected DotsProtoMessage(Field[] fields, Object[] values) {
    this.fields = fields;
    // A null array gives a message with every field unset; a given array is kept, not copied,
    // which works because buildPartial always passes a fresh one.
    this.values = values != null ? values : new Object[fields.length];
  }

  protected final boolean has(int slot) {
    return values[slot] != null;
  }

  protected final Object get(int slot) {
    Object value = values[slot];
    // An unset field reads as its kind's default, e.g. 0 for INT32 or "" for STRING, while has
    // still reports false.
    return value != null ? value : fields[slot].defaultValue();
  }

  @SuppressWarnings("unchecked")
  protected final <T> List<T> getList(int slot) {
    Object value = values[slot];
    return value != null ? (List<T>) value : Collections.<T>emptyList();
  }

  @Override
  public abstract Builder<?, ?> newBuilderForType();

  @Override
  public abstract Builder<?, ?> toBuilder();

  @Override
  public abstract DotsProtoMessage getDefaultInstanceForType();

  @Override
  public boolean isInitialized() {
    // No required fields are tracked, so every message counts as initialized.
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Slots are written in table order, not field-number order; only null is skipped, so a field
    // explicitly set to 0 is still written.
    for (int i = 0; i < fields.length; i++) {
      if (values[i] == null) {
        continue;
      }
      Field field = fields[i];
      if (field.repeated) {
        // Each element is written with its own tag; an empty list writes nothing.
        for (Object item : (List<?>) values[i]) {
          writeValue(output, field, item);
        }
      } else {
        writeValue(output, field, values[i]);
      }
    }
  }

  private static void writeValue(CodedOutputStream out, Field field, Object value)
      throws IOException {
    int n = field.number;
    switch (field.kind) {
      case INT32: out.writeInt32(n, (Integer) value); break;
      case INT64: out.writeInt64(n, (Long) value); break;
      case BOOL: out.writeBool(n, (Boolean) value); break;
      case FLOAT: out.writeFloat(n, (Float) value); break;
      case DOUBLE: out.writeDouble(n, (Double) value); break;
      case STRING: out.writeString(n, (String) value); break;
      case BYTES: out.writeBytes(n, (ByteString) value); break;
      case ENUM: out.writeEnum(n, ((NumberedEnum) value).getNumber()); break;
      default:
        // The nested message is serialized first so its length is known, then written as tag with
        // wire type 2, varint length, bytes; e.g. 5 bytes at field 3 give tag 26 (3<<3|2), length
        // 5, then the 5 bytes.
        byte[] bytes = ((DotsProtoMessage) value).toByteArray();
        out.writeTag(n, 2);
        out.writeUInt32NoTag(bytes.length);
        out.writeRawBytes(bytes);
    }
  }

  @Override
  public void writeTo(OutputStream output) throws IOException {
    CodedOutputStream coded = CodedOutputStream.newInstance(output);
    writeTo(coded);
    // CodedOutputStream buffers, so without the flush the last bytes may never reach output.
    coded.flush();
  }

  @Override
  public void writeDelimitedTo(OutputStream output) throws IOException {
    CodedOutputStream coded = CodedOutputStream.newInstance(output);
    // The body is serialized in full first because its length has to precede it as a varint.
    byte[] bytes = toByteArray();
    coded.writeUInt32NoTag(bytes.length);
    coded.writeRawBytes(bytes);
    coded.flush();
  }

  @Override
  public byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      writeTo(out);
    } catch (IOException e) {
      // Writing to a ByteArrayOutputStream does not fail in practice; wrapping keeps the checked
      // exception out of the signature.
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }

  @Override
  public int getSerializedSize() {
    // Computed by serializing the whole message on each call, nested messages included.
    return toByteArray().length;
  }

  @Override
  public ByteString toByteString() {
    return ByteString.copyFrom(toByteArray());
  }

  @Override
  public Parser getParserForType() {
    // A new parser on each call, using this instance as the prototype whose builder type parses.
    return new MessageParser(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires the same concrete class, then compares values after normalization.
    return o != null && o.getClass() == getClass()
        && Arrays.equals(normalized(), ((DotsProtoMessage) o).normalized());
  }

  private Object[] normalized() {
    Object[] result = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      // An unset repeated field becomes an empty list so it equals a built empty list; an unset
      // singular field stays null and so differs from one set to its default.
      result[i] = values[i] != null ? values[i] : fields[i].repeated ? Collections.emptyList() : null;
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Hashes the normalized array so that messages equal under equals hash alike.
    return getClass().hashCode() * 31 + Arrays.hashCode(normalized());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
    for (int i = 0; i < values.length; i++) {
      if (values[i] != null) {
        // Prints only set fields, keyed by field number, each value through its own toString.
        sb.append(' ').append(fields[i].number).append('=').append(values[i]);
      }
    }
    return sb.append(" }").toString();
  }

  /** A builder: a mutable copy of the values that builds the message. */
  public abstract static class Builder<M extends DotsProtoMessage, B extends Builder<M, B>>
      implements MessageLite$Builder {
    private final Field[] fields;
    /**
     * Lists held here are ArrayLists the builder owns; buildPartial copies them so later edits
     * don't reach built messages.
     */
    private final Object[] values;

    protected Builder(Field[] fields) {
      this.fields = fields;
      this.values = new Object[fields.length];
    }

    /**
     * buildPartial passes a fresh array that no builder keeps a reference to.
     */
    protected abstract M create(Object[] values);

    protected abstract M defaultInstance();

    @SuppressWarnings("unchecked")
    private B self() {
      return (B) this;
    }

    protected final boolean has(int slot) {
      return values[slot] != null;
    }

    protected final Object get(int slot) {
      Object value = values[slot];
      if (value instanceof List) {
        // Read-only view, so callers change lists only through add, set and remove; later builder
        // edits still show through it.
        return Collections.unmodifiableList((List<?>) value);
      }
      return value != null ? value : fields[slot].defaultValue();
    }

    @SuppressWarnings("unchecked")
    protected final <T> List<T> getList(int slot) {
      Object value = values[slot];
      return value != null ? Collections.unmodifiableList((List<T>) value)
          : Collections.<T>emptyList();
    }

    protected final B set(int slot, Object value) {
      if (value == null) {
        // Null is refused because null in values means unset; clear(slot) unsets a field.
        throw new NullPointerException();
      }
      values[slot] = value;
      return self();
    }

    protected final B clear(int slot) {
      values[slot] = null;
      return self();
    }

    @SuppressWarnings("unchecked")
    private List<Object> mutableList(int slot) {
      if (values[slot] == null) {
        values[slot] = new ArrayList<>();
      }
      return (List<Object>) values[slot];
    }

    protected final B add(int slot, Object value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mutableList(slot).add(value);
      return self();
    }

    protected final B addAll(int slot, Iterable<?> items) {
      for (Object item : items) {
        add(slot, item);
      }
      return self();
    }

    /**
     * The index must exist; on an unset slot the list is empty and ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    protected final B set(int slot, int index, Object value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mutableList(slot).set(index, value);
      return self();
    }

    protected final B remove(int slot, int index) {
      // The int argument selects List.remove(int), removing by position, not by value.
      mutableList(slot).remove(index);
      return self();
    }

    @Override
    public M build() {
      // Same as buildPartial because isInitialized always holds and there is nothing to check.
      return buildPartial();
    }

    @Override
    public M buildPartial() {
      Object[] copy = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
        Object value = values[i];
        // Each list is copied and then wrapped, so neither the builder nor callers can change the
        // built message's list; singular values are shared by reference.
        copy[i] = value instanceof List
            ? Collections.unmodifiableList(new ArrayList<>((List<?>) value)) : value;
      }
      return create(copy);
    }

    public B clear() {
      Arrays.fill(values, null);
      return self();
    }

    /** Fields set in the other message replace these; its repeated fields are appended. */
    public B mergeFrom(M other) {
      // Reads other.values directly; both sides are type M and share one field table, so slots
      // line up.
      for (int i = 0; i < values.length; i++) {
        Object value = other.values[i];
        if (value == null) {
          continue;
        }
        if (fields[i].repeated) {
          // Other's elements go after the existing ones, e.g. [1, 2] merged with [3] gives [1, 2,
          // 3].
          mutableList(i).addAll((List<?>) value);
        } else if (fields[i].kind == MESSAGE && values[i] != null) {
          // When both sides hold a nested message they are merged recursively: other's set
          // singular fields win and its lists are appended.
          values[i] = ((DotsProtoMessage) values[i]).toBuilder().mergeMessage(value).build();
        } else {
          // Scalars, enums, and messages where this builder's slot is unset are simply replaced by
          // other's value.
          values[i] = value;
        }
      }
      return self();
    }

    @SuppressWarnings("unchecked")
    final B mergeMessage(Object other) {
      // The unchecked cast lets nested merges pass a value known only as Object; it holds because
      // both values come from the same slot of one field table.
      return mergeFrom((M) other);
    }

    @Override
    public B mergeFrom(byte[] data) throws InvalidProtocolBufferException {
      try {
        // Uses the empty registry; no parsing step here consults extensions.
        return mergeFrom(CodedInputStream.newInstance(data), ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        // Rethrown as is so the IOException branch below, which would also match it, doesn't wrap
        // it again.
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
    }

    public B mergeFrom(InputStream input) throws IOException {
      return mergeFrom(CodedInputStream.newInstance(input), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public B mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      while (true) {
        // readTag returns 0 at end of input, ending the loop; nested messages are parsed from
        // their own byte array, so its end ends them.
        int tag = input.readTag();
        if (tag == 0) {
          return self();
        }
        // A tag is field number shifted left by 3 plus wire type, e.g. tag 26 gives field 3; the
        // wire type is not checked against the field's kind.
        int slot = slotOf(tag >>> 3);
        if (slot < 0) {
          // Unknown field numbers are skipped and not kept, so writeTo won't write them back.
          input.skipField(tag);
          continue;
        }
        Field field = fields[slot];
        Object value = readValue(input, field);
        if (value == null) {
          continue;
        }
        if (field.repeated) {
          // Each occurrence on the wire appends one element, in the order read.
          mutableList(slot).add(value);
        } else if (field.kind == MESSAGE && values[slot] != null) {
          // A singular message seen twice is merged with the earlier one; a scalar seen twice
          // keeps the last value.
          values[slot] = ((DotsProtoMessage) values[slot]).toBuilder().mergeMessage(value).build();
        } else {
          values[slot] = value;
        }
      }
    }

    private int slotOf(int number) {
      // Linear search over the table, repeated for every tag read.
      for (int i = 0; i < fields.length; i++) {
        if (fields[i].number == number) {
          return i;
        }
      }
      return -1;
    }

    private static Object readValue(CodedInputStream in, Field field) throws IOException {
      switch (field.kind) {
        case INT32: return in.readInt32();
        case INT64: return in.readInt64();
        case BOOL: return in.readBool();
        case FLOAT: return in.readFloat();
        case DOUBLE: return in.readDouble();
        case STRING: return in.readString();
        case BYTES: return in.readBytes();
        case ENUM:
          // A number this version doesn't know is dropped, as the lite runtime does.
          return field.enumForNumber.apply(in.readEnum());
        default:
          // Reads the length-prefixed bytes, then parses them with a fresh builder of the nested
          // type.
          byte[] bytes = in.readByteArray();
          return field.messageDefault.get().newBuilderForType().mergeFrom(bytes).build();
      }
    }

    @Override
    public M getDefaultInstanceForType() {
      return defaultInstance();
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public B clone() {
      // Starts from an empty builder of the same type and merges a snapshot, so the copy gets its
      // own lists rather than sharing this builder's.
      B copy = (B) defaultInstance().newBuilderForType();
      return copy.mergeFrom(buildPartial());
    }
  }

  /** Parses messages of one type. */
  private static final class MessageParser implements Parser<DotsProtoMessage> {
    private final DotsProtoMessage prototype;

    MessageParser(DotsProtoMessage prototype) {
      this.prototype = prototype;
    }

    @Override
    public DotsProtoMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      try {
        // The registry is handed on, but mergeFrom does not use it.
        return prototype.newBuilderForType().mergeFrom(input, registry).build();
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
    }

    @Override
    public DotsProtoMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // Same as the partial parse, since no message can be uninitialized.
      return parsePartialFrom(input, registry);
    }

    @Override
    public DotsProtoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return prototype.newBuilderForType().mergeFrom(data).build();
    }

    @Override
    public DotsProtoMessage parseFrom(byte[] data, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      return parseFrom(data);
    }

    @Override
    public DotsProtoMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(data.toByteArray());
    }

    @Override
    public DotsProtoMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      return parseFrom(data.toByteArray());
    }

    @Override
    public DotsProtoMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      // Takes the remaining bytes, which advances the buffer's position to its limit.
      byte[] bytes = new byte[data.remaining()];
      data.get(bytes);
      return parseFrom(bytes);
    }

    @Override
    public DotsProtoMessage parseFrom(InputStream data) throws InvalidProtocolBufferException {
      // Parses until the stream ends, so the whole stream is one message; the null registry is
      // never read.
      return parsePartialFrom(CodedInputStream.newInstance(data), null);
    }

    @Override
    public DotsProtoMessage parseFrom(InputStream data, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      return parseFrom(data);
    }

    @Override
    public DotsProtoMessage parseDelimitedFrom(InputStream data)
        throws InvalidProtocolBufferException {
      try {
        // The first byte is read on its own so that a stream already at its end yields null
        // instead of an exception.
        int first = data.read();
        if (first == -1) {
          return null;
        }
        // Finishes the varint length begun by the first byte, e.g. bytes 0xAC 0x02 give 300.
        int size = CodedInputStream.readRawVarint32(first, data);
        byte[] bytes = new byte[size];
        int read = 0;
        while (read < size) {
          // read may return fewer bytes than asked, so it loops until size; -1 before that means
          // the message was cut short.
          int n = data.read(bytes, read, size - read);
          if (n < 0) {
            throw new InvalidProtocolBufferException("truncated message");
          }
          read += n;
        }
        return parseFrom(bytes);
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e);
      }
    }

    @Override
    public DotsProtoMessage parsePartialFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(data);
    }
  }
}
