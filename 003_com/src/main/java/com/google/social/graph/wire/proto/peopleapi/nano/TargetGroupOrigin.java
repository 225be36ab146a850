/*
 * Holds a type string plus embedded lite-protobuf name and photo messages, and reads and writes
 * them in protobuf wire format. mergeFrom reads tags until end of input, or until the superclass
 * declines an unknown tag. writeTo and computeSerializedSize handle fields 1, 2 and 3 in the same
 * order and skip null fields, so the two must stay in step for sizes to match the bytes written. A
 * repeated name or photo field is merged into the earlier value instead of replacing it.
 */
package com.google.social.graph.wire.proto.peopleapi.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupName;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupPhoto;

import java.io.IOException;

public final class TargetGroupOrigin extends ExtendableMessageNano<TargetGroupOrigin> {
    /**
     * Lazily created zero-length array shared by every caller of emptyArray.
     */
    private static volatile TargetGroupOrigin[] _emptyArray;
    public TargetGroupName name;
    public TargetGroupPhoto photo;
    /**
     * Null means the field is absent, so it is neither written nor counted in the size.
     */
    public String type = null;

    @Override 
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        TargetGroupName targetGroupName;
        TargetGroupPhoto targetGroupPhoto;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // A tag of 0 means the input is exhausted; the break leaves the switch and reaches
                // the return.
                case 0:
                    break;
                // The tag packs field number and wire type: 10 >> 3 is field 1 and 10 & 7 is 2, a
                // length-delimited string; likewise 18 is field 2 and 26 is field 3.
                case 10:
                    this.type = codedInputByteBufferNano.readString();
                    continue;
                case 18:
                    targetGroupName = (TargetGroupName) codedInputByteBufferNano.readMessageLite((Parser) TargetGroupName.DEFAULT_INSTANCE.getParserForType());
                    if (this.name != null) {
                        // Merge the newly read value on top of the existing one
                        GeneratedMessageLite existingName = this.name;
                        GeneratedMessageLite.Builder nameBuilder = (GeneratedMessageLite.Builder) existingName.createBuilder();
                        // The builder starts as a copy of the existing message and then takes the
                        // new one on top, so scalar fields set in the new value win.
                        nameBuilder.mergeFrom(existingName);
                        targetGroupName = (TargetGroupName) ((MessageLite$Builder) ((TargetGroupName.Builder) nameBuilder).mergeFrom(targetGroupName)).build();
                    }
                    this.name = targetGroupName;
                    continue;
                case 26:
                    targetGroupPhoto = (TargetGroupPhoto) codedInputByteBufferNano.readMessageLite((Parser) TargetGroupPhoto.DEFAULT_INSTANCE.getParserForType());
                    if (this.photo != null) {
                        GeneratedMessageLite existingPhoto = this.photo;
                        GeneratedMessageLite.Builder photoBuilder = (GeneratedMessageLite.Builder) existingPhoto.createBuilder();
                        photoBuilder.mergeFrom(existingPhoto);
                        targetGroupPhoto = (TargetGroupPhoto) ((MessageLite$Builder) ((TargetGroupPhoto.Builder) photoBuilder).mergeFrom(targetGroupPhoto)).build();
                    }
                    this.photo = targetGroupPhoto;
                    continue;
                default:
                    // Kept unknown fields are written back out by super.writeTo; a false return
                    // stops parsing and returns what was read so far.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public static TargetGroupOrigin[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock so two racing threads cannot both create the array;
                // the volatile field makes the stored array visible to other threads.
                if (_emptyArray == null) {
                    _emptyArray = new TargetGroupOrigin[0];
                }
            }
        }
        return _emptyArray;
    }

    public TargetGroupOrigin() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override 
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.type != null) {
            codedOutputByteBufferNano.writeString(1, this.type);
        }
        if (this.name != null) {
            codedOutputByteBufferNano.writeMessageLite(2, this.name);
        }
        if (this.photo != null) {
            codedOutputByteBufferNano.writeMessageLite(3, this.photo);
        }
        // Stored unknown fields are written after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override 
    protected final int computeSerializedSize() {
        // Starts from the superclass size so stored unknown fields are counted, matching what
        // super.writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.type != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.type);
        }
        if (this.name != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.name);
        }
        if (this.photo != null) {
            return computeSerializedSize + CodedOutputStream.computeMessageSize(3, this.photo);
        }
        return computeSerializedSize;
    }
}
