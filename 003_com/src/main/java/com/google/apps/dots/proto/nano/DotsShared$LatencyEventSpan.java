/*
 * Holds a repeated list of event messages and an enum-valued run type, and reads and writes them
 * in the protobuf wire format. mergeFrom appends each run of incoming events to the existing array
 * and sets bit 1 of bitField0_ only when it reads a run type from 0 to 4; any other value goes
 * into unknown field data instead. writeTo and computeSerializedSize skip null array slots and
 * write the run type only when its bit is set, so the two must stay in step. equals and hashCode
 * compare the events element by element, the run type and the unknown field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$LatencyEventInfo;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$LatencyEventSpan extends ExtendableMessageNano<DotsShared$LatencyEventSpan> implements Cloneable {
    /**
     * Bit 1 marks runType_ as present. Code that assigns runType_ directly must also set this bit,
     * or the value is not written.
     */
    public int bitField0_ = 0;
    /**
     * Starts as an empty array rather than null; each batch of field 1 entries replaces it with a
     * longer array.
     */
    public DotsShared$LatencyEventInfo[] events = new DotsShared$LatencyEventInfo[0];
    public int runType_ = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                // Counts how many consecutive tag-10 entries start here, so the array is grown
                // once per run instead of once per element.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                DotsShared$LatencyEventInfo[] latencyEventInfoArr = this.events;
                int length = latencyEventInfoArr == null ? 0 : latencyEventInfoArr.length;
                DotsShared$LatencyEventInfo[] latencyEventInfoArr2 = new DotsShared$LatencyEventInfo[length + repeatedFieldArrayLength];
                if (length != 0) {
                    System.arraycopy(latencyEventInfoArr, 0, latencyEventInfoArr2, 0, length);
                }
                // Every element except the last is followed by a readTag that consumes the tag of
                // the next entry in the run. The last one is not, because the outer loop reads the
                // following tag. Example: with 2 existing events and 3 incoming, the new array has
                // 5 slots; slots 0 and 1 are copied, this loop fills 2 and 3, and the line after
                // it fills 4.
                while (length < latencyEventInfoArr2.length - 1) {
                    latencyEventInfoArr2[length] = (DotsShared$LatencyEventInfo) codedInputByteBufferNano.readMessageLite(DotsShared$LatencyEventInfo.DEFAULT_INSTANCE.getParserForType());
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                latencyEventInfoArr2[length] = (DotsShared$LatencyEventInfo) codedInputByteBufferNano.readMessageLite(DotsShared$LatencyEventInfo.DEFAULT_INSTANCE.getParserForType());
                this.events = latencyEventInfoArr2;
            } else if (readTag == 16) {
                int position = codedInputByteBufferNano.getPosition();
                try {
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Values outside 0 to 4 throw, which is caught below so that the raw value is
                    // kept as unknown data and runType_ is left unchanged.
                    if (readRawVarint32 < 0 || readRawVarint32 > 4) {
                        StringBuilder sb = new StringBuilder(39);
                        sb.append(readRawVarint32);
                        sb.append(" is not a valid enum RunType");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    this.runType_ = readRawVarint32;
                    this.bitField0_ |= 1;
                } catch (IllegalArgumentException unused) {
                    // Unrecognized enum values are kept as unknown field data.
                    codedInputByteBufferNano.rewindToPosition(position);
                    storeUnknownField(codedInputByteBufferNano, readTag);
                }
            } else if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                break;
            }
        }
        return this;
    }

    public DotsShared$LatencyEventSpan() {
        // A negative cachedSize tells the base class that the serialized size has not yet been
        // computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$LatencyEventSpan clone() {
        try {
            DotsShared$LatencyEventSpan span = super.clone();
            DotsShared$LatencyEventInfo[] latencyEventInfoArr = this.events;
            // Gives the copy its own array of the same length, and slots that are null stay null.
            // An empty or null array keeps the reference that super.clone copied.
            if (latencyEventInfoArr != null && latencyEventInfoArr.length > 0) {
                span.events = new DotsShared$LatencyEventInfo[latencyEventInfoArr.length];
                int i = 0;
                while (true) {
                    DotsShared$LatencyEventInfo[] latencyEventInfoArr2 = this.events;
                    if (i >= latencyEventInfoArr2.length) {
                        break;
                    }
                    if (latencyEventInfoArr2[i] != null) {
                        span.events[i] = latencyEventInfoArr2[i];
                    }
                    i++;
                }
            }
            return span;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$LatencyEventSpan)) {
            return false;
        }
        DotsShared$LatencyEventSpan span = (DotsShared$LatencyEventSpan) obj;
        // runType_ is compared even when bit 1 is clear, along with the bit itself.
        // InternalNano.equals compares the two arrays element by element.
        if (!InternalNano.equals(this.events, span.events) || (this.bitField0_ & 1) != (span.bitField0_ & 1) || this.runType_ != span.runType_) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(span.unknownFieldData);
        }
        if (span.unknownFieldData == null || span.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The presence bit is not hashed, which is allowed because objects equal under equals
        // still get the same hash.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.events)) * 31;
        int i = this.runType_;
        return ((hashCode + i) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        DotsShared$LatencyEventInfo[] latencyEventInfoArr = this.events;
        if (latencyEventInfoArr != null && latencyEventInfoArr.length > 0) {
            int i = 0;
            while (true) {
                DotsShared$LatencyEventInfo[] latencyEventInfoArr2 = this.events;
                if (i >= latencyEventInfoArr2.length) {
                    break;
                }
                DotsShared$LatencyEventInfo latencyEventInfo = latencyEventInfoArr2[i];
                // Null slots are skipped, so an array containing nulls serializes as if it had
                // been compacted.
                if (latencyEventInfo != null) {
                    codedOutputByteBufferNano.writeMessageLite(1, latencyEventInfo);
                }
                i++;
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            // The run type is written as a plain int32 varint under field 2, which is tag 16 on
            // the read side.
            codedOutputByteBufferNano.writeInt32(2, this.runType_);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsShared$LatencyEventInfo[] latencyEventInfoArr = this.events;
        // Must count exactly what writeTo writes, including skipping null slots and checking bit
        // 1, or the size prefix will not match the bytes.
        if (latencyEventInfoArr != null && latencyEventInfoArr.length > 0) {
            int i = 0;
            while (true) {
                DotsShared$LatencyEventInfo[] latencyEventInfoArr2 = this.events;
                if (i >= latencyEventInfoArr2.length) {
                    break;
                }
                DotsShared$LatencyEventInfo latencyEventInfo = latencyEventInfoArr2[i];
                if (latencyEventInfo != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(1, latencyEventInfo);
                }
                i++;
            }
        }
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.runType_) : computeSerializedSize;
    }
}
