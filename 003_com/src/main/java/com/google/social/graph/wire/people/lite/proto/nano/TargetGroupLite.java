/*
 * Represents a target group as six protobuf fields and converts it to and from wire bytes. Fields
 * 1, 4 and 5 are embedded lite messages, field 2 is a string id, and fields 3 and 6 are repeated
 * nano messages kept as arrays. mergeFrom loops over tags. It merges a repeated occurrence of a
 * singular message into the one already held, and it appends repeated entries onto the existing
 * arrays. writeTo emits the fields in ascending field-number order, followed by the superclass's
 * stored fields. computeSerializedSize mirrors writeTo field by field, including the skipping of
 * null array entries, so the size it reports and the bytes written agree.
 */
package com.google.social.graph.wire.people.lite.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupMetadata;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupName;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupPhoto;
import com.google.social.graph.wire.proto.peopleapi.nano.TargetGroupMember;
import com.google.social.graph.wire.proto.peopleapi.nano.TargetGroupOrigin;

import java.io.IOException;

public final class TargetGroupLite extends ExtendableMessageNano<TargetGroupLite> {
    public TargetGroupMetadata metadata;
    public String groupId = null;
    /**
     * Starts as an empty array, yet parsing, writing and sizing all still check for null before
     * using it.
     */
    public TargetGroupMember[] member = TargetGroupMember.emptyArray();
    /**
     * Private, so outside this class name and photo can only be filled through mergeFrom.
     */
    private TargetGroupName name;
    private TargetGroupPhoto photo;
    public TargetGroupOrigin[] origin = TargetGroupOrigin.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 10, 18, 26, 34, 42 and 50 are fields 1 through 6, each with the
            // length-delimited wire type (field << 3 | 2); 0 means the input has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    TargetGroupMetadata metadata = (TargetGroupMetadata) input.readMessageLite((Parser) TargetGroupMetadata.DEFAULT_INSTANCE
                            .getParserForType());
                    // A later occurrence of field 1 is merged into the existing metadata through a
                    // builder, so fields set earlier are kept unless the new bytes overwrite them.
                    if (this.metadata != null) {
                        GeneratedMessageLite generatedMessageLite = this.metadata;
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) generatedMessageLite.createBuilder();
                        builder.mergeFrom(generatedMessageLite);
                        metadata = (TargetGroupMetadata) ((MessageLite$Builder) ((TargetGroupMetadata.Builder) builder).mergeFrom(metadata)).build();
                    }
                    this.metadata = metadata;
                    continue;
                case 18:
                    // Unlike the message fields, a repeated id simply replaces the earlier one.
                    this.groupId = input.readString();
                    continue;
                case 26:
                    // Counts the run of consecutive field-3 entries starting at the current one,
                    // so the array is resized once per run instead of once per entry.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.member == null ? 0 : this.member.length;
                    // Example: with 2 members already held and a run of 3, the new array has 5
                    // slots; the old two are copied in and indices 2 to 4 are parsed.
                    TargetGroupMember[] targetGroupMemberArr = new TargetGroupMember[(length + arrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.member, 0, targetGroupMemberArr, 0, length);
                    }
                    // Every element except the last is followed by a readTag that consumes the
                    // run's next 26. The last element stops before its following tag so that the
                    // outer loop's readTag sees that tag.
                    while (length < targetGroupMemberArr.length - 1) {
                        targetGroupMemberArr[length] = new TargetGroupMember();
                        input.readMessage(targetGroupMemberArr[length]);
                        input.readTag();
                        length++;
                    }
                    targetGroupMemberArr[length] = new TargetGroupMember();
                    input.readMessage(targetGroupMemberArr[length]);
                    this.member = targetGroupMemberArr;
                    continue;
                case 34:
                    TargetGroupName targetGroupName = (TargetGroupName) input.readMessageLite((Parser) TargetGroupName.DEFAULT_INSTANCE
                            .getParserForType());
                    if (this.name != null) {
                        GeneratedMessageLite generatedMessageLite2 = this.name;
                        GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) generatedMessageLite2.createBuilder();
                        builder2.mergeFrom(generatedMessageLite2);
                        targetGroupName = (TargetGroupName) ((MessageLite$Builder) ((TargetGroupName.Builder) builder2).mergeFrom(targetGroupName)).build();
                    }
                    this.name = targetGroupName;
                    continue;
                case 42:
                    TargetGroupPhoto targetGroupPhoto = (TargetGroupPhoto) input.readMessageLite((Parser) TargetGroupPhoto.DEFAULT_INSTANCE
                            .getParserForType());
                    if (this.photo != null) {
                        GeneratedMessageLite generatedMessageLite3 = this.photo;
                        GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) generatedMessageLite3.createBuilder();
                        builder3.mergeFrom(generatedMessageLite3);
                        targetGroupPhoto = (TargetGroupPhoto) ((MessageLite$Builder) ((TargetGroupPhoto.Builder) builder3).mergeFrom(targetGroupPhoto)).build();
                    }
                    this.photo = targetGroupPhoto;
                    continue;
                case 50:
                    // Same run-based growth as for members, applied to field 6 with tag 50.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int length2 = this.origin == null ? 0 : this.origin.length;
                    TargetGroupOrigin[] targetGroupOriginArr = new TargetGroupOrigin[(length2 + arrayLength2)];
                    if (length2 != 0) {
                        System.arraycopy(this.origin, 0, targetGroupOriginArr, 0, length2);
                    }
                    while (length2 < targetGroupOriginArr.length - 1) {
                        targetGroupOriginArr[length2] = new TargetGroupOrigin();
                        input.readMessage(targetGroupOriginArr[length2]);
                        input.readTag();
                        length2++;
                    }
                    targetGroupOriginArr[length2] = new TargetGroupOrigin();
                    input.readMessage(targetGroupOriginArr[length2]);
                    this.origin = targetGroupOriginArr;
                    continue;
                default:
                    // Unknown tags are stored for rewriting by the superclass; a false result
                    // stops parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public TargetGroupLite() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field-number order, with stored unknown fields appended last
        // by super.writeTo.
        if (this.metadata != null) {
            output.writeMessageLite(1, this.metadata);
        }
        if (this.groupId != null) {
            output.writeString(2, this.groupId);
        }
        if (this.member != null && this.member.length > 0) {
            for (int i = 0; i < this.member.length; i++) {
                TargetGroupMember targetGroupMember = this.member[i];
                // Null slots are skipped here and in computeSerializedSize alike, so they drop out
                // of the output instead of being written.
                if (targetGroupMember != null) {
                    output.writeMessage(3, targetGroupMember);
                }
            }
        }
        if (this.name != null) {
            output.writeMessageLite(4, this.name);
        }
        if (this.photo != null) {
            output.writeMessageLite(5, this.photo);
        }
        if (this.origin != null && this.origin.length > 0) {
            for (int i2 = 0; i2 < this.origin.length; i2++) {
                TargetGroupOrigin targetGroupOrigin = this.origin[i2];
                if (targetGroupOrigin != null) {
                    output.writeMessage(6, targetGroupOrigin);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass's count for its stored fields, which matches the
        // super.writeTo call at the end of writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(1, this.metadata);
        }
        if (this.groupId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.groupId);
        }
        if (this.member != null && this.member.length > 0) {
            int i = computeSerializedSize;
            for (int i2 = 0; i2 < this.member.length; i2++) {
                TargetGroupMember targetGroupMember = this.member[i2];
                if (targetGroupMember != null) {
                    // Each member adds its one-byte tag, a varint length prefix and its own
                    // serialized size.
                    i += CodedOutputByteBufferNano.computeMessageSize(3, targetGroupMember);
                }
            }
            computeSerializedSize = i;
        }
        if (this.name != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(4, this.name);
        }
        if (this.photo != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.photo);
        }
        // With no origins, the running total is already final, since writeTo writes nothing for
        // field 6 in that case.
        if (this.origin == null || this.origin.length <= 0) {
            return computeSerializedSize;
        }
        for (int i3 = 0; i3 < this.origin.length; i3++) {
            TargetGroupOrigin targetGroupOrigin = this.origin[i3];
            if (targetGroupOrigin != null) {
                // As with members, each non-null origin adds its tag, its length prefix and its
                // body size.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, targetGroupOrigin);
            }
        }
        return computeSerializedSize;
    }
}
