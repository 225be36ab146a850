/*
 * Holds a repeated list of ClientAction messages under field 1 and reads, writes, clones, compares
 * and hashes that list. mergeFrom appends parsed actions to any already held, and writeTo and
 * computeSerializedSize emit each non-null element as its own field-1 entry, followed by unknown
 * fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSyncV3$ClientActionLog extends ExtendableMessageNano
        implements Cloneable {
    /**
     * Starts as the shared empty array; mergeFrom replaces it with a larger array rather than
     * writing into it.
     */
    public DotsSyncV3$ClientAction[] actions;

    @Override
    public final DotsSyncV3$ClientActionLog clone() throws CloneNotSupportedException {
        return cloneMessage();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts how many consecutive field-1 entries follow, so the array grows once
                    // for the whole run. For example, with 2 actions held and 3 incoming, newArray
                    // has length 5, the loop fills indexes 2 and 3, and index 4 is read after it.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = actions == null ? 0 : actions.length;
                    DotsSyncV3$ClientAction[] newArray = new DotsSyncV3$ClientAction[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(actions, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by readTag to consume the next field-1
                    // tag; the last one leaves the following tag for the outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsSyncV3$ClientAction();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DotsSyncV3$ClientAction();
                    input.readMessage(newArray[i]);
                    actions = newArray;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DotsSyncV3$ClientActionLog() {
        actions = DotsSyncV3$ClientAction.emptyArray();
        cachedSize = -1;
    }

    /**
     * Deep copy: a non-empty array is replaced by a new one holding clones of each non-null
     * element, while a null or empty array stays shared with the original.
     */
    private DotsSyncV3$ClientActionLog cloneMessage() {
        DotsSyncV3$ClientActionLog clone;
        try {
            clone = (DotsSyncV3$ClientActionLog) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (actions != null && actions.length > 0) {
            clone.actions = new DotsSyncV3$ClientAction[actions.length];
            for (int i = 0; i < actions.length; i++) {
                if (actions[i] != null) {
                    clone.actions[i] = actions[i].clone();
                }
            }
        }
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        boolean additionalEquals;
        if (o == this) {
            additionalEquals = true;
        } else if (!(o instanceof DotsSyncV3$ClientActionLog)) {
            additionalEquals = false;
        } else {
            DotsSyncV3$ClientActionLog otherObject = (DotsSyncV3$ClientActionLog) o;
            // InternalNano.equals compares the two arrays element by element.
            if (!InternalNano.equals(actions, otherObject.actions)) {
                additionalEquals = false;
            } else {
                additionalEquals = (unknownFieldData == null || unknownFieldData.isEmpty()) ? otherObject.unknownFieldData == null || otherObject.unknownFieldData.isEmpty() : unknownFieldData.equals(otherObject.unknownFieldData);
            }
        }
        return additionalEquals;
    }

    @Override
    public final int hashCode() {
        // Uses the 527 seed from the class name, adds the array's hash, and multiplies by 31
        // before the unknown fields' hash is added.
        int hashCode = 31 * (((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(actions));
        return hashCode + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (actions != null && actions.length > 0) {
            for (int i = 0; i < actions.length; i++) {
                DotsSyncV3$ClientAction element = actions[i];
                // Null slots are skipped here and in computeSerializedSize alike, so both count
                // the same entries.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int cachedSize = super.computeSerializedSize();
        if (actions != null && actions.length > 0) {
            for (int i = 0; i < actions.length; i++) {
                DotsSyncV3$ClientAction element = actions[i];
                if (element != null) {
                    cachedSize += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return cachedSize;
    }
}
