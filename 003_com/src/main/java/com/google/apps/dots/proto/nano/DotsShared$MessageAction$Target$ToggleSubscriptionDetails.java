/*
 * Carries a toggle-subscription target: optional app family and application summaries, subscribe
 * and unsubscribe labels, and a flag for showing navigation after subscribing, with protocol
 * buffer wire reading and writing. mergeFrom fills the public fields and sets bitField0_ bits 0x1,
 * 0x2 and 0x4 for the two labels and the flag; the summaries count as present when non-null.
 * writeTo and computeSerializedSize apply the same presence tests in field-number order, so the
 * computed size matches the bytes written. equals compares the presence bits as well as the
 * values, while hashCode uses only the values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$MessageAction$Target$ToggleSubscriptionDetails
        extends ExtendableMessageNano<DotsShared$MessageAction$Target$ToggleSubscriptionDetails>
        implements Cloneable {
    /**
     * Bits 0x1, 0x2 and 0x4 mark subscribeLabel_, unsubscribeLabel_ and showNavigationOnSubscribe_
     * present. Only mergeFrom sets them, so assigning a public field directly leaves its bit clear
     * and writeTo skips it.
     */
    private int bitField0_ = 0;
    public DotsShared$AppFamilySummary appFamilySummary = null;
    public DotsShared$ApplicationSummary applicationSummary = null;
    public String subscribeLabel_ = "";
    public String unsubscribeLabel_ = "";
    public boolean showNavigationOnSubscribe_ = false;

    protected final int computeSerializedSize() {
        // Must count exactly what writeTo emits, starting from the superclass's unknown-field
        // bytes. For example, a present subscribeLabel_ of "Follow" adds 8 bytes: one tag byte,
        // one length byte and six characters.
        int size = super.computeSerializedSize();
        if (appFamilySummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, appFamilySummary);
        }
        if (applicationSummary != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, applicationSummary);
        }
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, subscribeLabel_);
        }
        if ((bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, unsubscribeLabel_);
        }
        // A present flag adds 2 bytes: the one-byte tag 40 and a one-byte varint.
        if ((bitField0_ & 0x4) != 0) {
            return size + CodedOutputByteBufferNano.computeBoolSize(5, showNavigationOnSubscribe_);
        }
        return size;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, OR the wire type; 0 means end of
            // input and ends the loop.
            int tag = input.readTag();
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
                // Tag 26 is field 3 (3 << 3 | 2), a length-delimited string; a later occurrence
                // replaces the earlier value.
                case 26:
                    subscribeLabel_ = input.readString();
                    bitField0_ = bitField0_ | 0x1;
                    continue;
                // Tag 34 is field 4 (4 << 3 | 2), also a string.
                case 34:
                    unsubscribeLabel_ = input.readString();
                    bitField0_ = bitField0_ | 0x2;
                    continue;
                // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), a varint boolean.
                case 40:
                    showNavigationOnSubscribe_ = input.readBool();
                    bitField0_ = bitField0_ | 0x4;
                    continue;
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

    public DotsShared$MessageAction$Target$ToggleSubscriptionDetails() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final DotsShared$MessageAction$Target$ToggleSubscriptionDetails clone() {
        try {
            DotsShared$MessageAction$Target$ToggleSubscriptionDetails cloned =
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
            if (o instanceof DotsShared$MessageAction$Target$ToggleSubscriptionDetails) {
                DotsShared$MessageAction$Target$ToggleSubscriptionDetails other =
                        (DotsShared$MessageAction$Target$ToggleSubscriptionDetails)o;
                // A mismatch in either summary returns false at once, before any scalar field is
                // checked.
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
                // Each scalar field has its presence bit compared before its value, so a label
                // read with the empty default differs from one never set.
                if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
                    equal = false;
                } else if (!subscribeLabel_.equals(other.subscribeLabel_)) {
                    equal = false;
                } else if ((bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
                    equal = false;
                } else if (!unsubscribeLabel_.equals(other.unsubscribeLabel_)) {
                    equal = false;
                } else if ((bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
                    equal = false;
                } else if (showNavigationOnSubscribe_ != other.showNavigationOnSubscribe_) {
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
        hashCode = (((hashCode * 31) + subscribeLabel_.hashCode()) * 31)
                + unsubscribeLabel_.hashCode();
        // 1231 for true and 1237 for false, the constants Boolean.hashCode uses.
        int navigationHash = showNavigationOnSubscribe_ ? 1231 : 1237;
        hashCode = ((hashCode * 31) + navigationHash) * 31;
        // The unknown-field hash is 0 when the store is null or empty, so both cases hash alike,
        // as equals requires.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            i = unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in field-number order, matching the order computeSerializedSize adds them.
        if (appFamilySummary != null) {
            output.writeMessage(1, appFamilySummary);
        }
        if (applicationSummary != null) {
            output.writeMessage(2, applicationSummary);
        }
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(3, subscribeLabel_);
        }
        if ((bitField0_ & 0x2) != 0) {
            output.writeString(4, unsubscribeLabel_);
        }
        if ((bitField0_ & 0x4) != 0) {
            output.writeBool(5, showNavigationOnSubscribe_);
        }
        // Stored unknown fields are appended after the known fields.
        super.writeTo(output);
    }
}
