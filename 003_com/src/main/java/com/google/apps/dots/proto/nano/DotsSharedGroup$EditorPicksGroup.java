/*
 * Holds a message made of group info, an optional body string, two app summaries, an offer summary
 * and an image, and converts it to and from the protobuf wire format. The image is a full-runtime
 * lite message, read through its parser and written with writeMessageLite, while the other nested
 * fields use nano message calls. mergeFrom sets bit 1 of bitField0_ when it reads the body.
 * writeTo and computeSerializedSize test that bit and whether each nested message is null, in the
 * same field order. clone, equals and hashCode cover all six fields plus the unknown field data.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$EditorPicksGroup extends ExtendableMessageNano<DotsSharedGroup$EditorPicksGroup> implements Cloneable {
    /**
     * Unlike the nano message fields it has no initializer, but like them it starts as null until
     * mergeFrom or a caller sets it.
     */
    public com.google.apps.dots.proto.DotsShared$Item$Value$Image editorImage;
    public DotsShared$AppFamilySummary appFamilySummary = null;
    /**
     * Bit 1 marks body_ as present. Both fields are public, so a caller who assigns body_ must
     * also set this bit for the body to be serialized.
     */
    public int bitField0_ = 0;
    public DotsSharedGroup$GroupInfo groupInfo = null;
    public DotsShared$ApplicationSummary appSummary = null;
    public DotsShared$OfferSummary offerSummary = null;
    public String body_ = "";

    public DotsSharedGroup$EditorPicksGroup() {
        // A value of -1 means no serialized size has been cached yet.
        this.cachedSize = -1;
    }

    public final DotsSharedGroup$EditorPicksGroup clone() {
        DotsSharedGroup$EditorPicksGroup dotsSharedGroup$EditorPicksGroup;
        try {
            // super.clone gives a shallow copy, and each nano submessage below is then cloned
            // separately.
            dotsSharedGroup$EditorPicksGroup = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.groupInfo != null) {
            dotsSharedGroup$EditorPicksGroup.groupInfo = this.groupInfo.clone();
        }
        if (this.appFamilySummary != null) {
            dotsSharedGroup$EditorPicksGroup.appFamilySummary = this.appFamilySummary.clone();
        }
        if (this.appSummary != null) {
            dotsSharedGroup$EditorPicksGroup.appSummary = this.appSummary.clone();
        }
        if (this.editorImage != null) {
            // Lite messages are immutable, so the reference is shared
            dotsSharedGroup$EditorPicksGroup.editorImage = this.editorImage;
        }
        if (this.offerSummary != null) {
            dotsSharedGroup$EditorPicksGroup.offerSummary = this.offerSummary.clone();
        }
        return dotsSharedGroup$EditorPicksGroup;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field number, nulls are skipped, and body_ is written
        // only when bit 1 is set. super.writeTo then appends any unknown fields.
        if (this.groupInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, this.groupInfo);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(2, this.body_);
        }
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(3, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            codedOutputByteBufferNano.writeMessage(4, this.appSummary);
        }
        if (this.editorImage != null) {
            // writeMessageLite embeds the full-runtime image as length-delimited field 5 inside
            // this nano stream.
            codedOutputByteBufferNano.writeMessageLite(5, this.editorImage);
        }
        if (this.offerSummary != null) {
            codedOutputByteBufferNano.writeMessage(6, this.offerSummary);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        // This must count exactly what writeTo writes, or the length prefix of an enclosing
        // message will not match the bytes that follow.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.groupInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.groupInfo);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.body_);
        }
        if (this.appFamilySummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.appSummary);
        }
        if (this.editorImage != null) {
            // The image is sized with the full runtime's CodedOutputStream helper, matching the
            // writeMessageLite call in writeTo.
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.editorImage);
        }
        return this.offerSummary != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, this.offerSummary) : computeSerializedSize;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$EditorPicksGroup)) {
            return false;
        }
        DotsSharedGroup$EditorPicksGroup dotsSharedGroup$EditorPicksGroup = (DotsSharedGroup$EditorPicksGroup) obj;
        if (this.groupInfo == null) {
            if (dotsSharedGroup$EditorPicksGroup.groupInfo != null) {
                return false;
            }
        } else if (!this.groupInfo.equals(dotsSharedGroup$EditorPicksGroup.groupInfo)) {
            return false;
        }
        // Apart from groupInfo, handled above, each field is compared as null on both sides or
        // equal by its own equals. The body bit is compared too, so an unset body differs from one
        // read as an empty string.
        return (this.bitField0_ & 1) == (dotsSharedGroup$EditorPicksGroup.bitField0_ & 1) && this.body_.equals(dotsSharedGroup$EditorPicksGroup.body_) && (this.appFamilySummary == null ? dotsSharedGroup$EditorPicksGroup.appFamilySummary == null : this.appFamilySummary.equals(dotsSharedGroup$EditorPicksGroup.appFamilySummary)) && (this.appSummary == null ? dotsSharedGroup$EditorPicksGroup.appSummary == null : this.appSummary.equals(dotsSharedGroup$EditorPicksGroup.appSummary)) && (this.editorImage == null ? dotsSharedGroup$EditorPicksGroup.editorImage == null : this.editorImage.equals(dotsSharedGroup$EditorPicksGroup.editorImage)) && (this.offerSummary == null ? dotsSharedGroup$EditorPicksGroup.offerSummary == null : this.offerSummary.equals(dotsSharedGroup$EditorPicksGroup.offerSummary)) && ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? dotsSharedGroup$EditorPicksGroup.unknownFieldData == null || dotsSharedGroup$EditorPicksGroup.unknownFieldData.isEmpty() : this.unknownFieldData.equals(dotsSharedGroup$EditorPicksGroup.unknownFieldData));
    }

    public final int hashCode() {
        int i = 0;
        // The hash starts from the hash of the class name, then folds in groupInfo, body_, the two
        // summaries, the image and the offer summary, multiplying by 31 between steps and using 0
        // for nulls.
        int hashCode = ((this.offerSummary == null ? 0 : this.offerSummary.hashCode()) + (((this.editorImage == null ? 0 : this.editorImage.hashCode()) + (((this.appSummary == null ? 0 : this.appSummary.hashCode()) + (((this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode()) + ((((this.groupInfo == null ? 0 : this.groupInfo.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + this.body_.hashCode()) * 31)) * 31)) * 31))) * 31;
        // Unknown data counts only when non-empty, to agree with equals.
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. All known fields here are length-delimited
            // (type 2), so 42 is field 5, the image. A tag of 0 means the input is exhausted.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    if (this.groupInfo == null) {
                        this.groupInfo = new DotsSharedGroup$GroupInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.groupInfo);
                    break;
                case 18:
                    // A body that appears again overwrites the old one, and the bit stays set.
                    this.body_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                case 26:
                    // A submessage that appears again is merged into the existing instance.
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                case 34:
                    if (this.appSummary == null) {
                        this.appSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appSummary);
                    break;
                case 42:
                    // Unlike the nano submessages, a repeated field 5 replaces editorImage with a
                    // newly parsed instance instead of merging into the old one.
                    this.editorImage = (com.google.apps.dots.proto.DotsShared$Item$Value$Image) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 50:
                    if (this.offerSummary == null) {
                        this.offerSummary = new DotsShared$OfferSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.offerSummary);
                    break;
                default:
                    // Unrecognised fields are kept in unknownFieldData for writeTo to emit again.
                    // If storeUnknownField returns false, parsing stops and this is returned.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
