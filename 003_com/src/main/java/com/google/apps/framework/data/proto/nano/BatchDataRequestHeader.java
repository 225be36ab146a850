/*
 * Encodes and decodes a request-header message in the nano protobuf runtime, mixing plain strings
 * and bytes with embedded lite messages for QoS, encrypted experiments, a MessageSet and
 * ClientInfo. writeTo and computeSerializedSize walk the same fields in the same field-number
 * order and skip the same null values, so the reported size matches the bytes written. Both then
 * hand off to the superclass for extensions and unknown fields kept from parsing. mergeFrom reads
 * tags until input ends: it overwrites string and byte fields, merges embedded messages into any
 * value already held, and appends to the repeated string field.
 */
package com.google.apps.framework.data.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.data.proto.ClientInfo;
import com.google.apps.framework.experiments.proto.EncryptedSelectedExperiments;
import com.google.net.loadshedding.QoS;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protos.proto2.bridge.MessageSet;

import java.io.IOException;

public final class BatchDataRequestHeader extends ExtendableMessageNano<BatchDataRequestHeader> {
    private ClientInfo clientInfo = null;
    public String consistencyTokenJar = null;
    /**
     * Starts as the shared empty array rather than null, but every method here also copes with
     * null.
     */
    private String[] consistencyTokenJars = WireFormatNano.EMPTY_STRING_ARRAY;
    private MessageSet customExtensions = null;
    public String effectiveUser = null;
    private EncryptedSelectedExperiments encryptedSelectedExperiments = null;
    public String experimentOverride = null;
    public QoS.RequestQoS requestQos = null;
    public byte[] socialClientBytes = null;

    /**
     * Writes fields in ascending field number (1, 2, 4, 6 to 11) and leaves out each null field,
     * so an all-null header writes only what the superclass holds.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.effectiveUser != null) {
            output.writeString(1, this.effectiveUser);
        }
        if (this.consistencyTokenJar != null) {
            output.writeString(2, this.consistencyTokenJar);
        }
        if (this.experimentOverride != null) {
            output.writeString(4, this.experimentOverride);
        }
        if (this.requestQos != null) {
            output.writeMessageLite(6, this.requestQos);
        }
        if (this.socialClientBytes != null) {
            output.writeBytes(7, this.socialClientBytes);
        }
        if (this.encryptedSelectedExperiments != null) {
            output.writeMessageLite(8, this.encryptedSelectedExperiments);
        }
        // Each non-null element becomes its own field-9 entry rather than a packed list; null
        // elements are skipped, and an empty array writes nothing.
        if (this.consistencyTokenJars != null && this.consistencyTokenJars.length > 0) {
            for (int i = 0; i < this.consistencyTokenJars.length; i++) {
                String element = this.consistencyTokenJars[i];
                if (element != null) {
                    output.writeString(9, element);
                }
            }
        }
        if (this.customExtensions != null) {
            output.writeMessageLite(10, this.customExtensions);
        }
        if (this.clientInfo != null) {
            output.writeMessageLite(11, this.clientInfo);
        }
        // Appends extensions and unknown fields that mergeFrom stored, after all known fields.
        super.writeTo(output);
    }

    /**
     * Each tag is the field number shifted left three bits plus wire type 2 (length-delimited),
     * since every known field here is a string, bytes or message: field 1 gives 1<<3|2 = 10, and
     * field 11 gives 11<<3|2 = 90.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of the input, so parsing stops and the merged message
                // is returned.
                case 0:
                    return this;
                case 10:
                    // For repeated occurrences of a string field, the last one read wins.
                    this.effectiveUser = input.readString();
                    continue;
                case 18:
                    this.consistencyTokenJar = input.readString();
                    continue;
                case 34:
                    this.experimentOverride = input.readString();
                    continue;
                // If a QoS value is already set, both old and new are merged through a builder, so
                // a second occurrence of field 6 combines with the first instead of replacing it;
                // the same pattern is used for fields 8, 10 and 11.
                case 50:
                    QoS.RequestQoS requestQoS = (QoS.RequestQoS) input.readMessageLite((Parser) QoS.RequestQoS.DEFAULT_INSTANCE.getParserForType());
                    QoS.RequestQoS requestQoS2 = this.requestQos;
                    if (requestQoS2 != null) {
                        GeneratedMessageLite.Builder requestQoSBuilder = (GeneratedMessageLite.Builder) requestQoS2.createBuilder();
                        requestQoSBuilder.mergeFrom(requestQoS2);
                        requestQoS = (QoS.RequestQoS) ((QoS.RequestQoS.Builder) ((QoS.RequestQoS.Builder) requestQoSBuilder).mergeFrom(requestQoS)).build();
                    }
                    this.requestQos = requestQoS;
                    continue;
                case 58:
                    this.socialClientBytes = input.readBytes();
                    continue;
                case 66:
                    EncryptedSelectedExperiments encryptedSelectedExperiments = (EncryptedSelectedExperiments) input.readMessageLite((Parser) EncryptedSelectedExperiments.DEFAULT_INSTANCE.getParserForType());
                    EncryptedSelectedExperiments encryptedSelectedExperiments2 = this.encryptedSelectedExperiments;
                    if (encryptedSelectedExperiments2 != null) {
                        GeneratedMessageLite.Builder experimentsBuilder = (GeneratedMessageLite.Builder) encryptedSelectedExperiments2.createBuilder();
                        experimentsBuilder.mergeFrom(encryptedSelectedExperiments2);
                        encryptedSelectedExperiments = (EncryptedSelectedExperiments) ((EncryptedSelectedExperiments.Builder) ((EncryptedSelectedExperiments.Builder) experimentsBuilder).mergeFrom(encryptedSelectedExperiments)).build();
                    }
                    this.encryptedSelectedExperiments = encryptedSelectedExperiments;
                    continue;
                case 74:
                    // Grow the array and read all consecutive entries of the repeated field
                    int length = this.consistencyTokenJars == null ? 0 : this.consistencyTokenJars.length;
                    // Counts this entry plus every directly following tag-74 entry. For example,
                    // with 2 tokens held and 3 consecutive entries in the input, the new array has
                    // length 5 and indexes 0 and 1 are copied over.
                    String[] newArray = new String[(length + WireFormatNano.getRepeatedFieldArrayLength(input, 74))];
                    if (length != 0) {
                        System.arraycopy(this.consistencyTokenJars, 0, newArray, 0, length);
                    }
                    // Reads all but the last entry, calling readTag to consume the tag 74 that
                    // sits between entries. In the example it fills indexes 2 and 3, then index 4
                    // is read below without consuming the following tag, so the outer loop's
                    // readTag sees it.
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readString();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.readString();
                    this.consistencyTokenJars = newArray;
                    continue;
                case 82:
                    MessageSet messageSet = (MessageSet) input.readMessageLite((Parser) MessageSet.DEFAULT_INSTANCE.getParserForType());
                    MessageSet messageSet2 = this.customExtensions;
                    if (messageSet2 != null) {
                        GeneratedMessageLite.Builder messageSetBuilder = (GeneratedMessageLite.Builder) messageSet2.createBuilder();
                        messageSetBuilder.mergeFrom(messageSet2);
                        messageSet = (MessageSet) ((MessageSet.Builder) ((MessageSet.Builder) messageSetBuilder).mergeFrom(messageSet)).build();
                    }
                    this.customExtensions = messageSet;
                    continue;
                case 90:
                    ClientInfo clientInfo = (ClientInfo) input.readMessageLite((Parser) ClientInfo.DEFAULT_INSTANCE.getParserForType());
                    ClientInfo clientInfo2 = this.clientInfo;
                    if (clientInfo2 != null) {
                        GeneratedMessageLite.Builder clientInfoBuilder = (GeneratedMessageLite.Builder) clientInfo2.createBuilder();
                        clientInfoBuilder.mergeFrom(clientInfo2);
                        clientInfo = (ClientInfo) ((ClientInfo.Builder) ((ClientInfo.Builder) clientInfoBuilder).mergeFrom(clientInfo)).build();
                    }
                    this.clientInfo = clientInfo;
                    continue;
                // Unknown tags are kept by the superclass so they can be written back out; a false
                // result means the tag ends this message, for example an end-group tag, and
                // parsing stops.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    } else {
                        continue;
                    }
            }
        }
    }

    /**
     * Mirrors writeTo field by field, starting from the superclass size for extensions and unknown
     * fields.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = 0 + super.computeSerializedSize();
        if (this.effectiveUser != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.effectiveUser);
        }
        if (this.consistencyTokenJar != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.consistencyTokenJar);
        }
        if (this.experimentOverride != null) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.experimentOverride);
        }
        if (this.requestQos != null) {
            size += CodedOutputStream.computeMessageSize(6, this.requestQos);
        }
        if (this.socialClientBytes != null) {
            size += CodedOutputByteBufferNano.computeBytesSize(7, this.socialClientBytes);
        }
        if (this.encryptedSelectedExperiments != null) {
            size += CodedOutputStream.computeMessageSize(8, this.encryptedSelectedExperiments);
        }
        if (this.consistencyTokenJars != null && this.consistencyTokenJars.length > 0) {
            int repeatedSize = 0;
            int repeatedCount = 0;
            for (int i = 0; i < this.consistencyTokenJars.length; i++) {
                String element = this.consistencyTokenJars[i];
                if (element != null) {
                    repeatedCount++;
                    repeatedSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each non-null element adds one byte for its tag, since 74 is below 128 and fits in a
            // single varint byte. Three tokens of 5 bytes each add 3 × (1 + 5) = 18.
            size = size + repeatedSize + (repeatedCount * 1);
        }
        if (this.customExtensions != null) {
            size += CodedOutputStream.computeMessageSize(10, this.customExtensions);
        }
        if (this.clientInfo != null) {
            // Returning here gives the same total as adding to size and falling through.
            return size + CodedOutputStream.computeMessageSize(11, this.clientInfo);
        }
        return size;
    }

    public BatchDataRequestHeader() {
        // A cachedSize of -1 marks the size as not yet computed, so the runtime computes it on
        // first use.
        this.cachedSize = -1;
    }
}
