/*
 * Holds a protobuf nano message with an int32 at field 1, accepted only in the range 0 to 12, and
 * an optional nested UserSettingsConsistencyTokens at field 2. Bit 1 of bitField0_ records whether
 * field 1 was set, and writeTo, computeSerializedSize and equals all check it. mergeFrom fills
 * both fields and stores out-of-range values and unrecognised tags as unknown data. emptyArray
 * gives callers one shared zero-length array for repeated fields of this type.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class UserSettingDirtyData extends ExtendableMessageNano<UserSettingDirtyData> {
    /**
     * volatile makes a fully built array visible to other threads once the double-checked
     * initialisation below assigns it.
     */
    private static volatile UserSettingDirtyData[] _emptyArray;
    /**
     * Bit 0x1 marks type_ as present; it is set only in mergeFrom and cleared by clear.
     */
    private int bitField0_;
    public UserSettingsConsistencyTokens consistencyTokens;
    private int type_;

    public UserSettingDirtyData() {
        clear();
    }

    /**
     * Double-checked locking on the library's shared lock, so at most one array is created even
     * when threads race.
     */
    public static UserSettingDirtyData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserSettingDirtyData[0];
                }
            }
        }
        return _emptyArray;
    }

    @SuppressWarnings("unused")
    public UserSettingDirtyData clear() {
        this.bitField0_ = 0;
        // Defaults to 0 with the presence bit clear, so a cleared message writes no field 1.
        this.type_ = 0;
        this.consistencyTokens = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserSettingDirtyData)) {
            return false;
        }
        UserSettingDirtyData other = (UserSettingDirtyData) o;
        // The presence bit takes part in equality, so a decoded 0 differs from the default 0.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) ||
                this.type_ != other.type_ ||
                !(this.consistencyTokens == null ? other.consistencyTokens == null : this.consistencyTokens.equals(other.consistencyTokens))) {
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
        // The hash includes type_ but not the presence bit, which still keeps it consistent with
        // equals.
        int result = (((getClass().getName().hashCode() + 527) * 31) + this.type_) * 31;
        int hashCode = this.consistencyTokens == null ? 0 : this.consistencyTokens.hashCode();
        result = (result + hashCode) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            // Tag 8 followed by the varint value; a negative int32 would take ten bytes, though
            // mergeFrom admits only 0 to 12.
            output.writeInt32(1, this.type_);
        }
        if (this.consistencyTokens != null) {
            output.writeMessage(2, this.consistencyTokens);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
        }
        if (this.consistencyTokens != null) {
            // The nested message adds its tag, its length prefix and its own computed size.
            return size + CodedOutputByteBufferNano.computeMessageSize(2, this.consistencyTokens);
        }
        return size;
    }

    public UserSettingDirtyData mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            int value;
            // Tag 8 is field 1 as a varint; each value from 0 to 12 is kept, and any other is
            // rewound and stored as unknown data, so type_ and its bit keep their previous state.
            if (tag == 8) {
                int position;
                position = input.getPosition();
                value = input.readInt32();
                switch (value) {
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
                        this.type_ = value;
                        this.bitField0_ |= 1;
                        break;
                    default:
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                }
            } else if (tag == 18) {
                if (this.consistencyTokens == null) {
                    this.consistencyTokens = new UserSettingsConsistencyTokens();
                }
                input.readMessage(this.consistencyTokens);
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
