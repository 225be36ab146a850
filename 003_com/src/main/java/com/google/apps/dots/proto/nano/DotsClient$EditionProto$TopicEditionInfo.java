/*
 * Wraps one optional client entity, which is a full lite protobuf message, inside a nano message
 * so it can be serialized, parsed, compared and copied. writeTo and computeSerializedSize emit
 * field 1 only when clientEntity is non-null, then pass to the superclass for unknown fields kept
 * from parsing. mergeFrom reads field 1 and merges repeated occurrences into one entity, while
 * other tags are stored as unknown field data for the superclass to write back.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientEntity$Builder;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$TopicEditionInfo
    extends ExtendableMessageNano<DotsClient$EditionProto$TopicEditionInfo> implements Cloneable {

    /**
     * Null means the field is absent; every method here checks for null rather than falling back
     * to a default instance.
     */
    public DotsShared$ClientEntity clientEntity;

    public DotsClient$EditionProto$TopicEditionInfo() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsClient$EditionProto$TopicEditionInfo clone() {
        try {
            DotsClient$EditionProto$TopicEditionInfo clone =
                super.clone();
            // The clone's clientEntity is set to this message's own instance, so original and
            // clone share one entity object.
            if (this.clientEntity != null) {
                clone.clientEntity = this.clientEntity;
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this path is not expected; wrapping it in an
            // unchecked error keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsClient$EditionProto$TopicEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$TopicEditionInfo other =
            (DotsClient$EditionProto$TopicEditionInfo) obj;
        if (this.clientEntity == null) {
            if (other.clientEntity != null) {
                return false;
            }
        } else if (!this.clientEntity.equals(other.clientEntity)) {
            return false;
        }
        // An empty unknown-field store counts the same as none, so a parsed message with no extra
        // fields equals a freshly built one.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        // Mirrors the inputs of equals: class name, then entity, then unknown fields, multiplying
        // by 31 between steps; a null entity and empty unknown data each add 0.
        int result = getClass().getName().hashCode() + 527;
        int hashCode = this.clientEntity == null ? 0 : this.clientEntity.hashCode();
        return ((hashCode + (result * 31)) * 31)
                + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty())
                        ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.clientEntity != null) {
            output.writeMessageLite(1, this.clientEntity);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        // Must count exactly what writeTo emits, so field 1 is added only under the same null
        // check.
        if (this.clientEntity != null) {
            return result + CodedOutputStream.computeMessageSize(1, this.clientEntity);
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // Each tag packs field number and wire type as (field << 3) | type; 0 means the input
            // is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                case 10:
                    DotsShared$ClientEntity readMessageLite = (DotsShared$ClientEntity)
                            input.readMessageLite(DotsShared$ClientEntity.DEFAULT_INSTANCE.getParserForType());
                    if (this.clientEntity != null) {
                        // Merge the newly read entity on top of the existing one.
                        GeneratedMessageLite$Builder builder = this.clientEntity
                                .createBuilder();
                        builder.mergeFrom(this.clientEntity);
                        readMessageLite = (DotsShared$ClientEntity) ((DotsShared$ClientEntity$Builder)
                                builder.mergeFrom(readMessageLite)).build();
                    }
                    // Without a prior entity the read message is stored as is; either way the
                    // field ends up holding a single entity.
                    this.clientEntity = readMessageLite;
                    break;
                default:
                    // storeUnknownField returns false on an end-group tag, which ends this
                    // message's parse; otherwise the field is kept so it can be re-serialized.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
