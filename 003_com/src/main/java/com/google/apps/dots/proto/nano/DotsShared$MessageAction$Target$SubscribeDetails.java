/*
 * Carries a subscribe target: optional app family and application summaries, a subscribe flag and
 * a target-type code, with protocol buffer wire reading and writing. mergeFrom fills the public
 * fields and sets bitField0_ bit 0x1 for the flag and 0x2 for the type; the two summaries count as
 * present when non-null. writeTo and computeSerializedSize apply the same presence tests in the
 * same field order, so the measured size matches the bytes written. Type codes other than 0, 1 and
 * 2 never reach subscribeTargetType_; their raw bytes are kept as unknown fields and super.writeTo
 * writes them back out.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$MessageAction$Target$SubscribeDetails
        extends ExtendableMessageNano<DotsShared$MessageAction$Target$SubscribeDetails>
        implements Cloneable {
    /**
     * Bit 0x1 marks subscribe_ present and bit 0x2 marks subscribeTargetType_ present. Assigning
     * either public field directly leaves its bit clear, so writeTo skips it.
     */
    private int bitField0_ = 0;
    public DotsShared$AppFamilySummary appFamilySummary = null;
    public DotsShared$ApplicationSummary applicationSummary = null;
    public boolean subscribe_ = false;
    /**
     * Only the 0x2 bit, not this default value, decides whether field 4 is written.
     */
    public Integer subscribeTargetType_ = Integer.valueOf(
            com.google.apps.dots.proto.DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType.UNKNOWN.value);

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int value;
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited. An existing summary is reused, so a
                // repeated field 1 merges into it.
                case 10:
                    if (appFamilySummary == null) {
                        appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    input.readMessage(appFamilySummary);
                    continue;
                // Tag 18 is field 2, handled the same way as field 1.
                case 18:
                    if (applicationSummary == null) {
                        applicationSummary = new DotsShared$ApplicationSummary();
                    }
                    input.readMessage(applicationSummary);
                    continue;
                // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), a varint boolean.
                case 24:
                    subscribe_ = input.readBool();
                    bitField0_ = bitField0_ | 0x1;
                    continue;
                // Tag 32 is field 4, a varint. The position is saved before reading so an
                // unrecognized code can be read again.
                case 32:
                    int offset = input.getPosition();
                    value = input.readRawVarint32();
                    // Only codes 0, 1 and 2 are accepted. A code of 7, for example, leaves
                    // subscribeTargetType_ and bit 0x2 unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            subscribeTargetType_ = Integer.valueOf(value);
                            bitField0_ = bitField0_ | 0x2;
                            continue;
                        default:
                            // Unrecognized enum values are kept as unknown fields
                            input.rewindToPosition(offset);
                            // Rewinding to the saved offset lets storeUnknownField read the whole
                            // varint again; without it the value bytes would already be consumed.
                            storeUnknownField(input, tag);
                            continue;
                    }
                default:
                    // Unrecognized tags are kept as unknown fields; a false return stops parsing
                    // and returns this.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public DotsShared$MessageAction$Target$SubscribeDetails() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final DotsShared$MessageAction$Target$SubscribeDetails clone() {
        try {
            DotsShared$MessageAction$Target$SubscribeDetails cloned =
                    super.clone();
            // super.clone copies fields shallowly, so each summary is cloned here to keep the copy
            // separate.
            if (appFamilySummary != null) {
                cloned.appFamilySummary = appFamilySummary.clone();
            }
            if (applicationSummary != null) {
                cloned.applicationSummary = applicationSummary.clone();
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof DotsShared$MessageAction$Target$SubscribeDetails) {
                DotsShared$MessageAction$Target$SubscribeDetails other =
                        (DotsShared$MessageAction$Target$SubscribeDetails)o;
                // A mismatch in either summary returns false at once. Each scalar field then has
                // its presence bit compared before its value.
                if (appFamilySummary == null) {
                    if (other.appFamilySummary != null) {
                        return false;
                    }
                } else if (!appFamilySummary.equals(other.appFamilySummary)) {
                    return false;
                }
                if (applicationSummary == null) {
                    if (other.applicationSummary != null) {
                        return false;
                    }
                } else if (!applicationSummary.equals(other.applicationSummary)) {
                    return false;
                }
                if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
                    equal = false;
                } else if (subscribe_ != other.subscribe_) {
                    equal = false;
                } else if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
                    equal = false;
                } else if (subscribeTargetType_ != other.subscribeTargetType_) {
                    equal = false;
                } else if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
                    equal = unknownFieldData.equals(other.unknownFieldData);
                } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        int i = 0;
        // Starts from 17 * 31 = 527 plus the class-name hash and folds in each field with * 31; a
        // null summary adds 0.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31)
                + (appFamilySummary == null ? 0 : appFamilySummary.hashCode());
        hashCode = (applicationSummary == null ? 0 : applicationSummary.hashCode())
                + (hashCode * 31);
        // true adds 1231 and false adds 1237, the constants Boolean.hashCode uses.
        hashCode = (hashCode * 31) + (subscribe_ ? 1231 : 1237);
        // A null type adds no term, but the multiply by 31 still follows.
        if (subscribeTargetType_ != null) {
            hashCode = (hashCode * 31) + subscribeTargetType_.intValue();
        }
        hashCode = hashCode * 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            i = unknownFieldData.hashCode();
        }
        return i + hashCode;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order, then super.writeTo appends stored unknown fields.
        if (appFamilySummary != null) {
            output.writeMessage(1, appFamilySummary);
        }
        if (applicationSummary != null) {
            output.writeMessage(2, applicationSummary);
        }
        if ((bitField0_ & 0x1) != 0) {
            output.writeBool(3, subscribe_);
        }
        // Both the bit and a non-null value are required, since the public field can be assigned
        // null.
        if ((bitField0_ & 0x2) != 0 && subscribeTargetType_ != null) {
            output.writeInt32(4, subscribeTargetType_.intValue());
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // The size starts from the unknown-field bytes the superclass will write.
        int size = super.computeSerializedSize();
        if (appFamilySummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, appFamilySummary);
        }
        if (applicationSummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, applicationSummary);
        }
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, subscribe_);
        }
        // Mirrors writeTo's test for field 4. A present type 2, for example, adds 2 bytes: one tag
        // byte and one varint byte.
        if ((bitField0_ & 0x2) == 0 || subscribeTargetType_ == null) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeInt32Size(4, subscribeTargetType_.intValue());
    }
}
