/*
 * Holds a list of pixel-tracker request messages under field 1 as a protobuf nano message and
 * converts it to and from the wire format. mergeFrom appends parsed entries to the requests array.
 * writeTo and computeSerializedSize walk that same array and skip null slots. clone, equals and
 * hashCode each take in every element plus the unknown fields kept by the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsClient$PixelTrackerRequestLog
        extends ExtendableMessageNano implements Cloneable {

    /**
     * <code>repeated PixelTrackerRequest requests = 1;</code>
     */
    public DotsClient$PixelTrackerRequest[] requests = DotsClient$PixelTrackerRequest.emptyArray();

    public DotsClient$PixelTrackerRequestLog() {
        // A value of -1 means the serialized size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final DotsClient$PixelTrackerRequestLog clone() throws CloneNotSupportedException {
        // deepClone turns CloneNotSupportedException into an AssertionError, so this method does
        // not throw the declared exception.
        return deepClone();
    }

    private DotsClient$PixelTrackerRequestLog deepClone() {
        DotsClient$PixelTrackerRequestLog cloned;
        try {
            cloned = (DotsClient$PixelTrackerRequestLog) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // A null or empty array stays as super.clone left it, sharing the zero-length array.
        // Otherwise each element is cloned into a fresh array, and null slots stay null.
        if (this.requests != null && this.requests.length > 0) {
            cloned.requests = new DotsClient$PixelTrackerRequest[this.requests.length];
            for (int i = 0; i < this.requests.length; i++) {
                if (this.requests[i] != null) {
                    cloned.requests[i] = this.requests[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$PixelTrackerRequestLog)) {
            return false;
        }
        DotsClient$PixelTrackerRequestLog other = (DotsClient$PixelTrackerRequestLog) o;
        // The two arrays are compared element by element through InternalNano, so order matters.
        if (!InternalNano.equals(this.requests, other.requests)) return false;

        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        // The array's contribution comes from InternalNano over its elements, in order.
        result = 31 * result + InternalNano.hashCode(this.requests);
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // A false result stops parsing and returns the entries read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts how many field-1 records follow back to back, so the whole run is
                    // read into one array allocation.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.requests == null ? 0 : this.requests.length;
                    // Existing entries are kept and the new ones are appended. For example, 2
                    // stored entries plus a run of 3 give length 5, and slots 2 to 4 are filled.
                    DotsClient$PixelTrackerRequest[] newArray = new DotsClient$PixelTrackerRequest[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.requests, 0, newArray, 0, i);
                    }
                    // Every record but the last is followed by readTag, which consumes the next
                    // tag 10 in the run. The last record is read without it, so the outer loop
                    // reads the tag after the run.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsClient$PixelTrackerRequest();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DotsClient$PixelTrackerRequest();
                    input.readMessage(newArray[i]);
                    this.requests = newArray;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.requests != null && this.requests.length > 0) {
            for (int i = 0; i < this.requests.length; i++) {
                DotsClient$PixelTrackerRequest element = this.requests[i];
                // Null slots are skipped here and in computeSerializedSize alike, so the size and
                // the bytes agree.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.requests != null && this.requests.length > 0) {
            for (int i = 0; i < this.requests.length; i++) {
                DotsClient$PixelTrackerRequest element = this.requests[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
