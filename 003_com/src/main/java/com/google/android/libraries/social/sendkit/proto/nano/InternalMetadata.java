/*
 * Holds name-related metadata: two strings, two optional flags and an enum-like int limited to 0
 * to 2. mergeFrom delegates to mergeFromFields, which reads tags until the input ends and
 * validates the enum value. Out-of-range values go into the base class's unknown-field store
 * rather than the int. computeSerializedSize and writeTo both skip null references and the
 * Integer.MIN_VALUE sentinel, so they cover the same fields.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class InternalMetadata extends ExtendableMessageNano<InternalMetadata> {

    public String monogram;
    private Boolean nameHidden;
    private Boolean hasProfileName;
    private String originatingField;
    private int originatingFieldType;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano cis) throws IOException {
        return mergeFromFields(cis);
    }

    /**
     * Tag 10 is field 1 with wire type 2 (length-delimited), 16 and 24 are varint booleans for
     * fields 2 and 3, 34 is string field 4, and 40 is varint field 5.
     */
    private final InternalMetadata mergeFromFields(CodedInputByteBufferNano cis) throws IOException {
        while (true) {
            int readTag = cis.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.monogram = cis.readString();
                    break;
                case 16:
                    this.nameHidden = Boolean.valueOf(cis.readBool());
                    break;
                case 24:
                    this.hasProfileName = Boolean.valueOf(cis.readBool());
                    break;
                case 34:
                    this.originatingField = cis.readString();
                    break;
                case 40:
                    // The position after the tag is saved so the varint can be read again if it is
                    // rejected.
                    int position = cis.getPosition();
                    try {
                        int readRawVarint32 = cis.readRawVarint32();
                        if (readRawVarint32 >= 0) {
                            // Only 0, 1 and 2 are accepted. For example, 3 fails this check and
                            // reaches the throw.
                            if (readRawVarint32 <= 2) {
                                this.originatingFieldType = readRawVarint32;
                                break;
                            }
                        }
                        // The 52 only sets the builder's starting capacity, and the text never
                        // leaves this method because the catch below handles it.
                        throw new IllegalArgumentException(new StringBuilder(52)
                                .append(readRawVarint32)
                                .append(" is not a valid enum OriginatingFieldType").toString());
                    } catch (IllegalArgumentException e) {
                        // Out-of-range enum values are kept as an unknown field instead of being dropped.
                        cis.rewindToPosition(position);
                        // After the rewind, storeUnknownField reads the same varint again and
                        // records it under tag 40. originatingFieldType keeps its earlier value,
                        // and super.writeTo re-emits the stored bytes.
                        storeUnknownField(cis, readTag);
                        break;
                    }
                default:
                    if (!super.storeUnknownField(cis, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public InternalMetadata() {
        this.monogram = null;
        this.nameHidden = null;
        this.hasProfileName = null;
        this.originatingField = null;
        // Integer.MIN_VALUE marks the enum field as unset.
        this.originatingFieldType = Integer.MIN_VALUE;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.monogram != null) {
            out.writeString(1, this.monogram);
        }
        if (this.nameHidden != null) {
            out.writeBool(2, this.nameHidden.booleanValue());
        }
        if (this.hasProfileName != null) {
            out.writeBool(3, this.hasProfileName.booleanValue());
        }
        if (this.originatingField != null) {
            out.writeString(4, this.originatingField);
        }
        // Any accepted value, including 0, is written. Only the sentinel is skipped.
        if (this.originatingFieldType != Integer.MIN_VALUE) {
            out.writeInt32(5, this.originatingFieldType);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.monogram != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.monogram);
        }
        if (this.nameHidden != null) {
            this.nameHidden.booleanValue();
            // A bool varint is always one byte, so the size is the tag size plus 1 whatever the
            // value.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(2) + 1;
        }
        if (this.hasProfileName != null) {
            this.hasProfileName.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        if (this.originatingField != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.originatingField);
        }
        // Values 0 to 2 each take one varint byte, so field 5 adds 2 bytes when set.
        return this.originatingFieldType != Integer.MIN_VALUE ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, this.originatingFieldType) : computeSerializedSize;
    }
}
