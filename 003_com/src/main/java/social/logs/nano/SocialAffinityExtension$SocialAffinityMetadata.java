/*
 * Holds one social-affinity metadata record as a nano protobuf message with eight optional fields:
 * a nano submessage as field 1, an int32 version as field 2, and six lite-generated submessages as
 * fields 3 to 8, with null meaning the field is absent. computeSerializedSize and writeTo walk the
 * same non-null fields in ascending field order and then defer to the superclass for stored
 * unknown fields, so the two must stay in step. mergeFrom reads tags until input ends or the
 * superclass declines a tag, merging repeated submessages and overwriting the version.
 */
package social.logs.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.logs.SocialAffinityProto$SocialAffinityExtension$ApdlMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints;
import social.logs.SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$ReactrMetadata;
import social.logs.SocialAffinityProto$SocialAffinityExtension$ShowMetadata;

public final class SocialAffinityExtension$SocialAffinityMetadata extends ExtendableMessageNano<SocialAffinityExtension$SocialAffinityMetadata> {
    /**
     * Private like fields 4 to 8, so within this class it is set only by mergeFrom and read only
     * for sizing and writing.
     */
    private SocialAffinityProto$SocialAffinityExtension$ApdlMetadata apdlMetadata;
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata;
    /**
     * Public and nullable; a null value is skipped by both size computation and writing, so the
     * field is simply left off the wire.
     */
    public SocialAffinityExtension$AutocompleteMetadata autocompleteMetadata = null;
    /**
     * Boxed so that null can mean absent while zero is still a value that gets written.
     */
    public Integer affinityVersion = null;
    private SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints phoneRegionHints;
    private SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata queryErrorMetadata;
    private SocialAffinityProto$SocialAffinityExtension$ReactrMetadata reactrMetadata;
    private SocialAffinityProto$SocialAffinityExtension$ShowMetadata showMetadata;

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which accounts for the unknown fields that writeTo
        // emits last through super.writeTo.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.autocompleteMetadata != null) {
            // Covers the tag, the length prefix and the nested message body.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.autocompleteMetadata);
        }
        if (this.affinityVersion != null) {
            // A small value takes one tag byte plus its varint, so version 5 costs 2 bytes;
            // negative values take the full ten-byte varint.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.affinityVersion.intValue());
        }
        if (this.autocompleteClientMetadata != null) {
            // The lite sizing helper produces the same wire size as the nano one, which is why
            // lite submessages can sit beside nano fields.
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.autocompleteClientMetadata);
        }
        if (this.reactrMetadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(4, this.reactrMetadata);
        }
        if (this.apdlMetadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.apdlMetadata);
        }
        if (this.showMetadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(6, this.showMetadata);
        }
        if (this.queryErrorMetadata != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(7, this.queryErrorMetadata);
        }
        // Field 8 is folded into the return so the sum ends in one expression instead of a final
        // if.
        return this.phoneRegionHints != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(8, this.phoneRegionHints) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Each pass handles one tag; a tag is the field number shifted left three bits plus the
        // wire type, so 10 is field 1 length-delimited and 16 is field 2 varint.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // A zero tag means the input is exhausted, so the message is complete.
                case 0:
                    return this;
                case 10:
                    // Reuses any existing instance, so a second occurrence of field 1 merges into
                    // the first instead of replacing it.
                    if (this.autocompleteMetadata == null) {
                        this.autocompleteMetadata = new SocialAffinityExtension$AutocompleteMetadata();
                    }
                    codedInputByteBufferNano.readMessage(this.autocompleteMetadata);
                    break;
                case 16:
                    // Each occurrence overwrites the last, so the final value on the wire wins.
                    this.affinityVersion = codedInputByteBufferNano.readRawVarint32();
                    break;
                case 26:
                    // Lite messages are immutable, so the new one is parsed on its own and merged
                    // with the old one through a builder below.
                    SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata.DEFAULT_INSTANCE.getParserForType());
                    if (this.autocompleteClientMetadata != null) {
                        // Merge the newly read message into a copy of the existing one
                        GeneratedMessageLite$Builder builder = this.autocompleteClientMetadata.createBuilder();
                        builder.mergeFrom(this.autocompleteClientMetadata);
                        // Applied after the old contents, so singular fields from the newly read
                        // copy take precedence while repeated ones accumulate.
                        builder.mergeFrom(autocompleteClientMetadata);
                        autocompleteClientMetadata = (SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata) builder.build();
                    }
                    // With no earlier value the parsed message is stored as is.
                    this.autocompleteClientMetadata = autocompleteClientMetadata;
                    break;
                case 34:
                    // Same read-then-merge pattern as field 3, applied to field 4.
                    SocialAffinityProto$SocialAffinityExtension$ReactrMetadata reactrMetadata = (SocialAffinityProto$SocialAffinityExtension$ReactrMetadata) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$ReactrMetadata.DEFAULT_INSTANCE.getParserForType());
                    if (this.reactrMetadata != null) {
                        GeneratedMessageLite$Builder builder2 = this.reactrMetadata.createBuilder();
                        builder2.mergeFrom(this.reactrMetadata);
                        builder2.mergeFrom(reactrMetadata);
                        reactrMetadata = (SocialAffinityProto$SocialAffinityExtension$ReactrMetadata) builder2.build();
                    }
                    this.reactrMetadata = reactrMetadata;
                    break;
                case 42:
                    // Same read-then-merge pattern, applied to field 5.
                    SocialAffinityProto$SocialAffinityExtension$ApdlMetadata apdlMetadata = (SocialAffinityProto$SocialAffinityExtension$ApdlMetadata) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$ApdlMetadata.DEFAULT_INSTANCE.getParserForType());
                    if (this.apdlMetadata != null) {
                        GeneratedMessageLite$Builder builder3 = this.apdlMetadata.createBuilder();
                        builder3.mergeFrom(this.apdlMetadata);
                        builder3.mergeFrom(apdlMetadata);
                        apdlMetadata = (SocialAffinityProto$SocialAffinityExtension$ApdlMetadata) builder3.build();
                    }
                    this.apdlMetadata = apdlMetadata;
                    break;
                case 50:
                    // Same read-then-merge pattern, applied to field 6.
                    SocialAffinityProto$SocialAffinityExtension$ShowMetadata showMetadata = (SocialAffinityProto$SocialAffinityExtension$ShowMetadata) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$ShowMetadata.DEFAULT_INSTANCE.getParserForType());
                    if (this.showMetadata != null) {
                        GeneratedMessageLite$Builder builder4 = this.showMetadata.createBuilder();
                        builder4.mergeFrom(this.showMetadata);
                        builder4.mergeFrom(showMetadata);
                        showMetadata = (SocialAffinityProto$SocialAffinityExtension$ShowMetadata) builder4.build();
                    }
                    this.showMetadata = showMetadata;
                    break;
                case 58:
                    // Same read-then-merge pattern, applied to field 7.
                    SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata queryErrorMetadata = (SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata.DEFAULT_INSTANCE.getParserForType());
                    if (this.queryErrorMetadata != null) {
                        GeneratedMessageLite$Builder builder5 = this.queryErrorMetadata.createBuilder();
                        builder5.mergeFrom(this.queryErrorMetadata);
                        builder5.mergeFrom(queryErrorMetadata);
                        queryErrorMetadata = (SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata) builder5.build();
                    }
                    this.queryErrorMetadata = queryErrorMetadata;
                    break;
                case 66:
                    // Same read-then-merge pattern, applied to field 8.
                    SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints phoneRegionHints = (SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints.DEFAULT_INSTANCE.getParserForType());
                    if (this.phoneRegionHints != null) {
                        GeneratedMessageLite$Builder builder6 = this.phoneRegionHints.createBuilder();
                        builder6.mergeFrom(this.phoneRegionHints);
                        builder6.mergeFrom(phoneRegionHints);
                        phoneRegionHints = (SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints) builder6.build();
                    }
                    this.phoneRegionHints = phoneRegionHints;
                    break;
                default:
                    // Unrecognized tags are kept by the superclass so they survive a later write;
                    // when it reports false, parsing stops and the message is returned as built so
                    // far.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in the same order and under the same null checks as
        // computeSerializedSize, so the size it reports matches the bytes produced here.
        if (this.autocompleteMetadata != null) {
            codedOutputByteBufferNano.writeMessage(1, this.autocompleteMetadata);
        }
        if (this.affinityVersion != null) {
            codedOutputByteBufferNano.writeInt32(2, this.affinityVersion.intValue());
        }
        if (this.autocompleteClientMetadata != null) {
            // Writes the tag, the length and the body of the lite submessage in one call.
            codedOutputByteBufferNano.writeMessageLite(3, this.autocompleteClientMetadata);
        }
        if (this.reactrMetadata != null) {
            codedOutputByteBufferNano.writeMessageLite(4, this.reactrMetadata);
        }
        if (this.apdlMetadata != null) {
            codedOutputByteBufferNano.writeMessageLite(5, this.apdlMetadata);
        }
        if (this.showMetadata != null) {
            codedOutputByteBufferNano.writeMessageLite(6, this.showMetadata);
        }
        if (this.queryErrorMetadata != null) {
            codedOutputByteBufferNano.writeMessageLite(7, this.queryErrorMetadata);
        }
        if (this.phoneRegionHints != null) {
            codedOutputByteBufferNano.writeMessageLite(8, this.phoneRegionHints);
        }
        // Unknown fields go last, after every known field.
        super.writeTo(codedOutputByteBufferNano);
    }

    public SocialAffinityExtension$SocialAffinityMetadata() {
        // Minus one marks the serialized size as not yet computed, so the first size request
        // triggers computeSerializedSize.
        this.cachedSize = -1;
    }
}
