/*
 * Holds a nested score message, three strings, two booleans, two team messages and a link message,
 * and converts them to and from the protobuf wire format. String and boolean fields record whether
 * they are present in bitField0_, while nested messages count as present when non-null.
 * computeSerializedSize and writeTo check the same presence state, so the size they predict
 * matches the bytes written. mergeFrom fills fields from a tag stream and sets the matching bits.
 * clone deep-copies the nested messages, and equals and hashCode cover presence, values and any
 * unknown fields kept from parsing.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$WorldCupTracker$WorldCupSportsScore
        extends ExtendableMessageNano<DotsShared$WorldCupTracker$WorldCupSportsScore>
        implements Cloneable {
    /**
     * Presence bits for the scalar fields: 0x1 headline_, 0x2 timelineTitle_, 0x4 showInTimeline_,
     * 0x8 graphLabel_, 0x10 graphIsSelected_. A field whose bit is clear is neither written nor
     * counted in the size, whatever its value.
     */
    private int bitField0_;
    /**
     * Message fields carry no presence bit; null means absent and nothing is serialized for them.
     */
    public DotsShared$SportsScore sportsScore;
    private String headline_;
    private String timelineTitle_;
    private boolean showInTimeline_;
    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo team1;
    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo team2;
    private String graphLabel_;
    private boolean graphIsSelected_;
    public DotsShared$ClientLink clientLink;

    public DotsShared$WorldCupTracker$WorldCupSportsScore() {
        sportsScore = null;
        bitField0_ = 0;
        headline_ = "";
        timelineTitle_ = "";
        showInTimeline_ = false;
        team1 = null;
        team2 = null;
        graphLabel_ = "";
        graphIsSelected_ = false;
        clientLink = null;
        // -1 marks the cached serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize;
        // Starts from the size of the unknown and extension fields counted by the superclass, then
        // adds each present field. These conditions must match writeTo one for one, or a length
        // prefix written for this message would disagree with its bytes.
        computeSerializedSize = super.computeSerializedSize();
        if (this.sportsScore != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.sportsScore);
        }
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes, so a
        // five-character ASCII headline on field 2 adds 1 + 1 + 5 = 7 bytes.
        if ((0x1 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, headline_);
        }
        if ((0x2 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, timelineTitle_);
        }
        if ((0x4 & bitField0_) != 0) {
            // A present bool always takes one tag byte plus one varint byte, even when false, so
            // it adds 2 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(
                    4, this.showInTimeline_);
        }
        if (this.team1 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, team1);
        }
        if (this.team2 != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, team2);
        }
        if ((0x8 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, graphLabel_);
        }
        if ((0x10 & bitField0_) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(
                    8, this.graphIsSelected_);
        }
        if (this.clientLink != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, clientLink);
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until readTag returns 0. Each tag is the field number shifted left three
        // bits, ORed with the wire type, so 10 is field 1 length-delimited (1<<3|2) and 32 is
        // field 4 varint (4<<3|0).
        do {
            int n = codedInputByteBufferNano.readTag();
            switch (n) {
                default: {
                    // Unrecognized tags are kept as unknown fields so that writeTo emits them
                    // again. When storeUnknownField returns false, control falls through into case
                    // 0 and parsing stops.
                    if (super.storeUnknownField(codedInputByteBufferNano, n)) {
                        continue;
                    }
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // An existing nested message is reused, so if field 1 appears twice the second
                    // occurrence is merged into the first rather than replacing it.
                    if (this.sportsScore == null) {
                        this.sportsScore = new DotsShared$SportsScore();
                    }
                    codedInputByteBufferNano.readMessage(this.sportsScore);
                    continue;
                }
                case 18: {
                    // A repeated string field overwrites the earlier value. Setting the bit
                    // afterwards marks the field present even when the string read is empty.
                    headline_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                }
                case 26: {
                    this.timelineTitle_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                }
                case 32: {
                    this.showInTimeline_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 4;
                    continue;
                }
                case 42: {
                    if (this.team1 == null) {
                        this.team1 = new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.team1);
                    continue;
                }
                case 50: {
                    if (this.team2 == null) {
                        this.team2 = new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.team2);
                    continue;
                }
                case 58: {
                    this.graphLabel_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                }
                case 64: {
                    this.graphIsSelected_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 16;
                    continue;
                }
                // 74 is field 9 length-delimited: 9<<3 = 72, plus wire type 2.
                case 74: {
                    if (this.clientLink == null) {
                        this.clientLink = new DotsShared$ClientLink();
                    }
                    codedInputByteBufferNano.readMessage(this.clientLink);
                    continue;
                }
            }
        } while (true);
    }

    /**
     * volatile so a thread that sees a non-null reference also sees the completed array.
     */
    private volatile static DotsShared$WorldCupTracker$WorldCupSportsScore[] _emptyArray;

    /**
     * Returns the same zero-length array on every call, created once with double-checked locking
     * on the library-wide lazy-init lock.
     */
    public static DotsShared$WorldCupTracker$WorldCupSportsScore[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$WorldCupTracker$WorldCupSportsScore[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final DotsShared$WorldCupTracker$WorldCupSportsScore clone() {
        DotsShared$WorldCupTracker$WorldCupSportsScore clone;
        try {
            // super.clone copies fields shallowly, including bitField0_ and the immutable strings.
            // The nested messages below are cloned so that edits to the copy's sub-messages do not
            // reach the original.
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; the checked
            // exception is turned into an unchecked error.
            throw new AssertionError(e);
        }
        if (this.sportsScore != null) {
            clone.sportsScore = this.sportsScore.clone();
        }
        if (this.team1 != null) {
            clone.team1 = this.team1.clone();
        }
        if (this.team2 != null) {
            clone.team2 = this.team2.clone();
        }
        if (this.clientLink != null) {
            clone.clientLink = this.clientLink.clone();
        }
        return clone;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof DotsShared$WorldCupTracker$WorldCupSportsScore)) {
            return false;
        }

        DotsShared$WorldCupTracker$WorldCupSportsScore o = (DotsShared$WorldCupTracker$WorldCupSportsScore) other;
        if (this.sportsScore == null) {
            if (o.sportsScore != null) {
                return false;
            }
        } else if (!this.sportsScore.equals(o.sportsScore)) {
            return false;
        }

        // Presence is compared before the value, so a message that read an empty headline differs
        // from one that never had it, even though both hold "".
        if ((bitField0_ & 1) != (o.bitField0_ & 1)) {
            return false;
        }
        if (!this.headline_.equals(o.headline_)) {
            return false;
        }
        if ((bitField0_ & 2) != (o.bitField0_ & 2)) {
            return false;
        }
        if (!this.timelineTitle_.equals(o.timelineTitle_)) {
            return false;
        }
        if ((bitField0_ & 4) != (o.bitField0_ & 4)) {
            return false;
        }
        if (this.showInTimeline_ != o.showInTimeline_) {
            return false;
        }
        if (this.team1 == null) {
            if (o.team1 != null) {
                return false;
            }
        } else if (!this.team1.equals(o.team1)) {
            return false;
        }
        if (this.team2 == null) {
            if (o.team2 != null) {
                return false;
            }
        } else if (!this.team2.equals(o.team2)) {
            return false;
        }
        if ((bitField0_ & 8) != (o.bitField0_ & 8)) {
            return false;
        }
        if (!this.graphLabel_.equals(o.graphLabel_)) {
            return false;
        }
        if ((bitField0_ & 16) != (o.bitField0_ & 16)) {
            return false;
        }
        if (this.graphIsSelected_ != o.graphIsSelected_) {
            return false;
        }
        if (this.clientLink == null) {
            if (o.clientLink != null) {
                return false;
            }
        } else if (!this.clientLink.equals(o.clientLink)) {
            return false;
        }
        // An absent unknown-field set and an empty one count as equal.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return o.unknownFieldData == null || o.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(o.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        // Presence bits are not hashed, which still agrees with equals because equal messages have
        // equal values. Booleans hash to 1231/1237, as Boolean.hashCode does.
        int hashCode = 527 + getClass().getName().hashCode();
        hashCode = hashCode * 31 + (this.sportsScore == null ? 0 : this.sportsScore.hashCode());
        hashCode = hashCode * 31 + this.headline_.hashCode();
        hashCode = hashCode * 31 + this.timelineTitle_.hashCode();
        hashCode = hashCode * 31 + (this.showInTimeline_ ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.team1 == null ? 0 : this.team1.hashCode());
        hashCode = hashCode * 31 + (this.team2 == null ? 0 : this.team2.hashCode());
        hashCode = hashCode * 31 + this.graphLabel_.hashCode();
        hashCode = hashCode * 31 + (this.graphIsSelected_ ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.clientLink == null ? 0 : this.clientLink.hashCode());
        hashCode = hashCode * 31
                + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws IOException {
        // Fields are written in ascending field-number order, with unknown and extension fields
        // last through super.writeTo.
        if (this.sportsScore != null) {
            codedOutputByteBufferNano.writeMessage(1, sportsScore);
        }
        if ((0x1 & bitField0_) != 0) {
            codedOutputByteBufferNano.writeString(2, headline_);
        }
        if ((0x2 & bitField0_) != 0) {
            codedOutputByteBufferNano.writeString(3, timelineTitle_);
        }
        if ((0x4 & bitField0_) != 0) {
            codedOutputByteBufferNano.writeBool(4, showInTimeline_);
        }
        if (this.team1 != null) {
            codedOutputByteBufferNano.writeMessage(5, team1);
        }
        if (this.team2 != null) {
            codedOutputByteBufferNano.writeMessage(6, team2);
        }
        if ((0x8 & bitField0_) != 0) {
            codedOutputByteBufferNano.writeString(7, graphLabel_);
        }
        if ((0x10 & bitField0_) != 0) {
            codedOutputByteBufferNano.writeBool(8, graphIsSelected_);
        }
        if (this.clientLink != null) {
            codedOutputByteBufferNano.writeMessage(9, clientLink);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
