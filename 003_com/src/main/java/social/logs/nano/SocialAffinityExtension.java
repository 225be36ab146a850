/*
 * Holds one social affinity log event and converts it to and from the protobuf wire format. The
 * event is made of an event type, a list of entity messages, scoring info, metadata, the client
 * interface message and a timestamp. mergeFrom dispatches on each tag until the input ends. Nested
 * nano messages are created on first sight and filled in place, while the scoring info, a lite
 * message, is merged through its builder. Event types outside the accepted set are not dropped but
 * kept as unknown fields. computeSerializedSize and writeTo follow the same field order and skip
 * null fields, so they must change together.
 */
package social.logs.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo$Builder;

public final class SocialAffinityExtension extends ExtendableMessageNano<SocialAffinityExtension> {
    /**
     * Null means unset; the enum's numeric value is what gets written as field 1.
     */
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType eventType;
    /**
     * Starts as an empty array rather than null and is extended each time a run of field 2 entries
     * is parsed.
     */
    public SocialAffinityExtension$SocialAffinityEntity[] entity;
    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo scoringInfo;
    public SocialAffinityExtension$SocialAffinityMetadata metadata;
    public SocialAffinityExtension$SocialAffinityClientInterface clientInterface;
    /**
     * Boxed so that null can mark it unset; it is written as a 64-bit varint in field 6.
     */
    private Long eventTimestampUsec;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Saved so that an unaccepted enum value can be rewound and stored raw.
                    int position = codedInputByteBufferNano.getPosition();
                    int rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Only the listed numbers map to an event type; for example, 4 or 6 falls to
                    // default and leaves eventType unchanged.
                    switch (rawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            this.eventType = SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType.forNumber(rawVarint32);
                            break;
                        default:
                            // Unknown enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, tag);
                            break;
                    }
                    break;
                case 18:
                    // Counts the back-to-back field 2 entries ahead, so that the array is grown
                    // only once per run.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    int length = this.entity == null ? 0 : this.entity.length;
                    // Existing entities are kept and new ones appended after them; for example, 1
                    // held and 2 incoming gives 3 slots.
                    SocialAffinityExtension$SocialAffinityEntity[] entities = new SocialAffinityExtension$SocialAffinityEntity[(length + repeatedFieldArrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.entity, 0, entities, 0, length);
                    }
                    while (true) {
                        int i = length;
                        if (i < entities.length - 1) {
                            // Each entity is a fresh object filled by readMessage, which reads the
                            // length prefix and limits parsing to that many bytes.
                            entities[i] = new SocialAffinityExtension$SocialAffinityEntity();
                            codedInputByteBufferNano.readMessage(entities[i]);
                            // Consumes the repeated tag of the next entry; the last entry skips
                            // this step so that the following tag is read by the outer loop.
                            codedInputByteBufferNano.readTag();
                            length = i + 1;
                        } else {
                            entities[i] = new SocialAffinityExtension$SocialAffinityEntity();
                            codedInputByteBufferNano.readMessage(entities[i]);
                            this.entity = entities;
                            break;
                        }
                    }
                    break;
                case 26:
                    SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo socialAffinityScoringInfo = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo.DEFAULT_INSTANCE.getParserForType());
                    if (this.scoringInfo != null) {
                        // Merge the newly read message into the existing one.
                        GeneratedMessageLite$Builder builder = ((GeneratedMessageLite) this.scoringInfo).createBuilder();
                        builder.mergeFrom((GeneratedMessageLite) this.scoringInfo);
                        // The new scoring info is merged last, so the scalar fields it sets
                        // override the earlier ones.
                        socialAffinityScoringInfo = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo) (GeneratedMessageLite) ((MessageLite$Builder) ((SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo$Builder) builder).mergeFrom(socialAffinityScoringInfo)).build();
                    }
                    this.scoringInfo = socialAffinityScoringInfo;
                    break;
                case 34:
                    // Nano sub-messages are created once, and later occurrences merge into the
                    // same object through readMessage.
                    if (this.metadata == null) {
                        this.metadata = new SocialAffinityExtension$SocialAffinityMetadata();
                    }
                    codedInputByteBufferNano.readMessage(this.metadata);
                    break;
                case 42:
                    if (this.clientInterface == null) {
                        this.clientInterface = new SocialAffinityExtension$SocialAffinityClientInterface();
                    }
                    codedInputByteBufferNano.readMessage(this.clientInterface);
                    break;
                case 48:
                    this.eventTimestampUsec = Long.valueOf(codedInputByteBufferNano.readRawVarint64());
                    break;
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.eventType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.eventType.value);
        }
        if (this.entity != null && this.entity.length > 0) {
            // Sums into a local copy and stores it back once the loop ends; null elements add
            // nothing, just as writeTo skips them.
            int i = computeSerializedSize;
            for (int i2 = 0; i2 < this.entity.length; i2++) {
                SocialAffinityExtension$SocialAffinityEntity element = this.entity[i2];
                if (element != null) {
                    // computeMessageSize includes the tag and the length prefix as well as the
                    // entity's own size.
                    i += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
            computeSerializedSize = i;
        }
        if (this.scoringInfo != null) {
            // scoringInfo is a lite message, so its size comes from CodedOutputStream rather than
            // from the nano helper.
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.scoringInfo);
        }
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.metadata);
        }
        if (this.clientInterface != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.clientInterface);
        }
        return this.eventTimestampUsec != null ? computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(6, this.eventTimestampUsec.longValue()) : computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.eventType != null) {
            codedOutputByteBufferNano.writeInt32(1, this.eventType.value);
        }
        if (this.entity != null && this.entity.length > 0) {
            for (int i = 0; i < this.entity.length; i++) {
                SocialAffinityExtension$SocialAffinityEntity element = this.entity[i];
                if (element != null) {
                    codedOutputByteBufferNano.writeMessage(2, element);
                }
            }
        }
        if (this.scoringInfo != null) {
            // Written through writeMessageLite because scoringInfo is not a nano message.
            codedOutputByteBufferNano.writeMessageLite(3, this.scoringInfo);
        }
        if (this.metadata != null) {
            codedOutputByteBufferNano.writeMessage(4, this.metadata);
        }
        if (this.clientInterface != null) {
            codedOutputByteBufferNano.writeMessage(5, this.clientInterface);
        }
        if (this.eventTimestampUsec != null) {
            codedOutputByteBufferNano.writeInt64(6, this.eventTimestampUsec.longValue());
        }
        // Fields stored as unknown during parsing, including rejected event types, are written
        // after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    public SocialAffinityExtension() {
        // Uses the entity type's shared empty array, so an event with no parsed entities writes no
        // field 2.
        this.entity = SocialAffinityExtension$SocialAffinityEntity.emptyArray();
        this.eventType = null;
        this.scoringInfo = null;
        this.metadata = null;
        this.clientInterface = null;
        this.eventTimestampUsec = null;
        this.cachedSize = -1;
    }
}
