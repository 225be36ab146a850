/*
 * Holds one autocomplete logging event and converts it to and from the protobuf wire format. The
 * event has a client interface, session data, an event type, a counter, latency, an error, RPC
 * request and response, API call and result, memory and cache status. Nested messages come in two
 * kinds. Nano messages from this package are read in place with readMessage and written with
 * writeMessage. The other nested messages are full-runtime lite messages, parsed by their own
 * parser, merged through builders, and written and sized with the full runtime. mergeFrom handles
 * field numbers 1 to 12, and writeTo and computeSerializedSize walk the same fields in ascending
 * order, so the three methods must change together.
 */
package social.graph.autocomplete.nano;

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

import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Error;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Latency;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Memory;
import social.graph.autocomplete.AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions;
import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder;
import social.logs.nano.SocialAffinityExtension$SocialAffinityClientInterface;

public final class AutocompleteExtension extends ExtendableMessageNano<AutocompleteExtension> {
    /**
     * The nano sub-messages stay null until parsed or assigned; a null one is left out of the
     * output.
     */
    public SocialAffinityExtension$SocialAffinityClientInterface clientInterface = null;
    /**
     * A lite message; repeated occurrences in the input are combined through a builder in
     * mergeFrom.
     */
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions autocompleteSessions;
    public AutocompleteExtension$Count count = null;
    public AutocompleteExtension$RpcRequest rpcRequest = null;
    public AutocompleteExtension$RpcResponse rpcResponse = null;
    /**
     * The event type stays null when absent or when the input held a number outside 0 to 8.
     */
    public AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType eventType;
    public AutocompleteExtension$ApiCall apiCall = null;
    public AutocompleteExtension$ApiResult apiResult = null;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Memory memory;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus cacheStatus;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Latency latency;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Error error;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. The instance is created only when missing,
                // so a second occurrence is merged into the same object.
                case 10:
                    if (this.clientInterface == null) {
                        this.clientInterface = new SocialAffinityExtension$SocialAffinityClientInterface();
                    }
                    input.readMessage(this.clientInterface);
                    break;
                // Tag 18 is field 2. It is parsed as a lite message, then combined with any
                // earlier value under protobuf merge rules.
                case 18:
                    SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions value = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) input.readMessageLite(SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.DEFAULT_INSTANCE.getParserForType());
                    if (this.autocompleteSessions != null) {
                        GeneratedMessageLite$Builder builder = this.autocompleteSessions.createBuilder();
                        builder.mergeFrom(this.autocompleteSessions);
                        value = (SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions) ((SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder) builder.mergeFrom(value)).build();
                    }
                    this.autocompleteSessions = value;
                    break;
                // Tag 24 is field 3. Numbers 0 to 8 map to an event type; others are rewound and
                // kept as unknown field 3.
                case 24:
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
                            this.eventType = AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType.forNumber(rawValue);
                            // Continue returns to the top of the read loop, with the same effect
                            // as break in the other cases.
                            continue;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            continue;
                    }
                // Tag 34 is field 4, read into a reused counter instance.
                case 34:
                    if (this.count == null) {
                        this.count = new AutocompleteExtension$Count();
                    }
                    input.readMessage(this.count);
                    break;
                // Tag 42 is field 5, a lite latency message merged with any earlier one.
                case 42:
                    AutocompleteExtensionOuterClass$AutocompleteExtension$Latency value2 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency) input.readMessageLite(AutocompleteExtensionOuterClass$AutocompleteExtension$Latency.DEFAULT_INSTANCE.getParserForType());
                    if (this.latency != null) {
                        AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder builder2 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder) this.latency.createBuilder();
                        builder2.mergeFrom(this.latency);
                        value2 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Latency) ((AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder) builder2.mergeFrom(value2)).build();
                    }
                    this.latency = value2;
                    break;
                // Tag 50 is field 6, a lite error message merged the same way.
                case 50:
                    AutocompleteExtensionOuterClass$AutocompleteExtension$Error value3 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) input.readMessageLite(AutocompleteExtensionOuterClass$AutocompleteExtension$Error.DEFAULT_INSTANCE.getParserForType());
                    if (this.error != null) {
                        AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder builder3 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder) this.error.createBuilder();
                        builder3.mergeFrom(this.error);
                        value3 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Error) ((AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder) builder3.mergeFrom(value3)).build();
                    }
                    this.error = value3;
                    break;
                // Tags 58, 66, 74 and 82 are fields 7 to 10, each a nano message created on first
                // use and then merged in place.
                case 58:
                    if (this.rpcRequest == null) {
                        this.rpcRequest = new AutocompleteExtension$RpcRequest();
                    }
                    input.readMessage(this.rpcRequest);
                    break;
                case 66:
                    if (this.rpcResponse == null) {
                        this.rpcResponse = new AutocompleteExtension$RpcResponse();
                    }
                    input.readMessage(this.rpcResponse);
                    break;
                case 74:
                    if (this.apiCall == null) {
                        this.apiCall = new AutocompleteExtension$ApiCall();
                    }
                    input.readMessage(this.apiCall);
                    break;
                case 82:
                    if (this.apiResult == null) {
                        this.apiResult = new AutocompleteExtension$ApiResult();
                    }
                    input.readMessage(this.apiResult);
                    break;
                // Tag 90 is field 11, a lite memory message merged with any earlier value.
                case 90:
                    AutocompleteExtensionOuterClass$AutocompleteExtension$Memory value4 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Memory) input.readMessageLite(AutocompleteExtensionOuterClass$AutocompleteExtension$Memory.DEFAULT_INSTANCE.getParserForType());
                    if (this.memory != null) {
                        AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder builder4 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder) this.memory.createBuilder();
                        builder4.mergeFrom(this.memory);
                        value4 = (AutocompleteExtensionOuterClass$AutocompleteExtension$Memory) ((AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder) builder4.mergeFrom(value4)).build();
                    }
                    this.memory = value4;
                    break;
                // Tag 98 is field 12, a lite cache-status message merged with any earlier value.
                case 98:
                    AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus value5 = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus) input.readMessageLite(AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus.DEFAULT_INSTANCE.getParserForType());
                    if (this.cacheStatus != null) {
                        AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder builder5 = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder) this.cacheStatus.createBuilder();
                        builder5.mergeFrom(this.cacheStatus);
                        value5 = (AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus) ((AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus$Builder) builder5.mergeFrom(value5)).build();
                    }
                    this.cacheStatus = value5;
                    break;
                default:
                    // A false return means an end-group tag, so this message is complete.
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
        // Fields go out in ascending order, 1 to 12. Nano messages use writeMessage and lite
        // messages use writeMessageLite, each writing a length prefix before the bytes.
        if (this.clientInterface != null) {
            output.writeMessage(1, this.clientInterface);
        }
        if (this.autocompleteSessions != null) {
            output.writeMessageLite(2, this.autocompleteSessions);
        }
        // The event type is written as its enum number with an int32 varint.
        if (this.eventType != null && this.eventType != null) {
            output.writeInt32(3, this.eventType.value);
        }
        if (this.count != null) {
            output.writeMessage(4, this.count);
        }
        if (this.latency != null) {
            output.writeMessageLite(5, this.latency);
        }
        if (this.error != null) {
            output.writeMessageLite(6, this.error);
        }
        if (this.rpcRequest != null) {
            output.writeMessage(7, this.rpcRequest);
        }
        if (this.rpcResponse != null) {
            output.writeMessage(8, this.rpcResponse);
        }
        if (this.apiCall != null) {
            output.writeMessage(9, this.apiCall);
        }
        if (this.apiResult != null) {
            output.writeMessage(10, this.apiResult);
        }
        if (this.memory != null) {
            output.writeMessageLite(11, this.memory);
        }
        if (this.cacheStatus != null) {
            output.writeMessageLite(12, this.cacheStatus);
        }
        // Unknown fields, including rejected event-type numbers, come last.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Each present field adds its size. The helper has to match the message's runtime: the
        // nano helper for nano messages and CodedOutputStream for lite ones.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.clientInterface != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.clientInterface);
        }
        if (this.autocompleteSessions != null) {
            // The full-runtime helper counts the tag, the length varint and the lite message's own
            // serialized size.
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.autocompleteSessions);
        }
        if (this.eventType != null && this.eventType != null) {
            // A set event type costs one tag byte plus its varint, for example 2 bytes for value
            // 3.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.eventType.value);
        }
        if (this.count != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.count);
        }
        if (this.latency != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(5, this.latency);
        }
        if (this.error != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(6, this.error);
        }
        if (this.rpcRequest != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, this.rpcRequest);
        }
        if (this.rpcResponse != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, this.rpcResponse);
        }
        if (this.apiCall != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, this.apiCall);
        }
        if (this.apiResult != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, this.apiResult);
        }
        if (this.memory != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(11, this.memory);
        }
        if (this.cacheStatus != null) {
            // The final lite field is added in the return, giving the total that the nested
            // writeMessage uses as this message's length prefix.
            return computeSerializedSize + CodedOutputStream.computeMessageSize(12, this.cacheStatus);
        }
        return computeSerializedSize;
    }

    public AutocompleteExtension() {
        // -1 means no size is cached yet, so the first size request computes it.
        this.cachedSize = -1;
    }
}
