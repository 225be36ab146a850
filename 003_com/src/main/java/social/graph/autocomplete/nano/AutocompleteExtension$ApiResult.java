/*
 * Holds the logged outcome of one API call and converts it to and from the protobuf wire format
 * with the nano runtime. The fields are a label, a status, two cache-status snapshots, a data
 * source, latency, result index, item count and a nested resources message. mergeFrom handles
 * field numbers 1 to 9 and keeps enum values it does not know as unknown fields. The resources
 * message belongs to the full lite runtime, so its parsing, writing and sizing go through that
 * runtime's parser and size helper instead of the nano ones. writeTo and computeSerializedSize
 * test the same fields with the same conditions and must stay in step.
 */
package social.graph.autocomplete.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Resources;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder;
import social.graph.autocomplete.LoggingEnums;

public final class AutocompleteExtension$ApiResult extends ExtendableMessageNano<AutocompleteExtension$ApiResult> {
    /**
     * Nothing in this class assigns this field except mergeFrom, so it holds only what was parsed.
     */
    private AutocompleteExtensionOuterClass$AutocompleteExtension$Resources resources;
    public LoggingEnums.CacheStatusEnum.CacheStatus cacheStatusAtQuery;
    public LoggingEnums.CacheStatusEnum.CacheStatus cacheStatusAtResult;
    public LoggingEnums.DataSourceEnum.DataSource dataSource;
    /**
     * The boxed fields use null for absent; writeTo omits them, while a stored 0 is written.
     */
    public Integer itemCount = null;
    public LoggingEnums.ApiLabelEnum.ApiLabel label;
    /**
     * Read and written as a 64-bit varint, so latencies above the int range are kept whole.
     */
    public Long latencyUsec = null;
    public LoggingEnums.ApiStatusEnum.ApiStatus status;
    public Integer resultIndex = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 (label). Numbers 0 to 9 become an enum. Others are rewound and
                // saved as unknown field 1, so writeTo re-emits them unchanged.
                case 8:
                    int position = input.getPosition();
                    int rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            this.label = LoggingEnums.ApiLabelEnum.ApiLabel.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 16 is field 2 (status), which accepts only 0 to 3. A 4 is kept as raw
                // unknown bytes and leaves status as it was.
                case 16:
                    position = input.getPosition();
                    rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.status = LoggingEnums.ApiStatusEnum.ApiStatus.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 24 is field 3. A 64-bit varint read means a value such as 5,000,000,000 does
                // not wrap.
                case 24:
                    this.latencyUsec = Long.valueOf(input.readRawVarint64());
                    break;
                // Tag 32 is field 4.
                case 32:
                    this.resultIndex = Integer.valueOf(input.readRawVarint32());
                    break;
                // Tag 40 is field 5. Cache status accepts 0 to 5; anything else is stored as
                // unknown.
                case 40:
                    position = input.getPosition();
                    rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.cacheStatusAtQuery = LoggingEnums.CacheStatusEnum.CacheStatus.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 48 is field 6 and uses the same 0 to 5 range as field 5.
                case 48:
                    position = input.getPosition();
                    rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.cacheStatusAtResult = LoggingEnums.CacheStatusEnum.CacheStatus.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 56 is field 7. Data source accepts 0 to 7; other numbers are kept as unknown
                // field 7.
                case 56:
                    position = input.getPosition();
                    rawValue = input.readRawVarint32();
                    switch (rawValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.dataSource = LoggingEnums.DataSourceEnum.DataSource.forNumber(rawValue);
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    break;
                // Tag 64 is field 8.
                case 64:
                    this.itemCount = Integer.valueOf(input.readRawVarint32());
                    break;
                // Tag 74 is field 9 with wire type 2 (9 << 3 | 2), a length-prefixed resources
                // message parsed by its own lite parser.
                case 74:
                    AutocompleteExtensionOuterClass$AutocompleteExtension$Resources value = (AutocompleteExtensionOuterClass$AutocompleteExtension$Resources) input.readMessageLite(AutocompleteExtensionOuterClass$AutocompleteExtension$Resources.DEFAULT_INSTANCE.getParserForType());
                    // If field 9 appears again, the old and new values are combined through a
                    // builder under protobuf merge rules rather than the last one winning.
                    if (this.resources != null) {
                        AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder builder = (AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder) this.resources.createBuilder();
                        builder.mergeFrom(this.resources);
                        value = (AutocompleteExtensionOuterClass$AutocompleteExtension$Resources) ((AutocompleteExtensionOuterClass$AutocompleteExtension$Resources$Builder) builder.mergeFrom(value)).build();
                    }
                    this.resources = value;
                    break;
                default:
                    // The base class stores tags that are not matched; a false return marks an
                    // end-group tag and ends parsing.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order, 1 to 9, before the unknown fields.
        if (this.label != null && this.label != null) {
            output.writeInt32(1, this.label.value);
        }
        if (this.status != null && this.status != null) {
            output.writeInt32(2, this.status.value);
        }
        if (this.latencyUsec != null) {
            output.writeInt64(3, this.latencyUsec.longValue());
        }
        if (this.resultIndex != null) {
            output.writeInt32(4, this.resultIndex.intValue());
        }
        if (this.cacheStatusAtQuery != null && this.cacheStatusAtQuery != null) {
            output.writeInt32(5, this.cacheStatusAtQuery.value);
        }
        if (this.cacheStatusAtResult != null && this.cacheStatusAtResult != null) {
            output.writeInt32(6, this.cacheStatusAtResult.value);
        }
        if (this.dataSource != null && this.dataSource != null) {
            output.writeInt32(7, this.dataSource.value);
        }
        if (this.itemCount != null) {
            output.writeInt32(8, this.itemCount.intValue());
        }
        if (this.resources != null) {
            // Writes the tag, a varint length and the lite message's bytes.
            output.writeMessageLite(9, this.resources);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields, then adds each present field under the same
        // conditions writeTo uses.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.label != null && this.label != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.label.value);
        }
        if (this.status != null && this.status != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.status.value);
        }
        if (this.latencyUsec != null) {
            // A 64-bit varint size: a latency of 1000 takes 2 bytes plus a 1-byte tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.latencyUsec.longValue());
        }
        if (this.resultIndex != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.resultIndex.intValue());
        }
        if (this.cacheStatusAtQuery != null && this.cacheStatusAtQuery != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.cacheStatusAtQuery.value);
        }
        if (this.cacheStatusAtResult != null && this.cacheStatusAtResult != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.cacheStatusAtResult.value);
        }
        if (this.dataSource != null && this.dataSource != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.dataSource.value);
        }
        if (this.itemCount != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.itemCount.intValue());
        }
        if (this.resources != null) {
            // Uses the full runtime's size helper because resources is a lite message, which keeps
            // the count equal to what writeMessageLite writes.
            return computeSerializedSize + CodedOutputStream.computeMessageSize(9, this.resources);
        }
        return computeSerializedSize;
    }

    public AutocompleteExtension$ApiResult() {
        // -1 means no size is cached yet.
        this.cachedSize = -1;
    }
}
