/*
 * Holds six optional strings, a title and a subtitle for each of morning, afternoon and evening,
 * as fields 1 to 6, with presence tracked by bits in bitField0_. mergeFrom sets a string together
 * with its bit. writeTo, computeSerializedSize and equals consult the bits, while hashCode uses
 * only the string values.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Stores strings for a conversational header, where the strings depend on the time of day
 */
public final class DotsConversationalHeaders$TimedGreeting extends ExtendableMessageNano<DotsConversationalHeaders$TimedGreeting> implements Cloneable {
    /**
     * Every string defaults to empty and counts as present only while its bit is set.
     */
    public String afternoonSubtitle_ = "";
    public String afternoonTitle_ = "";
    public String eveningSubtitle_ = "";
    public String eveningTitle_ = "";
    public String morningSubtitle_ = "";
    public String morningTitle_ = "";
    /**
     * Bits 1, 2 and 4 mark the morning, afternoon and evening titles, and 8, 16 and 32 the
     * matching subtitles; assigning a public string directly leaves its bit clear, so writeTo
     * skips it.
     */
    private int bitField0_ = 0;

    public DotsConversationalHeaders$TimedGreeting() {
        this.cachedSize = -1;
    }

    @Override
    public final DotsConversationalHeaders$TimedGreeting clone() {
        try {
            // A shallow copy is enough, since every field is an immutable String or an int.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each string is written only when its bit is set, so an empty string read from input is
        // still written back.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.morningTitle_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.afternoonTitle_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(3, this.eveningTitle_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(4, this.morningSubtitle_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(5, this.afternoonSubtitle_);
        }
        if ((this.bitField0_ & 32) != 0) {
            output.writeString(6, this.eveningSubtitle_);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Each branch matches a writeTo branch, so the total equals the bytes written.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.morningTitle_);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.afternoonTitle_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.eveningTitle_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.morningSubtitle_);
        }
        if ((this.bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.afternoonSubtitle_);
        }
        if ((this.bitField0_ & 32) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(6, this.eveningSubtitle_);
        }
        return size;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsConversationalHeaders$TimedGreeting)) {
            return false;
        }
        DotsConversationalHeaders$TimedGreeting other = (DotsConversationalHeaders$TimedGreeting) o;
        // Each string must match in both its presence bit and its value, so two unset fields
        // holding the default empty string are equal.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1) || !this.morningTitle_.equals(other.morningTitle_) || (this.bitField0_ & 2) != (other.bitField0_ & 2) || !this.afternoonTitle_.equals(other.afternoonTitle_) || (this.bitField0_ & 4) != (other.bitField0_ & 4) || !this.eveningTitle_.equals(other.eveningTitle_) || (this.bitField0_ & 8) != (other.bitField0_ & 8) || !this.morningSubtitle_.equals(other.morningSubtitle_) || (this.bitField0_ & 16) != (other.bitField0_ & 16) || !this.afternoonSubtitle_.equals(other.afternoonSubtitle_) || (this.bitField0_ & 32) != (other.bitField0_ & 32) || !this.eveningSubtitle_.equals(other.eveningSubtitle_)) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null) {
            return true;
        }
        return other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        int i = 0;
        // Only the values are hashed, not the bits; this stays consistent with equals, which also
        // requires equal values.
        int result = ((((((((((((getClass().getName().hashCode() + 527) * 31) + this.morningTitle_.hashCode()) * 31) + this.afternoonTitle_.hashCode()) * 31) + this.eveningTitle_.hashCode()) * 31) + this.morningSubtitle_.hashCode()) * 31) + this.afternoonSubtitle_.hashCode()) * 31 + this.eveningSubtitle_.hashCode()) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 to 50 step by 8 for fields 1 to 6, all length-delimited strings; a
                // repeated tag overwrites the earlier value.
                case 10:
                    this.morningTitle_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.afternoonTitle_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    this.eveningTitle_ = input.readString();
                    this.bitField0_ |= 4;
                    break;
                case 34:
                    this.morningSubtitle_ = input.readString();
                    this.bitField0_ |= 8;
                    break;
                case 42:
                    this.afternoonSubtitle_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 50:
                    this.eveningSubtitle_ = input.readString();
                    this.bitField0_ |= 32;
                    break;
                default:
                    // Unknown tags are stored by the base class; when storeUnknownField returns
                    // false, parsing stops and the message is returned.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
