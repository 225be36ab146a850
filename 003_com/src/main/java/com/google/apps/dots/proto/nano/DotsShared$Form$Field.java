/*
 * Holds one form field as a protobuf nano message and converts it to and from the protobuf wire
 * format. Each optional scalar has a bit in bitField0_ that mergeFrom sets when it stores a value.
 * computeSerializedSize and writeTo emit a scalar only when its bit is set, and emit the repeated
 * choices for each non-null entry. Both methods must test the same conditions so the computed size
 * matches the bytes written. clone, equals and hashCode work over the same fields plus the unknown
 * data the base class keeps for tags this parser does not store.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

    /**
     * Extends ExtendableMessageNano, so unrecognized tags are kept by the base class in
     * unknownFieldData and written back by super.writeTo after the known fields.
     */
    public  final class DotsShared$Form$Field
            extends ExtendableMessageNano<DotsShared$Form$Field> implements Cloneable {

        /**
         * Shared zero-length array handed out by emptyArray; volatile so the double-checked null
         * test sees a fully built array from other threads.
         */
        private static volatile DotsShared$Form$Field[] _emptyArray;
        /**
         * Returns one zero-length array to every caller; the second null check inside the lock
         * stops two threads that both saw null from each creating one.
         */
        public static DotsShared$Form$Field[] emptyArray() {
            // Lazyily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DotsShared$Form$Field[0];
                    }
                }
            }
            return _emptyArray;
        }

        // optional int32 type = 1;
        private int bitField0_ = 0;
        /**
         * Boxed so that null can mean no value; the constructor fills it from an enum constant but
         * leaves bit 0x1 of bitField0_ clear, so that default is not serialized.
         */
        private java.lang.Integer type_ = null;

        // Use the Item.Type to identify what Field Type it supposed to be.

        // string fieldId = 2;
        public  String fieldId_ = "";

        // string name = 3;
        public  String name_ = "";

        // optional bool required = 4 [default = false];
        private boolean required_ = false;

        // optional bool allowMultilineText = 5;
        private boolean allowMultilineText_ = false;

        // optional bool limitEntriesToChoices = 6 [default = false];
        private boolean limitEntriesToChoices_ = false;

        // repeated .Item.Value choices = 7;
        private DotsShared$Item.Value[] choices;

        // optional bool allowMutlipleValues = 8 [default = false];
        private boolean allowMutlipleValues_ = false;

        // optional .Form.Field.LocationAccuracy accuracy = 9;
        private java.lang.Integer accuracy_ = null;

        /**
         * Sets the defaults without touching bitField0_, so a fresh message serializes no scalar
         * fields; type_ and accuracy_ take the numeric values of their enum defaults, or null if
         * those constants are null.
         */
        public DotsShared$Form$Field() {
            type_ = com.google.apps.dots.proto.DotsShared$Item$Type.TEXT == null ? null
                    : Integer.valueOf(com.google.apps.dots.proto.DotsShared$Item$Type.TEXT.value);
            fieldId_ = "";
            name_ = "";
            required_ = false;
            allowMultilineText_ = false;
            limitEntriesToChoices_ = false;
            choices = DotsShared$Item.Value.emptyArray();
            allowMutlipleValues_ = false;
            accuracy_ = com.google.apps.dots.proto.DotsShared$Form$Field$LocationAccuracy.GPS_ONLY != null
                    ? Integer.valueOf(com.google.apps.dots.proto.DotsShared$Form$Field$LocationAccuracy.GPS_ONLY.value)
                    : null;
            // -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

      
        /**
         * Reads tags until the input ends and stores each known field, so merging into a message
         * that already has values overwrites scalars and appends to choices. A tag is the field
         * number shifted left by three and or'd with the wire type: 8 is field 1 as a varint, 18
         * is field 2 length-delimited, 58 is field 7 length-delimited.
         */
        @Override
        public final MessageNano mergeFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 once the input is exhausted, which ends the merge.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags go to the base class; if it returns false, parsing
                        // stops and the message is returned as read so far.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // The position is saved before reading so a value outside 1 to 17 can be
                        // rewound and kept, with its tag, as unknown data. In that case type_
                        // keeps its earlier value, and so does its presence bit.
                        int rawValue = input.getPosition();
                        int value = input.readRawVarint32();
                        switch (value) {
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
                            case 17: {
                                // Only accepted values set the presence bit; for example 5 stores
                                // 5 and sets 0x1, while 18 takes the default branch below.
                                bitField0_ |= 0x00000001;
                                type_ = value;
                                break;
                            }
                            default: {
                                input.rewindToPosition(rawValue);
                                // The base class rereads the tag's varint from the rewound
                                // position, so the raw bytes are kept and come back out through
                                // super.writeTo.
                                storeUnknownField(input, tag);
                                break;
                            }
                        }
                        break;
                    }
                    case 18: {
                        // A repeated tag 18 replaces the earlier string; the bit is set only after
                        // the read returns, so a read that throws leaves both the value and the
                        // bit unchanged.
                        fieldId_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        name_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        required_ = input.readBool();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        allowMultilineText_ = input.readBool();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        limitEntriesToChoices_ = input.readBool();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 58: {
                        // Counts how many tag-58 entries follow back to back, starting with the
                        // one just read, so the array is grown once per run rather than once per
                        // element.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano
                                .getRepeatedFieldArrayLength(input, 58);
                        // New elements go after any existing choices; for example, with 2 choices
                        // held and a run of 3, newArray has length 5, indices 2 and 3 are read
                        // inside the loop and index 4 after it.
                        int i = choices == null ? 0 : choices.length;
                        DotsShared$Item.Value[] newArray =
                                new DotsShared$Item.Value[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(choices, 0, newArray, 0, i);
                        }
                        // Each in-loop read consumes the following tag 58 so the next message can
                        // be read; the final element skips this because the outer loop's readTag
                        // must see whatever tag follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new DotsShared$Item.Value();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new DotsShared$Item.Value();
                        input.readMessage(newArray[i]);
                        // choices has no presence bit; it is serialized whenever the array holds
                        // non-null entries.
                        choices = newArray;
                        break;
                    }
                    case 64: {
                        allowMutlipleValues_ = input.readBool();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 72: {
                        // Same rewind rule as type: only 1 to 3 are stored, and anything else goes
                        // to unknown data without setting the presence bit.
                        int rawValue = input.getPosition();
                        int value = input.readRawVarint32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3: {
                                bitField0_ |= 0x00000080;
                                // For example 2 stores 2 and sets 0x80, while 4 is rewound and
                                // kept as unknown data, leaving accuracy_ and its bit as they
                                // were.
                                accuracy_ = value;
                                break;
                            }
                            default: {
                                input.rewindToPosition(rawValue);
                                storeUnknownField(input, tag);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }


        @Override
        protected final int computeSerializedSize() {
            // Starts from the base size, which covers the unknown field data.
            int size = super.computeSerializedSize();
            // type_ is counted only when its bit is set and it is non-null; for example type 5
            // costs 2 bytes, one for tag 8 and one for the varint.
            if ((bitField0_ & 0x00000001) != 0 && type_ != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeInt32Size(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A string costs its tag, a length prefix and its UTF-8 bytes; fieldId "ab" adds 1
                // + 1 + 2 = 4.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(2, fieldId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeStringSize(3, name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // Each bool that is present costs 2 bytes, its tag and a single-byte varint.
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(4, required_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(5, allowMultilineText_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(6, limitEntriesToChoices_);
            }
            // Null slots are skipped here and in writeTo alike, so they add nothing; each element
            // costs its tag, a length prefix and its own serialized size.
            if (choices != null && choices.length > 0) {
                for (int i = 0; i < choices.length; i++) {
                    DotsShared$Item.Value element = choices[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano
                                .computeMessageSize(7, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                        .computeBoolSize(8, allowMutlipleValues_);
            }
            if ((bitField0_ & 0x00000080) != 0 && accuracy_ != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt32Size(9, accuracy_.intValue());
            }
            return size;
        }


        @Override
        public final void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Writes fields in field-number order under exactly the tests used by
            // computeSerializedSize, so a new field must be added to both methods.
            if ((bitField0_ & 0x00000001) != 0 && type_ != null) {
                output.writeInt32(1, type_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, fieldId_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(3, name_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeBool(4, required_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeBool(5, allowMultilineText_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeBool(6, limitEntriesToChoices_);
            }
            if (choices != null && choices.length > 0) {
                for (int i = 0; i < choices.length; i++) {
                    DotsShared$Item.Value element = choices[i];
                    if (element != null) {
                        output.writeMessage(7, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeBool(8, allowMutlipleValues_);
            }
            if ((bitField0_ & 0x00000080) != 0 && accuracy_ != null) {
                output.writeInt32(9, accuracy_.intValue());
            }
            // Unknown data is written last, after all known fields.
            super.writeTo(output);
        }


        @Override
        public final DotsShared$Form$Field clone() {
            DotsShared$Form$Field cloned;
            try {
                // Starts from a field-by-field copy, so strings and boxed enum values are shared
                // with the original, which they can be since they are immutable; only choices
                // needs its own copy.
                cloned = super.clone();
            } catch (CloneNotSupportedException e) {
                // The class implements Cloneable, so this exception is not expected and is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }

            // Gives the copy its own array of cloned Values, so changing a choice in one message
            // does not reach the other; null slots stay null, and an empty array stays shared.
            if (choices != null && choices.length > 0) {
                cloned.choices = new DotsShared$Item.Value[choices.length];
                for (int i = 0; i < choices.length; i++) {
                    if (choices[i] != null) {
                        cloned.choices[i] = choices[i].clone();
                    }
                }
            }
            return cloned;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DotsShared$Form$Field)) {
                return false;
            }
            DotsShared$Form$Field other = (DotsShared$Form$Field) o;
            // For each scalar, both the presence bit and the value must match, so a field
            // explicitly set to its default differs from one left unset; null or empty
            // unknownFieldData on one side matches null or empty on the other.
            return ((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
                    && (type_ == other.type_)
                    && ((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
                    && (fieldId_.equals(other.fieldId_))
                    && ((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
                    && (name_.equals(other.name_))
                    && ((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
                    && (required_ == other.required_)
                    && ((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
                    && (allowMultilineText_ == other.allowMultilineText_)
                    && ((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
                    && (limitEntriesToChoices_ == other.limitEntriesToChoices_)
                    && com.google.protobuf.nano.InternalNano.equals(choices, other.choices)
                    && ((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
                    && (allowMutlipleValues_ == other.allowMutlipleValues_)
                    && ((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
                    && (accuracy_ == other.accuracy_)
                    && (unknownFieldData == null || unknownFieldData.isEmpty() ?
                        other.unknownFieldData == null || other.unknownFieldData.isEmpty() :
                            unknownFieldData.equals(other.unknownFieldData));
        }


        @Override
        public final int hashCode() {
            // Seeds with 527 (17 × 31) plus the class name's hash, then folds in each field with
            // multiplier 31; presence bits are left out, which still agrees with equals because
            // equal messages have equal values.
            int result = 527 + getClass().getName().hashCode();
            // Unset enum values contribute nothing, not even a multiplication step.
            if (type_ != null) {
                result = 31 * result + type_;
            }
            result = 31 * result + (fieldId_.hashCode());
            result = 31 * result + (name_.hashCode());
            // Booleans use 1231 for true and 1237 for false, the same values as Boolean.hashCode.
            result = 31 * result + (required_ ? 1231 : 1237);
            result = 31 * result + (allowMultilineText_ ? 1231 : 1237);
            result = 31 * result + (limitEntriesToChoices_ ? 1231 : 1237);
            // choices is hashed with InternalNano.hashCode, matching the InternalNano.equals test
            // used in equals.
            result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(choices);
            result = 31 * result + (allowMutlipleValues_ ? 1231 : 1237);
            if (accuracy_ != null) {
                result = 31 * result + accuracy_;
            }
            // Null and empty unknown data both hash to 0, mirroring equals, which treats them
            // alike.
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                    0 : unknownFieldData.hashCode());
            return result;
        }
    }
