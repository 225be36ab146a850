/*
 * Holds a tracker message with a start timestamp, an intro video, lists of groups and knockout
 * games, a knockout-mode flag, a topic link and analytics data, and converts it to and from the
 * protobuf wire format. mergeFrom reads tagged fields from a stream, and writeTo writes them back
 * in field-number order. computeSerializedSize must count exactly what writeTo emits, so both use
 * the same presence rules: bitField0_ bits for the two scalars, non-null for single messages, and
 * non-null entries for arrays. equals, hashCode and clone walk the same fields, and unknown fields
 * kept by the base class are included in writing, sizing, equality and hashing.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand.SourceAnalytics;

import java.io.IOException;

public final class DotsShared$WorldCupTracker extends ExtendableMessageNano implements Cloneable {
    /**
     * Presence bits for the scalar fields: bit 1 marks startTimestampMs_ as set and bit 2 marks
     * graphIsKnockoutMode_ as set, so a value explicitly set to 0 or false is still written.
     */
    public int bitField0_ = 0;
    public long startTimestampMs_ = 0;
    /**
     * A lite (non-nano) message, so it is read, sized and written through the lite APIs rather
     * than the nano ones used for the other message fields.
     */
    private DotsShared$Item$Value$StreamingVideo introVideo = null;
    /**
     * Starts as a shared empty array rather than null, though every method here also accepts null.
     */
    public DotsShared$WorldCupTracker$Group[] groups = DotsShared$WorldCupTracker$Group.emptyArray();
    public DotsShared$WorldCupTracker$WorldCupSportsScore[] knockoutGames = DotsShared$WorldCupTracker$WorldCupSportsScore.emptyArray();
    public boolean graphIsKnockoutMode_ = false;
    public DotsShared$ClientLink worldCupTopicLink = null;
    public SourceAnalytics sourceAnalytics = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is (field number << 3) | wire type, so 8 is field 1 varint, 18 through 34 and
        // 50 to 58 are length-delimited fields 2, 3, 4, 6 and 7, and 40 is field 5 varint.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted; the break leaves the switch and reaches the
                // return below.
                case 0:
                    break;
                case 8:
                    this.startTimestampMs_ = input.readRawVarint64();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    // introVideo is a lite (non-nano) message, read through its parser
                    this.introVideo = (DotsShared$Item$Value$StreamingVideo) input.readMessageLite(DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 26:
                    // Counts how many consecutive field-3 entries follow, so one array grows once
                    // for the whole run instead of once per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int length = this.groups == null ? 0 : this.groups.length;
                    // New entries are appended after existing ones, so merging twice accumulates
                    // groups. For example, 2 existing groups and 3 incoming give an array of 5.
                    DotsShared$WorldCupTracker$Group[] newGroups = new DotsShared$WorldCupTracker$Group[(length + repeatedFieldArrayLength)];
                    if (length != 0) {
                        System.arraycopy(this.groups, 0, newGroups, 0, length);
                    }
                    // Every entry but the last is followed by a readTag that consumes the next
                    // repeated tag. In the 2+3 example, indices 2 and 3 are read here and index 4
                    // below. The last read skips readTag so the outer loop sees the following tag.
                    while (length < newGroups.length - 1) {
                        newGroups[length] = new DotsShared$WorldCupTracker$Group();
                        input.readMessage(newGroups[length]);
                        input.readTag();
                        length++;
                    }
                    newGroups[length] = new DotsShared$WorldCupTracker$Group();
                    input.readMessage(newGroups[length]);
                    this.groups = newGroups;
                    continue;
                case 34:
                    // Same run-counting and append scheme as field 3, applied to knockoutGames.
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int length2 = this.knockoutGames == null ? 0 : this.knockoutGames.length;
                    DotsShared$WorldCupTracker$WorldCupSportsScore[] newScores = new DotsShared$WorldCupTracker$WorldCupSportsScore[(length2 + repeatedFieldArrayLength2)];
                    if (length2 != 0) {
                        System.arraycopy(this.knockoutGames, 0, newScores, 0, length2);
                    }
                    while (length2 < newScores.length - 1) {
                        newScores[length2] = new DotsShared$WorldCupTracker$WorldCupSportsScore();
                        input.readMessage(newScores[length2]);
                        input.readTag();
                        length2++;
                    }
                    newScores[length2] = new DotsShared$WorldCupTracker$WorldCupSportsScore();
                    input.readMessage(newScores[length2]);
                    this.knockoutGames = newScores;
                    continue;
                case 40:
                    this.graphIsKnockoutMode_ = input.readBool();
                    this.bitField0_ |= 2;
                    continue;
                case 50:
                    // An existing link is merged into rather than replaced, so a second occurrence
                    // of field 6 combines with the first.
                    if (this.worldCupTopicLink == null) {
                        this.worldCupTopicLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(this.worldCupTopicLink);
                    continue;
                case 58:
                    if (this.sourceAnalytics == null) {
                        this.sourceAnalytics = new SourceAnalytics();
                    }
                    input.readMessage(this.sourceAnalytics);
                    continue;
                default:
                    // storeUnknownField keeps unrecognised fields for later rewriting. A false
                    // result ends parsing, the same as tag 0.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int runningSize;
        // Starts from the base size, which covers stored unknown fields, because writeTo appends
        // them after the known fields.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, this.startTimestampMs_);
        }
        if (this.introVideo != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.introVideo);
        }
        if (this.groups != null && this.groups.length > 0) {
            runningSize = computeSerializedSize;
            int i = 0;
            while (i < this.groups.length) {
                DotsShared$WorldCupTracker$Group group = this.groups[i];
                // Null array entries are skipped here exactly as in writeTo, so the computed size
                // matches the bytes written.
                if (group != null) {
                    runningSize += CodedOutputByteBufferNano.computeMessageSize(3, group);
                }
                i++;
            }
            computeSerializedSize = runningSize;
        }
        if (this.knockoutGames != null && this.knockoutGames.length > 0) {
            runningSize = computeSerializedSize;
            int i2 = 0;
            while (i2 < this.knockoutGames.length) {
                DotsShared$WorldCupTracker$WorldCupSportsScore score = this.knockoutGames[i2];
                if (score != null) {
                    runningSize += CodedOutputByteBufferNano.computeMessageSize(4, score);
                }
                i2++;
            }
            computeSerializedSize = runningSize;
        }
        if ((this.bitField0_ & 2) != 0) {
            boolean graphIsKnockoutMode = this.graphIsKnockoutMode_;
            // A bool is one varint byte after its tag, so field 5 always adds tag size plus 1,
            // which is 2 bytes because tag 40 fits in a single byte.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.worldCupTopicLink != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.worldCupTopicLink);
        }
        return this.sourceAnalytics != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, this.sourceAnalytics) : computeSerializedSize;
    }

    public DotsShared$WorldCupTracker() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$WorldCupTracker clone() throws CloneNotSupportedException {
        return clone_2();
    }

    private final DotsShared$WorldCupTracker clone_2() {
        try {
            DotsShared$WorldCupTracker tracker;
            try {
                tracker = (DotsShared$WorldCupTracker) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // introVideo is copied by reference, so the clone and the source point at the same
            // video object. The arrays and nano messages below are deep-copied element by element.
            if (this.introVideo != null) {
                tracker.introVideo = this.introVideo;
            }
            // Empty or null arrays keep whatever reference super.clone copied.
            if (this.groups != null && this.groups.length > 0) {
                tracker.groups = new DotsShared$WorldCupTracker$Group[this.groups.length];
                for (int i = 0; i < this.groups.length; i++) {
                    if (this.groups[i] != null) {
                        tracker.groups[i] = this.groups[i].clone();
                    }
                }
            }
            if (this.knockoutGames != null && this.knockoutGames.length > 0) {
                tracker.knockoutGames = new DotsShared$WorldCupTracker$WorldCupSportsScore[this.knockoutGames.length];
                for (int i2 = 0; i2 < this.knockoutGames.length; i2++) {
                    if (this.knockoutGames[i2] != null) {
                        tracker.knockoutGames[i2] = this.knockoutGames[i2].clone();
                    }
                }
            }
            if (this.worldCupTopicLink != null) {
                tracker.worldCupTopicLink = this.worldCupTopicLink.clone();
            }
            if (this.sourceAnalytics != null) {
                tracker.sourceAnalytics = this.sourceAnalytics.clone();
            }
            return tracker;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$WorldCupTracker)) {
            return false;
        }
        DotsShared$WorldCupTracker other = (DotsShared$WorldCupTracker) obj;
        // Presence bits are compared as well as values, so an unset timestamp differs from one
        // explicitly set to 0.
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.startTimestampMs_ != other.startTimestampMs_) {
            return false;
        }
        if (this.introVideo == null) {
            if (other.introVideo != null) {
                return false;
            }
        } else if (!this.introVideo.equals(other.introVideo)) {
            return false;
        }
        // InternalNano.equals compares the arrays element by element. The knockout-mode flag is
        // compared for both presence and value.
        if (!InternalNano.equals(this.groups, other.groups) || !InternalNano.equals(this.knockoutGames, other.knockoutGames) || (this.bitField0_ & 2) != (other.bitField0_ & 2) || this.graphIsKnockoutMode_ != other.graphIsKnockoutMode_) {
            return false;
        }
        if (this.worldCupTopicLink == null) {
            if (other.worldCupTopicLink != null) {
                return false;
            }
        } else if (!this.worldCupTopicLink.equals(other.worldCupTopicLink)) {
            return false;
        }
        if (this.sourceAnalytics == null) {
            if (other.sourceAnalytics != null) {
                return false;
            }
        } else if (!this.sourceAnalytics.equals(other.sourceAnalytics)) {
            return false;
        }
        // A null unknown-field store and an empty one are treated as equal, matching the hashCode
        // handling below.
        return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int knockoutModeHash;
        int topicLinkHash;
        int unknownFieldsHash;
        // The long is folded as its high 32 bits XOR its low 32 bits. Presence bits are not
        // hashed, which stays consistent with equals because equal objects still hash the same.
        int hashCode = ((((getClass().getName().hashCode() + 527) * 31) + ((int) (this.startTimestampMs_ ^ (this.startTimestampMs_ >>> 32)))) * 31) + (this.introVideo == null ? 0 : this.introVideo.hashCode());
        int groupsHash = InternalNano.hashCode(this.groups);
        int knockoutGamesHash = InternalNano.hashCode(this.knockoutGames);
        // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
        if (this.graphIsKnockoutMode_) {
            knockoutModeHash = 1231;
        } else {
            knockoutModeHash = 1237;
        }
        if (this.worldCupTopicLink == null) {
            topicLinkHash = 0;
        } else {
            topicLinkHash = this.worldCupTopicLink.hashCode();
        }
        // Folds the values in field order, multiplying by 31 between steps, so reordering the
        // terms would change every hash.
        int partialHash = ((((topicLinkHash + ((knockoutModeHash + ((((hashCode * 31) + groupsHash) * 31) + knockoutGamesHash) * 31)) * 31)) * 31) + (this.sourceAnalytics == null ? 0 : this.sourceAnalytics.hashCode())) * 31;
        // Empty unknown data hashes as 0, like null, so objects that equals treats as equal get
        // the same hash.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = 0;
        } else {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return partialHash + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field-number order. computeSerializedSize must mirror
        // each presence check here, or the precomputed length prefix for this message would be
        // wrong.
        if ((this.bitField0_ & 1) != 0) {
            output.writeUInt64(1, this.startTimestampMs_);
        }
        if (this.introVideo != null) {
            output.writeMessageLite(2, this.introVideo);
        }
        if (this.groups != null && this.groups.length > 0) {
            for (int i = 0; i < this.groups.length; i++) {
                DotsShared$WorldCupTracker$Group group = this.groups[i];
                if (group != null) {
                    output.writeMessage(3, group);
                }
            }
        }
        if (this.knockoutGames != null && this.knockoutGames.length > 0) {
            for (int i2 = 0; i2 < this.knockoutGames.length; i2++) {
                DotsShared$WorldCupTracker$WorldCupSportsScore score = this.knockoutGames[i2];
                if (score != null) {
                    output.writeMessage(4, score);
                }
            }
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeBool(5, this.graphIsKnockoutMode_);
        }
        if (this.worldCupTopicLink != null) {
            output.writeMessage(6, this.worldCupTopicLink);
        }
        if (this.sourceAnalytics != null) {
            output.writeMessage(7, this.sourceAnalytics);
        }
        // Unknown fields kept during mergeFrom are written last, after all known fields.
        super.writeTo(output);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable, checked or not,
     * propagates unchanged without being declared or wrapped. The RuntimeException return type
     * only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
