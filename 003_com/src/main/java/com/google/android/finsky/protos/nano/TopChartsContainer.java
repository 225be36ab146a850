/*
 * Holds a protobuf nano message with an optional nested SelectOptions at field 1 and an int32 at
 * field 2 that is limited to 1 or 2. Presence of field 2 is tracked by bit 1 of bitField0_ rather
 * than by its value, so writeTo, computeSerializedSize and equals all consult that bit. mergeFrom
 * sets the value and the bit together, and clear resets both.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class TopChartsContainer extends ExtendableMessageNano<TopChartsContainer> {
    /**
     * Bit 0x1 is set only when mergeFrom accepts a value for chartDisplayType_; without it, field
     * 2 is neither written nor counted in the size.
     */
    private int bitField0_;
    public SelectOptions categorySelection;
    private int chartDisplayType_;

    public TopChartsContainer() {
        clear();
    }

    @SuppressWarnings("unused")
    public TopChartsContainer clear() {
        this.bitField0_ = 0;
        this.categorySelection = null;
        // Defaults to 1 with the presence bit clear, so a cleared message writes no field 2.
        this.chartDisplayType_ = 1;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopChartsContainer)) {
            return false;
        }
        TopChartsContainer other = (TopChartsContainer) o;
        // Presence is compared as well as value, so a decoded 1 is not equal to the default 1.
        if (!(this.categorySelection == null ? other.categorySelection == null : this.categorySelection.equals(other.categorySelection)) ||
                (this.bitField0_ & 1) != (other.bitField0_ & 1) ||
                this.chartDisplayType_ != other.chartDisplayType_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                return true;
            }
            return false;
        } else if (this.unknownFieldData.equals(other.unknownFieldData)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        int result = (getClass().getName().hashCode() + 527) * 31;
        int hashCode = this.categorySelection == null ? 0 : this.categorySelection.hashCode();
        // The presence bit is left out of the hash, which is still consistent with equals because
        // equal objects have equal values.
        result = ((((result + hashCode) * 31) + this.chartDisplayType_) * 31);
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.categorySelection != null) {
            // writeMessage writes tag 10 and a length prefix taken from the nested message's
            // computed size.
            output.writeMessage(1, this.categorySelection);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(2, this.chartDisplayType_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.categorySelection != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.categorySelection);
        }
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.chartDisplayType_);
        }
        return size;
    }

    public TopChartsContainer mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A SelectOptions that already exists is reused, so a repeated field 1 merges into
                // it instead of replacing it.
                if (this.categorySelection == null) {
                    this.categorySelection = new SelectOptions();
                }
                input.readMessage(this.categorySelection);
            } else if (tag == 16) {
                int position;
                int value;
                position = input.getPosition();
                value = input.readInt32();
                switch (value) {
                    case 1:
                    case 2:
                        this.chartDisplayType_ = value;
                        this.bitField0_ |= 1;
                        break;
                    default:
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                }
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
