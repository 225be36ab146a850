/*
 * Defines the message classes for a tree of native body parts, encoded in the protocol-buffer wire
 * format. A NativeBody holds a version number and one root NativeBodyPart. Each part nests further
 * parts through its children array and may carry layout, appearance, event handlers and any of
 * several per-kind detail messages. Optional scalar fields sit in private fields, each with a
 * has-bit in bitField0_ that the setters, the clear methods and mergeFrom keep up to date; nested
 * messages and repeated fields are public references, absent when null or empty. writeTo and
 * computeSerializedSize walk the same present fields in field-number order and must stay in step,
 * while mergeFrom reads tags until end of input, merging into existing nested messages and
 * appending to repeated arrays.
 */
package com.google.apps.dots.proto.client;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups the nested message classes and declares no methods of its own.
 */
public interface DotsNativeBody {
  /**
   * Couples an optional EventFilter with a list of Events. eventFilter counts as present when
   * non-null, and dispatchEvent holds zero or more events, so neither field needs a has-bit.
   */
  public static final class EventHandler
      extends ExtendableMessageNano<EventHandler> implements Cloneable {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked first check also sees the
     * fully built array.
     */
    private static volatile EventHandler[] _emptyArray;
    /**
     * Returns one shared zero-length array, created on first call under the library-wide lock. The
     * value is checked again inside the lock, so two racing threads build it only once. Since the
     * array has no elements, no holder can change it.
     */
    public static EventHandler[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EventHandler[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional EventFilter event_filter = 1;
    public EventFilter eventFilter;

    // repeated Event dispatch_event = 2;
    public Event[] dispatchEvent;

    /**
     * Delegates to clear(), so a new instance starts from the same defaults as a reset one, with
     * dispatchEvent as the shared empty array rather than null.
     */
    public EventHandler() {
      clear();
    }

    /**
     * Resets every field and returns this for chaining, so the instance can be reused for another
     * mergeFrom.
     */
    public EventHandler clear() {
      eventFilter = null;
      // An empty array rather than null lets callers loop over dispatchEvent without a null check.
      // The other methods still tolerate null if a caller assigns it.
      dispatchEvent = Event.emptyArray();
      unknownFieldData = null;
      // -1 marks the cached serialized size as stale, so the next size query recomputes it instead
      // of reusing a value from before the reset.
      cachedSize = -1;
      return this;
    }

    /**
     * Makes a deep copy. After Object.clone copies the references, the nested filter and each
     * event are replaced with their own clones, so changes to the copy never reach the original's
     * messages.
     */
    @Override
    public EventHandler clone() {
      EventHandler cloned;
      try {
        cloned = (EventHandler) super.clone();
      } catch (CloneNotSupportedException e) {
        // Cannot happen because the class implements Cloneable. Wrapping it keeps clone free of a
        // checked exception.
        throw new AssertionError(e);
      }
      if (this.eventFilter != null) {
        cloned.eventFilter = this.eventFilter.clone();
      }
      // An empty array stays shared with the original, which does no harm since it has no
      // elements. A null slot in the source stays null in the copy.
      if (this.dispatchEvent != null && this.dispatchEvent.length > 0) {
        cloned.dispatchEvent = new Event[this.dispatchEvent.length];
        for (int i = 0; i < this.dispatchEvent.length; i++) {
          if (this.dispatchEvent[i] != null) {
            cloned.dispatchEvent[i] = this.dispatchEvent[i].clone();
          }
        }
      }
      return cloned;
    }

    /**
     * Two handlers are equal when their filters match (both null counts as a match), their event
     * arrays match in order, and their unknown-field data agree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EventHandler)) {
        return false;
      }
      EventHandler other = (EventHandler) o;
      if (eventFilter == null) {
        if (other.eventFilter != null) {
          return false;
        }
      } else if (!eventFilter.equals(other.eventFilter)) {
        return false;
      }
      // Compares the arrays element by element through the library helper, so the same events in a
      // different order make the handlers unequal.
      if (!InternalNano.equals(dispatchEvent, other.dispatchEvent)) {
        return false;
      }
      // Null and empty unknown-field data count as the same, so a parsed message that met no
      // unknown tags equals one built in code.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * Mixes each field into a running value that starts at 17 and is multiplied by 31 at each
     * step. The class name goes in first, so messages of different types with equal contents tend
     * to hash apart.
     */
    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (eventFilter == null ? 0 : eventFilter.hashCode());
      result = 31 * result + InternalNano.hashCode(dispatchEvent);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Emits fields in field-number order: the filter as field 1 if non-null, then one field-2
     * record per non-null event. Three events give three records, and null slots are skipped.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.eventFilter != null) {
        output.writeMessage(1, this.eventFilter);
      }
      if (this.dispatchEvent != null && this.dispatchEvent.length > 0) {
        for (int i = 0; i < this.dispatchEvent.length; i++) {
          Event element = this.dispatchEvent[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Appends any unknown fields kept from parsing after the known ones, so they round-trip
      // unchanged.
      super.writeTo(output);
    }

    /**
     * Must count exactly what writeTo emits, field for field. The result serves as the length
     * prefix when this message is nested in another, so a mismatch would corrupt the enclosing
     * bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.eventFilter != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.eventFilter);
      }
      if (this.dispatchEvent != null && this.dispatchEvent.length > 0) {
        for (int i = 0; i < this.dispatchEvent.length; i++) {
          Event element = this.dispatchEvent[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    /**
     * Reads tags until readTag returns 0 at end of input. A tag is the field number shifted left
     * three bits plus the wire type: 10 = (1 << 3) | 2 is field 1, length-delimited, and 18 = (2
     * << 3) | 2 is field 2.
     */
    @Override
    public EventHandler mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Stores unrecognized tags as unknown data. storeUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A second field-1 record merges into the existing filter rather than replacing it, so
            // only the fields that record carries overwrite earlier values.
            if (this.eventFilter == null) {
              this.eventFilter = new EventFilter();
            }
            input.readMessage(this.eventFilter);
            break;
          }
          case 18: {
            // Looks ahead to count how many field-2 records follow in a row, so the array grows
            // once, then appends after any events already held. Example: with 2 events held and 3
            // consecutive records, newArray has 5 slots and slots 2 to 4 are filled.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.dispatchEvent == null ? 0 : this.dispatchEvent.length;
            Event[] newArray = new Event[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.dispatchEvent, 0, newArray, 0, i);
            }
            // Each element but the last is followed by readTag to consume the next field-2 tag,
            // which the count guarantees is there.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Event();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Event();
            // Reads the last element without consuming a tag, leaving the outer loop to read
            // whatever follows the run.
            input.readMessage(newArray[i]);
            this.dispatchEvent = newArray;
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new handler. Truncated or malformed input throws
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static EventHandler parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventHandler(), data);
    }

    /**
     * Reads from the stream's current position until end of input or an end-group tag, and leaves
     * the stream just past what it consumed.
     */
    public static EventHandler parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new EventHandler().mergeFrom(input);
    }
  }

  /**
   * Defines a matcher for events.
   */
  public static final class EventFilter
      extends ExtendableMessageNano<EventFilter> implements Cloneable {
    /**
     * Same lazily built, shared zero-length array as the other message types, kept separately for
     * this type.
     */
    private static volatile EventFilter[] _emptyArray;
    public static EventFilter[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EventFilter[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string uri_filter = 1;
    private String uriFilter_;
    /**
     * Returns the empty string when unset, never null. hasUriFilter tells an unset filter from one
     * explicitly set to empty.
     */
    public String getUriFilter() {
      return uriFilter_;
    }
    /**
     * Rejects null with NullPointerException, which keeps uriFilter_ non-null, so equals and
     * hashCode can call its methods without a check.
     */
    public EventFilter setUriFilter(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      uriFilter_ = value;
      // Bit 0x1 is this field's has-bit. writeTo emits field 1 only while it is set, even when the
      // value is empty.
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUriFilter() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Restores the empty default and drops the has-bit, so the field is no longer written.
     */
    public EventFilter clearUriFilter() {
      uriFilter_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Holds the has-bits for optional scalar fields. This class uses only bit 0x1.
     */
    private int bitField0_;

    public EventFilter() {
      clear();
    }

    /**
     * Zeroes the has-bits along with the values, so after a reset every field reads as unset.
     */
    public EventFilter clear() {
      bitField0_ = 0;
      uriFilter_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * A shallow copy is already complete here, since the only field is an immutable String.
     */
    @Override
    public EventFilter clone() {
      EventFilter cloned;
      try {
        cloned = (EventFilter) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EventFilter)) {
        return false;
      }
      EventFilter other = (EventFilter) o;
      // Both has-bit and value must match. A new filter and one after setUriFilter with the empty
      // string hold equal strings but differ in bit 0x1, so they are unequal even though they hash
      // the same.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && uriFilter_.equals(other.uriFilter_)) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Hashes the value only, not the has-bit. This stays consistent with equals because equal
      // messages always have equal values.
      result = 31 * result + uriFilter_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, uriFilter_);
      }
      super.writeTo(output);
    }

    /**
     * Adds field 1's tag, length prefix and UTF-8 bytes only when the has-bit is set, mirroring
     * writeTo.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, uriFilter_);
      }
      return size;
    }

    @Override
    public EventFilter mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A repeated field-1 record replaces the earlier string, so the last one read wins;
            // message fields merge instead.
            this.uriFilter_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    /**
     * Builds a fresh instance for each call, so the result never carries state from an earlier
     * parse.
     */
    public static EventFilter parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new EventFilter(), data);
    }

    public static EventFilter parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new EventFilter().mergeFrom(input);
    }
  }

  /**
   * A single event.
   */
  public static final class Event
      extends ExtendableMessageNano<Event> implements Cloneable {
    private static volatile Event[] _emptyArray;
    public static Event[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Event[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string uri = 1;
    private String uri_;
    /**
     * Returns the empty string when unset. Check hasUri to tell absence from an empty value.
     */
    public String getUri() {
      return uri_;
    }
    /**
     * Refuses null, so uri_ stays non-null for equals, hashCode and the writer.
     */
    public Event setUri(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      uri_ = value;
      // Marks field 1 present, so from here on writeTo emits it regardless of its contents.
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUri() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Event clearUri() {
      uri_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Only bit 0x1, for uri, is used.
     */
    private int bitField0_;

    public Event() {
      clear();
    }

    /**
     * Resets uri_ to empty and the has-bit to zero, so a reused Event reads as never set.
     */
    public Event clear() {
      bitField0_ = 0;
      uri_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Event clone() {
      Event cloned;
      try {
        cloned = (Event) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    /**
     * Compares the has-bit for uri, then the string, then the unknown-field data.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Event)) {
        return false;
      }
      Event other = (Event) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && uri_.equals(other.uri_)) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // The string's hash goes in the same way whether or not the field was set, so an unset and
      // an explicitly empty uri collide and only equals tells them apart.
      result = 31 * result + uri_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes uri as field 1 when its bit is set, then any unknown fields.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, uri_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, uri_);
      }
      return size;
    }

    @Override
    public Event mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Tag 10 is field 1 with wire type 2. readString decodes the length-prefixed UTF-8
            // bytes.
            this.uri_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    /**
     * Parses a byte array that holds exactly one encoded Event.
     */
    public static Event parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Event(), data);
    }

    public static Event parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Event().mergeFrom(input);
    }
  }

  /**
   * Holds two boolean switches whose declared default is true. They stay unset, and are not
   * written, until a setter or parsed record marks them.
   */
  public static final class ActivatorDetails
      extends ExtendableMessageNano<ActivatorDetails> implements Cloneable {
    /**
     * Lazily built shared empty array, as in the other message types.
     */
    private static volatile ActivatorDetails[] _emptyArray;
    public static ActivatorDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ActivatorDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool respect_boundaries = 1 [default = true];
    private boolean respectBoundaries_;
    /**
     * Reads true when never set, because clear and clearRespectBoundaries reset it to true rather
     * than Java's false.
     */
    public boolean getRespectBoundaries() {
      return respectBoundaries_;
    }
    /**
     * Sets the value and bit 0x1. Setting false is the only way for the getter to return false.
     */
    public ActivatorDetails setRespectBoundaries(boolean value) {
      respectBoundaries_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasRespectBoundaries() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Returns to the default true and clears bit 0x1, so the field is left out of the output.
     */
    public ActivatorDetails clearRespectBoundaries() {
      respectBoundaries_ = true;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional bool respect_visibility = 2 [default = true];
    private boolean respectVisibility_;
    /**
     * Like respectBoundaries, reads true until set otherwise.
     */
    public boolean getRespectVisibility() {
      return respectVisibility_;
    }
    public ActivatorDetails setRespectVisibility(boolean value) {
      respectVisibility_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasRespectVisibility() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ActivatorDetails clearRespectVisibility() {
      respectVisibility_ = true;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bit 0x1 tracks respectBoundaries and bit 0x2 respectVisibility.
     */
    private int bitField0_;

    public ActivatorDetails() {
      clear();
    }

    /**
     * Both booleans reset to true, matching their declared defaults, while the has-bits drop to
     * zero.
     */
    public ActivatorDetails clear() {
      bitField0_ = 0;
      respectBoundaries_ = true;
      respectVisibility_ = true;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * A shallow copy suffices, since all fields are primitives.
     */
    @Override
    public ActivatorDetails clone() {
      ActivatorDetails cloned;
      try {
        cloned = (ActivatorDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ActivatorDetails)) {
        return false;
      }
      ActivatorDetails other = (ActivatorDetails) o;
      // A new instance and one after setRespectBoundaries(true) hold the same value but differ in
      // bit 0x1, so they are not equal.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && respectBoundaries_ == other.respectBoundaries_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && respectVisibility_ == other.respectVisibility_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Booleans hash as 1231 for true and 1237 for false, the same pair Boolean.hashCode uses.
      result = 31 * result + (respectBoundaries_ ? 1231 : 1237);
      result = 31 * result + (respectVisibility_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // A set field is written even when it holds the default true, so a reader sees it as
      // present.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(1, respectBoundaries_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, respectVisibility_);
      }
      super.writeTo(output);
    }

    /**
     * Each present boolean costs its one-byte tag plus one byte of value, so both set gives four
     * bytes before unknown fields.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, respectBoundaries_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, respectVisibility_);
      }
      return size;
    }

    @Override
    public ActivatorDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint and tag 16 is field 2. A later record for the same field
          // overwrites the earlier value.
          case 8: {
            this.respectBoundaries_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.respectVisibility_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static ActivatorDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ActivatorDetails(), data);
    }

    public static ActivatorDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ActivatorDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a starting state number and a wrap-around flag whose default is true.
   */
  public static final class FlipperDetails
      extends ExtendableMessageNano<FlipperDetails> implements Cloneable {
    /**
     * Shared empty array for this type, built once on demand.
     */
    private static volatile FlipperDetails[] _emptyArray;
    public static FlipperDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FlipperDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 initial_state = 1;
    private int initialState_;
    /**
     * Reads 0 when unset. hasInitialState tells that apart from an explicit 0.
     */
    public int getInitialState() {
      return initialState_;
    }
    /**
     * No range check: negative or large states are stored and written as given.
     */
    public FlipperDetails setInitialState(int value) {
      initialState_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasInitialState() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public FlipperDetails clearInitialState() {
      initialState_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional bool loop_around = 2 [default = true];
    private boolean loopAround_;
    /**
     * Reads true until set otherwise, since its default is true.
     */
    public boolean getLoopAround() {
      return loopAround_;
    }
    public FlipperDetails setLoopAround(boolean value) {
      loopAround_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasLoopAround() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public FlipperDetails clearLoopAround() {
      loopAround_ = true;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bit 0x1 tracks initialState and bit 0x2 loopAround.
     */
    private int bitField0_;

    public FlipperDetails() {
      clear();
    }

    /**
     * initialState_ returns to 0 and loopAround_ to true, matching the declared defaults.
     */
    public FlipperDetails clear() {
      bitField0_ = 0;
      initialState_ = 0;
      loopAround_ = true;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public FlipperDetails clone() {
      FlipperDetails cloned;
      try {
        cloned = (FlipperDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FlipperDetails)) {
        return false;
      }
      FlipperDetails other = (FlipperDetails) o;
      // Compares each field's has-bit and value in turn. The first mismatch returns false.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && initialState_ == other.initialState_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && loopAround_ == other.loopAround_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // int32 values enter the hash directly, while the boolean uses the 1231/1237 pair.
      result = 31 * result + initialState_;
      result = 31 * result + (loopAround_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        // writeInt32 encodes a negative value as a ten-byte varint, which computeInt32Size counts
        // the same way, so an initial state of -1 costs eleven bytes with its tag.
        output.writeInt32(1, initialState_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, loopAround_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, initialState_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, loopAround_);
      }
      return size;
    }

    @Override
    public FlipperDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // readInt32 decodes the varint back to the signed value, so -1 written earlier reads
            // back as -1.
            this.initialState_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.loopAround_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static FlipperDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FlipperDetails(), data);
    }

    public static FlipperDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new FlipperDetails().mergeFrom(input);
    }
  }

  /**
   * Holds one optional delay in milliseconds.
   */
  public static final class TimerDetails
      extends ExtendableMessageNano<TimerDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile TimerDetails[] _emptyArray;
    public static TimerDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TimerDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 delay_millis = 1;
    private int delayMillis_;
    /**
     * Reads 0 when unset. hasDelayMillis tells that from an explicit zero delay.
     */
    public int getDelayMillis() {
      return delayMillis_;
    }
    /**
     * No check on sign or size: zero and negative delays are kept and serialized as given.
     */
    public TimerDetails setDelayMillis(int value) {
      delayMillis_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasDelayMillis() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public TimerDetails clearDelayMillis() {
      delayMillis_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Only bit 0x1 is used, for delayMillis.
     */
    private int bitField0_;

    public TimerDetails() {
      clear();
    }

    public TimerDetails clear() {
      bitField0_ = 0;
      delayMillis_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public TimerDetails clone() {
      TimerDetails cloned;
      try {
        cloned = (TimerDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TimerDetails)) {
        return false;
      }
      TimerDetails other = (TimerDetails) o;
      // An explicit delay of 0 and an unset delay hold the same value but differ in bit 0x1, so
      // they compare unequal.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && delayMillis_ == other.delayMillis_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + delayMillis_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Writes the delay only when set, so an unset timer serializes to just its unknown fields,
      // possibly zero bytes.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, delayMillis_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, delayMillis_);
      }
      return size;
    }

    @Override
    public TimerDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // The last delay record read wins.
            this.delayMillis_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static TimerDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TimerDetails(), data);
    }

    public static TimerDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new TimerDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a field id, an unsigned page number and a color string whose default is "#FFFFFF".
   */
  public static final class PdfDetails
      extends ExtendableMessageNano<PdfDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile PdfDetails[] _emptyArray;
    public static PdfDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PdfDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string pdf_field_id = 1;
    private String pdfFieldId_;
    /**
     * Returns the empty string when unset.
     */
    public String getPdfFieldId() {
      return pdfFieldId_;
    }
    /**
     * Refuses null. Bit 0x1 marks the field present.
     */
    public PdfDetails setPdfFieldId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pdfFieldId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasPdfFieldId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public PdfDetails clearPdfFieldId() {
      pdfFieldId_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional uint32 page = 2;
    private int page_;
    /**
     * Field 2 is unsigned on the wire but held in a Java int, so values above 2147483647 read back
     * negative: 3000000000 appears as -1294967296.
     */
    public int getPage() {
      return page_;
    }
    /**
     * Accepts any int. A negative value is written as its unsigned 32-bit equivalent.
     */
    public PdfDetails setPage(int value) {
      page_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPage() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public PdfDetails clearPage() {
      page_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional string background_color = 3 [default = "#FFFFFF"];
    private String backgroundColor_;
    /**
     * Returns "#FFFFFF" when unset, because clear and clearBackgroundColor restore that default.
     * The text is not parsed or validated here.
     */
    public String getBackgroundColor() {
      return backgroundColor_;
    }
    /**
     * Stores the string as given, with no format check, and sets bit 0x4.
     */
    public PdfDetails setBackgroundColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      backgroundColor_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasBackgroundColor() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public PdfDetails clearBackgroundColor() {
      backgroundColor_ = "#FFFFFF";
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track pdfFieldId, page and backgroundColor in that order.
     */
    private int bitField0_;

    public PdfDetails() {
      clear();
    }

    public PdfDetails clear() {
      bitField0_ = 0;
      pdfFieldId_ = "";
      page_ = 0;
      // The color resets to its declared default, unlike pdfFieldId_, which resets to the empty
      // string.
      backgroundColor_ = "#FFFFFF";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public PdfDetails clone() {
      PdfDetails cloned;
      try {
        cloned = (PdfDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PdfDetails)) {
        return false;
      }
      PdfDetails other = (PdfDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && pdfFieldId_.equals(other.pdfFieldId_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && page_ == other.page_) {
        // Fine.
      } else {
        return false;
      }
      // An unset color and one set to "#FFFFFF" hold equal strings but differ in bit 0x4, so they
      // are unequal.
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && backgroundColor_.equals(other.backgroundColor_)) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Values are hashed without has-bits, so unset and explicitly default fields collide, and
      // equals then tells them apart.
      result = 31 * result + pdfFieldId_.hashCode();
      result = 31 * result + page_;
      result = 31 * result + backgroundColor_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, pdfFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // writeUInt32 treats the int as unsigned, so a negative page goes out as a five-byte
        // varint, not the ten bytes int32 would take.
        output.writeUInt32(2, page_);
      }
      // The color is written only once set, even when set to the default string.
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, backgroundColor_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, pdfFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, page_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, backgroundColor_);
      }
      return size;
    }

    @Override
    public PdfDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.pdfFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint. readUInt32 returns the low 32 bits as a Java int.
            this.page_ = input.readUInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 26 is field 3: (3 << 3) | 2, length-delimited.
          case 26: {
            this.backgroundColor_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static PdfDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PdfDetails(), data);
    }

    public static PdfDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new PdfDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a state count, a starting state and a wrap-around flag whose default is true.
   */
  public static final class SwitchDetails
      extends ExtendableMessageNano<SwitchDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile SwitchDetails[] _emptyArray;
    public static SwitchDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SwitchDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 state_count = 1;
    private int stateCount_;
    /**
     * Reads 0 when unset.
     */
    public int getStateCount() {
      return stateCount_;
    }
    /**
     * Nothing ties stateCount to initialState, so an initial state at or beyond the count is
     * accepted.
     */
    public SwitchDetails setStateCount(int value) {
      stateCount_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasStateCount() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SwitchDetails clearStateCount() {
      stateCount_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 initial_state = 2;
    private int initialState_;
    public int getInitialState() {
      return initialState_;
    }
    public SwitchDetails setInitialState(int value) {
      initialState_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasInitialState() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public SwitchDetails clearInitialState() {
      initialState_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional bool loop_around = 3 [default = true];
    private boolean loopAround_;
    /**
     * Reads true when unset.
     */
    public boolean getLoopAround() {
      return loopAround_;
    }
    public SwitchDetails setLoopAround(boolean value) {
      loopAround_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasLoopAround() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public SwitchDetails clearLoopAround() {
      loopAround_ = true;
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track stateCount, initialState and loopAround.
     */
    private int bitField0_;

    public SwitchDetails() {
      clear();
    }

    /**
     * The numbers reset to 0 and loopAround_ to its default true.
     */
    public SwitchDetails clear() {
      bitField0_ = 0;
      stateCount_ = 0;
      initialState_ = 0;
      loopAround_ = true;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public SwitchDetails clone() {
      SwitchDetails cloned;
      try {
        cloned = (SwitchDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SwitchDetails)) {
        return false;
      }
      SwitchDetails other = (SwitchDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && stateCount_ == other.stateCount_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && initialState_ == other.initialState_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && loopAround_ == other.loopAround_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + stateCount_;
      result = 31 * result + initialState_;
      result = 31 * result + (loopAround_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields go out in number order 1, 2, 3, each only when its bit is set.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, stateCount_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, initialState_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, loopAround_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, stateCount_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, initialState_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, loopAround_);
      }
      return size;
    }

    @Override
    public SwitchDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.stateCount_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.initialState_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 24 is field 3: (3 << 3) | 0, a varint boolean.
          case 24: {
            this.loopAround_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static SwitchDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SwitchDetails(), data);
    }

    public static SwitchDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SwitchDetails().mergeFrom(input);
    }
  }

  /**
   * Holds horizontal and vertical tick counts and two flags, fling and wrap-around, both
   * defaulting to false.
   */
  public static final class TouchDetails
      extends ExtendableMessageNano<TouchDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile TouchDetails[] _emptyArray;
    public static TouchDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TouchDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 num_ticks_horizontal = 1;
    private int numTicksHorizontal_;
    /**
     * Reads 0 when unset.
     */
    public int getNumTicksHorizontal() {
      return numTicksHorizontal_;
    }
    /**
     * Stores any int, including zero and negatives.
     */
    public TouchDetails setNumTicksHorizontal(int value) {
      numTicksHorizontal_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasNumTicksHorizontal() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public TouchDetails clearNumTicksHorizontal() {
      numTicksHorizontal_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 num_ticks_vertical = 2;
    private int numTicksVertical_;
    public int getNumTicksVertical() {
      return numTicksVertical_;
    }
    public TouchDetails setNumTicksVertical(int value) {
      numTicksVertical_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasNumTicksVertical() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public TouchDetails clearNumTicksVertical() {
      numTicksVertical_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional bool allow_fling = 3;
    private boolean allowFling_;
    /**
     * Defaults to false, unlike the true-default booleans elsewhere in this file.
     */
    public boolean getAllowFling() {
      return allowFling_;
    }
    public TouchDetails setAllowFling(boolean value) {
      allowFling_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasAllowFling() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public TouchDetails clearAllowFling() {
      allowFling_ = false;
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional bool wrap_around = 4;
    private boolean wrapAround_;
    public boolean getWrapAround() {
      return wrapAround_;
    }
    public TouchDetails setWrapAround(boolean value) {
      wrapAround_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasWrapAround() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public TouchDetails clearWrapAround() {
      wrapAround_ = false;
      bitField0_ &= ~0x00000008;
      return this;
    }

    /**
     * Bits 0x1 through 0x8 track the four fields in declaration order, which here matches field
     * numbers 1 to 4.
     */
    private int bitField0_;

    public TouchDetails() {
      clear();
    }

    public TouchDetails clear() {
      bitField0_ = 0;
      numTicksHorizontal_ = 0;
      numTicksVertical_ = 0;
      allowFling_ = false;
      wrapAround_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public TouchDetails clone() {
      TouchDetails cloned;
      try {
        cloned = (TouchDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TouchDetails)) {
        return false;
      }
      TouchDetails other = (TouchDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && numTicksHorizontal_ == other.numTicksHorizontal_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && numTicksVertical_ == other.numTicksVertical_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && allowFling_ == other.allowFling_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && wrapAround_ == other.wrapAround_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // The horizontal and vertical counts go in separately, so swapping them usually changes the
      // hash.
      result = 31 * result + numTicksHorizontal_;
      result = 31 * result + numTicksVertical_;
      result = 31 * result + (allowFling_ ? 1231 : 1237);
      result = 31 * result + (wrapAround_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, numTicksHorizontal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, numTicksVertical_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, allowFling_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeBool(4, wrapAround_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, numTicksHorizontal_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, numTicksVertical_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, allowFling_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, wrapAround_);
      }
      return size;
    }

    @Override
    public TouchDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.numTicksHorizontal_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.numTicksVertical_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            this.allowFling_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 32 is field 4: (4 << 3) | 0.
          case 32: {
            this.wrapAround_ = input.readBool();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    public static TouchDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new TouchDetails(), data);
    }

    public static TouchDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new TouchDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a field id, a transparency flag and a scroll type restricted on input to the ScrollType
   * constants.
   */
  public static final class WebDetails
      extends ExtendableMessageNano<WebDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile WebDetails[] _emptyArray;
    public static WebDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WebDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string web_field_id = 1;
    private String webFieldId_;
    /**
     * Returns the empty string when unset.
     */
    public String getWebFieldId() {
      return webFieldId_;
    }
    public WebDetails setWebFieldId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      webFieldId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasWebFieldId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public WebDetails clearWebFieldId() {
      webFieldId_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional bool transparent_background = 2;
    private boolean transparentBackground_;
    public boolean getTransparentBackground() {
      return transparentBackground_;
    }
    public WebDetails setTransparentBackground(boolean value) {
      transparentBackground_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasTransparentBackground() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public WebDetails clearTransparentBackground() {
      transparentBackground_ = false;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional ScrollType scroll_type = 3;
    private int scrollType_;
    /**
     * Returns the raw int. ScrollType lists the values mergeFrom accepts, but setScrollType stores
     * any int.
     */
    public int getScrollType() {
      return scrollType_;
    }
    public WebDetails setScrollType(int value) {
      scrollType_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasScrollType() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public WebDetails clearScrollType() {
      scrollType_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track webFieldId, transparentBackground and scrollType.
     */
    private int bitField0_;
    /**
     * Source-only retention: the annotation does not survive compilation, and its constants are
     * plain ints with no runtime check.
     */
    @Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface ScrollType {
      public static final int NATIVE = 0;
      public static final int SNAP_TO_PAGES = 1;
    }

    public WebDetails() {
      clear();
    }

    public WebDetails clear() {
      bitField0_ = 0;
      webFieldId_ = "";
      transparentBackground_ = false;
      // 0 equals ScrollType.NATIVE, so an unset scroll type reads as NATIVE.
      scrollType_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public WebDetails clone() {
      WebDetails cloned;
      try {
        cloned = (WebDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof WebDetails)) {
        return false;
      }
      WebDetails other = (WebDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && webFieldId_.equals(other.webFieldId_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && transparentBackground_ == other.transparentBackground_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && scrollType_ == other.scrollType_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + webFieldId_.hashCode();
      result = 31 * result + (transparentBackground_ ? 1231 : 1237);
      result = 31 * result + scrollType_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, webFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, transparentBackground_);
      }
      // The scroll type goes out as int32 field 3, the usual encoding for enum numbers.
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, scrollType_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, webFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, transparentBackground_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, scrollType_);
      }
      return size;
    }

    @Override
    public WebDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.webFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.transparentBackground_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            // Values other than NATIVE (0) and SNAP_TO_PAGES (1) are read and dropped. scrollType_
            // and its bit keep their previous state, and the number is not kept as unknown data.
            // Example: a record holding 7 leaves the field unchanged.
            int value = input.readInt32();
            switch (value) {
              case ScrollType.NATIVE:
              case ScrollType.SNAP_TO_PAGES:
                this.scrollType_ = value;
                bitField0_ |= 0x00000004;
                break;
            }
            break;
          }
        }
      }
    }

    public static WebDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new WebDetails(), data);
    }

    public static WebDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new WebDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a video field id and two flags: fullscreen, default false, and controls, default true.
   */
  public static final class MediaDetails
      extends ExtendableMessageNano<MediaDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile MediaDetails[] _emptyArray;
    public static MediaDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new MediaDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string video_field_id = 1;
    private String videoFieldId_;
    /**
     * Returns the empty string when unset.
     */
    public String getVideoFieldId() {
      return videoFieldId_;
    }
    public MediaDetails setVideoFieldId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      videoFieldId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasVideoFieldId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public MediaDetails clearVideoFieldId() {
      videoFieldId_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional bool force_fullscreen = 2;
    private boolean forceFullscreen_;
    /**
     * Defaults to false.
     */
    public boolean getForceFullscreen() {
      return forceFullscreen_;
    }
    public MediaDetails setForceFullscreen(boolean value) {
      forceFullscreen_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasForceFullscreen() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public MediaDetails clearForceFullscreen() {
      forceFullscreen_ = false;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional bool enable_controls = 3 [default = true];
    private boolean enableControls_;
    /**
     * Reads true until set otherwise, matching its declared default.
     */
    public boolean getEnableControls() {
      return enableControls_;
    }
    public MediaDetails setEnableControls(boolean value) {
      enableControls_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasEnableControls() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public MediaDetails clearEnableControls() {
      enableControls_ = true;
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track videoFieldId, forceFullscreen and enableControls.
     */
    private int bitField0_;

    public MediaDetails() {
      clear();
    }

    /**
     * enableControls_ resets to true while forceFullscreen_ resets to false.
     */
    public MediaDetails clear() {
      bitField0_ = 0;
      videoFieldId_ = "";
      forceFullscreen_ = false;
      enableControls_ = true;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public MediaDetails clone() {
      MediaDetails cloned;
      try {
        cloned = (MediaDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MediaDetails)) {
        return false;
      }
      MediaDetails other = (MediaDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && videoFieldId_.equals(other.videoFieldId_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && forceFullscreen_ == other.forceFullscreen_) {
        // Fine.
      } else {
        return false;
      }
      // Setting enableControls to true explicitly still makes the message unequal to a fresh one,
      // through bit 0x4.
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && enableControls_ == other.enableControls_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + videoFieldId_.hashCode();
      result = 31 * result + (forceFullscreen_ ? 1231 : 1237);
      result = 31 * result + (enableControls_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, videoFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, forceFullscreen_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBool(3, enableControls_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, videoFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, forceFullscreen_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, enableControls_);
      }
      return size;
    }

    @Override
    public MediaDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.videoFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.forceFullscreen_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 24 is field 3 as a varint.
          case 24: {
            this.enableControls_ = input.readBool();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static MediaDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new MediaDetails(), data);
    }

    public static MediaDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new MediaDetails().mergeFrom(input);
    }
  }

  /**
   * Holds an image field id and an index.
   */
  public static final class ImageDetails
      extends ExtendableMessageNano<ImageDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile ImageDetails[] _emptyArray;
    public static ImageDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImageDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string image_field_id = 1;
    private String imageFieldId_;
    /**
     * Returns the empty string when unset.
     */
    public String getImageFieldId() {
      return imageFieldId_;
    }
    public ImageDetails setImageFieldId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      imageFieldId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasImageFieldId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ImageDetails clearImageFieldId() {
      imageFieldId_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 image_value_index = 2;
    private int imageValueIndex_;
    /**
     * Reads 0 when unset. The index is not checked against any bound here.
     */
    public int getImageValueIndex() {
      return imageValueIndex_;
    }
    public ImageDetails setImageValueIndex(int value) {
      imageValueIndex_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasImageValueIndex() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ImageDetails clearImageValueIndex() {
      imageValueIndex_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bits 0x1 and 0x2 track imageFieldId and imageValueIndex.
     */
    private int bitField0_;

    public ImageDetails() {
      clear();
    }

    public ImageDetails clear() {
      bitField0_ = 0;
      imageFieldId_ = "";
      imageValueIndex_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ImageDetails clone() {
      ImageDetails cloned;
      try {
        cloned = (ImageDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ImageDetails)) {
        return false;
      }
      ImageDetails other = (ImageDetails) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && imageFieldId_.equals(other.imageFieldId_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && imageValueIndex_ == other.imageValueIndex_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + imageFieldId_.hashCode();
      result = 31 * result + imageValueIndex_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, imageFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, imageValueIndex_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, imageFieldId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, imageValueIndex_);
      }
      return size;
    }

    @Override
    public ImageDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.imageFieldId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 16 is field 2. readInt32 returns the signed value even when ten bytes were used.
          case 16: {
            this.imageValueIndex_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static ImageDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImageDetails(), data);
    }

    public static ImageDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ImageDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a type code and an optional Point. Only the type uses a has-bit.
   */
  public static final class SnapControl
      extends ExtendableMessageNano<SnapControl> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile SnapControl[] _emptyArray;
    public static SnapControl[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SnapControl[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional Type type = 1;
    private int type_;
    /**
     * Returns the raw int. Type lists only UNZOOMED (0), which is also the default.
     */
    public int getType() {
      return type_;
    }
    /**
     * Stores any int. Only mergeFrom filters by the Type constants.
     */
    public SnapControl setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public SnapControl clearType() {
      type_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional Point unzoomed_point = 2;
    public Point unzoomedPoint;

    /**
     * Only type has a has-bit. unzoomedPoint counts as present whenever it is non-null.
     */
    private int bitField0_;
    /**
     * Source-only constants. The field itself is a plain int.
     */
    @Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int UNZOOMED = 0;
    }

    public SnapControl() {
      clear();
    }

    /**
     * unzoomedPoint drops to null, meaning absent.
     */
    public SnapControl clear() {
      bitField0_ = 0;
      type_ = 0;
      unzoomedPoint = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public SnapControl clone() {
      SnapControl cloned;
      try {
        cloned = (SnapControl) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Clones the point, so the copy can move its point without affecting the original.
      if (this.unzoomedPoint != null) {
        cloned.unzoomedPoint = this.unzoomedPoint.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof SnapControl)) {
        return false;
      }
      SnapControl other = (SnapControl) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && type_ == other.type_) {
        // Fine.
      } else {
        return false;
      }
      // Null points match only each other. Otherwise Point.equals compares has-bits and
      // coordinates.
      if (unzoomedPoint == null) {
        if (other.unzoomedPoint != null) {
          return false;
        }
      } else if (!unzoomedPoint.equals(other.unzoomedPoint)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result + (unzoomedPoint == null ? 0 : unzoomedPoint.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, type_);
      }
      // Writes the point as length-delimited field 2 whenever it is non-null, even if none of its
      // fields are set.
      if (this.unzoomedPoint != null) {
        output.writeMessage(2, this.unzoomedPoint);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if (this.unzoomedPoint != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.unzoomedPoint);
      }
      return size;
    }

    @Override
    public SnapControl mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Accepts only 0 (UNZOOMED). Any other number is discarded without touching type_ or
            // its has-bit.
            int value = input.readInt32();
            switch (value) {
              case Type.UNZOOMED:
                this.type_ = value;
                bitField0_ |= 0x00000001;
                break;
            }
            break;
          }
          case 18: {
            // A later field-2 record merges into the existing point, so x from one record and y
            // from another can both survive.
            if (this.unzoomedPoint == null) {
              this.unzoomedPoint = new Point();
            }
            input.readMessage(this.unzoomedPoint);
            break;
          }
        }
      }
    }

    public static SnapControl parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SnapControl(), data);
    }

    public static SnapControl parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new SnapControl().mergeFrom(input);
    }
  }

  /**
   * Holds an initial offset, snap controls, three zoom levels and a scroll extent. The zoom floats
   * use has-bits; the others are present when non-null or non-empty.
   */
  public static final class ScrollDetails
      extends ExtendableMessageNano<ScrollDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile ScrollDetails[] _emptyArray;
    public static ScrollDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ScrollDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional Point initial_offset = 1;
    public Point initialOffset;

    // repeated SnapControl snap = 2;
    public SnapControl[] snap;

    // optional float zoom_max = 3 [default = 4.0];
    private float zoomMax_;
    /**
     * Reads 4.0 when unset, the value restored by clear and clearZoomMax.
     */
    public float getZoomMax() {
      return zoomMax_;
    }
    /**
     * No check that zoomMin <= zoomInitial <= zoomMax. Any float, including NaN or a negative, is
     * stored.
     */
    public ScrollDetails setZoomMax(float value) {
      zoomMax_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasZoomMax() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ScrollDetails clearZoomMax() {
      zoomMax_ = 4.0F;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional float zoom_min = 5 [default = 1.0];
    private float zoomMin_;
    /**
     * Reads 1.0 when unset. Its has-bit is 0x2 although its field number is 5.
     */
    public float getZoomMin() {
      return zoomMin_;
    }
    public ScrollDetails setZoomMin(float value) {
      zoomMin_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasZoomMin() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ScrollDetails clearZoomMin() {
      zoomMin_ = 1F;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional float zoom_initial = 6 [default = 1.0];
    private float zoomInitial_;
    /**
     * Reads 1.0 when unset, with has-bit 0x4 and field number 6.
     */
    public float getZoomInitial() {
      return zoomInitial_;
    }
    public ScrollDetails setZoomInitial(float value) {
      zoomInitial_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasZoomInitial() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ScrollDetails clearZoomInitial() {
      zoomInitial_ = 1F;
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional Rectangle scroll_extent = 4;
    public Rectangle scrollExtent;

    /**
     * Bits follow declaration order, not field numbers: 0x1 is zoomMax (3), 0x2 zoomMin (5), 0x4
     * zoomInitial (6).
     */
    private int bitField0_;

    public ScrollDetails() {
      clear();
    }

    /**
     * Nested messages drop to null, snap becomes the shared empty array, and the three zoom levels
     * return to 4, 1 and 1.
     */
    public ScrollDetails clear() {
      bitField0_ = 0;
      initialOffset = null;
      snap = SnapControl.emptyArray();
      zoomMax_ = 4F;
      zoomMin_ = 1F;
      zoomInitial_ = 1F;
      scrollExtent = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Makes a deep copy: the offset, each snap control and the extent are cloned in turn.
     */
    @Override
    public ScrollDetails clone() {
      ScrollDetails cloned;
      try {
        cloned = (ScrollDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.initialOffset != null) {
        cloned.initialOffset = this.initialOffset.clone();
      }
      if (this.snap != null && this.snap.length > 0) {
        cloned.snap = new SnapControl[this.snap.length];
        for (int i = 0; i < this.snap.length; i++) {
          if (this.snap[i] != null) {
            cloned.snap[i] = this.snap[i].clone();
          }
        }
      }
      if (this.scrollExtent != null) {
        cloned.scrollExtent = this.scrollExtent.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ScrollDetails)) {
        return false;
      }
      ScrollDetails other = (ScrollDetails) o;
      if (initialOffset == null) {
        if (other.initialOffset != null) {
          return false;
        }
      } else if (!initialOffset.equals(other.initialOffset)) {
        return false;
      }
      // Compares snap controls in order through the library helper.
      if (!InternalNano.equals(snap, other.snap)) {
        return false;
      }
      // Compares floats by bit pattern via floatToIntBits, so NaN equals NaN while 0.0 differs
      // from -0.0, keeping equals in line with hashCode.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && Float.floatToIntBits(zoomMax_) == Float.floatToIntBits(other.zoomMax_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && Float.floatToIntBits(zoomMin_) == Float.floatToIntBits(other.zoomMin_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && Float.floatToIntBits(zoomInitial_) == Float.floatToIntBits(other.zoomInitial_)) {
        // Fine.
      } else {
        return false;
      }
      if (scrollExtent == null) {
        if (other.scrollExtent != null) {
          return false;
        }
      } else if (!scrollExtent.equals(other.scrollExtent)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (initialOffset == null ? 0 : initialOffset.hashCode());
      result = 31 * result + InternalNano.hashCode(snap);
      // floatToIntBits turns each float into an int, so it can be mixed in like any other int.
      result = 31 * result + Float.floatToIntBits(zoomMax_);
      result = 31 * result + Float.floatToIntBits(zoomMin_);
      result = 31 * result + Float.floatToIntBits(zoomInitial_);
      result = 31 * result + (scrollExtent == null ? 0 : scrollExtent.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Output follows field numbers 1 to 6, so scrollExtent (4) is written between zoomMax (3)
      // and zoomMin (5) although it is declared last.
      if (this.initialOffset != null) {
        output.writeMessage(1, this.initialOffset);
      }
      if (this.snap != null && this.snap.length > 0) {
        for (int i = 0; i < this.snap.length; i++) {
          SnapControl element = this.snap[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        // A float takes a fixed four bytes after its tag, whatever its value.
        output.writeFloat(3, zoomMax_);
      }
      if (this.scrollExtent != null) {
        output.writeMessage(4, this.scrollExtent);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeFloat(5, zoomMin_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeFloat(6, zoomInitial_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.initialOffset != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.initialOffset);
      }
      if (this.snap != null && this.snap.length > 0) {
        for (int i = 0; i < this.snap.length; i++) {
          SnapControl element = this.snap[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeFloatSize(3, zoomMax_);
      }
      if (this.scrollExtent != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.scrollExtent);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeFloatSize(5, zoomMin_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeFloatSize(6, zoomInitial_);
      }
      return size;
    }

    @Override
    public ScrollDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (this.initialOffset == null) {
              this.initialOffset = new Point();
            }
            input.readMessage(this.initialOffset);
            break;
          }
          case 18: {
            // Uses the same run-counting append as the other repeated fields: existing snap
            // controls are kept and new ones go after them.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.snap == null ? 0 : this.snap.length;
            SnapControl[] newArray = new SnapControl[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.snap, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SnapControl();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new SnapControl();
            input.readMessage(newArray[i]);
            this.snap = newArray;
            break;
          }
          // Tag 29 is field 3 with wire type 5: (3 << 3) | 5, the 32-bit fixed encoding floats
          // use. Tags 45 and 53 are fields 5 and 6 the same way.
          case 29: {
            this.zoomMax_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
          case 34: {
            // Merges into an existing extent rather than replacing it.
            if (this.scrollExtent == null) {
              this.scrollExtent = new Rectangle();
            }
            input.readMessage(this.scrollExtent);
            break;
          }
          case 45: {
            this.zoomMin_ = input.readFloat();
            bitField0_ |= 0x00000002;
            break;
          }
          case 53: {
            this.zoomInitial_ = input.readFloat();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static ScrollDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ScrollDetails(), data);
    }

    public static ScrollDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new ScrollDetails().mergeFrom(input);
    }
  }

  /**
   * Holds a visibility flag, default true, and a color string, default empty.
   */
  public static final class Appearance
      extends ExtendableMessageNano<Appearance> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile Appearance[] _emptyArray;
    public static Appearance[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Appearance[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional bool visible = 1 [default = true];
    private boolean visible_;
    /**
     * Reads true when unset.
     */
    public boolean getVisible() {
      return visible_;
    }
    public Appearance setVisible(boolean value) {
      visible_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasVisible() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Appearance clearVisible() {
      visible_ = true;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string background_color = 2;
    private String backgroundColor_;
    /**
     * Returns the empty string when unset. Any string is accepted and none is validated.
     */
    public String getBackgroundColor() {
      return backgroundColor_;
    }
    public Appearance setBackgroundColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      backgroundColor_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasBackgroundColor() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Appearance clearBackgroundColor() {
      backgroundColor_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bit 0x1 tracks visible and bit 0x2 backgroundColor.
     */
    private int bitField0_;

    public Appearance() {
      clear();
    }

    public Appearance clear() {
      bitField0_ = 0;
      visible_ = true;
      backgroundColor_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Appearance clone() {
      Appearance cloned;
      try {
        cloned = (Appearance) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Appearance)) {
        return false;
      }
      Appearance other = (Appearance) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && visible_ == other.visible_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && backgroundColor_.equals(other.backgroundColor_)) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (visible_ ? 1231 : 1237);
      result = 31 * result + backgroundColor_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // An appearance set visible true is still written, unlike an unset one.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(1, visible_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, backgroundColor_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, visible_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, backgroundColor_);
      }
      return size;
    }

    @Override
    public Appearance mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.visible_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2, length-delimited.
          case 18: {
            this.backgroundColor_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Appearance parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Appearance(), data);
    }

    public static Appearance parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Appearance().mergeFrom(input);
    }
  }

  /**
   * Holds an optional Rectangle location and a flag for matching the parent's extent.
   */
  public static final class LayoutDetails
      extends ExtendableMessageNano<LayoutDetails> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile LayoutDetails[] _emptyArray;
    public static LayoutDetails[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LayoutDetails[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional Rectangle location = 1;
    public Rectangle location;

    // optional bool match_parent_extent = 2;
    private boolean matchParentExtent_;
    /**
     * Reads false when unset.
     */
    public boolean getMatchParentExtent() {
      return matchParentExtent_;
    }
    public LayoutDetails setMatchParentExtent(boolean value) {
      matchParentExtent_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasMatchParentExtent() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public LayoutDetails clearMatchParentExtent() {
      matchParentExtent_ = false;
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Bit 0x1 tracks matchParentExtent even though it is field 2. location has no bit and is
     * present when non-null.
     */
    private int bitField0_;

    public LayoutDetails() {
      clear();
    }

    public LayoutDetails clear() {
      bitField0_ = 0;
      location = null;
      matchParentExtent_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public LayoutDetails clone() {
      LayoutDetails cloned;
      try {
        cloned = (LayoutDetails) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Clones the rectangle, so the copy's location can change without touching the original's.
      if (this.location != null) {
        cloned.location = this.location.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof LayoutDetails)) {
        return false;
      }
      LayoutDetails other = (LayoutDetails) o;
      if (location == null) {
        if (other.location != null) {
          return false;
        }
      } else if (!location.equals(other.location)) {
        return false;
      }
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && matchParentExtent_ == other.matchParentExtent_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (location == null ? 0 : location.hashCode());
      result = 31 * result + (matchParentExtent_ ? 1231 : 1237);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Writes location (field 1) first, then the flag as field 2.
      if (this.location != null) {
        output.writeMessage(1, this.location);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeBool(2, matchParentExtent_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.location != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, matchParentExtent_);
      }
      return size;
    }

    @Override
    public LayoutDetails mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A second location record merges into the existing rectangle, field by field.
            if (this.location == null) {
              this.location = new Rectangle();
            }
            input.readMessage(this.location);
            break;
          }
          case 16: {
            this.matchParentExtent_ = input.readBool();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static LayoutDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new LayoutDetails(), data);
    }

    public static LayoutDetails parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new LayoutDetails().mergeFrom(input);
    }
  }

  /**
   * Represents one node of the body tree: an id, a kind, optional layout, appearance and event
   * handlers, child parts, and one slot for each kind of detail message.
   */
  public static final class NativeBodyPart
      extends ExtendableMessageNano<NativeBodyPart> implements Cloneable {
    /**
     * Shared empty array for this type, also used as the initial children value.
     */
    private static volatile NativeBodyPart[] _emptyArray;
    public static NativeBodyPart[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NativeBodyPart[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string part_id = 1;
    private String partId_;
    /**
     * Returns the empty string when unset.
     */
    public String getPartId() {
      return partId_;
    }
    public NativeBodyPart setPartId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      partId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasPartId() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public NativeBodyPart clearPartId() {
      partId_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional Type type = 3;
    private int type_;
    /**
     * Returns the raw int. A value set in code need not be a Type constant.
     */
    public int getType() {
      return type_;
    }
    public NativeBodyPart setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public NativeBodyPart clearType() {
      type_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional LayoutDetails layout_details = 8;
    public LayoutDetails layoutDetails;

    // repeated EventHandler event_handler = 11;
    public EventHandler[] eventHandler;

    // optional Appearance appearance = 12;
    public Appearance appearance;

    // repeated NativeBodyPart children = 4;
    public NativeBodyPart[] children;

    // optional ScrollDetails scroll_details = 5;
    public ScrollDetails scrollDetails;

    // optional ImageDetails image_details = 6;
    public ImageDetails imageDetails;

    // optional MediaDetails media_details = 9;
    public MediaDetails mediaDetails;

    // optional WebDetails web_details = 10;
    public WebDetails webDetails;

    // optional TouchDetails touch_details = 16;
    public TouchDetails touchDetails;

    // optional SwitchDetails switch_details = 13;
    public SwitchDetails switchDetails;

    // optional PdfDetails pdf_details = 14;
    public PdfDetails pdfDetails;

    // optional TimerDetails timer_details = 15;
    public TimerDetails timerDetails;

    // optional FlipperDetails flipper_details = 17;
    public FlipperDetails flipperDetails;

    // optional ActivatorDetails activator_details = 18;
    public ActivatorDetails activatorDetails;

    /**
     * Bit 0x1 tracks partId and bit 0x2 type. Every other field is a message or array, present
     * when non-null or non-empty.
     */
    private int bitField0_;
    /**
     * Lists thirteen part kinds numbered 0 to 12. Nothing here links a kind to which detail
     * message a part carries, so a part may hold any combination of details.
     */
    @Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      public static final int UNKNOWN = 0;
      public static final int FRAME_PART = 1;
      public static final int SCROLL_PART = 2;
      public static final int IMAGE_PART = 3;
      public static final int ROOT_PART = 4;
      public static final int MEDIA_PART = 5;
      public static final int WEB_PART = 6;
      public static final int TOUCH_PART = 7;
      public static final int SWITCH_PART = 8;
      public static final int PDF_PART = 9;
      public static final int TIMER_PART = 10;
      public static final int FLIPPER_PART = 11;
      public static final int ACTIVATOR_PART = 12;
    }

    public NativeBodyPart() {
      clear();
    }

    /**
     * All detail messages drop to null and both repeated fields become shared empty arrays, with
     * children using this class's own emptyArray.
     */
    public NativeBodyPart clear() {
      bitField0_ = 0;
      partId_ = "";
      type_ = 0;
      layoutDetails = null;
      eventHandler = EventHandler.emptyArray();
      appearance = null;
      children = emptyArray();
      scrollDetails = null;
      imageDetails = null;
      mediaDetails = null;
      webDetails = null;
      touchDetails = null;
      switchDetails = null;
      pdfDetails = null;
      timerDetails = null;
      flipperDetails = null;
      activatorDetails = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Clones the whole subtree: each child is cloned with this same method, so copying the root
     * copies every descendant, with call depth matching tree depth.
     */
    @Override
    public NativeBodyPart clone() {
      NativeBodyPart cloned;
      try {
        cloned = (NativeBodyPart) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.layoutDetails != null) {
        cloned.layoutDetails = this.layoutDetails.clone();
      }
      if (this.eventHandler != null && this.eventHandler.length > 0) {
        cloned.eventHandler = new EventHandler[this.eventHandler.length];
        for (int i = 0; i < this.eventHandler.length; i++) {
          if (this.eventHandler[i] != null) {
            cloned.eventHandler[i] = this.eventHandler[i].clone();
          }
        }
      }
      if (this.appearance != null) {
        cloned.appearance = this.appearance.clone();
      }
      if (this.children != null && this.children.length > 0) {
        cloned.children = new NativeBodyPart[this.children.length];
        for (int i = 0; i < this.children.length; i++) {
          if (this.children[i] != null) {
            cloned.children[i] = this.children[i].clone();
          }
        }
      }
      if (this.scrollDetails != null) {
        cloned.scrollDetails = this.scrollDetails.clone();
      }
      if (this.imageDetails != null) {
        cloned.imageDetails = this.imageDetails.clone();
      }
      if (this.mediaDetails != null) {
        cloned.mediaDetails = this.mediaDetails.clone();
      }
      if (this.webDetails != null) {
        cloned.webDetails = this.webDetails.clone();
      }
      if (this.touchDetails != null) {
        cloned.touchDetails = this.touchDetails.clone();
      }
      if (this.switchDetails != null) {
        cloned.switchDetails = this.switchDetails.clone();
      }
      if (this.pdfDetails != null) {
        cloned.pdfDetails = this.pdfDetails.clone();
      }
      if (this.timerDetails != null) {
        cloned.timerDetails = this.timerDetails.clone();
      }
      if (this.flipperDetails != null) {
        cloned.flipperDetails = this.flipperDetails.clone();
      }
      if (this.activatorDetails != null) {
        cloned.activatorDetails = this.activatorDetails.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof NativeBodyPart)) {
        return false;
      }
      NativeBodyPart other = (NativeBodyPart) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && partId_.equals(other.partId_)) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && type_ == other.type_) {
        // Fine.
      } else {
        return false;
      }
      if (layoutDetails == null) {
        if (other.layoutDetails != null) {
          return false;
        }
      } else if (!layoutDetails.equals(other.layoutDetails)) {
        return false;
      }
      if (!InternalNano.equals(eventHandler, other.eventHandler)) {
        return false;
      }
      if (appearance == null) {
        if (other.appearance != null) {
          return false;
        }
      } else if (!appearance.equals(other.appearance)) {
        return false;
      }
      // Compares children recursively and in order, so equality covers the whole subtree.
      if (!InternalNano.equals(children, other.children)) {
        return false;
      }
      if (scrollDetails == null) {
        if (other.scrollDetails != null) {
          return false;
        }
      } else if (!scrollDetails.equals(other.scrollDetails)) {
        return false;
      }
      if (imageDetails == null) {
        if (other.imageDetails != null) {
          return false;
        }
      } else if (!imageDetails.equals(other.imageDetails)) {
        return false;
      }
      if (mediaDetails == null) {
        if (other.mediaDetails != null) {
          return false;
        }
      } else if (!mediaDetails.equals(other.mediaDetails)) {
        return false;
      }
      if (webDetails == null) {
        if (other.webDetails != null) {
          return false;
        }
      } else if (!webDetails.equals(other.webDetails)) {
        return false;
      }
      if (touchDetails == null) {
        if (other.touchDetails != null) {
          return false;
        }
      } else if (!touchDetails.equals(other.touchDetails)) {
        return false;
      }
      if (switchDetails == null) {
        if (other.switchDetails != null) {
          return false;
        }
      } else if (!switchDetails.equals(other.switchDetails)) {
        return false;
      }
      if (pdfDetails == null) {
        if (other.pdfDetails != null) {
          return false;
        }
      } else if (!pdfDetails.equals(other.pdfDetails)) {
        return false;
      }
      if (timerDetails == null) {
        if (other.timerDetails != null) {
          return false;
        }
      } else if (!timerDetails.equals(other.timerDetails)) {
        return false;
      }
      if (flipperDetails == null) {
        if (other.flipperDetails != null) {
          return false;
        }
      } else if (!flipperDetails.equals(other.flipperDetails)) {
        return false;
      }
      if (activatorDetails == null) {
        if (other.activatorDetails != null) {
          return false;
        }
      } else if (!activatorDetails.equals(other.activatorDetails)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + partId_.hashCode();
      result = 31 * result + type_;
      result = 31 * result + (layoutDetails == null ? 0 : layoutDetails.hashCode());
      result = 31 * result + InternalNano.hashCode(eventHandler);
      result = 31 * result + (appearance == null ? 0 : appearance.hashCode());
      // Hashes children recursively, so the cost grows with the size of the subtree.
      result = 31 * result + InternalNano.hashCode(children);
      result = 31 * result + (scrollDetails == null ? 0 : scrollDetails.hashCode());
      result = 31 * result + (imageDetails == null ? 0 : imageDetails.hashCode());
      result = 31 * result + (mediaDetails == null ? 0 : mediaDetails.hashCode());
      result = 31 * result + (webDetails == null ? 0 : webDetails.hashCode());
      result = 31 * result + (touchDetails == null ? 0 : touchDetails.hashCode());
      result = 31 * result + (switchDetails == null ? 0 : switchDetails.hashCode());
      result = 31 * result + (pdfDetails == null ? 0 : pdfDetails.hashCode());
      result = 31 * result + (timerDetails == null ? 0 : timerDetails.hashCode());
      result = 31 * result + (flipperDetails == null ? 0 : flipperDetails.hashCode());
      result = 31 * result + (activatorDetails == null ? 0 : activatorDetails.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes in field-number order 1, 3, 4, 5, 6, 8 and on up to 18, not declaration order.
     * Numbers 2 and 7 are unused here.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, partId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(3, type_);
      }
      // Each non-null child becomes its own field-4 record, with its subtree nested inside.
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          NativeBodyPart element = this.children[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (this.scrollDetails != null) {
        output.writeMessage(5, this.scrollDetails);
      }
      if (this.imageDetails != null) {
        output.writeMessage(6, this.imageDetails);
      }
      if (this.layoutDetails != null) {
        output.writeMessage(8, this.layoutDetails);
      }
      if (this.mediaDetails != null) {
        output.writeMessage(9, this.mediaDetails);
      }
      if (this.webDetails != null) {
        output.writeMessage(10, this.webDetails);
      }
      if (this.eventHandler != null && this.eventHandler.length > 0) {
        for (int i = 0; i < this.eventHandler.length; i++) {
          EventHandler element = this.eventHandler[i];
          if (element != null) {
            output.writeMessage(11, element);
          }
        }
      }
      if (this.appearance != null) {
        output.writeMessage(12, this.appearance);
      }
      if (this.switchDetails != null) {
        output.writeMessage(13, this.switchDetails);
      }
      if (this.pdfDetails != null) {
        output.writeMessage(14, this.pdfDetails);
      }
      if (this.timerDetails != null) {
        output.writeMessage(15, this.timerDetails);
      }
      if (this.touchDetails != null) {
        output.writeMessage(16, this.touchDetails);
      }
      if (this.flipperDetails != null) {
        output.writeMessage(17, this.flipperDetails);
      }
      if (this.activatorDetails != null) {
        output.writeMessage(18, this.activatorDetails);
      }
      super.writeTo(output);
    }

    /**
     * Walks the same fields in the same order as writeTo. Each child's size comes from its own
     * size computation, so the cost covers the whole subtree.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, partId_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, type_);
      }
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          NativeBodyPart element = this.children[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
          }
        }
      }
      if (this.scrollDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.scrollDetails);
      }
      if (this.imageDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.imageDetails);
      }
      if (this.layoutDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.layoutDetails);
      }
      if (this.mediaDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, this.mediaDetails);
      }
      if (this.webDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, this.webDetails);
      }
      if (this.eventHandler != null && this.eventHandler.length > 0) {
        for (int i = 0; i < this.eventHandler.length; i++) {
          EventHandler element = this.eventHandler[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, element);
          }
        }
      }
      if (this.appearance != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(12, this.appearance);
      }
      if (this.switchDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(13, this.switchDetails);
      }
      if (this.pdfDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(14, this.pdfDetails);
      }
      if (this.timerDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(15, this.timerDetails);
      }
      if (this.touchDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(16, this.touchDetails);
      }
      if (this.flipperDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(17, this.flipperDetails);
      }
      if (this.activatorDetails != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(18, this.activatorDetails);
      }
      return size;
    }

    @Override
    public NativeBodyPart mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.partId_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            // Accepts the thirteen Type values 0 to 12. Any other number is read and dropped,
            // leaving type_ and bit 0x2 unchanged and keeping nothing as unknown data.
            int value = input.readInt32();
            switch (value) {
              case Type.UNKNOWN:
              case Type.FRAME_PART:
              case Type.SCROLL_PART:
              case Type.IMAGE_PART:
              case Type.MEDIA_PART:
              case Type.WEB_PART:
              case Type.TOUCH_PART:
              case Type.PDF_PART:
              case Type.TIMER_PART:
              case Type.FLIPPER_PART:
              case Type.ROOT_PART:
              case Type.SWITCH_PART:
              case Type.ACTIVATOR_PART:
                this.type_ = value;
                bitField0_ |= 0x00000002;
                break;
            }
            break;
          }
          case 34: {
            // Tag 34 is field 4: (4 << 3) | 2. Child parts read here are appended after any
            // already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = this.children == null ? 0 : this.children.length;
            NativeBodyPart[] newArray = new NativeBodyPart[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.children, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new NativeBodyPart();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new NativeBodyPart();
            input.readMessage(newArray[i]);
            this.children = newArray;
            break;
          }
          case 42: {
            // Each singular detail merges into an existing instance when a second record for it
            // arrives.
            if (this.scrollDetails == null) {
              this.scrollDetails = new ScrollDetails();
            }
            input.readMessage(this.scrollDetails);
            break;
          }
          case 50: {
            if (this.imageDetails == null) {
              this.imageDetails = new ImageDetails();
            }
            input.readMessage(this.imageDetails);
            break;
          }
          case 66: {
            if (this.layoutDetails == null) {
              this.layoutDetails = new LayoutDetails();
            }
            input.readMessage(this.layoutDetails);
            break;
          }
          case 74: {
            if (this.mediaDetails == null) {
              this.mediaDetails = new MediaDetails();
            }
            input.readMessage(this.mediaDetails);
            break;
          }
          case 82: {
            if (this.webDetails == null) {
              this.webDetails = new WebDetails();
            }
            input.readMessage(this.webDetails);
            break;
          }
          // Tag 90 is field 11: (11 << 3) | 2. Handlers are appended the same way as children.
          case 90: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
            int i = this.eventHandler == null ? 0 : this.eventHandler.length;
            EventHandler[] newArray = new EventHandler[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.eventHandler, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EventHandler();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new EventHandler();
            input.readMessage(newArray[i]);
            this.eventHandler = newArray;
            break;
          }
          case 98: {
            if (this.appearance == null) {
              this.appearance = new Appearance();
            }
            input.readMessage(this.appearance);
            break;
          }
          case 106: {
            if (this.switchDetails == null) {
              this.switchDetails = new SwitchDetails();
            }
            input.readMessage(this.switchDetails);
            break;
          }
          case 114: {
            if (this.pdfDetails == null) {
              this.pdfDetails = new PdfDetails();
            }
            input.readMessage(this.pdfDetails);
            break;
          }
          case 122: {
            if (this.timerDetails == null) {
              this.timerDetails = new TimerDetails();
            }
            input.readMessage(this.timerDetails);
            break;
          }
          // Tag 130 is field 16: (16 << 3) | 2. Tags of 128 and above take two bytes on the wire,
          // which readTag decodes as one varint.
          case 130: {
            if (this.touchDetails == null) {
              this.touchDetails = new TouchDetails();
            }
            input.readMessage(this.touchDetails);
            break;
          }
          case 138: {
            if (this.flipperDetails == null) {
              this.flipperDetails = new FlipperDetails();
            }
            input.readMessage(this.flipperDetails);
            break;
          }
          // Tag 146 is field 18: (18 << 3) | 2.
          case 146: {
            if (this.activatorDetails == null) {
              this.activatorDetails = new ActivatorDetails();
            }
            input.readMessage(this.activatorDetails);
            break;
          }
        }
      }
    }

    /**
     * Parses one part and, through children, its whole subtree.
     */
    public static NativeBodyPart parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NativeBodyPart(), data);
    }

    public static NativeBodyPart parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new NativeBodyPart().mergeFrom(input);
    }
  }

  /**
   * Top of the tree: a version number and one root part.
   */
  public static final class NativeBody
      extends ExtendableMessageNano<NativeBody> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile NativeBody[] _emptyArray;
    public static NativeBody[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new NativeBody[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 native_body_version = 1;
    private int nativeBodyVersion_;
    /**
     * Reads 0 when unset. hasNativeBodyVersion tells that from an explicit 0.
     */
    public int getNativeBodyVersion() {
      return nativeBodyVersion_;
    }
    public NativeBody setNativeBodyVersion(int value) {
      nativeBodyVersion_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasNativeBodyVersion() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public NativeBody clearNativeBodyVersion() {
      nativeBodyVersion_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional NativeBodyPart root_part = 2;
    public NativeBodyPart rootPart;

    /**
     * Only bit 0x1 is used, for the version. rootPart is present when non-null.
     */
    private int bitField0_;

    public NativeBody() {
      clear();
    }

    public NativeBody clear() {
      bitField0_ = 0;
      nativeBodyVersion_ = 0;
      rootPart = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public NativeBody clone() {
      NativeBody cloned;
      try {
        cloned = (NativeBody) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Cloning the root copies the entire part tree.
      if (this.rootPart != null) {
        cloned.rootPart = this.rootPart.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof NativeBody)) {
        return false;
      }
      NativeBody other = (NativeBody) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && nativeBodyVersion_ == other.nativeBodyVersion_) {
        // Fine.
      } else {
        return false;
      }
      // Compares root parts recursively, down through every child.
      if (rootPart == null) {
        if (other.rootPart != null) {
          return false;
        }
      } else if (!rootPart.equals(other.rootPart)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + nativeBodyVersion_;
      result = 31 * result + (rootPart == null ? 0 : rootPart.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Writes the version first as field 1, then the root as field 2.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, nativeBodyVersion_);
      }
      if (this.rootPart != null) {
        output.writeMessage(2, this.rootPart);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, nativeBodyVersion_);
      }
      if (this.rootPart != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.rootPart);
      }
      return size;
    }

    @Override
    public NativeBody mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.nativeBodyVersion_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            // A second root record merges into the existing root, and its children are appended to
            // those already read.
            if (this.rootPart == null) {
              this.rootPart = new NativeBodyPart();
            }
            input.readMessage(this.rootPart);
            break;
          }
        }
      }
    }

    /**
     * Reads a whole encoded body, the version and the full part tree, in one pass.
     */
    public static NativeBody parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new NativeBody(), data);
    }

    public static NativeBody parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new NativeBody().mergeFrom(input);
    }
  }

  /**
   * Holds x, y, width and height as optional int32 values, each with its own has-bit.
   */
  public static final class Rectangle
      extends ExtendableMessageNano<Rectangle> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile Rectangle[] _emptyArray;
    public static Rectangle[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Rectangle[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 x = 1;
    private int x_;
    /**
     * Reads 0 when unset.
     */
    public int getX() {
      return x_;
    }
    public Rectangle setX(int value) {
      x_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasX() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Rectangle clearX() {
      x_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 y = 2;
    private int y_;
    public int getY() {
      return y_;
    }
    public Rectangle setY(int value) {
      y_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasY() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Rectangle clearY() {
      y_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional int32 width = 3;
    private int width_;
    public int getWidth() {
      return width_;
    }
    /**
     * No check for negative width or height. Values are kept as given.
     */
    public Rectangle setWidth(int value) {
      width_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasWidth() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public Rectangle clearWidth() {
      width_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional int32 height = 4;
    private int height_;
    public int getHeight() {
      return height_;
    }
    public Rectangle setHeight(int value) {
      height_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasHeight() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public Rectangle clearHeight() {
      height_ = 0;
      bitField0_ &= ~0x00000008;
      return this;
    }

    /**
     * Bits 0x1 to 0x8 track x, y, width and height.
     */
    private int bitField0_;

    public Rectangle() {
      clear();
    }

    public Rectangle clear() {
      bitField0_ = 0;
      x_ = 0;
      y_ = 0;
      width_ = 0;
      height_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Rectangle clone() {
      Rectangle cloned;
      try {
        cloned = (Rectangle) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Rectangle)) {
        return false;
      }
      Rectangle other = (Rectangle) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && x_ == other.x_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && y_ == other.y_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004)) && width_ == other.width_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008)) && height_ == other.height_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + x_;
      result = 31 * result + y_;
      result = 31 * result + width_;
      result = 31 * result + height_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, y_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, width_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(4, height_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, y_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, width_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, height_);
      }
      return size;
    }

    @Override
    public Rectangle mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.x_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.y_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            this.width_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 32 is field 4, height.
          case 32: {
            this.height_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    public static Rectangle parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Rectangle(), data);
    }

    public static Rectangle parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Rectangle().mergeFrom(input);
    }
  }

  /**
   * Holds optional int32 x and y coordinates.
   */
  public static final class Point
      extends ExtendableMessageNano<Point> implements Cloneable {
    /**
     * Shared empty array for this type.
     */
    private static volatile Point[] _emptyArray;
    public static Point[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Point[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 x = 1;
    private int x_;
    public int getX() {
      return x_;
    }
    public Point setX(int value) {
      x_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasX() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Point clearX() {
      x_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 y = 2;
    private int y_;
    public int getY() {
      return y_;
    }
    public Point setY(int value) {
      y_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasY() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Point clearY() {
      y_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bits 0x1 and 0x2 track x and y.
     */
    private int bitField0_;

    public Point() {
      clear();
    }

    public Point clear() {
      bitField0_ = 0;
      x_ = 0;
      y_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Point clone() {
      Point cloned;
      try {
        cloned = (Point) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Point)) {
        return false;
      }
      Point other = (Point) o;
      // An explicit 0 and an unset coordinate differ here through the has-bit.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001)) && x_ == other.x_) {
        // Fine.
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002)) && y_ == other.y_) {
        // Fine.
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + x_;
      result = 31 * result + y_;
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // A point with neither coordinate set writes no known fields, yet as a nested message it
      // still appears, with a zero length.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, y_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, x_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, y_);
      }
      return size;
    }

    @Override
    public Point mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.x_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            this.y_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    /**
     * Parses a byte array holding one encoded point. Coordinates absent from the data stay 0 and
     * unset.
     */
    public static Point parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Point(), data);
    }

    public static Point parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Point().mergeFrom(input);
    }
  }

}
