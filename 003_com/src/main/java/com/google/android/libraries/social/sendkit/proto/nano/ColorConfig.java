/*
 * Holds eighteen optional colour resource ids as protobuf nano fields 1 to 18, each a boxed
 * Integer where null means absent. mergeFrom reads tags until the input ends, stores each known
 * varint in its field and hands the rest to the base class. computeSerializedSize adds up the
 * encoded size of every non-null field on top of the base class size. writeTo emits the same
 * fields in field-number order and then the base class data. The size and write methods must list
 * the same fields with the same numbers, or the precomputed length will not match the bytes
 * produced.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ColorConfig extends ExtendableMessageNano<ColorConfig> {

    /**
     * Fields are numbered in declaration order here, from 1 for this one through 18 for
     * inputHintTextColorResId.
     */
    public Integer actionBarColorResId = null;
    public Integer actionBarSecondaryColorResId = null;
    public Integer statusBarColorResId = null;
    public Integer selectedAvatarColorResId = null;
    public Integer mainBackgroundColorResId = null;
    public Integer listBackgroundColorResId = null;
    public Integer primaryTextColorResId = null;
    public Integer selectedPrimaryTextColorResId = null;
    public Integer secondaryTextColorResId = null;
    public Integer selectedSecondaryTextColorResId = null;
    public Integer sectionHeaderColorResId = null;
    public Integer chipsBarBackgroundColorResId = null;
    public Integer chipBackgroundColorResId = null;
    public Integer chipTextColorResId = null;
    /**
     * Fields 16 to 18 have tags of 128 or more, which need two varint bytes, unlike the one-byte
     * tags of fields 1 to 15.
     */
    public Integer primaryDividerColorResId = null;
    public Integer secondaryDividerColorResId = null;
    public Integer avatarBorderColorResId = null;
    public Integer inputHintTextColorResId = null;

    /**
     * Every known case reads a varint, so each tag is field number times 8: 8 is field 1, and 144
     * is 18 times 8 for field 18. A later occurrence of the same tag overwrites the earlier value,
     * and fields missing from the input keep their current values.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano cis) throws IOException {
        while (true) {
            int readTag = cis.readTag();
            switch (readTag) {
                // readTag returns 0 when the input is exhausted, ending the merge with fields not
                // seen left untouched.
                case 0:
                    return this;
                case 8:
                    this.actionBarColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 16:
                    this.actionBarSecondaryColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 24:
                    this.statusBarColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 32:
                    this.selectedAvatarColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 40:
                    this.mainBackgroundColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 48:
                    this.listBackgroundColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 56:
                    this.primaryTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 64:
                    this.selectedPrimaryTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 72:
                    this.secondaryTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 80:
                    this.selectedSecondaryTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 88:
                    this.sectionHeaderColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 96:
                    this.chipsBarBackgroundColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 104:
                    this.chipBackgroundColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 112:
                    this.chipTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 120:
                    this.primaryDividerColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                // 128 is 16 shifted left 3 with wire type 0, the first tag that no longer fits in
                // one varint byte.
                case 128:
                    this.secondaryDividerColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 136:
                    this.avatarBorderColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                case 144:
                    this.inputHintTextColorResId = Integer.valueOf(cis.readRawVarint32());
                    break;
                default:
                    // Unknown or wrongly typed tags are stored by the base class for later
                    // re-emission. A false result stops the loop early.
                    if (!super.storeUnknownField(cis, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ColorConfig() {
        // -1 tells the base class the size is stale, so it runs computeSerializedSize before the
        // size is needed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Null fields are skipped, but a zero resource id is still written, because only null
        // means absent.
        if (this.actionBarColorResId != null) {
            out.writeInt32(1, this.actionBarColorResId.intValue());
        }
        if (this.actionBarSecondaryColorResId != null) {
            out.writeInt32(2, this.actionBarSecondaryColorResId.intValue());
        }
        if (this.statusBarColorResId != null) {
            out.writeInt32(3, this.statusBarColorResId.intValue());
        }
        if (this.selectedAvatarColorResId != null) {
            out.writeInt32(4, this.selectedAvatarColorResId.intValue());
        }
        if (this.mainBackgroundColorResId != null) {
            out.writeInt32(5, this.mainBackgroundColorResId.intValue());
        }
        if (this.listBackgroundColorResId != null) {
            out.writeInt32(6, this.listBackgroundColorResId.intValue());
        }
        if (this.primaryTextColorResId != null) {
            out.writeInt32(7, this.primaryTextColorResId.intValue());
        }
        if (this.selectedPrimaryTextColorResId != null) {
            out.writeInt32(8, this.selectedPrimaryTextColorResId.intValue());
        }
        if (this.secondaryTextColorResId != null) {
            out.writeInt32(9, this.secondaryTextColorResId.intValue());
        }
        if (this.selectedSecondaryTextColorResId != null) {
            out.writeInt32(10, this.selectedSecondaryTextColorResId.intValue());
        }
        if (this.sectionHeaderColorResId != null) {
            out.writeInt32(11, this.sectionHeaderColorResId.intValue());
        }
        if (this.chipsBarBackgroundColorResId != null) {
            out.writeInt32(12, this.chipsBarBackgroundColorResId.intValue());
        }
        if (this.chipBackgroundColorResId != null) {
            out.writeInt32(13, this.chipBackgroundColorResId.intValue());
        }
        if (this.chipTextColorResId != null) {
            out.writeInt32(14, this.chipTextColorResId.intValue());
        }
        if (this.primaryDividerColorResId != null) {
            out.writeInt32(15, this.primaryDividerColorResId.intValue());
        }
        // From field 16 on, writeInt32 emits a two-byte tag. For example, field 16 with value 5
        // writes the bytes 128, 1, 5.
        if (this.secondaryDividerColorResId != null) {
            out.writeInt32(16, this.secondaryDividerColorResId.intValue());
        }
        if (this.avatarBorderColorResId != null) {
            out.writeInt32(17, this.avatarBorderColorResId.intValue());
        }
        if (this.inputHintTextColorResId != null) {
            out.writeInt32(18, this.inputHintTextColorResId.intValue());
        }
        // Unknown fields and extensions kept by mergeFrom follow the known fields.
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size so stored unknown fields and extensions are counted
        // alongside the known ones.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.actionBarColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.actionBarColorResId.intValue());
        }
        if (this.actionBarSecondaryColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.actionBarSecondaryColorResId.intValue());
        }
        if (this.statusBarColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.statusBarColorResId.intValue());
        }
        if (this.selectedAvatarColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.selectedAvatarColorResId.intValue());
        }
        if (this.mainBackgroundColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.mainBackgroundColorResId.intValue());
        }
        if (this.listBackgroundColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.listBackgroundColorResId.intValue());
        }
        if (this.primaryTextColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.primaryTextColorResId.intValue());
        }
        if (this.selectedPrimaryTextColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.selectedPrimaryTextColorResId.intValue());
        }
        if (this.secondaryTextColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, this.secondaryTextColorResId.intValue());
        }
        if (this.selectedSecondaryTextColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.selectedSecondaryTextColorResId.intValue());
        }
        if (this.sectionHeaderColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11, this.sectionHeaderColorResId.intValue());
        }
        if (this.chipsBarBackgroundColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, this.chipsBarBackgroundColorResId.intValue());
        }
        if (this.chipBackgroundColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(13, this.chipBackgroundColorResId.intValue());
        }
        if (this.chipTextColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(14, this.chipTextColorResId.intValue());
        }
        if (this.primaryDividerColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(15, this.primaryDividerColorResId.intValue());
        }
        if (this.secondaryDividerColorResId != null) {
            // computeInt32Size includes the tag, so field 16 with value 5 counts 3 bytes: two for
            // the tag and one for the value.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(16, this.secondaryDividerColorResId.intValue());
        }
        if (this.avatarBorderColorResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(17, this.avatarBorderColorResId.intValue());
        }
        // The last field is folded into the return. A negative value would count as a ten-byte
        // varint plus its two-byte tag.
        return this.inputHintTextColorResId != null ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(18, this.inputHintTextColorResId.intValue()) : computeSerializedSize;
    }
}
