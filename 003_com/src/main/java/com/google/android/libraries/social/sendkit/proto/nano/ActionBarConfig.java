/*
 * Holds six optional integer settings under protobuf nano wire fields 1 to 6, with null meaning a
 * field is absent. mergeFrom fills fields from tags until the input ends. computeSerializedSize
 * and writeTo then cover the same non-null fields plus the data the base class keeps, so the
 * computed length matches the bytes written.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ActionBarConfig extends ExtendableMessageNano<ActionBarConfig> {

    /**
     * Wire field 1 (tag 8). color below is field 4, so declaration order is not wire order.
     */
    private Integer colorResId = null;
    private Integer color = null;
    public Integer height = null;
    public Integer iconPadding = null;
    public Integer titleTextResId = null;
    private Integer textColorResId = null;

    /**
     * A tag is the field number shifted left 3 bits, ORed with the wire type, so 8 is field 1 as a
     * varint and 48 is field 6. Fields present in the input replace current values, and absent
     * ones keep theirs.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano cis) throws IOException {
        while (true) {
            int readTag = cis.readTag();
            switch (readTag) {
                // readTag yields 0 at the end of input, which ends the merge.
                case 0:
                    return this;
                case 8:
                    this.colorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 16:
                    this.height = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 24:
                    this.iconPadding = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 32:
                    this.color = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 40:
                    this.titleTextResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 48:
                    this.textColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                default:
                    // Unrecognised tags are kept by the base class so that super.writeTo emits
                    // them again. A false result stops parsing.
                    if (!super.storeUnknownField(cis, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ActionBarConfig() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Only null is skipped, so a zero is still written: height 0 costs tag byte 16 plus value
        // byte 0.
        if (this.colorResId != null) {
            out.writeInt32(1, this.colorResId.intValue());
        }
        if (this.height != null) {
            out.writeInt32(2, this.height.intValue());
        }
        if (this.iconPadding != null) {
            out.writeInt32(3, this.iconPadding.intValue());
        }
        if (this.color != null) {
            out.writeInt32(4, this.color.intValue());
        }
        if (this.titleTextResId != null) {
            out.writeInt32(5, this.titleTextResId.intValue());
        }
        if (this.textColorResId != null) {
            out.writeInt32(6, this.textColorResId.intValue());
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.colorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.colorResId.intValue());
        }
        if (this.height != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.height.intValue());
        }
        if (this.iconPadding != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.iconPadding.intValue());
        }
        // computeInt32Size counts the tag too, and a negative value such as -1 takes a ten-byte
        // varint, so 11 bytes in all.
        if (this.color != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.color.intValue());
        }
        if (this.titleTextResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.titleTextResId.intValue());
        }
        return this.textColorResId != null ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, this.textColorResId.intValue()) : computeSerializedSize;
    }
}
