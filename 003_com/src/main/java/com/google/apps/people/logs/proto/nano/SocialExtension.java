/*
 * Nano-protobuf message holding three optional sub-messages, fields 1 to 3, each null until it is
 * set or read. writeTo emits them in field order, then the unknown and extension data kept by
 * super. computeSerializedSize adds up the same pieces, so the two methods must change together.
 * mergeFrom creates each sub-message the first time its tag appears and merges any later copies
 * into it.
 */
package com.google.apps.people.logs.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The social log extension of an analytics event: engineering data, the client log and the client.
 */
public final class SocialExtension extends ExtendableMessageNano<SocialExtension> {
    public social.logs.eng.nano.SocialEngData engData = null;
    public social.logs.nano.SocialClientLogEntry clientLog = null;
    public SocialClient socialClient = null;

    public SocialExtension() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (engData != null) {
            output.writeMessage(1, engData);
        }
        if (clientLog != null) {
            output.writeMessage(2, clientLog);
        }
        if (socialClient != null) {
            output.writeMessage(3, socialClient);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the size of the stored unknown data. It then adds, for each present
        // sub-message, its tag, length prefix and body.
        int size = super.computeSerializedSize();
        if (engData != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, engData);
        }
        if (clientLog != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, clientLog);
        }
        if (socialClient != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, socialClient);
        }
        return size;
    }

    @Override
    public SocialExtension mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, which is
                // length-delimited: (1 << 3) | 2 = 10, (2 << 3) | 2 = 18, (3 << 3) | 2 = 26.
                case 10:
                    // The existing object is reused, so a second field 1 in the input merges into
                    // the first instead of replacing it.
                    if (engData == null) {
                        engData = new social.logs.eng.nano.SocialEngData();
                    }
                    input.readMessage(engData);
                    break;
                case 18:
                    if (clientLog == null) {
                        clientLog = new social.logs.nano.SocialClientLogEntry();
                    }
                    input.readMessage(clientLog);
                    break;
                case 26:
                    if (socialClient == null) {
                        socialClient = new SocialClient();
                    }
                    input.readMessage(socialClient);
                    break;
                // Any other tag is stored for writeTo to write back; a false return stops the
                // loop, just as tag 0 does.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
