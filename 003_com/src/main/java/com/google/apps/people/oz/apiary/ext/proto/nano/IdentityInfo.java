/*
 * Carries identity bookkeeping for a person record as a nano message with three repeated fields:
 * earlier person ids, original lookup tokens and source identity submessages, under field numbers
 * 1, 2 and 3. mergeFrom appends values from a coded stream onto whatever the arrays already hold.
 * writeTo emits every non-null element in array order, followed by stored unknown fields.
 * computeSerializedSize counts exactly the same elements, so the cached size agrees with the
 * written bytes. Null array slots are skipped on output rather than rejected.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class IdentityInfo extends ExtendableMessageNano<IdentityInfo> {
    private String[] previousPersonId = WireFormatNano.EMPTY_STRING_ARRAY;
    private String[] originalLookupToken = WireFormatNano.EMPTY_STRING_ARRAY;
    public MergedPerson.SourceIdentity[] sourceIds = new MergedPerson.SourceIdentity[0];

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // The library counts how many consecutive occurrences of tag 10 start here
                    // without consuming them, so the array is sized once for the whole run.
                    int previousIdCount = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    // A null array is treated as empty; existing ids are copied to the front, so
                    // new ones are appended rather than replacing them.
                    int previousIdIndex = this.previousPersonId == null ? 0 : this.previousPersonId.length;
                    String[] previousIds = new String[(previousIdCount + previousIdIndex)];
                    if (previousIdIndex != 0) {
                        System.arraycopy(this.previousPersonId, 0, previousIds, 0, previousIdIndex);
                    }
                    // Every element but the last is followed by the next copy of the same tag,
                    // which readTag consumes here; the tag after the last element is left for the
                    // outer loop. For example, with 2 ids already held and 3 consecutive tag-10
                    // entries, the array has 5 slots: slots 2 and 3 are filled in this loop and
                    // slot 4 below.
                    while (previousIdIndex < previousIds.length - 1) {
                        previousIds[previousIdIndex] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        previousIdIndex++;
                    }
                    previousIds[previousIdIndex] = codedInputByteBufferNano.readString();
                    this.previousPersonId = previousIds;
                    break;
                case 18:
                    // Same grow-and-append pattern as field 1, applied to the lookup tokens.
                    int tokenCount = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    int tokenIndex = this.originalLookupToken == null ? 0 : this.originalLookupToken.length;
                    String[] tokens = new String[(tokenCount + tokenIndex)];
                    if (tokenIndex != 0) {
                        System.arraycopy(this.originalLookupToken, 0, tokens, 0, tokenIndex);
                    }
                    while (tokenIndex < tokens.length - 1) {
                        tokens[tokenIndex] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        tokenIndex++;
                    }
                    tokens[tokenIndex] = codedInputByteBufferNano.readString();
                    this.originalLookupToken = tokens;
                    break;
                case 26:
                    // Same pattern again, but each element is a length-delimited SourceIdentity
                    // parsed with its own parser rather than a string.
                    int sourceIdCount = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    int sourceIdIndex = this.sourceIds == null ? 0 : this.sourceIds.length;
                    MergedPerson.SourceIdentity[] sourceIdentities = new MergedPerson.SourceIdentity[(sourceIdCount + sourceIdIndex)];
                    if (sourceIdIndex != 0) {
                        System.arraycopy(this.sourceIds, 0, sourceIdentities, 0, sourceIdIndex);
                    }
                    while (sourceIdIndex < sourceIdentities.length - 1) {
                        sourceIdentities[sourceIdIndex] = (MergedPerson.SourceIdentity) codedInputByteBufferNano.readMessageLite((Parser) MergedPerson.SourceIdentity.DEFAULT_INSTANCE.getParserForType());
                        codedInputByteBufferNano.readTag();
                        sourceIdIndex++;
                    }
                    sourceIdentities[sourceIdIndex] = (MergedPerson.SourceIdentity) codedInputByteBufferNano.readMessageLite((Parser) MergedPerson.SourceIdentity.DEFAULT_INSTANCE.getParserForType());
                    this.sourceIds = sourceIdentities;
                    break;
                default:
                    // Unknown tags are stored by the base class for output later; if storing
                    // reports false, parsing ends here.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public IdentityInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Each element becomes its own tag-plus-string record; a null element is skipped, and
        // computeSerializedSize skips it too so the sizes stay in step.
        if (this.previousPersonId != null && this.previousPersonId.length > 0) {
            for (int i = 0; i < this.previousPersonId.length; i++) {
                String id = this.previousPersonId[i];
                if (id != null) {
                    codedOutputByteBufferNano.writeString(1, id);
                }
            }
        }
        if (this.originalLookupToken != null && this.originalLookupToken.length > 0) {
            for (int i = 0; i < this.originalLookupToken.length; i++) {
                String token = this.originalLookupToken[i];
                if (token != null) {
                    codedOutputByteBufferNano.writeString(2, token);
                }
            }
        }
        if (this.sourceIds != null && this.sourceIds.length > 0) {
            for (int i = 0; i < this.sourceIds.length; i++) {
                MergedPerson.SourceIdentity sourceIdentity = this.sourceIds[i];
                if (sourceIdentity != null) {
                    codedOutputByteBufferNano.writeMessageLite(3, sourceIdentity);
                }
            }
        }
        // Stored unknown fields are written after the three known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.previousPersonId != null && this.previousPersonId.length > 0) {
            // dataSize sums the length prefix plus UTF-8 bytes of each non-null id, and count
            // tracks how many tags are needed.
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.previousPersonId.length; i++) {
                String id = this.previousPersonId[i];
                if (id != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(id);
                }
            }
            // Field 1 with wire type 2 encodes as the single tag byte 10, so each element adds one
            // byte. For example, ids "ab" and "c" give (1+2)+(1+1)=5 data bytes plus 2 tag bytes,
            // 7 in total.
            computeSerializedSize += dataSize + (count * 1);
        }
        if (this.originalLookupToken != null && this.originalLookupToken.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.originalLookupToken.length; i++) {
                String token = this.originalLookupToken[i];
                if (token != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(token);
                }
            }
            // The tag for field 2 is the single byte 18, so again each non-null token adds one
            // byte.
            computeSerializedSize += dataSize + (count * 1);
        }
        if (this.sourceIds != null && this.sourceIds.length > 0) {
            for (int i = 0; i < this.sourceIds.length; i++) {
                MergedPerson.SourceIdentity sourceIdentity = this.sourceIds[i];
                if (sourceIdentity != null) {
                    // Each message element is sized with its tag and length prefix included, one
                    // call per non-null identity, matching writeMessageLite in writeTo.
                    computeSerializedSize += CodedOutputStream.computeMessageSize(3, sourceIdentity);
                }
            }
        }
        return computeSerializedSize;
    }
}
