/*
 * Holds one suggestion action and reads and writes it in protobuf nano wire format: display text
 * (field 1), an optional query (field 2) and an optional navigation target (field 3). Only the
 * query tracks presence, through bit 1 of bitField0_. The display text is written on every call,
 * and the target is written whenever it is non-null. mergeFrom fills the fields from tags 10, 18
 * and 26. writeTo and computeSerializedSize must apply the same conditions so the cached size
 * matches the output.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$AssistantMessage$SuggestionAction extends ExtendableMessageNano<DotsSharedGroup$AssistantMessage$SuggestionAction> implements Cloneable {
    private static volatile DotsSharedGroup$AssistantMessage$SuggestionAction[] _emptyArray;
    /**
     * Only bit 1 is used, and it marks query_ as present; displayText has no presence bit.
     */
    public int bitField0_ = 0;
    public String displayText = "";
    public String query_ = "";
    public DotsShared$MessageAction$Target navigationTarget = null;

    public static DotsSharedGroup$AssistantMessage$SuggestionAction[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsSharedGroup$AssistantMessage$SuggestionAction[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsSharedGroup$AssistantMessage$SuggestionAction() {
        this.cachedSize = -1;
    }

    @Override
    public final DotsSharedGroup$AssistantMessage$SuggestionAction clone() {
        try {
            DotsSharedGroup$AssistantMessage$SuggestionAction copy = super.clone();
            if (this.navigationTarget != null) {
                copy.navigationTarget = this.navigationTarget.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$AssistantMessage$SuggestionAction)) {
            return false;
        }
        DotsSharedGroup$AssistantMessage$SuggestionAction other = (DotsSharedGroup$AssistantMessage$SuggestionAction) obj;
        // displayText is compared null-safely. query_ must match in both its value and its
        // presence bit.
        if (this.displayText == null) {
            if (other.displayText != null) {
                return false;
            }
        } else if (!this.displayText.equals(other.displayText)) {
            return false;
        }
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.query_.equals(other.query_)) {
            if (this.navigationTarget == null) {
                if (other.navigationTarget != null) {
                    return false;
                }
            } else if (!this.navigationTarget.equals(other.navigationTarget)) {
                return false;
            }
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Starts from 527 plus the class-name hash, then mixes in the display text, query and
        // target with multiplier 31; the presence bit is left out.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + (this.displayText == null ? 0 : this.displayText.hashCode());
        int hashCode2 = (((hashCode * 31) + this.query_.hashCode()) * 31) + (this.navigationTarget == null ? 0 : this.navigationTarget.hashCode());
        int i2 = hashCode2 * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        } else {
            i = 0;
        }
        return i2 + i;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // displayText is written even when it is empty, and computeSerializedSize counts it
        // unconditionally in the same way.
        output.writeString(1, this.displayText);
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(2, this.query_);
        }
        if (this.navigationTarget != null) {
            output.writeMessage(3, this.navigationTarget);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeStringSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.displayText);
        if ((this.bitField0_ & 1) != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(2, this.query_);
        }
        if (this.navigationTarget != null) {
            return computeStringSize + CodedOutputByteBufferNano.computeMessageSize(3, this.navigationTarget);
        }
        return computeStringSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.displayText = input.readString();
                    break;
                case 18:
                    this.query_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 26:
                    // An existing target is reused, so repeated field-3 records merge into one
                    // object.
                    if (this.navigationTarget == null) {
                        this.navigationTarget = new DotsShared$MessageAction$Target();
                    }
                    input.readMessage(this.navigationTarget);
                    break;
                default:
                    // Unrecognised fields are kept for writeTo to re-emit; a false return ends the
                    // merge.
                    if (super.storeUnknownField(input, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
