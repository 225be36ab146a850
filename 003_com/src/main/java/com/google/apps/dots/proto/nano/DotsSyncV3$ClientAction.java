/*
 * Holds one action as a protobuf nano message with six fields: a URI string, a method enum number,
 * a ClientTime message, a timestamp, raw body bytes and a Node. mergeFrom reads tags from the wire
 * and fills these fields, writeTo and computeSerializedSize emit them in field-number order, and
 * equals and hashCode compare and hash them. Presence of the four scalar fields is tracked in
 * bitField0_, while the two message fields count as present when non-null. Only present fields are
 * written, so the bit must be set whenever a scalar value is assigned.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$ClientTime;
import com.google.apps.dots.proto.DotsShared$ClientTime$Builder;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class DotsSyncV3$ClientAction extends ExtendableMessageNano<DotsSyncV3$ClientAction>
        implements Cloneable {
    /**
     * Shared zero-length array, created lazily by emptyArray; it is volatile so the double-checked
     * initialization publishes it to other threads.
     */
    private static volatile DotsSyncV3$ClientAction[] _emptyArray;

    public String uri_;
    private Integer method_;
    public long actionTimestamp_;
    public byte[] body_;
    public DotsSyncV3$Node simulationHint;
    private DotsShared$ClientTime actionTime;
    /**
     * Presence bits: 1 for uri_, 2 for method_, 4 for actionTimestamp_, 8 for body_. The
     * constructor leaves them clear, so defaults are not serialized until a setter or mergeFrom
     * sets the bit.
     */
    private int bitField0_;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads tags until the end of input, signalled by tag 0. Each tag is the field number
        // shifted left by three plus the wire type, e.g. 26 = (3 << 3) | 2 is field 3
        // length-delimited, and 32 = (4 << 3) | 0 is field 4 varint.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                        uri_ = input.readString();
                        bitField0_ |= 1;
                    break;
                case 16:
                    // The position is saved before the varint so that an unrecognized value can be
                    // re-read by storeUnknownField after rewinding.
                    int methodPosition = input.getPosition();
                    int methodValue = input.readRawVarint32();
                    switch (methodValue) {
                        case 0:
                        // Only numbers 0 and 1 are accepted as method values; any other number
                        // leaves method_ and its bit unchanged.
                        case 1:
                            method_ = methodValue;
                            bitField0_ |= 2;
                            break;
                        default:
                            // Unknown enum values are kept as unknown fields
                            input.rewindToPosition(methodPosition);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                case 26:
                        // ClientTime is a protobuf-lite message rather than a nano one, so it is
                        // parsed with its own parser instead of readMessage.
                        DotsShared$ClientTime clientTime = (DotsShared$ClientTime) input.readMessageLite(DotsShared$ClientTime.DEFAULT_INSTANCE.getParserForType());
                        if (this.actionTime != null) {
                            // Merge the newly read value into the existing one
                            GeneratedMessageLite$Builder builder = this.actionTime.createBuilder();
                            builder.mergeFrom(this.actionTime);
                            clientTime = (DotsShared$ClientTime) (GeneratedMessageLite) ((MessageLite$Builder) ((DotsShared$ClientTime$Builder) builder).mergeFrom(clientTime)).build();
                        }
                        this.actionTime = clientTime;
                    break;
                case 32:
                    actionTimestamp_ = input.readRawVarint64();
                    bitField0_ |= 4;
                    break;
                case 42:
                        body_ = input.readBytes();
                        bitField0_ |= 8;
                    break;
                case 50:
                    // A repeated field 6 merges into the existing Node rather than replacing it,
                    // because readMessage fills the instance passed in.
                    if (this.simulationHint == null) {
                        simulationHint = new DotsSyncV3$Node();
                    }
                    input.readMessage(this.simulationHint);
                    break;
                default:
                    // A false result ends parsing and returns the message as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns one shared zero-length array to all callers, for example as the default of a
     * repeated field.
     */
    public static DotsSyncV3$ClientAction[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsSyncV3$ClientAction[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Defaults are an empty uri, POST's number for method_, a zero timestamp and an empty body. A
     * cachedSize of -1 marks the serialized size as not yet computed.
     */
    public DotsSyncV3$ClientAction() {
        uri_ = "";
        method_ = com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method.POST == null ? null : com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method.POST.value;
        actionTimestamp_ = 0L;
        body_ = WireFormatNano.EMPTY_BYTES;
        simulationHint = null;
        cachedSize = -1;
    }

    /**
     * Rejects null because writeTo, equals and hashCode dereference uri_ without checks.
     */
    public final DotsSyncV3$ClientAction setUri(String string) {
        if (string == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 1;
        uri_ = string;
        return this;
    }

    /**
     * A null method_ reads as POST; otherwise the stored number is mapped back through forNumber.
     */
    public final com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method getMethod() {
        return method_ == null ? com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method.POST : com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method.forNumber(method_.intValue());
    }

    /**
     * A null method stores null but still sets bit 2; writeTo and computeSerializedSize then skip
     * the field because they also require method_ to be non-null.
     */
    public final DotsSyncV3$ClientAction setMethod(com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method method) {
        method_ = method == null ? null : method.value;
        bitField0_ |= 2;
        return this;
    }

    public final DotsSyncV3$ClientAction setActionTimestamp(long value) {
        bitField0_ |= 4;
        actionTimestamp_ = value;
        return this;
    }

    /**
     * The array is stored as passed, not copied.
     */
    public final DotsSyncV3$ClientAction setBody(byte[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 8;
        body_ = value;
        return this;
    }

    @Override
    public final DotsSyncV3$ClientAction clone() {
        try {
            DotsSyncV3$ClientAction clone;
            try {
                clone = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (actionTime != null) {
                clone.actionTime = actionTime;
            }
            if (simulationHint != null) {
                clone.simulationHint = simulationHint.clone();
            }
            return clone;
        } catch (Throwable e) {
            // Any throwable, checked or not, passes out unchanged; writing throw lets the compiler
            // see that this branch never returns.
            throw sneakyRethrow(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean additionalEquals;
        if (o == this) {
            additionalEquals = true;
        } else if (!(o instanceof DotsSyncV3$ClientAction)) {
            additionalEquals = false;
        } else {
            DotsSyncV3$ClientAction otherObject = (DotsSyncV3$ClientAction) o;
            if ((bitField0_ & 1) != (otherObject.bitField0_ & 1)) {
                additionalEquals = false;
            } else if (!uri_.equals(otherObject.uri_)) {
                additionalEquals = false;
            } else if ((bitField0_ & 2) != (otherObject.bitField0_ & 2)) {
                additionalEquals = false;
            } else if (method_ != otherObject.method_) {
                additionalEquals = false;
            } else {
                if (actionTime == null) {
                    if (otherObject.actionTime != null) {
                        return false;
                    }
                } else if (!actionTime.equals(otherObject.actionTime)) {
                    return false;
                }
                if ((bitField0_ & 4) != (otherObject.bitField0_ & 4)) {
                    additionalEquals = false;
                } else if (actionTimestamp_ != otherObject.actionTimestamp_) {
                    additionalEquals = false;
                } else if ((bitField0_ & 8) != (otherObject.bitField0_ & 8)) {
                    additionalEquals = false;
                } else if (!Arrays.equals(body_, otherObject.body_)) {
                    additionalEquals = false;
                } else {
                    if (simulationHint == null) {
                        if (otherObject.simulationHint != null) {
                            return false;
                        }
                    } else if (!simulationHint.equals(otherObject.simulationHint)) {
                        return false;
                    }
                    additionalEquals = (unknownFieldData == null || unknownFieldData.isEmpty()) ? otherObject.unknownFieldData == null || otherObject.unknownFieldData.isEmpty() : unknownFieldData.equals(otherObject.unknownFieldData);
                }
            }
        }
        return additionalEquals;
    }

    @Override
    public final int hashCode() {
        // Starts from the class name with the usual 17 * 31 = 527 seed, then folds in each field
        // in turn with the multiplier 31.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + uri_.hashCode();
        // An unset method contributes nothing, not even a multiplication step
        if (method_ != null) {
            hashCode = hashCode * 31 + method_.intValue();
        }
        hashCode = hashCode * 31 + (actionTime == null ? 0 : actionTime.hashCode());
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half.
        hashCode = hashCode * 31 + ((int) (actionTimestamp_ ^ (actionTimestamp_ >>> 32)));
        hashCode = hashCode * 31 + Arrays.hashCode(body_);
        hashCode = hashCode * 31 + (simulationHint == null ? 0 : simulationHint.hashCode());
        return hashCode * 31 + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number, each gated by the same presence test used
        // when sizing.
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, uri_);
        }
        if ((bitField0_ & 2) != 0 && method_ != null) {
            output.writeInt32(2, method_.intValue());
        }
        if (actionTime != null) {
            output.writeMessageLite(3, actionTime);
        }
        if ((bitField0_ & 4) != 0) {
            output.writeUInt64(4, actionTimestamp_);
        }
        if ((bitField0_ & 8) != 0) {
            output.writeBytes(5, body_);
        }
        if (simulationHint != null) {
            output.writeMessage(6, simulationHint);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int cachedSize = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            cachedSize += CodedOutputByteBufferNano.computeStringSize(1, uri_);
        }
        if ((bitField0_ & 2) != 0 && method_ != null) {
            cachedSize += CodedOutputByteBufferNano.computeInt32Size(2, method_.intValue());
        }
        if (actionTime != null) {
            cachedSize += CodedOutputStream.computeMessageSize(3, actionTime);
        }
        if ((bitField0_ & 4) != 0) {
            cachedSize += CodedOutputByteBufferNano.computeUInt64Size(4, actionTimestamp_);
        }
        if ((bitField0_ & 8) != 0) {
            cachedSize += CodedOutputByteBufferNano.computeBytesSize(5, body_);
        }

        if (simulationHint != null) {
            cachedSize += CodedOutputByteBufferNano.computeMessageSize(6, simulationHint);
        }
        return cachedSize;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
