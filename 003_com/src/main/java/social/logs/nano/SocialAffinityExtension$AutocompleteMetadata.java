/*
 * Holds one autocomplete log record, made of an optional query length, query text and a nested
 * sessions message, and converts it to and from the protobuf wire format. mergeFrom reads tagged
 * fields until the input ends. computeSerializedSize adds up the bytes that each set field will
 * take, and writeTo emits those same fields in field-number order, followed by whatever the
 * superclass holds. A null field means unset and is skipped by both the size and write methods, so
 * those two methods must stay in step whenever a field is added.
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

import java.io.IOException;

import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder;

public final class SocialAffinityExtension$AutocompleteMetadata extends ExtendableMessageNano<SocialAffinityExtension$AutocompleteMetadata> {
    /**
     * Boxed so that null can mean the field was never set, as distinct from a length of zero.
     */
    public Integer queryLength;
    private String query;
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions sessions;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // A tag packs the field number with the wire type as (field << 3) | type, so 8 is
            // field 1 as a varint, while 18 and 26 are fields 2 and 3 as length-delimited values;
            // 0 marks the end of input.
            int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.queryLength = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
                    break;
                case 18:
                    this.query = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions autocompleteSessions = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) codedInputByteBufferNano.readMessageLite(SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.DEFAULT_INSTANCE.getParserForType());
                    // When field 3 appears more than once, the copies are combined rather than the
                    // later one replacing the earlier one.
                    if (this.sessions != null) {
                        // Merge the newly read message into the existing one.
                        GeneratedMessageLite$Builder builder = ((GeneratedMessageLite) this.sessions).createBuilder();
                        builder.mergeFrom((GeneratedMessageLite) this.sessions);
                        // Because the newly read message is merged last, any scalar field it sets
                        // wins over the earlier value, and repeated fields are appended.
                        autocompleteSessions = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) (GeneratedMessageLite) ((MessageLite$Builder) ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder) builder).mergeFrom(autocompleteSessions)).build();
                    }
                    this.sessions = autocompleteSessions;
                    break;
                default:
                    // Unrecognised tags are kept so that super.writeTo writes them back out; a
                    // false result ends parsing early.
                    if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public SocialAffinityExtension$AutocompleteMetadata() {
        this.queryLength = null;
        this.query = null;
        this.sessions = null;
        // -1 marks the serialized size as not yet computed, so the first size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.queryLength != null) {
            codedOutputByteBufferNano.writeInt32(1, this.queryLength.intValue());
        }
        if (this.query != null) {
            codedOutputByteBufferNano.writeString(2, this.query);
        }
        if (this.sessions != null) {
            codedOutputByteBufferNano.writeMessageLite(3, this.sessions);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.queryLength != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.queryLength.intValue());
        }
        if (this.query != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.query);
        }
        // Each size term counts its tag bytes as well as the value, matching what writeTo emits.
        return this.sessions != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(3, this.sessions) : computeSerializedSize;
    }
}
