/*
 * Holds client details attached to a social affinity log event and converts them to and from the
 * protobuf wire format. The details are an event source code, a nested client message, a version
 * name, a list of enabled experiment flags, a baseline number and an entry point. mergeFrom reads
 * tagged fields until the input ends, checks the event source against the accepted ranges, and
 * keeps rejected values as unknown fields. computeSerializedSize and writeTo walk the same fields
 * in the same order and skip unset ones, so a change to one must be mirrored in the other. Unset
 * means null for boxed and reference fields and Integer.MIN_VALUE for eventSource.
 */
package social.logs.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.social.clients.proto.SocialClient;

import java.io.IOException;

public final class SocialAffinityExtension$SocialAffinityClientInterface extends ExtendableMessageNano<SocialAffinityExtension$SocialAffinityClientInterface> {
    /**
     * Never null after construction; it starts as the shared empty array and grows each time a run
     * of field 6 entries is parsed.
     */
    public String[] enabledExperimentsFlags;
    /**
     * Integer.MIN_VALUE stands for unset, since 0 is itself an accepted event source value.
     */
    public int eventSource;
    public SocialClient socialClient;
    public String versionName;
    public Long baselineCl;
    private Integer sendkitEntryPoint;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 16:
                    // The position is saved before reading so that a rejected value can be rewound
                    // and stored raw as an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int rawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Accepted values are 0 to 323 and 325 to 447; for example, 324 or 448
                        // falls outside both ranges and is thrown.
                        if ((rawVarint32 < 0 || rawVarint32 > 323) && (rawVarint32 < 325 || rawVarint32 > 447)) {
                            StringBuilder sb = new StringBuilder(57);
                            sb.append(rawVarint32);
                            sb.append(" is not a valid enum ");
                            sb.append("SocialAffinityEventSource");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        this.eventSource = rawVarint32;
                    } catch (IllegalArgumentException e) {
                        // Unknown enum values are kept as unknown fields.
                        codedInputByteBufferNano.rewindToPosition(position);
                        // storeUnknownField re-reads the value from the rewound position, so
                        // eventSource keeps whatever it held before.
                        storeUnknownField(codedInputByteBufferNano, tag);
                        break;
                    }
                    break;
                case 26:
                    SocialClient client = (SocialClient) codedInputByteBufferNano.readMessageLite(SocialClient.DEFAULT_INSTANCE.getParserForType());
                    if (this.socialClient != null) {
                        // Merge the newly read message into the existing one.
                        GeneratedMessageLite$Builder builder = ((GeneratedMessageLite) this.socialClient).createBuilder();
                        builder.mergeFrom((GeneratedMessageLite) this.socialClient);
                        // The new client is merged last, so the scalars it sets override those
                        // already held.
                        client = (SocialClient) (GeneratedMessageLite) ((MessageLite$Builder) ((SocialClient.Builder) builder).mergeFrom(client)).build();
                    }
                    this.socialClient = client;
                    break;
                case 42:
                    this.versionName = codedInputByteBufferNano.readString();
                    break;
                case 50:
                    // Counts how many field 6 entries follow back to back, so that the array is
                    // grown only once for the whole run.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    int length = this.enabledExperimentsFlags == null ? 0 : this.enabledExperimentsFlags.length;
                    // Existing flags are kept and new ones appended after them; for example, 2
                    // held plus a run of 3 gives a 5-slot array.
                    String[] flags = new String[(length + repeatedFieldArrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.enabledExperimentsFlags, 0, flags, 0, length);
                    }
                    while (true) {
                        int i = length;
                        // In that example, indices 2 and 3 go through this branch and index 4, the
                        // last slot, goes through the else branch.
                        if (i < flags.length - 1) {
                            flags[i] = codedInputByteBufferNano.readString();
                            // Consumes the repeated tag of the next entry; the last entry skips
                            // this step so that the following tag is left for the outer readTag.
                            codedInputByteBufferNano.readTag();
                            length = i + 1;
                        } else {
                            flags[i] = codedInputByteBufferNano.readString();
                            this.enabledExperimentsFlags = flags;
                            break;
                        }
                    }
                    break;
                case 56:
                    // Read as a 64-bit varint, so values beyond the int range survive.
                    this.baselineCl = Long.valueOf(codedInputByteBufferNano.readRawVarint64());
                    break;
                case 64:
                    this.sendkitEntryPoint = Integer.valueOf(codedInputByteBufferNano.readRawVarint32());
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
        // eventSource counts toward the size unless it holds the unset marker.
        if (this.eventSource != Integer.MIN_VALUE) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.eventSource);
        }
        if (this.socialClient != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(3, this.socialClient);
        }
        if (this.versionName != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.versionName);
        }
        if (this.enabledExperimentsFlags != null && this.enabledExperimentsFlags.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.enabledExperimentsFlags.length; i++) {
                String flag = this.enabledExperimentsFlags[i];
                if (flag != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(flag);
                }
            }
            // Each non-null flag costs its length-prefixed string bytes plus one tag byte, because
            // field 6 with the length-delimited type fits in a single byte; null entries are
            // skipped here and in writeTo alike.
            computeSerializedSize = computeSerializedSize + dataSize + (count * 1);
        }
        if (this.baselineCl != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(7, this.baselineCl.longValue());
        }
        if (this.sendkitEntryPoint != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.sendkitEntryPoint.intValue());
        }
        return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.eventSource != Integer.MIN_VALUE) {
            codedOutputByteBufferNano.writeInt32(2, this.eventSource);
        }
        if (this.socialClient != null) {
            codedOutputByteBufferNano.writeMessageLite(3, this.socialClient);
        }
        if (this.versionName != null) {
            codedOutputByteBufferNano.writeString(5, this.versionName);
        }
        if (this.enabledExperimentsFlags != null && this.enabledExperimentsFlags.length > 0) {
            for (int i = 0; i < this.enabledExperimentsFlags.length; i++) {
                String flag = this.enabledExperimentsFlags[i];
                if (flag != null) {
                    // Each flag is written as its own field 6 entry, not as a packed list.
                    codedOutputByteBufferNano.writeString(6, flag);
                }
            }
        }
        if (this.baselineCl != null) {
            codedOutputByteBufferNano.writeInt64(7, this.baselineCl.longValue());
        }
        if (this.sendkitEntryPoint != null) {
            codedOutputByteBufferNano.writeInt32(8, this.sendkitEntryPoint.intValue());
        }
        // Unknown fields kept during parsing, such as rejected event sources, are written after
        // the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    public SocialAffinityExtension$SocialAffinityClientInterface() {
        this.eventSource = Integer.MIN_VALUE;
        this.socialClient = null;
        this.versionName = null;
        this.baselineCl = null;
        this.enabledExperimentsFlags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.sendkitEntryPoint = null;
        // Marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }
}
