/*
 * Holds a sports header as a nano protobuf message: a string id stored as field 2 and a nested
 * sports-score message stored as field 3. The id is marked present by bit 0x1 of bitField0_, and
 * the score counts as present when it is non-null. mergeFrom, writeTo and computeSerializedSize
 * share these presence rules. clone, equals and hashCode also cover the nested score.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SectionHeader$SportsHeader extends ExtendableMessageNano<DotsShared$SectionHeader$SportsHeader>
    implements Cloneable {
  private int bitField0_;
  private String id_;
  public DotsShared$SportsScore sportsScore;

  public DotsShared$SectionHeader$SportsHeader() {
    this.bitField0_ = 0;
    this.id_ = "";
    this.sportsScore = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        // Tag 18 is field 2 with wire type 2. No case handles field 1, so a tag 10 falls through
        // to the default branch and is kept as unknown data.
        case 18: {
          this.id_ = input.readString();
          this.bitField0_ |= 0x1;
          continue;
        }
        case 26: {
          // A repeated field 3 is merged into the existing score object rather than replacing it.
          if (this.sportsScore == null) {
            this.sportsScore = new DotsShared$SportsScore();
          }
          input.readMessage(this.sportsScore);
          continue;
        }
        default: {
          // A false return from storeUnknownField ends parsing and returns this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          continue;
        }
      }
    }
  }

  @Override
  public final DotsShared$SectionHeader$SportsHeader clone() {
    DotsShared$SectionHeader$SportsHeader cloned;
    try {
      cloned = super.clone();
    }
    catch (CloneNotSupportedException cause) {
      throw new AssertionError((Object)cause);
    }
    // The score is cloned so that the copy and the original do not share a mutable nested message.
    if (this.sportsScore != null) {
      cloned.sportsScore = this.sportsScore.clone();
    }
    return cloned;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsShared$SectionHeader$SportsHeader)) {
      return false;
    }
    final DotsShared$SectionHeader$SportsHeader other = (DotsShared$SectionHeader$SportsHeader)o;
    // The id must match in both its presence bit and its value. The score is compared with a null
    // check first.
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1) || !this.id_.equals(other.id_)) {
      return false;
    }
    if (this.sportsScore == null) {
      if (other.sportsScore != null) {
        return false;
      }
    } else if (!this.sportsScore.equals(other.sportsScore)) {
      return false;
    }
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override public final int hashCode() {
    int result = this.getClass().getName().hashCode();
    final int hash = this.id_.hashCode();
    int sportsScoreHash = 0;
    // Starts as ((classHash + 527) * 31 + idHash) * 31, then adds the score hash (0 when null) and
    // multiplies by 31 again. The unknown-field hash is added last, and it is 0 when that store is
    // null or empty, as in equals.
    int hashCode = (hash + (result + 527) * 31) * 31;
    if (this.sportsScore != null) {
      sportsScoreHash = this.sportsScore.hashCode();
    }
    int hashCode2 = (sportsScoreHash + hashCode) * 31;
    int unknownFieldDataHash = 0;
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      unknownFieldDataHash = this.unknownFieldData.hashCode();
    }
    return hashCode2 + unknownFieldDataHash;
  }
  
  @Override
  public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
    // Field numbers 2 and 3 here must match the tags 18 and 26 that mergeFrom reads, or a round
    // trip would lose data into the unknown fields.
    if ((this.bitField0_ & 0x1) != 0) {
      output.writeString(2, this.id_);
    }
    if (this.sportsScore != null) {
      output.writeMessage(3, this.sportsScore);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize() {
    // Counts exactly the fields that writeTo emits, on top of the superclass's unknown-field size.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.id_);
    }
    if (this.sportsScore != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.sportsScore);
    }
    return size;
  }
}
