/*
 * Holds one protobuf field, a repeated list of SelectedSendTargets messages stored as field 1, and
 * converts it to and from the nano wire format. mergeFrom appends what it parses to the existing
 * array. writeTo and computeSerializedSize walk that array in the same order and skip the same
 * null slots, so the size matches the bytes written. Tags it does not recognize are kept by the
 * ExtendableMessageNano base and written after the known field.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SelectedSendTargetGroups extends ExtendableMessageNano<SelectedSendTargetGroups> {
    /**
     * Defaults to the shared zero-length array, so an empty message writes nothing for field 1;
     * mergeFrom swaps in a larger copy instead of writing into this one.
     */
    public SelectedSendTargets[] targets = SelectedSendTargets.emptyArray();

    /**
     * Loops until readTag returns 0 at end of input. Tag 10 is field 1 with wire type 2 ((1 << 3)
     * | 2), a length-delimited message. Any other tag goes to storeUnknownField, and a false
     * result from it ends parsing with the fields read so far.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        SelectedSendTargets[] grownTargets;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 10) {
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // Counts this tag plus the run of identical tags right after it, so the whole
                    // run lands in one new array; for example, 2 existing targets and 3 incoming
                    // give a length of 5.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    int length = this.targets == null ? 0 : this.targets.length;
                    SelectedSendTargets[] newTargets = new SelectedSendTargets[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.targets, 0, newTargets, 0, length);
                    }
                    // Fills every slot but the last, reading the following tag after each message;
                    // in the example, slots 2 and 3 are read here.
                    while (true) {
                        grownTargets = newTargets;
                        if (length >= grownTargets.length - 1) {
                            break;
                        }
                        newTargets[length] = new SelectedSendTargets();
                        codedInputByteBufferNano.readMessage(newTargets[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The last slot is read without consuming the next tag, so the outer readTag
                    // sees whatever comes after the run.
                    grownTargets[length] = new SelectedSendTargets();
                    codedInputByteBufferNano.readMessage(grownTargets[length]);
                    this.targets = grownTargets;
                }
            } else {
                return this;
            }
        }
    }

    /**
     * -1 means the serialized size has not been computed yet.
     */
    public SelectedSendTargetGroups() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Each non-null entry becomes its own field 1 record; computeSerializedSize skips nulls
        // the same way, so both stay in step.
        if (this.targets != null && this.targets.length > 0) {
            for (int i = 0; i < this.targets.length; i++) {
                SelectedSendTargets selectedSendTargets = this.targets[i];
                if (selectedSendTargets != null) {
                    codedOutputByteBufferNano.writeMessage(1, selectedSendTargets);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.targets != null && this.targets.length > 0) {
            for (int i = 0; i < this.targets.length; i++) {
                SelectedSendTargets selectedSendTargets = this.targets[i];
                if (selectedSendTargets != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, selectedSendTargets);
                }
            }
        }
        return computeSerializedSize;
    }
}
