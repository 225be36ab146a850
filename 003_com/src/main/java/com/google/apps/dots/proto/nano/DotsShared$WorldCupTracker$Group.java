/*
 * Holds one group of a tournament tracker as a protocol buffer message: a name, graph label and
 * colors, a selection flag, repeated game scores and teams, and an optional standings table.
 * mergeFrom reads wire tags in a loop, fills the fields and sets bits in bitField0_ to record
 * which scalar fields were present. computeSerializedSize and writeTo then emit only those scalar
 * fields, every non-null array element and a non-null table. Their field checks must stay in step,
 * because the size from computeSerializedSize is used when the message is nested. clone, equals
 * and hashCode work on the same fields, including unknown fields kept by the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsShared$WorldCupTracker$Group extends ExtendableMessageNano<DotsShared$WorldCupTracker$Group>
        implements Cloneable {
    /**
     * Shared zero-length array returned by emptyArray(); volatile so the double-checked lazy
     * initialisation publishes it safely across threads.
     */
    private static volatile DotsShared$WorldCupTracker$Group[] _emptyArray;
    /**
     * Presence bits for the scalar fields: 1 name_, 2 graphName_, 4 graphColor_, 8
     * graphDarkColor_, 16 graphIsSelected_. A field whose bit is clear is neither sized nor
     * written, even if its value is non-default.
     */
    public int bitField0_ = 0;
    public String name_ = "";
    public String graphName_ = "";
    public String graphColor_ = "";
    public String graphDarkColor_ = "";
    private boolean graphIsSelected_ = false;
    /**
     * Repeated fields start as shared empty arrays rather than null; a null element inside either
     * array is skipped when sizing and writing.
     */
    public DotsShared$WorldCupTracker$WorldCupSportsScore[] games = DotsShared$WorldCupTracker$WorldCupSportsScore.emptyArray();
    public DotsShared$WorldCupTracker$WorldCupTeam[] teams = DotsShared$WorldCupTracker$WorldCupTeam.emptyArray();
    /**
     * Optional nested table; null means absent, and no presence bit is used for it.
     */
    public DotsShared$Table standings = null;

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which covers stored unknown fields, matching the
        // super.writeTo call at the end of writeTo.
        int serializedSize = super.computeSerializedSize();
        // A string set to "" with its bit on still costs a tag byte plus a zero length byte,
        // because presence comes from the bit and not from the value.
        if ((this.bitField0_ & 1) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.graphName_);
        }
        if ((this.bitField0_ & 4) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.graphColor_);
        }
        if ((this.bitField0_ & 8) != 0) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.graphDarkColor_);
        }
        if ((this.bitField0_ & 16) != 0) {
            boolean isSelected = this.graphIsSelected_;
            // A bool always takes the tag plus one byte.
            serializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        // Each non-null element becomes its own tag-6 entry, so the size is the sum of per-element
        // message sizes; writeTo skips the same null elements.
        if (this.games != null && this.games.length > 0) {
            for (int i = 0; i < this.games.length; i++) {
                DotsShared$WorldCupTracker$WorldCupSportsScore score = this.games[i];
                if (score != null) {
                    serializedSize += CodedOutputByteBufferNano.computeMessageSize(6, score);
                }
            }
        }
        if (this.teams != null && this.teams.length > 0) {
            for (int i = 0; i < this.teams.length; i++) {
                DotsShared$WorldCupTracker$WorldCupTeam team = this.teams[i];
                if (team != null) {
                    serializedSize += CodedOutputByteBufferNano.computeMessageSize(7, team);
                }
            }
        }
        // Field 8 is counted only when standings is non-null, mirroring the check in writeTo.
        return this.standings != null ? serializedSize + CodedOutputByteBufferNano.computeMessageSize(8, this.standings) : serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until the end of input (tag 0) or a tag that storeUnknownField declines, then
        // returns this message.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                // A tag is the field number shifted left by three, ORed with the wire type: 10 =
                // 1<<3 | 2, a length-delimited string for field 1; likewise 18, 26 and 34 are
                // fields 2 to 4.
                case 10:
                    this.name_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    this.graphName_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 26:
                    this.graphColor_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    continue;
                case 34:
                    this.graphDarkColor_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 8;
                    continue;
                // 40 = 5<<3 | 0, a varint holding the boolean for field 5.
                case 40:
                    this.graphIsSelected_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 16;
                    continue;
                case 50: {
                    // Counts the consecutive tag-50 entries starting here, so the array grows once
                    // per run. For example, with 2 games already held and 3 incoming, a 5-element
                    // array is built and the first 2 are copied over.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 50);
                    int length = this.games == null ? 0 : this.games.length;
                    DotsShared$WorldCupTracker$WorldCupSportsScore[] scores = new DotsShared$WorldCupTracker$WorldCupSportsScore[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.games, 0, scores, 0, length);
                    }
                    // Fills every new slot but the last, calling readTag after each to consume the
                    // tag of the next entry in the run. With 2 kept and 5 slots, indices 2 and 3
                    // are read here and index 4 below.
                    for (; length < scores.length - 1; length++) {
                        scores[length] = new DotsShared$WorldCupTracker$WorldCupSportsScore();
                        codedInputByteBufferNano.readMessage(scores[length]);
                        codedInputByteBufferNano.readTag();
                    }
                    // The last entry is read without a following readTag, so the outer loop reads
                    // whatever tag comes next.
                    scores[length] = new DotsShared$WorldCupTracker$WorldCupSportsScore();
                    codedInputByteBufferNano.readMessage(scores[length]);
                    this.games = scores;
                    continue;
                }
                case 58: {
                    // Same run-based growth as for games, using tag 58 = 7<<3 | 2.
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 58);
                    int length2 = this.teams == null ? 0 : this.teams.length;
                    DotsShared$WorldCupTracker$WorldCupTeam[] newTeams = new DotsShared$WorldCupTracker$WorldCupTeam[repeatedFieldArrayLength2 + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.teams, 0, newTeams, 0, length2);
                    }
                    for (; length2 < newTeams.length - 1; length2++) {
                        newTeams[length2] = new DotsShared$WorldCupTracker$WorldCupTeam();
                        codedInputByteBufferNano.readMessage(newTeams[length2]);
                        codedInputByteBufferNano.readTag();
                    }
                    newTeams[length2] = new DotsShared$WorldCupTracker$WorldCupTeam();
                    codedInputByteBufferNano.readMessage(newTeams[length2]);
                    this.teams = newTeams;
                    continue;
                }
                // An existing table is merged into rather than replaced, so several tag-66 entries
                // combine into one standings object.
                case 66:
                    if (this.standings == null) {
                        this.standings = new DotsShared$Table();
                    }
                    codedInputByteBufferNano.readMessage(this.standings);
                    continue;
                default:
                    // Unrecognised tags are kept by the superclass so they can be written back
                    // out; a false result ends parsing.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the shared array is still null.
     */
    public static DotsShared$WorldCupTracker$Group[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$WorldCupTracker$Group[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsShared$WorldCupTracker$Group() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$WorldCupTracker$Group clone() {
        try {
            DotsShared$WorldCupTracker$Group group = super.clone();
            if (this.games != null && this.games.length > 0) {
                group.games = new DotsShared$WorldCupTracker$WorldCupSportsScore[this.games.length];
                for (int i = 0; i < this.games.length; i++) {
                    if (this.games[i] != null) {
                        group.games[i] = this.games[i].clone();
                    }
                }
            }
            if (this.teams != null && this.teams.length > 0) {
                group.teams = new DotsShared$WorldCupTracker$WorldCupTeam[this.teams.length];
                for (int i = 0; i < this.teams.length; i++) {
                    if (this.teams[i] != null) {
                        group.teams[i] = this.teams[i].clone();
                    }
                }
            }
            if (this.standings != null) {
                group.standings = this.standings.clone();
            }
            return group;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Each presence bit is compared before its value, so a field explicitly set to its default
        // is not equal to an unset one.
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$WorldCupTracker$Group)) {
            return false;
        }
        DotsShared$WorldCupTracker$Group other = (DotsShared$WorldCupTracker$Group) obj;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (!this.name_.equals(other.name_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (!this.graphName_.equals(other.graphName_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (!this.graphColor_.equals(other.graphColor_)) {
            return false;
        }
        if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
            return false;
        }
        if (!this.graphDarkColor_.equals(other.graphDarkColor_)) {
            return false;
        }
        if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
            return false;
        }
        if (this.graphIsSelected_ != other.graphIsSelected_) {
            return false;
        }
        if (!InternalNano.equals(this.games, other.games)) {
            return false;
        }
        if (!InternalNano.equals(this.teams, other.teams)) {
            return false;
        }
        if (this.standings == null) {
            if (other.standings != null) {
                return false;
            }
        } else if (!this.standings.equals(other.standings)) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            equal = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the class name and every field in order with factor 31; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false. The presence bits are left out, which
        // is allowed because equal objects still hash alike.
        int hashCode = ((((((((((((((getClass().getName().hashCode() + 527) * 31) + this.name_.hashCode()) * 31) + this.graphName_.hashCode()) * 31) + this.graphColor_.hashCode()) * 31) + this.graphDarkColor_.hashCode()) * 31) + (this.graphIsSelected_ ? 1231 : 1237)) * 31) + InternalNano.hashCode(this.games)) * 31) + InternalNano.hashCode(this.teams);
        int hashCode2 = (this.standings == null ? 0 : this.standings.hashCode()) + (hashCode * 31);
        // Unknown fields add 0 when null or empty, matching the way equals treats them.
        return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + (hashCode2 * 31);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes the fields in ascending field-number order, then the unknown fields, under
        // exactly the conditions counted in computeSerializedSize.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.graphName_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(3, this.graphColor_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeString(4, this.graphDarkColor_);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeBool(5, this.graphIsSelected_);
        }
        if (this.games != null && this.games.length > 0) {
            for (int i = 0; i < this.games.length; i++) {
                DotsShared$WorldCupTracker$WorldCupSportsScore score = this.games[i];
                if (score != null) {
                    codedOutputByteBufferNano.writeMessage(6, score);
                }
            }
        }
        if (this.teams != null && this.teams.length > 0) {
            for (int i = 0; i < this.teams.length; i++) {
                DotsShared$WorldCupTracker$WorldCupTeam team = this.teams[i];
                if (team != null) {
                    codedOutputByteBufferNano.writeMessage(7, team);
                }
            }
        }
        if (this.standings != null) {
            codedOutputByteBufferNano.writeMessage(8, this.standings);
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
