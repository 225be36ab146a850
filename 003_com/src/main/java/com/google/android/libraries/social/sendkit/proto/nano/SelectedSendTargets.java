/*
 * Models one selection: a repeated list of SendTarget messages (field 1) plus three optional
 * strings (fields 2 to 4), with nano-format parsing and writing. mergeFrom appends parsed targets
 * to the current array and overwrites a string each time its tag appears. writeTo emits the fields
 * in field-number order, leaving out null strings and null array slots. computeSerializedSize
 * applies the same null checks so its total matches what writeTo writes.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SelectedSendTargets extends ExtendableMessageNano<SelectedSendTargets> {
    /**
     * Lazily created zero-length array shared by every caller of emptyArray; volatile lets the
     * double-checked lock publish it without locking every read.
     */
    private static volatile SelectedSendTargets[] _emptyArray;
    public String displayLabel = null;
    public String messageText = null;
    public String tapMessage = null;
    /**
     * Field 1; defaults to the shared empty SendTarget array, and mergeFrom replaces it with a
     * grown copy.
     */
    public SendTarget[] target = SendTarget.emptyArray();

    /**
     * Field numbers do not follow declaration order: tag 18 (field 2) is messageText, 26 (field 3)
     * is displayLabel, and 34 (field 4) is tapMessage. A repeated string tag overwrites the
     * earlier value, so the last one in the input wins.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        SendTarget[] grownTargets;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (readTag != 34) {
                                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                    return this;
                                }
                            } else {
                                this.tapMessage = codedInputByteBufferNano.readString();
                            }
                        } else {
                            this.displayLabel = codedInputByteBufferNano.readString();
                        }
                    } else {
                        this.messageText = codedInputByteBufferNano.readString();
                    }
                } else {
                    // Same run-based append as for groups: with 1 existing target and 2 incoming
                    // tags, the array grows to 3 and the new entries go in slots 1 and 2.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    int length = this.target == null ? 0 : this.target.length;
                    SendTarget[] newTargets = new SendTarget[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.target, 0, newTargets, 0, length);
                    }
                    while (true) {
                        grownTargets = newTargets;
                        if (length >= grownTargets.length - 1) {
                            break;
                        }
                        newTargets[length] = new SendTarget();
                        codedInputByteBufferNano.readMessage(newTargets[length]);
                        // The returned tag is ignored because the run count already guarantees it
                        // is another 10.
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    grownTargets[length] = new SendTarget();
                    codedInputByteBufferNano.readMessage(grownTargets[length]);
                    this.target = grownTargets;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * A zero-length array cannot be changed, so one instance can serve as the default for every
     * new message.
     */
    public static SelectedSendTargets[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SelectedSendTargets[0];
                }
            }
        }
        return _emptyArray;
    }

    public SelectedSendTargets() {
        this.cachedSize = -1;
    }

    /**
     * Unknown fields saved by mergeFrom are written after field 4 by the base class.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.target != null && this.target.length > 0) {
            for (int i = 0; i < this.target.length; i++) {
                SendTarget sendTarget = this.target[i];
                if (sendTarget != null) {
                    codedOutputByteBufferNano.writeMessage(1, sendTarget);
                }
            }
        }
        if (this.messageText != null) {
            codedOutputByteBufferNano.writeString(2, this.messageText);
        }
        if (this.displayLabel != null) {
            codedOutputByteBufferNano.writeString(3, this.displayLabel);
        }
        if (this.tapMessage != null) {
            codedOutputByteBufferNano.writeString(4, this.tapMessage);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.target != null && this.target.length > 0) {
            for (int i = 0; i < this.target.length; i++) {
                SendTarget sendTarget = this.target[i];
                if (sendTarget != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, sendTarget);
                }
            }
        }
        if (this.messageText != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.messageText);
        }
        if (this.displayLabel != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.displayLabel);
        }
        // Adds the size of tapMessage only when it is set, matching the last check in writeTo.
        return this.tapMessage != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, this.tapMessage) : computeSerializedSize;
    }
}
