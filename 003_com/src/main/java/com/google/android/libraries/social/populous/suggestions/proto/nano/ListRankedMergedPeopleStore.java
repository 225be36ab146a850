/*
 * Holds a cached ranked-people response with its update time, request type, partial-results flag
 * and experiment names, and converts it to and from protobuf nano wire bytes. parseFrom feeds
 * bytes through mergeFrom, which dispatches on each tag. writeTo and computeSerializedSize walk
 * the same non-null fields in field-number order (1, 3, 4, 5, 7), so the two must be changed
 * together. Null boxed fields mean absent and are neither written nor counted. Unrecognized fields
 * kept by the base class are written after the known ones.
 */
package com.google.android.libraries.social.populous.suggestions.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedTargetsLiteResponse;

import java.io.IOException;

/** Disk cache store for a ranked people response. */
public final class ListRankedMergedPeopleStore extends ExtendableMessageNano<ListRankedMergedPeopleStore> {
    /** Time of the last update. */
    public Long lastUpdateTime = null;

    /** Original ListRankedTargets response. */
    public ListRankedTargetsLiteResponse response = null;

    /** Type of the original request. */
    public Integer requestType = null;

    /**
     * Written as field 5 only when non-null, so an unset value and false stay distinct on the
     * wire.
     */
    public Boolean containsPartialResults = null;

    /** Experiment names for this response. */
    public String[] experimentNames = WireFormatNano.EMPTY_STRING_ARRAY;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public ListRankedMergedPeopleStore() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            // Each tag is the field number shifted left three bits plus the wire type; for
            // example, 26 is field 3 with length-delimited type 2, and tag 0 means end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.lastUpdateTime = Long.valueOf(codedInputByteBufferNano.readRawVarint64());
                    break;
                case 26:
                    // Merges into an existing response instead of replacing it, so a repeated
                    // field 3 combines its contents.
                    if (this.response == null) {
                        this.response = new ListRankedTargetsLiteResponse();
                    }
                    codedInputByteBufferNano.readMessage(this.response);
                    break;
                case 32:
                    this.requestType = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
                    break;
                case 40:
                    this.containsPartialResults = Boolean.valueOf(codedInputByteBufferNano.readBool());
                    break;
                case 58:
                    // Counts how many field-7 entries follow in a row, starting with this one, so
                    // the whole run is grown into one array at once.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);

                    // New names are appended after any already present: with 2 existing and 3
                    // incoming, the array has 5 slots and filling starts at index 2.
                    int i = this.experimentNames == null ? 0 : this.experimentNames.length;
                    String[] strArr = new String[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.experimentNames, 0, strArr, 0, i);
                    }
                    // Each string but the last is followed by reading the repeated tag that
                    // precedes the next one. The last string is left untagged so the outer loop
                    // reads the next field's tag.
                    while (i < strArr.length - 1) {
                        strArr[i] = codedInputByteBufferNano.readString();
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    strArr[i] = codedInputByteBufferNano.readString();
                    this.experimentNames = strArr;
                    break;
                default:
                    // Unknown tags are kept for re-serialization; when storeUnknownField returns
                    // false, parsing stops and returns what was read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.lastUpdateTime != null) {
            codedOutputByteBufferNano.writeUInt64(1, this.lastUpdateTime.longValue());
        }
        if (this.response != null) {
            codedOutputByteBufferNano.writeMessage(3, this.response);
        }
        if (this.requestType != null) {
            codedOutputByteBufferNano.writeUInt32(4, this.requestType.intValue());
        }
        if (this.containsPartialResults != null) {
            codedOutputByteBufferNano.writeBool(5, this.containsPartialResults.booleanValue());
        }
        if (this.experimentNames != null && this.experimentNames.length > 0) {
            for (int i = 0; i < this.experimentNames.length; i++) {
                String str = this.experimentNames[i];
                // Null array entries are skipped here and in computeSerializedSize, keeping both
                // in step.
                if (str != null) {
                    codedOutputByteBufferNano.writeString(7, str);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's size, which covers stored unknown fields.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.lastUpdateTime != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, this.lastUpdateTime.longValue());
        }
        if (this.response != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.response);
        }
        if (this.requestType != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(4, this.requestType.intValue());
        }
        if (this.containsPartialResults != null) {
            // A bool always takes one byte after its tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.experimentNames != null && this.experimentNames.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.experimentNames.length; i++) {
                String str = this.experimentNames[i];
                if (str != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                }
            }
            // Each element carries a one-byte tag.
            computeSerializedSize = computeSerializedSize + dataSize + count * 1;
        }
        return computeSerializedSize;
    }

    /**
     * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of this
     * message.
     */
    public static ListRankedMergedPeopleStore parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new ListRankedMergedPeopleStore(), bytes);
    }
}
