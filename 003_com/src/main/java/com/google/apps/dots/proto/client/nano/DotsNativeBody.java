/*
 * Mutable message types for a tree-shaped body description and their protocol buffer binary
 * encoding. A NativeBody holds a version number and one root NativeBodyPart. Each part carries an
 * id, a type, optional per-kind detail messages, event handlers and child parts. Every type
 * follows one cycle: clear() sets defaults, setters record presence in a private bit mask, and
 * writeTo and computeSerializedSize emit set scalars and non-null messages in field-number order.
 * mergeFrom reads tags until end of input, appending repeated entries to grown arrays and keeping
 * tags it does not recognise as unknown data. equals, hashCode and clone walk the same fields,
 * with clone copying nested messages and array elements instead of sharing them.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holder that cannot be instantiated, since its constructor is private. It groups the message
 * classes below as static nested types, and they refer to one another through this outer name, for
 * example DotsNativeBody.Event inside EventHandler.
 */
public abstract class DotsNativeBody
{

    /**
     * Message pairing an optional EventFilter (field 1) with any number of Event messages to
     * dispatch (field 2). Both are public fields without presence bits, so a null filter and an
     * empty event array are what "absent" means for this type.
     */
    public static final class EventHandler extends ExtendableMessageNano<EventHandler> implements Cloneable
    {
        /**
         * Shared zero-length array, built on first use. It is volatile so a thread that reads it
         * as non-null also sees a fully constructed array.
         */
        private static volatile EventHandler[] _emptyArray;

        /**
         * Double-checked lazy creation. The unlocked read skips the lock once the array exists,
         * and the second null check under InternalNano's shared lock keeps two racing threads from
         * each installing their own instance. A zero-length array has no slots to change, so one
         * instance can serve every caller; clear() in other messages uses it as the starting value
         * of repeated fields.
         */
        public static EventHandler[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventHandler[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means absent. writeTo and computeSerializedSize skip it, and mergeFrom creates it
         * the first time field 1 is read.
         */
        public DotsNativeBody.EventFilter eventFilter;
        /**
         * clear() sets this to the shared empty array rather than null. The serialization, clone
         * and merge code also accepts null here, and it skips null elements when writing or
         * sizing.
         */
        public DotsNativeBody.Event[] dispatchEvent;

        /**
         * Delegates to clear() so a new message and a cleared one start from identical defaults.
         */
        public EventHandler()
        {
            clear();
        }

        /**
         * Resets every field and returns this for chaining. Dropping unknownFieldData discards
         * anything kept from earlier parses. Setting cachedSize to -1 marks any previously
         * computed serialized size as stale so it is recomputed on the next request.
         */
        public EventHandler clear()
        {
            eventFilter = null;
            dispatchEvent = DotsNativeBody.Event.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Starts from the field-by-field copy made by super.clone(), then replaces the filter and
         * each dispatched event with its own clone. Without those steps the copy and the source
         * would share nested messages, and a setter called on one would show through the other.
         */
        @Override
        public EventHandler clone()
        {
            EventHandler cloneOfEventHandler;
            try
            {
                cloneOfEventHandler = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    // Unreachable in practice because the class
                                                                                                                    // implements Cloneable. It is rethrown as an
                                                                                                                    // unchecked error so callers of clone() need not
                                                                                                                    // handle a checked exception.
                                                                                                                    throw new AssertionError(e);
            }
            if (eventFilter !=  null)
            {
                cloneOfEventHandler.eventFilter =  eventFilter.clone();
            }
            // A zero-length array is left as the shared instance from the shallow copy. A longer
            // one gets a fresh array, and null slots in the source stay null in the copy.
            if (dispatchEvent !=  null && dispatchEvent.length > 0)
            {
                cloneOfEventHandler.dispatchEvent =  new DotsNativeBody.Event[dispatchEvent.length];
                for (int i = 0;  i < dispatchEvent.length;  i++)
                {
                    if (dispatchEvent[i] !=  null)
                    {
                        cloneOfEventHandler.dispatchEvent[i] =  dispatchEvent[i].clone();
                    }
                }
            }
            return cloneOfEventHandler;
        }

        /**
         * Compares the filter through its own equals, with null matching only null, and compares
         * the event arrays element by element through InternalNano.equals.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof EventHandler)) {
                return false;
            } else {
                EventHandler other = (EventHandler)o;
                // A null unknown-field store and an empty one are treated as equal. This lets a
                // parsed message with no unknown fields equal one built by hand.
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                return (eventFilter == null ? other.eventFilter == null : eventFilter.equals(other.eventFilter)) && InternalNano.equals(dispatchEvent, other.dispatchEvent) && unknownsCheck;}
        }

        /**
         * Seeds the hash with 527 plus the class-name hash, so messages of different types with
         * equal field values tend to hash apart. It then folds in each field with the usual
         * multiply-by-31 step. An empty unknown-field store contributes 0, matching how equals
         * treats it.
         */
        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (eventFilter == null ? 0 : eventFilter.hashCode());
            result = 31 * result + InternalNano.hashCode(dispatchEvent);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes field 1 when a filter is set, then every non-null event under field 2 in array
         * order. Finally the base class writes what it holds, such as fields kept by
         * storeUnknownField. The field numbers and the order must stay in step with
         * computeSerializedSize and mergeFrom.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if (eventFilter != null)
            {
                output.writeMessage(1, eventFilter);
            }
            if (dispatchEvent != null && dispatchEvent.length > 0) {
                for (int i = 0; i < dispatchEvent.length; i++) {
                    DotsNativeBody.Event element = dispatchEvent[i];
                    if (element != null)
                        output.writeMessage(2, element);
                }
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. Each message entry costs a tag byte, a varint length and the nested
         * size. Example: an event whose own serialized size is 5 bytes adds 1 + 1 + 5 = 7. If a
         * field is added to writeTo but not here, the length written in front of this message when
         * it is nested will not match its bytes.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (eventFilter != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, eventFilter);
            }
            if (dispatchEvent != null && dispatchEvent.length > 0)
            {
                for (int i = 0; i < dispatchEvent.length; i++)
                {
                    DotsNativeBody.Event element = dispatchEvent[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            return size;
        }

        /**
         * Reads tags until end of input, which readTag reports as 0, and merges into the current
         * state instead of replacing it. On an already populated handler this appends events and
         * merges into the existing filter.
         */
        @Override
        public DotsNativeBody.EventHandler mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags this version does not handle are kept as unknown data so writeTo can
                    // emit them again. When storeUnknownField returns false, parsing stops and the
                    // message is returned as it stands.
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type, computed as (1 << 3)
                    // | 2. If field 1 appears twice, the second occurrence is merged into the same
                    // filter rather than replacing it.
                    case 10:
                    {
                        if (eventFilter == null) {
                            eventFilter = new DotsNativeBody.EventFilter();
                        }
                        input.readMessage(eventFilter);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited, carrying one Event per occurrence.
                    case 18:
                    {
                        // Counts how many consecutive field-2 entries start at the current
                        // position, so the array grows once for the whole run instead of once per
                        // entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = dispatchEvent == null ? 0 : dispatchEvent.length;
                        // Sized to hold the existing events followed by the run. With 2 existing
                        // events and 3 incoming, the new length is 5 and slots 2 to 4 are filled
                        // below.
                        DotsNativeBody.Event[] newArray = new DotsNativeBody.Event[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dispatchEvent, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by another tag 18, and readTag
                        // consumes it so the next readMessage starts at the message body. In the
                        // example, i = 2 and i = 3 each read one event and that tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsNativeBody.Event();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        
                        // The last entry is read without consuming the tag after it, so the outer
                        // loop's readTag sees whatever field comes next. In the example, this
                        // fills i = 4.
                        newArray[i] = new DotsNativeBody.Event();
                        input.readMessage(newArray[i]);
                        dispatchEvent = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh handler and fills it from a complete byte array. Malformed input surfaces
         * as InvalidProtocolBufferNanoException.
         */
        public static DotsNativeBody.EventHandler parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.EventHandler(), data);
        }

        /**
         * Fills a fresh handler from the stream's current position until end of input or a stop
         * tag, so the caller decides where the message ends.
         */
        public static DotsNativeBody.EventHandler parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.EventHandler().mergeFrom(input);
        }
    }


    /**
     * Message holding one optional string, uriFilter, at field 1. Its presence is tracked in
     * bitField0_, so a filter explicitly set to the empty string is still written.
     */
    public static final class EventFilter extends ExtendableMessageNano<EventFilter> implements Cloneable
    {
        private static volatile EventFilter[] _emptyArray;

        public static EventFilter[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new EventFilter[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * True only after setUriFilter or after field 1 was parsed. An unset filter reads as the
         * empty string, so test this rather than comparing the value with empty.
         */
        public boolean hasUriFilter()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getUriFilter()
        {
            return uriFilter_;
        }

        /**
         * Rejects null up front because equals, hashCode and writeTo call methods on the value
         * without checking for null.
         */
        public DotsNativeBody.EventFilter setUriFilter(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            uriFilter_ = strValue;
            return this;
        }

        /**
         * Clears bit 0x1 (the mask 0xFFFFFFFE keeps every other bit) and restores the empty
         * default, so the field is no longer written.
         */
        public DotsNativeBody.EventFilter clearUriFilter()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            uriFilter_ = "";
            return this;
        }

        /**
         * Never null once the constructor has run: clear() sets it to empty, and setUriFilter
         * refuses null.
         */
        private String uriFilter_;
        /**
         * Presence bits for the optional scalar fields; bit 0x1 stands for uriFilter_.
         */
        private int bitField0_;

        public EventFilter()
        {
            clear();
        }

        /**
         * Zeroes the presence mask before restoring the value default, so hasUriFilter reads false
         * afterwards.
         */
        public EventFilter clear()
        {
            bitField0_ = 0;
            uriFilter_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * No deep step is needed, because the copy's only other fields are an int mask and an
         * immutable String.
         */
        @Override
        public EventFilter clone()
        {
            EventFilter cloneOfEventFilter;
            try
            {
                cloneOfEventFilter = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfEventFilter;
        }

        /**
         * Compares presence bits as well as values. An unset filter and one set to the empty
         * string read the same, yet they are not equal.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof EventFilter)) {
                return false;
            } else {
                EventFilter other = (EventFilter)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && uriFilter_.equals(other.uriFilter_) && unknownsCheck;}
        }

        /**
         * Hashes the value but not its presence bit. Two filters that differ only in presence
         * share a hash, while equals still tells them apart.
         */
        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + uriFilter_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes field 1 only when its presence bit is set. Example: the one-character value "a"
         * becomes tag 10, length 1 and one byte, 3 bytes in all.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, uriFilter_);
            }
            super.writeTo(output);
        }

        /**
         * Example: a value of 7 UTF-8 bytes adds 1 tag byte + 1 length byte + 7 = 9.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, uriFilter_);
            }
            return size;
        }

        /**
         * If field 1 appears more than once, each occurrence overwrites the previous value, so the
         * last one in the input wins and the presence bit stays set.
         */
        @Override
        public DotsNativeBody.EventFilter mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        uriFilter_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh filter and fills it from a complete byte array; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static DotsNativeBody.EventFilter parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.EventFilter(), data);
        }

        public static DotsNativeBody.EventFilter parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.EventFilter().mergeFrom(input);
        }
    }


    /**
     * Message with a single optional string, uri, at field 1, whose presence is held in bit 0x1.
     * It is the element type of EventHandler's dispatch list.
     */
    public static final class Event extends ExtendableMessageNano<Event> implements Cloneable
    {
        private static volatile Event[] _emptyArray;

        public static Event[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Event[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Distinguishes a uri explicitly set to "" from one never set; getUri returns "" in both
         * cases.
         */
        public boolean hasUri()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getUri()
        {
            return uri_;
        }

        /**
         * A null argument throws NullPointerException before anything changes, so the presence bit
         * is never set for a missing value.
         */
        public DotsNativeBody.Event setUri(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            uri_ = strValue;
            return this;
        }

        /**
         * Drops the presence bit and the value together, so a later writeTo omits field 1.
         */
        public DotsNativeBody.Event clearUri()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            uri_ = "";
            return this;
        }

        /**
         * Holds "" rather than null when unset, which the unguarded uri_.equals and uri_.hashCode
         * calls rely on.
         */
        private String uri_;
        private int bitField0_;

        public Event()
        {
            clear();
        }

        /**
         * Besides the field defaults, it forgets any unknown data and the cached size, so an Event
         * reused after parsing serializes as empty.
         */
        public Event clear()
        {
            bitField0_ = 0;
            uri_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * A shallow copy is a full copy here, since the String value is immutable and the mask is
         * a primitive.
         */
        @Override
        public Event clone()
        {
            Event cloneOfEvent;
            try
            {
                cloneOfEvent = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfEvent;
        }

        /**
         * Presence and value must both match, together with the unknown-field data under the
         * null-or-empty rule.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Event)) {
                return false;
            } else {
                Event other = (Event)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && uri_.equals(other.uri_) && unknownsCheck;}
        }

        /**
         * Folds in only the uri value and the unknown data, using the same 527 seed and multiplier
         * 31 as the other messages.
         */
        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + uri_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Omits field 1 entirely when unset, so an empty Event serializes to zero bytes plus
         * whatever the base class holds.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, uri_);
            }
            super.writeTo(output);
        }

        /**
         * Keep in step with writeTo. For a set uri of n UTF-8 bytes with n below 128, the cost is
         * 1 + 1 + n.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, uri_);
            }
            return size;
        }

        /**
         * Tag 10 sets uri_ and its bit. Any other tag goes to the unknown-field store, where a
         * later writeTo emits it again.
         */
        @Override
        public DotsNativeBody.Event mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        uri_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                }
            }
        }

        /**
         * Entry point for a serialized Event held in a byte array.
         */
        public static DotsNativeBody.Event parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.Event(), data);
        }

        public static DotsNativeBody.Event parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.Event().mergeFrom(input);
        }
    }


    /**
     * Two optional booleans: respectBoundaries at field 1 (bit 0x1) and respectVisibility at field
     * 2 (bit 0x2). Both default to true when unset.
     */
    public static final class ActivatorDetails extends ExtendableMessageNano<ActivatorDetails> implements Cloneable
    {
        private static volatile ActivatorDetails[] _emptyArray;

        public static ActivatorDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ActivatorDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Needed to tell an explicit true from the default, since getRespectBoundaries returns
         * true either way.
         */
        public boolean hasRespectBoundaries()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public boolean getRespectBoundaries()
        {
            return respectBoundaries_;
        }

        /**
         * Sets bit 0x1 before the value. The order does not matter here because nothing reads
         * between the two steps.
         */
        public DotsNativeBody.ActivatorDetails setRespectBoundaries(boolean boolValue)
        {
            bitField0_ |= 1;
            respectBoundaries_ = boolValue;
            return this;
        }

        /**
         * Resets to the default of true, not false. After clearing, getRespectBoundaries reads
         * true while hasRespectBoundaries reads false.
         */
        public DotsNativeBody.ActivatorDetails clearRespectBoundaries()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            respectBoundaries_ = true;
            return this;
        }

        /**
         * Holds true until set otherwise, matching the default restored by clear() and
         * clearRespectBoundaries.
         */
        private boolean respectBoundaries_;
        public boolean hasRespectVisibility()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public boolean getRespectVisibility()
        {
            return respectVisibility_;
        }

        /**
         * Uses bit 0x2, which is independent of the respectBoundaries bit.
         */
        public DotsNativeBody.ActivatorDetails setRespectVisibility(boolean boolValue)
        {
            bitField0_ |= 2;
            respectVisibility_ = boolValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFFD clears only bit 0x2 and puts the value back to its true default.
         */
        public DotsNativeBody.ActivatorDetails clearRespectVisibility()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            respectVisibility_ = true;
            return this;
        }

        private boolean respectVisibility_;
        private int bitField0_;

        public ActivatorDetails()
        {
            clear();
        }

        /**
         * Both flags return to true with no presence bits set. writeTo then emits nothing for
         * either, and a reader of that empty encoding that uses this class also sees true.
         */
        public ActivatorDetails clear()
        {
            bitField0_ = 0;
            respectBoundaries_ = true;
            respectVisibility_ = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * A shallow copy suffices, because every field is a primitive.
         */
        @Override
        public ActivatorDetails clone()
        {
            ActivatorDetails cloneOfActivatorDetails;
            try
            {
                cloneOfActivatorDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfActivatorDetails;
        }

        /**
         * Compares presence bits and values for both flags.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof ActivatorDetails)) {
                return false;
            } else {
                ActivatorDetails other = (ActivatorDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // An explicit true and an unset flag are not equal, because their presence bits
                // differ even though both getters return true.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (respectBoundaries_ == other.respectBoundaries_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (respectVisibility_ == other.respectVisibility_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            // Booleans hash as 1231 for true and 1237 for false, the same pair Boolean.hashCode
            // uses.
            result = 31 * result + (respectBoundaries_ ? 1231 : 1237);
            result = 31 * result + (respectVisibility_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * A flag explicitly set to true is still written. Presence, not difference from the
         * default, decides; each flag costs 2 bytes, a tag byte and a one-byte value.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeBool(1, respectBoundaries_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(2, respectVisibility_);
            }
            super.writeTo(output);
        }

        /**
         * With both flags set the total is 4 bytes, plus whatever the base class holds.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(1, respectBoundaries_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, respectVisibility_);
            }
            return size;
        }

        /**
         * Tag 8 is field 1 and tag 16 is field 2, both using the varint wire type. readBool treats
         * any non-zero varint as true.
         */
        @Override
        public DotsNativeBody.ActivatorDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        respectBoundaries_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        respectVisibility_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete ActivatorDetails; flags absent from the bytes keep their true default.
         */
        public static DotsNativeBody.ActivatorDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.ActivatorDetails(), data);
        }

        public static DotsNativeBody.ActivatorDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.ActivatorDetails().mergeFrom(input);
        }
    }


    /**
     * Two optional fields: an int initialState at field 1 (default 0) and a boolean loopAround at
     * field 2 (default true).
     */
    public static final class FlipperDetails extends ExtendableMessageNano<FlipperDetails> implements Cloneable
    {
        private static volatile FlipperDetails[] _emptyArray;

        public static FlipperDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FlipperDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Tells an explicit initialState of 0 from an unset one, since both read as 0 through the
         * getter.
         */
        public boolean hasInitialState()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getInitialState()
        {
            return initialState_;
        }

        /**
         * Accepts any int, including negatives; no range is checked here or when parsing.
         */
        public DotsNativeBody.FlipperDetails setInitialState(int intValue)
        {
            bitField0_ |= 1;
            initialState_ = intValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFFE removes bit 0x1, and the value returns to 0.
         */
        public DotsNativeBody.FlipperDetails clearInitialState()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            initialState_ = 0;
            return this;
        }

        private int initialState_;
        public boolean hasLoopAround()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public boolean getLoopAround()
        {
            return loopAround_;
        }

        public DotsNativeBody.FlipperDetails setLoopAround(boolean boolValue)
        {
            bitField0_ |= 2;
            loopAround_ = boolValue;
            return this;
        }

        /**
         * Restores true, not false, matching the default set in clear().
         */
        public DotsNativeBody.FlipperDetails clearLoopAround()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            loopAround_ = true;
            return this;
        }

        /**
         * Defaults to true. An unset loopAround therefore reads as looping, while the unset
         * booleans in TouchDetails read as false.
         */
        private boolean loopAround_;
        private int bitField0_;

        public FlipperDetails()
        {
            clear();
        }

        /**
         * Sets initialState to 0 and loopAround to true, with no presence bits.
         */
        public FlipperDetails clear()
        {
            bitField0_ = 0;
            initialState_ = 0;
            loopAround_ = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public FlipperDetails clone()
        {
            FlipperDetails cloneOfFlipperDetails;
            try
            {
                cloneOfFlipperDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfFlipperDetails;
        }

        /**
         * Compares each value together with its presence bit, so an explicit 0 and an unset
         * initialState are not equal.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof FlipperDetails)) {
                return false;
            } else {
                FlipperDetails other = (FlipperDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (initialState_ == other.initialState_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (loopAround_ == other.loopAround_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            // An int field is folded in as its own value.
            result = 31 * result + initialState_;
            result = 31 * result + (loopAround_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * initialState is written as an int32 varint. Small positive values take 1 byte, but a
         * negative value such as -1 takes 10 value bytes, 11 with the tag.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, initialState_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(2, loopAround_);
            }
            super.writeTo(output);
        }

        /**
         * Must match writeTo: computeInt32Size reproduces the 10-byte cost of negative values
         * described there.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, initialState_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, loopAround_);
            }
            return size;
        }

        /**
         * Tag 8 holds initialState as an int32 varint and tag 16 holds loopAround; anything else
         * is kept as unknown data.
         */
        @Override
        public DotsNativeBody.FlipperDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        initialState_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        loopAround_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                }
            }
        }

        /**
         * Builds a FlipperDetails from a complete byte array.
         */
        public static DotsNativeBody.FlipperDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.FlipperDetails(), data);
        }

        public static DotsNativeBody.FlipperDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.FlipperDetails().mergeFrom(input);
        }
    }


    /**
     * Message holding one optional int, delayMillis, at field 1 (bit 0x1), defaulting to 0.
     */
    public static final class TimerDetails extends ExtendableMessageNano<TimerDetails> implements Cloneable
    {
        private static volatile TimerDetails[] _emptyArray;

        public static TimerDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimerDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Distinguishes a delay explicitly set to 0 from an absent one.
         */
        public boolean hasDelayMillis()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getDelayMillis()
        {
            return delayMillis_;
        }

        /**
         * Any int is stored, including 0 and negatives; nothing here limits the range.
         */
        public DotsNativeBody.TimerDetails setDelayMillis(int intValue)
        {
            bitField0_ |= 1;
            delayMillis_ = intValue;
            return this;
        }

        /**
         * Clears bit 0x1 and restores 0, so writeTo leaves the field out.
         */
        public DotsNativeBody.TimerDetails clearDelayMillis()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            delayMillis_ = 0;
            return this;
        }

        private int delayMillis_;
        private int bitField0_;

        public TimerDetails()
        {
            clear();
        }

        /**
         * The only default restored here is 0 for delayMillis, together with an empty presence
         * mask.
         */
        public TimerDetails clear()
        {
            bitField0_ = 0;
            delayMillis_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public TimerDetails clone()
        {
            TimerDetails cloneOfTimerDetails;
            try
            {
                cloneOfTimerDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfTimerDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof TimerDetails)) {
                return false;
            } else {
                TimerDetails other = (TimerDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // An unset delay and an explicit 0 are unequal because of the presence bit.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (delayMillis_ == other.delayMillis_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + delayMillis_;
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Example: a delay of 1000 needs 10 bits, so its varint is 2 bytes; with the tag, the
         * field costs 3 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, delayMillis_);
            }
            super.writeTo(output);
        }

        /**
         * Adds the varint size of delayMillis_ only when set, matching writeTo.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, delayMillis_);
            }
            return size;
        }

        /**
         * A repeated tag 8 overwrites the earlier value, and a negative value is kept as read.
         */
        @Override
        public DotsNativeBody.TimerDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        delayMillis_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a TimerDetails held in a byte array.
         */
        public static DotsNativeBody.TimerDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.TimerDetails(), data);
        }

        public static DotsNativeBody.TimerDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.TimerDetails().mergeFrom(input);
        }
    }


    /**
     * Three optional fields: a string pdfFieldId (field 1), a page number page sent as uint32
     * (field 2), and a string backgroundColor (field 3) whose default is "#FFFFFF" rather than
     * empty.
     */
    public static final class PdfDetails extends ExtendableMessageNano<PdfDetails> implements Cloneable
    {
        private static volatile PdfDetails[] _emptyArray;

        public static PdfDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PdfDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Distinguishes an explicit empty pdfFieldId from an unset one.
         */
        public boolean hasPdfFieldId()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getPdfFieldId()
        {
            return pdfFieldId_;
        }

        /**
         * Null is refused with NullPointerException, keeping pdfFieldId_ safe for the unguarded
         * equals and hashCode calls.
         */
        public DotsNativeBody.PdfDetails setPdfFieldId(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            pdfFieldId_ = strValue;
            return this;
        }

        public DotsNativeBody.PdfDetails clearPdfFieldId()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            pdfFieldId_ = "";
            return this;
        }

        /**
         * Holds "" when unset.
         */
        private String pdfFieldId_;
        public boolean hasPage()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getPage()
        {
            return page_;
        }

        /**
         * Stores the int as given; writeTo reinterprets its bits as unsigned.
         */
        public DotsNativeBody.PdfDetails setPage(int intValue)
        {
            bitField0_ |= 2;
            page_ = intValue;
            return this;
        }

        /**
         * Returns page to 0 and clears bit 0x2.
         */
        public DotsNativeBody.PdfDetails clearPage()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            page_ = 0;
            return this;
        }

        /**
         * Signed in Java but sent as uint32; see writeTo for how a negative value travels.
         */
        private int page_;
        public boolean hasBackgroundColor()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public String getBackgroundColor()
        {
            return backgroundColor_;
        }

        /**
         * Sets bit 0x4. The string is stored as given, and no colour format is checked.
         */
        public DotsNativeBody.PdfDetails setBackgroundColor(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 4;
            backgroundColor_ = strValue;
            return this;
        }

        /**
         * Restores "#FFFFFF", not empty. After clearing, getBackgroundColor still returns that
         * string while hasBackgroundColor is false.
         */
        public DotsNativeBody.PdfDetails clearBackgroundColor()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            backgroundColor_ = "#FFFFFF";
            return this;
        }

        private String backgroundColor_;
        private int bitField0_;

        public PdfDetails()
        {
            clear();
        }

        /**
         * Restores all three defaults, including the "#FFFFFF" colour, with an empty presence
         * mask.
         */
        public PdfDetails clear()
        {
            bitField0_ = 0;
            pdfFieldId_ = "";
            page_ = 0;
            backgroundColor_ = "#FFFFFF";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public PdfDetails clone()
        {
            PdfDetails cloneOfPdfDetails;
            try
            {
                cloneOfPdfDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfPdfDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof PdfDetails)) {
                return false;
            } else {
                PdfDetails other = (PdfDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Each of the three fields must match in both presence and value.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && pdfFieldId_.equals(other.pdfFieldId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (page_ == other.page_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && backgroundColor_.equals(other.backgroundColor_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + pdfFieldId_.hashCode();
            result = 31 * result + page_;
            // Strings contribute their String.hashCode.
            result = 31 * result + backgroundColor_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * page is written as uint32, which takes the int's bits as unsigned. So -1 goes out as
         * 4294967295 in a 5-byte varint, and readUInt32 in mergeFrom turns it back into -1.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, pdfFieldId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeUInt32(2, page_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(3, backgroundColor_);
            }
            super.writeTo(output);
        }

        /**
         * The sizes follow writeTo: the uint32 page costs at most 5 value bytes, and each string
         * costs tag, length and UTF-8 bytes.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, pdfFieldId_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, page_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, backgroundColor_);
            }
            return size;
        }

        /**
         * Tag 10 is pdfFieldId, tag 16 is page and tag 26, computed as (3 << 3) | 2, is the
         * length-delimited backgroundColor.
         */
        @Override
        public DotsNativeBody.PdfDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        pdfFieldId_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        page_ =  input.readUInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 26:
                    {
                        backgroundColor_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a PdfDetails from a byte array; an absent backgroundColor reads back as
         * "#FFFFFF".
         */
        public static DotsNativeBody.PdfDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.PdfDetails(), data);
        }

        public static DotsNativeBody.PdfDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.PdfDetails().mergeFrom(input);
        }
    }


    /**
     * Three optional fields: stateCount at field 1, initialState at field 2 and loopAround at
     * field 3. The ints default to 0 and loopAround to true.
     */
    public static final class SwitchDetails extends ExtendableMessageNano<SwitchDetails> implements Cloneable
    {
        private static volatile SwitchDetails[] _emptyArray;

        public static SwitchDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SwitchDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasStateCount()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getStateCount()
        {
            return stateCount_;
        }

        /**
         * Any int is accepted. No relation between stateCount and initialState is enforced here or
         * in mergeFrom.
         */
        public DotsNativeBody.SwitchDetails setStateCount(int intValue)
        {
            bitField0_ |= 1;
            stateCount_ = intValue;
            return this;
        }

        public DotsNativeBody.SwitchDetails clearStateCount()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            stateCount_ = 0;
            return this;
        }

        private int stateCount_;
        public boolean hasInitialState()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getInitialState()
        {
            return initialState_;
        }

        /**
         * Uses bit 0x2, separate from stateCount's bit 0x1.
         */
        public DotsNativeBody.SwitchDetails setInitialState(int intValue)
        {
            bitField0_ |= 2;
            initialState_ = intValue;
            return this;
        }

        public DotsNativeBody.SwitchDetails clearInitialState()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            initialState_ = 0;
            return this;
        }

        private int initialState_;
        public boolean hasLoopAround()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public boolean getLoopAround()
        {
            return loopAround_;
        }

        public DotsNativeBody.SwitchDetails setLoopAround(boolean boolValue)
        {
            bitField0_ |= 4;
            loopAround_ = boolValue;
            return this;
        }

        /**
         * Restores true, matching the default in clear(); the mask 0xFFFFFFFB clears bit 0x4.
         */
        public DotsNativeBody.SwitchDetails clearLoopAround()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            loopAround_ = true;
            return this;
        }

        private boolean loopAround_;
        private int bitField0_;

        public SwitchDetails()
        {
            clear();
        }

        /**
         * Both ints return to 0 and loopAround to true, with no presence bits.
         */
        public SwitchDetails clear()
        {
            bitField0_ = 0;
            stateCount_ = 0;
            initialState_ = 0;
            loopAround_ = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public SwitchDetails clone()
        {
            SwitchDetails cloneOfSwitchDetails;
            try
            {
                cloneOfSwitchDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfSwitchDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof SwitchDetails)) {
                return false;
            } else {
                SwitchDetails other = (SwitchDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Compares the three fields, each by presence bit and value.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (stateCount_ == other.stateCount_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (initialState_ == other.initialState_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (loopAround_ == other.loopAround_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + stateCount_;
            result = 31 * result + initialState_;
            // The boolean folds in as 1231 or 1237, the ints as themselves.
            result = 31 * result + (loopAround_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Written in field order 1, 2, 3. Example: stateCount 3, initialState 0 and loopAround
         * false, all set, take 2 + 2 + 2 = 6 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, stateCount_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, initialState_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeBool(3, loopAround_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field for field.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, stateCount_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, initialState_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(3, loopAround_);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 24 are fields 1 to 3, all with the varint wire type.
         */
        @Override
        public DotsNativeBody.SwitchDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        stateCount_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        initialState_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 24:
                    {
                        loopAround_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a SwitchDetails from a byte array.
         */
        public static DotsNativeBody.SwitchDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.SwitchDetails(), data);
        }

        public static DotsNativeBody.SwitchDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.SwitchDetails().mergeFrom(input);
        }
    }


    /**
     * Four optional fields: int tick counts numTicksHorizontal (1) and numTicksVertical (2), and
     * booleans allowFling (3) and wrapAround (4). Both booleans default to false, unlike
     * loopAround in the flipper and switch messages.
     */
    public static final class TouchDetails extends ExtendableMessageNano<TouchDetails> implements Cloneable
    {
        private static volatile TouchDetails[] _emptyArray;

        public static TouchDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TouchDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasNumTicksHorizontal()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getNumTicksHorizontal()
        {
            return numTicksHorizontal_;
        }

        /**
         * No range check: zero or negative counts are stored as given.
         */
        public DotsNativeBody.TouchDetails setNumTicksHorizontal(int intValue)
        {
            bitField0_ |= 1;
            numTicksHorizontal_ = intValue;
            return this;
        }

        public DotsNativeBody.TouchDetails clearNumTicksHorizontal()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            numTicksHorizontal_ = 0;
            return this;
        }

        private int numTicksHorizontal_;
        public boolean hasNumTicksVertical()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getNumTicksVertical()
        {
            return numTicksVertical_;
        }

        public DotsNativeBody.TouchDetails setNumTicksVertical(int intValue)
        {
            bitField0_ |= 2;
            numTicksVertical_ = intValue;
            return this;
        }

        public DotsNativeBody.TouchDetails clearNumTicksVertical()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            numTicksVertical_ = 0;
            return this;
        }

        private int numTicksVertical_;
        public boolean hasAllowFling()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public boolean getAllowFling()
        {
            return allowFling_;
        }

        /**
         * Uses bit 0x4; the default restored on clear is false.
         */
        public DotsNativeBody.TouchDetails setAllowFling(boolean boolValue)
        {
            bitField0_ |= 4;
            allowFling_ = boolValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFFB clears bit 0x4 only.
         */
        public DotsNativeBody.TouchDetails clearAllowFling()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            allowFling_ = false;
            return this;
        }

        private boolean allowFling_;
        public boolean hasWrapAround()
        {
            return ((bitField0_ & 0x8) != 0);
        }

        public boolean getWrapAround()
        {
            return wrapAround_;
        }

        public DotsNativeBody.TouchDetails setWrapAround(boolean boolValue)
        {
            bitField0_ |= 8;
            wrapAround_ = boolValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFF7 clears bit 0x8, leaving the three lower bits as they were.
         */
        public DotsNativeBody.TouchDetails clearWrapAround()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFF7);
            wrapAround_ = false;
            return this;
        }

        private boolean wrapAround_;
        private int bitField0_;

        public TouchDetails()
        {
            clear();
        }

        /**
         * All four fields go back to 0 or false, and the presence mask to 0.
         */
        public TouchDetails clear()
        {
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
        public TouchDetails clone()
        {
            TouchDetails cloneOfTouchDetails;
            try
            {
                cloneOfTouchDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfTouchDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof TouchDetails)) {
                return false;
            } else {
                TouchDetails other = (TouchDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Presence bits 0x1 to 0x8 are compared together with the four values.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (numTicksHorizontal_ == other.numTicksHorizontal_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (numTicksVertical_ == other.numTicksVertical_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (allowFling_ == other.allowFling_) && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && (wrapAround_ == other.wrapAround_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + numTicksHorizontal_;
            result = 31 * result + numTicksVertical_;
            result = 31 * result + (allowFling_ ? 1231 : 1237);
            result = 31 * result + (wrapAround_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * With all four fields set and tick counts below 128, the output is 2 + 2 + 2 + 2 = 8
         * bytes, plus base-class data.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, numTicksHorizontal_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, numTicksVertical_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeBool(3, allowFling_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeBool(4, wrapAround_);
            }
            super.writeTo(output);
        }

        /**
         * Same field order and conditions as writeTo.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, numTicksHorizontal_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, numTicksVertical_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(3, allowFling_);
            }
            if ((bitField0_ & 0x8) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(4, wrapAround_);
            }
            return size;
        }

        /**
         * Tag 32, computed as 4 << 3, is the varint for wrapAround. Repeated occurrences of any
         * field leave the last value.
         */
        @Override
        public DotsNativeBody.TouchDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        numTicksHorizontal_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        numTicksVertical_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 24:
                    {
                        allowFling_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                    case 32:
                    {
                        wrapAround_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x8);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a TouchDetails from a byte array.
         */
        public static DotsNativeBody.TouchDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.TouchDetails(), data);
        }

        public static DotsNativeBody.TouchDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.TouchDetails().mergeFrom(input);
        }
    }


    /**
     * Three optional fields: a string webFieldId (1), a boolean transparentBackground (2, default
     * false) and an int scrollType (3). Parsing limits scrollType to the ScrollType constants.
     */
    public static final class WebDetails extends ExtendableMessageNano<WebDetails> implements Cloneable
    {
        private static volatile WebDetails[] _emptyArray;

        public static WebDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new WebDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Distinguishes an explicit empty webFieldId from an unset one.
         */
        public boolean hasWebFieldId()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getWebFieldId()
        {
            return webFieldId_;
        }

        public DotsNativeBody.WebDetails setWebFieldId(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            webFieldId_ = strValue;
            return this;
        }

        public DotsNativeBody.WebDetails clearWebFieldId()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            webFieldId_ = "";
            return this;
        }

        private String webFieldId_;
        public boolean hasTransparentBackground()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public boolean getTransparentBackground()
        {
            return transparentBackground_;
        }

        /**
         * Sets bit 0x2; the default restored on clear is false.
         */
        public DotsNativeBody.WebDetails setTransparentBackground(boolean boolValue)
        {
            bitField0_ |= 2;
            transparentBackground_ = boolValue;
            return this;
        }

        public DotsNativeBody.WebDetails clearTransparentBackground()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            transparentBackground_ = false;
            return this;
        }

        private boolean transparentBackground_;
        public boolean hasScrollType()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public int getScrollType()
        {
            return scrollType_;
        }

        /**
         * Stores any int. Only mergeFrom limits values to the ScrollType constants, so a value
         * outside them set here is written and compared as given.
         */
        public DotsNativeBody.WebDetails setScrollType(int intValue)
        {
            bitField0_ |= 4;
            scrollType_ = intValue;
            return this;
        }

        /**
         * Clears bit 0x4 and restores 0, the value of ScrollType.NATIVE.
         */
        public DotsNativeBody.WebDetails clearScrollType()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            scrollType_ = 0;
            return this;
        }

        private int scrollType_;
        private int bitField0_;

        public WebDetails()
        {
            clear();
        }

        /**
         * scrollType starts at 0 with its presence bit clear, so the getter reads as NATIVE while
         * hasScrollType is false.
         */
        public WebDetails clear()
        {
            bitField0_ = 0;
            webFieldId_ = "";
            transparentBackground_ = false;
            scrollType_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public WebDetails clone()
        {
            WebDetails cloneOfWebDetails;
            try
            {
                cloneOfWebDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfWebDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof WebDetails)) {
                return false;
            } else {
                WebDetails other = (WebDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Compares presence and value for all three fields.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && webFieldId_.equals(other.webFieldId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (transparentBackground_ == other.transparentBackground_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (scrollType_ == other.scrollType_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + webFieldId_.hashCode();
            result = 31 * result + (transparentBackground_ ? 1231 : 1237);
            result = 31 * result + scrollType_;
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * scrollType goes out as an int32 varint under field 3, after the id and the background
         * flag.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, webFieldId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(2, transparentBackground_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt32(3, scrollType_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo; a set scrollType of 0 or 1 costs 2 bytes.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, webFieldId_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, transparentBackground_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, scrollType_);
            }
            return size;
        }

        /**
         * Strings and booleans are read directly, while scrollType goes through the enum check in
         * case 24.
         */
        @Override
        public DotsNativeBody.WebDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        webFieldId_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        transparentBackground_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 24:
                    {
                        // The position is saved before reading so that an unrecognised value can
                        // be read again in full by storeUnknownField.
                        final int position = input.getPosition();
                        final int scrollType = input.readInt32();
                        switch (scrollType) {
                            // Example: a value of 5 is neither NATIVE (0) nor SNAP_TO_PAGES (1).
                            // The stream rewinds, the tag and value are kept as unknown data that
                            // writeTo emits again, and scrollType_ and its bit keep their previous
                            // state.
                            default:
                            {
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                            }
                            // Recognised values set the field and its presence bit; control then
                            // leaves the inner switch and reaches the outer break.
                            case ScrollType.NATIVE:
                            case ScrollType.SNAP_TO_PAGES:
                            {
                                scrollType_ = scrollType;
                                bitField0_ = (bitField0_ | 0x4);
                            }
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a WebDetails from a byte array; an unrecognised scrollType ends up in the unknown
         * data.
         */
        public static DotsNativeBody.WebDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.WebDetails(), data);
        }

        public static DotsNativeBody.WebDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.WebDetails().mergeFrom(input);
        }

        /**
         * Source-only annotation, absent at run time, whose int constants list the scrollType
         * values that mergeFrom accepts.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ScrollType
        {
            public static final int NATIVE = 0;

            public static final int SNAP_TO_PAGES = 1;
        }
    }


    /**
     * Three optional fields: a string videoFieldId (1), a boolean forceFullscreen (2, default
     * false) and a boolean enableControls (3, default true).
     */
    public static final class MediaDetails extends ExtendableMessageNano<MediaDetails> implements Cloneable
    {
        private static volatile MediaDetails[] _emptyArray;

        public static MediaDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MediaDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Tells an explicit empty id from an unset one; the getter returns "" for both.
         */
        public boolean hasVideoFieldId()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getVideoFieldId()
        {
            return videoFieldId_;
        }

        public DotsNativeBody.MediaDetails setVideoFieldId(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            videoFieldId_ = strValue;
            return this;
        }

        public DotsNativeBody.MediaDetails clearVideoFieldId()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            videoFieldId_ = "";
            return this;
        }

        private String videoFieldId_;
        public boolean hasForceFullscreen()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public boolean getForceFullscreen()
        {
            return forceFullscreen_;
        }

        /**
         * Sets bit 0x2. clear() and clearForceFullscreen both restore false.
         */
        public DotsNativeBody.MediaDetails setForceFullscreen(boolean boolValue)
        {
            bitField0_ |= 2;
            forceFullscreen_ = boolValue;
            return this;
        }

        public DotsNativeBody.MediaDetails clearForceFullscreen()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            forceFullscreen_ = false;
            return this;
        }

        private boolean forceFullscreen_;
        public boolean hasEnableControls()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public boolean getEnableControls()
        {
            return enableControls_;
        }

        /**
         * Sets bit 0x4; note that this flag's default is true.
         */
        public DotsNativeBody.MediaDetails setEnableControls(boolean boolValue)
        {
            bitField0_ |= 4;
            enableControls_ = boolValue;
            return this;
        }

        /**
         * Restores true, not false. After clearing, getEnableControls reads true while
         * hasEnableControls reads false.
         */
        public DotsNativeBody.MediaDetails clearEnableControls()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            enableControls_ = true;
            return this;
        }

        private boolean enableControls_;
        private int bitField0_;

        public MediaDetails()
        {
            clear();
        }

        /**
         * Restores the mixed defaults: empty id, forceFullscreen false and enableControls true.
         */
        public MediaDetails clear()
        {
            bitField0_ = 0;
            videoFieldId_ = "";
            forceFullscreen_ = false;
            enableControls_ = true;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public MediaDetails clone()
        {
            MediaDetails cloneOfMediaDetails;
            try
            {
                cloneOfMediaDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfMediaDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof MediaDetails)) {
                return false;
            } else {
                MediaDetails other = (MediaDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // An explicit enableControls of true is unequal to an unset one, because the
                // presence bits differ.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && videoFieldId_.equals(other.videoFieldId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (forceFullscreen_ == other.forceFullscreen_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (enableControls_ == other.enableControls_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + videoFieldId_.hashCode();
            result = 31 * result + (forceFullscreen_ ? 1231 : 1237);
            // Both booleans fold in as 1231 or 1237.
            result = 31 * result + (enableControls_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes each field only when its bit is set. An explicit true for enableControls is still
         * sent, costing 2 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, videoFieldId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeBool(2, forceFullscreen_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeBool(3, enableControls_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, videoFieldId_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, forceFullscreen_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(3, enableControls_);
            }
            return size;
        }

        /**
         * Tag 10 is the id string, and tags 16 and 24 are the two varint booleans.
         */
        @Override
        public DotsNativeBody.MediaDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        videoFieldId_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        forceFullscreen_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 24:
                    {
                        enableControls_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a MediaDetails from a byte array.
         */
        public static DotsNativeBody.MediaDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.MediaDetails(), data);
        }

        public static DotsNativeBody.MediaDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.MediaDetails().mergeFrom(input);
        }
    }


    /**
     * Two optional fields: a string imageFieldId (1) and an int imageValueIndex (2), both with
     * empty or zero defaults.
     */
    public static final class ImageDetails extends ExtendableMessageNano<ImageDetails> implements Cloneable
    {
        private static volatile ImageDetails[] _emptyArray;

        public static ImageDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ImageDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasImageFieldId()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getImageFieldId()
        {
            return imageFieldId_;
        }

        public DotsNativeBody.ImageDetails setImageFieldId(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            imageFieldId_ = strValue;
            return this;
        }

        public DotsNativeBody.ImageDetails clearImageFieldId()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            imageFieldId_ = "";
            return this;
        }

        private String imageFieldId_;
        public boolean hasImageValueIndex()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getImageValueIndex()
        {
            return imageValueIndex_;
        }

        /**
         * Any int is stored, and no bounds are checked against anything here.
         */
        public DotsNativeBody.ImageDetails setImageValueIndex(int intValue)
        {
            bitField0_ |= 2;
            imageValueIndex_ = intValue;
            return this;
        }

        /**
         * Restores 0 and clears bit 0x2, so the field is left out of writeTo.
         */
        public DotsNativeBody.ImageDetails clearImageValueIndex()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            imageValueIndex_ = 0;
            return this;
        }

        private int imageValueIndex_;
        private int bitField0_;

        public ImageDetails()
        {
            clear();
        }

        /**
         * Resets the id to empty and the index to 0 with no presence bits.
         */
        public ImageDetails clear()
        {
            bitField0_ = 0;
            imageFieldId_ = "";
            imageValueIndex_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ImageDetails clone()
        {
            ImageDetails cloneOfImageDetails;
            try
            {
                cloneOfImageDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfImageDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof ImageDetails)) {
                return false;
            } else {
                ImageDetails other = (ImageDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Presence bits are compared, so an explicit index of 0 does not equal an unset
                // one.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && imageFieldId_.equals(other.imageFieldId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (imageValueIndex_ == other.imageValueIndex_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + imageFieldId_.hashCode();
            result = 31 * result + imageValueIndex_;
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * The index is an int32 varint, so a negative index costs 10 value bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, imageFieldId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, imageValueIndex_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, imageFieldId_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, imageValueIndex_);
            }
            return size;
        }

        /**
         * Tag 10 carries the id and tag 16 the index; later occurrences overwrite earlier ones.
         */
        @Override
        public DotsNativeBody.ImageDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        imageFieldId_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        imageValueIndex_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                }
            }
        }

        /**
         * Parses an ImageDetails from a byte array.
         */
        public static DotsNativeBody.ImageDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.ImageDetails(), data);
        }

        public static DotsNativeBody.ImageDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.ImageDetails().mergeFrom(input);
        }
    }


    /**
     * An enum-valued type at field 1, whose only accepted parsed value is Type.UNZOOMED, plus an
     * optional Point unzoomedPoint at field 2 held in a public field.
     */
    public static final class SnapControl extends ExtendableMessageNano<SnapControl> implements Cloneable
    {
        private static volatile SnapControl[] _emptyArray;

        public static SnapControl[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SnapControl[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns 0, the value of UNZOOMED, whether or not the type was set; use hasType to tell
         * the cases apart.
         */
        public int getType()
        {
            return type_;
        }

        /**
         * Assigns the value and then sets bit 0x1. No check is made against Type, unlike
         * mergeFrom.
         */
        public DotsNativeBody.SnapControl setType(int intValue)
        {
            type_ = intValue;
            bitField0_ |= 1;
            return this;
        }

        public boolean hasType()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        /**
         * The mask 0xFFFFFFFE drops bit 0x1, and the value returns to 0.
         */
        public DotsNativeBody.SnapControl clearType()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            type_ = 0;
            return this;
        }

        private int type_;
        /**
         * Null when absent. writeTo skips it, and mergeFrom creates it when field 2 first appears.
         */
        public DotsNativeBody.Point unzoomedPoint;

        private int bitField0_;

        public SnapControl()
        {
            clear();
        }

        /**
         * Drops unzoomedPoint along with resetting the type.
         */
        public SnapControl clear()
        {
            bitField0_ = 0;
            type_ = 0;
            unzoomedPoint = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Replaces the shallow-copied point with its own clone, so the two SnapControls do not
         * share one mutable Point.
         */
        @Override
        public SnapControl clone()
        {
            SnapControl cloneOfSnapControl;
            try
            {
                cloneOfSnapControl = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            if (unzoomedPoint !=  null)
            {
                cloneOfSnapControl.unzoomedPoint =  unzoomedPoint.clone();
            }
            return cloneOfSnapControl;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof SnapControl)) {
                return false;
            } else {
                SnapControl other = (SnapControl)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // The point is compared with its own equals, and null matches only null.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (type_ == other.type_) && (unzoomedPoint == null ? other.unzoomedPoint == null : unzoomedPoint.equals(other.unzoomedPoint)) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + type_;
            result = 31 * result + (unzoomedPoint == null ? 0 : unzoomedPoint.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * The type goes out as an int32 varint under field 1, followed by the point as a
         * length-delimited message under field 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, type_);
            }
            if (unzoomedPoint != null)
            {
                output.writeMessage(2, unzoomedPoint);
            }
            super.writeTo(output);
        }

        /**
         * The point's entry costs tag, varint length and the Point's own size.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
            }
            if (unzoomedPoint != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, unzoomedPoint);
            }
            return size;
        }

        @Override
        public DotsNativeBody.SnapControl mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Example: 0 (UNZOOMED) is stored and sets the bit. A value of 1 makes the
                    // stream rewind to the saved position and is kept as unknown data, leaving
                    // type_ and hasType as they were.
                    case 8:
                    {
                        final int position = input.getPosition();
                        final int type = input.readInt32();
                        switch (type) {
                            default:
                            {
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                            }
                            case Type.UNZOOMED:
                            {
                                type_ = type;
                                bitField0_ = (bitField0_ | 0x1);
                            }
                        }
                        break;
                    }
                    // A second field 2 merges into the existing point instead of replacing it, so
                    // x and y set earlier survive unless they are sent again.
                    case 18:
                    {
                        if (unzoomedPoint == null) {
                            unzoomedPoint = new DotsNativeBody.Point();
                        }
                        input.readMessage(unzoomedPoint);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a SnapControl from a byte array.
         */
        public static DotsNativeBody.SnapControl parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.SnapControl(), data);
        }

        public static DotsNativeBody.SnapControl parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.SnapControl().mergeFrom(input);
        }

        /**
         * Source-only list of accepted type values; UNZOOMED, equal to 0, is the only member and
         * also the field default.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type
        {
            public static final int UNZOOMED = 0;
        }
    }


    /**
     * Scroll and zoom settings: three optional floats zoomMax, zoomMin and zoomInitial (defaults
     * 4.0, 1.0 and 1.0), an optional Point initialOffset (field 1), a repeated SnapControl list
     * snap (field 2) and an optional Rectangle scrollExtent (field 4).
     */
    public static final class ScrollDetails extends ExtendableMessageNano<ScrollDetails> implements Cloneable
    {
        private static volatile ScrollDetails[] _emptyArray;

        public static ScrollDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ScrollDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasZoomMax()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public float getZoomMax()
        {
            return zoomMax_;
        }

        /**
         * Any float is stored, including NaN. Nothing here keeps zoomMin_ at or below zoomInitial_
         * and zoomInitial_ at or below zoomMax_.
         */
        public DotsNativeBody.ScrollDetails setZoomMax(float floatValue)
        {
            bitField0_ |= 1;
            zoomMax_ = floatValue;
            return this;
        }

        /**
         * Restores 4.0F, so an unset zoomMax still reads as 4.0 through the getter.
         */
        public DotsNativeBody.ScrollDetails clearZoomMax()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            zoomMax_ = 4.0F;
            return this;
        }

        private float zoomMax_;
        public boolean hasZoomMin()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public float getZoomMin()
        {
            return zoomMin_;
        }

        public DotsNativeBody.ScrollDetails setZoomMin(float floatValue)
        {
            bitField0_ |= 2;
            zoomMin_ = floatValue;
            return this;
        }

        /**
         * Restores 1.0F and clears bit 0x2.
         */
        public DotsNativeBody.ScrollDetails clearZoomMin()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            zoomMin_ = 1.0F;
            return this;
        }

        private float zoomMin_;
        public boolean hasZoomInitial()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public float getZoomInitial()
        {
            return zoomInitial_;
        }

        public DotsNativeBody.ScrollDetails setZoomInitial(float floatValue)
        {
            bitField0_ |= 4;
            zoomInitial_ = floatValue;
            return this;
        }

        /**
         * Restores 1.0F and clears bit 0x4 through the mask 0xFFFFFFFB.
         */
        public DotsNativeBody.ScrollDetails clearZoomInitial()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            zoomInitial_ = 1.0F;
            return this;
        }

        private float zoomInitial_;
        /**
         * Null when absent; parsed from field 1 and merged into when field 1 repeats.
         */
        public DotsNativeBody.Point initialOffset;
        /**
         * Null when absent; carried at field 4 as a length-delimited Rectangle.
         */
        public DotsNativeBody.Rectangle scrollExtent;
        /**
         * clear() sets this to the shared empty array. It grows as field-2 runs are parsed, and
         * null elements are skipped on write.
         */
        public DotsNativeBody.SnapControl[] snap;

        private int bitField0_;

        public ScrollDetails()
        {
            clear();
        }

        /**
         * Sets the float defaults directly rather than through the clear methods, and drops both
         * nested messages and the snap list.
         */
        public ScrollDetails clear()
        {
            bitField0_ = 0;
            initialOffset = null;
            snap = DotsNativeBody.SnapControl.emptyArray();
            zoomMax_ = 4.0F;
            zoomMin_ = 1.0F;
            zoomInitial_ = 1.0F;
            scrollExtent = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Clones the offset, the extent and every non-null SnapControl, each of which in turn
         * clones its own point. A zero-length snap array stays shared.
         */
        @Override
        public ScrollDetails clone()
        {
            ScrollDetails cloneOfScrollDetails;
            try
            {
                cloneOfScrollDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            if (initialOffset !=  null)
            {
                cloneOfScrollDetails.initialOffset =  initialOffset.clone();
            }
            if (snap !=  null && snap.length > 0)
            {
                cloneOfScrollDetails.snap =  new DotsNativeBody.SnapControl[snap.length];
                for (int i = 0;  i < snap.length;  i++)
                {
                    if (snap[i] !=  null)
                    {
                        cloneOfScrollDetails.snap[i] =  snap[i].clone();
                    }
                }
            }
            if (scrollExtent !=  null)
            {
                cloneOfScrollDetails.scrollExtent =  scrollExtent.clone();
            }
            return cloneOfScrollDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof ScrollDetails)) {
                return false;
            } else {
                ScrollDetails other = (ScrollDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Floats are compared through floatToIntBits, so NaN equals NaN and 0.0F differs
                // from -0.0F, unlike ==. This keeps equals consistent with hashCode.
                return (initialOffset == null ? other.initialOffset == null : initialOffset.equals(other.initialOffset)) && InternalNano.equals(snap, other.snap) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (Float.floatToIntBits(zoomMax_) == Float.floatToIntBits(other.zoomMax_)) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (Float.floatToIntBits(zoomMin_) == Float.floatToIntBits(other.zoomMin_)) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (Float.floatToIntBits(zoomInitial_) == Float.floatToIntBits(other.zoomInitial_)) && (scrollExtent == null ? other.scrollExtent == null : scrollExtent.equals(other.scrollExtent)) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (initialOffset == null ? 0 : initialOffset.hashCode());
            result = 31 * result + InternalNano.hashCode(snap);
            // The float bit patterns are hashed, matching the comparison in equals.
            result = 31 * result + Float.floatToIntBits(zoomMax_);
            result = 31 * result + Float.floatToIntBits(zoomMin_);
            result = 31 * result + Float.floatToIntBits(zoomInitial_);
            result = 31 * result + (scrollExtent == null ? 0 : scrollExtent.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Fields are written in field-number order 1 to 6, interleaving messages and floats.
         * Floats use a fixed 4-byte encoding, so each present float costs 5 bytes with its tag.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if (initialOffset != null)
            {
                output.writeMessage(1, initialOffset);
            }
            if (snap != null && snap.length > 0) {
                for (int i = 0; i < snap.length; i++) {
                    DotsNativeBody.SnapControl element = snap[i];
                    if (element != null)
                        output.writeMessage(2, element);
                }
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeFloat(3, zoomMax_);
            }
            if (scrollExtent != null)
            {
                output.writeMessage(4, scrollExtent);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeFloat(5, zoomMin_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeFloat(6, zoomInitial_);
            }
            super.writeTo(output);
        }

        /**
         * Example: with the three floats set, no offset, no extent and an empty snap list, the
         * total is 5 + 5 + 5 = 15 bytes plus base-class data.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (initialOffset != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, initialOffset);
            }
            if (snap != null && snap.length > 0)
            {
                for (int i = 0; i < snap.length; i++)
                {
                    DotsNativeBody.SnapControl element = snap[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeFloatSize(3, zoomMax_);
            }
            if (scrollExtent != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(4, scrollExtent);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeFloatSize(5, zoomMin_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeFloatSize(6, zoomInitial_);
            }
            return size;
        }

        /**
         * Floats arrive with the fixed 32-bit wire type 5. Tag 29 is (3 << 3) | 5 for zoomMax, 45
         * is field 5 and 53 is field 6.
         */
        @Override
        public DotsNativeBody.ScrollDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        if (initialOffset == null) {
                            initialOffset = new DotsNativeBody.Point();
                        }
                        input.readMessage(initialOffset);
                        break;
                    }
                    case 18:
                    {
                        // Same run-based growth as EventHandler's events: the count covers
                        // consecutive tag-18 entries, the existing snaps are kept at the front,
                        // and the last entry leaves the following tag to the outer loop.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = snap == null ? 0 : snap.length;
                        DotsNativeBody.SnapControl[] newArray = new DotsNativeBody.SnapControl[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(snap, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsNativeBody.SnapControl();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        
                        newArray[i] = new DotsNativeBody.SnapControl();
                        input.readMessage(newArray[i]);
                        snap = newArray;
                        break;
                    }
                    case 29:
                    {
                        zoomMax_ =  input.readFloat();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    // Tag 34 is field 4, length-delimited. The extent is created on first sight
                    // and merged into afterwards.
                    case 34:
                    {
                        if (scrollExtent == null) {
                            scrollExtent = new DotsNativeBody.Rectangle();
                        }
                        input.readMessage(scrollExtent);
                        break;
                    }
                    case 45:
                    {
                        zoomMin_ =  input.readFloat();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 53:
                    {
                        zoomInitial_ =  input.readFloat();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a ScrollDetails from a byte array; absent floats keep their 4.0, 1.0 and 1.0
         * defaults.
         */
        public static DotsNativeBody.ScrollDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.ScrollDetails(), data);
        }

        public static DotsNativeBody.ScrollDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.ScrollDetails().mergeFrom(input);
        }
    }


    /**
     * Two optional fields: a boolean visible at field 1 (default true) and a string
     * backgroundColor at field 2. The colour's default here is the empty string, unlike "#FFFFFF"
     * in PdfDetails.
     */
    public static final class Appearance extends ExtendableMessageNano<Appearance> implements Cloneable
    {
        private static volatile Appearance[] _emptyArray;

        public static Appearance[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Appearance[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Needed to tell an explicit true from the default, as getVisible returns true in both
         * cases.
         */
        public boolean hasVisible()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public boolean getVisible()
        {
            return visible_;
        }

        public DotsNativeBody.Appearance setVisible(boolean boolValue)
        {
            bitField0_ |= 1;
            visible_ = boolValue;
            return this;
        }

        /**
         * Restores true; a cleared visible flag reads as visible.
         */
        public DotsNativeBody.Appearance clearVisible()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            visible_ = true;
            return this;
        }

        private boolean visible_;
        public boolean hasBackgroundColor()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public String getBackgroundColor()
        {
            return backgroundColor_;
        }

        /**
         * Null is refused. Any other string, including one that is not a colour, is stored
         * unchecked.
         */
        public DotsNativeBody.Appearance setBackgroundColor(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 2;
            backgroundColor_ = strValue;
            return this;
        }

        /**
         * Restores the empty string, not a colour value.
         */
        public DotsNativeBody.Appearance clearBackgroundColor()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            backgroundColor_ = "";
            return this;
        }

        private String backgroundColor_;
        private int bitField0_;

        public Appearance()
        {
            clear();
        }

        /**
         * visible becomes true and backgroundColor empty, with no presence bits.
         */
        public Appearance clear()
        {
            bitField0_ = 0;
            visible_ = true;
            backgroundColor_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Appearance clone()
        {
            Appearance cloneOfAppearance;
            try
            {
                cloneOfAppearance = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfAppearance;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Appearance)) {
                return false;
            } else {
                Appearance other = (Appearance)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Both fields must match in presence and value.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (visible_ == other.visible_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && backgroundColor_.equals(other.backgroundColor_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (visible_ ? 1231 : 1237);
            result = 31 * result + backgroundColor_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * visible is a 2-byte varint entry under field 1, and backgroundColor a length-delimited
         * string under field 2.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeBool(1, visible_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, backgroundColor_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo's two conditions.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(1, visible_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, backgroundColor_);
            }
            return size;
        }

        /**
         * Tag 8 is the visible flag. Tag 18 here is field 2 as a string, not a nested message as
         * in other types.
         */
        @Override
        public DotsNativeBody.Appearance mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        visible_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 18:
                    {
                        backgroundColor_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                }
            }
        }

        /**
         * Parses an Appearance from a byte array.
         */
        public static DotsNativeBody.Appearance parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.Appearance(), data);
        }

        public static DotsNativeBody.Appearance parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.Appearance().mergeFrom(input);
        }
    }


    /**
     * An optional Rectangle location (field 1) in a public field, and an optional boolean
     * matchParentExtent (field 2, bit 0x1) defaulting to false.
     */
    public static final class LayoutDetails extends ExtendableMessageNano<LayoutDetails> implements Cloneable
    {
        private static volatile LayoutDetails[] _emptyArray;

        public static LayoutDetails[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new LayoutDetails[0];
                    }
                }
            }
            return _emptyArray;
        }

        public boolean hasMatchParentExtent()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public boolean getMatchParentExtent()
        {
            return matchParentExtent_;
        }

        public DotsNativeBody.LayoutDetails setMatchParentExtent(boolean boolValue)
        {
            bitField0_ |= 1;
            matchParentExtent_ = boolValue;
            return this;
        }

        /**
         * Restores false and clears bit 0x1.
         */
        public DotsNativeBody.LayoutDetails clearMatchParentExtent()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            matchParentExtent_ = false;
            return this;
        }

        private boolean matchParentExtent_;
        /**
         * Null when absent; created when field 1 is first parsed and merged into on repeats.
         */
        public DotsNativeBody.Rectangle location;

        private int bitField0_;

        public LayoutDetails()
        {
            clear();
        }

        /**
         * Drops the rectangle and resets the flag with its presence bit.
         */
        public LayoutDetails clear()
        {
            bitField0_ = 0;
            location = null;
            matchParentExtent_ = false;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Gives the copy its own Rectangle, so changing one layout's location does not change the
         * other's.
         */
        @Override
        public LayoutDetails clone()
        {
            LayoutDetails cloneOfLayoutDetails;
            try
            {
                cloneOfLayoutDetails = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            if (location !=  null)
            {
                cloneOfLayoutDetails.location =  location.clone();
            }
            return cloneOfLayoutDetails;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof LayoutDetails)) {
                return false;
            } else {
                LayoutDetails other = (LayoutDetails)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // The rectangle is compared by value, and the flag by presence and value.
                return (location == null ? other.location == null : location.equals(other.location)) && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (matchParentExtent_ == other.matchParentExtent_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + (location == null ? 0 : location.hashCode());
            result = 31 * result + (matchParentExtent_ ? 1231 : 1237);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes the rectangle first under field 1, then the flag under field 2 when its bit is
         * set.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if (location != null)
            {
                output.writeMessage(1, location);
            }
            if ((bitField0_ & 0x1) != 0) {
                output.writeBool(2, matchParentExtent_);
            }
            super.writeTo(output);
        }

        /**
         * Size of a set location is tag, varint length and the Rectangle's own size.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (location != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, location);
            }
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, matchParentExtent_);
            }
            return size;
        }

        /**
         * Tag 10 carries the rectangle and tag 16 the flag.
         */
        @Override
        public DotsNativeBody.LayoutDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        if (location == null) {
                            location = new DotsNativeBody.Rectangle();
                        }
                        input.readMessage(location);
                        break;
                    }
                    case 16:
                    {
                        matchParentExtent_ =  input.readBool();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a LayoutDetails from a byte array.
         */
        public static DotsNativeBody.LayoutDetails parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.LayoutDetails(), data);
        }

        public static DotsNativeBody.LayoutDetails parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.LayoutDetails().mergeFrom(input);
        }
    }


    /**
     * Node of the body tree. It holds an optional string partId (1) and an enum-valued type (3) in
     * presence bits, public detail messages for layout, appearance and each part kind, a list of
     * event handlers and a list of child parts that makes the tree recursive.
     */
    public static final class NativeBodyPart extends ExtendableMessageNano<NativeBodyPart> implements Cloneable
    {
        private static volatile NativeBodyPart[] _emptyArray;

        public static NativeBodyPart[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NativeBodyPart[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Distinguishes an explicit empty id from an unset one.
         */
        public boolean hasPartId()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public String getPartId()
        {
            return partId_;
        }

        /**
         * Refuses null, keeping partId_ non-null for the unguarded equals and hashCode calls.
         */
        public DotsNativeBody.NativeBodyPart setPartId(String strValue)
        {
            if (strValue == null) throw new NullPointerException();
            bitField0_ |= 1;
            partId_ = strValue;
            return this;
        }

        public DotsNativeBody.NativeBodyPart clearPartId()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            partId_ = "";
            return this;
        }

        private String partId_;
        /**
         * Returns 0, the value of Type.UNKNOWN, when unset; hasType tells an explicit UNKNOWN
         * apart.
         */
        public int getType()
        {
            return type_;
        }

        /**
         * Sets the value before bit 0x2. No check is made against the Type constants, unlike
         * mergeFrom.
         */
        public DotsNativeBody.NativeBodyPart setType(int intValue)
        {
            type_ = intValue;
            bitField0_ |= 2;
            return this;
        }

        public boolean hasType()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * The mask 0xFFFFFFFD clears bit 0x2 and the value returns to 0.
         */
        public DotsNativeBody.NativeBodyPart clearType()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            type_ = 0;
            return this;
        }

        private int type_;
        /**
         * Each detail message here is independent and null when absent. Nothing in this class ties
         * which ones are set to type_, so a part can carry several or none.
         */
        public DotsNativeBody.LayoutDetails layoutDetails;
        /**
         * clear() sets this to the shared empty array; it grows as field-11 runs are parsed.
         */
        public DotsNativeBody.EventHandler[] eventHandler;
        public DotsNativeBody.Appearance appearance;
        /**
         * Child parts forming the tree. clone, equals, hashCode, writeTo and computeSerializedSize
         * all recurse into them, so their cost grows with the size of the subtree.
         */
        public DotsNativeBody.NativeBodyPart[] children;
        public DotsNativeBody.ScrollDetails scrollDetails;
        public DotsNativeBody.ImageDetails imageDetails;
        public DotsNativeBody.MediaDetails mediaDetails;
        public DotsNativeBody.WebDetails webDetails;
        public DotsNativeBody.TouchDetails touchDetails;
        public DotsNativeBody.SwitchDetails switchDetails;
        public DotsNativeBody.PdfDetails pdfDetails;
        public DotsNativeBody.TimerDetails timerDetails;
        public DotsNativeBody.FlipperDetails flipperDetails;
        public DotsNativeBody.ActivatorDetails activatorDetails;

        private int bitField0_;

        public NativeBodyPart()
        {
            clear();
        }

        /**
         * Drops every detail message and both lists, returning the node to a leaf with no id and
         * type 0.
         */
        public NativeBodyPart clear()
        {
            bitField0_ = 0;
            partId_ = "";
            type_ = 0;
            layoutDetails = null;
            eventHandler = DotsNativeBody.EventHandler.emptyArray();
            appearance = null;
            children = DotsNativeBody.NativeBodyPart.emptyArray();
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
         * Deep copy of the whole subtree. Every detail message and each non-null child is cloned,
         * and each child's clone recurses into its own children. Zero-length arrays stay shared.
         */
        @Override
        public NativeBodyPart clone()
        {
            NativeBodyPart cloneOfNativeBodyPart;
            try
            {
                cloneOfNativeBodyPart = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            if (layoutDetails !=  null)
            {
                cloneOfNativeBodyPart.layoutDetails =  layoutDetails.clone();
            }
            if (eventHandler !=  null && eventHandler.length > 0)
            {
                cloneOfNativeBodyPart.eventHandler =  new DotsNativeBody.EventHandler[eventHandler.length];
                for (int i = 0;  i < eventHandler.length;  i++)
                {
                    if (eventHandler[i] !=  null)
                    {
                        cloneOfNativeBodyPart.eventHandler[i] =  eventHandler[i].clone();
                    }
                }
            }
            if (appearance !=  null)
            {
                cloneOfNativeBodyPart.appearance =  appearance.clone();
            }
            if (children !=  null && children.length > 0)
            {
                cloneOfNativeBodyPart.children =  new DotsNativeBody.NativeBodyPart[children.length];
                for (int i = 0;  i < children.length;  i++)
                {
                    if (children[i] !=  null)
                    {
                        cloneOfNativeBodyPart.children[i] =  children[i].clone();
                    }
                }
            }
            if (scrollDetails !=  null)
            {
                cloneOfNativeBodyPart.scrollDetails =  scrollDetails.clone();
            }
            if (imageDetails !=  null)
            {
                cloneOfNativeBodyPart.imageDetails =  imageDetails.clone();
            }
            if (mediaDetails !=  null)
            {
                cloneOfNativeBodyPart.mediaDetails =  mediaDetails.clone();
            }
            if (webDetails !=  null)
            {
                cloneOfNativeBodyPart.webDetails =  webDetails.clone();
            }
            if (touchDetails !=  null)
            {
                cloneOfNativeBodyPart.touchDetails =  touchDetails.clone();
            }
            if (switchDetails !=  null)
            {
                cloneOfNativeBodyPart.switchDetails =  switchDetails.clone();
            }
            if (pdfDetails !=  null)
            {
                cloneOfNativeBodyPart.pdfDetails =  pdfDetails.clone();
            }
            if (timerDetails !=  null)
            {
                cloneOfNativeBodyPart.timerDetails =  timerDetails.clone();
            }
            if (flipperDetails !=  null)
            {
                cloneOfNativeBodyPart.flipperDetails =  flipperDetails.clone();
            }
            if (activatorDetails !=  null)
            {
                cloneOfNativeBodyPart.activatorDetails =  activatorDetails.clone();
            }
            return cloneOfNativeBodyPart;
        }

        /**
         * Recursive: equality of two parts requires equality of their entire child subtrees and
         * event handlers, compared element by element through InternalNano.equals.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof NativeBodyPart)) {
                return false;
            } else {
                NativeBodyPart other = (NativeBodyPart)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && partId_.equals(other.partId_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (type_ == other.type_) && (layoutDetails == null ? other.layoutDetails == null : layoutDetails.equals(other.layoutDetails)) && InternalNano.equals(eventHandler, other.eventHandler) && (appearance == null ? other.appearance == null : appearance.equals(other.appearance)) && InternalNano.equals(children, other.children) && (scrollDetails == null ? other.scrollDetails == null : scrollDetails.equals(other.scrollDetails)) && (imageDetails == null ? other.imageDetails == null : imageDetails.equals(other.imageDetails)) && (mediaDetails == null ? other.mediaDetails == null : mediaDetails.equals(other.mediaDetails)) && (webDetails == null ? other.webDetails == null : webDetails.equals(other.webDetails)) && (touchDetails == null ? other.touchDetails == null : touchDetails.equals(other.touchDetails)) && (switchDetails == null ? other.switchDetails == null : switchDetails.equals(other.switchDetails)) && (pdfDetails == null ? other.pdfDetails == null : pdfDetails.equals(other.pdfDetails)) && (timerDetails == null ? other.timerDetails == null : timerDetails.equals(other.timerDetails)) && (flipperDetails == null ? other.flipperDetails == null : flipperDetails.equals(other.flipperDetails)) && (activatorDetails == null ? other.activatorDetails == null : activatorDetails.equals(other.activatorDetails)) && unknownsCheck;}
        }

        /**
         * Recomputed on each call by walking the whole subtree, since nothing is cached.
         */
        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + partId_.hashCode();
            result = 31 * result + type_;
            result = 31 * result + (layoutDetails == null ? 0 : layoutDetails.hashCode());
            result = 31 * result + InternalNano.hashCode(eventHandler);
            result = 31 * result + (appearance == null ? 0 : appearance.hashCode());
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
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Fields go out in ascending field-number order, not declaration order. For example,
         * children (4) precede layoutDetails (8), and eventHandler (11) follows webDetails (10).
         * The type uses field 3.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, partId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(3, type_);
            }
            if (children != null && children.length > 0) {
                for (int i = 0; i < children.length; i++) {
                    DotsNativeBody.NativeBodyPart element = children[i];
                    if (element != null)
                        output.writeMessage(4, element);
                }
            }
            if (scrollDetails != null)
            {
                output.writeMessage(5, scrollDetails);
            }
            if (imageDetails != null)
            {
                output.writeMessage(6, imageDetails);
            }
            if (layoutDetails != null)
            {
                output.writeMessage(8, layoutDetails);
            }
            if (mediaDetails != null)
            {
                output.writeMessage(9, mediaDetails);
            }
            if (webDetails != null)
            {
                output.writeMessage(10, webDetails);
            }
            if (eventHandler != null && eventHandler.length > 0) {
                for (int i = 0; i < eventHandler.length; i++) {
                    DotsNativeBody.EventHandler element = eventHandler[i];
                    if (element != null)
                        output.writeMessage(11, element);
                }
            }
            if (appearance != null)
            {
                output.writeMessage(12, appearance);
            }
            if (switchDetails != null)
            {
                output.writeMessage(13, switchDetails);
            }
            if (pdfDetails != null)
            {
                output.writeMessage(14, pdfDetails);
            }
            if (timerDetails != null)
            {
                output.writeMessage(15, timerDetails);
            }
            if (touchDetails != null)
            {
                output.writeMessage(16, touchDetails);
            }
            if (flipperDetails != null)
            {
                output.writeMessage(17, flipperDetails);
            }
            if (activatorDetails != null)
            {
                output.writeMessage(18, activatorDetails);
            }
            super.writeTo(output);
        }

        /**
         * Each child's entry is its tag, a varint length and its own size, which already includes
         * its children. Example: a leaf of 4 bytes adds 1 + 1 + 4 = 6 to a parent whose other
         * fields take 3 bytes, giving 9.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, partId_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type_);
            }
            if (children != null && children.length > 0)
            {
                for (int i = 0; i < children.length; i++)
                {
                    DotsNativeBody.NativeBodyPart element = children[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
            if (scrollDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(5, scrollDetails);
            }
            if (imageDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(6, imageDetails);
            }
            if (layoutDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(8, layoutDetails);
            }
            if (mediaDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(9, mediaDetails);
            }
            if (webDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(10, webDetails);
            }
            if (eventHandler != null && eventHandler.length > 0)
            {
                for (int i = 0; i < eventHandler.length; i++)
                {
                    DotsNativeBody.EventHandler element = eventHandler[i];
                    if (element != null)
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                }
            }
            if (appearance != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(12, appearance);
            }
            if (switchDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(13, switchDetails);
            }
            if (pdfDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(14, pdfDetails);
            }
            if (timerDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(15, timerDetails);
            }
            // Field numbers 16 to 18 give tags of 128 or more, so these entries spend 2 tag bytes
            // each instead of 1.
            if (touchDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(16, touchDetails);
            }
            if (flipperDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(17, flipperDetails);
            }
            if (activatorDetails != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(18, activatorDetails);
            }
            return size;
        }

        /**
         * Dispatches on the full tag, field number and wire type together, so a known field number
         * arriving with an unexpected wire type falls to the default branch and is kept as unknown
         * data.
         */
        @Override
        public DotsNativeBody.NativeBodyPart mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        partId_ =  input.readString();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 24:
                    {
                        // The position is saved so that an unrecognised type value can be re-read
                        // by storeUnknownField.
                        final int position = input.getPosition();
                        final int type = input.readInt32();
                        switch (type) {
                            default:
                            {
                                // Example: a type of 13 is outside 0 to 12, so the stream rewinds
                                // and the field is kept as unknown data, while type_ and its bit
                                // keep their previous state.
                                input.rewindToPosition(position);
                                storeUnknownField(input, tag);
                                break;
                            }
                            // Accepted values are the thirteen Type constants, 0 to 12; any of
                            // them sets the field and bit 0x2.
                            case Type.UNKNOWN:
                            case Type.FRAME_PART:
                            case Type.SCROLL_PART:
                            case Type.IMAGE_PART:
                            case Type.ROOT_PART:
                            case Type.MEDIA_PART:
                            case Type.WEB_PART:
                            case Type.TOUCH_PART:
                            case Type.SWITCH_PART:
                            case Type.PDF_PART:
                            case Type.TIMER_PART:
                            case Type.FLIPPER_PART:
                            case Type.ACTIVATOR_PART:
                            {
                                type_ = type;
                                bitField0_ = (bitField0_ | 0x2);
                            }
                        }
                        break;
                    }
                    // Tag 34 is field 4, one child per occurrence, grown in runs like the other
                    // repeated fields.
                    case 34:
                    {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = children == null ? 0 : children.length;
                        DotsNativeBody.NativeBodyPart[] newArray = new DotsNativeBody.NativeBodyPart[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(children, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsNativeBody.NativeBodyPart();
                            // readMessage runs the child's own mergeFrom within its declared
                            // length, so a nested subtree is parsed recursively before the next
                            // sibling.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        
                        newArray[i] = new DotsNativeBody.NativeBodyPart();
                        input.readMessage(newArray[i]);
                        children = newArray;
                        break;
                    }
                    // Tags 42 to 82 and 98 to 146 each carry one detail message. Each message is
                    // created on first sight and merged into if its field repeats.
                    case 42:
                    {
                        if (scrollDetails == null) {
                            scrollDetails = new DotsNativeBody.ScrollDetails();
                        }
                        input.readMessage(scrollDetails);
                        break;
                    }
                    case 50:
                    {
                        if (imageDetails == null) {
                            imageDetails = new DotsNativeBody.ImageDetails();
                        }
                        input.readMessage(imageDetails);
                        break;
                    }
                    case 66:
                    {
                        if (layoutDetails == null) {
                            layoutDetails = new DotsNativeBody.LayoutDetails();
                        }
                        input.readMessage(layoutDetails);
                        break;
                    }
                    case 74:
                    {
                        if (mediaDetails == null) {
                            mediaDetails = new DotsNativeBody.MediaDetails();
                        }
                        input.readMessage(mediaDetails);
                        break;
                    }
                    case 82:
                    {
                        if (webDetails == null) {
                            webDetails = new DotsNativeBody.WebDetails();
                        }
                        input.readMessage(webDetails);
                        break;
                    }
                    case 90:
                    {
                        // Tag 90 is field 11; event handlers are appended in runs after any
                        // already present.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = eventHandler == null ? 0 : eventHandler.length;
                        DotsNativeBody.EventHandler[] newArray = new DotsNativeBody.EventHandler[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(eventHandler, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsNativeBody.EventHandler();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        
                        newArray[i] = new DotsNativeBody.EventHandler();
                        input.readMessage(newArray[i]);
                        eventHandler = newArray;
                        break;
                    }
                    case 98:
                    {
                        if (appearance == null) {
                            appearance = new DotsNativeBody.Appearance();
                        }
                        input.readMessage(appearance);
                        break;
                    }
                    case 106:
                    {
                        if (switchDetails == null) {
                            switchDetails = new DotsNativeBody.SwitchDetails();
                        }
                        input.readMessage(switchDetails);
                        break;
                    }
                    case 114:
                    {
                        if (pdfDetails == null) {
                            pdfDetails = new DotsNativeBody.PdfDetails();
                        }
                        input.readMessage(pdfDetails);
                        break;
                    }
                    case 122:
                    {
                        if (timerDetails == null) {
                            timerDetails = new DotsNativeBody.TimerDetails();
                        }
                        input.readMessage(timerDetails);
                        break;
                    }
                    // Tag 130 is (16 << 3) | 2, a two-byte varint on the wire, for touchDetails.
                    case 130:
                    {
                        if (touchDetails == null) {
                            touchDetails = new DotsNativeBody.TouchDetails();
                        }
                        input.readMessage(touchDetails);
                        break;
                    }
                    case 138:
                    {
                        if (flipperDetails == null) {
                            flipperDetails = new DotsNativeBody.FlipperDetails();
                        }
                        input.readMessage(flipperDetails);
                        break;
                    }
                    case 146:
                    {
                        if (activatorDetails == null) {
                            activatorDetails = new DotsNativeBody.ActivatorDetails();
                        }
                        input.readMessage(activatorDetails);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a NativeBodyPart and its whole subtree from a byte array.
         */
        public static DotsNativeBody.NativeBodyPart parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.NativeBodyPart(), data);
        }

        public static DotsNativeBody.NativeBodyPart parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.NativeBodyPart().mergeFrom(input);
        }

        /**
         * Source-only list of the type values that mergeFrom accepts; UNKNOWN, equal to 0, is also
         * the field default.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type
        {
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
    }


    /**
     * Top-level message: an optional int nativeBodyVersion (field 1) and the root NativeBodyPart
     * (field 2), through which the whole part tree is reached.
     */
    public static final class NativeBody extends ExtendableMessageNano<NativeBody> implements Cloneable
    {
        private static volatile NativeBody[] _emptyArray;

        public static NativeBody[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NativeBody[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Tells an explicit version 0 from an absent one.
         */
        public boolean hasNativeBodyVersion()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getNativeBodyVersion()
        {
            return nativeBodyVersion_;
        }

        /**
         * Any int is accepted; no version checks happen in this class.
         */
        public DotsNativeBody.NativeBody setNativeBodyVersion(int intValue)
        {
            bitField0_ |= 1;
            nativeBodyVersion_ = intValue;
            return this;
        }

        /**
         * Clears bit 0x1 and restores 0.
         */
        public DotsNativeBody.NativeBody clearNativeBodyVersion()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            nativeBodyVersion_ = 0;
            return this;
        }

        private int nativeBodyVersion_;
        /**
         * Null when absent; created on the first field 2 and merged into if field 2 repeats.
         */
        public DotsNativeBody.NativeBodyPart rootPart;

        private int bitField0_;

        public NativeBody()
        {
            clear();
        }

        /**
         * Drops the root and with it the reference to the whole tree.
         */
        public NativeBody clear()
        {
            bitField0_ = 0;
            nativeBodyVersion_ = 0;
            rootPart = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Cloning the root copies the entire part tree, so the new body shares no part with this
         * one.
         */
        @Override
        public NativeBody clone()
        {
            NativeBody cloneOfNativeBody;
            try
            {
                cloneOfNativeBody = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            if (rootPart !=  null)
            {
                cloneOfNativeBody.rootPart =  rootPart.clone();
            }
            return cloneOfNativeBody;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof NativeBody)) {
                return false;
            } else {
                NativeBody other = (NativeBody)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Compares the version by presence and value, then the root part recursively.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (nativeBodyVersion_ == other.nativeBodyVersion_) && (rootPart == null ? other.rootPart == null : rootPart.equals(other.rootPart)) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + nativeBodyVersion_;
            result = 31 * result + (rootPart == null ? 0 : rootPart.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes the version, then the root as one length-delimited entry whose length covers the
         * whole tree.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, nativeBodyVersion_);
            }
            if (rootPart != null)
            {
                output.writeMessage(2, rootPart);
            }
            super.writeTo(output);
        }

        /**
         * Computing this walks the whole tree through the root's own size computation.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, nativeBodyVersion_);
            }
            if (rootPart != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(2, rootPart);
            }
            return size;
        }

        /**
         * Tag 8 is the version varint and tag 18 the root part.
         */
        @Override
        public DotsNativeBody.NativeBody mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        nativeBodyVersion_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 18:
                    {
                        if (rootPart == null) {
                            rootPart = new DotsNativeBody.NativeBodyPart();
                        }
                        input.readMessage(rootPart);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete body, root tree included, from a byte array.
         */
        public static DotsNativeBody.NativeBody parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.NativeBody(), data);
        }

        public static DotsNativeBody.NativeBody parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.NativeBody().mergeFrom(input);
        }
    }


    /**
     * Four optional ints, x, y, width and height, at fields 1 to 4 with bits 0x1 to 0x8, all
     * defaulting to 0. No sign or size limits are applied.
     */
    public static final class Rectangle extends ExtendableMessageNano<Rectangle> implements Cloneable
    {
        private static volatile Rectangle[] _emptyArray;

        public static Rectangle[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Rectangle[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Tells an explicit x of 0 from an unset one; the same holds for the other three
         * coordinates.
         */
        public boolean hasX()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getX()
        {
            return x_;
        }

        /**
         * Negative values are stored as given, and the same goes for y, width and height.
         */
        public DotsNativeBody.Rectangle setX(int intValue)
        {
            bitField0_ |= 1;
            x_ = intValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFFE clears only x's bit.
         */
        public DotsNativeBody.Rectangle clearX()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            x_ = 0;
            return this;
        }

        private int x_;
        public boolean hasY()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getY()
        {
            return y_;
        }

        public DotsNativeBody.Rectangle setY(int intValue)
        {
            bitField0_ |= 2;
            y_ = intValue;
            return this;
        }

        public DotsNativeBody.Rectangle clearY()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            y_ = 0;
            return this;
        }

        private int y_;
        public boolean hasWidth()
        {
            return ((bitField0_ & 0x4) != 0);
        }

        public int getWidth()
        {
            return width_;
        }

        public DotsNativeBody.Rectangle setWidth(int intValue)
        {
            bitField0_ |= 4;
            width_ = intValue;
            return this;
        }

        public DotsNativeBody.Rectangle clearWidth()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFB);
            width_ = 0;
            return this;
        }

        private int width_;
        public boolean hasHeight()
        {
            return ((bitField0_ & 0x8) != 0);
        }

        public int getHeight()
        {
            return height_;
        }

        public DotsNativeBody.Rectangle setHeight(int intValue)
        {
            bitField0_ |= 8;
            height_ = intValue;
            return this;
        }

        /**
         * The mask 0xFFFFFFF7 clears bit 0x8, the height's presence bit.
         */
        public DotsNativeBody.Rectangle clearHeight()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFF7);
            height_ = 0;
            return this;
        }

        private int height_;
        private int bitField0_;

        public Rectangle()
        {
            clear();
        }

        /**
         * All four values go to 0 with no presence bits.
         */
        public Rectangle clear()
        {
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
        public Rectangle clone()
        {
            Rectangle cloneOfRectangle;
            try
            {
                cloneOfRectangle = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfRectangle;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Rectangle)) {
                return false;
            } else {
                Rectangle other = (Rectangle)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Each coordinate must match in presence and value, so a rectangle with only width
                // set to 0 differs from an empty one.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (x_ == other.x_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (y_ == other.y_) && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && (width_ == other.width_) && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && (height_ == other.height_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            // The four ints are folded in as their own values, in field order.
            result = 31 * result + x_;
            result = 31 * result + y_;
            result = 31 * result + width_;
            result = 31 * result + height_;
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Written as int32 varints in field order. Small non-negative values take 2 bytes each,
         * while a negative one such as x = -1 takes 11.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, x_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, y_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt32(3, width_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeInt32(4, height_);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo, including the 10-byte varint cost of negative values.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, x_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, y_);
            }
            if ((bitField0_ & 0x4) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, width_);
            }
            if ((bitField0_ & 0x8) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(4, height_);
            }
            return size;
        }

        /**
         * Tags 8, 16, 24 and 32 are fields 1 to 4, all varints, and the last occurrence of each
         * wins.
         */
        @Override
        public DotsNativeBody.Rectangle mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        x_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        y_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                    case 24:
                    {
                        width_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x4);
                        break;
                    }
                    case 32:
                    {
                        height_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x8);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a Rectangle from a byte array.
         */
        public static DotsNativeBody.Rectangle parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.Rectangle(), data);
        }

        public static DotsNativeBody.Rectangle parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.Rectangle().mergeFrom(input);
        }
    }


    /**
     * Two optional ints, x and y, at fields 1 and 2 with bits 0x1 and 0x2, defaulting to 0. Used
     * as ScrollDetails' initialOffset and SnapControl's unzoomedPoint.
     */
    public static final class Point extends ExtendableMessageNano<Point> implements Cloneable
    {
        private static volatile Point[] _emptyArray;

        public static Point[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Point[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Needed to tell an explicit x of 0 from an absent one.
         */
        public boolean hasX()
        {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getX()
        {
            return x_;
        }

        /**
         * Any int is accepted, negatives included.
         */
        public DotsNativeBody.Point setX(int intValue)
        {
            bitField0_ |= 1;
            x_ = intValue;
            return this;
        }

        public DotsNativeBody.Point clearX()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFE);
            x_ = 0;
            return this;
        }

        private int x_;
        public boolean hasY()
        {
            return ((bitField0_ & 0x2) != 0);
        }

        public int getY()
        {
            return y_;
        }

        public DotsNativeBody.Point setY(int intValue)
        {
            bitField0_ |= 2;
            y_ = intValue;
            return this;
        }

        public DotsNativeBody.Point clearY()
        {
            bitField0_ = (bitField0_ & 0xFFFFFFFD);
            y_ = 0;
            return this;
        }

        private int y_;
        private int bitField0_;

        public Point()
        {
            clear();
        }

        /**
         * Both coordinates go to 0 with no presence bits.
         */
        public Point clear()
        {
            bitField0_ = 0;
            x_ = 0;
            y_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public Point clone()
        {
            Point cloneOfPoint;
            try
            {
                cloneOfPoint = super.clone();
            } catch (CloneNotSupportedException e)
            {
                                                                                                                    throw new AssertionError(e);
            }
            return cloneOfPoint;
        }

        @Override
        public boolean equals(Object o)
        {
            if (o == this) {
                return true;
            }

            if (!(o instanceof Point)) {
                return false;
            } else {
                Point other = (Point)o;
                boolean unknownsCheck = (unknownFieldData == null) || unknownFieldData.isEmpty() ?
                                        (other.unknownFieldData == null) || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData) ;
                // Presence and value must match for both coordinates.
                return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && (x_ == other.x_) && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && (y_ == other.y_) && unknownsCheck;}
        }

        @Override
        public int hashCode()
        {
            int result = 527 + getClass().getName().hashCode();
            result = 31 * result + x_;
            result = 31 * result + y_;
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Each set coordinate is an int32 varint; a point at (1, 2) costs 2 + 2 = 4 bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException
        {
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, x_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, y_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(1, x_);
            }
            if ((bitField0_ & 0x2) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, y_);
            }
            return size;
        }

        /**
         * Tags 8 and 16 are x and y; unknown tags are kept and emitted again by writeTo.
         */
        @Override
        public DotsNativeBody.Point mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8:
                    {
                        x_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x1);
                        break;
                    }
                    case 16:
                    {
                        y_ =  input.readInt32();
                        bitField0_ = (bitField0_ | 0x2);
                        break;
                    }
                }
            }
        }

        /**
         * Parses a Point from a byte array.
         */
        public static DotsNativeBody.Point parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new DotsNativeBody.Point(), data);
        }

        public static DotsNativeBody.Point parseFrom(CodedInputByteBufferNano input) throws java.io.IOException
        {
            return new DotsNativeBody.Point().mergeFrom(input);
        }
    }

    /**
     * Private so the holder class cannot be instantiated; only its nested message types are used.
     */
    private DotsNativeBody()
    {
    }

}
