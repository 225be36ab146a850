/*
 * Defines the messages of a sync protocol as nano protocol buffer classes: client actions and a
 * log of them, links and lists of links, a tree of nodes, and a root holding the top-level nodes.
 * Each class keeps its scalar fields private behind a bit mask of has-flags, and exposes its
 * message-typed fields as public references that are null when absent. Reading goes through
 * parseFrom into mergeFrom, which dispatches on each wire tag until input ends or the
 * unknown-field store asks it to stop. Writing goes through writeTo, whose per-field conditions
 * must stay in step with computeSerializedSize. Node nests through its child array and
 * ClientAction can carry a Node, so clone, equals and hashCode on a Root walk the whole tree.
 */
package com.google.apps.dots.proto.client;

import com.google.apps.dots.proto.nano.DotsUserInfo;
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
import java.util.Arrays;

/**
 * Serves only as a namespace for the nested static final message classes below; it declares no
 * methods or constants of its own.
 */
public interface DotsSyncV3
{

    /**
     * One recorded client request: a uri, a method code from Method, an optional time message, a
     * timestamp, raw body bytes and an optional Node hint. Scalars track presence in bitField0_,
     * while actionTime and simulationHint count as present exactly when non-null.
     */
    public static final class ClientAction extends
            ExtendableMessageNano<ClientAction> implements Cloneable
    {

        /**
         * Holds the shared zero-length array; volatile so that a thread taking the unsynchronized
         * fast path in emptyArray sees a fully built array published by another thread.
         */
        private static volatile ClientAction[] _emptyArray;

        /**
         * Has-flags for the scalar fields: 0x1 uri, 0x2 method, 0x4 actionTimestamp, 0x8 body. A
         * field is written and counted in the size only while its bit is set, whatever its value.
         */
        private int bitField0_;

        /**
         * Double-checked lazy creation: the outer check skips the lock once the array exists, and
         * the inner check under the library-wide lock stops two racing threads from each
         * installing their own array. ClientActionLog.clear uses the result as its default for an
         * empty actions list, so every cleared log shares this one instance.
         */
        public static ClientAction[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ClientAction[0];
                    }
                }
            }
            // Returns the same instance on every call after the first, so callers may compare
            // against it by identity without allocating.
            return _emptyArray;
        }

        // optional string uri = 1;
        private String uri_;

        /**
         * Returns "" rather than null when unset, since both clear and clearUri store the empty
         * string; hasUri is the only way to tell an unset uri from one explicitly set to "".
         */
        public String getUri()
        {
            return uri_;
        }

        /**
         * Refuses null before touching any state, which keeps uri_ non-null; equals and hashCode
         * call uri_.equals and uri_.hashCode without null checks and depend on this.
         */
        public ClientAction setUri(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            uri_ = value;
            // The bit is set even for an empty string, so setUri("") makes writeTo emit the field:
            // tag byte 10 followed by a length byte of 0, two bytes in all.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUri()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores the default and drops the has bit, so the uri disappears from writeTo output
         * and from computeSerializedSize.
         */
        public ClientAction clearUri()
        {
            uri_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        // optional Method method = 2;
        private int method_;

        /**
         * Returns whatever int was last stored; only mergeFrom limits incoming values to the
         * Method codes 0 and 1.
         */
        public int getMethod()
        {
            return method_;
        }

        /**
         * Stores any int without checking it against Method; a value such as 7 is flagged and
         * written by writeTo, but a later mergeFrom of those bytes discards it because it keeps
         * only 0 and 1.
         */
        public ClientAction setMethod(int value)
        {
            method_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasMethod()
        {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ClientAction clearMethod()
        {
            // Zero is both the unset default and Method.POST, so getMethod alone cannot tell
            // "never set" from POST; hasMethod can.
            method_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        // optional ClientTime action_time = 3;
        public DotsShared.ClientTime actionTime;

        // optional uint64 action_timestamp = 4;
        private long actionTimestamp_;

        /**
         * Returned as a signed long even though the wire type is uint64, so a parsed value of 2^63
         * or more comes back negative.
         */
        public long getActionTimestamp()
        {
            return actionTimestamp_;
        }

        public ClientAction setActionTimestamp(long value)
        {
            // No range check is made; a negative long is written by writeUInt64 as its
            // two's-complement bit pattern, which takes the full ten varint bytes.
            actionTimestamp_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasActionTimestamp()
        {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ClientAction clearActionTimestamp()
        {
            actionTimestamp_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        // optional bytes body = 5;
        private byte[] body_;

        /**
         * Returns the stored array itself, so writing into the returned bytes changes this
         * message's body.
         */
        public byte[] getBody()
        {
            return body_;
        }

        /**
         * Null is refused so body_ is never null; Arrays.equals and Arrays.hashCode in equals and
         * hashCode work on it directly. The caller's array is kept by reference.
         */
        public ClientAction setBody(byte[] value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            body_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasBody()
        {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ClientAction clearBody()
        {
            // Resets to the library's shared empty byte array instead of null, keeping the
            // non-null rule that equals, hashCode and the serializers rely on.
            body_ = WireFormatNano.EMPTY_BYTES;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        // optional Node simulation_hint = 6;
        public Node simulationHint;

        /**
         * Delegates to clear so that a new instance and a cleared one have exactly the same
         * default state.
         */
        public ClientAction()
        {
            clear();
        }

        /**
         * Resets every field to its default, drops any unknown fields read earlier, and sets
         * cachedSize to -1 so a serialized size computed for the old contents is not reused.
         * Returns this for chaining.
         */
        public ClientAction clear()
        {
            bitField0_ = 0;
            uri_ = "";
            method_ = 0;
            // Nested messages go back to null rather than to empty instances, so they are again
            // absent from equality, hashing and output.
            actionTime = null;
            actionTimestamp_ = 0L;
            body_ = WireFormatNano.EMPTY_BYTES;
            simulationHint = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Object.clone copies every field reference; the two nested messages are then cloned so
         * that changing the copy's actionTime or simulationHint leaves the original's untouched.
         */
        @Override
        public ClientAction clone()
        {
            ClientAction cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                // The class implements Cloneable, so super.clone cannot throw here; the checked
                // exception is turned into an error instead of being declared.
                throw new AssertionError(e);
            }
            if (actionTime != null)
            {
                cloned.actionTime = actionTime.clone();
            }
            if (simulationHint != null)
            {
                cloned.simulationHint = simulationHint.clone();
            }
            return cloned;
        }

        /**
         * Two actions are equal when every scalar agrees in both has bit and value, both nested
         * messages are null or equal, and unknown field data matches with null and empty treated
         * alike. A cleared uri and setUri("") are therefore not equal, even though both hold "".
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof ClientAction))
            {
                return false;
            }
            ClientAction other = (ClientAction)o;
            // Presence is compared before the value, so an unset field and a set field holding the
            // same default value make the messages unequal.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                    || !uri_.equals(other.uri_))
            {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                    || method_ != other.method_)
            {
                return false;
            }
            // A null nested message matches only another null; when this side is non-null its
            // equals handles a null on the other side.
            if (actionTime == null)
            {
                if (other.actionTime != null)
                {
                    return false;
                }
            } else if (!actionTime.equals(other.actionTime))
            {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                    || actionTimestamp_ != other.actionTimestamp_)
            {
                return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                    || !Arrays.equals(body_, other.body_))
            {
                return false;
            }
            if (simulationHint == null)
            {
                if (other.simulationHint != null)
                {
                    return false;
                }
            } else if (!simulationHint.equals(other.simulationHint))
            {
                return false;
            }
            // Only non-empty unknown data on this side is compared by equals; otherwise the other
            // side must also have none, so null and an empty store count as the same.
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Mixes the fields in the same order as equals with the usual 31-multiplier scheme, seeded
         * with the class name. Has bits are left out, so two messages differing only in presence
         * get the same hash, which is allowed because they are merely unequal.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + uri_.hashCode();
            result = 31 * result + method_;
            result = 31 * result + (actionTime == null ? 0 : actionTime.hashCode());
            // Folds the 64-bit timestamp into 32 bits by xoring its high and low halves, as
            // Long.hashCode does; for 0x100000001L that is 1 ^ 1 = 0.
            result = 31 * result
                    + (int) (actionTimestamp_ ^ (actionTimestamp_ >>> 32));
            result = 31 * result + Arrays.hashCode(body_);
            result = 31 * result + (simulationHint == null ? 0 : simulationHint.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes fields in ascending field number, scalars only when their has bit is set and
         * messages only when non-null, then lets super append any stored unknown fields. An
         * enclosing message writes this one's length prefix from computeSerializedSize, so both
         * methods must test the same conditions or the enclosing output would be corrupt.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if ((bitField0_ & 0x00000001) != 0)
            {
                output.writeString(1, uri_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                // The method code is an int32 varint: 0 or 1 takes a single byte after the tag,
                // while a negative value would take ten.
                output.writeInt32(2, method_);
            }
            if (actionTime != null)
            {
                output.writeMessage(3, actionTime);
            }
            if ((bitField0_ & 0x00000004) != 0)
            {
                output.writeUInt64(4, actionTimestamp_);
            }
            if ((bitField0_ & 0x00000008) != 0)
            {
                output.writeBytes(5, body_);
            }
            if (simulationHint != null)
            {
                output.writeMessage(6, simulationHint);
            }
            // Unknown fields are written last, after all known ones, so re-serializing a parsed
            // message can reorder them relative to the original bytes.
            super.writeTo(output);
        }

        /**
         * Starts from super's size for unknown fields and adds each present field's tag and
         * payload length under the same conditions as writeTo. A message holding only uri "ab"
         * adds one tag byte, one length byte and two payload bytes, four in all.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, uri_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, method_);
            }
            if (actionTime != null)
            {
                // computeMessageSize includes the nested message's own size plus its length prefix
                // and the tag, so this recurses into actionTime.
                size += CodedOutputByteBufferNano.computeMessageSize(3, actionTime);
            }
            if ((bitField0_ & 0x00000004) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, actionTimestamp_);
            }
            if ((bitField0_ & 0x00000008) != 0)
            {
                size += CodedOutputByteBufferNano.computeBytesSize(5, body_);
            }
            if (simulationHint != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(6, simulationHint);
            }
            return size;
        }

        /**
         * Reads tags until readTag returns 0 at end of input or storeUnknownField returns false.
         * Each tag is field number times 8 plus wire type, so 10 is field 1 length-delimited and
         * 16 is field 2 varint. Merging into a populated instance overwrites scalars present in
         * the input and leaves the others as they were.
         */
        @Override
        public ClientAction mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // Although written before the numbered cases, the default branch is still taken
                // only for tags with no case label; unrecognized tags are kept so that writeTo
                // reproduces them.
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 as length-delimited bytes read as a string; a later occurrence
                // replaces an earlier one.
                case 10:
                {
                    uri_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 carries the method varint; only 0 and 1 are accepted, and any other value
                // is read and discarded, leaving method_ and its has bit as they were.
                case 16:
                {
                    int value = input.readInt32();
                    switch (value)
                    {
                    case 0:
                    case 1:
                        method_ = value;
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    break;
                }
                // Tag 26 is field 3; a repeated occurrence merges into the existing actionTime
                // instead of replacing it, so fields from both occurrences combine.
                case 26:
                {
                    if (actionTime == null)
                    {
                        actionTime = new DotsShared.ClientTime();
                    }
                    input.readMessage(actionTime);
                    break;
                }
                // Tag 32 is field 4 as a varint, read without any range check.
                case 32:
                {
                    actionTimestamp_ = input.readUInt64();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 42 is field 5; the newly read array replaces any earlier body outright
                // instead of being appended.
                case 42:
                {
                    body_ = input.readBytes();
                    bitField0_ |= 0x00000008;
                    break;
                }
                // Tag 50 is field 6; parsing the hint runs Node.mergeFrom, which in turn recurses
                // into the hint's own children.
                case 50:
                {
                    if (simulationHint == null)
                    {
                        simulationHint = new Node();
                    }
                    input.readMessage(simulationHint);
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance; malformed data is reported as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static ClientAction parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientAction(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or a stop from the unknown-field
         * store, so the stream should hold only this message's bytes or have a limit pushed around
         * them.
         */
        public static ClientAction parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientAction().mergeFrom(input);
        }

        /**
         * The method
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Method
        {
            /**
             * Source-retained int codes: the annotation documents which ints a method field takes
             * and leaves no runtime check. POST is 0, the same as the field default.
             */
            int POST = 0;
            int DELETE = 1;
        }
    }

    /**
     * Ordered list of ClientAction records stored as repeated field 1; it has no scalar fields and
     * therefore no has-flags.
     */
    public static final class ClientActionLog extends
            ExtendableMessageNano<ClientActionLog> implements Cloneable
    {

        /**
         * Lazily created shared empty array for this class, published through volatile as in
         * ClientAction.
         */
        private static volatile ClientActionLog[] _emptyArray;

        /**
         * Same double-checked lazy creation as ClientAction.emptyArray, under the same
         * library-wide lock.
         */
        public static ClientActionLog[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ClientActionLog[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated ClientAction actions = 1;
        public ClientAction[] actions;

        /**
         * Delegates to clear so new instances start with an empty, non-null actions array.
         */
        public ClientActionLog()
        {
            clear();
        }

        /**
         * actions starts as ClientAction's shared empty array rather than null, so loops over it
         * need no guard; writeTo, computeSerializedSize and clone still check for null because the
         * field is public and may be assigned null.
         */
        public ClientActionLog clear()
        {
            actions = ClientAction.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Builds a new array of the same length and clones each element, keeping null slots null,
         * so the copy's actions can change independently. An empty array is left shared with the
         * original; it holds nothing that could be changed.
         */
        @Override
        public ClientActionLog clone()
        {
            ClientActionLog cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (actions != null && actions.length > 0)
            {
                cloned.actions = new ClientAction[actions.length];
                for (int i = 0; i < actions.length; i++)
                {
                    if (actions[i] != null)
                    {
                        cloned.actions[i] = actions[i].clone();
                    }
                }
            }
            return cloned;
        }

        /**
         * Compares the actions arrays through InternalNano.equals and then the unknown field data,
         * with null and empty unknown data treated alike.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof ClientActionLog))
            {
                return false;
            }
            ClientActionLog other = (ClientActionLog)o;
            if (!InternalNano.equals(actions, other.actions))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Seeds with the class name and mixes in InternalNano's hash of the actions array, then
         * the unknown data when non-empty.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + InternalNano.hashCode(actions);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Each non-null element becomes its own tag-10 record in array order and null slots are
         * skipped, so an array {a, null, b} writes two records and parses back as a two-element
         * array.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (actions != null && actions.length > 0)
            {
                for (int i = 0; i < actions.length; i++)
                {
                    ClientAction element = actions[i];
                    if (element != null)
                    {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds, for each non-null element, its tag, length prefix and body; null slots are skipped
         * here too so the size matches writeTo.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (actions != null && actions.length > 0)
            {
                for (int i = 0; i < actions.length; i++)
                {
                    ClientAction element = actions[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads the same way as ClientAction.mergeFrom; only tag 10 is known, and everything else
         * is kept as unknown data.
         */
        @Override
        public ClientActionLog mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 is repeated field 1. The array grows once per run of consecutive tag-10
                // records and keeps existing elements, so merging two logs concatenates their
                // actions. With two actions already held and three records in a row, newArray has
                // length 5 and indexes 2 to 4 are filled.
                case 10:
                {
                    // Counts the consecutive tag-10 records beginning with the one whose tag was
                    // just read, leaving the read position at that record's payload, so the arrays
                    // below can be sized exactly.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = actions == null ? 0 : actions.length;
                    ClientAction[] newArray = new ClientAction[i + arrayLength];
                    // Copies old elements only when there are any; a zero-length or null array
                    // needs no copy.
                    if (i != 0)
                    {
                        System.arraycopy(actions, 0, newArray, 0, i);
                    }
                    // Every record except the last is followed by readTag to consume the next
                    // tag-10 that was already counted above; the last is left for the outer loop,
                    // whose next readTag reads whatever field follows.
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new ClientAction();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new ClientAction();
                    // arrayLength is at least one here, so i now indexes the final slot of
                    // newArray.
                    input.readMessage(newArray[i]);
                    // Assigned only after every read succeeds, so if readMessage throws, actions
                    // still holds the previous array.
                    actions = newArray;
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new log; malformed data is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static ClientActionLog parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ClientActionLog(), data);
        }

        /**
         * Reads into a new log from the stream's current position, stopping as mergeFrom does.
         */
        public static ClientActionLog parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new ClientActionLog().mergeFrom(input);
        }
    }

    /**
     * Addresses a node or a resource: an id, a link type, a uri, a version, a uri type from
     * UriType and an expiry in milliseconds. All fields are scalars or strings, each with a has
     * bit: 0x1 id, 0x2 linkType, 0x4 uri, 0x8 version, 0x10 uriType, 0x20 expiresMillis.
     */
    public static final class Link extends
            ExtendableMessageNano<Link> implements Cloneable
    {

        /**
         * Lazily created shared empty array, the default for Links.link and Node.resource.
         */
        private static volatile Link[] _emptyArray;

        /**
         * Has-flags for all six fields; the bit values are listed on the class.
         */
        private int bitField0_;

        /**
         * Same double-checked lazy creation as in the other message classes, under InternalNano's
         * shared lock.
         */
        public static Link[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Link[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The node's id
         */
        // optional string id = 1;
        private String id_;

        /**
         * Returns "" when unset; use hasId to tell that from an id explicitly set to "".
         */
        public String getId()
        {
            return id_;
        }

        /**
         * Null is refused so id_ stays non-null for equals and hashCode; the empty string is
         * accepted and marks the field present.
         */
        public Link setId(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            id_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasId()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Link clearId()
        {
            id_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * The link type.
         */
        // optional int32 link_type = 2;
        private int linkType_;

        /**
         * Returns the stored code; parsing keeps only values 0 to 14, but setLinkType may have
         * stored any int.
         */
        public int getLinkType()
        {
            return linkType_;
        }

        /**
         * No range check: a value outside 0 to 14 is written by writeTo but is discarded by a
         * later mergeFrom of those bytes.
         */
        public Link setLinkType(int value)
        {
            linkType_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasLinkType()
        {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Link clearLinkType()
        {
            linkType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * The link's uri
         */
        // optional string uri = 3;
        private String uri_;

        /**
         * Returns "" when unset; the uri is stored exactly as given or parsed.
         */
        public String getUri()
        {
            return uri_;
        }

        /**
         * Same null rule as setId; uri_ must stay non-null because equals and hashCode use it
         * directly.
         */
        public Link setUri(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            uri_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasUri()
        {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Link clearUri()
        {
            uri_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        /**
         * The link's version
         */
        // optional uint64 version = 4;
        private long version_;

        /**
         * Written as uint64 but returned as a signed long, so values of 2^63 or more read back
         * negative.
         */
        public long getVersion()
        {
            return version_;
        }

        /**
         * Any long is accepted; a negative version costs ten varint bytes on the wire.
         */
        public Link setVersion(long value)
        {
            version_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasVersion()
        {
            return (bitField0_ & 0x00000008) != 0;
        }

        public Link clearVersion()
        {
            version_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        /**
         * The uri's type (LOCAL, SCS, FIFE or EXTERNAL; see UriType).
         */
        // optional int32 uri_type = 5;
        private int uriType_;

        /**
         * Returns one of the UriType codes after parsing, but setUriType can store any int.
         */
        public int getUriType()
        {
            return uriType_;
        }

        /**
         * Not checked against UriType; mergeFrom keeps only 0 to 3, so a stored 9 would be written
         * and then dropped when read back.
         */
        public Link setUriType(int value)
        {
            uriType_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasUriType()
        {
            return (bitField0_ & 0x00000010) != 0;
        }

        public Link clearUriType()
        {
            // Zero is also UriType.LOCAL, so after clearing getUriType reports LOCAL and only
            // hasUriType shows the field is absent.
            uriType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }

        /**
         * The expiry time in milliseconds.
         */
        // optional uint64 expires_millis = 6;
        private long expiresMillis_;

        /**
         * A count of milliseconds as the field's own comment says; the code does not say from
         * which starting point, so callers must agree on that themselves.
         */
        public long getExpiresMillis()
        {
            return expiresMillis_;
        }

        /**
         * Accepts any long; no check relates the expiry to the current time.
         */
        public Link setExpiresMillis(long value)
        {
            expiresMillis_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasExpiresMillis()
        {
            return (bitField0_ & 0x00000020) != 0;
        }

        public Link clearExpiresMillis()
        {
            expiresMillis_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }

        /**
         * Delegates to clear so a new link starts with every field unset.
         */
        public Link()
        {
            clear();
        }

        /**
         * Resets all six fields, their has bits, any unknown data and the cached size.
         */
        public Link clear()
        {
            bitField0_ = 0;
            id_ = "";
            linkType_ = 0;
            uri_ = "";
            version_ = 0L;
            uriType_ = 0;
            expiresMillis_ = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Every field is a primitive or an immutable String, so the field-by-field copy from
         * Object.clone is already an independent copy; only unknownFieldData is not replaced here.
         */
        @Override
        public Link clone()
        {
            Link cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            return cloned;
        }

        /**
         * Compares each field's has bit and value in declaration order, then unknown data with
         * null and empty treated alike; an unset field differs from one set to its default.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof Link))
            {
                return false;
            }
            Link other = (Link)o;
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                    || !id_.equals(other.id_))
            {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                    || linkType_ != other.linkType_)
            {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                    || !uri_.equals(other.uri_))
            {
                return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                    || version_ != other.version_)
            {
                return false;
            }
            if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
                    || uriType_ != other.uriType_)
            {
                return false;
            }
            if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)
                    || expiresMillis_ != other.expiresMillis_)
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Hashes values only, not presence, in the same order as equals. For version 0x200000003L
         * the folded value is 2 ^ 3 = 1.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + id_.hashCode();
            result = 31 * result + linkType_;
            result = 31 * result + uri_.hashCode();
            result = 31 * result
                    + (int) (version_ ^ (version_ >>> 32));
            result = 31 * result + uriType_;
            result = 31 * result
                    + (int) (expiresMillis_ ^ (expiresMillis_ >>> 32));
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes each field whose has bit is set, in field-number order 1 to 6, then any unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if ((bitField0_ & 0x00000001) != 0)
            {
                output.writeString(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                output.writeInt32(2, linkType_);
            }
            if ((bitField0_ & 0x00000004) != 0)
            {
                output.writeString(3, uri_);
            }
            if ((bitField0_ & 0x00000008) != 0)
            {
                output.writeUInt64(4, version_);
            }
            if ((bitField0_ & 0x00000010) != 0)
            {
                output.writeInt32(5, uriType_);
            }
            if ((bitField0_ & 0x00000020) != 0)
            {
                output.writeUInt64(6, expiresMillis_);
            }
            super.writeTo(output);
        }

        /**
         * Adds each present field's tag and payload length. A link holding only version 300 adds
         * one tag byte and two varint bytes, since 300 needs nine bits.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(1, id_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(2, linkType_);
            }
            if ((bitField0_ & 0x00000004) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, uri_);
            }
            if ((bitField0_ & 0x00000008) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, version_);
            }
            if ((bitField0_ & 0x00000010) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(5, uriType_);
            }
            if ((bitField0_ & 0x00000020) != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, expiresMillis_);
            }
            return size;
        }

        /**
         * Reads tags until end of input or a stop from the unknown-field store; a repeated field
         * replaces the earlier value.
         */
        @Override
        public Link mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, the id.
                case 10:
                {
                    id_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 16 is field 2 as a varint; only codes 0 to 14 are accepted and anything else
                // is read and dropped, leaving linkType_ and its bit unchanged.
                case 16:
                {
                    int value = input.readInt32();
                    switch (value)
                    {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        linkType_ = value;
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    break;
                }
                // Tag 26 is field 3 (3 × 8 + 2), the uri string.
                case 26:
                {
                    uri_ = input.readString();
                    bitField0_ |= 0x00000004;
                    break;
                }
                // Tag 32 is field 4 (4 × 8 + 0), read as uint64 into a signed long.
                case 32:
                {
                    version_ = input.readUInt64();
                    bitField0_ |= 0x00000008;
                    break;
                }
                // Tag 40 is field 5; only 0 to 3, the UriType codes, are kept.
                case 40:
                {
                    int value = input.readInt32();
                    switch (value)
                    {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        uriType_ = value;
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    break;
                }
                // Tag 48 is field 6, the expiry.
                case 48:
                {
                    expiresMillis_ = input.readUInt64();
                    bitField0_ |= 0x00000020;
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new link.
         */
        public static Link parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Link(), data);
        }

        /**
         * Reads a link from the stream's current position until tag 0 or a stop.
         */
        public static Link parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new Link().mergeFrom(input);
        }

        /**
         * The URI types that a link can have.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface UriType
        {
            /**
             * Source-retained codes used by uriType_; LOCAL is 0, the same as the field default,
             * and these four are exactly the values mergeFrom accepts.
             */
            int LOCAL = 0;
            int SCS = 1;
            int FIFE = 2;
            int EXTERNAL = 3;
        }
    }

    /**
     * A plain list of Link records stored as repeated field 1, with no scalar fields and no has
     * bits.
     */
    public static final class Links extends
            ExtendableMessageNano<Links> implements Cloneable
    {

        /**
         * Lazily created shared empty array for this class.
         */
        private static volatile Links[] _emptyArray;

        /**
         * Same double-checked lazy creation as the other classes.
         */
        public static Links[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Links[0];
                    }
                }
            }
            return _emptyArray;
        }

        // repeated Link link = 1;
        public Link[] link;

        /**
         * Delegates to clear so link starts as Link's shared empty array.
         */
        public Links()
        {
            clear();
        }

        /**
         * Uses Link.emptyArray() so a cleared list is non-null; writeTo and computeSerializedSize
         * still guard against a null assigned from outside.
         */
        public Links clear()
        {
            link = Link.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Copies the array and clones each non-null Link, so changes to the copy's links leave the
         * original alone.
         */
        @Override
        public Links clone()
        {
            Links cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (link != null && link.length > 0)
            {
                cloned.link = new Link[link.length];
                for (int i = 0; i < link.length; i++)
                {
                    if (link[i] != null)
                    {
                        cloned.link[i] = link[i].clone();
                    }
                }
            }
            return cloned;
        }

        /**
         * Compares the link arrays through InternalNano.equals, then unknown data with null and
         * empty alike.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof Links))
            {
                return false;
            }
            Links other = (Links)o;
            if (!InternalNano.equals(link, other.link))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Class-name seed, then InternalNano's array hash, then unknown data when non-empty.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + InternalNano.hashCode(link);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * One tag-1 record per non-null Link in array order; null slots are skipped.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (link != null && link.length > 0)
            {
                for (int i = 0; i < link.length; i++)
                {
                    Link element = link[i];
                    if (element != null)
                    {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Sums tag, length prefix and body of each non-null Link, matching writeTo.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (link != null && link.length > 0)
            {
                for (int i = 0; i < link.length; i++)
                {
                    Link element = link[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Same loop as the other mergeFrom methods; tag 10 appends links in runs.
         */
        @Override
        public Links mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 groups consecutive link records so the array is grown once per run;
                // earlier links are kept ahead of the new ones.
                case 10:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = link == null ? 0 : link.length;
                    Link[] newArray = new Link[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(link, 0, newArray, 0, i);
                    }
                    // Reads all but the last record of the run and consumes each following tag-10
                    // that was already counted.
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new Link();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Link();
                    input.readMessage(newArray[i]);
                    // Assigned after all reads succeed, so a failed read leaves the previous array
                    // in place.
                    link = newArray;
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new list.
         */
        public static Links parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Links(), data);
        }

        /**
         * Reads a list from the stream's current position.
         */
        public static Links parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new Links().mergeFrom(input);
        }
    }

    /**
     * One node of a tree: the link addressing it, an incomplete flag, a type code from Type,
     * resource links, child nodes, and many optional payload messages. Only incomplete and type
     * have has bits (0x1 and 0x2); every other field counts as present when non-null or non-empty.
     */
    public static final class Node extends
            ExtendableMessageNano<Node> implements Cloneable
    {

        /**
         * Lazily created shared empty array, used as the default for child here and for
         * Root.rootNode.
         */
        private static volatile Node[] _emptyArray;

        /**
         * Has-flags: 0x1 incomplete, 0x2 type; all other fields carry presence by being non-null.
         */
        private int bitField0_;

        /**
         * Same double-checked lazy creation as the other classes; clear calls it for the child
         * default, so the first clear of any Node creates it.
         */
        public static Node[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Node[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The link that addresses this node.
         */
        // optional Link self = 1;
        public Link self;

        // optional bool incomplete = 2;
        private boolean incomplete_;

        /**
         * Returns false when unset; hasIncomplete tells that apart from an explicit false.
         */
        public boolean getIncomplete()
        {
            return incomplete_;
        }

        /**
         * Setting false still sets the has bit, so writeTo emits tag 16 with a 0 byte.
         */
        public Node setIncomplete(boolean value)
        {
            incomplete_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasIncomplete()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Node clearIncomplete()
        {
            incomplete_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * The node's type, see Type.
         */
        // optional int32 type = 3;
        private int type_;

        /**
         * Returns a Type code; 0 means both unset and Type.UNKNOWN.
         */
        public int getType()
        {
            return type_;
        }

        /**
         * Any int is stored; mergeFrom accepts 0 to 40, which covers every constant in Type, and
         * discards other values on reading.
         */
        public Node setType(int value)
        {
            type_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasType()
        {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Node clearType()
        {
            type_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        /**
         * The node's resource links
         */
        // repeated Link resource = 4;
        public Link[] resource;

        /**
         * The node's children.
         */
        // repeated Node child = 5;
        public Node[] child;

        // optional AnalyticsNodeData analytics_node_data = 32;
        public DotsShared.AnalyticsNodeData analyticsNodeData;

        // optional PostSummary post_summary = 6;
        public DotsShared.PostSummary postSummary;

        // optional SectionSummary section_summary = 7;
        public DotsShared.SectionSummary sectionSummary;

        // optional ApplicationSummary app_summary = 8;
        public DotsShared.ApplicationSummary appSummary;

        // optional AppFamilySummary app_family_summary = 9;
        public DotsShared.AppFamilySummary appFamilySummary;

        // optional WebPageSummary web_page_summary = 10;
        public DotsShared.WebPageSummary webPageSummary;

        // optional ClusterSummary cluster_summary = 11;
        public DotsShared.ClusterSummary clusterSummary;

        // optional PostReadState post_read_state = 12;
        public DotsShared.PostReadState postReadState;

        // optional OfferSummary offer_summary = 13;
        public DotsShared.OfferSummary offerSummary;

        // optional PostReadState post_metered_state = 14;
        public DotsShared.PostReadState postMeteredState;

        // optional GeoLocationSummary geo_location_summary = 15;
        public DotsShared.GeoLocationSummary geoLocationSummary;

        // optional MerchandisingShelfSummary merchandising_shelf_summary = 16;
        public DotsShared.MerchandisingShelfSummary merchandisingShelfSummary;

        // optional SearchResultSummary search_result_summary = 17;
        public DotsShared.SearchResultSummary searchResultSummary;

        // optional ExploreGroupSummary explore_group_summary = 18;
        public DotsShared.ExploreGroupSummary exploreGroupSummary;

        // optional Form form = 19;
        public DotsShared.Form form;

        // optional ReadNowEditionShelfSummary read_now_edition_shelf_summary = 20;
        public DotsShared.ReadNowEditionShelfSummary readNowEditionShelfSummary;

        // optional PurchaseSummary purchase_summary = 21;
        public DotsShared.PurchaseSummary purchaseSummary;

        // optional Experiments experiments = 22;
        public DotsShared.Experiments experiments;

        // optional ClientConfig client_config = 23;
        public DotsShared.ClientConfig clientConfig;

        // optional AnnouncementSummary announcement_summary = 24;
        public DotsShared.AnnouncementSummary announcementSummary;

        // optional PopularPosts popular_posts = 25;
        public DotsShared.PopularPosts popularPosts;

        // optional ExploreLinkSummary explore_link_summary = 28;
        public DotsShared.ExploreLinkSummary exploreLinkSummary;

        // optional DebugInfo debug_info = 26;
        public DotsShared.DebugInfo debugInfo;

        // optional CollectionSummary collection_summary = 27;
        public DotsShared.CollectionSummary collectionSummary;

        // optional PsvStart psv_start = 29;
        public DotsShared.PsvStart psvStart;

        // optional Ad ad = 30;
        public DotsShared.Ad ad;

        // optional FinskyDocumentSummary finsky_document = 31;
        public DotsFinsky.FinskyDocumentSummary finskyDocument;

        // optional UserDataCollectionStatus user_data_collection_status = 33;
        public DotsShared.UserDataCollectionStatus userDataCollectionStatus;

        // optional PsvStatus psv_status = 34;
        public DotsShared.PsvStatus psvStatus;

        // optional SuggestedEditionsSummary suggested_editions_summary = 35;
        public DotsShared.SuggestedEditionsSummary suggestedEditionsSummary;

        // optional PostClusterSummary post_cluster_summary = 36;
        public DotsShared.PostClusterSummary postClusterSummary;

        // optional SourceInfo source_info = 37;
        public DotsShared.SourceInfo sourceInfo;

        // optional NativeAd native_ad = 38;
        public DotsShared.NativeAd nativeAd;

        // optional Header header = 39;
        public DotsShared.Header header;

        // optional MagazineAdShelfSummary magazine_ad_shelf_summary = 40;
        public DotsShared.MagazineAdShelfSummary magazineAdShelfSummary;

        // optional UserCoinsSummary user_coins_summary = 41;
        public DotsShared.UserCoinsSummary userCoinsSummary;

        // optional CollectionAd collection_ad = 42;
        public DotsShared.CollectionAd collectionAd;

        // optional SectionAds section_ads = 43;
        public DotsShared.SectionAds sectionAds;

        // optional SectionHeader section_header = 46;
        public DotsShared.SectionHeader sectionHeader;

        // optional NotificationSummary notification_summary = 47;
        public DotsShared.NotificationSummary notificationSummary;

        // optional UserFeedbackEvent user_feedback_event = 48;
        public DotsUserInfo.UserFeedbackEvent userFeedbackEvent;

        // optional Article rendered_post = 49;
        public DotsPostRendering.Article renderedPost;

        /**
         * Delegates to clear, so a new node has no payload and empty resource and child arrays.
         */
        public Node()
        {
            clear();
        }

        /**
         * Resets every field. resource gets Link's shared empty array and child gets this class's
         * own, so loops over them need no null check after clearing; all payload messages become
         * null.
         */
        public Node clear()
        {
            bitField0_ = 0;
            self = null;
            incomplete_ = false;
            type_ = 0;
            resource = Link.emptyArray();
            child = emptyArray();
            analyticsNodeData = null;
            postSummary = null;
            sectionSummary = null;
            appSummary = null;
            appFamilySummary = null;
            webPageSummary = null;
            clusterSummary = null;
            postReadState = null;
            offerSummary = null;
            postMeteredState = null;
            geoLocationSummary = null;
            merchandisingShelfSummary = null;
            searchResultSummary = null;
            exploreGroupSummary = null;
            form = null;
            readNowEditionShelfSummary = null;
            purchaseSummary = null;
            experiments = null;
            clientConfig = null;
            announcementSummary = null;
            popularPosts = null;
            exploreLinkSummary = null;
            debugInfo = null;
            collectionSummary = null;
            psvStart = null;
            ad = null;
            finskyDocument = null;
            userDataCollectionStatus = null;
            psvStatus = null;
            suggestedEditionsSummary = null;
            postClusterSummary = null;
            sourceInfo = null;
            nativeAd = null;
            header = null;
            magazineAdShelfSummary = null;
            userCoinsSummary = null;
            collectionAd = null;
            sectionAds = null;
            sectionHeader = null;
            notificationSummary = null;
            userFeedbackEvent = null;
            renderedPost = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * After the shallow copy, every message field and every array element is cloned; because
         * children are Nodes this recurses through the whole subtree, so cost grows with its size.
         */
        @Override
        public Node clone()
        {
            Node cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            // self is cloned so the copy's link can be changed independently of the original's.
            if (self != null)
            {
                cloned.self = self.clone();
            }
            // Builds a fresh array and clones each non-null Link; null slots remain null.
            if (resource != null && resource.length > 0)
            {
                cloned.resource = new Link[resource.length];
                for (int i = 0; i < resource.length; i++)
                {
                    if (resource[i] != null)
                    {
                        cloned.resource[i] = resource[i].clone();
                    }
                }
            }
            // Each child is cloned with this same method, so a deep tree is copied recursively and
            // very deep input means deep recursion here.
            if (child != null && child.length > 0)
            {
                cloned.child = new Node[child.length];
                for (int i = 0; i < child.length; i++)
                {
                    if (child[i] != null)
                    {
                        cloned.child[i] = child[i].clone();
                    }
                }
            }
            // Each payload message is cloned only when present, so absent ones stay null in the
            // copy.
            if (analyticsNodeData != null)
            {
                cloned.analyticsNodeData = analyticsNodeData.clone();
            }
            if (postSummary != null)
            {
                cloned.postSummary = postSummary.clone();
            }
            if (sectionSummary != null)
            {
                cloned.sectionSummary = sectionSummary.clone();
            }
            if (appSummary != null)
            {
                cloned.appSummary = appSummary.clone();
            }
            if (appFamilySummary != null)
            {
                cloned.appFamilySummary = appFamilySummary.clone();
            }
            if (webPageSummary != null)
            {
                cloned.webPageSummary = webPageSummary.clone();
            }
            if (clusterSummary != null)
            {
                cloned.clusterSummary = clusterSummary.clone();
            }
            if (postReadState != null)
            {
                cloned.postReadState = postReadState.clone();
            }
            if (offerSummary != null)
            {
                cloned.offerSummary = offerSummary.clone();
            }
            if (postMeteredState != null)
            {
                cloned.postMeteredState = postMeteredState.clone();
            }
            if (geoLocationSummary != null)
            {
                cloned.geoLocationSummary = geoLocationSummary.clone();
            }
            if (merchandisingShelfSummary != null)
            {
                cloned.merchandisingShelfSummary = merchandisingShelfSummary.clone();
            }
            if (searchResultSummary != null)
            {
                cloned.searchResultSummary = searchResultSummary.clone();
            }
            if (exploreGroupSummary != null)
            {
                cloned.exploreGroupSummary = exploreGroupSummary.clone();
            }
            if (form != null)
            {
                cloned.form = form.clone();
            }
            if (readNowEditionShelfSummary != null)
            {
                cloned.readNowEditionShelfSummary = readNowEditionShelfSummary.clone();
            }
            if (purchaseSummary != null)
            {
                cloned.purchaseSummary = purchaseSummary.clone();
            }
            if (experiments != null)
            {
                cloned.experiments = experiments.clone();
            }
            if (clientConfig != null)
            {
                cloned.clientConfig = clientConfig.clone();
            }
            if (announcementSummary != null)
            {
                cloned.announcementSummary = announcementSummary.clone();
            }
            if (popularPosts != null)
            {
                cloned.popularPosts = popularPosts.clone();
            }
            if (exploreLinkSummary != null)
            {
                cloned.exploreLinkSummary = exploreLinkSummary.clone();
            }
            if (debugInfo != null)
            {
                cloned.debugInfo = debugInfo.clone();
            }
            if (collectionSummary != null)
            {
                cloned.collectionSummary = collectionSummary.clone();
            }
            if (psvStart != null)
            {
                cloned.psvStart = psvStart.clone();
            }
            if (ad != null)
            {
                cloned.ad = ad.clone();
            }
            if (finskyDocument != null)
            {
                cloned.finskyDocument = finskyDocument.clone();
            }
            if (userDataCollectionStatus != null)
            {
                cloned.userDataCollectionStatus = userDataCollectionStatus.clone();
            }
            if (psvStatus != null)
            {
                cloned.psvStatus = psvStatus.clone();
            }
            if (suggestedEditionsSummary != null)
            {
                cloned.suggestedEditionsSummary = suggestedEditionsSummary.clone();
            }
            if (postClusterSummary != null)
            {
                cloned.postClusterSummary = postClusterSummary.clone();
            }
            if (sourceInfo != null)
            {
                cloned.sourceInfo = sourceInfo.clone();
            }
            if (nativeAd != null)
            {
                cloned.nativeAd = nativeAd.clone();
            }
            if (header != null)
            {
                cloned.header = header.clone();
            }
            if (magazineAdShelfSummary != null)
            {
                cloned.magazineAdShelfSummary = magazineAdShelfSummary.clone();
            }
            if (userCoinsSummary != null)
            {
                cloned.userCoinsSummary = userCoinsSummary.clone();
            }
            if (collectionAd != null)
            {
                cloned.collectionAd = collectionAd.clone();
            }
            if (sectionAds != null)
            {
                cloned.sectionAds = sectionAds.clone();
            }
            if (sectionHeader != null)
            {
                cloned.sectionHeader = sectionHeader.clone();
            }
            if (notificationSummary != null)
            {
                cloned.notificationSummary = notificationSummary.clone();
            }
            if (userFeedbackEvent != null)
            {
                cloned.userFeedbackEvent = userFeedbackEvent.clone();
            }
            if (renderedPost != null)
            {
                cloned.renderedPost = renderedPost.clone();
            }
            return cloned;
        }

        /**
         * Compares self, the two scalars with their has bits, the resource and child arrays, then
         * each payload message in declaration order, and finally unknown data. Comparing the child
         * arrays recurses through the subtrees.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof Node))
            {
                return false;
            }
            Node other = (Node)o;
            // self matches only when both are null or both are equal links.
            if (self == null)
            {
                if (other.self != null)
                {
                    return false;
                }
            } else if (!self.equals(other.self))
            {
                return false;
            }
            // An unset flag differs from an explicit false, because the masked bits are compared
            // as well as the values.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                    || incomplete_ != other.incomplete_)
            {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                    || type_ != other.type_)
            {
                return false;
            }
            // InternalNano.equals compares the two Link arrays element by element.
            if (!InternalNano.equals(resource, other.resource))
            {
                return false;
            }
            // Compares child arrays element by element with Node.equals, so the whole subtree
            // takes part.
            if (!InternalNano.equals(child, other.child))
            {
                return false;
            }
            // Each payload check follows the same pattern: null matches only null, otherwise the
            // field's own equals decides.
            if (analyticsNodeData == null)
            {
                if (other.analyticsNodeData != null)
                {
                    return false;
                }
            } else if (!analyticsNodeData.equals(other.analyticsNodeData))
            {
                return false;
            }
            if (postSummary == null)
            {
                if (other.postSummary != null)
                {
                    return false;
                }
            } else if (!postSummary.equals(other.postSummary))
            {
                return false;
            }
            if (sectionSummary == null)
            {
                if (other.sectionSummary != null)
                {
                    return false;
                }
            } else if (!sectionSummary.equals(other.sectionSummary))
            {
                return false;
            }
            if (appSummary == null)
            {
                if (other.appSummary != null)
                {
                    return false;
                }
            } else if (!appSummary.equals(other.appSummary))
            {
                return false;
            }
            if (appFamilySummary == null)
            {
                if (other.appFamilySummary != null)
                {
                    return false;
                }
            } else if (!appFamilySummary.equals(other.appFamilySummary))
            {
                return false;
            }
            if (webPageSummary == null)
            {
                if (other.webPageSummary != null)
                {
                    return false;
                }
            } else if (!webPageSummary.equals(other.webPageSummary))
            {
                return false;
            }
            if (clusterSummary == null)
            {
                if (other.clusterSummary != null)
                {
                    return false;
                }
            } else if (!clusterSummary.equals(other.clusterSummary))
            {
                return false;
            }
            if (postReadState == null)
            {
                if (other.postReadState != null)
                {
                    return false;
                }
            } else if (!postReadState.equals(other.postReadState))
            {
                return false;
            }
            if (offerSummary == null)
            {
                if (other.offerSummary != null)
                {
                    return false;
                }
            } else if (!offerSummary.equals(other.offerSummary))
            {
                return false;
            }
            if (postMeteredState == null)
            {
                if (other.postMeteredState != null)
                {
                    return false;
                }
            } else if (!postMeteredState.equals(other.postMeteredState))
            {
                return false;
            }
            if (geoLocationSummary == null)
            {
                if (other.geoLocationSummary != null)
                {
                    return false;
                }
            } else if (!geoLocationSummary.equals(other.geoLocationSummary))
            {
                return false;
            }
            if (merchandisingShelfSummary == null)
            {
                if (other.merchandisingShelfSummary != null)
                {
                    return false;
                }
            } else if (!merchandisingShelfSummary.equals(other.merchandisingShelfSummary))
            {
                return false;
            }
            if (searchResultSummary == null)
            {
                if (other.searchResultSummary != null)
                {
                    return false;
                }
            } else if (!searchResultSummary.equals(other.searchResultSummary))
            {
                return false;
            }
            if (exploreGroupSummary == null)
            {
                if (other.exploreGroupSummary != null)
                {
                    return false;
                }
            } else if (!exploreGroupSummary.equals(other.exploreGroupSummary))
            {
                return false;
            }
            if (form == null)
            {
                if (other.form != null)
                {
                    return false;
                }
            } else if (!form.equals(other.form))
            {
                return false;
            }
            if (readNowEditionShelfSummary == null)
            {
                if (other.readNowEditionShelfSummary != null)
                {
                    return false;
                }
            } else if (!readNowEditionShelfSummary.equals(other.readNowEditionShelfSummary))
            {
                return false;
            }
            if (purchaseSummary == null)
            {
                if (other.purchaseSummary != null)
                {
                    return false;
                }
            } else if (!purchaseSummary.equals(other.purchaseSummary))
            {
                return false;
            }
            if (experiments == null)
            {
                if (other.experiments != null)
                {
                    return false;
                }
            } else if (!experiments.equals(other.experiments))
            {
                return false;
            }
            if (clientConfig == null)
            {
                if (other.clientConfig != null)
                {
                    return false;
                }
            } else if (!clientConfig.equals(other.clientConfig))
            {
                return false;
            }
            if (announcementSummary == null)
            {
                if (other.announcementSummary != null)
                {
                    return false;
                }
            } else if (!announcementSummary.equals(other.announcementSummary))
            {
                return false;
            }
            if (popularPosts == null)
            {
                if (other.popularPosts != null)
                {
                    return false;
                }
            } else if (!popularPosts.equals(other.popularPosts))
            {
                return false;
            }
            if (exploreLinkSummary == null)
            {
                if (other.exploreLinkSummary != null)
                {
                    return false;
                }
            } else if (!exploreLinkSummary.equals(other.exploreLinkSummary))
            {
                return false;
            }
            if (debugInfo == null)
            {
                if (other.debugInfo != null)
                {
                    return false;
                }
            } else if (!debugInfo.equals(other.debugInfo))
            {
                return false;
            }
            if (collectionSummary == null)
            {
                if (other.collectionSummary != null)
                {
                    return false;
                }
            } else if (!collectionSummary.equals(other.collectionSummary))
            {
                return false;
            }
            if (psvStart == null)
            {
                if (other.psvStart != null)
                {
                    return false;
                }
            } else if (!psvStart.equals(other.psvStart))
            {
                return false;
            }
            if (ad == null)
            {
                if (other.ad != null)
                {
                    return false;
                }
            } else if (!ad.equals(other.ad))
            {
                return false;
            }
            if (finskyDocument == null)
            {
                if (other.finskyDocument != null)
                {
                    return false;
                }
            } else if (!finskyDocument.equals(other.finskyDocument))
            {
                return false;
            }
            if (userDataCollectionStatus == null)
            {
                if (other.userDataCollectionStatus != null)
                {
                    return false;
                }
            } else if (!userDataCollectionStatus.equals(other.userDataCollectionStatus))
            {
                return false;
            }
            if (psvStatus == null)
            {
                if (other.psvStatus != null)
                {
                    return false;
                }
            } else if (!psvStatus.equals(other.psvStatus))
            {
                return false;
            }
            if (suggestedEditionsSummary == null)
            {
                if (other.suggestedEditionsSummary != null)
                {
                    return false;
                }
            } else if (!suggestedEditionsSummary.equals(other.suggestedEditionsSummary))
            {
                return false;
            }
            if (postClusterSummary == null)
            {
                if (other.postClusterSummary != null)
                {
                    return false;
                }
            } else if (!postClusterSummary.equals(other.postClusterSummary))
            {
                return false;
            }
            if (sourceInfo == null)
            {
                if (other.sourceInfo != null)
                {
                    return false;
                }
            } else if (!sourceInfo.equals(other.sourceInfo))
            {
                return false;
            }
            if (nativeAd == null)
            {
                if (other.nativeAd != null)
                {
                    return false;
                }
            } else if (!nativeAd.equals(other.nativeAd))
            {
                return false;
            }
            if (header == null)
            {
                if (other.header != null)
                {
                    return false;
                }
            } else if (!header.equals(other.header))
            {
                return false;
            }
            if (magazineAdShelfSummary == null)
            {
                if (other.magazineAdShelfSummary != null)
                {
                    return false;
                }
            } else if (!magazineAdShelfSummary.equals(other.magazineAdShelfSummary))
            {
                return false;
            }
            if (userCoinsSummary == null)
            {
                if (other.userCoinsSummary != null)
                {
                    return false;
                }
            } else if (!userCoinsSummary.equals(other.userCoinsSummary))
            {
                return false;
            }
            if (collectionAd == null)
            {
                if (other.collectionAd != null)
                {
                    return false;
                }
            } else if (!collectionAd.equals(other.collectionAd))
            {
                return false;
            }
            if (sectionAds == null)
            {
                if (other.sectionAds != null)
                {
                    return false;
                }
            } else if (!sectionAds.equals(other.sectionAds))
            {
                return false;
            }
            if (sectionHeader == null)
            {
                if (other.sectionHeader != null)
                {
                    return false;
                }
            } else if (!sectionHeader.equals(other.sectionHeader))
            {
                return false;
            }
            if (notificationSummary == null)
            {
                if (other.notificationSummary != null)
                {
                    return false;
                }
            } else if (!notificationSummary.equals(other.notificationSummary))
            {
                return false;
            }
            if (userFeedbackEvent == null)
            {
                if (other.userFeedbackEvent != null)
                {
                    return false;
                }
            } else if (!userFeedbackEvent.equals(other.userFeedbackEvent))
            {
                return false;
            }
            if (renderedPost == null)
            {
                if (other.renderedPost != null)
                {
                    return false;
                }
            } else if (!renderedPost.equals(other.renderedPost))
            {
                return false;
            }
            // Null and empty unknown data count as the same; only non-empty data on this side is
            // compared with equals.
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Combines the fields in the same order as equals, starting from the class name. Has bits
         * are not included, and hashing child recurses through the subtree.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (self == null ? 0 : self.hashCode());
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            result = 31 * result + (incomplete_ ? 1231 : 1237);
            result = 31 * result + type_;
            result = 31 * result + InternalNano.hashCode(resource);
            // InternalNano.hashCode on child calls each Node's hashCode, so the cost grows with
            // the subtree.
            result = 31 * result + InternalNano.hashCode(child);
            result = 31 * result + (analyticsNodeData == null ? 0 : analyticsNodeData.hashCode());
            result = 31 * result + (postSummary == null ? 0 : postSummary.hashCode());
            result = 31 * result + (sectionSummary == null ? 0 : sectionSummary.hashCode());
            result = 31 * result + (appSummary == null ? 0 : appSummary.hashCode());
            result = 31 * result + (appFamilySummary == null ? 0 : appFamilySummary.hashCode());
            result = 31 * result + (webPageSummary == null ? 0 : webPageSummary.hashCode());
            result = 31 * result + (clusterSummary == null ? 0 : clusterSummary.hashCode());
            result = 31 * result + (postReadState == null ? 0 : postReadState.hashCode());
            result = 31 * result + (offerSummary == null ? 0 : offerSummary.hashCode());
            result = 31 * result + (postMeteredState == null ? 0 : postMeteredState.hashCode());
            result = 31 * result + (geoLocationSummary == null ? 0 : geoLocationSummary.hashCode());
            result = 31 * result + (merchandisingShelfSummary == null ? 0 : merchandisingShelfSummary.hashCode());
            result = 31 * result + (searchResultSummary == null ? 0 : searchResultSummary.hashCode());
            result = 31 * result + (exploreGroupSummary == null ? 0 : exploreGroupSummary.hashCode());
            result = 31 * result + (form == null ? 0 : form.hashCode());
            result = 31 * result + (readNowEditionShelfSummary == null ? 0 : readNowEditionShelfSummary.hashCode());
            result = 31 * result + (purchaseSummary == null ? 0 : purchaseSummary.hashCode());
            result = 31 * result + (experiments == null ? 0 : experiments.hashCode());
            result = 31 * result + (clientConfig == null ? 0 : clientConfig.hashCode());
            result = 31 * result + (announcementSummary == null ? 0 : announcementSummary.hashCode());
            result = 31 * result + (popularPosts == null ? 0 : popularPosts.hashCode());
            result = 31 * result + (exploreLinkSummary == null ? 0 : exploreLinkSummary.hashCode());
            result = 31 * result + (debugInfo == null ? 0 : debugInfo.hashCode());
            result = 31 * result + (collectionSummary == null ? 0 : collectionSummary.hashCode());
            result = 31 * result + (psvStart == null ? 0 : psvStart.hashCode());
            result = 31 * result + (ad == null ? 0 : ad.hashCode());
            result = 31 * result + (finskyDocument == null ? 0 : finskyDocument.hashCode());
            result = 31 * result + (userDataCollectionStatus == null ? 0 : userDataCollectionStatus.hashCode());
            result = 31 * result + (psvStatus == null ? 0 : psvStatus.hashCode());
            result = 31 * result + (suggestedEditionsSummary == null ? 0 : suggestedEditionsSummary.hashCode());
            result = 31 * result + (postClusterSummary == null ? 0 : postClusterSummary.hashCode());
            result = 31 * result + (sourceInfo == null ? 0 : sourceInfo.hashCode());
            result = 31 * result + (nativeAd == null ? 0 : nativeAd.hashCode());
            result = 31 * result + (header == null ? 0 : header.hashCode());
            result = 31 * result + (magazineAdShelfSummary == null ? 0 : magazineAdShelfSummary.hashCode());
            result = 31 * result + (userCoinsSummary == null ? 0 : userCoinsSummary.hashCode());
            result = 31 * result + (collectionAd == null ? 0 : collectionAd.hashCode());
            result = 31 * result + (sectionAds == null ? 0 : sectionAds.hashCode());
            result = 31 * result + (sectionHeader == null ? 0 : sectionHeader.hashCode());
            result = 31 * result + (notificationSummary == null ? 0 : notificationSummary.hashCode());
            result = 31 * result + (userFeedbackEvent == null ? 0 : userFeedbackEvent.hashCode());
            result = 31 * result + (renderedPost == null ? 0 : renderedPost.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes fields in ascending field number, not declaration order, then unknown fields.
         * Each nested message is preceded by a length taken from its computed size, so this must
         * test exactly the same conditions as computeSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            // self goes first under tag 10 when non-null.
            if (self != null)
            {
                output.writeMessage(1, self);
            }
            // The incomplete flag is written only when its has bit is set, as one varint byte
            // after the tag.
            if ((bitField0_ & 0x00000001) != 0)
            {
                output.writeBool(2, incomplete_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                output.writeInt32(3, type_);
            }
            // Each non-null resource Link becomes a separate field-4 record; null slots are
            // skipped.
            if (resource != null && resource.length > 0)
            {
                for (int i = 0; i < resource.length; i++)
                {
                    Link element = resource[i];
                    if (element != null)
                    {
                        output.writeMessage(4, element);
                    }
                }
            }
            // Children are written recursively, each as a field-5 record containing its whole
            // subtree.
            if (child != null && child.length > 0)
            {
                for (int i = 0; i < child.length; i++)
                {
                    Node element = child[i];
                    if (element != null)
                    {
                        output.writeMessage(5, element);
                    }
                }
            }
            // Payload fields start at field 6; field numbers of 16 and up take a two-byte tag,
            // since their tag values reach 128 or more.
            if (postSummary != null)
            {
                output.writeMessage(6, postSummary);
            }
            if (sectionSummary != null)
            {
                output.writeMessage(7, sectionSummary);
            }
            if (appSummary != null)
            {
                output.writeMessage(8, appSummary);
            }
            if (appFamilySummary != null)
            {
                output.writeMessage(9, appFamilySummary);
            }
            if (webPageSummary != null)
            {
                output.writeMessage(10, webPageSummary);
            }
            if (clusterSummary != null)
            {
                output.writeMessage(11, clusterSummary);
            }
            if (postReadState != null)
            {
                output.writeMessage(12, postReadState);
            }
            if (offerSummary != null)
            {
                output.writeMessage(13, offerSummary);
            }
            if (postMeteredState != null)
            {
                output.writeMessage(14, postMeteredState);
            }
            if (geoLocationSummary != null)
            {
                output.writeMessage(15, geoLocationSummary);
            }
            if (merchandisingShelfSummary != null)
            {
                output.writeMessage(16, merchandisingShelfSummary);
            }
            if (searchResultSummary != null)
            {
                output.writeMessage(17, searchResultSummary);
            }
            if (exploreGroupSummary != null)
            {
                output.writeMessage(18, exploreGroupSummary);
            }
            if (form != null)
            {
                output.writeMessage(19, form);
            }
            if (readNowEditionShelfSummary != null)
            {
                output.writeMessage(20, readNowEditionShelfSummary);
            }
            if (purchaseSummary != null)
            {
                output.writeMessage(21, purchaseSummary);
            }
            if (experiments != null)
            {
                output.writeMessage(22, experiments);
            }
            if (clientConfig != null)
            {
                output.writeMessage(23, clientConfig);
            }
            if (announcementSummary != null)
            {
                output.writeMessage(24, announcementSummary);
            }
            if (popularPosts != null)
            {
                output.writeMessage(25, popularPosts);
            }
            // debugInfo (26) is written before collectionSummary (27) and exploreLinkSummary (28),
            // following field number rather than the order of declaration.
            if (debugInfo != null)
            {
                output.writeMessage(26, debugInfo);
            }
            if (collectionSummary != null)
            {
                output.writeMessage(27, collectionSummary);
            }
            if (exploreLinkSummary != null)
            {
                output.writeMessage(28, exploreLinkSummary);
            }
            if (psvStart != null)
            {
                output.writeMessage(29, psvStart);
            }
            if (ad != null)
            {
                output.writeMessage(30, ad);
            }
            if (finskyDocument != null)
            {
                output.writeMessage(31, finskyDocument);
            }
            // analyticsNodeData is declared first among the payloads but has field 32, so it is
            // written here between 31 and 33.
            if (analyticsNodeData != null)
            {
                output.writeMessage(32, analyticsNodeData);
            }
            if (userDataCollectionStatus != null)
            {
                output.writeMessage(33, userDataCollectionStatus);
            }
            if (psvStatus != null)
            {
                output.writeMessage(34, psvStatus);
            }
            if (suggestedEditionsSummary != null)
            {
                output.writeMessage(35, suggestedEditionsSummary);
            }
            if (postClusterSummary != null)
            {
                output.writeMessage(36, postClusterSummary);
            }
            if (sourceInfo != null)
            {
                output.writeMessage(37, sourceInfo);
            }
            if (nativeAd != null)
            {
                output.writeMessage(38, nativeAd);
            }
            if (header != null)
            {
                output.writeMessage(39, header);
            }
            if (magazineAdShelfSummary != null)
            {
                output.writeMessage(40, magazineAdShelfSummary);
            }
            if (userCoinsSummary != null)
            {
                output.writeMessage(41, userCoinsSummary);
            }
            if (collectionAd != null)
            {
                output.writeMessage(42, collectionAd);
            }
            if (sectionAds != null)
            {
                output.writeMessage(43, sectionAds);
            }
            // sectionHeader is field 46, written with tag value 370.
            if (sectionHeader != null)
            {
                output.writeMessage(46, sectionHeader);
            }
            if (notificationSummary != null)
            {
                output.writeMessage(47, notificationSummary);
            }
            if (userFeedbackEvent != null)
            {
                output.writeMessage(48, userFeedbackEvent);
            }
            if (renderedPost != null)
            {
                output.writeMessage(49, renderedPost);
            }
            // Unknown fields read by mergeFrom are written after all known ones.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field. A node holding only type 5 adds one tag byte and one
         * value byte, two in all; nested messages add their tag, length prefix and body.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (self != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, self);
            }
            if ((bitField0_ & 0x00000001) != 0)
            {
                size += CodedOutputByteBufferNano.computeBoolSize(2, incomplete_);
            }
            if ((bitField0_ & 0x00000002) != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type_);
            }
            if (resource != null && resource.length > 0)
            {
                for (int i = 0; i < resource.length; i++)
                {
                    Link element = resource[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            // computeMessageSize asks each child for its size, which recurses down the subtree.
            if (child != null && child.length > 0)
            {
                for (int i = 0; i < child.length; i++)
                {
                    Node element = child[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            if (postSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(6, postSummary);
            }
            if (sectionSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(7, sectionSummary);
            }
            if (appSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(8, appSummary);
            }
            if (appFamilySummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(9, appFamilySummary);
            }
            if (webPageSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(10, webPageSummary);
            }
            if (clusterSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(11, clusterSummary);
            }
            if (postReadState != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(12, postReadState);
            }
            if (offerSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(13, offerSummary);
            }
            if (postMeteredState != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(14, postMeteredState);
            }
            if (geoLocationSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(15, geoLocationSummary);
            }
            if (merchandisingShelfSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(16, merchandisingShelfSummary);
            }
            if (searchResultSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(17, searchResultSummary);
            }
            if (exploreGroupSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(18, exploreGroupSummary);
            }
            if (form != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(19, form);
            }
            if (readNowEditionShelfSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(20, readNowEditionShelfSummary);
            }
            if (purchaseSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(21, purchaseSummary);
            }
            if (experiments != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(22, experiments);
            }
            if (clientConfig != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(23, clientConfig);
            }
            if (announcementSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(24, announcementSummary);
            }
            if (popularPosts != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(25, popularPosts);
            }
            if (debugInfo != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(26, debugInfo);
            }
            if (collectionSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(27, collectionSummary);
            }
            if (exploreLinkSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(28, exploreLinkSummary);
            }
            if (psvStart != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(29, psvStart);
            }
            if (ad != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(30, ad);
            }
            if (finskyDocument != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(31, finskyDocument);
            }
            if (analyticsNodeData != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(32, analyticsNodeData);
            }
            if (userDataCollectionStatus != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(33, userDataCollectionStatus);
            }
            if (psvStatus != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(34, psvStatus);
            }
            if (suggestedEditionsSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(35, suggestedEditionsSummary);
            }
            if (postClusterSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(36, postClusterSummary);
            }
            if (sourceInfo != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(37, sourceInfo);
            }
            if (nativeAd != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(38, nativeAd);
            }
            if (header != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(39, header);
            }
            if (magazineAdShelfSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(40, magazineAdShelfSummary);
            }
            if (userCoinsSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(41, userCoinsSummary);
            }
            if (collectionAd != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(42, collectionAd);
            }
            if (sectionAds != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(43, sectionAds);
            }
            if (sectionHeader != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(46, sectionHeader);
            }
            if (notificationSummary != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(47, notificationSummary);
            }
            if (userFeedbackEvent != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(48, userFeedbackEvent);
            }
            if (renderedPost != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(49, renderedPost);
            }
            return size;
        }

        /**
         * Reads tags until end of input or a stop from the unknown-field store. Repeated fields
         * append, message fields merge into existing instances, and scalars overwrite.
         */
        @Override
        public Node mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1; a second self record merges into the existing Link rather
                // than replacing it.
                case 10:
                {
                    if (self == null)
                    {
                        self = new Link();
                    }
                    input.readMessage(self);
                    break;
                }
                // Tag 16 is field 2 as a varint bool.
                case 16:
                {
                    incomplete_ = input.readBool();
                    bitField0_ |= 0x00000001;
                    break;
                }
                // Tag 24 is field 3 (3 × 8 + 0); only 0 to 40 are kept, and other values are read
                // and dropped, leaving type_ and its bit unchanged.
                case 24:
                {
                    int value = input.readInt32();
                    switch (value)
                    {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        type_ = value;
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    break;
                }
                // Tag 34 is field 4 (4 × 8 + 2). Consecutive resource records are counted so the
                // array grows once per run, and links already held stay in front.
                case 34:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = resource == null ? 0 : resource.length;
                    Link[] newArray = new Link[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(resource, 0, newArray, 0, i);
                    }
                    // Reads all but the last record of the run and consumes each following tag-34
                    // already counted; the last tag is left to the outer loop.
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new Link();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Link();
                    input.readMessage(newArray[i]);
                    // Assigned only after the whole run is read, so a failed read keeps the old
                    // array.
                    resource = newArray;
                    break;
                }
                // Tag 42 is field 5 (5 × 8 + 2); children are appended in runs, and each child's
                // mergeFrom recurses into its own children.
                case 42:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int i = child == null ? 0 : child.length;
                    Node[] newArray = new Node[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(child, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new Node();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Node();
                    input.readMessage(newArray[i]);
                    // Like resource, child is replaced only after every record in the run parsed.
                    child = newArray;
                    break;
                }
                // Tag 50 is field 6. Each payload case creates its message on first sight and
                // merges later occurrences into it, so two post summary records combine instead of
                // the second winning.
                case 50:
                {
                    if (postSummary == null)
                    {
                        postSummary = new DotsShared.PostSummary();
                    }
                    input.readMessage(postSummary);
                    break;
                }
                case 58:
                {
                    if (sectionSummary == null)
                    {
                        sectionSummary = new DotsShared.SectionSummary();
                    }
                    input.readMessage(sectionSummary);
                    break;
                }
                case 66:
                {
                    if (appSummary == null)
                    {
                        appSummary = new DotsShared.ApplicationSummary();
                    }
                    input.readMessage(appSummary);
                    break;
                }
                case 74:
                {
                    if (appFamilySummary == null)
                    {
                        appFamilySummary = new DotsShared.AppFamilySummary();
                    }
                    input.readMessage(appFamilySummary);
                    break;
                }
                case 82:
                {
                    if (webPageSummary == null)
                    {
                        webPageSummary = new DotsShared.WebPageSummary();
                    }
                    input.readMessage(webPageSummary);
                    break;
                }
                case 90:
                {
                    if (clusterSummary == null)
                    {
                        clusterSummary = new DotsShared.ClusterSummary();
                    }
                    input.readMessage(clusterSummary);
                    break;
                }
                case 98:
                {
                    if (postReadState == null)
                    {
                        postReadState = new DotsShared.PostReadState();
                    }
                    input.readMessage(postReadState);
                    break;
                }
                case 106:
                {
                    if (offerSummary == null)
                    {
                        offerSummary = new DotsShared.OfferSummary();
                    }
                    input.readMessage(offerSummary);
                    break;
                }
                // Tag 114 is field 14; it uses the same PostReadState type as postReadState but
                // lands in a different field.
                case 114:
                {
                    if (postMeteredState == null)
                    {
                        postMeteredState = new DotsShared.PostReadState();
                    }
                    input.readMessage(postMeteredState);
                    break;
                }
                case 122:
                {
                    if (geoLocationSummary == null)
                    {
                        geoLocationSummary = new DotsShared.GeoLocationSummary();
                    }
                    input.readMessage(geoLocationSummary);
                    break;
                }
                // Tag 130 is field 16 (16 × 8 + 2), the first payload whose tag needs two varint
                // bytes.
                case 130:
                {
                    if (merchandisingShelfSummary == null)
                    {
                        merchandisingShelfSummary = new DotsShared.MerchandisingShelfSummary();
                    }
                    input.readMessage(merchandisingShelfSummary);
                    break;
                }
                case 138:
                {
                    if (searchResultSummary == null)
                    {
                        searchResultSummary = new DotsShared.SearchResultSummary();
                    }
                    input.readMessage(searchResultSummary);
                    break;
                }
                case 146:
                {
                    if (exploreGroupSummary == null)
                    {
                        exploreGroupSummary = new DotsShared.ExploreGroupSummary();
                    }
                    input.readMessage(exploreGroupSummary);
                    break;
                }
                case 154:
                {
                    if (form == null)
                    {
                        form = new DotsShared.Form();
                    }
                    input.readMessage(form);
                    break;
                }
                case 162:
                {
                    if (readNowEditionShelfSummary == null)
                    {
                        readNowEditionShelfSummary = new DotsShared.ReadNowEditionShelfSummary();
                    }
                    input.readMessage(readNowEditionShelfSummary);
                    break;
                }
                case 170:
                {
                    if (purchaseSummary == null)
                    {
                        purchaseSummary = new DotsShared.PurchaseSummary();
                    }
                    input.readMessage(purchaseSummary);
                    break;
                }
                case 178:
                {
                    if (experiments == null)
                    {
                        experiments = new DotsShared.Experiments();
                    }
                    input.readMessage(experiments);
                    break;
                }
                case 186:
                {
                    if (clientConfig == null)
                    {
                        clientConfig = new DotsShared.ClientConfig();
                    }
                    input.readMessage(clientConfig);
                    break;
                }
                case 194:
                {
                    if (announcementSummary == null)
                    {
                        announcementSummary = new DotsShared.AnnouncementSummary();
                    }
                    input.readMessage(announcementSummary);
                    break;
                }
                case 202:
                {
                    if (popularPosts == null)
                    {
                        popularPosts = new DotsShared.PopularPosts();
                    }
                    input.readMessage(popularPosts);
                    break;
                }
                // Tag 210 is field 26, debugInfo, read before collectionSummary (27) and
                // exploreLinkSummary (28), matching the field numbers.
                case 210:
                {
                    if (debugInfo == null)
                    {
                        debugInfo = new DotsShared.DebugInfo();
                    }
                    input.readMessage(debugInfo);
                    break;
                }
                case 218:
                {
                    if (collectionSummary == null)
                    {
                        collectionSummary = new DotsShared.CollectionSummary();
                    }
                    input.readMessage(collectionSummary);
                    break;
                }
                case 226:
                {
                    if (exploreLinkSummary == null)
                    {
                        exploreLinkSummary = new DotsShared.ExploreLinkSummary();
                    }
                    input.readMessage(exploreLinkSummary);
                    break;
                }
                case 234:
                {
                    if (psvStart == null)
                    {
                        psvStart = new DotsShared.PsvStart();
                    }
                    input.readMessage(psvStart);
                    break;
                }
                case 242:
                {
                    if (ad == null)
                    {
                        ad = new DotsShared.Ad();
                    }
                    input.readMessage(ad);
                    break;
                }
                // Tag 250 is field 31 (31 × 8 + 2).
                case 250:
                {
                    if (finskyDocument == null)
                    {
                        finskyDocument = new DotsFinsky.FinskyDocumentSummary();
                    }
                    input.readMessage(finskyDocument);
                    break;
                }
                // Tag 258 is field 32 (32 × 8 + 2), analyticsNodeData.
                case 258:
                {
                    if (analyticsNodeData == null)
                    {
                        analyticsNodeData = new DotsShared.AnalyticsNodeData();
                    }
                    input.readMessage(analyticsNodeData);
                    break;
                }
                case 266:
                {
                    if (userDataCollectionStatus == null)
                    {
                        userDataCollectionStatus = new DotsShared.UserDataCollectionStatus();
                    }
                    input.readMessage(userDataCollectionStatus);
                    break;
                }
                case 274:
                {
                    if (psvStatus == null)
                    {
                        psvStatus = new DotsShared.PsvStatus();
                    }
                    input.readMessage(psvStatus);
                    break;
                }
                case 282:
                {
                    if (suggestedEditionsSummary == null)
                    {
                        suggestedEditionsSummary = new DotsShared.SuggestedEditionsSummary();
                    }
                    input.readMessage(suggestedEditionsSummary);
                    break;
                }
                case 290:
                {
                    if (postClusterSummary == null)
                    {
                        postClusterSummary = new DotsShared.PostClusterSummary();
                    }
                    input.readMessage(postClusterSummary);
                    break;
                }
                case 298:
                {
                    if (sourceInfo == null)
                    {
                        sourceInfo = new DotsShared.SourceInfo();
                    }
                    input.readMessage(sourceInfo);
                    break;
                }
                case 306:
                {
                    if (nativeAd == null)
                    {
                        nativeAd = new DotsShared.NativeAd();
                    }
                    input.readMessage(nativeAd);
                    break;
                }
                case 314:
                {
                    if (header == null)
                    {
                        header = new DotsShared.Header();
                    }
                    input.readMessage(header);
                    break;
                }
                case 322:
                {
                    if (magazineAdShelfSummary == null)
                    {
                        magazineAdShelfSummary = new DotsShared.MagazineAdShelfSummary();
                    }
                    input.readMessage(magazineAdShelfSummary);
                    break;
                }
                case 330:
                {
                    if (userCoinsSummary == null)
                    {
                        userCoinsSummary = new DotsShared.UserCoinsSummary();
                    }
                    input.readMessage(userCoinsSummary);
                    break;
                }
                case 338:
                {
                    if (collectionAd == null)
                    {
                        collectionAd = new DotsShared.CollectionAd();
                    }
                    input.readMessage(collectionAd);
                    break;
                }
                case 346:
                {
                    if (sectionAds == null)
                    {
                        sectionAds = new DotsShared.SectionAds();
                    }
                    input.readMessage(sectionAds);
                    break;
                }
                // Tag 370 is field 46 (46 × 8 + 2), sectionHeader.
                case 370:
                {
                    if (sectionHeader == null)
                    {
                        sectionHeader = new DotsShared.SectionHeader();
                    }
                    input.readMessage(sectionHeader);
                    break;
                }
                case 378:
                {
                    if (notificationSummary == null)
                    {
                        notificationSummary = new DotsShared.NotificationSummary();
                    }
                    input.readMessage(notificationSummary);
                    break;
                }
                // Tag 386 is field 48, read into a message type from the user info classes.
                case 386:
                {
                    if (userFeedbackEvent == null)
                    {
                        userFeedbackEvent = new DotsUserInfo.UserFeedbackEvent();
                    }
                    input.readMessage(userFeedbackEvent);
                    break;
                }
                // Tag 394 is field 49 (49 × 8 + 2), renderedPost.
                case 394:
                {
                    if (renderedPost == null)
                    {
                        renderedPost = new DotsPostRendering.Article();
                    }
                    input.readMessage(renderedPost);
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new node and its subtree.
         */
        public static Node parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Node(), data);
        }

        /**
         * Reads a node from the stream's current position until tag 0 or a stop.
         */
        public static Node parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new Node().mergeFrom(input);
        }

        /**
         * The node types.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type
        {
            /**
             * Source-retained codes for type_. They are not in numeric order (ANNOUNCEMENT_NODE 21
             * comes before EXPERIMENTS_NODE 18), so look codes up by name; together they cover 0
             * to 40, the range mergeFrom accepts.
             */
            int UNKNOWN = 0;
            int POST_NODE = 1;
            int SECTION_NODE = 2;
            int APPLICATION_NODE = 3;
            int APP_FAMILY_NODE = 4;
            int WEB_PAGE_NODE = 5;
            int CLUSTER_NODE = 6;
            int POST_READ_STATE_NODE = 7;
            int OFFER_NODE = 8;
            int POST_METERED_STATE_NODE = 9;
            int GEO_LOCATION_NODE = 10;
            int MERCHANDISING_SHELF_NODE = 11;
            int SEARCH_RESULT_NODE = 12;
            int EXPLORE_GROUP_NODE = 13;
            int CONTINUATION_NODE = 14;
            int FORM_NODE = 15;
            int FORM_TEMPLATE_NODE = 16;
            int READ_NOW_EDITION_SHELF_NODE = 17;
            int ANNOUNCEMENT_NODE = 21;
            int EXPERIMENTS_NODE = 18;
            int CLIENT_CONFIG_NODE = 20;
            int LAYOUTS_NODE = 19;
            int POPULAR_POSTS_NODE = 22;
            int EXPLORE_LINK_NODE = 24;
            /**
             * The Node type for a collection.
             */
            int COLLECTION = 23;
            int PSV_START = 25;
            int AD_NODE = 26;
            int FINSKY_DOCUMENT_NODE = 27;
            int DATA_COLLECTION_STATUS_NODE = 28;
            int PSV_SUBSCRIPTION = 29;
            int SUGGESTED_EDITIONS_NODE = 30;
            int POST_CLUSTER_NODE = 31;
            int NATIVE_AD_NODE = 32;
            int HEADER_NODE = 33;
            int MAGAZINE_AD_SHELF_NODE = 34;
            int USER_COIN_DATA_NODE = 35;
            int COLLECTION_AD_NODE = 36;
            int SECTION_ADS_NODE = 37;
            int SECTION_HEADER_NODE = 38;
            int NOTIFICATION_NODE = 39;
            int USER_FEEDBACK_NODE = 40;
        }
    }

    /**
     * Top of a response tree: the link for the whole response, a list of top-level nodes, and an
     * optional debug string. Only debugInfo_ has a has bit (0x1); self is present when non-null
     * and rootNode when non-empty.
     */
    public static final class Root extends
            ExtendableMessageNano<Root> implements Cloneable
    {

        /**
         * Lazily created shared empty array for this class.
         */
        private static volatile Root[] _emptyArray;

        /**
         * Has-flags; only bit 0x1, for debugInfo_, is used.
         */
        private int bitField0_;

        /**
         * Same double-checked lazy creation as the other classes.
         */
        public static Root[] emptyArray()
        {
            // Lazily initializes the empty array
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new Root[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1: null when absent, written and parsed with tag 10, and merged into rather than
         * replaced when read twice.
         */
        public Link self;

        // repeated Node root_node = 2;
        public Node[] rootNode;

        // optional string debug_info = 3;
        private String debugInfo_;

        /**
         * Returns "" when unset; hasDebugInfo tells that apart from an explicit empty string.
         */
        public String getDebugInfo()
        {
            return debugInfo_;
        }

        /**
         * Null is refused so debugInfo_ stays non-null for equals and hashCode.
         */
        public Root setDebugInfo(String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            debugInfo_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasDebugInfo()
        {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Root clearDebugInfo()
        {
            debugInfo_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Delegates to clear so a new root has no self link and an empty node list.
         */
        public Root()
        {
            clear();
        }

        /**
         * rootNode gets Node's shared empty array, so a cleared root iterates without null checks.
         */
        public Root clear()
        {
            bitField0_ = 0;
            self = null;
            rootNode = Node.emptyArray();
            debugInfo_ = "";
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        /**
         * Clones self and every top-level node; since each Node clones its children, this copies
         * the entire tree.
         */
        @Override
        public Root clone()
        {
            Root cloned;
            try
            {
                cloned = super.clone();
            } catch (CloneNotSupportedException e)
            {
                throw new AssertionError(e);
            }
            if (self != null)
            {
                cloned.self = self.clone();
            }
            if (rootNode != null && rootNode.length > 0)
            {
                cloned.rootNode = new Node[rootNode.length];
                for (int i = 0; i < rootNode.length; i++)
                {
                    if (rootNode[i] != null)
                    {
                        cloned.rootNode[i] = rootNode[i].clone();
                    }
                }
            }
            return cloned;
        }

        /**
         * Compares self, the rootNode arrays (recursing through each tree), the debug string with
         * its has bit, then unknown data.
         */
        @Override
        public boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (!(o instanceof Root))
            {
                return false;
            }
            Root other = (Root)o;
            if (self == null)
            {
                if (other.self != null)
                {
                    return false;
                }
            } else if (!self.equals(other.self))
            {
                return false;
            }
            if (!InternalNano.equals(rootNode, other.rootNode))
            {
                return false;
            }
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                    || !debugInfo_.equals(other.debugInfo_))
            {
                return false;
            }
            if (unknownFieldData != null && !unknownFieldData.isEmpty())
            {
                return unknownFieldData.equals(other.unknownFieldData);
            }
            else
            {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
        }

        /**
         * Hashes self, the node array, the debug string and non-empty unknown data; hashing the
         * nodes walks every subtree.
         */
        @Override
        public int hashCode()
        {
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (self == null ? 0 : self.hashCode());
            result = 31 * result + InternalNano.hashCode(rootNode);
            result = 31 * result + debugInfo_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        /**
         * Writes self (field 1), each non-null top-level node (field 2), then the debug string
         * when flagged (field 3), then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (self != null)
            {
                output.writeMessage(1, self);
            }
            if (rootNode != null && rootNode.length > 0)
            {
                for (int i = 0; i < rootNode.length; i++)
                {
                    Node element = rootNode[i];
                    if (element != null)
                    {
                        output.writeMessage(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0)
            {
                output.writeString(3, debugInfo_);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same three fields under the same conditions as writeTo; node sizes recurse
         * through each subtree.
         */
        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (self != null)
            {
                size += CodedOutputByteBufferNano.computeMessageSize(1, self);
            }
            if (rootNode != null && rootNode.length > 0)
            {
                for (int i = 0; i < rootNode.length; i++)
                {
                    Node element = rootNode[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0)
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, debugInfo_);
            }
            return size;
        }

        /**
         * Reads tags until end of input or a stop from the unknown-field store.
         */
        @Override
        public Root mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                default:
                {
                    if (!super.storeUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1; the link is created on first sight and merged into after
                // that.
                case 10:
                {
                    if (self == null)
                    {
                        self = new Link();
                    }
                    input.readMessage(self);
                    break;
                }
                // Tag 18 is field 2 (2 × 8 + 2); consecutive node records are counted, the array
                // grows once per run, and nodes already held stay in front.
                case 18:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = rootNode == null ? 0 : rootNode.length;
                    Node[] newArray = new Node[i + arrayLength];
                    if (i != 0)
                    {
                        System.arraycopy(rootNode, 0, newArray, 0, i);
                    }
                    // Reads all but the last node of the run, consuming each following tag-18 that
                    // was already counted.
                    for (; i < newArray.length - 1; i++)
                    {
                        newArray[i] = new Node();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Node();
                    input.readMessage(newArray[i]);
                    // Assigned only after the whole run is read, so a failed read keeps the old
                    // array.
                    rootNode = newArray;
                    break;
                }
                // Tag 26 is field 3, the debug string; a later occurrence replaces an earlier one.
                case 26:
                {
                    debugInfo_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                }
            }
        }

        /**
         * Parses a complete byte array into a new root and its whole tree.
         */
        public static Root parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new Root(), data);
        }

        /**
         * Reads a root from the stream's current position until tag 0 or a stop.
         */
        public static Root parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new Root().mergeFrom(input);
        }
    }
}
