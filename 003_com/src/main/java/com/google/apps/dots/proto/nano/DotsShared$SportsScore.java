/*
 * Holds one sports score as a protobuf-nano message and converts it to and from the wire format.
 * Scalar and string fields record whether they were set in bits of bitField0_, while nested
 * messages count as present when non-null. writeTo, computeSerializedSize, mergeFrom and equals
 * all read that same presence state. computeSerializedSize must give exactly the byte count
 * writeTo emits, since both walk the fields in field-number order under the same conditions. Tags
 * the parser does not recognize, and score status numbers outside the accepted range, are kept as
 * unknown field data and written back after the known fields by the base class.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;

import java.io.IOException;

public final class DotsShared$SportsScore extends ExtendableMessageNano<DotsShared$SportsScore> implements Cloneable {
    /**
     * Presence bits: 1 status, 2 secondary status, 4 timestamp, 8 start time, 16 color, 32 score
     * status, 64 score status string. A field is serialized only when its bit is set, so a default
     * value such as an empty status is still written once its bit is on.
     */
    public int bitField0_ = 0;
    public DotsShared$SportsScore$Team firstTeam = null;
    public DotsShared$SportsScore$Team secondTeam = null;
    public String status_ = "";
    public String secondaryStatus_ = "";
    private long timestamp_ = 0;
    public long startTime_ = 0;
    private String color_ = "";
    public com.google.apps.dots.proto.DotsShared$Item$Value$Video video = null;
    public com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = null;
    /**
     * Starts at the UNKNOWN number but with bit 32 clear, so nothing is written for it until
     * setScoreStatus or mergeFrom sets the bit; it can become null after setScoreStatus(null).
     */
    private Integer scoreStatus_ = Integer.valueOf(com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus.UNKNOWN.value);
    public String scoreStatusString_ = "";
    private DotsShared$ClientLink clientLink = null;
    public PlayNewsstand.ContentId contentId = null;

    /**
     * Throws NullPointerException before touching any state, so a rejected call leaves both bit 1
     * and the old status unchanged; returns this so setters can be chained.
     */
    public final DotsShared$SportsScore setStatus(String status) {
        if (status != null) {
            this.bitField0_ |= 1;
            this.status_ = status;
            return this;
        }
        throw new NullPointerException();
    }

    /**
     * Any long is accepted, including 0; setting bit 8 means the value is written as field 5 even
     * when it equals the default.
     */
    public final DotsShared$SportsScore setStartTime(long startTime) {
        this.bitField0_ |= 8;
        this.startTime_ = startTime;
        return this;
    }

    /**
     * A null stored number, as left by setScoreStatus(null), maps to UNKNOWN; otherwise the stored
     * number is looked up through forNumber.
     */
    public final com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus getScoreStatus() {
        Integer scoreStatus = this.scoreStatus_;
        return scoreStatus == null ? com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus.UNKNOWN : com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus.forNumber(scoreStatus.intValue());
    }

    /**
     * Marks bit 32 even for null, and writeTo and computeSerializedSize then skip field 9 because
     * they also test for null. For example, setScoreStatus(null) followed by getScoreStatus()
     * yields UNKNOWN, and nothing is serialized for the status.
     */
    public final DotsShared$SportsScore setScoreStatus(com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus status) {
        this.scoreStatus_ = status == null ? null : Integer.valueOf(status.value);
        this.bitField0_ |= 32;
        return this;
    }

    /**
     * Emits fields in ascending field-number order, and field 8 does not occur. Each presence test
     * must match the one in computeSerializedSize. Video and videoSummary are full-protobuf lite
     * messages, so they go through writeMessageLite rather than the nano writeMessage.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        DotsShared$SportsScore$Team firstTeam = this.firstTeam;
        if (firstTeam != null) {
            output.writeMessage(1, firstTeam);
        }
        DotsShared$SportsScore$Team secondTeam = this.secondTeam;
        if (secondTeam != null) {
            output.writeMessage(2, secondTeam);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(3, this.status_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeUInt64(4, this.timestamp_);
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeUInt64(5, this.startTime_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeString(6, this.color_);
        }
        com.google.apps.dots.proto.DotsShared$Item$Value$Video video = this.video;
        if (video != null) {
            output.writeMessageLite(7, video);
        }
        if ((this.bitField0_ & 32) != 0) {
            Integer scoreStatus = this.scoreStatus_;
            if (scoreStatus != null) {
                output.writeInt32(9, scoreStatus.intValue());
            }
        }
        com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = this.videoSummary;
        if (videoSummary != null) {
            output.writeMessageLite(10, videoSummary);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(11, this.secondaryStatus_);
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink != null) {
            output.writeMessage(12, clientLink);
        }
        if ((this.bitField0_ & 64) != 0) {
            output.writeString(13, this.scoreStatusString_);
        }
        PlayNewsstand.ContentId contentId = this.contentId;
        if (contentId != null) {
            output.writeMessage(14, contentId);
        }
        // Appends the preserved unknown fields last, including any score status number rejected
        // during parsing.
        super.writeTo(output);
    }

    /**
     * Starts from the base-class size of the unknown fields and adds each field under the same
     * condition writeTo uses; a mismatch would make the length prefixes written by an enclosing
     * message wrong. The lite messages are sized with CodedOutputStream, the full-protobuf
     * counterpart of the nano helper.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        DotsShared$SportsScore$Team firstTeam = this.firstTeam;
        if (firstTeam != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, firstTeam);
        }
        DotsShared$SportsScore$Team secondTeam = this.secondTeam;
        if (secondTeam != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, secondTeam);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.status_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(4, this.timestamp_);
        }
        if ((this.bitField0_ & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(5, this.startTime_);
        }
        if ((this.bitField0_ & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.color_);
        }
        com.google.apps.dots.proto.DotsShared$Item$Value$Video video = this.video;
        if (video != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(7, video);
        }
        if ((this.bitField0_ & 32) != 0) {
            Integer scoreStatus = this.scoreStatus_;
            if (scoreStatus != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(9, scoreStatus.intValue());
            }
        }
        com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = this.videoSummary;
        if (videoSummary != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(10, videoSummary);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.secondaryStatus_);
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(12, clientLink);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.scoreStatusString_);
        }
        PlayNewsstand.ContentId contentId = this.contentId;
        return contentId != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(14, contentId) : computeSerializedSize;
    }

    /**
     * Reads tags until 0, which marks the end of input. Each tag is the field number shifted left
     * by three plus the wire type, so 10 is field 1 as a length-delimited value and 72 is field 9
     * as a varint. Nested nano messages merge into any existing instance, so a repeated field 1
     * combines both copies. Strings and the lite video messages are replaced by the last
     * occurrence.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    if (this.firstTeam == null) {
                        this.firstTeam = new DotsShared$SportsScore$Team();
                    }
                    input.readMessage(this.firstTeam);
                    break;
                case 18:
                    if (this.secondTeam == null) {
                        this.secondTeam = new DotsShared$SportsScore$Team();
                    }
                    input.readMessage(this.secondTeam);
                    break;
                case 26:
                    this.status_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 32:
                    // Fields 4 and 5 are unsigned 64-bit varints read raw, so a value above
                    // Long.MAX_VALUE appears here as a negative long.
                    this.timestamp_ = input.readRawVarint64();
                    this.bitField0_ |= 4;
                    break;
                case 40:
                    this.startTime_ = input.readRawVarint64();
                    this.bitField0_ |= 8;
                    break;
                case 50:
                    this.color_ = input.readString();
                    this.bitField0_ |= 16;
                    break;
                case 58:
                    this.video = (com.google.apps.dots.proto.DotsShared$Item$Value$Video) input.readMessageLite(com.google.apps.dots.proto.DotsShared$Item$Value$Video.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 72:
                    // The position is saved before the varint is consumed, so the value can be
                    // read again if it is not accepted.
                    int position = input.getPosition();
                    int readRawVarint32 = input.readRawVarint32();
                    // Only known score status values are taken; others are kept as unknown fields.
                    if (readRawVarint32 == 0 || readRawVarint32 == 1 || readRawVarint32 == 2 || readRawVarint32 == 3) {
                        this.scoreStatus_ = Integer.valueOf(readRawVarint32);
                        this.bitField0_ |= 32;
                        break;
                    } else {
                        // Rewinding is needed because storeUnknownField reads the field's payload
                        // itself; without it the stored bytes would be whatever follows the
                        // number. For example, a value of 7 is rewound and stored raw, then
                        // re-emitted by super.writeTo, while scoreStatus_ and bit 32 stay as they
                        // were.
                        input.rewindToPosition(position);
                        storeUnknownField(input, readTag);
                        break;
                    }
                case 82:
                    this.videoSummary = (com.google.apps.dots.proto.DotsShared$VideoSummary) input.readMessageLite(com.google.apps.dots.proto.DotsShared$VideoSummary.DEFAULT_INSTANCE.getParserForType());
                    break;
                case 90:
                    this.secondaryStatus_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 98:
                    if (this.clientLink == null) {
                        this.clientLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.clientLink);
                    break;
                case 106:
                    this.scoreStatusString_ = input.readString();
                    this.bitField0_ |= 64;
                    break;
                case 114:
                    if (this.contentId == null) {
                        this.contentId = new PlayNewsstand.ContentId();
                    }
                    input.readMessage(this.contentId);
                    break;
                default:
                    // When the base class does not store the tag, parsing stops here and returns
                    // the message as read so far.
                    if (!super.storeUnknownField(input, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public DotsShared$SportsScore() {
        this.cachedSize = -1;
    }

    /**
     * super.clone copies every field by reference. The team, client link and content id are then
     * replaced by the results of their own clone() calls.
     */
    @Override
    public final DotsShared$SportsScore clone() {
        try {
            DotsShared$SportsScore score = super.clone();
            DotsShared$SportsScore$Team firstTeam = this.firstTeam;
            if (firstTeam != null) {
                score.firstTeam = firstTeam.clone();
            }
            DotsShared$SportsScore$Team secondTeam = this.secondTeam;
            if (secondTeam != null) {
                score.secondTeam = secondTeam.clone();
            }
            com.google.apps.dots.proto.DotsShared$Item$Value$Video video = this.video;
            if (video != null) {
                score.video = video;
            }
            com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = this.videoSummary;
            if (videoSummary != null) {
                score.videoSummary = videoSummary;
            }
            DotsShared$ClientLink clientLink = this.clientLink;
            if (clientLink != null) {
                score.clientLink = clientLink.clone();
            }
            PlayNewsstand.ContentId contentId = this.contentId;
            if (contentId != null) {
                score.contentId = contentId.clone();
            }
            return score;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone is not expected to throw; if it does,
            // the checked exception is turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Two scores are equal only when every presence bit and every stored value match, so a field
     * explicitly set to its default differs from one left unset. Unknown field data that is null
     * counts the same as empty.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$SportsScore)) {
            return false;
        }
        DotsShared$SportsScore score = (DotsShared$SportsScore) obj;
        DotsShared$SportsScore$Team firstTeam = this.firstTeam;
        if (firstTeam == null) {
            if (score.firstTeam != null) {
                return false;
            }
        } else if (!firstTeam.equals(score.firstTeam)) {
            return false;
        }
        DotsShared$SportsScore$Team secondTeam = this.secondTeam;
        if (secondTeam == null) {
            if (score.secondTeam != null) {
                return false;
            }
        } else if (!secondTeam.equals(score.secondTeam)) {
            return false;
        }
        if ((this.bitField0_ & 1) != (score.bitField0_ & 1) || !this.status_.equals(score.status_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (score.bitField0_ & 2) || !this.secondaryStatus_.equals(score.secondaryStatus_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (score.bitField0_ & 4) || this.timestamp_ != score.timestamp_ || (this.bitField0_ & 8) != (score.bitField0_ & 8) || this.startTime_ != score.startTime_ || (this.bitField0_ & 16) != (score.bitField0_ & 16) || !this.color_.equals(score.color_)) {
            return false;
        }
        com.google.apps.dots.proto.DotsShared$Item$Value$Video video = this.video;
        if (video == null) {
            if (score.video != null) {
                return false;
            }
        } else if (!video.equals(score.video)) {
            return false;
        }
        com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = this.videoSummary;
        if (videoSummary == null) {
            if (score.videoSummary != null) {
                return false;
            }
        } else if (!videoSummary.equals(score.videoSummary)) {
            return false;
        }
        if ((this.bitField0_ & 32) != (score.bitField0_ & 32)) {
            return false;
        }
        Integer scoreStatus = this.scoreStatus_;
        // Two nulls are equal and exactly one null is unequal; otherwise the boxed numbers are
        // compared by value.
        if ((scoreStatus == null || score.scoreStatus_ == null) ? scoreStatus != score.scoreStatus_ : !scoreStatus.equals(score.scoreStatus_)) {
            return false;
        }
        if ((this.bitField0_ & 64) != (score.bitField0_ & 64) || !this.scoreStatusString_.equals(score.scoreStatusString_)) {
            return false;
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink == null) {
            if (score.clientLink != null) {
                return false;
            }
        } else if (!clientLink.equals(score.clientLink)) {
            return false;
        }
        PlayNewsstand.ContentId contentId = this.contentId;
        if (contentId == null) {
            if (score.contentId != null) {
                return false;
            }
        } else if (!contentId.equals(score.contentId)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (score.unknownFieldData != null && !score.unknownFieldData.isEmpty()) {
                return false;
            }
            return true;
        }
        return this.unknownFieldData.equals(score.unknownFieldData);
    }

    /**
     * Starts from 527, which is 17 times 31, plus the class name hash, then folds in each value
     * with a factor of 31. Presence bits are left out, which still agrees with equals because
     * equal messages hold equal values.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = getClass().getName().hashCode() + 527;
        DotsShared$SportsScore$Team firstTeam = this.firstTeam;
        hashCode = hashCode * 31 + (firstTeam == null ? 0 : firstTeam.hashCode());
        DotsShared$SportsScore$Team secondTeam = this.secondTeam;
        hashCode = hashCode * 31 + (secondTeam == null ? 0 : secondTeam.hashCode());
        hashCode = hashCode * 31 + this.status_.hashCode();
        hashCode = hashCode * 31 + this.secondaryStatus_.hashCode();
        // Each long is reduced to an int by XORing its high and low halves, the same scheme
        // Long.hashCode uses.
        hashCode = hashCode * 31 + (int) (this.timestamp_ ^ (this.timestamp_ >>> 32));
        hashCode = hashCode * 31 + (int) (this.startTime_ ^ (this.startTime_ >>> 32));
        hashCode = hashCode * 31 + this.color_.hashCode();
        com.google.apps.dots.proto.DotsShared$Item$Value$Video video = this.video;
        hashCode = hashCode * 31 + (video == null ? 0 : video.hashCode());
        com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary = this.videoSummary;
        hashCode = hashCode * 31 + (videoSummary == null ? 0 : videoSummary.hashCode());
        Integer scoreStatus = this.scoreStatus_;
        // A null status contributes nothing, not even a factor of 31.
        if (scoreStatus != null) {
            hashCode = hashCode * 31 + scoreStatus.intValue();
        }
        hashCode = hashCode * 31 + this.scoreStatusString_.hashCode();
        DotsShared$ClientLink clientLink = this.clientLink;
        hashCode = hashCode * 31 + (clientLink == null ? 0 : clientLink.hashCode());
        PlayNewsstand.ContentId contentId = this.contentId;
        hashCode = hashCode * 31 + (contentId == null ? 0 : contentId.hashCode());
        // Null and empty unknown data both add 0, matching equals, which treats them alike.
        return hashCode * 31 + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }
}
